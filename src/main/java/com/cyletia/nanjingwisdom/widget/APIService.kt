package com.cyletia.nanjingwisdom.widget

import android.content.Context
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.model.AccessToken

/**
 * Client of the face-recognition web API. Its access token comes from the same AK/SK token service
 * as the OCR SDK, so it is asked for through that SDK.
 */
class APIService private constructor() {
    private var context: Context? = null
    var groupId: String? = null
        private set
    var accessToken: AccessToken? = null
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun setGroupId(groupId: String) {
        this.groupId = groupId
    }

    fun initAccessTokenWithAkSk(listener: OnResultListener<AccessToken>, context: Context, ak: String, sk: String) {
        OCR.getInstance(context).initAccessTokenWithAkSk(object : OnResultListener<AccessToken> {
            override fun onResult(result: AccessToken) {
                accessToken = result
                listener.onResult(result)
            }

            override fun onError(error: com.baidu.ocr.sdk.exception.OCRError) = listener.onError(error)
        }, context, ak, sk)
    }

    companion object {
        private val instance = APIService()

        @JvmStatic
        fun getInstance(): APIService = instance
    }
}
