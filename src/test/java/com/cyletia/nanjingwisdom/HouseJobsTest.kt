package com.cyletia.nanjingwisdom

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyletia.nanjingwisdom.core.view.home.ApplicationDetailsActivty
import com.cyletia.nanjingwisdom.core.view.home.ApplicationRecordActivity
import com.cyletia.nanjingwisdom.core.view.home.CallmanActivty
import com.cyletia.nanjingwisdom.core.view.home.CallphoneFragment
import com.cyletia.nanjingwisdom.core.view.home.ChangerManActivty
import com.cyletia.nanjingwisdom.core.view.home.DoorCardSussActivty
import com.cyletia.nanjingwisdom.core.view.home.EmergencyPwsActivty
import com.cyletia.nanjingwisdom.core.view.home.HistoryManActivty
import com.cyletia.nanjingwisdom.core.view.home.HomeHousActivty
import com.cyletia.nanjingwisdom.core.view.home.HomeapplyActivty
import com.cyletia.nanjingwisdom.core.view.home.HouseProgressActivty
import com.cyletia.nanjingwisdom.core.view.home.InvitationActivty
import com.cyletia.nanjingwisdom.core.view.home.InvitionOneFragment
import com.cyletia.nanjingwisdom.core.view.home.ManMunActivty
import com.cyletia.nanjingwisdom.core.view.home.OwnerCertificationActivty
import com.cyletia.nanjingwisdom.core.view.home.ManagingHousesActivty
import com.cyletia.nanjingwisdom.core.view.home.MembersDetalisActivty
import com.cyletia.nanjingwisdom.core.view.home.OwnerAuditActivity
import com.cyletia.nanjingwisdom.core.view.home.ProgressDetailActivty
import com.cyletia.nanjingwisdom.core.view.home.VideoLiveFragment
import com.cyletia.nanjingwisdom.core.view.home.myAudit.CheckApplyActivty
import com.cyletia.nanjingwisdom.core.data.projo.EmergencyBean
import com.cyletia.nanjingwisdom.core.view.LoginActivity
import com.cyletia.nanjingwisdom.core.view.login.FaceRecognitionActivity
import com.baidu.ocr.ui.camera.CameraActivity
import com.cyletia.nanjingwisdom.dialog.CommonDialogFragment
import com.cyletia.nanjingwisdom.stub.StubServer
import com.google.gson.JsonObject
import com.lorvinix.event.LiveBus
import com.lorvinix.util.SPUtils
import com.lorvinix.http.HttpHelper
import com.cyletia.nanjingwisdom.network.ApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The houses area's jobs through its screens on the backend stand-in (seed-house.json). */
@RunWith(RobolectricTestRunner::class)
class HouseJobsTest {
    private lateinit var server: StubServer
    private val keys = listOf("EVENT_KEY_CHECK_PHONE_AND_VALIDCODE", "MANAGINGHOU", "SELECTOWER", "USERS", "CALLMANLIST",
        "deletehome", "postinvitevR", "HOSTRY", "SAVEMAN", "CHECKUSER", "MSGCOED", "EVENT_KEY_DOOR_CARD_CHECK_VALID",
        "APPLICATIONRECORD", "PROGRESSDETAIL", "REMINDERAUDIT", "HOUSEPROG", "1001", "CALLMAN", "CallPHONEBean",
        "SAVEVIDEO", "EVENT_KEY_LOGON_FAILURE_STATE", "EVENT_KEY_CHECK_ID_CARD", "EVENT_KEY_REGISTER", "EVENT_KEY_DOOR_ADD_AUTH")

    @Before
    fun startStandIn() {
        keys.forEach { LiveBus.getDefault()!!.clear(it) }
        server = standInServer()
    }

    /** The screens opened, closed after each test so that no observer outlives it on the shared bus. */
    private val opened = ArrayList<ActivityController<out Activity>>()

    @After
    fun stopStandIn() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).also { opened.add(it) }.setup().get()

    private fun shown(a: Activity) = texts(a.window.decorView)

    private fun waitFor(a: Activity, text: String) {
        idleUntil { shown(a).any { it.contains(text) } }
        assertTrue("$text not in ${shown(a)}", shown(a).any { it.contains(text) })
    }

    /** Waits for the toast, then forgets the toasts shown (a later wait for the same text waits for a new one). */
    private fun waitForToast(text: String) {
        idleUntil { ShadowToast.getTextOfLatestToast() == text }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
    }

    /** Taps the nearest clickable view holding the shown text. */
    private fun tap(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.isShown && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View? = find(root) ?: throw AssertionError("no $text")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun confirm(a: FragmentActivity) {
        idleUntil { a.supportFragmentManager.fragments.any { it is CommonDialogFragment } }
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().first()
        dialog.requireView().findViewById<View>(R.id.common_dialog_sure).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The screen rebuilt by the system, as after a rotation. */
    private fun <T : Activity> rebuilt(a: T): T {
        val controller = opened.first { it.get() === a }
        @Suppress("UNCHECKED_CAST") return (controller.recreate().get() as T).also { shadowOf(android.os.Looper.getMainLooper()).idle() }
    }

    private fun next(a: Activity): Intent = shadowOf(a).nextStartedActivity ?: throw AssertionError("nothing started")

    private fun membership(userId: Int, houseId: Int): JsonObject? =
        server.store().where("userHouses", "houseId", houseId).firstOrNull { it["userId"].asInt == userId && it["status"].asString == "1" }

    private fun members(houseId: Int) = Intent().putExtra("homeid", houseId).putExtra("home_name", "翠屏花园1栋1单元101室")
        .putExtra("values", "valuehome").putExtra("rowid", if (houseId == 10111) 2 else 0)

    @Test
    fun myHousesShowTheRoleInEachAndOpenTheirMembers() {
        logIn()
        val home = open(HomeHousActivty::class.java)
        waitFor(home, "2栋1单元101室")
        assertTrue(shown(home).containsAll(listOf("翠屏花园", "1栋1单元101室", "业主", "住户")))
        tap(home.window.decorView, "1栋1单元101室")
        val started = next(home)
        assertEquals(ManMunActivty::class.java.name, started.component!!.className)
        assertEquals(10111, started.getIntExtra("homeid", 0))
        assertEquals("2", started.getStringExtra("rdata"))
        assertEquals(2, started.getIntExtra("rowid", 0))

        val managing = open(ManagingHousesActivty::class.java)
        waitFor(managing, "翠屏花园1栋1单元101室")
        assertTrue(shown(managing).containsAll(listOf("翠屏花园2栋1单元101室", "业主", "住户", "已通过")))
    }

    @Test
    fun membersDetailsChangeRemoveQuitAndHistory() {
        logIn()
        val house = open(ManMunActivty::class.java, members(10111).putExtra("rdata", "2"))
        waitFor(house, "赵强")
        assertTrue(shown(house).containsAll(listOf("张明", "业主", "王芳", "住户", "赵强", "租客")))
        // a member's details, then the change of type: 王芳 becomes a tenant until a date
        tap(house.window.decorView, "王芳")
        val details = open(MembersDetalisActivty::class.java, next(house))
        assertTrue(shown(details).containsAll(listOf("王芳", "女", "住户", "13900150001", "320102199001015028", "移除该成员")))
        details.findViewById<View>(R.id.changer_man).performClick()
        val change = open(ChangerManActivty::class.java, next(details))
        change.findViewById<View>(R.id.add_tenant_view).performClick()
        change.findViewById<TextView>(R.id.end_time).text = "2030-6-30"
        change.findViewById<View>(R.id.next_btv).performClick()
        waitForToast("修改人员成功")
        assertTrue(change.isFinishing)
        assertEquals("3", membership(15001, 10111)!!["relationType"].asString)
        assertEquals("2030-6-30", membership(15001, 10111)!!["endTime"].asString)
        // the owner removes 赵强
        tap(house.window.decorView, "赵强")
        val tenant = open(MembersDetalisActivty::class.java, next(house))
        tenant.findViewById<View>(R.id.title_text_right).performClick()
        confirm(tenant)
        waitForToast("退出成功")
        assertNull(membership(15002, 10111))
        // the history lists both changes
        val history = open(HistoryManActivty::class.java, Intent().putExtra("homeid", "10111"))
        waitFor(history, "赵强")
        assertTrue(shown(history).containsAll(listOf("王芳", "翠屏花园1栋1单元101室")))
        // 王芳 leaves the house herself; the owner's list then shows him alone
        logIn("13900150001")
        val own = open(MembersDetalisActivty::class.java, Intent().putExtra("mandata", memberOf(house, "王芳")))
        assertTrue(shown(own).contains("退出该房屋"))
        own.findViewById<View>(R.id.title_text_right).performClick()
        // the question, rebuilt as after a rotation, keeps its words
        val asked = rebuilt(own)
        val question = asked.supportFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().single().requireView()
        assertEquals(listOf("确定移出该成员", "取消", "确定"), texts(question))
        question.findViewById<View>(R.id.common_dialog_cancel).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        asked.findViewById<View>(R.id.title_text_right).performClick()
        confirm(asked)
        waitForToast("退出成功")
        assertNull(membership(15001, 10111))
        logIn()
        LiveBus.getDefault()!!.clear("USERS")
        val again = open(ManMunActivty::class.java, members(10111).putExtra("rdata", "2"))
        waitFor(again, "张明")
        assertTrue(shown(again).none { it == "王芳" || it == "赵强" })
    }

    private fun memberOf(house: ManMunActivty, name: String) =
        house.listuser.data!!.first { it.realName == name }

    @Test
    fun ownerCertificationUploadsTheCredentialsAndApplies() {
        logIn()
        val house = open(ManMunActivty::class.java, members(10211).putExtra("rdata", "1"))
        waitFor(house, "业主未认证")
        tap(house.window.decorView, "业主未认证")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        fun applyWithDeed(apply: HomeapplyActivty) {
            apply.findViewById<View>(R.id.community_iv_submit).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_photoalbum).performClick()
            val pick = shadowOf(apply).nextStartedActivityForResult
            val photo = File(apply.cacheDir, "deed.jpg").apply { writeBytes(ByteArray(2000) { it.toByte() }) }
            shadowOf(apply).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            apply.findViewById<View>(R.id.owner_input_commit).performClick()
            idleUntil { apply.isFinishing }
            assertTrue(apply.isFinishing)
            opened.removeAt(opened.size - 1).pause().stop().destroy() // a finished screen goes, and its event keys with it
        }
        applyWithDeed(open(HomeapplyActivty::class.java, next(house)))
        val application = server.store().where("applications", "houseId", 10211).first { it["userId"].asInt == 1 }
        assertEquals("2", application["relationType"].asString)
        assertEquals("0", application["status"].asString)
        assertTrue(application["credentials"].asString.startsWith("houseids/"))
        assertNotNull(server.storage().get(application["credentials"].asString))
        LiveBus.getDefault()!!.clear("SELECTOWER")
        val back = open(ManMunActivty::class.java, members(10211).putExtra("rdata", "1"))
        waitFor(back, "待审核")

        // refused: 已驳回 -> the certification -> 重新认证 sends the house and the earlier application again
        application.addProperty("status", "2")
        LiveBus.getDefault()!!.clear("SELECTOWER")
        val refused = open(ManMunActivty::class.java, members(10211).putExtra("rdata", "1"))
        waitFor(refused, "已驳回")
        tap(refused.window.decorView, "已驳回")
        val certification = open(OwnerCertificationActivty::class.java, next(refused))
        tap(certification.window.decorView, "重新认证")
        applyWithDeed(open(HomeapplyActivty::class.java, next(certification)))
        val again = server.store().where("applications", "houseId", 10211).filter { it["userId"].asInt == 1 }
        assertEquals(listOf(application["rowId"].asInt to "0"), again.map { it["rowId"].asInt to it["status"].asString })
    }

    @Test
    fun addingAUserToTheHouseMakesThemAMember() {
        logIn()
        val invite = open(InvitationActivty::class.java, Intent().putExtra("homeid", "10111")
            .putExtra("homename", "翠屏花园1栋1单元101室").putExtra("homeid_two", 10111))
        val one = invite.supportFragmentManager.fragments.filterIsInstance<InvitionOneFragment>().first().requireView()
        one.findViewById<EditText>(R.id.input_phone).setText("13900150004")
        one.findViewById<View>(R.id.tv_get_code).performClick()
        passCaptcha(invite)
        waitForToast("该用户已实名")
        one.findViewById<View>(R.id.add_oneman_family).performClick()
        one.findViewById<View>(R.id.next_btv).performClick()
        confirm(invite)
        waitForToast("邀请他入住成功")
        assertTrue(invite.isFinishing)
        assertEquals("2", membership(15004, 10111)!!["relationType"].asString)
    }

    /** The ID card (the camera stand-in's picture, its fields typed) and the face, both uploaded. */
    private fun cardAndFace(invite: InvitationActivty, fragment: InvitionOneFragment, idcard: String) {
        val one = fragment.requireView()
        fun type(id: Int, text: String) = one.findViewById<EditText>(id).setText(text)
        // the ID card: the camera stand-in's picture, uploaded; its fields are typed
        val shot = shadowOf(invite).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(CameraActivity::class.java, shot.intent).setup().get()
        shadowOf(invite).receiveResult(shot.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        idleUntil { fragment.idcardstring != null }
        assertTrue(one.findViewById<View>(R.id.name_string).isShown)
        type(R.id.name_string, "吴敏")
        type(R.id.man_sex, "男")
        type(R.id.bro_man, "1995-05-05")
        type(R.id.man_idcard, idcard)
        type(R.id.man_adddress, "南京市鼓楼区清江苑1栋101")
        one.findViewById<View>(R.id.next_btv).performClick()
        // the face, as FaceRecognitionActivity hands it back
        idleUntil { shadowOf(invite).peekNextStartedActivityForResult() != null }
        val face = shadowOf(invite).nextStartedActivityForResult
        assertEquals(FaceRecognitionActivity::class.java.name, face.intent.component!!.className)
        val facePhoto = File(invite.cacheDir, "face.jpg").apply { writeBytes(ByteArray(1500) { 7 }) }
        shadowOf(invite).receiveResult(face.intent, Activity.RESULT_OK, Intent().putExtra("Camera", "Face")
            .putExtra(InvitionOneFragment.FACE_BITMAP_URI, facePhoto.path).putExtra(InvitionOneFragment.FACE_FILE_NAME, "face.jpg"))
        idleUntil { fragment.facesstring != null }
    }

    @Test
    fun addingANewPersonWithCodeCardAndFaceRegistersAndAddsThem() {
        logIn()
        val invite = open(InvitationActivty::class.java, Intent().putExtra("homeid", "10111")
            .putExtra("homename", "翠屏花园1栋1单元101室").putExtra("homeid_two", 10111))
        val fragment = invite.supportFragmentManager.fragments.filterIsInstance<InvitionOneFragment>().first()
        val one = fragment.requireView()
        fun type(id: Int, text: String) = one.findViewById<EditText>(id).setText(text)
        val phone = "13900158888"
        type(R.id.input_phone, phone)
        one.findViewById<View>(R.id.tv_get_code).performClick()
        // nothing is asked for before the slider check is passed
        repeat(100) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertNull(server.store().validCode(phone, "authorize"))
        passCaptcha(invite)
        idleUntil { server.store().validCode(phone, "authorize") != null }
        type(R.id.in_putcode, server.store().validCode(phone, "authorize")!!)
        one.findViewById<View>(R.id.next_btv).performClick()
        idleUntil { fragment.position_int == 1 }
        one.findViewById<View>(R.id.add_oneman_family).performClick()
        one.findViewById<View>(R.id.next_btv).performClick()
        cardAndFace(invite, fragment, "320106199505051238")
        one.findViewById<View>(R.id.next_btv).performClick()
        waitForToast("邀请他入住成功")
        val person = server.store().find("users", "phone", phone)!!
        assertEquals("吴敏", person["name"].asString)
        assertNotNull(server.storage().get(person["idcardFront"].asString))
        assertNotNull(server.storage().get(person["faceImg"].asString))
        assertEquals("2", membership(person["rowId"].asInt, 10111)!!["relationType"].asString)
    }

    @Test
    fun aPersonGivenACardFromTheDoorScreensIsRegisteredAndAuthorised() {
        logIn()
        // as DoorCardFamilyAuthFragment starts it: the phone, type, dates, card and the phone's code are known
        HttpHelper.getInstance()!!.create(ApiService::class.java).getValidCode("13900157777", "authorize").blockingFirst()
        val code = server.store().validCode("13900157777", "authorize")!!
        val invite = open(InvitationActivty::class.java, Intent().putExtra("homeid", "10111").putExtra("homeid_two", 10111)
            .putExtra("homename", "翠屏花园1栋1单元101室").putExtra("USRE_PHONE", "13900157777").putExtra("USER_TYPE", "3")
            .putExtra("START_TIME", "2026-1-1").putExtra("END_TIME", "2027-1-1").putExtra("VALICODE", code).putExtra("CARD_ID", "0"))
        val fragment = invite.supportFragmentManager.fragments.filterIsInstance<InvitionOneFragment>().first()
        cardAndFace(invite, fragment, "320106199606061235")
        fragment.requireView().findViewById<View>(R.id.next_btv).performClick()
        waitForToast("新增成功")
        assertEquals(DoorCardSussActivty::class.java.name, next(invite).component!!.className)
        val person = server.store().find("users", "phone", "13900157777")!!
        assertEquals("3", membership(person["rowId"].asInt, 10111)!!["relationType"].asString)
    }

    @Test
    fun applicationRecordsDetailsReminderAndProgress() {
        logIn()
        val records = open(ApplicationRecordActivity::class.java)
        waitFor(records, "驳回")
        assertTrue(shown(records).containsAll(listOf("翠屏花园1栋2单元101室 业主", "审核中", "翠屏花园1栋1单元201室 租客", "翠屏花园1栋1单元102室住户")))
        tap(records.window.decorView, "翠屏花园1栋2单元101室 业主")
        val owner = open(ProgressDetailActivty::class.java, next(records))
        waitFor(owner, "翠屏花园1栋2单元101室")
        assertTrue(shown(owner).contains("审核中..."))
        tap(records.window.decorView, "翠屏花园1栋1单元102室住户")
        val family = open(ApplicationDetailsActivty::class.java, next(records))
        waitFor(family, "住户申请详情")
        assertTrue(shown(family).containsAll(listOf("待审核", "张明")))
        family.findViewById<View>(R.id.remind_text).performClick()
        waitForToast("提醒成功等待审核")
        assertEquals(1, server.store().find("applications", "rowId", 15004)!!["reminders"].asInt)
        // the house's own application list (owner of 10111)
        server.store().find("applications", "rowId", 15005)!!.addProperty("status", "2")
        val progress = open(HouseProgressActivty::class.java, Intent().putExtra("homeid", "10111"))
        waitFor(progress, "孙丽")
        assertTrue(shown(progress).containsAll(listOf("周杰", "翠屏花园1楼栋1单元101室  住户", "未同意")))
        // a row that showed the refused 周杰, reused for 孙丽's pending application, shows no state
        val list = progress.findViewById<RecyclerView>(R.id.managing_houses_list)
        val adapter = list.adapter as HouseProgressActivty.Houseadapter
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0))
        val refused = list.getChildAdapterPosition((0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("周杰") })
        adapter.bindViewHolder(row, refused)
        adapter.bindViewHolder(row, 1 - refused)
        assertEquals("", row.getView<TextView>(R.id.record_state).text.toString())
    }

    /** A seeded stay application (its createTime kept as text) is in its applicant's records. */
    @Test
    fun recordsListASeededStayApplication() {
        logIn("13800138026")
        waitFor(open(ApplicationRecordActivity::class.java), "翠屏花园1栋1单元102室住户")
    }

    @Test
    fun auditingAnApplicationChangesTheApplicantAndTheMembers() {
        logIn()
        val audit = open(OwnerAuditActivity::class.java, Intent().putExtra("ROW_ID", "15001"))
        waitFor(audit, "孙丽")
        assertTrue(shown(audit).contains("住户"))
        audit.findViewById<View>(R.id.audit_text_agree).performClick()
        waitForToast("操作成功")
        val applications = next(audit)
        assertEquals(CheckApplyActivty::class.java.name, applications.component!!.className)
        waitFor(rebuilt(open(CheckApplyActivty::class.java, applications)), "周杰")
        assertEquals("1", server.store().find("applications", "rowId", 15001)!!["status"].asString)
        assertEquals("2", membership(15003, 10111)!!["relationType"].asString)

        LiveBus.getDefault()!!.clear("1001")
        LiveBus.getDefault()!!.clear("PROGRESSDETAIL")
        val refuse = open(OwnerAuditActivity::class.java, Intent().putExtra("ROW_ID", "15005"))
        waitFor(refuse, "周杰")
        refuse.findViewById<View>(R.id.audit_text_no).performClick()
        idleUntil { refuse.isFinishing }
        assertEquals("2", server.store().find("applications", "rowId", 15005)!!["status"].asString)
        assertNull(membership(15004, 10111))
    }

    @Test
    fun intercomCallOrderOpenPhoneAndEmergencyPassword() {
        logIn()
        val house = open(ManMunActivty::class.java, members(10111).putExtra("rdata", "2"))
        waitFor(house, "赵强")
        house.findViewById<View>(R.id.emergenpws_view).performClick()
        val emergency = open(EmergencyPwsActivty::class.java, next(house))
        emergency.findViewById<View>(R.id.btv_getpws).performClick()
        val popup = EmergencyPwsActivty::class.java.getDeclaredField("popupWindow").apply { isAccessible = true }
        idleUntil { popup.get(emergency) != null }
        assertEquals("246810", (popup.get(emergency) as PopupWindow).contentView.findViewById<TextView>(R.id.psw_text).text.toString())
        house.findViewById<View>(R.id.call_man_btv).performClick()
        val call = rebuilt(open(CallmanActivty::class.java, next(house)))
        fun page(type: Class<out Fragment>) = call.supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()
        // video: 王芳 answers first
        tap(page(VideoLiveFragment::class.java), "王芳")
        page(VideoLiveFragment::class.java).findViewById<View>(R.id.commit_man_btv).performClick()
        waitForToast("修改成功")
        assertEquals("1", membership(15001, 10111)!!["callLevel"].asString)
        assertEquals("0", membership(1, 10111)!!["callLevel"].asString)
        // phone: a typed number the door calls
        call.findViewById<ViewPager>(R.id.viewpager_apply).currentItem = 1
        idleUntil { LiveBus.getDefault()!!.subscribe("CALLMAN", EmergencyBean::class.java).value != null }
        val phone = page(CallphoneFragment::class.java)
        phone.findViewById<EditText>(R.id.callman_input).setText("13912345678")
        phone.findViewById<View>(R.id.commit_man_btv).performClick()
        idleUntil { call.isFinishing }
        assertTrue(call.isFinishing)
        assertEquals("13912345678", server.store().find("rooms", "rowId", 10111)!!["openPhone"].asString)
    }

    @Test
    fun rulesTheJobsRestOn() {
        logIn()
        // no type chosen, then a tenancy that ends where it starts
        val change = open(ChangerManActivty::class.java, Intent().putExtra("homeid", "10111").putExtra("userid", "15001"))
        change.findViewById<View>(R.id.next_btv).performClick()
        assertEquals("请选择人员类型", ShadowToast.getTextOfLatestToast())
        change.findViewById<View>(R.id.add_tenant_view).performClick()
        change.findViewById<View>(R.id.next_btv).performClick()
        assertEquals("开始时间不能小于结束时间", ShadowToast.getTextOfLatestToast())
        // the server's refusal is shown: 孙丽 does not live in 10111
        val stranger = open(ChangerManActivty::class.java, Intent().putExtra("homeid", "10111").putExtra("userid", "15003"))
        stranger.findViewById<View>(R.id.add_man_family).performClick()
        stranger.findViewById<View>(R.id.next_btv).performClick()
        waitForToast("该成员不在此房屋")
        // a member who is not the owner can't open another's details
        val house = open(ManMunActivty::class.java, members(10211).putExtra("rdata", "1"))
        waitFor(house, "周杰")
        tap(house.window.decorView, "周杰")
        assertEquals("非业主及本人不能查看", ShadowToast.getTextOfLatestToast())
        // certification without a picture, by a user whose ID number isn't known
        server.store().find("users", "rowId", 1)!!.remove("idcard")
        logIn()
        val apply = open(HomeapplyActivty::class.java, Intent().putExtra("homeid", "10211"))
        assertEquals("", apply.findViewById<TextView>(R.id.community_owner_input_id_tv).text.toString())
        apply.findViewById<View>(R.id.owner_input_commit).performClick()
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast())
        // a new phone gets a code; a wrong code is refused
        val invite = open(InvitationActivty::class.java, Intent().putExtra("homeid", "10111")
            .putExtra("homename", "翠屏花园1栋1单元101室").putExtra("homeid_two", 10111))
        val one = invite.supportFragmentManager.fragments.filterIsInstance<InvitionOneFragment>().first().requireView()
        one.findViewById<EditText>(R.id.input_phone).setText("13900159999")
        one.findViewById<View>(R.id.tv_get_code).performClick()
        passCaptcha(invite)
        idleUntil { server.store().validCode("13900159999", "authorize") != null }
        assertNotNull(server.store().validCode("13900159999", "authorize"))
        one.findViewById<EditText>(R.id.in_putcode).setText("000000")
        one.findViewById<View>(R.id.next_btv).performClick()
        waitForToast("验证码错误")
        // the slider check, rebuilt as after a rotation, still closes when passed
        one.findViewById<View>(R.id.tv_get_code).performClick()
        passCaptcha(rebuilt(invite))
        // a stale token ends in the logon failure
        SPUtils.put(RuntimeEnvironment.getApplication(), "SP_TOKEN", "0123456789abcdef0123456789abcdef")
        val stale = open(HistoryManActivty::class.java, Intent().putExtra("homeid", "10111"))
        waitForToast("登录失效")
        assertEquals(LoginActivity::class.java.name, next(stale).component!!.className)
    }
}
