/*
 * Splash screen that waits three seconds and then picks the next screen from saved preferences. On
 * the first launch the "SP_IS_FIRST" value in the "start_page" store is empty; the code then saves
 * "1" and opens the guide screen. Later launches open the login screen when no "SP_TOKEN" is
 * saved, and the main screen when one is. The pending jump is cleared in onDestroy.
 */
package com.cyletia.nanjingwisdom.core.view.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity
import com.cyletia.nanjingwisdom.core.view.LoginActivity
import com.cyletia.nanjingwisdom.core.view.mian.MainDiesdomActivty
import com.lorvinix.util.SPUtils

class WelcomeActivity :BaseActivity() {

    private var ACCOUNT: String = "";
    private val handler = Handler()
    override fun getLayoutId(): Int {

        return R.layout.splash_activity
    }

    override fun initViews(savedInstanceState: Bundle?) {
        handler.postDelayed({
            ACCOUNT = (SPUtils.get(this, "SP_IS_FIRST", "", "start_page") as String?).toString()

            //先判断引导页是否以及显示过了
            if (!isFirst()) {
                jumActivity(ActivitySplish::class.java)
            } else {
                //跳过引导页
                val Ticket = SPUtils.get(this, "SP_TOKEN", "")
                if (Ticket == "") {
                    //跳转登录界面
                    jumActivity(com.cyletia.nanjingwisdom.core.view.LoginActivity::class.java)
                } else {
                    //跳转首页面
                    jumActivity(MainDiesdomActivty::class.java)
                }


            }
        }, 3000)
    }


    override fun onDestroy() {
        // Dropping the pending callback stops the delayed task from starting another activity
        // after this one is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Returns false when ACCOUNT is empty and saves "1" at that moment, so on the next launch the
     * value is set and this returns true.
     */
    private fun isFirst(): Boolean {
        //判断是否是第一次开启应用
        if (ACCOUNT == "") {
            //第一次启动应用，记录已启动
            SPUtils.put(App.Companion.content, "SP_IS_FIRST", "1", "start_page");
            return false;
        } else {//不是第一次启动应用程序

            return true;

        }
    }




    /**
     * <p>跳转到 targetActivity</p>
     *
     * @param targetActivity 跳转到的目标Activity
     */
    private fun jumActivity(targetActivity: Class<*>) {
        //清除全屏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
        )
        //跳转相应的Activity并关闭当前的Activity
        val intent = Intent(this, targetActivity)
        startActivity(intent)
        // Finishing here takes the splash off the back stack, so pressing back on the target
        // screen does not return to it.
        finish()
    }


}
