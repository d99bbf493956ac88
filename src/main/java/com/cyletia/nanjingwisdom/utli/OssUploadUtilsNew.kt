/*
 * Uploads one local file to a bucket named by the caller, using the client from
 * App().ossInstance(). Progress, success and failure are forwarded unchanged to a three-method
 * listener. Failures pass on the raw ClientException and ServiceException, after the service's
 * error code, request id, host id and raw message are logged. The object key is objectKey, then
 * TimeUtil.getNowTime(null), then name, joined by slashes. No local file is deleted here.
 */
package com.cyletia.nanjingwisdom.utli

import android.util.Log

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.cyletia.nanjingwisdom.App

class OssUploadUtilsNew (private val ossListener: OssBackRequestListener) {

    interface OssBackRequestListener{
        fun onSuccess(request: PutObjectRequest, result: PutObjectResult)
        fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?)
        fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long)
    }
    /**
     * Returns right away. The listener methods run later from OSS callbacks, and onProgress can
     * fire repeatedly before onSuccess or onFailure.
     */
    fun getPhoto(bucketName:String, objectKey:String, filePath:String, name: String) {
        val objectKey2 = objectKey
        val url = filePath
        Log.i(TAG, "url: $url")

        // 创建上传请求。
        val put = PutObjectRequest(bucketName, objectKey2+"/"+TimeUtil.getNowTime(null)+"/"+name, url)
        // 设置crc64校验。
        put.setCRC64(OSSRequest.CRC64Config.YES)
        // 异步上传时可以设置进度回调。
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize -> ossListener.onProgress(request, currentSize, totalSize)
        }
        App().ossInstance().asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                ossListener.onSuccess(request, result)
            }

            override fun onFailure(
                request: PutObjectRequest,
                clientExcepion: ClientException?,
                serviceException: ServiceException?
            ) {
                Log.i(TAG, "onFailure: $request")

                // 请求异常。
                Log.i(TAG, "onFailure--ObjectKey: " + serviceException?.message)
                Log.i(TAG, "onFailure: $clientExcepion")
                clientExcepion?.printStackTrace()
                // The extra service fields are logged only when the server reported an error; a
                // client-side failure leaves serviceException null.
                if (serviceException!= null) {
                    // 服务异常
                    Log.e(TAG, "ErrorCode" + serviceException.errorCode)
                    Log.e(TAG, "RequestId" + serviceException.requestId)
                    Log.e(TAG, "HostId" + serviceException.hostId)
                    Log.e(TAG, "RawMessage" + serviceException.rawMessage)
                }
                // Runs on every failure, and either exception argument may be null.
                ossListener.onFailure(request, clientExcepion, serviceException)

            }

        })
    }




    companion object {
        /**
         * TAG can be read from outside but set only inside this class.
         */
        var TAG  = "OssUploadUtilsNew"
            private set
    }

}
