/*
 * Settings screen that shows the app version and cache size, clears the cache, opens the system
 * notification settings, logs out, toggles a video flag and checks for updates. initViews wires
 * the click targets and asks the view model for the video flag. Results come back through two
 * LiveBus keys observed in dataObserver: one sets the switch, the other may open the update
 * dialog. onDestroy clears both keys, and confirming the dialog starts DownloadService with the
 * server's URL.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.lifecycle.Observer

import cn.jpush.android.api.JPushInterface

import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.projo.QueryIsVideoBean
import com.cyletia.nanjingwisdom.core.data.projo.VersionBean
import com.cyletia.nanjingwisdom.core.data.projo.VersionBeanData
import com.cyletia.nanjingwisdom.core.view.LoginActivity
import com.cyletia.nanjingwisdom.core.view.userinfo.DataCleanManager
import com.cyletia.nanjingwisdom.core.view.userinfo.DownloadService
import com.cyletia.nanjingwisdom.core.vm.user.SettingViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lorvinix.event.LiveBus
import com.lorvinix.util.AppUtils
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils

@SuppressLint("Registered")
class SettingActivity : AbsLifecycleActivity<SettingViewModel>(), View.OnClickListener {
    //  应用当前版本号
    private var appVersionCode: String? = null

    lateinit var context: Context

    /**
     * Set at the start of initViews; it is lateinit, so any use before that throws.
     */
    private lateinit var mContext: Context
    override fun getLayoutId(): Int {
        return R.layout.setting_view
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        mContext = this@SettingActivity
        findViewById<RelativeLayout>(R.id.setting_rl2).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.setting_rl3).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.setting_rl4).setOnClickListener(this)
        findViewById<TextView>(R.id.setting_tv3).setOnClickListener(this)
        findViewById<ImageView>(R.id.titlt_back).setOnClickListener(this)
        findViewById<TextView>(R.id.setting_tv2).text =
            "当前版本 " + AppUtils.getVersionName(mContext)
        findViewById<TextView>(R.id.title_text).visibility = View.VISIBLE
        findViewById<TextView>(R.id.title_text).text = "系统设置"

        // The answer arrives on the EVENT_KEY_SETTING_IS_VIDEO observer in dataObserver, which
        // sets the switch.
        mViewModel.checkIsVideo()

        getCacheSize()
        // A click listener fires only on user taps, so setting isChecked from the observer does
        // not send setIsVideo back. When it fires, the switch has already toggled, so isChecked is
        // the new state: checked sends "1", unchecked sends "0".
        findViewById<Switch>(R.id.setting_switch).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val switch: Switch = findViewById<Switch>(R.id.setting_switch)
                if (switch.isChecked){
                    mViewModel.setIsVideo("1")
                }else{
                    mViewModel.setIsVideo("0")
                }

            }
        })
    }

    override fun initView_one() {

    }

    /**
     * app 内部缓存清除
     */
    private fun cleanCache() {
        DataCleanManager.clearAllCache(this)
        // Reads the size again so the label reflects the cleared cache.
        getCacheSize()
    }

    /**
     * 获取app缓存大小
     */
    private fun getCacheSize(): String {
        // The string from DataCleanManager is shown as-is, with no formatting here.
        val totalCacheSize = DataCleanManager.getTotalCacheSize(this)
        findViewById<TextView>(R.id.setting_tv1).text = totalCacheSize
        return totalCacheSize
    }

    override fun onClick(v: View?) {
        // A null view has no id to match, so the click is ignored.
        if (null == v) return
        when (v.id) {
            R.id.titlt_back -> {
                finish()
            }
//        清除缓存
            R.id.setting_rl3 -> {
                cleanCache()
            }
//        检查软件更新
            R.id.setting_rl4 -> {
                //  检查版本更新
                mViewModel.checkVersion()
            }
//        推送通知设置
            R.id.setting_rl2 -> {
                goMessageSet()
            }
//        退出登录
            R.id.setting_tv3 -> {
                loginOut()
            }
            else -> return
        }
    }

    /**
     * 退出登录
     */
    private fun loginOut(){
//        reset alias
        val uid = SPUtils.get(App.content, "SP_ROW_ID", "") as String
        // The stored row id should parse as an Int; anything else, including the empty default,
        // skips removing the alias.
        uid.toIntOrNull()?.let { JPushInterface.deleteAlias(mContext, it) }
        // SP_ROW_ID is read above, before SPUtils.clear wipes the preferences, so the alias can
        // still be removed. The flags make LoginActivity the root of a new task, so Back cannot
        // return to this screen.
        val intent = Intent(mContext, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        SPUtils.clear(mContext)
        startActivity(intent)

    }

    /**
     * 跳转通知设置页面
     */
    private fun goMessageSet() {
        val intent = Intent()
        // API 26+ passes the package under the provider's extra key. API 21–25 uses the
        // "app_package" and "app_uid" extras. API 15–20 falls back to the app's details page.
        // Below API 15 no branch matches and nothing starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0及以上
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            startActivity(intent)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo?.uid)
            startActivity(intent)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) { //4.0.3
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }
    }

    /**
     * Log tag used by the video-flag observer.
     */
    private val TAG = SettingActivity::class.java.simpleName
    override fun dataObserver() {
        super.dataObserver()

        val data = this.registerObserver("EVENT_KEY_SETTING_VERSION",VersionBean::class.java)
        data.observe(this,object :Observer<VersionBean>{
            override fun onChanged(t: VersionBean) {
                // sequence is compared with the installed version code. For example, sequence 12
                // against installed 11 takes the update path, while 11 or lower only shows the
                // "latest version" toast.
                if (t!!.data.sequence>AppUtils.getAppVersionCode(mContext)){
                    // A forced update ("1") shows the dialog on every check and does not touch the
                    // stored code.
                    if (t.data.forced == "1"){
                        updateVersions(t.data)
                    }else{
                        // Read from the "start_page" preference file, with 0L meaning no version
                        // has been recorded yet.
                        val knowUpdateVersionCode = SPUtils.get(
                            mContext,
                            "SP_KNOW_UPDATE_VERSION_CODE", 0L,
                            "start_page"
                        ) as Long
                        // The dialog shows once per new sequence, and that sequence is then saved.
                        // With 12 stored and the server at 12, no dialog or toast appears; when
                        // the server reaches 13, it shows again.
                        if (knowUpdateVersionCode == 0L || knowUpdateVersionCode< t.data.sequence){
                            updateVersions(t.data)
                            SPUtils.put(mContext,"SP_KNOW_UPDATE_VERSION_CODE",t.data.sequence.toLong(),"start_page")
                        }
                    }
                }else{
                    ToastUtils.showToast(this@SettingActivity,"当前版本为最新版本")
                }
            }
        })



        val videoData = this.registerObserver("EVENT_KEY_SETTING_IS_VIDEO",QueryIsVideoBean::class.java)
        videoData.observe(this,object :Observer<QueryIsVideoBean>{
            override fun onChanged(t: QueryIsVideoBean) {
                Log.e(TAG,"registerObserver")
                //0不开启，1开启
                var isVideo = t!!.data
                var switch = findViewById<Switch>(R.id.setting_switch)
                // Only the exact string "1" checks the switch; any other value unchecks it.
                switch.isChecked = isVideo.equals("1")
            }
        })

    }

    /**
     * Builds a confirm popup with a custom layout, showing the new version in the message. Cancel
     * only dismisses it.
     */
    private fun updateVersions(data: VersionBeanData) { // 更新数据构建
        XPopup.Builder(mContext)
            .asConfirm(
                "发现新版本",
                "最新版本" + data.version,
                "取消",
                "立即更新",
                object : OnConfirmListener {
                    override fun onConfirm() {
                        // Both branches call goToDownload, so the running check does not change
                        // the outcome: the download service is always started with the same URL.
                        val serviceName = "com.cyletia.nanjingwisdom.service.DownloadService"
                        if (!isServiceRunning(mContext, serviceName)) {
                            goToDownload(mContext, data.versionUrl)
                        } else {
                            goToDownload(mContext, data.versionUrl)
                        }

                    }

                }, object : OnCancelListener {
                    override fun onCancel() {
                    }
                }, false
            ).bindLayout(R.layout.door_card_unauth_dialog)
            .show();
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the two event keys registered in dataObserver when this screen goes away.
        LiveBus.getDefault()?.clear("EVENT_KEY_SETTING_VERSION")
        LiveBus.getDefault()?.clear("EVENT_KEY_SETTING_IS_VIDEO")
    }

    /**
     * 判断service是否运行
     * @param context
     * @param className service服务名
     * @return 是否正在运行
     */
    private fun isServiceRunning(context: Context, className: String): Boolean {
        // Returns false when the service list is null or empty, and otherwise true on the first
        // exact class-name match.
        var isRunning = false
        val activityManager: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE asks for as many running services as the system will report.
        val serviceList = activityManager.getRunningServices(Int.MAX_VALUE)
        if (serviceList == null || serviceList.size == 0) {
            return false
        }
        for (i in serviceList!!.indices) {
            if (serviceList!![i].service.getClassName().equals(className) === true) {
                isRunning = true
                break
            }
        }
        return isRunning
    }

    private fun goToDownload(context: Context, downloadUrl: String) {
        // The intent is built on the application context, and the download URL travels in its
        // "url" extra.
        val downloader: Intent = Intent(context.applicationContext, DownloadService::class.java)
        downloader.putExtra("url", downloadUrl)
        context.startService(downloader)
    }
}
