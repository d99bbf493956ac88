/*
 * Lets the user set the phone number stored for one row, either by picking a resident from a list
 * passed in the arguments or by typing an 11-digit number. lazyLoad asks the view model for the
 * row's data by rowid. The "CALLMAN" observer puts the current openPhone into the input, marks any
 * resident whose phone matches it, and then builds the list adapter and its click handlers. The
 * submit button sends either the typed number or the chosen resident's phone through editopen, and
 * the "CallPHONEBean" observer reports the result. The isboole flag on each list item is state
 * shared by the list clicks, the input click and the adapter's row drawing.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.data.projo.CallPhonebean
import com.cyletia.nanjingwisdom.core.data.projo.EmergencyBean
import com.cyletia.nanjingwisdom.core.data.projo.ListUsersBean
import com.cyletia.nanjingwisdom.core.view.environment.EnvironmentConstant
import com.cyletia.nanjingwisdom.core.vm.home.ManagingViewModel
import com.cyletia.nanjingwisdom.databinding.CallmanFragmentBinding
import com.cyletia.nanjingwisdom.utli.CircleImageView
import com.lorvinix.event.LiveBus
import com.lorvinix.util.ImageUtils

class CallphoneFragment() : AbsLifeDataBindFragment<ManagingViewModel, CallmanFragmentBinding>() {

    // The values stay in the arguments, which the framework hands back to a fragment it recreates
    // through the no-argument constructor.
    constructor(rowid: Int, listUsersBean: ListUsersBean) : this() {
        arguments = Bundle().apply { putInt("rowid", rowid); putSerializable("listuser", listUsersBean) }
    }

    /**
     * Both values are read on first use, and the !! throws if the fragment was created without the
     * two-argument constructor.
     */
    val rowid by lazy { arguments!!.getInt("rowid") }
    private val listUsersBean by lazy { arguments!!.getSerializable("listuser") as ListUsersBean }

    override fun lazyLoad() {
        super.lazyLoad()


        mViewModel?.getpsw(rowid)
    }


    override fun dataObserver() {
        super.dataObserver()


        registerObserver("CallPHONEBean", CallPhonebean::class.java)
            .observe(this, object : Observer<CallPhonebean> {
                override fun onChanged(phonebean: CallPhonebean) {
                    // data is a boolean success flag; on success the host activity is closed, so
                    // the user leaves this screen.
                    if (phonebean.data) {
                        Toast.makeText(App.content, "修改成功", Toast
                            .LENGTH_SHORT).show()

                        activity!!.finish()
                    } else {

                        Toast.makeText(activity, "修改失败", Toast.LENGTH_SHORT).show()
                    }

                }
            })
        registerObserver("CALLMAN", EmergencyBean::class.java)
            .observe(this, object : Observer<EmergencyBean> {
                override fun onChanged(bean: EmergencyBean) {
                    // A code of 9000 leaves the input untouched, but the resident list below is
                    // still built.
                    if (bean.code != 9000) {
                        mBinding.callmanInput.setText(bean.data?.openPhone)

                        if (bean.data?.openPhone.isNullOrBlank()) {
                            mBinding.btvItemCall.visibility = View.GONE

                        } else {
                            mBinding.btvItemCall.visibility = View.VISIBLE

                        }
                    }
                    // Every item is reset first, so at most the residents whose phone equals
                    // openPhone stay marked. For example, if openPhone equals item 2's phone, item
                    // 2 is marked and the input is emptied and hidden. homeid is not set here, so
                    // submit still takes the typed-number branch until a row is clicked.
                    for (i in 0 until listUsersBean.data!!.size) {
                        listUsersBean.data!![i].isboole = false
                        if (listUsersBean.data!![i].phone == bean.data?.openPhone) {
                            listUsersBean.data!![i].isboole = true
                            mBinding.callmanInput.setText("")
                            mBinding.btvItemCall.visibility = View.GONE
                        }
                    }
                    // The adapter is rebuilt on each emission and wraps listUsersBean.data itself,
                    // so isboole changes show after notifyDataSetChanged.
                    videoAdapter = VideoAdapter(R.layout.item_call, listUsersBean.data, activity!!)

                    requireView().findViewById<RecyclerView>(R.id.call_manlist).layoutManager =
                        LinearLayoutManager(activity)
                    requireView().findViewById<RecyclerView>(R.id.call_manlist).adapter =
                        videoAdapter
                    // Single selection: all marks are cleared before the clicked row is marked.
                    // homeid and phoneunm record the choice, and hiding btvItemCall makes submit
                    // send phoneunm.
                    videoAdapter.onItemClickListener =
                        BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
                            for (j in 0 until listUsersBean.data!!.size) {
                                listUsersBean.data!![j].isboole = false
                            }
                            listUsersBean.data!![i].isboole = true
                            homeid = listUsersBean.data?.get(i)?.houseId.toString()
                            phoneunm = listUsersBean.data?.get(i)?.phone.toString()
                            videoAdapter.notifyDataSetChanged()
                            mBinding.btvItemCall.visibility = View.GONE
                            mBinding.callmanInput.setText("")
                        }
                    // Tapping the phone field switches back to typing: all list marks are cleared
                    // and btvItemCall is shown, which the submit check reads as typed input being
                    // active.
                    mBinding.editTextPhone.setOnClickListener {
                        for (i in 0 until listUsersBean.data!!.size) {
                            listUsersBean.data!![i].isboole = false
                        }
                        videoAdapter.notifyDataSetChanged()
                        mBinding.btvItemCall.visibility = View.VISIBLE
                    }
                }
            })


    }

     /**
      * Draws each resident with avatar, name and a relation label. The btv_item_call view shows
      * only on rows whose isboole is true.
      */
     class VideoAdapter(layoutResId: Int, data: List<ListUsersBean.DataBean>?,
                        activity: FragmentActivity) : BaseQuickAdapter<ListUsersBean.DataBean, BaseViewHolder>(layoutResId, data) {
        var context: FragmentActivity = activity

        override fun convert(helper: BaseViewHolder?, item: ListUsersBean.DataBean?) {


            // The !! throws if a row is bound with a null item.
            val b = item?.isboole!!
            val imageView = helper?.getView<CircleImageView>(R.id.item_mun_icon)

            val headPhoto = item!!.headPhoto
            // The avatar address is the endpoint constant followed by headPhoto.
            val imgPath = EnvironmentConstant.OSS_ENDPOINTL + headPhoto

            if (imageView != null) {
                ImageUtils.loadImage(context, imageView, imgPath)
            }


            helper?.setText(R.id.item_mun_name, item.realName)
            // relationType codes "1", "2" and "3" map to three labels; any other value sets no
            // label text.
            if (item.relationType == "1") {
                helper?.setText(R.id.home_tpye, "住户")

            } else if (item.relationType == "2") {
                helper?.setText(R.id.home_tpye, "业主")

            } else if (item.relationType == "3") {
                helper?.setText(R.id.home_tpye, "租客")

            }
            if (b) {
                helper?.setVisible(R.id.btv_item_call, true)
            } else {
                helper?.setVisible(R.id.btv_item_call, false)

            }
        }

    }


  /**
   * Assigned only in the "CALLMAN" observer, so the list and input click handlers exist only after
   * that first emission.
   */
  private lateinit var  videoAdapter :VideoAdapter
    var homeid: String? = null
    private var phoneunm: String? = null
    override fun initViews(itemView: View, savedInstanceState: Bundle?) {
        super.initViews(itemView, savedInstanceState)
        mBinding.commitManBtv?.setOnClickListener {

            // The host must be CallmanActivty; any other host, or none, throws here.
            var activty = activity as CallmanActivty? ?: throw TypeCastException("null cannot be cast to non-null type com.cyletia.nanjingwisdom.core.view.home.CallmanActivty")
            // a resident picked from the list is submitted unless the manual input is active
            if (homeid == null || mBinding.btvItemCall.visibility == View.VISIBLE) {
                // Typed numbers are accepted only at exactly 11 characters. A 10-character entry
                // shows the warning toast instead of submitting.
                if (mBinding.callmanInput.text.length == 11) {
                    mViewModel?.editopen(rowid.toString(), mBinding.callmanInput.text.toString())

                } else {
                    if (mBinding.callmanInput.text.length != 11) {
                        Toast.makeText(activty, "请填写正确电话号码", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(activty, "请选择电话号码", Toast.LENGTH_SHORT).show()

                    }
                }
            } else {
                Log.e("phoneunm", phoneunm)

                phoneunm?.let { it1 -> mViewModel?.editopen(rowid.toString(), it1) }
            }
        }
    }


    override fun getLayoutResId(): Int = R.layout.callman_fragment

    override fun onDestroyView() {
        super.onDestroyView()
        LiveBus.getDefault()!!.clear("CallPHONEBean")

    }
}
