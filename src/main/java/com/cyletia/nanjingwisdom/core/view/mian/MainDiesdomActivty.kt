/*
 * Hosts the main screen: three fragments stacked in one container and switched by show/hide, plus
 * a unit-door flow run through dialogs and view-model events. Picking a door in OpenDoorDialog
 * stores its rowId in doorId and asks the view model to open it. The result arrives on the
 * EVENT_KEY_OPEN_UNIT_DOOR observer, and its code is forwarded to handler. Codes 2000, 2010 and
 * 2016 make handler request the device password for doorId. That password returns on
 * EVENT_KEY_OPEN_DOOR_DEVICES_PSD, is stored in devicesPsd and posted as code 0, which shows the
 * password dialog; code 1073 shows the success dialog.
 */
package com.cyletia.nanjingwisdom.core.view.mian

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.githang.statusbar.StatusBarCompat
import com.google.gson.Gson
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.view.LocationService
import com.cyletia.nanjingwisdom.base.AbsLifeDataBingActivity
import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.CallBean
import com.cyletia.nanjingwisdom.core.data.projo.Door
import com.cyletia.nanjingwisdom.core.view.opendoor.OpenDoorDialog
import com.cyletia.nanjingwisdom.core.view.opendoor.OpenDoorFailFragment
import com.cyletia.nanjingwisdom.core.view.opendoor.OpenDoorSuccessDialog
import com.cyletia.nanjingwisdom.core.vm.MainViewModel
import com.cyletia.nanjingwisdom.databinding.ActivityMymainBinding
import com.lorvinix.event.LiveBus
import com.lorvinix.util.ToastUtils
import java.util.ArrayList

class MainDiesdomActivty : AbsLifeDataBingActivity<MainViewModel, ActivityMymainBinding>() {
    companion object {
        val TAG: String = MainDiesdomActivty::class.java.simpleName
    }

    private var homeFragment: HomeFragment? = null//首页
    private var openDoorFragment: OpenDoorFragment? = null//开路器
    private var mineFragment: MineFragment? = null//我的
    private var listFragment: ArrayList<Fragment>? = null

    var fm: FragmentManager? =null
    /**
     * Reassigned by every tab switch, because a FragmentTransaction can be committed only once.
     */
    var ft: FragmentTransaction? = null
    /**
     * Set only by the password observer when its response code is 0, then handed to
     * OpenDoorFailFragment by showDevicesPsdDialog.
     */
    private var devicesPsd = ""
    /**
     * rowId of the door most recently chosen in OpenDoorDialog; handler reads it when a result
     * code asks for the device password.
     */
    private var doorId =0
    override fun getLayoutId(): Int {
        return R.layout.activity_mymain
    }
    private var openDoorMsg:String? = null

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        mBinding.homeIcon.isEnabled = true
        mBinding.homeMy.isEnabled = false
        homeFragment = HomeFragment()
        openDoorFragment =OpenDoorFragment()
        mineFragment = MineFragment()
        listFragment = ArrayList<Fragment>()
        listFragment!!.add(homeFragment!!)//首页
        listFragment!!.add(openDoorFragment!!)//开路器
        listFragment!!.add(mineFragment!!)//我的
        fm = getSupportFragmentManager()
        ft = fm!!.beginTransaction()
        // All three fragments are added once and later only shown or hidden, so each keeps its
        // views and state across tab switches instead of being recreated.
        ft!!.add(R.id.view_content, homeFragment!!)
        ft!!.add(R.id.view_content, mineFragment!!)
        ft!!.add(R.id.view_content, openDoorFragment!!)
        ft!!.show(homeFragment!!)
        ft!!.hide(mineFragment!!)
        ft!!.hide(openDoorFragment!!)
        ft!!.commit()

        StatusBarCompat.setLightStatusBar(getWindow(),true)
        // The logged-in user's location is reported from here on (LocationService).
        startService(Intent(this, LocationService::class.java))
    }



    fun showSuccessDialog(){
        val paySuccessDialog = OpenDoorSuccessDialog(
            R.style.ChosePhotoDialogStyle,
            object : OpenDoorSuccessDialog.OnCloseListener {
                override fun onClick(data: String) {

                }
            })
        paySuccessDialog.show(supportFragmentManager,null)
    }

    fun showDevicesPsdDialog(){
        val paySuccessDialog = OpenDoorFailFragment(
            R.style.ChosePhotoDialogStyle,
            object : OpenDoorFailFragment.OnCloseListener {
                override fun onClick(confirm: Boolean) {

                }
            },""+devicesPsd)
        paySuccessDialog.show(supportFragmentManager,null)
    }

    fun onViewClickedopen(view: View){
        val paySuccessDialog = OpenDoorDialog(
            R.style.ChosePhotoDialogStyle,
            object : OpenDoorDialog.OnCloseListener {
                override fun onClick(data: String) {
                    val door = Gson().fromJson(data, Door::class.java)
                    // A non-empty selection opens the door and remembers its rowId for the later
                    // password request; an empty string only shows a toast.
                    if (data.length>0){
                        doorId=door.rowId
                        mViewModel.openUnitDoor(""+door.rowId,""+door.userHouseId,""+door.roomId)
                    }else{
                        ToastUtils.showToast(this@MainDiesdomActivty,"该单元门未绑定设备")
                    }

                }
            })
        paySuccessDialog.show(supportFragmentManager,null)
    }

    fun onViewClicked(view: View) {
        // Shows the home fragment and hides the other two; homeIcon and homeMy are toggled to
        // opposite enabled states, mirroring onViewClickedmy.
        ft = fm!!.beginTransaction()
        mBinding.homeIcon.isEnabled = true
        mBinding.homeMy.isEnabled = false
        ft!!.hide(mineFragment!!)
        ft!!.hide(openDoorFragment!!)
        ft!!.show(homeFragment!!)
        ft!!.commit()
        // The home tab turns status-bar translucency off with light icons, while the mine tab
        // turns translucency on.
        StatusBarCompat.setTranslucent(getWindow(),false)
        StatusBarCompat.setLightStatusBar(getWindow(),true)
    }

    fun onViewClickedmy(view: View) {
        StatusBarCompat.setTranslucent(getWindow(),true)
        ft = fm!!.beginTransaction()
        mBinding.homeIcon.isEnabled = false
        mBinding.homeMy.isEnabled = true
        ft!!.hide(homeFragment!!)
        ft!!.hide(openDoorFragment!!)
        ft!!.show(mineFragment!!)
        ft!!.commit()
    }

    private var backDownTime = 0L
    private var exitTime =2000L
    /**
     * Exit needs two back presses within exitTime. Because backDownTime starts at 0, the first
     * press always shows the toast. Example: a press at 10000 ms records the time, and a second at
     * 11500 ms gives 1500 ≤ 2000, so the activity sets result 1004 and finishes. A press at 12500
     * ms instead gives 2500 > 2000, so the toast shows again and the timer restarts. Returning
     * true consumes the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (event!!.action == KeyEvent.ACTION_DOWN) {
                    if (System.currentTimeMillis() - backDownTime > exitTime) {
                        Toast.makeText(applicationContext, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                        backDownTime = System.currentTimeMillis()
                    } else {
                        setResult(1004,null)
                        finish()
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun dataObserver() {
        super.dataObserver()
        registerObserver("EVENT_KEY_OPEN_UNIT_DOOR", BaseBean::class.java).observe(
            this,
            object : Observer<BaseBean> {
                override fun onChanged(bean: BaseBean) {
                    openDoorMsg = bean!!.msg
                    // The response code becomes the message's what value, so handler's when
                    // decides the next step; codes it does not list are ignored. A code of 0 here
                    // also shows the password dialog with whatever devicesPsd currently holds.
                    handler.sendEmptyMessage(bean.code)
                }
            }
        )
        registerObserver("EVENT_KEY_OPEN_DOOR_DEVICES_PSD", CallBean::class.java).observe(
            this,
            object : Observer<CallBean> {
                override fun onChanged(bean: CallBean) {
                    // Only a successful response stores the password. Its code of 0 is then posted
                    // to handler, which opens the password dialog; any other code shows the server
                    // message as a toast.
                    if (bean!!.code==0){
                        devicesPsd = bean.data
                        handler.sendEmptyMessage(bean.code)
                    }else{
                        ToastUtils.showToast(this@MainDiesdomActivty,bean.msg.orEmpty())
                    }

                }
            }
        )

    }

    /**
     * The no-argument Handler binds to the looper of the thread constructing the activity, so the
     * dialogs and view-model calls in handleMessage run on the main thread.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            when(msg?.what){
                0 ->{
                    //开门成功获取设备密码在显示
                    showDevicesPsdDialog()
                }
                1073 ->{
                    showSuccessDialog()
                }
                2000 ->{
                    //根据ID，获取单元门设备密码
                    mViewModel.getDevicesPsd(doorId)
                }
                2010 ->{
                    //根据ID，获取单元门设备密码
                    mViewModel.getDevicesPsd(doorId)
                }
                2016 ->{
                    //根据ID，获取单元门设备密码
                    mViewModel.getDevicesPsd(doorId)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued messages so no dialog or request starts after destruction. Afterwards the
        // LiveBus entries are cleared under the same two keys passed to registerObserver.
        handler.removeCallbacksAndMessages(null)
        LiveBus.getDefault()!!.clear("EVENT_KEY_OPEN_DOOR_DEVICES_PSD")
        LiveBus.getDefault()!!.clear("EVENT_KEY_OPEN_UNIT_DOOR")
    }

}
