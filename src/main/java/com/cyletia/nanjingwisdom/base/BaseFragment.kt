/*
 * Base fragment without data binding that inflates its layout, runs lazyLoad on first visibility
 * and opens a share panel. onCreateView inflates the layout and calls initView before returning
 * the root. The same visibility checks as the data-binding base then fire lazyLoad from
 * onViewCreated, onHiddenChanged or setUserVisibleHint. Here mIsFirstVisible is never set back to
 * true, so lazyLoad runs at most once per instance. umShare builds a web link with title,
 * description and thumbnail and hands it to the UMeng share panel, whose outcome is only logged.
 */
package com.cyletia.nanjingwisdom.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

abstract class BaseFragment : Fragment() {
    private var rootView: View? = null
    abstract fun getLayoutResId(): Int

    abstract fun initView(view: View?, state: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
        // Inflated without a parent, so the root element's layout attributes from the XML are not
        // applied.
        rootView = inflater.inflate(getLayoutResId(), null, false)
        // initView runs before onViewCreated, so the views it sets up exist when lazyLoad first
        // fires.
        initView(rootView, state)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if ((!isHidden && userVisibleHint) && mIsFirstVisible) {
            lazyLoad()
            mIsFirstVisible = false
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onVisible()
        } else {
            onInVisible()
        }
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            onVisible()
        } else {
            onInVisible()
        }
    }

    private fun onVisible() {
        if (mIsFirstVisible && isResumed) {
            lazyLoad()
            mIsFirstVisible = false
        }
    }



    protected open fun lazyLoad() {}

    private var mIsFirstVisible = true

    private fun onInVisible() {

    }


    /**
     * Callback passed to ShareAction in umShare; results, errors and cancels each write a log line
     * under the tag TAG, and onStart does nothing.
     */
    private val shareListener = object : UMShareListener {

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        override fun onResult(platform: SHARE_MEDIA) {
            Log.e("TAG", "onResult")
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         */
        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            Log.e("TAG", "onError")

        }

        override fun onCancel(platform: SHARE_MEDIA) {
            Log.e("TAG", "onCancel")
        }

        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        override fun onStart(platform: SHARE_MEDIA) {
        }

    }

    fun umShare(title:String,content:String,url:String,imageId:Int){
        val web = UMWeb(url)
        // activity!! throws when the fragment is detached, so umShare must be called while
        // attached.
        val thumb = UMImage(activity!!, imageId)
        web.setTitle(title)
        web.setThumb(thumb)
        web.setDescription(content)
        ShareAction(activity!!).withMedia(web)
            .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN,SHARE_MEDIA.DINGTALK)
            .setCallback(shareListener)
            .open();

    }
}
