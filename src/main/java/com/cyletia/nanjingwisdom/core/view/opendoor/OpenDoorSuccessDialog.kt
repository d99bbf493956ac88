/*
 * Shows a centred dialog that loads a banner image, runs a 45-second countdown and closes when the
 * countdown ends or the cancel row is tapped. onViewCreated creates its own OpenDoorRepository,
 * requests image type 2 and starts OpenDoorTimeCount with this dialog as its callback. It then
 * subscribes to the banner event in dataObserver. onResume requests the door list for the
 * community id stored in SPUtils, so the request repeats each time the dialog resumes.
 */
package com.cyletia.nanjingwisdom.core.view.opendoor

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.ImgBean
import com.cyletia.nanjingwisdom.core.data.projo.OpenDoorListData
import com.cyletia.nanjingwisdom.core.view.environment.EnvironmentConstant
import com.cyletia.nanjingwisdom.utli.OpenDoorTimeCount
import com.lorvinix.event.LiveBus
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils

class OpenDoorSuccessDialog() : DialogFragment(),
    View.OnClickListener,OpenDoorTimeCount.TimeOver {
    var data: MutableList<OpenDoorListData> = mutableListOf()
    private var listener: OnCloseListener? = null
    private var recordlistener: OnRecordListener? = null
    private var dialogThemeResId: Int = 0
    private var openDoorRepository: OpenDoorRepository? = null
    var mList: kotlin.collections.ArrayList<String>? = null

    /**
     * Stores the close listener and theme. A fragment rebuilt by the framework goes through the
     * no-argument constructor, so both values stay unset in that case.
     */
    constructor(themeResId: Int, mListener: OnCloseListener) : this() {
        listener = mListener
        dialogThemeResId = themeResId
    }

    /**
     * Callback from OpenDoorTimeCount, which receives this dialog as its listener in
     * onViewCreated.
     */
    override fun setOnOver() {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets only the inflated layout show, without the default
        // dialog frame.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.open_door_success_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        openDoorRepository = OpenDoorRepository()
        openDoorRepository?.getImg(2)
        // Runs 45000 ms in 1000 ms steps and writes into the open_success_time view.
        val timeCount: OpenDoorTimeCount = OpenDoorTimeCount(
            activity!!,
            requireView().findViewById(R.id.open_success_time),
            45 * 1000L,
            1 * 1000L,
            this
        )
        timeCount.start()
        requireView().findViewById<LinearLayout>(R.id.open_door_success_cancel)
            .setOnClickListener(this)
        dataObserver()
    }



    override fun onStart() {
        super.onStart()
        // Window attributes are set in onStart because the dialog's window exists by then. The
        // result is full width, content height and centred.
        val window = dialog!!.window
        if (window != null) {
            val params = window.attributes
            if (params != null) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.gravity = Gravity.CENTER
                window.attributes = params
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads the community id stored under SP_COMM_ID, defaulting to an empty string, and casts
        // the result to String.
        val comId = SPUtils.get(App.content, "SP_COMM_ID", "") as String
        openDoorRepository?.queryOpenDoorList(comId)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.open_door_success_cancel -> {
                dismiss()
            }
        }
    }

    interface OnCloseListener {
        fun onClick(data: String)
    }

    interface OnRecordListener {
        fun onClick()
    }


    @SuppressLint("SetTextI18n")
    fun dataObserver() {
        // Observing with this fragment as lifecycle owner ties updates to the dialog's lifecycle.
        // A code of 0 is treated as success, and any other code shows the server message.
        LiveBus.getDefault()!!.subscribe("EVENT_KEY_OPEN_DOOR_ADVER", ImgBean::class.java)
            .observe(this, Observer<ImgBean> { bean ->
                if (bean.code == 0) {
                    // With no banner in the response an empty URL is loaded, so only the
                    // placeholder shows.
                    if (!bean.data.isNullOrEmpty()) {
                        // Only the first banner is used: its pic path is appended to OSS_ENDPOINTL
                        // to form the URL, for example endpoint plus "a.png".
                        Glide.with(activity!!).load(EnvironmentConstant.OSS_ENDPOINTL + bean.data?.get(0)?.pic!!)
                            .placeholder(R.mipmap.open_succ_defaut)
                            .into(requireView().findViewById<ImageView>(R.id.open_door_success_advertisement))
                    } else {
                        Glide.with(activity!!).load("").placeholder(R.mipmap.open_succ_defaut)
                            .into(requireView().findViewById<ImageView>(R.id.open_door_success_advertisement))
                    }


                } else {
                    // Shows bean.msg as a toast.
                    ToastUtils.showToast(activity!!, bean.msg)
                }
            })
    }
}
