package com.cyletia.nanjingwisdom

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyletia.nanjingwisdom.core.view.LoginActivity
import com.cyletia.nanjingwisdom.core.view.doorcard.ui.DoorCardActivity
import com.cyletia.nanjingwisdom.core.view.doorcard.ui.DoorCardAddAuthsFragment
import com.cyletia.nanjingwisdom.core.view.doorcard.ui.DoorCardAuthSuccFragment
import com.cyletia.nanjingwisdom.core.view.doorcard.ui.DoorCardCardDeatilsFragment
import com.cyletia.nanjingwisdom.core.view.doorcard.ui.DoorCardFamilyAuthFragment
import com.cyletia.nanjingwisdom.core.view.doorcard.ui.DoorCardHomeFragment
import com.cyletia.nanjingwisdom.core.view.environment.EnvironmentConstant
import com.cyletia.nanjingwisdom.core.view.doorcard.ui.DoorCardMyCardFragment
import com.cyletia.nanjingwisdom.core.data.projo.GetDefaultCommunityBean
import com.cyletia.nanjingwisdom.core.view.mian.MainDiesdomActivty
import com.cyletia.nanjingwisdom.core.view.opendoor.OpenDoorChangeCommunityActivity
import com.cyletia.nanjingwisdom.core.view.opendoor.OpenDoorDialog
import com.cyletia.nanjingwisdom.core.view.opendoor.OpenDoorRepository
import com.cyletia.nanjingwisdom.core.view.opendoor.OpenDoorQuestionActivity
import com.cyletia.nanjingwisdom.core.data.projo.ImgBean
import com.cyletia.nanjingwisdom.stub.StubServer
import com.example.qrcode.ScannerActivity
import com.google.gson.JsonObject
import com.lorvinix.util.SPUtils
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration
import java.time.LocalDate

/** Door cards (DoorCardActivity's screens) and opening doors (the main screen's door dialog) on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DoorJobsTest {
    private lateinit var server: StubServer
    private val owner = "13900140001"

    @Before
    fun start() {
        // the bus keeps each key's last event for later subscribers: start every test with none
        clearEvents()
        server = standInServer()
        logIn(owner)
    }

    @After
    fun stop() = server.stop()

    private fun card(no: String): JsonObject = server.store().find("cards", "cardNo", no)

    private fun all(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)

    /** Lays the window out (lists place their rows then) and returns what it shows. */
    private fun shown(root: View): List<String> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        return texts(root)
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    private fun row(root: View, text: String): View {
        shown(root)
        var v: View = all(root).first { it is TextView && it.isShown && it.text.toString() == text }
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * As idleUntil, but the looper's clock moves on too, so frames are drawn and the answers the
     * main thread holds back behind a pending layout pass get through.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    /** The classes of the activities started so far (taken off the record). */
    private fun started(a: Activity): List<String> =
        generateSequence { shadowOf(a).nextStartedActivity }.map { it.component!!.className }.toList()

    private fun page(a: FragmentActivity): Fragment =
        (a.supportFragmentManager.findFragmentById(R.id.doorcard_nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun awaitPage(a: FragmentActivity, type: Class<out Fragment>): View {
        waitFor { type.isInstance(page(a)) && page(a).view != null }
        assertTrue("on ${page(a).javaClass.simpleName}, not ${type.simpleName} (${ShadowToast.getTextOfLatestToast()})", type.isInstance(page(a)))
        return a.window.decorView
    }

    private fun awaitText(root: () -> View, text: String): List<String> {
        waitFor { text in shown(root()) }
        return shown(root()).also { assertTrue("$text not in $it", text in it) }
    }

    private fun myCards(): DoorCardActivity {
        val a = Robolectric.buildActivity(DoorCardActivity::class.java).setup().get()
        awaitPage(a, DoorCardMyCardFragment::class.java)
        awaitText({ a.window.decorView }, "8882019041100011")
        return a
    }

    private fun confirmPopup() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
    }

    /** The card's row on my cards, then its details, then the house's people, then the add screen. */
    private fun addAuthsFor(a: DoorCardActivity, cardNo: String): View {
        row(a.window.decorView, cardNo).performClick()
        awaitPage(a, DoorCardCardDeatilsFragment::class.java).findViewById<View>(R.id.door_card_detail_auth).performClick()
        awaitText({ a.window.decorView }, "王芳")
        val add = a.findViewById<TextView>(R.id.title_text_right)
        assertEquals("添加授权", add.text.toString())
        add.performClick()
        return awaitPage(a, DoorCardAddAuthsFragment::class.java)
    }

    /** Phone, the authorize code (after the slider check), identity; a tenant's end date is picked. */
    private fun fillAddAuths(a: DoorCardActivity, phone: String, tenantUntil: LocalDate?, code: String? = null) {
        a.findViewById<EditText>(R.id.doorcard_add_tv1).setText(phone)
        a.findViewById<View>(R.id.door_card_add_auth_getcode).performClick()
        passCaptcha(a)
        waitFor { server.store().validCode(phone, "authorize") != null }
        a.findViewById<EditText>(R.id.door_card_add_auth_code).setText(code ?: server.store().validCode(phone, "authorize"))
        a.findViewById<View>(R.id.doorcard_add_auth_rl1).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(if (tenantUntil == null) R.id.chose_type_ok else R.id.chose_type_cancel).performClick()
        if (tenantUntil != null) {
            a.findViewById<View>(R.id.door_card_end_time).performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(tenantUntil.year, tenantUntil.monthValue - 1, tenantUntil.dayOfMonth)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitFor { a.findViewById<TextView>(R.id.door_card_end_time).text.toString() == tenantUntil.toString() }
        }
        a.findViewById<View>(R.id.doorcard_add_auth_next).performClick()
    }

    @Test
    fun myCardsShowTheHouseCardsAndUnbindingTakesOneBack() {
        val a = myCards()
        val list = shown(a.window.decorView)
        assertTrue(list.toString(), list.containsAll(listOf("我的门卡", "翠屏花园", "8882019041100012", "王芳", "13900140002", "未授权卡")))
        assertFalse("only the current community's cards", "清江苑" in list)

        row(a.window.decorView, "8882019041100012").performClick()
        val details = awaitText({ awaitPage(a, DoorCardCardDeatilsFragment::class.java) }, "王芳")
        assertTrue(details.toString(), details.containsAll(listOf("门卡详情", "13900140002", "住户", "女", "2024-01-01~", "翠屏花园1栋2单元101室")))
        a.onBackPressed()
        awaitPage(a, DoorCardMyCardFragment::class.java)

        row(a.window.decorView, "8882019041100012").findViewById<View>(R.id.doorcard_mycard_unauth).performClick()
        confirmPopup()
        waitFor { card("8882019041100012").get("userId").asInt == 0 && "王芳" !in shown(a.window.decorView) }
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast())
        assertFalse("王芳" in shown(a.window.decorView))
        assertEquals(2, shown(a.window.decorView).count { it == "未授权卡" })
    }

    @Test
    fun aScannedCardShowsItsHouseAndDetails() {
        val a = myCards()
        shadowOf(a.application).grantPermissions(Manifest.permission.CAMERA)
        a.findViewById<View>(R.id.door_card_my_card_scan).performClick() // the first tap only checks the permission
        a.findViewById<View>(R.id.door_card_my_card_scan).performClick()
        val started = shadowOf(a).nextStartedActivityForResult
        assertEquals(ScannerActivity::class.java.name, started.intent.component!!.className)
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java, started.intent).setup().get()
        scanner.findViewById<EditText>(R.id.qrcode_scanner_input).setText("8882019041100013")
        scanner.findViewById<View>(R.id.qrcode_scanner_ok).performClick()
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(scanner).resultIntent)

        val details = awaitText({ awaitPage(a, DoorCardCardDeatilsFragment::class.java) }, "8882019041100013")
        assertTrue(details.toString(), "翠屏花园1栋2单元101室" in details)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.door_card_auth_rl).visibility) // a card not given yet: authorise it
        assertEquals(View.GONE, a.findViewById<View>(R.id.door_card_detail_rl).visibility)
    }

    @Test
    fun aHouseShowsItsPeopleAndAMemberGetsACard() {
        val a = myCards()
        row(a.window.decorView, "8882019041100013").performClick()
        awaitPage(a, DoorCardCardDeatilsFragment::class.java).findViewById<View>(R.id.door_card_detail_auth).performClick()
        val people = awaitText({ awaitPage(a, DoorCardHomeFragment::class.java) }, "王芳")
        assertTrue(people.toString(), "李华" in people)

        row(a.window.decorView, "王芳").performClick()
        val member = awaitText({ awaitPage(a, DoorCardFamilyAuthFragment::class.java) }, "13900140002的成员已认证")
        assertTrue(member.toString(), "授权" in member)
        a.findViewById<View>(R.id.doorcard_family_auth).performClick()
        awaitPage(a, DoorCardAuthSuccFragment::class.java)
        assertEquals(14002, card("8882019041100013").get("userId").asInt)
    }

    @Test
    fun aTenantGetsACardWithTheSmsCodeAndDates() {
        val a = myCards()
        addAuthsFor(a, "8882019041100013")
        val until = LocalDate.now().plusYears(1)
        fillAddAuths(a, "13900140003", until)
        val person = awaitText({ awaitPage(a, DoorCardFamilyAuthFragment::class.java) }, "13900140003的成员已认证")
        assertTrue(person.toString(), "赵强" in person)
        a.findViewById<View>(R.id.doorcard_family_auth).performClick()
        awaitPage(a, DoorCardAuthSuccFragment::class.java)
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast())

        val held = server.store().where("userHouses", "userId", 14003).single()
        assertEquals(listOf("10121", "3", until.toString()), listOf("houseId", "relationType", "endTime").map { held.get(it).asString })
        assertEquals(14003, card("8882019041100013").get("userId").asInt)
        assertEquals(until.toString(), card("8882019041100013").get("expdate").asString)

        a.findViewById<View>(R.id.doorcard_authsucc_back).performClick()
        val list = awaitText({ awaitPage(a, DoorCardMyCardFragment::class.java) }, "赵强")
        assertTrue(list.toString(), "租客 " in list || "租客" in list)
    }

    @Test
    fun aPhoneWithoutAccountIsInvitedBySms() {
        val a = myCards()
        addAuthsFor(a, "8882019041100013")
        fillAddAuths(a, "13900149999", null)
        val page = awaitText({ awaitPage(a, DoorCardFamilyAuthFragment::class.java) }, "13900149999的成员未认证")
        assertTrue(page.toString(), "帮Ta入住" in page)
        a.findViewById<View>(R.id.door_card_auth_send_msg).performClick()
        waitFor { page(a) is DoorCardMyCardFragment }
        assertEquals("邀请成功", ShadowToast.getTextOfLatestToast())
        val invitation = server.store().find("invitations", "phone", "13900149999")
        assertEquals(listOf("10121", "2", "14001"), listOf("houseId", "relationType", "invitedBy").map { invitation.get(it).asString })
    }

    @Test
    fun wrongInputsShowWhyAndAStaleTokenGoesToLogin() {
        val a = myCards()
        // an unknown card number: the server's message
        shadowOf(a.application).grantPermissions(Manifest.permission.CAMERA)
        a.findViewById<View>(R.id.door_card_my_card_scan).performClick()
        a.findViewById<View>(R.id.door_card_my_card_scan).performClick()
        val started = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, android.content.Intent().putExtra("result_content", "0000000000000000"))
        waitFor { ShadowToast.getTextOfLatestToast() == "门卡不存在" }
        assertEquals("门卡不存在", ShadowToast.getTextOfLatestToast())
        assertTrue(page(a) is DoorCardMyCardFragment)

        // no identity chosen, then a wrong SMS code
        addAuthsFor(a, "8882019041100013")
        a.findViewById<View>(R.id.doorcard_add_auth_next).performClick()
        assertEquals("请选择身份类型", ShadowToast.getTextOfLatestToast())
        fillAddAuths(a, "13900140003", null, code = "000000")
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast())
        assertTrue(page(a) is DoorCardAddAuthsFragment)

        // a token the server no longer knows: the login screen
        SPUtils.put(RuntimeEnvironment.getApplication(), "SP_TOKEN", "0123456789abcdef0123456789abcdef")
        started(a)
        val b = Robolectric.buildActivity(DoorCardActivity::class.java).setup().get()
        waitFor { shadowOf(b).peekNextStartedActivity() != null }
        assertEquals(setOf(LoginActivity::class.java.name), started(b).toSet())
    }

    private fun <T : DialogFragment> dialogOf(a: FragmentActivity, type: Class<T>): T? =
        a.supportFragmentManager.fragments.filterIsInstance(type).lastOrNull()

    /** The window of the last dialog shown (here or as a DialogFragment) that holds the view. */
    private fun shownWith(id: Int): View? =
        ShadowDialog.getShownDialogs().map { it.window!!.decorView }.lastOrNull { it.findViewById<View>(id) != null }

    private fun openDoorDialog(a: MainDiesdomActivty): OpenDoorDialog {
        a.findViewById<View>(R.id.home_open).performClick()
        waitFor { (dialogOf(a, OpenDoorDialog::class.java)?.mDoorList?.size ?: 0) > 0 }
        return dialogOf(a, OpenDoorDialog::class.java)!!
    }

    @Test
    fun aDoorOpensAndOneThatWillNotShowsItsPassword() {
        val a = Robolectric.buildActivity(MainDiesdomActivty::class.java).setup().get()
        var dialog = openDoorDialog(a)
        val root = dialog.dialog!!.window!!.decorView
        val doors = shown(root)
        assertTrue(doors.toString(), doors.containsAll(listOf("翠屏花园", "东大门1栋2单元101", "1栋2单元门1栋2单元101", "1栋2单元后门1栋2单元101")))
        root.findViewById<View>(R.id.open_door_question).performClick()
        assertTrue(OpenDoorQuestionActivity::class.java.name in started(a))

        // the door banners, fetched as the success dialog fetches them, are on the bus when it opens (as an
        // earlier opening leaves them): the home tab's banner thread races the clock to the dialog's 45 s close
        OpenDoorRepository().getImg(2)
        val banner = await("EVENT_KEY_OPEN_DOOR_ADVER", ImgBean::class.java)
        assertTrue("/banner/door-1.png" in banner.data!!.map { it.pic })
        row(root, "东大门1栋2单元101").performClick()
        waitFor { shownWith(R.id.open_door_success_advertisement) != null }
        assertNotNull("the success dialog", shownWith(R.id.open_door_success_advertisement))
        assertEquals(true, server.store().rows("doorOpenings").single().get("opened").asBoolean)
        // the dialog has Glide load OSS_ENDPOINTL + pic, where the stand-in serves the banner
        val ad = shownWith(R.id.open_door_success_advertisement)!!.findViewById<ImageView>(R.id.open_door_success_advertisement)
        val request = ad.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)!!
        val address = request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request) as String
        assertEquals(EnvironmentConstant.OSS_ENDPOINTL + "/banner/door-1.png", address)
        assertArrayEquals(server.storage().get("banner/door-1.png"), URL(address).readBytes())

        dialog = openDoorDialog(a)
        row(dialog.dialog!!.window!!.decorView, "1栋2单元后门1栋2单元101").performClick()
        waitFor { shownWith(R.id.tv_password) != null }
        assertEquals("#135790", shownWith(R.id.tv_password)!!.findViewById<TextView>(R.id.tv_password).text.toString())
        assertEquals(false, server.store().rows("doorOpenings").last().get("opened").asBoolean)
    }

    @Test
    fun anotherCommunityForOpeningDoorsListsItsDoors() {
        val main = Robolectric.buildActivity(MainDiesdomActivty::class.java).setup()
        val dialog = openDoorDialog(main.get())
        // the dialog's and the home tab's default community have come (each sets SP_COMM_ID) before another is chosen
        await("EVENT_KEY_DEFAULT_COMMUNITY_OPEN_DOOR", GetDefaultCommunityBean::class.java)
        await("EVENT_KEY_DEFAULT_COMMUNITY", GetDefaultCommunityBean::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        started(main.get())
        dialog.dialog!!.window!!.decorView.findViewById<View>(R.id.open_door_change_community).performClick()
        assertEquals(listOf(OpenDoorChangeCommunityActivity::class.java.name), started(main.get()))
        main.pause().stop()
        val change = Robolectric.buildActivity(OpenDoorChangeCommunityActivity::class.java).setup().get()
        awaitText({ change.window.decorView }, "清江苑")
        assertTrue("翠屏花园" in shown(change.window.decorView))
        row(change.window.decorView, "清江苑").performClick()
        assertTrue(change.isFinishing)
        assertEquals("2", SPUtils.get(change, "SP_COMM_ID", ""))

        main.restart().resume()
        waitFor { "南门1栋1单元102" in shown(dialog.dialog!!.window!!.decorView) }
        val doors = shown(dialog.dialog!!.window!!.decorView)
        assertTrue(doors.toString(), doors.containsAll(listOf("清江苑", "南门1栋1单元102")))
        assertFalse("东大门1栋2单元101" in doors)
    }
}
