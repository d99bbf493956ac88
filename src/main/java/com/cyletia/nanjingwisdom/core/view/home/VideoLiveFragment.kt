/*
 * Lets the user pick which household member receives video calls that visitors place from the door
 * access device. Member list and home id come from the fragment arguments; members whose callLevel
 * is "1" start flagged, and VideoAdapter shows the call indicator only on flagged rows. Tapping a
 * row moves the single flag there and remembers that member's rowId. The commit button sends that
 * id with the home id through the view model, and the reply arrives on the "SAVEVIDEO" bus
 * channel, which is observed in dataObserver and cleared in onDestroyView.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.data.projo.ListUsersBean
import com.cyletia.nanjingwisdom.core.data.projo.VidoeCallBean
import com.cyletia.nanjingwisdom.core.view.environment.EnvironmentConstant
import com.cyletia.nanjingwisdom.core.vm.home.ManagingViewModel
import com.cyletia.nanjingwisdom.databinding.CallmanFragmentBinding
import com.cyletia.nanjingwisdom.utli.CircleImageView
import com.lorvinix.event.LiveBus
import com.lorvinix.util.ImageUtils
import com.lorvinix.util.ToastUtils

/**
 *选择视频接听的成员
 */
class VideoLiveFragment() :
    AbsLifeDataBindFragment<ManagingViewModel, CallmanFragmentBinding>() {

    // The values stay in the arguments, which the framework hands back to a fragment it recreates
    // through the no-argument constructor.
    constructor(listUsersBean: ListUsersBean, homeid: String) : this() {
        arguments = Bundle().apply { putSerializable("listuser", listUsersBean); putString("homeid", homeid) }
    }

    /**
     * Read lazily on first use; arguments!! throws if the fragment was created through the
     * no-argument constructor without arguments being set.
     */
    private val listUsersBean by lazy { arguments!!.getSerializable("listuser") as ListUsersBean }
    val homeid by lazy { arguments!!.getString("homeid")!! }

   /**
    * Set only by a row tap, so a member flagged from callLevel alone leaves this null and commit
    * sends nothing.
    */
   private var usersid:String?=null

    override fun dataObserver() {
        super.dataObserver()


        // A reply with code 0 shows the success toast; any other code shows the failure toast.
        registerObserver("SAVEVIDEO", VidoeCallBean::class.java).observe(this,object :Observer<VidoeCallBean>{
            override fun onChanged(t: VidoeCallBean) {
                if (t!!.code==0){
                    Toast.makeText(activity,"修改成功",Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(activity,"修改失败",Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // Each flag is cleared before its callLevel is checked, so the flags shown come only from
        // callLevel values.
        val size = listUsersBean.data!!.size
        for (i in 0 until size){
            listUsersBean.data!![i].isboole =false
            when(listUsersBean.data!![i]?.callLevel){
                //判断只有为1的时候显示状态，控制只能显示一个有状态
                "1"->{
                    listUsersBean.data!![i].isboole=true
                }
            }
        }
        requireView().findViewById<TextView>(R.id.text_view_nothink).text="选择视频接听的成员当有访客通过门禁设备视频呼叫房屋时，将呼叫至该成员的手机，有该成员来接听"
        videoAdapter = VideoAdapter(R.layout.item_call, listUsersBean.data, activity!!)
        requireView().findViewById<RecyclerView>(R.id.call_manlist).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.call_manlist).adapter = videoAdapter
        mBinding.editTextPhone.visibility= View.GONE
        // A tap clears every flag, then sets only the tapped one: tapping position 2 in a list of
        // four leaves index 2 as the single flagged row.
        videoAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                val size1 = listUsersBean.data!!.size
                for (i in 0 until size1){
                    listUsersBean.data!![i].isboole =false
                }
                val size2 = listUsersBean.data?.size as Int
                for (i in 0 until size2){
                    listUsersBean.data!![position].isboole =true
                }
                usersid = listUsersBean.data!![position].rowId.toString()
                // A full refresh is needed so the previously flagged row also redraws without its
                // indicator.
                videoAdapter.notifyDataSetChanged()
            }
        })

        mBinding?.commitManBtv?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The cast throws if this fragment is hosted by any activity other than
                // CallmanActivty.
                val activty:CallmanActivty= activity as CallmanActivty
                Log.e("radta",activty.rdata)
                // videolive is called only when rdata equals "2" and a row has been tapped; any
                // other rdata value only shows the toast.
                if (activty.rdata =="2"){
                    if (usersid!=null){
                        usersid?.let { mViewModel.videolive(it,homeid) }
                    }
                }else{
                    ToastUtils.debugToast(activity as CallmanActivty,"非业主不能操作")
                }
            }

        })

    }

    override fun getLayoutResId(): Int {
        return R.layout.callman_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the channel registered in dataObserver when the view is torn down.
        LiveBus.getDefault()!!.clear("SAVEVIDEO")
    }

    /**
     * Assigned in initViews; using it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var videoAdapter: VideoAdapter


    class VideoAdapter(layoutResId: Int, data: List<ListUsersBean.DataBean>?, activity: FragmentActivity) :
        BaseQuickAdapter<ListUsersBean.DataBean, BaseViewHolder>(layoutResId, data) {
        var context: FragmentActivity = activity


        override fun convert(helper: BaseViewHolder?, item: ListUsersBean.DataBean?) {
            helper?.getView<CircleImageView>(R.id.item_mun_icon)
                ?.let {
                    val path = item?.headPhoto
                    // The image address is the endpoint constant with headPhoto appended directly.
                    val url = EnvironmentConstant.OSS_ENDPOINTL + path
                    ImageUtils.loadImage(context, it, url)
                }
            helper?.setText(R.id.item_mun_name, item?.realName)
            // Only relationType "1", "2" and "3" set a label; any other value leaves the label
            // text unchanged.
            if (item?.relationType =="1"){
                helper?.setText(R.id.home_tpye,"住户")
            }else if (item?.relationType =="2"){
                helper?.setText(R.id.home_tpye,"业主")
            }else if (item?.relationType =="3"){
                helper?.setText(R.id.home_tpye,"租客")
            }
            // item!! throws on a null item; otherwise the call indicator is visible exactly when
            // isboole is true.
            if (item?.isboole!!){
                helper?.setVisible(R.id.btv_item_call, true)
            }else{
                helper?.setVisible(R.id.btv_item_call, false)
            }




        }

    }

}
