/*
 * Sets up the app-wide services once when the process starts: push, analytics, networking, OCR,
 * face recognition, update checks, WeChat sharing and an object-storage client. The application
 * context is kept in the companion so that other code can reach it without a Context of its own.
 * Four environment settings are read from preferences, or written into them, before the HTTP stack
 * and the OSS client are built. Both of those therefore pick up whatever base URL and endpoint the
 * preferences hold.
 */
package com.cyletia.nanjingwisdom

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.multidex.MultiDex

import cn.jpush.android.api.JPushInterface

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.baidu.aip.FaceSDKManager
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.cyletia.nanjingwisdom.core.view.environment.EnvironmentConstant
import com.cyletia.nanjingwisdom.network.rx.TokenInterceptor
import com.cyletia.nanjingwisdom.widget.APIService
import com.cyletia.nanjingwisdom.widget.OKHttpUpdateHttpService
import com.lorvinix.http.HttpHelper
import com.lorvinix.util.SPUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.utils.UpdateUtils

class App : Application() {

    companion object {
        /**
         * Assigned in onCreate. Because it is lateinit, reading it before then throws
         * UninitializedPropertyAccessException.
         */
        @get:JvmName("content")
        lateinit var content: Context

        fun getContent(): Context = content
        /**
         * Set by ossInstance, which onCreate calls. Each later call replaces it with a new client.
         */
        lateinit var oss: OSS
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can load
        // before any SDK below is initialised.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        //极光调试
        JPushInterface.setDebugMode(true)
        JPushInterface.init(this)

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "")
        setUmConfig()

        // Must be set before the preference blocks below, which pass it to SPUtils.
        // initAccessTokenWithAkSk and ossInstance also read it.
        content = this
        //网络地址初始化
        if (SPUtils.get(content, "SP_BASE_URL", "") == "") {
            SPUtils.put(content, "SP_BASE_URL", EnvironmentConstant.BASE_URL)
        } else {
            EnvironmentConstant.BASE_URL = SPUtils.get(content, "SP_BASE_URL", "").toString()
        }
        if (SPUtils.get(content, "SP_BUCKET_NAME", "") == "") {
            SPUtils.put(content, "SP_BUCKET_NAME", EnvironmentConstant.BUCKET_NAME)
        } else {
            EnvironmentConstant.BUCKET_NAME = SPUtils.get(content, "SP_BUCKET_NAME", "").toString()
        }
        // The picture address, under the key EnvironmentSwitchActivty saves it with.
        if (SPUtils.get(content, "OSS_ENDPOINTL", "") == "") {
            SPUtils.put(content, "OSS_ENDPOINTL", EnvironmentConstant.OSS_ENDPOINTL)
        } else {
            EnvironmentConstant.OSS_ENDPOINTL = SPUtils.get(content, "OSS_ENDPOINTL", "").toString()
        }
        // The storage service's endpoint, which ossInstance connects to.
        if (SPUtils.get(content, "SP_OSS_ENDPOINT", "") == "") {
            SPUtils.put(content, "SP_OSS_ENDPOINT", EnvironmentConstant.OSS_ENDPOINT)
        } else {
            EnvironmentConstant.OSS_ENDPOINT = SPUtils.get(content, "SP_OSS_ENDPOINT", "").toString()
        }
        // Built only after the preference blocks so that Retrofit takes the possibly overridden
        // BASE_URL, with TokenInterceptor added to its OkHttp client.
        HttpHelper.Builder(this)
            .initOkHttp()
            .addInterceptor(TokenInterceptor())
            .createRetrofit(EnvironmentConstant.BASE_URL)
            .build()
        initAccessTokenWithAkSk()
        // Must follow the SP_OSS_ENDPOINT block, because the client reads
        // EnvironmentConstant.OSS_ENDPOINT when it is built.
        ossInstance()

        APIService.getInstance().init(this)
        APIService.getInstance().setGroupId("zxsh_123456")
        // The token arrives asynchronously and onCreate does not wait for it. Success only logs
        // the token, and failure logs and prints the error without retrying.
        APIService.getInstance().initAccessTokenWithAkSk(object : OnResultListener<AccessToken> {
            override fun onResult(result: AccessToken) {
                Log.i("App", "AccessToken->" + result.accessToken)
            }

            override fun onError(error: OCRError) {
                Log.e("App", "AccessTokenError:$error")
                error.printStackTrace()
            }
        }, this, "YOUR_FACE_API_KEY", "YOUR_FACE_SECRET_KEY")


        FaceSDKManager.getInstance()
            .init(this, "YOUR_FACE_LICENSE_ID", "com.cyletia.nanjingwisdom")
        // Reads the tracker from FaceSDKManager, so it has to run after the init call above.
        setFaceConfig()
        initUpdate()

        //微信初始化分享
        WXAPIFactory.createWXAPI(content, null).registerApp("YOUR_WECHAT_APP_ID")

    }

    /**
     * 友盟分享配置
     */
    private fun setUmConfig() {
        val configs: Map<SHARE_MEDIA, PlatformConfig.Platform> = PlatformConfig.configs
    }

    private fun initUpdate() {
        // Each check goes through OKHttpUpdateHttpService and carries the installed versionCode
        // and the package name as common parameters.
        XUpdate.get()
            .debug(true)
            .isWifiOnly(true)//只在wifi下检查版本更新
            .isGet(true)//使用get请求检查版本
            .isAutoMode(false)//非自动模式
            .param("versionCode", UpdateUtils.getVersionCode(this))//设置公共请求参数
            .param("appKey", packageName)
            .supportSilentInstall(true)//支持静默安装
            .setIUpdateHttpService(OKHttpUpdateHttpService())//这个必须设置！！！！
            .init(this)//这个必须初始化
    }

    private fun setFaceConfig() {
        val config = FaceSDKManager.getInstance().getFaceTracker(this)

        // 模糊度阈值
        config.set_blur_thr(0.5f)
        // 光照阈值
        config.set_illum_thr(40f)
        // 裁剪人脸大小
        config.set_cropFaceSize(400)
        // 人脸yaw,pitch,row 角度阈值
        config.set_eulur_angle_thr(10, 10, 10)
        // 最小检测人脸大小
        config.set_min_face_size(200)
        // 人脸置信度阈值
        config.set_notFace_thr(0.6f)
        // 遮挡阈值
        config.set_occlu_thr(0.5f)
        // 是否进行质量检测
        config.set_isCheckQuality(true)
        // 是否开启活体检测
        config.set_isVerifyLive(false)
    }

    /**
     * 以AK/SK方式初始化OCR
     */
    private fun initAccessTokenWithAkSk() {
        // Returns at once. The outcome reaches only this listener, which logs it, so nothing in
        // onCreate depends on the token.
        OCR.getInstance(content).initAccessTokenWithAkSk(object : OnResultListener<AccessToken> {
            override fun onResult(result: AccessToken) {
                // 调用成功，返回AccessToken对象
                Log.d("App", "人脸识别初始化成功")
            }

            override fun onError(error: OCRError) {
                // 调用失败，返回OCRError对象
                Log.e("App", error.message!!)
            }
        }, content, "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY")
    }

    /**
     * 配置OSS实例
     */
    fun ossInstance(): OSS {
        // The credentials are fixed when the provider is built, so changing them means building a
        // new client through this method.
        val credentialProvider = OSSStsTokenCredentialProvider(
            "YOUR_OSS_ACCESS_KEY_ID",
            "YOUR_OSS_ACCESS_KEY_SECRET", ""
        )

        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时，15秒
        conf.socketTimeout = 15 * 1000 // socket超时，15秒
        conf.maxConcurrentRequest = 5 // 最大并发请求数，5个
        conf.maxErrorRetry = 2 // 失败后最大重试次数，2次
        // An endpoint given by IP address (a storage on this machine) needs a Host header.
        conf.ipWithHeader = java.net.URI(EnvironmentConstant.OSS_ENDPOINT).host
        // The new client overwrites the companion field, and that same instance is returned.
        oss = OSSClient(
            content,
            EnvironmentConstant.OSS_ENDPOINT,
            credentialProvider,
            conf
        )

        return oss
    }
}
