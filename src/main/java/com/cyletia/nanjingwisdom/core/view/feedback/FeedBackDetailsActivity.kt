/*
 * 反馈详情 screen: shows one feedback entry with its question text, time, service reply, selected
 * question types, attached images and status. initViews reads ROW_ID from the launching intent,
 * asks the view model for the details, and sets up two lists: question types in a vertical list
 * and image URLs in a four-column grid. The reply comes back through the
 * EVENT_KEY_FEED_BACK_DETAILS observer. On code 0 it fills the text views and pushes comma-split
 * strings into both adapters; otherwise it shows the server message as a toast.
 */
package com.cyletia.nanjingwisdom.core.view.feedback

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBingActivity
import com.cyletia.nanjingwisdom.core.data.FeedBackDetailsDataBean
import com.cyletia.nanjingwisdom.core.view.feedback.adapter.FeedBackDetailsImageAdapter
import com.cyletia.nanjingwisdom.core.view.feedback.adapter.FeedBackDetailsQuestionAdapter
import com.cyletia.nanjingwisdom.core.vm.user.FeedBackViewModel
import com.cyletia.nanjingwisdom.databinding.FeedbackItemDetailsActivityBinding
import com.lorvinix.util.ToastUtils

/**
 * 反馈详情
 */
class FeedBackDetailsActivity :
    AbsLifeDataBingActivity<FeedBackViewModel, FeedbackItemDetailsActivityBinding>() {
    private var questionAdapter: FeedBackDetailsQuestionAdapter? = null
    private var urlAdapter: FeedBackDetailsImageAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.feedback_item_details_activity
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // getStringExtra returns null when the extra is absent, for example if the activity is
        // started without the ROW_ID extra that FeedBackAllFragment sets.
        val rowId = intent.getStringExtra("ROW_ID");
        val mViewModel1 = mViewModel
        mViewModel1.queryFeedBackDetails(rowId)
        val titleText = mBinding.title.titleText;
        titleText.setText("反馈详情");
        // The question-type list starts empty; the observer later swaps in the split typeName
        // values.
        mList = ArrayList()
        questionAdapter = FeedBackDetailsQuestionAdapter(R.layout.radio_item, mList)
        findViewById<RecyclerView>(R.id.feedback_details_rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.feedback_details_rv).adapter = questionAdapter


        // urlList has not been assigned yet here, so the grid has no images until the observer
        // calls setNewData.
        urlAdapter = FeedBackDetailsImageAdapter(R.layout.image_item, urlList, this)
        findViewById<RecyclerView>(R.id.feedback_details_iv_list).layoutManager = GridLayoutManager(this,4)
        findViewById<RecyclerView>(R.id.feedback_details_iv_list).adapter = urlAdapter

        findViewById<ImageView>(R.id.titlt_back).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }

        })
    }

    /**
     * These hold the last comma-split lists handed to the two adapters.
     */
    var mList: List<String>? = null
    private var urlList: List<String>? = null


    override fun dataObserver() {
        super.dataObserver()
         registerObserver("EVENT_KEY_FEED_BACK_DETAILS", FeedBackDetailsDataBean::class.java).observe(this,
            Observer<com.cyletia.nanjingwisdom.core.data.FeedBackDetailsDataBean> { data ->
                if (data.code==0){
                    val data1 = data.data

                    findViewById<TextView>(R.id.feedback_details_des).setText(data1.questionDesc);
                    findViewById<TextView>(R.id.feedback_details_time).setText(data1.createTime);
                    // A null or blank reply shows a placeholder meaning customer service has not
                    // replied yet.
                    if (data1.answerDesc.isNullOrBlank()){
                        findViewById<TextView>(R.id.feedback_details_service_des).setText("客服暂未回复");
                    }else{
                        findViewById<TextView>(R.id.feedback_details_service_des).setText(data1.answerDesc);
                    }


                    // url is a comma-separated string: "a.jpg,b.jpg" gives two grid cells. Pieces
                    // are not trimmed, and "a,,b" yields an empty middle entry.
                    if (!data1.url.isNullOrBlank()) {
                      val  str =data1.url;
                       val strings = str.split(",");
                        urlList = strings
                        urlAdapter?.setNewData(strings)
                    }

                    // The same comma split is used for type names, one row per name; when typeName
                    // is blank, the previous list stays on screen.
                    if (!data1.typeName.isNullOrBlank()) {
                        val str = data1.typeName
                        val split = str.split(",")
                        mList = split
                        questionAdapter?.setNewData(mList)
                    }

                    // Only the exact string "0" counts as pending (待处理); any other status,
                    // including null, is shown as processed.
                    if (data1.status=="0"){
                        findViewById<TextView>(R.id.feedback_status).setText("待处理");
                    }else{
                        findViewById<TextView>(R.id.feedback_status).setText("已处理");
                    }
                } else {
                    // When code is not 0, no views change and only the server's msg is toasted.
                    ToastUtils.showToast(this,data.msg);
                }

            })

    }
}
