/*
 * Captures one face from the camera and hands a saved photo back to the calling screen. When
 * detection is stopped, onResume builds a new detection manager wired to a camera image source, a
 * full-screen crop region and a track listener. It then posts a delayed message, and the handler
 * for that message starts detection. Each tracked frame goes to faceDetect. The first frame that
 * meets the criteria stops detection, saves the cropped face and finishes with the file path and
 * name. The mDetectStoped flag is shared by onResume, onStop, the camera switch and faceDetect,
 * and it decides when the pipeline is rebuilt.
 */
package com.cyletia.nanjingwisdom.core.view.login

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.DisplayMetrics
import android.util.Log
import android.widget.ImageView

import com.baidu.aip.face.CameraImageSource
import com.baidu.aip.face.DetectRegionProcessor
import com.baidu.aip.face.FaceDetectManager
import com.baidu.aip.face.FaceFilter
import com.baidu.aip.face.FaceProcessor
import com.baidu.aip.face.ImageSource
import com.baidu.aip.face.PreviewView
import com.baidu.aip.face.TexturePreviewView
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity
import com.cyletia.nanjingwisdom.utli.TimeUtil
import com.lorvinix.util.BrightnessTools
import com.lorvinix.util.ImageUtils

import java.lang.ref.WeakReference

class FaceRecognitionActivity : BaseActivity() {
    private val TAG = FaceRecognitionActivity::class.java.simpleName
    private var faceDetectManager: FaceDetectManager? = null
    /**
     * Starts true so the first onResume builds the pipeline. It is set false once the pipeline is
     * built, and true again whenever the manager is stopped.
     */
    private var mDetectStoped = true
    private var mSurfaceView: TexturePreviewView? = null
    private var mIvSwitchCamera: ImageView? = null
    /**
     * True selects the front camera and false the back one, as mapped in setCameraType. The switch
     * button flips it.
     */
    private var cameraType = true
    private lateinit var mHandler: InnerHandler

    private val cropProcessor = DetectRegionProcessor()

    private var mScreenW: Int = 0
    private var mScreenH: Int = 0


    companion object {
        const val MSG_INITVIEW = 1001
        const val FACE_BITMAP_URI = "FACE_BITMAP_URI"
        const val FACE_FILE_NAME = "FACE_FILE_NAME"
    }

    /**
     * Holds the activity weakly, so a pending delayed message does not keep a finished activity
     * reachable. If the activity is gone, the message is ignored.
     */
    private class InnerHandler(activity: FaceRecognitionActivity) : Handler() {
        private val mWeakReference: WeakReference<FaceRecognitionActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = mWeakReference.get()
            if (null == activity) return
            if (msg.what == MSG_INITVIEW) {
                activity.start()
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initScreen()
        mIvSwitchCamera=findViewById(R.id.iv_switch_camera)
        mSurfaceView = findViewById(R.id.camera_mysurfaceview)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        // Stops the running manager, marks it stopped and flips the camera. It then calls onResume
        // directly, so the pipeline is rebuilt right away with the other camera.
        mIvSwitchCamera!!.setOnClickListener {
            faceDetectManager!!.stop()
            mDetectStoped = true
            cameraType = !cameraType
            onResume()
        }
        mHandler = InnerHandler(this)

    }

    private fun initScreen() {
        val windowManager = windowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        mScreenW = displayMetrics.widthPixels
        mScreenH = displayMetrics.heightPixels
    }


    override fun getLayoutId(): Int {
        return R.layout.login_face_recogniton_activity
    }


    override fun onStop() {
        super.onStop()
        faceDetectManager!!.stop()
        // Drops any start that is still pending, so a delayed MSG_INITVIEW cannot restart a
        // manager that was just stopped.
        mHandler.removeMessages(MSG_INITVIEW)
        Log.d(TAG, "onStop")
        mDetectStoped = true
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume : mDetectStoped :" + mDetectStoped)
        if (mDetectStoped) {
            faceDetectManager = FaceDetectManager(this)
            val cameraImageSource = CameraImageSource(this)

            cameraImageSource.setPreviewView(mSurfaceView as PreviewView?)

            cameraImageSource.cameraControl.setPreviewView(mSurfaceView as PreviewView?)

            // In portrait the preview fits the width. Any other orientation fits the height.
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                mSurfaceView!!.scaleType = PreviewView.ScaleType.FIT_WIDTH
            } else {
                mSurfaceView!!.scaleType = PreviewView.ScaleType.FIT_HEIGHT
            }

            var screenOrientation = windowManager.defaultDisplay
                    .rotation
            cameraImageSource.cameraControl.setDisplayOrientation(screenOrientation)

            setCameraType(cameraImageSource, cameraType)

            initBrightness()

            //设置全屏
            val rectF = RectF(0F, 0F, mScreenW.toFloat(), mScreenH.toFloat())
            // The region comes from the screen size measured by initScreen. For example, a
            // 1080x1920 screen gives RectF(0, 0, 1080, 1920).
            cropProcessor.setDetectedRect(rectF)
            faceDetectManager!!.setImageSource(cameraImageSource as ImageSource)

            faceDetectManager!!.setOnTrackListener(object : FaceFilter.OnTrackListener {
                override fun onTrack(model: FaceFilter.TrackedModel) {
                    faceDetect(model)
                }
            })
            faceDetectManager!!.addPreProcessor(cropProcessor as FaceProcessor)
            mDetectStoped = false
            // Detection is not started here but 500 ms later, through InnerHandler calling
            // start(). onStop cancels this if it comes first.
            mHandler.sendEmptyMessageDelayed(MSG_INITVIEW, 500)
        }
    }

    private fun start() {
        faceDetectManager!!.start()
    }

    private fun faceDetect(model: FaceFilter.TrackedModel?) {
        if (model != null) {
            model.imageFrame.retain()
            if (model.meetCriteria()) {
                // Stopping before the save means no later frames reach this method while the
                // result is being built.
                faceDetectManager!!.stop()
                mDetectStoped = true
                var bitmap = model.cropFace()
                Log.d(TAG, " 采集成功")
                // 保存照片

                //获取保存后的地址
                var pictureUri = ImageUtils.UUIDFileName("/" + TimeUtil.getNowTime() + "_wisdomlife.jpg")
                // The saved path goes out as FACE_BITMAP_URI and the generated name as
                // FACE_FILE_NAME, together with a fixed "Camera" extra.
                var photoPath = ImageUtils.saveBitmapUri(bitmap, pictureUri)
                var intent = Intent()
                intent.putExtra(FACE_BITMAP_URI, photoPath)
                intent.putExtra(FACE_FILE_NAME, pictureUri)
                intent.putExtra("Camera", "Face")
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                // A frame that misses the criteria leaves RESULT_CANCELED set. That stays the
                // result if the screen is closed before any match.
                setResult(Activity.RESULT_CANCELED)
            }

        }
        // Only a face that meets the criteria ends the screen, with RESULT_OK. Otherwise
        // tracking continues with later frames.
    }


    private fun initBrightness() {
        // Brightness is only raised to 200 when it is below that. It is never lowered.
        if (BrightnessTools.getScreenBrightness(this) < 200) {
            BrightnessTools.setBrightness(this, 200)
        }
    }

    private fun setCameraType(cameraImageSource: CameraImageSource, cameraType: Boolean) {
        if (cameraType) {
            // front camera
            cameraImageSource.cameraControl.setCameraFacing(1)
        } else {
            // back camera
            cameraImageSource.cameraControl.setCameraFacing(0)
        }
    }
}
