package com.cyletia.nanjingwisdom

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyletia.nanjingwisdom.bitmapCaptcha.Captcha
import com.cyletia.nanjingwisdom.core.data.projo.GetDefaultCommunityBean
import com.cyletia.nanjingwisdom.core.view.LoginActivity
import com.cyletia.nanjingwisdom.core.view.feedback.FeedBackActivity
import com.cyletia.nanjingwisdom.core.view.feedback.FeedBackDetailsActivity
import com.cyletia.nanjingwisdom.core.view.feedback.FeedBackDetailsFragment
import com.cyletia.nanjingwisdom.core.view.feedback.FeedBackRecordActivity
import com.cyletia.nanjingwisdom.core.view.home.AboutUsActivity
import com.cyletia.nanjingwisdom.core.view.home.HomestayActivty
import com.cyletia.nanjingwisdom.core.view.home.PrivacyActivty
import com.cyletia.nanjingwisdom.core.view.home.SettingActivity
import com.cyletia.nanjingwisdom.core.view.login.FaceRecognitionActivity
import com.cyletia.nanjingwisdom.core.view.login.WebViewActivity
import com.cyletia.nanjingwisdom.core.view.login.WelcomeActivity
import com.cyletia.nanjingwisdom.core.view.message.ui.MessageActivity
import com.cyletia.nanjingwisdom.core.view.mian.MainDiesdomActivty
import com.cyletia.nanjingwisdom.core.view.mian.MineFragment
import com.cyletia.nanjingwisdom.core.view.ticket.ui.TicketShopActivity
import com.cyletia.nanjingwisdom.core.view.ticket.ui.TicketShopDetailsFragment
import com.cyletia.nanjingwisdom.core.view.userinfo.DownloadService
import com.cyletia.nanjingwisdom.core.view.userinfo.UserInfoActivity
import com.cyletia.nanjingwisdom.core.view.userinfo.UserInfoIdFragment
import com.cyletia.nanjingwisdom.stub.StubServer
import com.jph.takephoto.permission.PermissionManager
import com.lorvinix.event.LiveBus
import com.lorvinix.util.SPUtils
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** The mine tab's jobs (feedback, messages, push, the user's own data, settings, about, ticket shop) on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val user get() = server.store().find("users", "rowId", 1)

    @Before
    fun start() {
        server = standInServer()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        logIn()
    }

    @After
    fun stop() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).setup().visible().get().also { idle() }

    /** The fragment its nav graph shows now. */
    private fun shown(activity: FragmentActivity): Fragment {
        idle()
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment }
        return host.childFragmentManager.fragments.last()
    }

    private fun layOut(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, 1080, v.measuredHeight)
    }

    /** The texts of each row of a list, once it has as many as expected. */
    private fun rows(list: RecyclerView, count: Int): List<List<String>> {
        idleUntil { list.adapter != null && list.adapter!!.itemCount == count }
        layOut(list)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        layOut(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun type(root: View, id: Int, text: String) {
        root.findViewById<EditText>(id).setText(text)
        idle()
    }

    private fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        idle()
    }

    private fun dialogText(text: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(ShadowDialog.getLatestDialog().window!!.decorView) ?: throw AssertionError("no $text shown")
    }

    private fun picture(name: String): File {
        val image = BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 40) for (y in 0 until 30) image.setRGB(x, y, x * 0x60000 + y * 0x800)
        return File(app.cacheDir, name).also { ImageIO.write(image, "png", it) }
    }

    /** Picks a picture in the TakePhoto stand-in's gallery from the "选择相册" choice of ChoseTypeDialog. */
    private fun pickPicture(activity: Activity, name: String) {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.chose_type_ok).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture(name))))
    }

    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    private fun feedbacksOf(userId: Int) = server.store().where("feedbacks", "userId", userId)

    /** The type list, a type's form with its second-level types, four pictures uploaded, then insertFeedback. */
    @Test
    fun sendFeedbackWithPictures() {
        val activity = open(FeedBackActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.feedback_list_lv1)
        assertEquals(listOf(listOf("门禁问题", ">"), listOf("物业服务", ">")), rows(list, 2))
        clickRow(list, 0)
        val form = shown(activity) as FeedBackDetailsFragment
        val view = form.requireView()
        assertEquals("门禁问题", view.findViewById<TextView>(R.id.title_text).text.toString())
        val types = view.findViewById<RecyclerView>(R.id.feedback_radio_rv)
        assertEquals(listOf(listOf("无法开门")), rows(types, 1))
        clickRow(types, 0)
        type(view, R.id.et_content, "单元门禁刷卡后不开")
        type(view, R.id.feedback_insert_phone, "13800138000")
        val slots = listOf(R.id.feedback_iv1, R.id.feedback_iv2, R.id.feedback_iv3, R.id.feedback_iv4)
        for ((i, slot) in slots.withIndex()) {
            click(view, slot)
            pickPicture(activity, "fb$i.png")
            idleUntil { field<List<String>>(form, "mFilePath").size == i + 1 }
        }
        assertEquals("4/4", view.findViewById<TextView>(R.id.feedback_iv_watch).text.toString())
        click(view, R.id.feedback_details_submit)
        idleUntil { feedbacksOf(1).size == 3 }

        val sent = feedbacksOf(1).last()
        assertEquals("单元门禁刷卡后不开", sent.get("description").asString)
        assertEquals("无法开门", sent.get("typeName").asString)
        val keys = sent.get("url").asString.split(",")
        assertEquals(field<List<String>>(form, "mFilePath"), keys)
        // <folder>/<date>/<uuid><name>, no local path
        keys.forEach { assertTrue(it, it.matches(Regex("feedbacks/\\d{8}/[0-9a-f]{32}\\d{14}_wisdom_feedback.jpg")) && server.storage().get(it)!!.isNotEmpty()) }
        idleUntil { toast() == "提交成功" }
        assertTrue(shown(activity) !is FeedBackDetailsFragment)
    }

    /** What the form checks itself (a type, the phone), and an empty text the server turns down. */
    @Test
    fun feedbackFormRulesAndTheServersRefusal() {
        val activity = open(FeedBackActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.feedback_list_lv1)
        rows(list, 2)
        clickRow(list, 1)
        val view = shown(activity).requireView()
        val types = view.findViewById<RecyclerView>(R.id.feedback_radio_rv)
        assertEquals(listOf(listOf("环境卫生")), rows(types, 1))
        click(view, R.id.feedback_details_submit)
        assertEquals("请选择一个问题类型", toast())
        clickRow(types, 0)
        click(view, R.id.feedback_details_submit)
        assertEquals("请输入手机号", toast())
        type(view, R.id.feedback_insert_phone, "12345")
        click(view, R.id.feedback_details_submit)
        assertEquals("输入的手机号格式不正确", toast())
        type(view, R.id.feedback_insert_phone, "13800138000")
        click(view, R.id.feedback_details_submit)
        idleUntil { toast() == "提交失败" }
        assertEquals("提交失败", toast())
        assertEquals(2, feedbacksOf(1).size)
    }

    /** The record tabs: all, handled, pending; a row opens its details with the pictures read back. */
    @Test
    fun myFeedbackByStateAndItsDetails() {
        val feedback = open(FeedBackActivity::class.java)
        click(shown(feedback).requireView(), R.id.title_text_right)
        val recordIntent = shadowOf(feedback).nextStartedActivity
        assertEquals(FeedBackRecordActivity::class.java.name, recordIntent.component!!.className)
        val record = open(FeedBackRecordActivity::class.java, recordIntent)
        val pager = record.findViewById<ViewPager>(R.id.feedback_vp)
        /** A tab's rows once its own answer is shown. */
        fun tab(i: Int, first: String): Pair<RecyclerView, List<List<String>>> {
            pager.currentItem = i
            idle()
            val list = field<List<Fragment>>(record, "fragmentList")[i].requireView()
                .findViewById<RecyclerView>(R.id.feedback_solve_rv)
            idleUntil { list.adapter!!.itemCount > 0 && rows(list, list.adapter!!.itemCount)[0][0] == first }
            return list to rows(list, list.adapter!!.itemCount)
        }
        val all = tab(0, "环境卫生").second
        assertEquals(listOf("环境卫生", "待处理", "反馈时间： 2020-04-02 18:00:00"), all[0])
        assertEquals(listOf("无法开门", "已处理", "反馈时间： 2020-01-10 08:00:00"), all[1])
        assertEquals(1, tab(1, "无法开门").second.size)
        val (pending, shownPending) = tab(2, "环境卫生")
        assertEquals(1, shownPending.size)
        clickRow(pending, 0)
        val started = shadowOf(record).nextStartedActivity
        assertEquals("18101", started.getStringExtra("ROW_ID"))

        val details = open(FeedBackDetailsActivity::class.java, started)
        idleUntil { details.findViewById<TextView>(R.id.feedback_details_des).text.isNotEmpty() }
        val shownTexts = texts(details.window.decorView)
        assertTrue(shownTexts.toString(), shownTexts.containsAll(listOf("楼道垃圾无人清理", "客服暂未回复", "待处理")))
        val images = field<List<String>>(details, "urlList")
        assertEquals(listOf("feedbacks/seed/18101-1.png", "feedbacks/seed/18101-2.png"), images)
        val grid = details.findViewById<RecyclerView>(R.id.feedback_details_iv_list)
        rows(grid, 2)
        val cells = (0 until 2).map { grid.getChildAt(it).findViewById<ImageView>(R.id.feedback_item_image) }
        idleUntil { layOut(details.window.decorView); cells.all { it.drawable is BitmapDrawable } }
        assertTrue(cells.all { it.drawable is BitmapDrawable })

        // back on 全部 and the next tab after 待处理 has loaded: each still holds its own status's rows
        assertEquals(all, tab(0, "环境卫生").second)
        assertEquals(listOf(all[1]), tab(1, "无法开门").second)
    }

    /** Message kinds with their newest message, then one kind's messages, which then count as read and lose 未读. */
    @Test
    fun messageKindsAndTheMessagesOfOne() {
        val activity = open(MessageActivity::class.java)
        val kinds = activity.findViewById<RecyclerView>(R.id.message_home_rv)
        val shownKinds = rows(kinds, 2)
        assertEquals(listOf("系统通知", "2020-03-01 09:00:00", "小区将于本周六上午停水检修"), shownKinds[0].take(3))
        assertEquals("审核通知", shownKinds[1][0])
        assertEquals("未读", shownKinds[0][3])
        clickRow(kinds, 0)
        val list = shown(activity).requireView().findViewById<RecyclerView>(R.id.message_details_rv)
        val messages = rows(list, 2)
        assertEquals(listOf("系统通知", "小区将于本周六上午停水检修", "2020-03-01 09:00:00"), messages[0].take(3))
        assertEquals("欢迎使用社区服务", messages[1][1])
        assertEquals(1, server.store().find("messages", "rowId", 18000).get("isRead").asInt)
        assertEquals(0, server.store().find("messages", "rowId", 18002).get("isRead").asInt)
        // once read, the kind shows no 未读 mark
        LiveBus.getDefault()!!.clear("EVENT_KEY_MESSAGE_HOME")
        val again = open(MessageActivity::class.java).findViewById<RecyclerView>(R.id.message_home_rv)
        assertEquals(listOf("系统通知", "2020-03-01 09:00:00", "小区将于本周六上午停水检修"), rows(again, 2)[0])
    }

    /** Each JPush broadcast MyReceiver takes; the opened notification opens its module's screen. */
    @Test
    fun aPushArrivesAndItsNotificationOpens() {
        val bus = LiveBus.getDefault()!!
        listOf("receiver", "EVENT_KEY_DEFAULT_COMMUNITY").forEach { bus.clear(it) }
        val heard = ArrayList<String>()
        var homeAsked = 0
        bus.subscribe("receiver", String::class.java).observeForever { heard.add(it) }
        bus.subscribe("EVENT_KEY_DEFAULT_COMMUNITY", GetDefaultCommunityBean::class.java).observeForever { homeAsked++ }
        open(MainDiesdomActivty::class.java)
        idleUntil { homeAsked >= 1 }
        for (action in listOf("REGISTRATION", "MESSAGE_RECEIVED", "NOTIFICATION_RECEIVED")) {
            val (before, asked) = heard.size to homeAsked
            app.sendBroadcast(Intent("cn.jpush.android.intent.$action").setPackage(app.packageName)
                .putExtra("cn.jpush.android.MESSAGE", "您有一条新消息"))
            // the home tab, subscribed to "receiver", asks for the default community again
            idleUntil { heard.size > before && homeAsked > asked }
            // (the home tab also registers a MyReceiver of its own for NOTIFICATION_RECEIVED)
            assertEquals(action, setOf("Constants.APPLY_TYPE_RECEIVER"), heard.drop(before).toSet())
        }
        fun open(extra: String?): Intent? {
            app.sendBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.packageName)
                .putExtra("cn.jpush.android.EXTRA", extra))
            idle()
            return shadowOf(app).nextStartedActivity
        }
        val feedback = open("{\"module\":\"1004\",\"params\":\"18100\"}")!!
        assertEquals(FeedBackDetailsActivity::class.java.name, feedback.component!!.className)
        assertEquals("18100", feedback.getStringExtra("ROW_ID"))
        assertEquals("com.cyletia.nanjingwisdom.core.view.home.OwnerAuditActivity",
            open("{\"module\":\"1001\",\"params\":\"7\"}")!!.component!!.className)
        assertNull(open("{\"module\":\"9999\",\"params\":\"7\"}"))
        assertNull(open("not json"))
    }

    /** A picture from the camera waits for its permission, and the camera opens once it is granted. */
    @Test
    fun theCameraOpensForANewPictureOnceItsPermissionIsGranted() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val activity = open(UserInfoActivity::class.java)
        val info = shown(activity)
        click(info.requireView(), R.id.user_info_head)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.chose_type_cancel).performClick()
        // the camera's permission is asked for first
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions)
        shadowOf(activity).nextStartedActivityForResult
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        info.onRequestPermissionsResult(PermissionManager.REQUEST_CODE_PERMISSIONS, arrayOf(Manifest.permission.CAMERA),
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    /** The user's data as saved at login; the picture, nickname, ID and face photo changed from there. */
    @Test
    fun ownDataShownThenPictureNicknameIdAndFaceChanged() {
        val activity = open(UserInfoActivity::class.java)
        var view = shown(activity).requireView()
        assertTrue(texts(view).containsAll(listOf("张明", "13800138000", "已实名")))

        // a new picture
        click(view, R.id.user_info_head)
        pickPicture(activity, "head.png")
        idleUntil { toast() == "上传头像成功" }
        val head = user.get("headPhoto").asString
        assertTrue(head, head.startsWith("avatars/"))
        assertEquals(head, SPUtils.get(app, "SP_HEAD_PHOTO", ""))
        assertNotNull(server.storage().get(head))
        // the mine tab shows it (read back from the storage; placeholders are plain colours)
        val main = open(MainDiesdomActivty::class.java)
        main.onViewClickedmy(main.findViewById(R.id.my_tab))
        val icon = main.findViewById<ImageView>(R.id.mine_man_icon)
        idleUntil { layOut(main.window.decorView); icon.drawable is BitmapDrawable }
        assertTrue(icon.drawable.toString(), icon.drawable is BitmapDrawable)

        // the nickname
        click(view, R.id.user_info_rl1)
        var nick = shown(activity).requireView()
        type(nick, R.id.user_nick_name, "明")
        click(nick, R.id.user_nick_sure)
        assertEquals("用户名不符合规范", toast())
        type(nick, R.id.user_nick_name, "小明")
        click(nick, R.id.user_nick_sure)
        idleUntil { toast() == "用户名修改成功" }
        assertEquals("小明", user.get("nickname").asString)
        view = shown(activity).requireView()
        assertEquals("小明", view.findViewById<TextView>(R.id.user_nick).text.toString())

        // the ID picture, then the face photo FaceRecognitionActivity hands back
        click(view, R.id.user_info_rl2)
        val auth = shown(activity)
        click(auth.requireView(), R.id.user_auth_rl2)
        assertTrue(shown(activity) is UserInfoIdFragment)
        val card = SPUtils.get(app, "SP_ID_CARD_FRONT", "") as String
        assertEquals("idcards/1.jpg", card)
        val cardView = shown(activity).requireView().findViewById<ImageView>(R.id.user_info_id_iv)
        idleUntil { layOut(activity.window.decorView); cardView.drawable is BitmapDrawable }
        assertTrue(cardView.drawable.toString(), cardView.drawable is BitmapDrawable)
        activity.onBackPressed()
        idle()
        click(shown(activity).requireView(), R.id.user_auth_rl1)
        val face = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FaceRecognitionActivity::class.java.name, face.intent.component!!.className)
        val photo = picture("face.png")
        shadowOf(activity).receiveResult(face.intent, Activity.RESULT_OK, Intent()
            .putExtra(FaceRecognitionActivity.FACE_BITMAP_URI, photo.path)
            .putExtra(FaceRecognitionActivity.FACE_FILE_NAME, "face.png"))
        idleUntil { toast() == "更换人脸图片成功" }
        val faceKey = user.get("faceImg").asString
        assertTrue(faceKey, faceKey.startsWith("faces/collect/") && faceKey.endsWith("/face.png"))
        assertTrue(server.storage().get(faceKey)!!.isNotEmpty())
    }

    /** A code for the new phone; a wrong one shows the server's message, the right one changes it. */
    @Test
    fun changeThePhone() {
        val activity = open(UserInfoActivity::class.java)
        click(shown(activity).requireView(), R.id.user_info_rl3)
        val view = shown(activity).requireView()
        type(view, R.id.login_et_phone_num, "13900139000")
        click(view, R.id.login_tv_get_code)
        idleUntil { toast() == "验证码获取成功" }
        val code = server.store().validCode("13900139000", "modifyphone")!!
        type(view, R.id.login_et_code, if (code == "000000") "111111" else "000000")
        click(view, R.id.login_btn_login)
        idleUntil { toast() == "验证码错误或已过期" }
        assertEquals("13800138000", user.get("phone").asString)
        type(view, R.id.login_et_code, code)
        click(view, R.id.login_btn_login)
        idleUntil { toast() == "修改手机成功" }
        assertEquals("13900139000", user.get("phone").asString)
        assertEquals("13900139000", SPUtils.get(app, "SP_PHONE_NUM", ""))
        assertEquals(0, logIn("13900139000").code)
    }

    /** The password row: the saved phone, a returnpwd code after the captcha, the new password logs in. */
    @Test
    fun changeThePassword() {
        val activity = open(UserInfoActivity::class.java)
        click(shown(activity).requireView(), R.id.user_info_rl4)
        val view = shown(activity).requireView()
        assertEquals("13800138000", view.findViewById<EditText>(R.id.et_phone_num).text.toString())
        assertFalse(view.findViewById<EditText>(R.id.et_phone_num).isEnabled)
        click(view, R.id.tv_get_code)
        val captcha = activity.supportFragmentManager.fragments.last().requireView().findViewById<Captcha>(R.id.captCha)
        field<Captcha.CaptchaListener>(captcha, "listener").onAccess(0)
        idleUntil { toast() == "验证码获取成功" }
        type(view, R.id.et_code, server.store().validCode("13800138000", "returnpwd")!!)
        type(view, R.id.et_password, "Abc123")
        type(view, R.id.et_repeat_password, "Abc123")
        click(view, R.id.btn_register)
        idleUntil { toast() == "修改登录密码成功" }
        assertEquals(9000, logIn("13800138000", "Wisdom123").code)
        assertEquals(0, logIn("13800138000", "Abc123").code)
    }

    /** Cache size shown and cleared, the video-call switch read and set. */
    @Test
    fun settingsCacheAndVideoCall() {
        File(app.cacheDir, "junk.bin").writeBytes(ByteArray(3 * 1024 * 1024))
        val activity = open(SettingActivity::class.java)
        val size = activity.findViewById<TextView>(R.id.setting_tv1)
        assertTrue(size.text.toString(), size.text.toString().endsWith("MB") && size.text.toString() != "0.00MB")
        click(activity.window.decorView, R.id.setting_rl3)
        assertFalse(File(app.cacheDir, "junk.bin").exists())
        assertEquals("0.00MB", size.text.toString())

        assertFalse(activity.findViewById<Switch>(R.id.setting_switch).isChecked)
        user.addProperty("isVideoCall", 1)
        val again = open(SettingActivity::class.java)
        val switch = again.findViewById<Switch>(R.id.setting_switch)
        idleUntil { switch.isChecked }
        assertTrue(switch.isChecked)
        switch.performClick()
        idleUntil { user.get("isVideoCall").asInt == 0 }
        assertEquals(0, user.get("isVideoCall").asInt)
        switch.performClick()
        idleUntil { user.get("isVideoCall").asInt == 1 }
        assertEquals(1, user.get("isVideoCall").asInt)
    }

    /** The version check: current; then a newer one offered and downloaded by DownloadService. */
    @Test
    fun versionCheckAndDownload() {
        val activity = open(SettingActivity::class.java)
        assertEquals("当前版本 1.0", activity.findViewById<TextView>(R.id.setting_tv2).text.toString())
        click(activity.window.decorView, R.id.setting_rl4)
        idleUntil { toast() == "当前版本为最新版本" }
        assertEquals("当前版本为最新版本", toast())

        val newer = server.store().find("versions", "rowId", 1).deepCopy()
        newer.addProperty("version", "1.1")
        newer.addProperty("sequence", 2)
        newer.addProperty("versionUrl", server.baseUrl() + "apk/app-1.1.apk")
        server.store().insert("versions", newer)
        click(activity.window.decorView, R.id.setting_rl4)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(2L, SPUtils.get(app, "SP_KNOW_UPDATE_VERSION_CODE", 0L, "start_page"))
        dialogText("最新版本1.1")
        dialogText("立即更新").performClick()
        val start = shadowOf(app).nextStartedService
        assertEquals(DownloadService::class.java.name, start.component!!.className)
        assertEquals(server.baseUrl() + "apk/app-1.1.apk", start.getStringExtra("url"))

        val service = Robolectric.buildService(DownloadService::class.java, start).create().get()
        DownloadService::class.java.getDeclaredMethod("onHandleIntent", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, start)
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        val apk = File(com.cyletia.nanjingwisdom.core.view.userinfo.StorageUtils.getCacheDirectory(app), "app-1.1.apk")
        assertArrayEquals(server.storage().get("apk/app-1.1.apk"), apk.readBytes())
    }

    /** Log out clears the saved user and token and opens the login screen; the next start goes there too. */
    @Test
    fun logOut() {
        val activity = open(SettingActivity::class.java)
        click(activity.window.decorView, R.id.setting_tv3)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", SPUtils.get(app, "SP_TOKEN", ""))
        assertEquals("", SPUtils.get(app, "SP_PHONE_NUM", ""))

        SPUtils.put(app, "SP_IS_FIRST", "1", "start_page")
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(LoginActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
    }

    /** About shows the app's version; the privacy screen's entries open their screens. */
    @Test
    fun aboutAndPrivacy() {
        val about = open(AboutUsActivity::class.java)
        assertEquals("当前为最新版本 1.0", about.findViewById<TextView>(R.id.tv_version_num).text.toString())

        val privacy = open(PrivacyActivty::class.java)
        fun opened(id: Int): Intent {
            click(privacy.window.decorView, id)
            return shadowOf(privacy).nextStartedActivity
        }
        val agreement = opened(R.id.user_pri)
        assertEquals("智享生活用户协议", agreement.getStringExtra("name"))
        assertEquals("http://docs.example/protocols/life_agreement.html", agreement.getStringExtra("weburl"))
        val policy = opened(R.id.privacy_new)
        assertEquals("智享生活隐私协议", policy.getStringExtra("name"))
        assertEquals("http://docs.example/protocols/life_policy.html", policy.getStringExtra("weburl"))
        val web = open(WebViewActivity::class.java, policy)
        assertEquals("智享生活隐私协议", web.findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals(HomestayActivty::class.java.name, opened(R.id.yes_nothink).component!!.className)
        assertEquals(true, SPUtils.get(app, "PRIVACY", false, "FILE_NAME_ONE"))
        assertTrue(privacy.isFinishing)
    }

    /** The mine tab's share opens the ticket shop and the share board; a row opens its details. */
    @Test
    fun ticketShopAndSharing() {
        // the mine tab shows it (read back from the storage; placeholders are plain colours)
        val main = open(MainDiesdomActivty::class.java)
        main.onViewClickedmy(main.findViewById(R.id.my_tab))
        idle()
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment }
        click(mine.requireView(), R.id.mine_share)
        assertEquals(TicketShopActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val board = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(listOf("QQ", "WEIXIN", "DINGTALK"), shadowOf(board).items.map { it.toString() })
        shadowOf(board).clickOnItem(1)
        idle()
        assertEquals("onResult", ShadowLog.getLogsForTag("TAG").last().msg)

        val shop = open(TicketShopActivity::class.java)
        val list = shown(shop).requireView().findViewById<RecyclerView>(R.id.ticket_shop_home_rv)
        rows(list, 4)
        clickRow(list, 2)
        assertTrue(shown(shop) is TicketShopDetailsFragment)
        val ding = Robolectric.buildActivity(com.cyletia.nanjingwisdom.ddshare.DDShareActivity::class.java).setup().get()
        assertTrue(ding.isFinishing)
    }

    /** A stale token on a mine-tab call sends the user to the login screen. */
    @Test
    fun staleTokenOnMyFeedbackGoesToLogin() {
        SPUtils.put(app, "SP_TOKEN", "0123456789abcdef0123456789abcdef")
        val record = open(FeedBackRecordActivity::class.java)
        idleUntil { toast() == "登录失效" }
        assertEquals(LoginActivity::class.java.name, shadowOf(record).nextStartedActivity.component!!.className)
    }
}
