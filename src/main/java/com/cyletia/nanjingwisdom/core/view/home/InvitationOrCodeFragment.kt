/*
 * Builds an invitation QR code for a home inside InvitationActivty and lets the user approve or
 * reject the first pending room application for that home. The user picks a stay type (family or
 * tenant) and, for tenants, a date range; nextBtv or a new home choice then asks the view model's
 * getorcode for a code string. The "ORCODE" observer hands that string to OrCodeperent, with this
 * fragment as its OrCode, and getorcode(bitmap) shows the image. lazyLoad asks for room
 * applications, which the "ROOMAPPLYSTATUSIMG" observer renders, and approve or reject calls
 * auditing, whose "AUITDING" result hides the panel. The host activity's homeidString and homename
 * are shared state that onActivityResult overwrites.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer

import com.example.qrcode.utils.OrCode
import com.example.qrcode.utils.OrCodeperent
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.data.projo.DeleteHomeBean
import com.cyletia.nanjingwisdom.core.data.projo.MagBean
import com.cyletia.nanjingwisdom.core.data.projo.RoomapplyBean
import com.cyletia.nanjingwisdom.core.view.home.myAudit.CheckApplyActivty
import com.cyletia.nanjingwisdom.core.vm.home.ManagingViewModel
import com.cyletia.nanjingwisdom.databinding.InvitationOrcodeFragmentBinding
import com.cyletia.nanjingwisdom.utli.PickerUtils
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils

import java.text.SimpleDateFormat
import java.util.Calendar

class InvitationOrCodeFragment : AbsLifeDataBindFragment<ManagingViewModel, InvitationOrcodeFragmentBinding>(), OrCode {
    /**
     * Assigned from activity!! in initViews and used as the context for both date pickers.
     */
    lateinit var mContext: Context
    /**
     * Passed to startActivityForResult for OrCodeHomeActivty; onActivityResult does not compare it
     * and acts only when the or_homeid extra is present.
     */
    private val REQUEST_CODE_CAMERA = 102
    // 0 = nothing chosen, 1 = family member, 3 = tenant
    var typeint = 0


    /**
     * Casts the host to InvitationActivty, so this fragment can only run inside that activity; any
     * other host throws ClassCastException here.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        mContext = activity!!
        (activity as InvitationActivty).let { invitationActivty ->
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, hence the +1; month and day are not zero-padded, and
            // both fields start on the same day, so the initial range passes the end >= start
            // check.
            val month = c.get(Calendar.MONTH) + 1
            val day = c.get(Calendar.DATE)
            requireView().findViewById<TextView>(R.id.start_time).text = "$year-$month-$day"
            requireView().findViewById<TextView>(R.id.end_time).text = "$year-$month-$day"

            requireView().findViewById<TextView>(R.id.start_time).setOnClickListener {
                PickerUtils.choseTime(mContext, object : PickerUtils.TimeOverOnclick {
                    override fun onClick(str: String) {
                        // nextBtv and onActivityResult parse this text with the pattern
                        // yyyy-MM-dd, so the picker's string must parse with that pattern or those
                        // paths throw ParseException.
                        requireView().findViewById<TextView>(R.id.start_time).text = str
                        activity?.let {
                            SPUtils.put(it, "SP_START_TIME", str)
                        }
                    }
                })
            }
            requireView().findViewById<TextView>(R.id.end_time).setOnClickListener {
                PickerUtils.choseTime(mContext, object : PickerUtils.TimeOverOnclick {
                    override fun onClick(str: String) {
                        requireView().findViewById<TextView>(R.id.end_time).text = str
                        activity?.let {
                            SPUtils.put(it, "SP_END_TIME", str)
                        }
                    }
                })
            }
            // homeidString is read at click time, so after onActivityResult picks another home
            // this opens CheckApplyActivty for the new one.
            requireView().findViewById<RelativeLayout>(R.id.get_more).setOnClickListener {
                startActivity(
                        Intent(activity, CheckApplyActivty::class.java)
                                .putExtra("homeid", invitationActivty.homeidString)
                )
            }

            mBinding.homeNameIn.setText(invitationActivty.homename)
            mBinding.homenameView.setOnClickListener {
                // The chosen home comes back through onActivityResult, which also regenerates the
                // code.
                startActivityForResult(Intent(activity, OrCodeHomeActivty::class.java), REQUEST_CODE_CAMERA)

            }
            // Type 3 (tenant) is the only type that shows the date row and the only one whose
            // range is checked before requesting a code; the two text colours mark the current
            // choice.
            mBinding.addTenantView.setOnClickListener {
                mBinding.viewTime.visibility = View.VISIBLE
                typeint = 3
                mBinding.addTenantText.setTextColor(resources.getColor(R.color.color_4FBD15))
                mBinding.addFamilyText.setTextColor(resources.getColor(R.color.color_333333))

            }
            mBinding.addManFamily.setOnClickListener {
                // Type 1 (family) hides the date row, but the start and end texts are still sent
                // to getorcode unchanged.
                mBinding.viewTime.visibility = View.GONE
                typeint = 1
                mBinding.addFamilyText.setTextColor(resources.getColor(R.color.color_4FBD15))
                mBinding.addTenantText.setTextColor(resources.getColor(R.color.color_333333))

            }

            mBinding.nextBtv.setOnClickListener {

                // typeint stays 0 until one of the two type views is tapped, so no request is made
                // before a choice.
                if (typeint != 0) {
                    mBinding.changerTime.visibility = View.GONE
                    mBinding.orView.visibility = View.VISIBLE
                    // Both dates become epoch milliseconds; for example start 10th and end 9th of
                    // the same month gives s < s1, shows the toast and sends nothing.
                    val s = SimpleDateFormat("yyyy-MM-dd").parse(mBinding.endTime.text.toString()).time
                    val s1 = SimpleDateFormat("yyyy-MM-dd").parse(mBinding.startTime.text.toString()).time
                    if (typeint == 3) {
                        if (s < s1) {
                            activity?.let {
                                ToastUtils.debugToast(it, "结束时间不能小于起始时间")
                            }
                        } else {
                            (activity as InvitationActivty).let { it1 ->
                                mViewModel.getorcode(it1.homename, invitationActivty.homeidString, typeint, mBinding.startTime.text.toString(), mBinding.endTime.text.toString())
                            }
                        }
                    } else if (typeint == 1) {

                        (activity as InvitationActivty).let { it1 ->
                            mViewModel.getorcode(it1.homename, invitationActivty.homeidString, typeint, mBinding.startTime.text.toString(), mBinding.endTime.text.toString())
                        }
                    }
                } else {
                    activity?.let {
                        ToastUtils.debugToast(it, "请选择入住类型")
                    }
                }

            }

        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.invitation_orcode_fragment
    }


    /**
     * Requests applications for the current home; the list arrives in the ROOMAPPLYSTATUSIMG
     * observer.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        (activity as InvitationActivty).let {
            mViewModel.getroomapply(it.homeidString, "0")
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
         // Only results carrying or_homeid are handled; a cancelled chooser without it leaves the
         // current home unchanged.
         if (data?.getStringExtra("or_homeid") != null) {
            (activity as InvitationActivty).apply {
                // Writing the id and name back to the activity means later clicks, such as
                // get_more and nextBtv, read the newly picked home.
                homeidString = data?.getStringExtra("or_homeid")!!
                homename = data?.getStringExtra("homename")!!
                mBinding.homeNameIn.setText(homename)
                // Mirrors nextBtv's rule: family always regenerates, tenant only when end >=
                // start, and typeint 0 (no type chosen yet) skips the request.
                if (typeint == 1 || (typeint == 3 && SimpleDateFormat("yyyy-MM-dd").parse(mBinding.endTime.text.toString()).time >= SimpleDateFormat("yyyy-MM-dd").parse(mBinding.startTime.text.toString()).time)) {
                    this@InvitationOrCodeFragment.mViewModel.getorcode(homename, homeidString, typeint, mBinding.startTime.text.toString(), mBinding.endTime.text.toString())
                }

            }
        }
    }

    /**
     * OrCode callback: places the generated bitmap in orcodeIcon; a null bitmap clears the image.
     */
    override fun getorcode(bitmap: Bitmap?) {

        mBinding.orcodeIcon.setImageBitmap(bitmap)

    }

    @SuppressLint("SetTextI18n")
    override fun dataObserver() {
        super.dataObserver()
        registerObserver("ORCODE", MagBean::class.java).observe(this, Observer { t ->

            if (t.code == 0) {
                BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                OrCodeperent(this).getis("http://${t.data}", 400, 400)
            } else {
                activity?.let { ToastUtils.debugToast(it, "获取二维码失败") }
            }

        })

        // Only the first application is shown; an empty list hides the panel, while a null list
        // compares null to 0 as false and shows the panel with null fields.
        registerObserver("ROOMAPPLYSTATUSIMG", RoomapplyBean::class.java).observe(this, Observer { roomapplyBean ->
            if ( roomapplyBean.data?. size ==0) {
                mBinding.orcodeMan.visibility = View.GONE
            } else {
                mBinding.orcodeMan.visibility = View.VISIBLE
                    mBinding.orcodename.text = roomapplyBean.data?.get(0)?.inviteName
                    if (roomapplyBean.data?.get(0)?.relationType == "1") {
                        // relationType chooses the suffix: "1" and "2" each have their own,
                        // anything else gets the third; e.g. communityName A, buildName 3,
                        // unitName 2, number 101 with type "2" gives A3栋2单元101室业主.
                        mBinding.homeDname.text = "${roomapplyBean.data?.get(0)?.communityName}${roomapplyBean.data?.get(0)?.buildName}栋${roomapplyBean.data?.get(0)?.unitName}单元${roomapplyBean.data?.get(0)?.number}室住户"
                    } else if (roomapplyBean.data?.get(0)?.relationType == "2") {
                        mBinding.homeDname.text = "${roomapplyBean.data?.get(0)?.communityName}${roomapplyBean.data?.get(0)?.buildName}栋${roomapplyBean.data?.get(0)?.unitName}单元${roomapplyBean.data?.get(0)?.number}室业主"
                    } else {
                        mBinding.homeDname.text = "${roomapplyBean.data?.get(0)?.communityName}${roomapplyBean.data?.get(0)?.buildName}栋${roomapplyBean.data?.get(0)?.unitName}单元${roomapplyBean.data?.get(0)?.number}室租客"
                    }
            }

            // Listeners are reinstalled on every emission, replacing earlier ones, so they always
            // act on the latest list's first entry; with a null tag nothing is sent, and "2" here
            // versus "1" for agree is the only differing argument.
            mBinding.textNo.setOnClickListener {
                roomapplyBean.data?.get(0)?.tag?.let { tag ->
                    mViewModel.auditing(roomapplyBean.data?.get(0)?.rowId.toString(), "2", roomapplyBean.data?.get(0)?.relationType.toString(), roomapplyBean.data?.get(0)?.startTime.toString(), roomapplyBean.data?.get(0)?.endTime.toString(), tag, "")
                }
            }
            mBinding.textAgree.setOnClickListener {
                roomapplyBean.data?.get(0)?.tag?.let { tag ->
                    mViewModel.auditing(roomapplyBean.data?.get(0)?.rowId.toString(), "1", roomapplyBean.data?.get(0)?.relationType.toString(), roomapplyBean.data?.get(0)?.startTime.toString(), roomapplyBean.data?.get(0)?.endTime.toString(), tag, "")
                }
            }
        })

        // On code 0 the toast confirms and the application panel is hidden; otherwise the server's
        // msg is shown through App.content, and a null msg shows nothing.
        registerObserver("AUITDING", DeleteHomeBean::class.java).observe(this, Observer {
            if (it.code == 0) {
                Toast.makeText(activity, "操作成功", Toast.LENGTH_SHORT).show()
                mBinding.orcodeMan.visibility=View.GONE
            } else it.msg?.let {
                ToastUtils.debugToast(App.content, it)
            }

        })

    }


}
