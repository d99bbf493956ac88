/*
 * Builds the home screen: a four-cell function grid, a banner carousel, the current community
 * label and an in-app update prompt. initViews registers a push broadcast receiver, fills the
 * grid, and asks ManagingViewModel for version info and banner images. dataObserver reacts to
 * results posted under event keys: it stores the community in SPUtils, shows the update dialog and
 * builds the banner pager. Banner auto-scroll chains a background thread that sleeps 3 s with a
 * Handler message tagged by autoScrollToken, so only the newest chain advances and onDestroyView
 * stops it. Accepting an update downloads the APK through XUpdate into the public Downloads folder
 * and opens the system installer.
 */
package com.cyletia.nanjingwisdom.core.view.mian

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.MyReceiver
import com.cyletia.nanjingwisdom.core.data.projo.GetDefaultCommunityBean
import com.cyletia.nanjingwisdom.core.data.projo.HomeData
import com.cyletia.nanjingwisdom.core.data.projo.ImgBean
import com.cyletia.nanjingwisdom.core.data.projo.VersionBean
import com.cyletia.nanjingwisdom.core.data.projo.VersionBeanData
import com.cyletia.nanjingwisdom.core.view.community.ui.CommunityActivity
import com.cyletia.nanjingwisdom.core.view.doorcard.ui.DoorCardActivity
import com.cyletia.nanjingwisdom.core.view.environment.EnvironmentConstant
import com.cyletia.nanjingwisdom.core.view.home.HomeHousActivty
import com.cyletia.nanjingwisdom.core.view.home.HomestayActivty
import com.cyletia.nanjingwisdom.core.view.home.LivingContrbutionsActivty
import com.cyletia.nanjingwisdom.core.view.home.PrivacyActivty
import com.cyletia.nanjingwisdom.core.view.message.ui.MessageActivity
import com.cyletia.nanjingwisdom.core.vm.home.ManagingViewModel
import com.cyletia.nanjingwisdom.databinding.HomefragmentBinding
import com.cyletia.nanjingwisdom.dialog.HProgressDialogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lorvinix.event.LiveBus
import com.lorvinix.util.AppUtils
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.service.OnFileDownloadListener

import java.io.File
import java.io.IOException

class HomeFragment : AbsLifeDataBindFragment<ManagingViewModel, HomefragmentBinding>(),
    View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Set from the host activity in initViews; the click handlers, the adapter and the toasts use
     * it, so none of them may run before initViews.
     */
    private lateinit var mContext: Context
    var list_int: ArrayList<Int>? = null
    private  var listString: ArrayList<String>? = null
    var list_String: ArrayList<String>? = null
    var listurl_String: ArrayList<String>? = null
    private var listInt: ArrayList<Int>? = null
    var listImgview: ArrayList<ImageView>? = null
    private var listurlString: ArrayList<String>? = null
    var list_imgview: ArrayList<ImageView>? = null
    var list_data: ArrayList<HomeData>? = null
    private var homeitAdapter: HomeitAdapter? = null
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var appVersionCode: String
    lateinit var homefragmentBinding: HomefragmentBinding
    /**
     * Counter that each send() thread steps from 0 up to the banner count and then back to 0; the
     * page actually shown is read from the ViewPager in the handler instead.
     */
    private var currentItems: Int? = 0
    /**
     * Grid items, where index i holds listString[i] and listInt[i]; both lists must keep the same
     * length and order, and that order fixes the positions handled in onItemClick.
     */
    private var listData: ArrayList<HomeData>? = null

    /**
     * Created in registerMessageReceiver and unregistered in onDestroy.
     */
    private var myReceiver: MyReceiver? = null
    /**
     * The ViewModel calls here only start requests; their results arrive later through the
     * observers set up in dataObserver.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        //注册广播
        registerMessageReceiver()
        mBinding.cledIcom.setOnClickListener(this)

        mContext = activity!!
        listString = ArrayList()
        listInt = ArrayList()
        listData = ArrayList()
        listString!!.add("房屋管理")
        listString!!.add("门禁卡")
        listString!!.add("民宿出租")
        listString!!.add("生活缴费")
        // The result is posted under this key, and dataObserver watches that key to decide whether
        // to show the update dialog.
        mViewModel.checkVersion("EVENT_KEY_HOME_VERSION")
        listInt!!.add(R.mipmap.el_fwgl_icon3x)
        listInt!!.add(R.mipmap.el_mjk_icon3x)
        listInt!!.add(R.mipmap.el_mscz_icon3x)
        listInt!!.add(R.mipmap.rectangle7)
        // Pairs each label with the icon at the same index; four labels and four icons yield four
        // HomeData items, which the 4-column grid lays out in one row.
        for (i in listString!!.indices) {
            val data = HomeData()
            data.string_text = listString!![i]
            data.icon_text = listInt!![i]
            listData!!.add(data)
        }
        homeitAdapter = HomeitAdapter(R.layout.item_home, listData)
        gridLayoutManager = GridLayoutManager(mContext, 4)
        mBinding.homeFunction.layoutManager = gridLayoutManager
        mBinding.homeFunction.adapter = homeitAdapter
        homeitAdapter!!.onItemClickListener = this
        // Requests the banner images; the answer comes back under "GETLISTIMG", where it builds
        // the pager and starts auto-scroll.
        mViewModel.getListImg(1)

        requireView().findViewById<ImageView>(R.id.home_message).setOnClickListener(View.OnClickListener {
            val mIntent = Intent(mContext, MessageActivity::class.java)
            startActivity(mIntent)
        })

        requireView().findViewById<LinearLayout>(R.id.home_chose_community_ll).setOnClickListener(View.OnClickListener {
            startActivity(Intent(mContext, CommunityActivity::class.java))
        })

    }


    /**
     * Listens for the JPush notification-received action on the host activity; the receiver stays
     * registered until onDestroy.
     */
    fun registerMessageReceiver() {
        myReceiver = MyReceiver()
        val filter = IntentFilter()
        filter.addAction("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
        activity?.registerReceiver(myReceiver, filter)
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Refreshes the default community each time the screen returns to the foreground.
        mViewModel.getDefaultCommunity(GET_DEFAULT_COMMUNITY_HOME)
        // Shows the name cached by the default-community observer straight away, so the label is
        // filled while the new request is pending; an empty cache leaves the label as it is.
        val commNames = SPUtils.get(App.content, "SP_COMM_NAME", "") as String
        if (!commNames.isNullOrEmpty()) {
            val chooseCommunity = requireView().findViewById<TextView>(R.id.home_chose_community)
            chooseCommunity.text = commNames
        }
    }

    /**
     * Positions follow the order of listData built in initViews: 0 house management, 1 door card,
     * 2 homestay rental, 3 living payments.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (position == 0) { //房屋管理
            startActivity(Intent(mContext, HomeHousActivty::class.java))
        } else if (position == 1) { //门禁卡
            startActivity(Intent(mContext, DoorCardActivity::class.java))
        } else if (position == 2) { //民宿出租
            // Homestay opens only after the privacy statement has been accepted; this flag in the
            // "FILE_NAME_ONE" store defaults to false, so a fresh install goes to PrivacyActivty
            // first.
            val declare = SPUtils.get(mContext, "PRIVACY", false, "FILE_NAME_ONE") as Boolean
            if (declare) {
                // 去签约
                startActivity(Intent(mContext, HomestayActivty::class.java))
            } else {
                // 显示"隐私声明"
                startActivity(Intent(mContext, PrivacyActivty::class.java))
            }
        } else if (position == 3) {
            startActivity(
                Intent(
                    activity as Context?,
                    LivingContrbutionsActivty::class.java
                )
            )
        }
    }



    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cled_icom -> {
               ToastUtils.showToast(mContext, "消息")// 消息
            }
        }
    }




    override fun dataObserver() {
        super.dataObserver()
        // Any String posted on "receiver" triggers a fresh default-community request; the payload
        // itself is ignored.
        LiveBus.getDefault()!!.subscribe("receiver", String::class.java).observe(this, Observer {
            mViewModel.getDefaultCommunity(GET_DEFAULT_COMMUNITY_HOME)
        })
        // 更新信息
        registerObserver("EVENT_KEY_HOME_VERSION", VersionBean::class.java).observe(this, Observer { versions ->
            Log.e(TAG, "新版本code-${versions.data.sequence}")
            Log.e(TAG, "本地版本code-${AppUtils.getAppVersionCode(activity!!)}")
            // 如果最新的版本code大于本地应用code
            if (versions.data.sequence > AppUtils.getAppVersionCode(activity!!)) {
                //如果是1:强制更新  0:非强制更新
                if (versions.data.forced == "1") {
                    // A forced update shows the dialog on every version response newer than the
                    // installed code, with no memory of earlier prompts.
                    updateVersions(versions.data)
                } else {
                    // 查询之前选择过的下次弹框更新版本
                    val shareHasShowVersionCode = SPUtils.get(mContext, "SP_KNOW_UPDATE_VERSION_CODE", 0L, "start_page") as Long
                    // An optional update prompts once per server version. If 12 is stored and the
                    // server sends 13, the dialog shows and 13 is saved; the next response with 13
                    // fails 13 < 13 and stays silent, while 14 prompts again.
                    if (shareHasShowVersionCode == 0L || shareHasShowVersionCode < versions.data.sequence) {
                        // 如果没查到 ， 或者有新版
                        updateVersions(versions.data)
                        SPUtils.put(mContext, "SP_KNOW_UPDATE_VERSION_CODE", versions.data.sequence.toLong(), "start_page")
                    }
                }
            }
        })

        // Only code 0 is handled; any other code leaves the stored community and the label
        // unchanged.
        registerObserver("EVENT_KEY_DEFAULT_COMMUNITY", GetDefaultCommunityBean::class.java).observe(this, Observer {
                if (it.code == 0) {
                    // The id is stored as a String by prefixing "", so whatever reads SP_COMM_ID
                    // must read it back as a String.
                    SPUtils.put(App.content, "SP_COMM_ID", "" + it.data.communityId)
                    SPUtils.put(App.content, "SP_COMM_NAME", it.data.name)
                    SPUtils.put(App.content, "SP_OPEN_COMM_NAME", it.data.name)

                    val defaultCommunityName = it.data.name

                    if (!defaultCommunityName.isNullOrBlank()) {
                        requireView().findViewById<TextView>(R.id.home_chose_community).text = defaultCommunityName
                    } else {
                        requireView().findViewById<TextView>(R.id.home_chose_community).text = "选择小区"
                    }
                }
            })
        // Each response rebuilds both parallel lists and a new pager adapter, with one ImageView
        // per picture and its URL at the same index; a null data list or a null pic throws here.
        registerObserver("GETLISTIMG", ImgBean::class.java).observe(
            this,
            Observer { imgBean ->
                listImgview = ArrayList<ImageView>()
                listurlString = ArrayList<String>()
                Log.e("HomeFragment", imgBean.data?.size.toString())
                for (i in imgBean.data!!.indices) {
                    val imageView = ImageView(activity as Context?)
                    imageView.scaleType = ImageView.ScaleType.FIT_XY //适应屏幕
                    listImgview!!.add(imageView)
                    listurlString!!.add(imgBean.data!![i].pic!!)
                }
                mBinding.homeFragmentViewpager.adapter = activity?.let { Viewpagerad(it, listImgview!!, listurlString!!) }
                // Starts an auto-scroll chain; because send bumps autoScrollToken, any chain left
                // from an earlier response is cut off and only this one keeps paging.
                send()
            })
    }


    /**
     * Shows a confirm dialog with the door_card_unauth_dialog layout; cancelling does nothing, and
     * confirming starts the download from bean.versionUrl.
     */
    private fun updateVersions(bean: VersionBeanData) {
        XPopup.Builder(activity!!)
            .asConfirm("发现新版本", "最新版本" + bean.version,
                "取消", "立即更新",
                OnConfirmListener { goToDownload(activity!!, bean.versionUrl) }, OnCancelListener { }, false)
            .bindLayout(R.layout.door_card_unauth_dialog)
            .show()
    }

    /**
     * Returns true when any running service reported by ActivityManager has exactly this
     * className; a null or empty list gives false. The loop scans the whole list even after a
     * match.
     */
    private fun isServiceRunning(context: Context, className: String): Boolean {
        var isRunning = false
        val activityManager = context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val servicesList = activityManager
            .getRunningServices(Integer.MAX_VALUE)
        if (servicesList == null || servicesList.size == 0) {
            return false
        }
        for (si in servicesList) {
            if (className == si.service.className) {
                isRunning = true
            }
        }
        return isRunning
    }

    private fun goToDownload(context: Context, downloadUrl: String?) {
        useApkDownLoadFunction(downloadUrl)
    }

    /**
     * XUpdate stores the APK under the public Downloads folder and may keep downloading in the
     * background; the finished file is handed straight to the installer.
     */
    private fun useApkDownLoadFunction(downloadUrl: String?) {
        XUpdate.newBuild(activity!!)
            .apkCacheDir(getExtDownloadsPath())
            .supportBackgroundUpdate(true)
            .build()
            .download(downloadUrl, object : OnFileDownloadListener {
                override fun onStart() {
                }

                override fun onProgress(progress: Float, total: Long) {
                }

                override fun onCompleted(file: File): Boolean {
                    installAPk(activity!!,file)
                    return false
                }

                // Closes any progress dialog held by HProgressDialogUtils and tells the user that
                // the download failed.
                override fun onError(throwable: Throwable) {
                    HProgressDialogUtils.cancel()
                    ToastUtils.showToast(mContext, "更新下载失败")
                }
            })
    }

    private fun installAPk(context: Context, apkFile: File) {
        val intentApk = getApkInStallIntent(context, apkFile)
            startActivity(intentApk)
    }


    /**
     * Builds an ACTION_VIEW intent with the APK MIME type and FLAG_ACTIVITY_NEW_TASK. Above API 23
     * the file is exposed through FileProvider with authority packageName + ".fileprovider", which
     * needs a matching provider entry in the manifest, and the grant flags let the installer open
     * that content URI. Older versions use a plain file URI from getApkUri.
     */
    private fun getApkInStallIntent(context: Context, apkFile: File): Intent {
        val intentApk = Intent(Intent.ACTION_VIEW)
        intentApk.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT > 23) {
            Log.e(TAG, "getApkInStallIntent-SUCC")
            // 判读版本是否在7.0以上
            val apkFileUri =
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", apkFile)
            val path = apkFileUri.path
            // 给目标应用一个临时授权
            intentApk.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intentApk.setDataAndType(apkFileUri, "application/vnd.android.package-archive")
        } else {
            Log.e(TAG, "getApkInStallIntent-Fail")
            intentApk.setDataAndType(getApkUri(apkFile), "application/vnd.android.package-archive")
        }
        return intentApk
    }

    private fun getApkUri(apkFile: File): Uri {
        var uri: Uri
        Log.d(TAG, apkFile.toString())
        /**
         * 执行chmod命令修改文件权限
         */
        try {
            // Starts chmod on the file without waiting for it to finish; if the process cannot
            // start, the IOException is swallowed and the file URI is still returned.
            ProcessBuilder("chmod", "777", apkFile.toString()).start()
        } catch (ignore: IOException) {
        }

        /**
         * Uri.fromFile的作用是通过本地文件，来填充Uri对象
         */
        uri = Uri.fromFile(apkFile)
        Log.d(TAG, uri.toString())
        return uri
    }

    /**
     * The same directory is passed to XUpdate as its APK cache, so downloaded files land here.
     */
    fun getExtDownloadsPath(): String {
        Log.e(TAG, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath)
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
    }

    //开启一个子线程
    fun send() {
        // Each call takes a new token; the handler drops any message whose token no longer
        // matches, so an older chain stops at its next tick.
        val token = ++autoScrollToken
        Thread(Runnable {
            currentItems = if (currentItems!! < listImgview!!.size) { //动态设置
                currentItems!! + 1
            } else {
                0
            }
            // The 3-second wait runs on the worker thread, so it does not block the UI; the
            // Handler then moves the paging work back to the thread its looper belongs to.
            SystemClock.sleep(3000)
            handler.obtainMessage(0, token, 0).sendToTarget()
        }).start()
    }

    private var autoScrollToken = 0

    /**
     * Created with the looper of the thread that builds the fragment, normally the main thread, so
     * handleMessage may touch views.
     */
    private var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // A stale token or a destroyed view ends the chain here, because send is not called
            // again.
            if (msg.arg1 != autoScrollToken || view == null) return
            var viewpagerposition: Int = mBinding.homeFragmentViewpager.getCurrentItem()
            viewpagerposition++;
            // Wraps to the first page: with three banners, current item 2 becomes 3, which equals
            // the size, so it goes back to 0; send then schedules the next tick.
            if (viewpagerposition == listImgview!!.size) {
                viewpagerposition = 0
            }
            mBinding.homeFragmentViewpager.setCurrentItem(viewpagerposition)
            send()
        }
    }

    class HomeitAdapter
    (layoutResId: Int, data: List<HomeData>?) :
        BaseQuickAdapter<HomeData, BaseViewHolder>(layoutResId, data) {

        // Fills item_string and item_icon from HomeData; a null holder is skipped, while a null
        // item throws.
        override fun convert(baseViewHolder: BaseViewHolder?, homeData: HomeData?) {
            if (baseViewHolder != null) {
                baseViewHolder.setText(R.id.item_string, homeData!!.string_text)
                baseViewHolder.setImageResource(R.id.item_icon, homeData.icon_text)
            }
        }
    }


    /**
     * Pages are the prebuilt ImageViews, one per position, so the count equals listImg.size and
     * listUrl must be at least as long.
     */
    class Viewpagerad(
        var context: Context,
        private var listImg: ArrayList<ImageView>,
        private var listUrl: ArrayList<String>
    ) : PagerAdapter() {
        override fun getCount(): Int {
            return listImg.size
        }

        /**
         * instantiateItem returns the view itself as the page key, so a view matches its key only
         * by equality.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return `object` == view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        @SuppressLint("CheckResult")
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val iv = listImg!![position]
            val options: RequestOptions =
        RequestOptions.bitmapTransform(RoundedCorners(30))
            Glide.with(context).load(EnvironmentConstant.OSS_ENDPOINTL + listUrl!![position])
                .apply(options).into(iv)
            container.addView(iv)
            return iv
        }

    }


    /**
     * Bumping the token and clearing queued messages stops auto-scroll; a worker thread that is
     * still sleeping will later post a message with an old token, and the handler ignores it.
     */
    override fun onDestroyView() {
        autoScrollToken++
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "onDestroy")
        // Clears the version event key in LiveBus, then unregisters the receiver from
        // registerMessageReceiver.
        LiveBus.getDefault()?.clear("EVENT_KEY_HOME_VERSION")
        activity?.unregisterReceiver(myReceiver)
    }

    override fun getLayoutResId(): Int {
        return R.layout.homefragment
    }


    companion object {
        private val TAG = HomeFragment::class.java.simpleName
        /**
         * The version observer compares forced against the literal "1", the same value as
         * FORCED_UPDATE.
         */
        const val FORCED_UPDATE = "1" //强制
        const val NOT_FORCED_UPDATE = "0" //非强制
        /**
         * Event key handed to getDefaultCommunity on each resume and on each "receiver" event.
         */
        const val GET_DEFAULT_COMMUNITY_HOME = "GET_DEFAULT_COMMUNITY_HOME" //获取默认小区 To 首页
    }


}
