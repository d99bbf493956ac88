/*
 * Lets the user take a photo or pick one from the gallery and hands either action to the TakePhoto
 * given at construction, together with square crop options. A third button only closes the dialog.
 * Each button dismisses the dialog first and then starts its action. Crop options are computed
 * from the host activity's screen on every click.
 */
package com.cyletia.nanjingwisdom.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.jph.takephoto.app.TakePhoto
import com.jph.takephoto.model.CropOptions
import com.cyletia.nanjingwisdom.R
import com.lorvinix.util.ImageUtils

import java.io.File

class ChosePhotoDialog : DialogFragment, View.OnClickListener {
    private var mTakePhoto: TakePhoto? = null

    constructor() : super() {

    }

    /**
     * Photo actions need this constructor. Built with the no-arg one, mTakePhoto stays null and
     * the photo buttons in onClick only close the dialog.
     */
    constructor(mTakePhoto: TakePhoto) : this() {
        this.mTakePhoto = mTakePhoto
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_phone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val abroad_choosephoto = view.findViewById<TextView>(R.id.abroad_choosephoto)
        val abroad_takephoto = view.findViewById<TextView>(R.id.abroad_takephoto)
        val abroad_choose_cancel = view.findViewById<TextView>(R.id.abroad_choose_cancel)
        abroad_choosephoto.setOnClickListener(this)
        abroad_takephoto.setOnClickListener(this)
        abroad_choose_cancel.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.abroad_takephoto -> {
                // activity!! throws if the fragment is detached when the click arrives; the same
                // holds in the gallery branch.
                dismiss()
                // 调用相机
                mTakePhoto?.onPickFromCaptureWithCrop(
                    ImageUtils.PhotosUri(activity!!),
                    cropPhoto()
                )
            }
            R.id.abroad_choosephoto -> {
                dismiss()
                val file =
                    File(activity!!.externalCacheDir, System.currentTimeMillis().toString() + ".png")
                val imageUri = Uri.fromFile(file)
                mTakePhoto?.onPickFromGalleryWithCrop(imageUri, cropPhoto())
            }
            R.id.abroad_choose_cancel -> dismiss()
            else -> {
            }
        }
    }

    /**
     * <---根据自己的屏幕大小进行裁剪---->
     */
    private fun cropPhoto(): CropOptions {
        val displayMetrics = activity!!.resources.displayMetrics
        val screenW = displayMetrics.widthPixels
        val screenH = displayMetrics.heightPixels
        // The output is a square whose side is the screen's shorter side, e.g. a 1080 x 2340 pixel
        // screen gives 1080 x 1080.
        val crop = Math.min(screenW, screenH)

        val build = CropOptions.Builder().setOutputX(crop).setOutputY(crop).setWithOwnCrop(false)
        return build.create()
    }
}
