package com.cyletia.nanjingwisdom.core.view.orc

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lorvinix.util.ToastUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The ID card camera of the real-name flow. There is no camera here (a camera is a device): like
 * the Baidu OCR camera screen's stand-in, it writes a small placeholder picture to the path given
 * under KEY_OUTPUT_FILE_PATH and moves on to IDentificationFragment with the arguments it was
 * given (the registration phone and password travel along). Without a path, or when the file
 * cannot be written, it goes back.
 */
class CameraFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = TextView(inflater.context)
        view.gravity = Gravity.CENTER
        view.text = "相机不可用"
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigate once the view is attached, outside the fragment transaction that created it.
        view.post { takePicture() }
    }

    private fun takePicture() {
        if (!isAdded) return
        val path = arguments?.getString(KEY_OUTPUT_FILE_PATH)
        if (path != null && writePlaceholder(File(path))) {
            findNavController().navigate(CameraFragmentDirections.actionCameraFragmentToIDentificationFragment().actionId, arguments)
        } else {
            ToastUtils.showToast(requireContext(), "拍照失败")
            findNavController().popBackStack()
        }
    }

    private fun writePlaceholder(file: File): Boolean {
        val dir = file.parentFile
        if (dir != null && !dir.isDirectory && !dir.mkdirs()) {
            Log.e(TAG, "cannot create $dir")
            return false
        }
        // An ID card is 85.6 x 54 mm.
        val bitmap = Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.LTGRAY)
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        } catch (e: IOException) {
            Log.e(TAG, "cannot write $file", e)
            false
        } finally {
            bitmap.recycle()
        }
    }

    companion object {
        private const val TAG = "CameraFragment"
        const val KEY_OUTPUT_FILE_PATH = "outputFilePath"
        const val KEY_CONTENT_TYPE = "contentType"
        const val CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront"
    }
}
