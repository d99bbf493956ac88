package com.cyletia.nanjingwisdom

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.cyletia.nanjingwisdom.core.view.community.ui.AddCommunityFragment
import com.cyletia.nanjingwisdom.core.view.community.ui.ChooseCommunityFragment
import com.cyletia.nanjingwisdom.core.view.community.ui.CommunityActivity
import com.cyletia.nanjingwisdom.core.view.home.AddPersonActivity
import com.cyletia.nanjingwisdom.core.view.LoginActivity
import com.cyletia.nanjingwisdom.core.view.mian.MainDiesdomActivty
import com.cyletia.nanjingwisdom.core.data.projo.GetDefaultCommunityBean
import com.cyletia.nanjingwisdom.core.data.projo.UserBean
import com.cyletia.nanjingwisdom.core.vm.login.LoginViewModel
import com.cyletia.nanjingwisdom.stub.StubServer
import com.google.gson.JsonObject
import com.lorvinix.event.LiveBus
import com.lorvinix.util.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.LocalDate

/** Communities (choose, search, add, mine, the default one) and applying for a house in one, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommunityJobsTest {
    private lateinit var server: StubServer
    private val dialog = { ShadowDialog.getLatestDialog().window!!.decorView }

    @Before
    fun start() {
        server = standInServer()
        listOf("EVENT_KEY_CHOSE_COMMUNITY", "EVENT_KEY_FOUSE_COMMUNITY", "EVENT_KEY_QUERY_CITY", "EVENT_KEY_COMMUNITY_CARE",
            "EVENT_KEY_UPDATE_DEFAULT_COMMUNITY", "EVENT_KEY_DEFAULT_COMMUNITY", "ADD_COMMUNITY_TYPE_LOCATION",
            "ADD_COMMUNITY_TYPE_SEARCH", "EVENT_KEY_COMMUNITY_FLOOR", "EVENT_KEY_COMMUNITY_UNIT", "EVENT_KEY_COMMUNITY_HOUSES",
            "EVENT_KEY_APPLY_HOUSES", "EVENT_KEY_COMMUNITY_OWNER_INPUT", "ROWID", "EVENT_KEY_LOGON_FAILURE_STATE")
            .forEach { LiveBus.getDefault()!!.clear(it) }
        // the houses area seeds applications of user 1 too (seed-house.json); these scenarios start without any
        server.store().rows("applications").removeIf { it["userId"].asString == "1" }
        logIn()
    }

    @After
    fun stop() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun find(v: View, text: String): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Taps what shows the text (its nearest view that takes clicks), once it shows. */
    private fun tap(root: () -> View, text: String) {
        idleUntil { find(root(), text) != null }
        var v = find(root(), text) ?: throw AssertionError("no \"$text\" in ${texts(root())}")
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        idle()
    }

    private fun screen(a: Activity) = { a.window.decorView }

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    private fun expectToast(text: String) {
        idleUntil { toast() == text }
        assertEquals(text, toast())
    }

    /** The screen the activity's nav host shows. */
    private fun shown(a: FragmentActivity): Fragment = a.supportFragmentManager.fragments.first().childFragmentManager.fragments.last()

    /** Province, city and district through the chooser's city dialog. */
    private fun pickArea(a: Activity, vararg names: String) {
        a.findViewById<View>(R.id.community_chose_city_ll).performClick()
        idle()
        names.forEach { tap(dialog, it) }
    }

    /** A result of the map SDK's place search, which can't be reached here. */
    private fun places(name: String) = PoiResult.createPagedResult(null, null, null, null, 20, 1,
        arrayListOf(PoiItem("B0001", LatLonPoint(32.06, 118.8), name, "玄武区").apply {
            provinceName = "江苏省"; cityName = "南京市"; adName = "玄武区"; adCode = "320102"
        }))

    private fun followedBy(userId: Int) = server.store().where("focus", "userId", userId).map { it["communityId"].asInt }

    /** The user's (user 1's) applications for a house; other areas seed applications of other users. */
    private fun applications(houseId: Int) = server.store().where("applications", "houseId", houseId).filter { it["userId"].asString == "1" }

    private fun application(houseId: Int): JsonObject = applications(houseId).firstOrNull()
        ?: throw AssertionError("no application for house $houseId")

    @Test
    fun chooseACommunityByRegionAndFollowIt() {
        val a = Robolectric.buildActivity(CommunityActivity::class.java).setup().get()
        tap(screen(a), "关注其他小区")
        pickArea(a, "江苏省", "南京市")
        idleUntil { find(dialog(), "玄武区") != null }
        tap(dialog, "城市") // back to the province's cities
        tap(dialog, "南京市")
        tap(dialog, "玄武区")
        tap(screen(a), "梅园新村")
        assertTrue(texts(a.window.decorView).containsAll(listOf("南京市-玄武区", "翠屏花园", "梅园新村")))
        tap(dialog, "关注")
        idleUntil { a.isFinishing }
        assertTrue(a.isFinishing)
        assertTrue(13001 in followedBy(1))
        assertEquals("13001", SPUtils.get(a, "SP_COMMUNITY_ID", ""))
        // it is now among my communities
        val again = Robolectric.buildActivity(CommunityActivity::class.java).setup().get()
        idleUntil { find(again.window.decorView, "梅园新村") != null }
        assertTrue(texts(again.window.decorView).containsAll(listOf("翠屏花园", "清江苑", "梅园新村")))
        assertEquals("梅园新村", again.findViewById<TextView>(R.id.community_my_community).text.toString())
    }

    @Test
    fun searchForACommunityByNameAndAddIt() {
        val a = Robolectric.buildActivity(CommunityActivity::class.java).setup().get()
        tap(screen(a), "关注其他小区")
        pickArea(a, "江苏省", "南京市", "玄武区")
        tap(screen(a), "没有找到我的小区？添加小区")
        tap(screen(a), "搜索小区名称")
        assertEquals("南京市-玄武区", shown(a).arguments?.getString("CITY_NAME")) // the area chosen, handed on
        val box = a.findViewById<EditText>(R.id.community_search_et)
        box.setText("  ")
        idle()
        // an empty search starts none: the list shows its empty view
        assertTrue(texts(a.window.decorView).contains(a.getString(R.string.empty_view_text)))
        // the map SDK's answer to the name typed (the box's own search listener takes it)
        ReflectionHelpers.getField<ArrayList<TextWatcher>>(box, "mListeners")
            .filterIsInstance<PoiSearch.OnPoiSearchListener>().single().onPoiSearched(places("钟山花园"), 1000)
        tap(screen(a), "钟山花园")
        tap(dialog, "关注")
        expectToast("添加成功")
        assertEquals(320102, server.store().find("communities", "name", "钟山花园")["districtId"].asInt)
    }

    @Test
    fun addACommunityNotListedThenFindAndFollowIt() {
        val a = Robolectric.buildActivity(CommunityActivity::class.java).setup().get()
        tap(screen(a), "关注其他小区")
        tap(screen(a), "没有找到我的小区？添加小区")
        (shown(a) as AddCommunityFragment).onPoiSearched(places("钟山花园"), 1000) // the SDK's nearby places
        tap(screen(a), "钟山花园")
        tap(dialog, "关注")
        expectToast("关注成功")
        val added = server.store().find("communities", "name", "钟山花园")
        assertTrue(shown(a) is ChooseCommunityFragment)
        pickArea(a, "江苏省", "南京市", "玄武区")
        tap(screen(a), "钟山花园")
        tap(dialog, "关注")
        idleUntil { a.isFinishing }
        assertTrue(added["rowId"].asInt in followedBy(1))
    }

    @Test
    fun myCommunitiesAndTheDefaultOneTheHomeTabShows() {
        val a = Robolectric.buildActivity(CommunityActivity::class.java).setup().get()
        idleUntil { find(a.window.decorView, "清江苑") != null }
        assertEquals("翠屏花园", a.findViewById<TextView>(R.id.community_my_community).text.toString())
        tap(screen(a), "清江苑")
        idleUntil { a.isFinishing }
        assertEquals(2, server.store().find("users", "rowId", 1)["defaultCommunityId"].asInt)
        val main = Robolectric.buildActivity(MainDiesdomActivty::class.java).setup().get()
        assertEquals("清江苑", await("EVENT_KEY_DEFAULT_COMMUNITY", GetDefaultCommunityBean::class.java).data.name)
        idle()
        assertEquals("清江苑", main.findViewById<TextView>(R.id.home_chose_community).text.toString())
    }

    /** AddPersonActivity with the person type tapped, on to the chooser, the area and the house. */
    private fun applyFor(type: Int, house: String, setDates: (Activity) -> Unit = {}): Activity {
        val a = Robolectric.buildActivity(AddPersonActivity::class.java).setup().get()
        a.findViewById<View>(type).performClick()
        setDates(a)
        a.findViewById<View>(R.id.next_btv).performClick()
        idle()
        pickArea(a, "江苏省", "南京市", "玄武区")
        listOf("翠屏花园", "1栋", "1单元", house).forEach { tap(screen(a), it) }
        return a
    }

    @Test
    fun applyForAHouseAsTenantWithItsDates() {
        val end = LocalDate.now().plusYears(1)
        val a = applyFor(R.id.add_tenant_view, "102") {
            it.findViewById<View>(R.id.end_time).performClick()
            idle()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(end.year, end.monthValue - 1, end.dayOfMonth)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }
        tap(dialog, "确定")
        idleUntil { a.isFinishing }
        expectToast("申请成功")
        val row = application(10112)
        val today = LocalDate.now()
        assertEquals(listOf("1", "3", "0", "${today.year}-${today.monthValue}-${today.dayOfMonth}", end.toString()),
            listOf("userId", "relationType", "status", "startTime", "endTime").map { row[it].asString })
    }

    @Test
    fun applyAsTheOwnerWithAnUploadedCredentialsPhoto() {
        val a = applyFor(R.id.add_owner, "201")
        a.findViewById<View>(R.id.community_iv_submit).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.chose_type_ok).performClick() // the gallery
        val photo = File(a.cacheDir, "deed.png")
        photo.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val image = a.findViewById<ImageView>(R.id.community_iv_submit)
        val before = image.drawable
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idleUntil { image.drawable !== before }
        a.findViewById<View>(R.id.owner_input_commit).performClick()
        idleUntil { a.isFinishing }
        expectToast("添加房屋成功")
        val row = application(10113)
        assertEquals("2", row["relationType"].asString)
        assertNotNull(server.storage().get(row["credentials"].asString))
    }

    @Test
    fun followingRulesLocatedAreasAndAStaleToken() {
        val a = Robolectric.buildActivity(CommunityActivity::class.java).setup().get()
        tap(screen(a), "关注其他小区")
        val chooser = shown(a) as ChooseCommunityFragment
        // a location fix (the device's) in an area the server does not serve shows its message
        chooser.onLocationChanged(AMapLocation("gps").apply { city = "苏州市"; district = "姑苏区" })
        expectToast("暂未开通该地区")
        chooser.onLocationChanged(AMapLocation("gps").apply { city = "南京市"; district = "玄武区" })
        // following one already followed
        tap(screen(a), "翠屏花园")
        tap(dialog, "关注")
        expectToast("已关注该小区")
        // a login elsewhere makes this session's token stale
        LiveBus.getDefault()!!.clear("EVENT_KEY_LOGIN")
        LoginViewModel().apply { mPhoneNum.value = "13800138000"; mPassWord.value = "Wisdom123" }.login()
        await("EVENT_KEY_LOGIN", UserBean::class.java)
        tap(screen(a), "梅园新村")
        tap(dialog, "关注")
        expectToast("登录失效")
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(13001 !in followedBy(1))
    }

    @Test
    fun applyingRules() {
        // a family member applies without dates
        val a = applyFor(R.id.add_man_family, "102")
        tap(dialog, "确定")
        idleUntil { a.isFinishing }
        assertEquals(listOf("1", "", ""), listOf("relationType", "startTime", "endTime").map { application(10112)[it].asString })
        // a second application for that house while the first waits
        applyFor(R.id.add_man_family, "102")
        tap(dialog, "确定")
        expectToast("已提交申请，请等待审核")
        assertEquals(1, applications(10112).size)
        // refused, it is sent again from its record, which hands its rowId on
        val first = application(10112).apply { addProperty("status", "2") }
        LiveBus.getDefault()!!.postEvent("ROWID", first["rowId"].asInt)
        applyFor(R.id.add_man_family, "102")
        tap(dialog, "确定")
        idleUntil { first["status"].asString == "0" }
        assertEquals(listOf(first), applications(10112))
        // the owner submits without a credentials photo
        val c = applyFor(R.id.add_owner, "201")
        c.findViewById<View>(R.id.owner_input_commit).performClick()
        expectToast("请先上传房产证")
        assertTrue(applications(10113).isEmpty())
    }
}
