package com.cyletia.nanjingwisdom

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyletia.nanjingwisdom.core.data.projo.AddManBean
import com.cyletia.nanjingwisdom.core.data.projo.AddhomeBean
import com.cyletia.nanjingwisdom.core.data.projo.RoomapplyBean
import com.cyletia.nanjingwisdom.core.view.home.AddHomeActivity
import com.cyletia.nanjingwisdom.core.view.home.DoorCardSussActivty
import com.cyletia.nanjingwisdom.core.view.home.HomeStayAddActivty
import com.cyletia.nanjingwisdom.core.view.home.HomestayActivty
import com.cyletia.nanjingwisdom.core.view.home.InvitationActivty
import com.cyletia.nanjingwisdom.core.view.home.ManMunActivty
import com.cyletia.nanjingwisdom.core.view.home.ManagingStayHousesActivty
import com.cyletia.nanjingwisdom.core.view.home.OrCodeHomeActivty
import com.cyletia.nanjingwisdom.core.view.home.RealNameActivty
import com.cyletia.nanjingwisdom.core.view.home.RoomapplyAcitvty
import com.cyletia.nanjingwisdom.core.view.home.RoomapplyingActivty
import com.cyletia.nanjingwisdom.core.view.home.RoomapplyonpassActivty
import com.cyletia.nanjingwisdom.core.view.home.StayAuditActivty
import com.cyletia.nanjingwisdom.core.view.home.myAudit.CheckApplyActivty
import com.cyletia.nanjingwisdom.core.view.LoginActivity
import com.cyletia.nanjingwisdom.core.vm.home.ManagingViewModel
import com.cyletia.nanjingwisdom.stub.StubServer
import com.example.qrcode.utils.QRCodeDecoder
import com.lorvinix.event.LiveBus
import com.lorvinix.util.SPUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** Visitor invitations, homestays and room applications, through their screens on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class StayJobsTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = standInServer()
        for (key in listOf("MSGSENDURL", "ORCODE", "ROOMAPPLYSTATUSIMG", "ROOMAPPLYSTATUS", "ROOMAPPLYSTATUSUN",
                "AUITDING", "AUITDINGONE", "EVENT_KEY_OR_CODE_HOUSES", "EVENT_KEY_CHECK_PHONE_AND_VALIDCODE",
                "EVENT_KEY_CHECK_PHONE_AND_VALIDCODES", "UPHOUSET", "GETHOUSEMYSYTE", "detesstay", "EVENT_KEY_LOGON_FAILURE_STATE")) {
            LiveBus.getDefault()!!.clear(key)
        }
        EventBus.getDefault().removeAllStickyEvents()
        logIn()
    }

    @After
    fun stop() = server.stop()

    private fun <A : Activity> start(cls: Class<A>, intent: Intent = Intent(app, cls)): ActivityController<A> =
        Robolectric.buildActivity(cls, intent).setup()

    private fun <A : Activity> open(cls: Class<A>, intent: Intent = Intent(app, cls)): A = start(cls, intent).get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** idleUntil, failing when the condition still doesn't hold. */
    private fun until(condition: () -> Boolean) {
        idleUntil(condition)
        assertTrue("timed out", condition())
    }

    private fun tap(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        idle()
    }

    private fun tapItem(list: RecyclerView, position: Int) {
        until { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Taps the button of the dialog shown last that reads text. */
    private fun tapInDialog(text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        idle()
    }

    private fun shown(a: Activity) = texts(a.window.decorView)

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    private fun openInvitation(house: String = "10111", name: String = "翠屏花园1栋1单元101室") = open(InvitationActivty::class.java,
        Intent(app, InvitationActivty::class.java).putExtra("homeid", house).putExtra("homeid_two", house.toInt()).putExtra("homename", name))

    @Test
    fun inviteByMessageIsReportedAndWaitsForTheOwnersAudit() {
        // user 1 is family in 10211, whose owner (seed-house.json) audits the invitation
        val invitation = openInvitation("10211", "翠屏花园2栋1单元101室")
        tap(invitation.window.decorView, R.id.invitation_msg)
        val form = invitation.invtationMsgFragment.requireView()
        tap(form, R.id.add_man_family)
        form.findViewById<TextView>(R.id.input_phone).text = "13800138046"
        tap(form, R.id.next_btv)
        until { invitation.isFinishing }

        val reported = shadowOf(invitation).nextStartedActivity
        assertEquals(DoorCardSussActivty::class.java.name, reported.component!!.className)
        assertTrue(shown(open(DoorCardSussActivty::class.java, reported)).contains("邀请成功"))
        val row = server.store().find("invitations", "phone", "13800138046")!!
        assertEquals(listOf("10211", "1", "0", "1", "翠屏花园2栋1单元101室"),
            listOf("houseId", "relationType", "status", "inviterId", "houseName").map { row[it].asString })

        // the house's owner finds it among the applications she audits
        logIn("13900150003")
        val audit = open(CheckApplyActivty::class.java)
        val pending = { audit.listFragmnet!![0].requireView() }
        until { texts(pending()).contains("邀请人:张明") }
        assertTrue(texts(pending()).containsAll(listOf("陈刚", "申请成为住户", "翠屏花园2栋1单元101室")))
    }

    @Test
    fun inviteByQrCodeForAPickedOwnHouseShowsItsLink() {
        val invitation = openInvitation()
        tap(invitation.window.decorView, R.id.invitation_tab2)
        val form = invitation.invitationOrCodeFragment.requireView()
        tap(form, R.id.homename_view)
        val pick = shadowOf(invitation).nextStartedActivityForResult
        // an earlier house application's answer, still on the bus, is no house list
        LiveBus.getDefault()!!.subscribe("EVENT_KEY_APPLY_HOUSES", AddManBean::class.java).value = AddManBean("", 0, "")
        val houses = open(OrCodeHomeActivty::class.java, pick.intent)
        val list = houses.findViewById<RecyclerView>(R.id.managing_houses_list)
        until { list.adapter?.itemCount == 3 }
        // the houses user 1 owns
        assertEquals(listOf("翠屏花园1栋1单元101室", "翠屏花园1栋1单元102室", "翠屏花园1栋2单元101室"), texts(list))
        tapItem(list, 2)
        tap(houses.window.decorView, R.id.house_select)
        shadowOf(invitation).receiveResult(pick.intent, shadowOf(houses).resultCode, shadowOf(houses).resultIntent)
        // picked before a person type: no code is asked for until a type is chosen
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals("获取二维码失败", toast())
        assertEquals("翠屏花园1栋2单元101室", form.findViewById<TextView>(R.id.home_name_in).text.toString())

        tap(form, R.id.add_man_family)
        tap(form, R.id.next_btv)
        val code = form.findViewById<ImageView>(R.id.orcode_icon)
        until { code.drawable != null }
        val link = server.store().rows("inviteLinks").last()
        assertEquals(server.baseUrl() + "s/" + link["code"].asString, QRCodeDecoder.decode((code.drawable as BitmapDrawable).bitmap))
        assertEquals(listOf("10121", "1", "翠屏花园1栋2单元101室"), listOf("houseId", "relationType", "houseName").map { link[it].asString })
    }

    @Test
    fun homestayListShowsTheUsersHomestays() {
        val list = open(HomestayActivty::class.java).findViewById<RecyclerView>(R.id.home_recy_list)
        until { texts(list).isNotEmpty() }
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("翠屏花园", "1栋1单元102室", "业主")))
        assertFalse(texts(list).contains("1栋1单元101室"))
    }

    @Test
    fun aHomestayWithAWaitingApplicationHandsItsCountToItsMembersScreen() {
        val stays = open(HomestayActivty::class.java)
        val list = stays.findViewById<RecyclerView>(R.id.home_recy_list)
        until { texts(list).isNotEmpty() }
        (list.findViewById<View>(R.id.item_home_name).parent as View).performClick()
        val members = open(ManMunActivty::class.java, shadowOf(stays).nextStartedActivity)
        // 10112's waiting applications: 15004 (seed-house.json) and 16001 (seed-stay.json)
        assertEquals("2", members.findViewById<TextView>(R.id.icons_as).text.toString())
    }

    /** The homestay list as the mine tab opens it, and what its title menu's item [menu] starts. */
    private fun fromHomestays(menu: String): Pair<ActivityController<HomestayActivty>, Intent> {
        val stays = start(HomestayActivty::class.java)
        tap(stays.get().window.decorView, R.id.title_right_iv)
        tapInDialog(menu)
        return stays to shadowOf(stays.get()).nextStartedActivity
    }

    @Test
    fun addingAHomestayMarksAnOwnHouseAsOne() {
        val (stays, next) = fromHomestays("添加房屋")
        val add = open(HomeStayAddActivty::class.java, next)
        tap(add.window.decorView, R.id.toreal_name)
        assertEquals(RealNameActivty::class.java.name, shadowOf(add).nextStartedActivity.component!!.className)
        val list = add.findViewById<RecyclerView>(R.id.add_houses_list)
        until { list.adapter?.itemCount == 3 }
        // the user's houses that are no homestay yet: 10111 and 10121 (owner), 10211 (family)
        assertTrue(texts(list).containsAll(listOf("翠屏花园1栋1单元101", "翠屏花园1栋2单元101", "业主", "翠屏花园2栋1单元101", "住户")))
        tapItem(list, 1)
        tap(add.window.decorView, R.id.house_add)
        until { add.isFinishing }
        assertEquals("添加民宿成功", toast())
        assertNotNull(server.store().find("homestays", "houseId", 10121))

        stays.pause().resume()
        val shown = stays.get().findViewById<RecyclerView>(R.id.home_recy_list)
        until { texts(shown).containsAll(listOf("1栋1单元102室", "1栋2单元101室")) }
    }

    @Test
    fun addHomeUploadsTheHousePhoto() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val add = open(HomeStayAddActivty::class.java)
        tap(add.window.decorView, R.id.title_text_right)
        val addHome = open(AddHomeActivity::class.java, shadowOf(add).nextStartedActivity)
        tap(addHome.window.decorView, R.id.add_community_iv_submit)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_photoalbum).performClick()
        idle()
        val pick = shadowOf(addHome).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val bytes = ByteArray(2048) { (it * 31).toByte() }
        val photo = File(app.cacheDir, "house.jpg").apply { writeBytes(bytes) }
        shadowOf(addHome).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val since = System.currentTimeMillis() / 1000
        tap(addHome.window.decorView, R.id.add_input_commit)
        assertTrue(addHome.isFinishing)
        // the key holds the second the upload started: houseids/yyyyMMddHHmmss/house.jpg
        fun uploaded() = (since..System.currentTimeMillis() / 1000).firstNotNullOfOrNull {
            server.storage().get("houseids/" + SimpleDateFormat("yyyyMMddHHmmss").format(Date(it * 1000)) + "/house.jpg")
        }
        until { uploaded() != null }
        assertArrayEquals(bytes, uploaded())
    }

    @Test
    fun leavingAHomestayTakesItOffTheLists() {
        val (stays, next) = fromHomestays("管理房屋")
        val shown = stays.get().findViewById<RecyclerView>(R.id.home_recy_list)
        until { texts(shown).contains("1栋1单元102室") }
        val manage = open(ManagingStayHousesActivty::class.java, next)
        val list = manage.findViewById<RecyclerView>(R.id.managing_houses_list)
        until { list.adapter?.itemCount == 1 }
        assertTrue(texts(list).containsAll(listOf("翠屏花园1栋1单元102室", "业主")))
        tapItem(list, 0)
        tap(manage.window.decorView, R.id.house_delete)
        tapInDialog("确定")
        until { manage.isFinishing }
        assertEquals("删除房源成功", toast())
        assertNull(server.store().find("homestays", "houseId", 10112))

        stays.pause().resume()
        until { !texts(shown).contains("1栋1单元102室") }
        LiveBus.getDefault()!!.clear("GETHOUSEMYSYTE")
        start(ManagingStayHousesActivty::class.java)
        assertEquals(0, await("GETHOUSEMYSYTE", AddhomeBean::class.java).data!!.size)
    }

    // user 1 owns 10111 too: its applications (seed-house.json) come first, so a tall screen lays the lists out whole
    @Config(qualifiers = "h2000dp")
    @Test
    fun roomApplicationsAreListedByStatusAndOpenInTheirState() {
        val audit = open(CheckApplyActivty::class.java)
        fun tab(i: Int, name: String): View {
            audit.findViewById<ViewPager>(R.id.viewpager_apply).currentItem = i
            until { audit.listFragmnet!![i].view?.let { texts(it).contains(name) } == true }
            return audit.listFragmnet!![i].requireView()
        }
        val pending = tab(0, "李强")
        assertTrue(texts(pending).containsAll(listOf("周洁", "申请成为住户", "申请成为租客", "翠屏花园1栋2单元101室")))
        val passed = tab(1, "赵敏")
        assertFalse(texts(passed).contains("李强"))
        tapItem(passed.findViewById(R.id.roomapply_lits), 0)
        val authorised = shown(open(RoomapplyAcitvty::class.java, shadowOf(audit).nextStartedActivity))
        assertTrue(authorised.containsAll(listOf("赵敏", "租客", "2026-01-01—2027-12-31")))

        val refused = tab(2, "陈刚")
        tapItem(refused.findViewById(R.id.roomapply_lits), 0)
        val notPassed = shown(open(RoomapplyonpassActivty::class.java, shadowOf(audit).nextStartedActivity))
        assertTrue(notPassed.containsAll(listOf("陈刚", "住户", "翠屏花园1栋1单元102室")))

        assertTrue(shown(open(RoomapplyingActivty::class.java)).contains(app.getString(R.string.mis_status_pending)))
    }

    // user 1 owns 10111 too: its applications (seed-house.json) come first, so a tall screen lays the lists out whole
    @Config(qualifiers = "h2000dp")
    @Test
    fun approvingOrRefusingMovesTheApplicationAndTheApprovedOneJoinsTheHouse() {
        val audit = open(CheckApplyActivty::class.java)
        val pending = audit.listFragmnet!![0]
        until { pending.view?.let { texts(it).contains("周洁") } == true }
        val list = pending.requireView().findViewById<RecyclerView>(R.id.roomapply_lits)

        fun review(position: Int): Pair<ActivityController<StayAuditActivty>, Intent> {
            tapItem(list, position)
            val intent = shadowOf(audit).nextStartedActivityForResult.intent
            return start(StayAuditActivty::class.java, intent) to intent
        }
        fun decided(stay: ActivityController<StayAuditActivty>, intent: Intent, tab: Int, name: String) {
            until { stay.get().isFinishing }
            shadowOf(audit).receiveResult(intent, shadowOf(stay.get()).resultCode, shadowOf(stay.get()).resultIntent)
            stay.pause().stop().destroy()
            until { audit.listFragmnet!![tab].view?.let { texts(it).contains(name) } == true }
            assertEquals(tab, audit.findViewById<ViewPager>(R.id.viewpager_apply).currentItem)
        }

        val (approve, approveIntent) = review(4)
        assertTrue(shown(approve.get()).containsAll(listOf("周洁", "女", "租客", "2026-04-01—2026-09-30", "翠屏花园1栋2单元101室")))
        tap(approve.get().window.decorView, R.id.text_agree)
        decided(approve, approveIntent, 1, "周洁")
        assertEquals("1", server.store().find("applications", "rowId", 16004)!!["status"].asString)
        val member = server.store().where("userHouses", "userId", 16005).single()
        assertEquals(listOf("10121", "3", "1", "2026-04-01", "2026-09-30"),
            listOf("houseId", "relationType", "status", "startTime", "endTime").map { member[it].asString })

        val (refuse, refuseIntent) = review(2)
        assertTrue(shown(refuse.get()).containsAll(listOf("李强", "男", "住户", "翠屏花园1栋1单元102室")))
        tap(refuse.get().window.decorView, R.id.text_no)
        tapInDialog("确定")
        decided(refuse, refuseIntent, 2, "李强")
        assertEquals("2", server.store().find("applications", "rowId", 16001)!!["status"].asString)
        assertTrue(server.store().where("userHouses", "userId", 16002).isEmpty())

        // the house's own records hold the approved one among the passed
        LiveBus.getDefault()!!.clear("ROOMAPPLYSTATUS")
        ManagingViewModel().getroomapply("10121", "1")
        assertEquals(listOf("周洁"), await("ROOMAPPLYSTATUS", RoomapplyBean::class.java).data!!.map { it.realName })
    }

    @Test
    fun invitationFormRulesServerErrorsAndAStaleToken() {
        val invitation = openInvitation()
        tap(invitation.window.decorView, R.id.invitation_msg)
        val form = invitation.invtationMsgFragment.requireView()
        tap(form, R.id.next_btv)
        assertEquals("请选择邀请人类型", toast())
        tap(form, R.id.add_tenant_view)
        tap(form, R.id.next_btv)
        assertEquals("请输入邀请人电话", toast())
        form.findViewById<TextView>(R.id.input_phone).text = "1380013"
        form.findViewById<TextView>(R.id.start_time).text = "2026-5-2"
        form.findViewById<TextView>(R.id.end_time).text = "2026-5-1"
        tap(form, R.id.next_btv)
        assertEquals("结束时间不能小于起始时间", toast())
        form.findViewById<TextView>(R.id.end_time).text = "2026-6-1"
        tap(form, R.id.next_btv)
        until { toast() == "手机号格式不正确" }
        assertFalse(invitation.isFinishing)
        assertTrue(server.store().rows("invitations").isEmpty())

        SPUtils.put(app, "SP_TOKEN", "0123456789abcdef0123456789abcdef")
        val stays = open(HomestayActivty::class.java)
        until { toast() == "登录失效" }
        assertEquals(LoginActivity::class.java.name, shadowOf(stays).nextStartedActivity.component!!.className)
    }

    // user 1 owns 10111 too: its applications (seed-house.json) come first, so a tall screen lays the lists out whole
    @Config(qualifiers = "h2000dp")
    @Test
    fun onlyTheOwnerLetsAHomestayAndAnAuditedApplicationCantBeAuditedAgain() {
        val add = open(HomeStayAddActivty::class.java)
        val houses = add.findViewById<RecyclerView>(R.id.add_houses_list)
        until { houses.adapter?.itemCount == 3 }
        // 10211, where user 1 is family
        tapItem(houses, 2)
        tap(add.window.decorView, R.id.house_add)
        until { toast() == "您不是该房屋业主" }
        assertFalse(add.isFinishing)
        assertNull(server.store().find("homestays", "houseId", 10211))

        // the list is not reloaded after a review: opened again from it, the application is decided already
        val audit = open(CheckApplyActivty::class.java)
        val pending = audit.listFragmnet!![0]
        until { pending.view?.let { texts(it).contains("李强") } == true }
        val list = pending.requireView().findViewById<RecyclerView>(R.id.roomapply_lits)
        tapItem(list, 0)
        val first = start(StayAuditActivty::class.java, shadowOf(audit).nextStartedActivityForResult.intent)
        tap(first.get().window.decorView, R.id.text_agree)
        until { first.get().isFinishing }
        first.pause().stop().destroy()
        tapItem(list, 0)
        val second = start(StayAuditActivty::class.java, shadowOf(audit).nextStartedActivityForResult.intent)
        tap(second.get().window.decorView, R.id.text_agree)
        until { toast() == "该申请已审核" }
        assertFalse(second.get().isFinishing)
    }
}
