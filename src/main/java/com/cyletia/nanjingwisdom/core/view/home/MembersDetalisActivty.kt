/*
 * Shows one household member's details, passed in through an intent extra, and offers to remove
 * that member, leave the house, or open ChangerManActivty for them. initView_one reads the
 * serialized ListUsersBean.DataBean and fills the bound views. It picks the right-hand title
 * action from relationType and from whether the member's realName matches the stored SP_REAL_NAME.
 * Confirming the dialog calls ManagingViewModel.delete or deleteman, and dataObserver reacts to
 * the "deletehome" event by returning to HomeHousActivty.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.githang.statusbar.StatusBarCompat
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.projo.DeleteHomeBean
import com.cyletia.nanjingwisdom.core.data.projo.ListUsersBean
import com.cyletia.nanjingwisdom.core.view.environment.EnvironmentConstant
import com.cyletia.nanjingwisdom.core.vm.home.ManagingViewModel
import com.cyletia.nanjingwisdom.databinding.MembersDetailsActivtyBinding
import com.cyletia.nanjingwisdom.dialog.CommonDialogFragment
import com.cyletia.nanjingwisdom.utli.CacheActivity
import com.lorvinix.event.LiveBus
import com.lorvinix.util.ImageUtils
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils

/**
 * 成员详情：删除和移除管理
 */
class MembersDetalisActivty : AbsLifecycleActivity<ManagingViewModel>() {
    var ChangerManMun: Int? = 0
    private lateinit var membersDetalisActivty: MembersDetailsActivtyBinding
    /**
     * Assigned in initView_one before any listener is set, so the click handlers and the observer
     * can read it without an initialization error.
     */
    lateinit var databeans: ListUsersBean.DataBean
    override fun initView_one() {

        CacheActivity.addActivity(this)
        // Compared with databeans.realName below to hide the change button on the signed-in user's
        // own record.
        var realname = SPUtils.get(this, "SP_REAL_NAME", "")
        membersDetalisActivty = DataBindingUtil.setContentView(this, R.layout.members_details_activty)
        membersDetalisActivty.titleView.titltBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
        StatusBarCompat.setTranslucent(getWindow(), false)
        //true表示黑色字体
        StatusBarCompat.setLightStatusBar(getWindow(), true)
        membersDetalisActivty.titleView.titleText.setText("成员详情")
        membersDetalisActivty.titleView.titleTextRight.setVisibility(View.VISIBLE)

        // The caller must put a ListUsersBean.DataBean under "mandata"; a missing or different
        // extra makes this cast throw and the screen fails to open.
        databeans = intent.getSerializableExtra("mandata") as ListUsersBean.DataBean

        var imgepath: String? = databeans.headPhoto

        // The photo URL is the endpoint string followed directly by headPhoto, with no separator
        // added here.
        var documentPath: String = EnvironmentConstant.OSS_ENDPOINTL + imgepath
        ImageUtils.loadImage(this, membersDetalisActivty.detailsIcon, documentPath)
        membersDetalisActivty.titleView.titleTextRight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                CommonDialogFragment(R.style.ChosePhotoDialogStyle, object : CommonDialogFragment.OnCloseListener {
                    override fun onClick(confirm: Boolean) {
                        if (confirm) {

                            if (membersDetalisActivty.titleView.titleTextRight.text == "退出该房屋") {
                                mViewModel.delete(databeans.houseId.toString())
                            } else {
                                mViewModel.deleteman(databeans.houseId.toString(), databeans.rowId.toString())

                            }

                        }

                    }
                }, "确定移出该成员", "取消", "确定").show(supportFragmentManager, null)

            }

        })


        membersDetalisActivty.membersName.setText(databeans.districtName)
        membersDetalisActivty.homeMun.setText(databeans.communityName + databeans.buildName + "栋" + databeans.unitName + "单元" + databeans.number + "室")
        membersDetalisActivty.manName.setText(databeans.realName)
        if (databeans.sex.equals("0")) {
            membersDetalisActivty.manSex.setText("女")
        } else {
            membersDetalisActivty.manSex.setText("男")
        }
        // relationType "1", "2" and "3" map to resident, owner and tenant. Any other value leaves
        // the type text and the title action as the layout defines them.
        if (databeans.relationType.equals("1")) {
            membersDetalisActivty.manType.setText("住户")
            membersDetalisActivty.noThink.setVisibility(View.GONE)


            membersDetalisActivty.manNametime.setText(databeans.startTime + "~" + databeans.endTime)
            membersDetalisActivty.titleView.titleTextRight.setText("移除该成员")
            if (realname == databeans.realName) {
                membersDetalisActivty.changerMan.setVisibility(View.GONE)
            } else {
                membersDetalisActivty.changerMan.setVisibility(View.VISIBLE)

            }

        } else if (databeans.relationType.equals("2")) {
            membersDetalisActivty.manType.setText("业主")
            membersDetalisActivty.noThink.setVisibility(View.GONE)
            membersDetalisActivty.changerMan.setVisibility(View.GONE)
            membersDetalisActivty.titleView.titleTextRight.setVisibility(View.VISIBLE)
            membersDetalisActivty.titleView.titleTextRight.setText("退出该房屋")
            membersDetalisActivty.titleView.titleTextRight.setVisibility(View.GONE)


        } else if (databeans.relationType.equals("3")) {
            membersDetalisActivty.manType.setText("租客")
            membersDetalisActivty.manNametime.setVisibility(View.VISIBLE)
            membersDetalisActivty.manNametime.setText(databeans.startTime + "-" + databeans.endTime)
            membersDetalisActivty.titleView.titleTextRight.setText("移除该成员")

            if (realname == databeans.realName) {
                membersDetalisActivty.changerMan.setVisibility(View.GONE)
            } else {
                membersDetalisActivty.changerMan.setVisibility(View.VISIBLE)

            }
        }
        // On the user's own non-owner record, this overrides the "移除该成员" label so that confirming
        // leaves the house instead of removing the member. The dialog message is not changed.
        var manname = SPUtils.get(App.content, "SP_REAL_NAME", "") as String
        if (manname == databeans.realName) {
            if (!databeans.relationType.equals("2")) {
                membersDetalisActivty.titleView.titleTextRight.setVisibility(View.VISIBLE)
                membersDetalisActivty.titleView.titleTextRight.setText("退出该房屋")

            }
        }

        membersDetalisActivty.manPhone.setText(databeans.phone)
        membersDetalisActivty.manId.setText(databeans.idcard)


        membersDetalisActivty.changerMan.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@MembersDetalisActivty, ChangerManActivty::class.java)
                // Both ids are passed as strings under "homeid" and "userid" for ChangerManActivty
                // to read.
                intent.putExtra("homeid", databeans.houseId.toString())
                intent.putExtra("userid", databeans.rowId.toString())
                startActivity(intent)
            }
        })

    }

    override fun getLayoutId(): Int {
        // This must match the layout that initView_one binds with DataBindingUtil.
        return R.layout.members_details_activty
    }

    override fun dataObserver() {
        super.dataObserver()
        // The observer is tied to this activity's lifecycle, so results only arrive while the
        // activity is active.
        registerObserver("deletehome", DeleteHomeBean::class.java).observe(this,
                object : Observer<DeleteHomeBean> {
                    override fun onChanged(homeDeletBean: DeleteHomeBean) {
                        // Clears the "deletehome" entry on the bus before handling the result.
                        LiveBus.getDefault()!!.clear("deletehome", null)
                        ToastUtils.debugToast(App.content, "退出成功")
                        val intent = Intent(this@MembersDetalisActivty, HomeHousActivty::class.java)
                        // CLEAR_TOP finishes every activity above an existing HomeHousActivty in
                        // the task, including this one, so the user lands back on the house
                        // screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)

                    }
                }
        )
    }
}
