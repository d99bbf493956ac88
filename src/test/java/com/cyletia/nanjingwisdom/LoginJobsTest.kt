package com.cyletia.nanjingwisdom

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyletia.nanjingwisdom.core.view.LoginActivity
import com.cyletia.nanjingwisdom.core.view.doorcard.ui.DoorCardActivity
import com.cyletia.nanjingwisdom.core.view.home.HomeHousActivty
import com.cyletia.nanjingwisdom.core.view.home.LivingContrbutionsActivty
import com.cyletia.nanjingwisdom.core.view.home.PrivacyActivty
import com.cyletia.nanjingwisdom.core.view.home.SettingActivity
import com.cyletia.nanjingwisdom.core.view.home.myAudit.CheckApplyActivty
import com.cyletia.nanjingwisdom.core.view.login.FaceRecognitionActivity
import com.cyletia.nanjingwisdom.core.view.login.WebViewActivity
import com.cyletia.nanjingwisdom.core.view.mian.MainDiesdomActivty
import com.cyletia.nanjingwisdom.core.view.opendoor.OpenDoorDialog
import com.cyletia.nanjingwisdom.stub.StubServer
import com.google.gson.JsonObject
import com.lorvinix.event.LiveBus
import com.lorvinix.util.ImageUtils
import com.lorvinix.util.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The login screen's jobs (password and code login, registering with real name, forgotten
 * password) and the main screen, through the app's own screens on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private lateinit var server: StubServer
    private val app = RuntimeEnvironment.getApplication() as App

    /** The seeded user of seed-main.json. */
    private val phone = "13700137000"
    private val password = "Wisdom123"
    private val keys = listOf("EVENT_KEY_LOGIN", "EVENT_KEY_VALID_CODE_LOGIN", "login", "register", "returnpwd",
        "EVENT_KEY_CHECK_PHONE_AND_VALIDCODE", "EVENT_KEY_CHECK_ID_CARD", "EVENT_KEY_REGISTER",
        "EVENT_KEY_CHECK_IDCARD_AND_PHONE", "EVENT_KEY_REST_PASS_WORD", "EVENT_KEY_HOME_VERSION",
        "EVENT_KEY_DEFAULT_COMMUNITY", "GETLISTIMG", "EVENT_KEY_LOGON_FAILURE_STATE")

    @Before
    fun start() {
        server = standInServer()
        // the bus keeps the last answer of each key from test to test
        keys.forEach { LiveBus.getDefault()!!.clear(it) }
        // what LoginActivity asks for, and the camera of the ID card step
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
    }

    @After
    fun stop() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The login screen as the start job opens it, and its navigation. */
    private fun loginScreen(): Pair<LoginActivity, NavController> {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        return login to host(login).navController
    }

    private fun host(login: FragmentActivity) =
        login.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    /** The view of the screen the login navigation shows now. */
    private fun page(login: FragmentActivity): View {
        idle()
        return host(login).childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    private fun type(page: View, id: Int, text: String) {
        page.findViewById<EditText>(id).setText(text)
        idle()
    }

    private fun tap(page: View, id: Int) {
        val view = page.findViewById<View>(id)
        assertTrue("${view.resources.getResourceEntryName(id)} is enabled", view.isEnabled)
        view.performClick()
        idle()
    }

    private fun toastShown(text: String) = idleUntil { ShadowToast.showedToast(text) }.let { ShadowToast.showedToast(text) }

    /** The code the stand-in printed for the phone, once the request has come in. */
    private fun sentCode(phone: String, type: String): String {
        idleUntil { server.store().validCode(phone, type) != null }
        return server.store().validCode(phone, type)!!
    }

    private fun started(activity: Activity): Intent? {
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /** Gender from its picker dialog. */
    private fun chooseMan(login: FragmentActivity, page: View) {
        tap(page, R.id.id_card_et_gender)
        login.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.man).performClick()
        idle()
    }

    private fun user(phone: String): JsonObject? = server.store().find("users", "phone", phone)

    @Test
    fun passwordLoginKeepsTheUsersDataAndOpensTheMainScreen() {
        val (login, _) = loginScreen()
        val page = page(login)
        page.findViewById<View>(R.id.login_pw_tv_user_agreement).performClick()
        val agreement = shadowOf(login).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, agreement.component!!.className)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, agreement).setup().get()
        assertEquals("智享生活用户协议", web.findViewById<TextView>(R.id.title_text).text.toString())
        // Robolectric's WebView only notes the address it is given
        val address = shadowOf(web.findViewById<WebView>(R.id.web_id)).lastLoadedUrl
        assertTrue(address, address.endsWith("life_agreement.html"))

        type(page, R.id.login_pw_et_phone_num, phone)
        type(page, R.id.login_pw_ed_pass_word, "Wisdom124")
        tap(page, R.id.login_pw_btn_login)
        assertTrue(toastShown("密码错误"))
        assertNull(shadowOf(login).peekNextStartedActivity())

        type(page, R.id.login_pw_ed_pass_word, password)
        tap(page, R.id.login_pw_btn_login)
        assertEquals(MainDiesdomActivty::class.java.name, started(login)!!.component!!.className)
        assertTrue(login.isFinishing)
        assertEquals("12000", SPUtils.get(app, "SP_USER_ID", ""))
        assertEquals("翠屏花园", SPUtils.get(app, "SP_COMM_NAME", ""))
        assertEquals("王芳", SPUtils.get(app, "SP_REAL_NAME", ""))
        assertEquals(phone, SPUtils.get(app, "SP_PHONE_NUM", ""))
        assertTrue((SPUtils.get(app, "SP_TOKEN", "") as String).isNotEmpty())
    }

    @Test
    fun codeLoginSendsACodeCountsDownAndLogsInWithIt() {
        val (login, nav) = loginScreen()
        tap(page(login), R.id.login_pw_tv_code_login)
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)
        val page = page(login)
        type(page, R.id.login_et_phone_num, phone)
        tap(page, R.id.login_tv_get_code)
        passCaptcha(login)
        val getCode = page.findViewById<TextView>(R.id.login_tv_get_code)
        idleUntil { getCode.text.startsWith("重新发送(") }
        assertTrue(getCode.text.toString(), getCode.text.startsWith("重新发送("))
        val code = sentCode(phone, "login")

        type(page, R.id.login_et_code, if (code == "000000") "111111" else "000000")
        tap(page, R.id.login_btn_login)
        assertTrue(toastShown("验证码错误或已过期"))

        type(page, R.id.login_et_code, code)
        tap(page, R.id.login_btn_login)
        assertEquals(MainDiesdomActivty::class.java.name, started(login)!!.component!!.className)
        assertEquals("12000", SPUtils.get(app, "SP_USER_ID", ""))
        assertNull(server.store().validCode(phone, "login"))
    }

    @Test
    fun registeringWithRealNameUploadsBothPhotosAndOpensTheMainScreenAsTheNewUser() {
        val newPhone = "13900139001"
        val (login, nav) = loginScreen()
        tap(page(login), R.id.login_pw_btn_register)
        var page = page(login)
        type(page, R.id.et_phone_num, newPhone)
        tap(page, R.id.tv_get_code)
        passCaptcha(login)
        type(page, R.id.et_code, sentCode(newPhone, "register"))
        type(page, R.id.et_password, "Newuser1")
        type(page, R.id.et_repeat_password, "Newuser1")
        tap(page, R.id.btn_register)
        idleUntil { nav.currentDestination!!.id == R.id.realNameFragment }
        assertEquals(R.id.realNameFragment, nav.currentDestination!!.id)

        // the ID card step: the camera's photo, then the card's fields typed (no OCR here)
        tap(page(login), R.id.identification_btn_take)
        idleUntil { nav.currentDestination!!.id == R.id.IDentificationFragment }
        assertEquals(R.id.IDentificationFragment, nav.currentDestination!!.id)
        page = page(login)
        assertNotNull(page.findViewById<ImageView>(R.id.card_iv).drawable)
        type(page, R.id.id_card_et_name, "李华")
        type(page, R.id.id_card_et_num, "320106199505051238")
        type(page, R.id.id_card_et_address, "南京市鼓楼区清江苑1栋101")
        chooseMan(login, page)
        tap(page, R.id.id_card_et_birthday)
        val picker = ShadowDialog.getLatestDialog()
        val wheels = mutableListOf<NumberPicker>()
        fun collect(v: View) {
            if (v is NumberPicker) wheels.add(v) else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(picker.window!!.decorView)
        wheels[0].value = 1995; wheels[1].value = 5; wheels[2].value = 5
        fun clickText(v: View, text: String): Boolean = when {
            v is TextView && v.text.toString() == text -> v.performClick().let { true }
            v is android.view.ViewGroup -> (0 until v.childCount).any { clickText(v.getChildAt(it), text) }
            else -> false
        }
        assertTrue(clickText(picker.window!!.decorView, "确定"))
        idle()
        assertEquals("1995-05-05", page.findViewById<TextView>(R.id.id_card_et_birthday).text.toString())
        tap(page, R.id.id_card_bt_submit)
        idleUntil { nav.currentDestination!!.id == R.id.realNameFragment }

        // the face step: FaceRecognitionActivity hands back the face it took
        page = page(login)
        tap(page, R.id.identification_btn_take)
        val faceRequest = shadowOf(login).nextStartedActivity
        assertEquals(FaceRecognitionActivity::class.java.name, faceRequest.component!!.className)
        val face = ImageUtils.UUIDFileName("/face_wisdomlife.jpg")
        val facePath = ImageUtils.saveBitmapUri(android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888), face)
        shadowOf(login).receiveResult(faceRequest, Activity.RESULT_OK, Intent()
            .putExtra(FaceRecognitionActivity.FACE_BITMAP_URI, facePath).putExtra(FaceRecognitionActivity.FACE_FILE_NAME, face))
        idle()
        tap(page, R.id.identification_btn_confirmed)
        assertEquals(MainDiesdomActivty::class.java.name, started(login)!!.component!!.className)

        val user = user(newPhone)!!
        assertEquals("李华", user.get("name").asString)
        assertEquals("1", user.get("sex").asString)
        assertEquals("1995-05-05", user.get("idcardBirthday").asString)
        assertNotNull(server.storage().get(user.get("faceImg").asString))
        assertNotNull(server.storage().get(user.get("idcardFront").asString))
        assertEquals(user.get("rowId").asString, SPUtils.get(app, "SP_USER_ID", ""))
        assertEquals("李华", SPUtils.get(app, "SP_REAL_NAME", ""))
        assertEquals(0, logIn(newPhone, "Newuser1").code)
    }

    @Test
    fun forgottenPasswordSetsANewOneThatLogsInWhereTheOldNoLongerDoes() {
        val (login, nav) = loginScreen()
        tap(page(login), R.id.login_pw_tv_forget_pass_word)
        var page = page(login)
        type(page, R.id.et_phone_num, phone)
        tap(page, R.id.tv_get_code)
        passCaptcha(login)
        type(page, R.id.et_code, sentCode(phone, "returnpwd"))
        type(page, R.id.et_id_card, "320104199002021244")
        tap(page, R.id.btn_confirm)
        idleUntil { nav.currentDestination!!.id == R.id.newPassWordFragment }
        page = page(login)
        // one without an upper case letter is refused, even where both fields match
        type(page, R.id.et_new_pw, "changed12")
        type(page, R.id.et_re_new_pw, "changed12")
        assertFalse(page.findViewById<View>(R.id.btn_confirm).isEnabled)
        type(page, R.id.et_new_pw, "Changed12")
        type(page, R.id.et_re_new_pw, "Changed12")
        tap(page, R.id.btn_confirm)
        idleUntil { nav.currentDestination!!.id == R.id.loginPassWordFragment }
        assertEquals(R.id.loginPassWordFragment, nav.currentDestination!!.id)
        assertTrue(ShadowToast.showedToast(app.getString(R.string.password_modified_successfully)))

        assertEquals("密码错误", logIn(phone, password).msg)
        assertEquals(0, logIn(phone, "Changed12").code)
    }

    @Test
    fun mainScreenShowsTheCommunityBannersAndUserAndItsEntriesOpenTheirScreens() {
        logIn(phone, password)
        val main = Robolectric.buildActivity(MainDiesdomActivty::class.java).setup().get()
        val community = main.findViewById<TextView>(R.id.home_chose_community)
        idleUntil { community.text.toString() == "翠屏花园" }
        assertEquals("翠屏花园", community.text.toString())
        val pager = main.findViewById<ViewPager>(R.id.home_fragment_viewpager)
        idleUntil { pager.adapter != null }
        assertEquals(2, pager.adapter!!.count)
        val banner = pager.getChildAt(0) as ImageView
        idleUntil { banner.drawable != null }
        assertNotNull(banner.drawable)
        // the app is current: no update is offered
        assertFalse(ShadowDialog.getShownDialogs().any { texts(it.window!!.decorView).contains("发现新版本") })

        val menu = main.findViewById<RecyclerView>(R.id.home_function)
        val screens = listOf(HomeHousActivty::class.java, DoorCardActivity::class.java, PrivacyActivty::class.java,
            LivingContrbutionsActivty::class.java)
        screens.forEachIndexed { i, screen ->
            menu.getChildAt(i).performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        main.findViewById<View>(R.id.home_open).performClick()
        idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is OpenDoorDialog })

        main.findViewById<View>(R.id.my_tab).performClick()
        idle()
        assertEquals("王芳", main.findViewById<TextView>(R.id.mine_man_name).text.toString())
        val head = main.findViewById<ImageView>(R.id.mine_man_icon)
        idleUntil { head.drawable != null && head.drawable !is ColorDrawable }
        assertTrue(head.drawable.toString(), head.drawable !is ColorDrawable)
        main.findViewById<View>(R.id.mine_set).performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.findViewById<View>(R.id.mine_housingmangement).performClick()
        assertEquals(HomeHousActivty::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.findViewById<View>(R.id.mine_examine).performClick()
        assertEquals(CheckApplyActivty::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun newerVersionIsOfferedOnceAndAStaleTokenLeadsToTheLoginScreen() {
        server.store().rows("versions").add(server.store().find("versions", "rowId", 1)!!.deepCopy().apply {
            addProperty("rowId", 12000); addProperty("sequence", 2); addProperty("version", "1.1")
            addProperty("versionUrl", server.baseUrl() + "apk/app-1.1.apk")
        })
        // public folders lie in external storage, as on a device
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        logIn(phone, password)
        val main = Robolectric.buildActivity(MainDiesdomActivty::class.java).setup().get()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("最新版本1.1"))
        assertEquals(2L, SPUtils.get(app, "SP_KNOW_UPDATE_VERSION_CODE", 0L, "start_page"))
        // 立即更新: the package is downloaded to Downloads and the install screen is asked for
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        val install = started(main)!!
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content", install.data!!.scheme)
        main.finish()

        // a login elsewhere ends this token: the next call brings the login screen
        val stale = SPUtils.get(app, "SP_TOKEN", "") as String
        logIn(phone, password)
        SPUtils.put(app, "SP_TOKEN", stale)
        ShadowDialog.reset()
        val again = Robolectric.buildActivity(MainDiesdomActivty::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, started(again)!!.component!!.className)
        assertTrue(ShadowToast.showedToast("登录失效"))
        assertFalse(ShadowDialog.getShownDialogs().any { texts(it.window!!.decorView).contains("最新版本1.1") })
    }

    @Test
    fun loginChecksAgreementPhoneAndPasswordAndShowsTheServersMessages() {
        val (login, _) = loginScreen()
        val page = page(login)
        type(page, R.id.login_pw_et_phone_num, "13600136000")
        type(page, R.id.login_pw_ed_pass_word, password)
        tap(page, R.id.login_pw_btn_login)
        assertTrue(toastShown("该手机号未注册"))

        type(page, R.id.login_pw_et_phone_num, phone)
        tap(page, R.id.login_pw_cb_agreement)
        tap(page, R.id.login_pw_btn_login)
        assertTrue(ShadowToast.showedToast("必须同意协议才能登陆"))
        assertEquals("", SPUtils.get(app, "SP_TOKEN", ""))

        // the README's seeded user (stub-seed.json) logs in by the button its password enables
        tap(page, R.id.login_pw_cb_agreement)
        type(page, R.id.login_pw_et_phone_num, "13800138000")
        tap(page, R.id.login_pw_btn_login)
        assertEquals(MainDiesdomActivty::class.java.name, started(login)!!.component!!.className)
        assertEquals("1", SPUtils.get(app, "SP_USER_ID", ""))
    }

    @Test
    fun registerAndForgottenPasswordShowTheServersErrors() {
        val (login, nav) = loginScreen()
        tap(page(login), R.id.login_pw_btn_register)
        var page = page(login)
        // a registered phone gets no code
        type(page, R.id.et_phone_num, phone)
        tap(page, R.id.tv_get_code)
        passCaptcha(login)
        assertTrue(toastShown("该手机号已注册"))
        // a wrong code marks the code field; a phone registered meanwhile shows 1009's message
        val newPhone = "13900139002"
        type(page, R.id.et_phone_num, newPhone)
        tap(page, R.id.tv_get_code)
        passCaptcha(login)
        type(page, R.id.et_password, "Newuser1")
        type(page, R.id.et_repeat_password, "Newuser1")
        val code = sentCode(newPhone, "register")
        type(page, R.id.et_code, if (code == "000000") "111111" else "000000")
        tap(page, R.id.btn_register)
        val codeField = page.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_code)
        idleUntil { codeField.isErrorEnabled }
        assertEquals(app.getString(R.string.the_code_is_not_correct), codeField.error.toString())
        server.store().insert("users", JsonObject().apply { addProperty("phone", newPhone) })
        type(page, R.id.et_code, code)
        tap(page, R.id.btn_register)
        assertTrue(toastShown(app.getString(R.string.phone_num_already_registered)))
        assertEquals(R.id.registerFragment, nav.currentDestination!!.id)

        // forgotten password: an ID card that is not the phone owner's
        nav.popBackStack()
        tap(page(login), R.id.login_pw_tv_forget_pass_word)
        page = page(login)
        type(page, R.id.et_phone_num, phone)
        tap(page, R.id.tv_get_code)
        passCaptcha(login)
        type(page, R.id.et_code, sentCode(phone, "returnpwd"))
        type(page, R.id.et_id_card, "320102198801011234")
        tap(page, R.id.btn_confirm)
        val idField = page.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_id_card)
        idleUntil { idField.isErrorEnabled }
        assertEquals("身份证号与手机号不匹配", idField.error.toString())
        assertEquals(R.id.forgetPassWordFragment, nav.currentDestination!!.id)
    }

    @Test
    fun idCardStepChecksItsFieldsAndTheServersAnswer() {
        val (login, nav) = loginScreen()
        nav.navigate(R.id.realNameFragment)
        tap(page(login), R.id.identification_btn_take)
        idleUntil { nav.currentDestination!!.id == R.id.IDentificationFragment }
        val page = page(login)
        tap(page, R.id.id_card_bt_submit)
        assertTrue(ShadowToast.showedToast("姓名不能为空"))
        type(page, R.id.id_card_et_name, "李华")
        chooseMan(login, page)
        type(page, R.id.id_card_et_address, "南京市鼓楼区清江苑1栋101")
        type(page, R.id.id_card_et_num, "320104199002021244")
        tap(page, R.id.id_card_bt_submit)
        assertTrue(toastShown("该身份证已注册"))
        assertEquals(R.id.IDentificationFragment, nav.currentDestination!!.id)
    }
}
