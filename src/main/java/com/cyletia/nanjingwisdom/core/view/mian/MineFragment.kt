/*
 * Builds a profile screen: a set of entries that each open another activity, plus a header showing
 * the stored real name, avatar and verification state. onCreateView inflates the view binding and
 * wires most entries to this fragment as their click listener. onViewCreated wires the rest by id
 * and sets the verification label, and onResume refreshes the name and avatar from shared
 * preferences. onClick routes by view id. The about entry also feeds a tap-timing buffer, and a
 * fast enough run of taps opens the environment switch screen.
 */
package com.cyletia.nanjingwisdom.core.view.mian

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseFragment
import com.cyletia.nanjingwisdom.core.view.car.CarManageHomeActivity
import com.cyletia.nanjingwisdom.core.view.doorcard.ui.DoorCardActivity
import com.cyletia.nanjingwisdom.core.view.environment.EnvironmentConstant
import com.cyletia.nanjingwisdom.core.view.feedback.FeedBackActivity
import com.cyletia.nanjingwisdom.core.view.home.AboutUsActivity
import com.cyletia.nanjingwisdom.core.view.home.HomeHousActivty
import com.cyletia.nanjingwisdom.core.view.home.HomestayActivty
import com.cyletia.nanjingwisdom.core.view.home.SettingActivity
import com.cyletia.nanjingwisdom.core.view.home.myAudit.CheckApplyActivty
import com.cyletia.nanjingwisdom.core.view.message.ui.MessageActivity
import com.cyletia.nanjingwisdom.core.view.ticket.ui.TicketShopActivity
import com.cyletia.nanjingwisdom.core.view.userinfo.BillDetailListActivty
import com.cyletia.nanjingwisdom.core.view.userinfo.UserInfoActivity
import com.cyletia.nanjingwisdom.databinding.MineFragmentBinding
import com.cyletia.nanjingwisdom.utli.CircleImageView
import com.lorvinix.util.ImageUtils
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils

import environment.EnvironmentSwitchActivty

/**
 * Implements View.OnClickListener itself so every entry shares one dispatcher, onClick.
 */
class MineFragment : BaseFragment(), View.OnClickListener {

    /**
     * Held in the companion object, so the tap buffer is shared by every instance of this fragment
     * and survives view recreation.
     */
    companion object {
        const val COUNTS = 4//点击次数
        const val DURATION = (1000).toLong()//规定有效时间

        /**
         * Holds the last COUNTS tap times in uptime milliseconds, oldest at index 0, and is all
         * zero until filled.
         */
        var mHits = LongArray(COUNTS)
    }

    /**
     * Replaced on every onCreateView, so it holds this fragment's latest view. Reading it before
     * the first inflate throws.
     */
    public lateinit var mineFragment: MineFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the root returned below is what the host attaches.
        mineFragment = MineFragmentBinding.inflate(inflater)

        mineFragment.mineHousingmangement.setOnClickListener(this)     //房屋管理
        mineFragment.mineOrder.setOnClickListener(this)    //广告管理
        mineFragment.mineDoorcar.setOnClickListener(this)  //门禁卡管理
        mineFragment.mineManhomme.setOnClickListener(this) //民宿
        mineFragment.mineAbout.setOnClickListener(this)    //关于物业
        mineFragment.mineBill.setOnClickListener(this)     //我的账单
        mineFragment.mineProblem.setOnClickListener(this)  //反馈咨询
        mineFragment.mineShare.setOnClickListener(this)    //应用分享
        mineFragment.mineExamine.setOnClickListener(this)  //认证审核
        mineFragment.mineSet.setOnClickListener(this)      //设置
        mineFragment.carMag.setOnClickListener(this)       //车管家

        // This root is what requireView() returns later, so the id lookups in onViewCreated and
        // onResume search this binding's tree.
        return mineFragment.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read only when the view is created. A missing key yields the empty default, which is
        // treated as not verified.
        var flag = SPUtils.get(App.content, "SP_VERIFY_FLAG", "") as String

        // These views are wired by id here rather than through the binding like the entries above.
        requireView().findViewById<LinearLayout>(R.id.mine_go_auth)
            .setOnClickListener(this)//去认证

        requireView().findViewById<ImageView>(R.id.mine_message)
            .setOnClickListener(this)//通知消息

        requireView().findViewById<RelativeLayout>(R.id.mine_examine)
            .setOnClickListener(this)//看过列表
        requireView().findViewById<CircleImageView>(R.id.mine_man_icon)
            .setOnClickListener(this)//修改头像

        //跳转实名认证进度
        if (flag == "1") {
            // Only the exact string "1" counts as verified, and then the go-auth row is hidden;
            // any other value shows it.
            requireView().findViewById<TextView>(R.id.mine_verify_flag).text = "已实名认证"
            requireView().findViewById<LinearLayout>(R.id.mine_go_auth).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.mine_verify_flag).text = "未认证"
            requireView().findViewById<LinearLayout>(R.id.mine_go_auth).visibility = View.VISIBLE
        }
    }

    /**
     * The view actually displayed is the binding root returned by onCreateView above.
     */
    override fun getLayoutResId(): Int = R.layout.mine_fragment

    /**
     * Left empty; setup happens in onCreateView, onViewCreated and onResume.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
    }

    /**
     * Runs each time the fragment resumes, so a name or avatar changed in another screen shows
     * when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        val verify_name = SPUtils.get(App.content, "SP_REAL_NAME", "") as String
        requireView().findViewById<TextView>(R.id.mine_man_name).text = verify_name

        var icon = SPUtils.get(App.content, "SP_HEAD_PHOTO", "") as String
        // The stored path is joined directly after the endpoint constant with no separator added,
        // so a path "a/b.png" becomes the endpoint followed by "a/b.png".
        var headimgurl = EnvironmentConstant.OSS_ENDPOINTL + icon
        //暂定头像
        ImageUtils.loadImage(
            activity!!, requireView().findViewById<CircleImageView>(R.id.mine_man_icon),
            headimgurl
        )
    }

    /**
     * A null view or an id not listed here does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mine_set -> {
                goSetting()
            }
            R.id.car_mag -> {
                getCar()
            }
            // This entry only shows a toast and opens no screen.
            R.id.mine_order -> {
                ToastUtils.showToast(activity!!, "功能开发中 敬请期待")
            }
            // The share entry goes through goUserInfo, which opens the ticket shop and then starts
            // a share.
            R.id.mine_share -> {
                goUserInfo()
            }
            R.id.mine_manhomme -> {
                //跳转到民宿
                val intent = Intent(activity, HomestayActivty::class.java)
                startActivity(intent)
            }
            // Each tap opens the about screen and also records its time for the hidden multi-tap
            // gesture.
            R.id.mine_about ->{
                // 按时间间隔复制一个src数组到另一个dst数组
                // 参数说明：
                // src：源数组
                // srcPos：从源数组复制数据的起始位置
                // dst ：目的数组
                // dstPos ：复制到目的数组的起始位置
                // length ：复制的长度
                // 注意：src 和 dst都必须是同类型或者可以进行类型转换的类型
                continuousClick(COUNTS, DURATION)
            }
            R.id.mine_examine -> {
                goAuthList()
            }
            R.id.mine_man_icon -> {
                //跳转个人信息界面
                startActivity(Intent(activity, UserInfoActivity::class.java))
            }
            R.id.mine_bill -> {
                startActivity(
                    Intent(
                        activity,
                        BillDetailListActivty::class.java
                    )
                )
            }
            R.id.mine_problem -> {
                feedBack()
            }
            R.id.mine_doorcar -> {
                //访客出入记录
                goDoorCard()
            }
            R.id.mine_message -> {
                goMessage()
            }
            R.id.mine_housingmangement -> {
                val intent = Intent(activity, HomeHousActivty::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * 跳转车辆信息页面
     */
    private fun getCar() {
        val intent = Intent(activity, CarManageHomeActivity::class.java)
        startActivity(intent)
    }

    /**
     * 跳转意见反馈界面
     */
    private fun feedBack() {
        val intent = Intent(activity, FeedBackActivity::class.java)
        startActivity(intent)
    }

    /**
     * 跳转到访客记录界面
     */
    private fun goDoorCard() {
        val intent = Intent(activity, DoorCardActivity::class.java)
        startActivity(intent)
    }

    /**
     * 跳转设置页面
     */
    private fun goSetting() {
        startActivity(Intent(activity, SettingActivity::class.java))
    }

    /**
     * 跳转到通知消息界面
     */
    private fun goMessage() {
        startActivity(Intent(activity, MessageActivity::class.java))
    }

    /**
     * 跳转到审核记录
     */
    private fun goAuthList() {
        //跳转到审核列表
        startActivity(Intent(activity, CheckApplyActivty::class.java))
    }

    /**
     * 跳转票务商城界面并分享
     */
    private fun goUserInfo() {
        // The ticket shop is started first, then umShare is called with a title, a text, a link
        // and a drawable resource id.
        startActivity(Intent(activity, TicketShopActivity::class.java))
        umShare(
            "分享测试", "下载地址",
            "https://www.jikedaohang.com/user/mybookmarks/", R.mipmap.back_black
        )
    }

    /**
     * 连续点击四次 打开调试地址
     */
    private fun continuousClick(count: Int, time: Long) {
        // The about screen opens on every tap, including the tap that completes the gesture.
        startActivity(Intent(activity, AboutUsActivity::class.java))
        //数组向前移位操作
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        //为数组最后一位赋值
        mHits[mHits.size - 1] = SystemClock.uptimeMillis()//开机到现在的运行时间

        // Fires when the oldest of the last four taps falls within DURATION of now. For example,
        // taps at uptime 5000, 5300, 5600 and 5900 leave mHits = [5000, 5300, 5600, 5900], and
        // 5000 >= 5900 - 1000 holds, so the switch screen opens. A first tap at 4800 would fail,
        // because 4800 < 4900.
        if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
            // Clearing the buffer means the next trigger needs four fresh taps instead of firing
            // again on a fifth.
            mHits = LongArray(COUNTS) //重新初始化数组
            //进入开发者
            startActivity(Intent(activity!!, EnvironmentSwitchActivty::class.java))
        }
    }

    /**
     * Starts the share again for any permission result, whatever the request code or grant values.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        umShare(
            "分享测试", "下载地址",
            "https://www.jikedaohang.com/user/mybookmarks/", R.mipmap.back_black
        )
    }
}
