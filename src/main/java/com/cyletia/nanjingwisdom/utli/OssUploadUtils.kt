/*
 * Uploads one local file to the bucket named in EnvironmentConstant, using the OSS client the
 * caller passes in. The outcome goes to the single onOver callback. The object key is objectKey,
 * then the current date as yyyyMMdd, then name, joined by slashes. On success the local file is
 * deleted before the listener receives the result with putState true and an empty message. On
 * failure the listener receives a null result, putState false and an error text.
 */
package com.cyletia.nanjingwisdom.utli

import android.util.Log

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.cyletia.nanjingwisdom.core.view.environment.EnvironmentConstant
import com.lorvinix.util.ImageUtils
import com.lorvinix.util.TimerUtils

open class OssUploadUtils(val ossListener: OssBackRequestListener) {

    interface OssBackRequestListener{
        fun onOver(request: PutObjectRequest, result: PutObjectResult?, putState: Boolean,serviceException:String)
    }
    /**
     * Returns immediately; onOver fires later from the OSS asynchronous callback.
     */
    fun getPhoto(objectKey:String, filePath:String,name: String,oss:OSS) {
        val objectKey2 = objectKey
        val url = filePath
        Log.d(TAG, "url: $url")

        // 创建上传请求。
        val put = PutObjectRequest(EnvironmentConstant.BUCKET_NAME, objectKey2+"/"+TimerUtils.getNowTime("yyyyMMdd")+"/"+name, url)
        // 设置crc64校验。
        put.setCRC64(OSSRequest.CRC64Config.YES)
        // 异步上传时可以设置进度回调。
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize -> }
        oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {

                // The file at filePath is removed before the listener is notified, so the listener
                // cannot read it again.
                ImageUtils.deleteSingleFile(filePath)
                ossListener.onOver(request, result,true,"")
            }

            override fun onFailure(
                request: PutObjectRequest,
                clientExcepion: ClientException?,
                serviceException: ServiceException?
            ) {
                Log.i(TAG, "onFailure: $request")

                // 请求异常。
                Log.i(TAG, "onFailure--ObjectKey: " + request.objectKey)
                Log.i(TAG, "onFailure: $request")

                val message: String?
                if (serviceException?.message == null) {
                    Log.i(TAG, "onFailure: " + clientExcepion?.localizedMessage)

                    message = clientExcepion?.localizedMessage ?: ""
                }
                else {
                    message = serviceException.message
                }
                // The else branch is taken only when the service message was non-null, so each
                // branch normally leaves a non-null text here.
                if (message != null) {
                    ossListener.onOver(request, null,false,message)
                }
            }

        })
    }




    companion object {
        /**
         * The same string is the TAG in OssUploadUtilsNew, so logs from both classes share one
         * tag.
         */
        private var TAG  = "OssUploadUtilsNew"
    }

}
