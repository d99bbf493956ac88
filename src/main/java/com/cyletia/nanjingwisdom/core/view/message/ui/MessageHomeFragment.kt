/*
 * Shows the user's message list, plus a banner that invites them to turn on notifications when
 * those are off. initViews sets up the banner, its settings dialog, the list layout and the empty
 * view, and onViewCreated asks the view model for messages. dataObserver listens for
 * "EVENT_KEY_MESSAGE_HOME" results and builds a new adapter for each one. Tapping a row opens the
 * details screen with that message's type. emptyView is lateinit, so it must be inflated before
 * any observed result arrives.
 */
package com.cyletia.nanjingwisdom.core.view.message.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.view.message.adapter.MessageHomeAdapter
import com.cyletia.nanjingwisdom.core.view.message.bean.MessageHomeBean
import com.cyletia.nanjingwisdom.core.view.message.bean.MessageHomeBeanData
import com.cyletia.nanjingwisdom.core.vm.message.MessageHomeViewModel
import com.cyletia.nanjingwisdom.databinding.MessageHomeFragmentBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class MessageHomeFragment : AbsLifeDataBindFragment<MessageHomeViewModel, MessageHomeFragmentBinding>() {

    private val TAG = MessageHomeFragment::class.java.simpleName
    /**
     * Reading this before initViews assigns it throws UninitializedPropertyAccessException, and
     * the observer reads it.
     */
    private lateinit var emptyView: View

    override fun getLayoutResId(): Int {
        return R.layout.message_home_fragment
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // activity!! throws if the fragment is not attached to an activity at this point.
        val notification: NotificationManagerCompat = NotificationManagerCompat.from(activity!!)
        // The check runs only here, so turning notifications on in settings does not hide the
        // banner until this view is initialized again.
        val isOpend: Boolean = notification.areNotificationsEnabled()
        if (isOpend) {
            mBinding.newsHomeRl.visibility = View.GONE
        } else {
            mBinding.newsHomeRl.visibility = View.VISIBLE
        }
        mBinding.newsHomeRl.setOnClickListener {
            XPopup.Builder(context)
                .asConfirm("提示", "请在“通知”中打开通知权限", "取消", "去设置",
                    OnConfirmListener {
                        run {
                            val intent = Intent()
                            // The settings screen depends on the API level. From O the public
                            // action takes EXTRA_APP_PACKAGE. From Lollipop to N the same action
                            // string takes "app_package" and "app_uid" extras. On older versions
                            // from ICE_CREAM_SANDWICH_MR1 it opens the app details screen instead,
                            // using a package URI.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                intent.putExtra(
                                    Settings.EXTRA_APP_PACKAGE,
                                    activity?.packageName
                                );
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                                intent.putExtra("app_package", activity?.packageName);
                                intent.putExtra("app_uid", activity?.applicationInfo?.uid);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                                intent.data = Uri.fromParts("package", activity?.packageName, null)
                            }
                            startActivity(intent)
                        }
                    }, OnCancelListener {
                    },
                    false
                )
                .bindLayout(R.layout.community_config_dialog)
                .show()
        }
        // If the fragment has no activity, the layout manager is set to null.
        mBinding.messageHomeRv.layoutManager = activity?.let { LinearLayoutManager(it) }
        // Shown by the adapter when the message list is empty
        emptyView = layoutInflater.inflate(
            R.layout.empty_view,
            mBinding.messageHomeRv.parent as ViewGroup,
            false
        );

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.titlt_back).setOnClickListener {
            activity?.onBackPressed()
        }
        // mViewModel is nullable, so the request is skipped without error when it is null.
        mViewModel?.queryMessageList("1", "10")
    }

    override fun dataObserver() {
        super.dataObserver()
        registerObserver("EVENT_KEY_MESSAGE_HOME", MessageHomeBean::class.java).observe(this,
            { args ->
                run {
                    Log.e(TAG, "registerObserver")
                    // The click handler below indexes into this list, so the adapter and the
                    // handler work on the same data.
                    val data: MutableList<MessageHomeBeanData> = args.data.toMutableList()
                    // Each result makes a fresh adapter that replaces the previous one, so items
                    // from earlier results are not kept.
                    val adapter = MessageHomeAdapter(R.layout.message_home_item, data)
                    adapter.setOnItemClickListener { _: BaseQuickAdapter<Any, BaseViewHolder>, _: View, position: Int ->
                        run {
                            val bundle = Bundle()
                            // position maps straight into data: tapping the third row passes
                            // data[2].type under "MESSAGE_TYPE".
                            bundle.putString("MESSAGE_TYPE", data[position].type)
                            findNavController().navigate(R.id.messageDetailsFragment, bundle)
                        }
                    }
                    requireView().findViewById<RecyclerView>(R.id.message_home_rv).adapter = adapter
                    // The same inflated emptyView is reused by every new adapter.
                    adapter.setEmptyView(emptyView);
                }
            })
    }
}
