/*
 * Shows the past residents of the home given by the "homeid" extra in a list. initView_one
 * requests the history from ManagingViewModel. The HostryListmanBean observed under the "HOSTRY"
 * key then builds a Historyadapter and attaches it, with a vertical LinearLayoutManager, to the
 * RecyclerView in the reused managing-houses layout.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.projo.HostryListmanBean
import com.cyletia.nanjingwisdom.core.vm.home.ManagingViewModel

class HistoryManActivty : AbsLifecycleActivity<ManagingViewModel>() {
    private lateinit var historyadapter: Historyadapter
    override fun initView_one() {
        // The "homeid" extra must be present, because the !! throws otherwise.
        mViewModel.gethostry(intent.getStringExtra("homeid")!!)
        findViewById<ImageView>(R.id.titlt_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.title_text).text = "历史成员"
    }

    override fun dataObserver() {
        super.dataObserver()
        registerObserver("HOSTRY", HostryListmanBean::class.java)
            .observe(this, Observer<HostryListmanBean> { bean ->
                historyadapter = Historyadapter(R.layout.item_application_record, bean.data)
                layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.managing_houses_list).layoutManager = layoutManager
                findViewById<RecyclerView>(R.id.managing_houses_list).adapter = historyadapter
            })
    }

    /**
     * Assigned only inside the observer, so reading it before the first result arrives throws.
     */
    lateinit var layoutManager: LinearLayoutManager
    override fun getLayoutId(): Int {
        return R.layout.managing_houses_activty
    }

    class Historyadapter(layoutResId: Int, data: List<HostryListmanBean.DataBean>?) :
        BaseQuickAdapter<HostryListmanBean.DataBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder?, item: HostryListmanBean.DataBean?) {
            // Null fields print as "null" because Kotlin string concatenation accepts nullable
            // values. For example, community "A", building "3", unit "2" and number "101" give
            // "A3栋2单元101室", and the dates are joined by a padded dash.
            helper?.setText(R.id.item_record_name, item?.realName)
                ?.setText(
                    R.id.record_home_name,
                    item?.communityName + item?.buildName + "栋" + item?.unitName + "单元" + item?.number + "室"
                )
                ?.setText(
                    R.id.recoed_time,
                    "居住时间" + item?.entryTime + "   -    " + item?.quitTime
                )
        }

    }


}
