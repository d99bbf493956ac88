/*
 * Lets the user change the nickname. The back and confirm buttons share this fragment as their
 * click listener. Confirm validates the text and passes it to UserInfoViewModel.changeNickName.
 * The result arrives through registerObserver under the change-nick key. On success, the nickname
 * is read again from the field, stored with SPUtils, and the screen closes. The failure code only
 * shows a toast.
 */
package com.cyletia.nanjingwisdom.core.view.userinfo

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.data.projo.UserInfoNickBean
import com.cyletia.nanjingwisdom.core.vm.user.UserInfoViewModel
import com.cyletia.nanjingwisdom.databinding.UserInfoNickFragmentBinding
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils

class UserInfoNickFragment :
    AbsLifeDataBindFragment<UserInfoViewModel, UserInfoNickFragmentBinding>(), View.OnClickListener {

    override fun onClick(v: View?) {
        // Dispatches by view id. A null view or any other id does nothing.
        when (v?.id) {
            /**
             * 返回按钮
             */
            R.id.titlt_back -> activity!!.onBackPressed()
            /**
             * 确定按钮
             */
            R.id.user_nick_sure -> changeNickName()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.user_info_nick_fragment
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        mBinding.title.titleText.text = "修改用户名"
        mBinding.title.titltBack.setOnClickListener(this)
        mBinding.userNickSure.setOnClickListener(this)
    }

    /**
     * 判断用户名，进行请求
     */
    private fun changeNickName() {
        // Accepted names are 2 to 8 characters long. For example, "a" fails the first length
        // check, a 9-character name fails the second, and "abc" reaches the view model.
        if (view!!.findViewById<EditText>(R.id.user_nick_name).text == null) {
            ToastUtils.showToast(activity!!, "昵称不能为空")
        } else if (view!!.findViewById<EditText>(R.id.user_nick_name).text.length < 2) {
            ToastUtils.showToast(activity!!, "用户名不符合规范")
        } else if (view!!.findViewById<EditText>(R.id.user_nick_name).text.length > 8) {
            ToastUtils.showToast(activity!!, "用户名不符合规范")
        } else {
            mViewModel.changeNickName(view!!.findViewById<EditText>(R.id.user_nick_name).text.toString())
        }
    }

    override fun dataObserver() {
        super.dataObserver()
        registerObserver(
            "EVENT_KEY_USER_INFO_CHANGE_NICK",
            UserInfoNickBean::class.java
        ).observe(
            this as LifecycleOwner,
            {
                // Only 0 and 9000 are handled. 9000 shows a fixed failure text rather than the
                // server message, and other codes are silent.
                when (it.code) {
                    0 -> {
                        // The saved name is read from the field at reply time, not taken from the
                        // value sent, so any edit made while the request ran is what gets stored.
                        SPUtils.put(
                            activity!!,
                            "SP_NICK_NAME",
                            view!!.findViewById<EditText>(R.id.user_nick_name).text.toString()
                        )
                        ToastUtils.showToast(activity!!, "用户名修改成功")
                        activity!!.onBackPressed()
                    }
                    9000 -> {
                        ToastUtils.showToast(activity!!, "用户名修改失败")
                    }
                    else -> {
                    }
                }
            }
        )
    }
}
