/*
 * Runs a three-tab invitation screen for one home. It reads the home's identifiers from the
 * intent. When a "USRE_PHONE" extra is present, it also reads a guest's dates, type, card id and
 * code, and switches to a help-check-in title. All three fragments are added to one container once
 * and only shown or hidden after that, so each keeps its state across tab switches. Every tab
 * click enables exactly one tab icon and shows the matching fragment.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.vm.HomestayViewModel
import com.cyletia.nanjingwisdom.databinding.InvitationActivtyBinding
import com.lorvinix.util.SPUtils

class InvitationActivty : AbsLifecycleActivity<HomestayViewModel>() {
      lateinit var homeidString :String
    var userphone : String?=null
    var end_time :String?=null//结束时间string
    var start_time : String?=null//开始时间
    /**
     * Stays 0 when the "homeid_two" extra is absent, because of the getIntExtra default below.
     */
    var homeid_two :Int?=0//home_id 需要传的整数数字
    /**
     * Holds the latest transaction. It is replaced on every tab click because a committed
     * FragmentTransaction cannot be committed again.
     */
    var ft: FragmentTransaction?=null
    var fm: FragmentManager?=null
    var usertype:String?=null//住宿人员类型
    var cardid:String?=null//证件编号
    var valicode:String?=null//验证码
    lateinit var invitionOneFragment:InvitionOneFragment
    lateinit var invitationOrCodeFragment:InvitationOrCodeFragment
    lateinit var invtationMsgFragment:InvtationMsgFragment
    lateinit var list_fragment:ArrayList<Fragment>
    lateinit var homename: String
    lateinit var invitationActivtyBinding : InvitationActivtyBinding
    var userid :String?=null//用户id
    /**
     * Returns the same layout that initView_one inflates through DataBindingUtil.
     */
    override fun getLayoutId(): Int {
        return R.layout.invitation_activty
    }

    override fun initView_one() {
        invitationActivtyBinding = DataBindingUtil.setContentView(this , R.layout.invitation_activty)
        invitationActivtyBinding.titleView.titleText.text="邀请入住"
        // The phone extra alone selects this branch. The other guest extras are read without
        // checks, so each may be null.
        if(intent.getStringExtra("USRE_PHONE")!=null){
            userphone = intent.getStringExtra("USRE_PHONE")
            end_time = intent.getStringExtra("END_TIME")
            start_time = intent.getStringExtra("START_TIME")
            usertype = intent.getStringExtra("USER_TYPE")
            cardid = intent.getStringExtra("CARD_ID")
            valicode = intent.getStringExtra("VALICODE")
            // The stored user id falls back to an empty string when no "SP_USER_ID" entry exists,
            // so the String cast has a non-null value.
            userid = SPUtils.get(this,"SP_USER_ID","") as String
            invitationActivtyBinding.titleView.titleText.text="帮他入住"
            // Looked up with findViewById rather than through the binding, and hidden only in this
            // branch.
            val icondo = findViewById<LinearLayout>(R.id.icon_nothink)
            icondo.visibility=View.GONE
        }
        // The !! makes the activity throw at startup if "homeid" or "homename" is missing from the
        // intent.
        homeidString = intent.getStringExtra("homeid")!!
        homename = intent.getStringExtra("homename")!!
        homeid_two = intent.getIntExtra("homeid_two",0)
        Log.e("homename",homeidString)
        // The starting icon states match the default fragment shown below: tab one enabled, the
        // other two disabled.
        invitationActivtyBinding.oneIcon.isEnabled = true
        invitationActivtyBinding.orCodeIcon.isEnabled = false
        invitationActivtyBinding.msgIcon.isEnabled = false
        list_fragment = ArrayList()
        invitionOneFragment = InvitionOneFragment()
        invitationOrCodeFragment = InvitationOrCodeFragment()
        invtationMsgFragment = InvtationMsgFragment()
        list_fragment.add(invitionOneFragment)
        list_fragment.add(invitationOrCodeFragment)
        list_fragment.add(invtationMsgFragment)
        fm = supportFragmentManager
        ft = fm!!.beginTransaction()
        // All three fragments share one container, so which one is visible depends only on the
        // show and hide calls.
        ft!!.add(R.id.invtation_view_content,invitionOneFragment)//fragment添加到布局当中
        ft!!.add(R.id.invtation_view_content,invitationOrCodeFragment)
        ft!!.add(R.id.invtation_view_content,invtationMsgFragment)
        ft!!.show(invitionOneFragment)//默认第一个显示出来
        ft!!.hide(invitationOrCodeFragment)//隐藏
        ft!!.hide(invtationMsgFragment)
        // commit() schedules the change asynchronously, so the fragments are not attached when
        // this line returns.
        ft!!.commit()
        invitationActivtyBinding.titleView.titltBack.setOnClickListener{
            finish()
        }
        // Each tab listener follows the same steps: start a new transaction, set exactly one icon
        // enabled, show its fragment and hide the other two.
        invitationActivtyBinding.invitationTab1.setOnClickListener{
            ft = fm!!.beginTransaction()
            invitationActivtyBinding.oneIcon.isEnabled = true
            invitationActivtyBinding.orCodeIcon.isEnabled = false
            invitationActivtyBinding.msgIcon.isEnabled = false
            ft!!.show(invitionOneFragment)
            ft!!.hide(invitationOrCodeFragment)
            ft!!.hide(invtationMsgFragment)
            ft!!.commit()
        }
        invitationActivtyBinding.invitationTab2.setOnClickListener{
            ft = fm!!.beginTransaction()
            invitationActivtyBinding.oneIcon.isEnabled = false
            invitationActivtyBinding.orCodeIcon.isEnabled = true
            invitationActivtyBinding.msgIcon.isEnabled = false
            ft!!.show(invitationOrCodeFragment)
            ft!!.hide(invitionOneFragment)
            ft!!.hide(invtationMsgFragment)
            ft!!.commit()
        }
        invitationActivtyBinding.invitationMsg.setOnClickListener{
            ft = fm!!.beginTransaction()
            invitationActivtyBinding.oneIcon.isEnabled = false
            invitationActivtyBinding.orCodeIcon.isEnabled = false
            invitationActivtyBinding.msgIcon.isEnabled = true
            ft!!.show(invtationMsgFragment)
            ft!!.hide(invitionOneFragment)
            ft!!.hide(invitationOrCodeFragment)
            ft!!.commit()
        }

    }
}
