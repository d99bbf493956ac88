package com.cyletia.nanjingwisdom

import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.BaseRepository
import com.cyletia.nanjingwisdom.core.data.projo.GetDefaultCommunityBean
import com.cyletia.nanjingwisdom.core.data.projo.UserBean
import com.cyletia.nanjingwisdom.core.vm.login.LoginViewModel
import com.cyletia.nanjingwisdom.core.vm.login.RealNameViewModel
import com.cyletia.nanjingwisdom.core.vm.login.RegisterViewModel
import com.cyletia.nanjingwisdom.stub.StubServer
import com.lorvinix.event.LiveBus
import com.lorvinix.util.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's own view models and repositories against the backend stand-in (stubs/server). */
@RunWith(RobolectricTestRunner::class)
class BackendStandInTest {
    private lateinit var server: StubServer
    private lateinit var app: App
    private val keys = listOf("EVENT_KEY_LOGIN", "EVENT_KEY_DEFAULT_COMMUNITY", "EVENT_KEY_LOGON_FAILURE_STATE",
        "register", "EVENT_KEY_CHECK_PHONE_AND_VALIDCODE", "EVENT_KEY_REGISTER")

    @Before
    fun startStandIn() {
        server = standInServer()
        app = RuntimeEnvironment.getApplication() as App
        keys.forEach { LiveBus.getDefault()!!.clear(it) }
    }

    @After
    fun stopStandIn() = server.stop()

    private fun login(phone: String, password: String): Pair<LoginViewModel, UserBean> {
        LiveBus.getDefault()!!.clear("EVENT_KEY_LOGIN")
        val vm = LoginViewModel()
        vm.mPhoneNum.value = phone
        vm.mPassWord.value = password
        vm.login()
        return vm to await("EVENT_KEY_LOGIN", UserBean::class.java)
    }

    @Test
    fun passwordLoginKeepsTheTokenAndItOpensTheDefaultCommunity() {
        val (vm, user) = login("13800138000", "Wisdom123")
        assertEquals(0, user.code)
        assertEquals("13800138000", user.data.phone)
        assertEquals(vm.LOGIN_SUCCEED, vm.loginResultDispose(user))
        assertTrue(user.data.token.isNotEmpty())
        assertEquals(user.data.token, SPUtils.get(app, "SP_TOKEN", ""))

        BaseRepository().getDefaultCommunity("GET_DEFAULT_COMMUNITY_HOME")
        val community = await("EVENT_KEY_DEFAULT_COMMUNITY", GetDefaultCommunityBean::class.java)
        assertEquals(0, community.code)
        assertEquals(user.data.commName, community.data.name)
        assertEquals(user.data.commId, community.data.communityId.toString())
    }

    @Test
    fun wrongPasswordPostsTheServersErrorAndStaleTokenPostsLogonFailure() {
        val (vm, user) = login("13800138000", "654321")
        assertEquals(9000, user.code)
        assertEquals("密码错误", user.msg)
        assertEquals(0, vm.loginResultDispose(user))
        assertEquals("", SPUtils.get(app, "SP_TOKEN", ""))

        SPUtils.put(app, "SP_TOKEN", "0123456789abcdef0123456789abcdef")
        BaseRepository().getDefaultCommunity("GET_DEFAULT_COMMUNITY_HOME")
        assertEquals(BaseBean(), await("EVENT_KEY_LOGON_FAILURE_STATE", BaseBean::class.java))
        assertNull(LiveBus.getDefault()!!.subscribe("EVENT_KEY_DEFAULT_COMMUNITY", GetDefaultCommunityBean::class.java).value)
    }

    @Test
    fun registeringWithACodeMakesAUserWhoCanLogIn() {
        val phone = "13900139000"
        val register = RegisterViewModel()
        register.getValidCode(phone, "register")
        assertEquals(0, await("register", BaseBean::class.java).code)
        register.mPhoneNum.value = phone
        register.mValidCode.value = server.store().validCode(phone, "register")
        register.mPassWord.value = "secret1"
        register.mRepeatPassWord.value = "secret1"
        register.startRegister()
        assertEquals(0, await("EVENT_KEY_CHECK_PHONE_AND_VALIDCODE", BaseBean::class.java).code)

        RealNameViewModel().registered(phone, "secret1", "李华", app.getString(R.string.man), "320106199505051238",
            "1995-05-05", "idcards/2.jpg", "南京市鼓楼区清江苑1栋101", "faces/collect/2.jpg")
        val registered = await("EVENT_KEY_REGISTER", UserBean::class.java)
        assertEquals(0, registered.code)
        assertEquals("李华", registered.data.realName)
        assertTrue(registered.data.token.isNotEmpty())

        val (_, user) = login(phone, "secret1")
        assertEquals(0, user.code)
        assertEquals(registered.data.rowId, user.data.rowId)

        // the phone is taken now
        LiveBus.getDefault()!!.clear("register")
        register.getValidCode(phone, "register")
        assertEquals(1009, await("register", BaseBean::class.java).code)
    }
}
