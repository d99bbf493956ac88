package com.cyletia.nanjingwisdom

import android.app.Activity
import android.content.Intent
import android.inputmethodservice.KeyboardView
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.cyletia.nanjingwisdom.core.data.ParkingOrder
import com.cyletia.nanjingwisdom.core.view.LocationService
import com.cyletia.nanjingwisdom.core.view.mian.MainDiesdomActivty
import com.cyletia.nanjingwisdom.core.view.car.CarManageAddCarActivity
import com.cyletia.nanjingwisdom.core.view.car.CarManageChoseBrandActivity
import com.cyletia.nanjingwisdom.core.view.car.CarManageDetailsActivity
import com.cyletia.nanjingwisdom.core.view.car.CarManageHomeActivity
import com.cyletia.nanjingwisdom.core.view.home.BillDetailsActivty
import com.cyletia.nanjingwisdom.core.view.home.LivingContrbutionsActivty
import com.cyletia.nanjingwisdom.core.view.home.ParkingFeesActivty
import com.cyletia.nanjingwisdom.core.view.home.PayHandler
import com.cyletia.nanjingwisdom.core.view.home.ShowPayActivty
import com.cyletia.nanjingwisdom.core.view.userinfo.BillDetailListActivty
import com.cyletia.nanjingwisdom.stub.StubServer
import com.cyletia.nanjingwisdom.wxapi.WXPayEntryActivity
import com.google.gson.JsonObject
import com.lorvinix.event.LiveBus
import com.lorvinix.util.SPUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Parking fees, bills and paying them, the location report and the user's cars, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CarJobsTest {
    private lateinit var server: StubServer
    private val opened = mutableListOf<ActivityController<*>>()
    private val keys = listOf("QUERYPAYCOMMITYLIST", "QUERYPAYHOUSELIST", "PAYWAY", "PAYCAR", "BUILDPAYMENORER", "PAYMENT",
        "PAYMENTNEW", "QUERYUSERCARPAYCODE", "QUERYUSERCAR", "CAR_BRAND", "EVENT_KEY_CAR_MANAGE_QUERY_USER_CAR",
        "EVENT_KEY_CAR_MANAGE_QUERY_CAR", "EVENT_KEY_CAR_MANAGE_BIND", "EVENT_KEY_CAR_MANAGE_UPDATE",
        "EVENT_KEY_CAR_MANAGE_DELETE_CAR", "EVENT_KEY_LOGON_FAILURE_STATE")

    @Before
    fun start() {
        keys.forEach { LiveBus.getDefault()!!.clear(it) }
        server = standInServer()
        logIn()
    }

    @After
    fun stop() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    private fun <A : Activity> open(type: Class<A>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): ActivityController<A> =
        Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }

    /** Opens the screen the activity just started, with the intent it started it with. */
    private fun <A : Activity> next(from: Activity, type: Class<A>): ActivityController<A> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return open(type, intent)
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun click(activity: Activity, id: Int) = assertTrue(activity.findViewById<View>(id).performClick())

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Every text under the view, laid out or not. */
    private fun allTexts(v: View): List<String> = when (v) {
        is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        is ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows of the (first) list under the view, laid out as on a phone screen. */
    private fun rows(root: View): List<View> {
        fun find(v: View): RecyclerView? = v as? RecyclerView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = find(root) ?: throw AssertionError("no list")
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Taps the row (or the part of it) that shows the text. */
    private fun tapRow(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v: View? = rows(root).firstNotNullOfOrNull { find(it) } ?: throw AssertionError("no row shows $text")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        assertTrue(v!!.performClick())
    }

    private fun dialogView(activity: AppCompatActivity): View {
        idleUntil { activity.supportFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        return (activity.supportFragmentManager.fragments.last { it is DialogFragment }).requireView()
    }

    /** ButtonUtils lets one tap through a second. */
    private fun waitForNextTap() = Thread.sleep(1050)

    private fun bill(voucher: String): JsonObject = server.store().find("bills", "voucherCode", voucher)

    private fun billDetails(controller: ActivityController<BillDetailsActivty>): BillDetailsActivty {
        val details = controller.get()
        // the details arrive on a kept event; an earlier bill's may come first
        idleUntil { text(details, R.id.order_name) == details.intent.getStringExtra("voucherCode") }
        return details
    }

    @Test
    fun parkingFeeOrderIsBuiltAndItsPaymentComesBackUnpaid() {
        val living = open(LivingContrbutionsActivty::class.java).get()
        click(living, R.id.living_parkingfees)
        val parkingController = next(living, ParkingFeesActivty::class.java)
        val parking = parkingController.get()

        click(parking, R.id.living_parkingfees)
        idleUntil { parking.popupWindow?.isShowing == true }
        assertEquals(listOf("翠屏花园"), rows(parking.popupWindow!!.contentView).flatMap { allTexts(it) })
        tapRow(parking.popupWindow!!.contentView, "翠屏花园")
        click(parking, R.id.home_names)
        idleUntil { parking.popupWindow?.isShowing == true }
        tapRow(parking.popupWindow!!.contentView, "1栋1单元101室")
        click(parking, R.id.living_car)
        idleUntil { parking.popupWindow?.isShowing == true }
        assertEquals(listOf("苏A12345", "苏B67890"), rows(parking.popupWindow!!.contentView).flatMap { allTexts(it) })
        tapRow(parking.popupWindow!!.contentView, "苏A12345")
        waitForNextTap()
        click(parking, R.id.living_car_type)
        idleUntil { parking.popupWindow?.isShowing == true }
        tapRow(parking.popupWindow!!.contentView, "月度停车费")
        assertEquals(listOf("翠屏花园", "1栋1单元101室", "苏A12345", "￥300.00元/月度停车费", "￥300.00元"),
            listOf(R.id.community_name, R.id.community_num, R.id.community_car, R.id.community_car_type, R.id.fees_mun).map { text(parking, it) })
        // a house picked again drops the car chosen for the one before
        click(parking, R.id.home_names)
        idleUntil { parking.popupWindow?.isShowing == true }
        tapRow(parking.popupWindow!!.contentView, "1栋1单元101室")
        assertEquals("", text(parking, R.id.community_car))
        click(parking, R.id.fees_pay)
        assertEquals("请选择车辆", toast())
        click(parking, R.id.living_car)
        idleUntil { parking.popupWindow?.isShowing == true }
        tapRow(parking.popupWindow!!.contentView, "苏A12345")

        val before = server.store().rows("bills").size
        click(parking, R.id.fees_pay)
        idleUntil { server.store().rows("bills").size > before && parking.popupWindow?.contentView?.findViewById<View>(R.id.parking_pay) != null }
        val order = server.store().rows("bills").last()
        val voucher = order.get("voucherCode").asString
        assertEquals(listOf("苏A12345", "0", "300.00", "0", "10111"),
            listOf("plateNumber", "billingType", "price", "paymentStatus", "houseId").map { order.get(it).asString })
        val sheet = parking.popupWindow!!.contentView
        assertEquals("￥300.00元", sheet.findViewById<TextView>(R.id.moeny_how).text.toString())

        // Alipay: no payment app here, so the code says so; the SDK's cancel result comes back to the screen
        assertTrue(sheet.findViewById<View>(R.id.ali_pay_view).performClick())
        assertTrue(sheet.findViewById<View>(R.id.parking_pay).performClick())
        idleUntil { toast() == "请安装支付宝" }
        assertEquals("请安装支付宝", toast())
        assertEquals("1", bill(voucher).get("payType").asString)
        parking.mHandler.sendMessage(Message.obtain(parking.mHandler, parking.SDK_PAY_FLAG,
            mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户中途取消")))
        idleUntil { shadowOf(parking).peekNextStartedActivity() != null }
        parkingController.pause().stop()
        val show = next(parking, ShowPayActivty::class.java).get()
        assertEquals("订单号：$voucher", text(show, R.id.show_pay_voucher))
        click(show, R.id.show_pay_done)
        assertTrue(show.isFinishing)

        parkingController.restart()
        assertTrue(parking.isFinishing)
        val details = billDetails(next(parking, BillDetailsActivty::class.java))
        assertEquals(voucher, text(details, R.id.order_name))
        assertEquals("等待付款", text(details, R.id.paymentstatus))
        assertEquals("停车费-苏A12345-月度", text(details, R.id.feer_instructions))
        assertEquals("翠屏花园-1栋-1单元-101室", text(details, R.id.home_names))
        assertEquals("0", bill(voucher).get("paymentStatus").asString)
    }

    @Test
    fun billsShowPaidAndUnpaidAndPayingOneFromItsDetailsLeavesItUnpaid() {
        val list = open(BillDetailListActivty::class.java).get()
        idleUntil { runCatching { rows(list.window.decorView).size == 2 }.getOrDefault(false) }
        val shown = rows(list.window.decorView).map { allTexts(it) }
        assertTrue(shown.toString(), shown[0].containsAll(listOf("停车费-苏B67890-季度", "-850.00", "等待付款")))
        assertTrue(shown.toString(), shown[1].containsAll(listOf("停车费-苏A12345-月度", "-300.00", "交易成功")))

        tapRow(list.window.decorView, "停车费-苏B67890-季度")
        val details = billDetails(next(list, BillDetailsActivty::class.java))
        assertEquals("P202012010002", text(details, R.id.order_name))
        assertEquals("等待付款", text(details, R.id.paymentstatus))
        assertEquals("850.00", text(details, R.id.bill_mun))
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.now_pay).visibility)

        click(details, R.id.now_pay)
        idleUntil { details.popupWindow?.isShowing == true }
        // Alipay chosen and the sheet closed: the sheet opens again with WeChat chosen, and pays with it
        assertTrue(details.popupWindow!!.contentView.findViewById<View>(R.id.ali_pay_view).performClick())
        details.popupWindow!!.dismiss()
        click(details, R.id.now_pay)
        idleUntil { details.popupWindow?.isShowing == true }
        assertTrue(details.popupWindow!!.contentView.findViewById<View>(R.id.parking_pay).performClick())
        idleUntil { toast() == "请安装微信" }
        assertEquals("请安装微信", toast())
        // WeChat's cancel result comes back to its entry screen, which opens the bill again
        val entry = open(WXPayEntryActivity::class.java).get()
        entry.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertTrue(entry.isFinishing)
        assertEquals("等待付款", text(billDetails(next(entry, BillDetailsActivty::class.java)), R.id.paymentstatus))
        val bill = bill("P202012010002")
        assertEquals("2", bill.get("payType").asString)
        assertEquals("0", bill.get("paymentStatus").asString)
    }

    @Test
    fun theLocationServiceReportsAFixAndNothingWithoutOne() {
        // the main screen starts it
        val main = Robolectric.buildActivity(MainDiesdomActivty::class.java).setup().get()
        val started = shadowOf(main).nextStartedService
        assertEquals(LocationService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(LocationService::class.java, started).create().get()
        // no location device: AMap hands the service no fix, and nothing is reported
        Thread.sleep(1000)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(server.store().rows("userLocations").isEmpty())
        ShadowLog.clear()
        // AMap's own failure result takes the no-location branch; a fix is reported
        service.onLocationChanged(AMapLocation("").apply { errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION })
        assertTrue(ShadowLog.getLogsForTag("LocationService").any { it.msg == "失败" + AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION })
        assertTrue(server.store().rows("userLocations").isEmpty())

        service.onLocationChanged(AMapLocation("").apply { errorCode = 0; longitude = 118.7969; latitude = 32.0603 })
        idleUntil { server.store().rows("userLocations").isNotEmpty() }
        val report = server.store().rows("userLocations").single()
        assertEquals(listOf(1.0, 118.7969, 32.0603), listOf("userId", "longitude", "latitude").map { report.get(it).asDouble })
    }

    private fun carList(home: CarManageHomeActivity): List<String> = rows(home.window.decorView).flatMap { allTexts(it) }

    private fun openCars(): ActivityController<CarManageHomeActivity> {
        val home = open(CarManageHomeActivity::class.java)
        idleUntil { runCatching { carList(home.get()).any { it.startsWith("苏") } }.getOrDefault(false) }
        return home
    }

    /** Types on the plate keyboard as a finger would: each label's key. */
    private fun typePlate(add: CarManageAddCarActivity, plate: String) {
        val field = add.findViewById<View>(R.id.car_manage_add_number)
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        val keyboard = add.findViewById<KeyboardView>(R.id.keyboard_view)
        assertEquals(View.VISIBLE, keyboard.visibility)
        val listener = KeyboardView::class.java.getDeclaredMethod("getOnKeyboardActionListener")
            .apply { isAccessible = true }.invoke(keyboard) as KeyboardView.OnKeyboardActionListener
        for (c in plate) listener.onKey(keyboard.keyboard.keys.first { it.label == c.toString() }.codes[0], null)
    }

    @Test
    fun aCarIsAddedWithThePlateKeyboardBrandSeriesAndModel() {
        val homeController = openCars()
        val home = homeController.get()
        assertEquals(listOf("苏A12345", "2021款 1.5L 自动", "苏B67890", "2021款 1.2T"), carList(home))
        click(home, R.id.title_text_right)
        val add = next(home, CarManageAddCarActivity::class.java).get()
        typePlate(add, "苏A88888")
        assertEquals("苏A88888", text(add, R.id.car_manage_add_number))

        click(add, R.id.car_manage_add_number_brand_tv)
        val forBrand = shadowOf(add).nextStartedActivityForResult
        val chooser = open(CarManageChoseBrandActivity::class.java, forBrand.intent).get()
        idleUntil { runCatching { rows(chooser.window.decorView).size == 2 }.getOrDefault(false) }
        tapRow(chooser.window.decorView, "大众")
        assertTrue(chooser.isFinishing)
        shadowOf(add).receiveResult(forBrand.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        assertEquals("大众", text(add, R.id.car_manage_add_number_brand_tv))

        waitForNextTap()
        click(add, R.id.car_manage_add_number_series_tv)
        tapRow(dialogView(add), "朗逸")
        idleUntil { add.supportFragmentManager.fragments.none { it is DialogFragment } }
        waitForNextTap()
        click(add, R.id.car_manage_add_number_cx_tv)
        tapRow(dialogView(add), "2021款 1.5L 自动")
        tapRow(add.window.decorView.findViewById(R.id.car_manage_add_rv), "白色")
        waitForNextTap()
        click(add, R.id.car_manage_add_number_ck_ll)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_good).performClick())
        assertEquals(listOf("朗逸", "2021款 1.5L 自动", add.getString(R.string.car_type_good)),
            listOf(R.id.car_manage_add_number_series_tv, R.id.car_manage_add_number_cx_tv, R.id.car_manage_add_number_ck_tv).map { text(add, it) })

        waitForNextTap()
        click(add, R.id.car_manage_add_save)
        idleUntil { add.isFinishing }
        assertEquals("车辆绑定成功", toast())
        val car = server.store().find("userCars", "plateNumber", "苏A88888")
        assertEquals(listOf("1", "1", "大众", "11", "朗逸", "111", "2021款 1.5L 自动", "白色", "1"),
            listOf("userId", "brandId", "brand", "seriesId", "series", "modelId", "model", "color", "status").map { car.get(it).asString })

        homeController.pause().resume()
        idleUntil { "苏A88888" in carList(home) }
        assertTrue(carList(home).containsAll(listOf("苏A12345", "苏B67890", "苏A88888")))
    }

    @Test
    fun aCarIsEditedFromItsDetails() {
        val home = openCars().get()
        tapRow(home.window.decorView, "苏B67890")
        val details = next(home, CarManageDetailsActivity::class.java).get()
        assertEquals(listOf("苏B67890", "丰田", "卡罗拉", "2021款 1.2T", "黑色", details.getString(R.string.car_type_new)),
            listOf(R.id.car_details_num, R.id.car_details_brand, R.id.car_details_series, R.id.car_details_model,
                R.id.car_details_color, R.id.car_details_status).map { text(details, it) })
        click(details, R.id.car_edit)
        val edit = next(details, CarManageAddCarActivity::class.java).get()
        assertEquals("编辑车辆", text(edit, R.id.title_text))
        assertEquals("苏B67890", text(edit, R.id.car_manage_add_number))
        tapRow(edit.window.decorView.findViewById(R.id.car_manage_add_rv), "红色")
        waitForNextTap()
        click(edit, R.id.car_manage_add_save)
        idleUntil { edit.isFinishing }
        assertEquals("车辆编辑成功", toast())
        val car = server.store().find("userCars", "rowId", 17002)
        assertEquals(listOf("苏B67890", "丰田", "21", "211", "红色", "0", "1"),
            listOf("plateNumber", "brand", "seriesId", "modelId", "color", "status", "modifyNum").map { car.get(it).asString })
    }

    @Test
    fun anotherBrandForAnEditedCarDropsTheOldSeriesAndModel() {
        val home = openCars().get()
        tapRow(home.window.decorView, "苏B67890")
        val details = next(home, CarManageDetailsActivity::class.java).get()
        click(details, R.id.car_edit)
        val edit = next(details, CarManageAddCarActivity::class.java).get()
        click(edit, R.id.car_manage_add_number_brand_tv)
        val forBrand = shadowOf(edit).nextStartedActivityForResult
        val chooser = open(CarManageChoseBrandActivity::class.java, forBrand.intent).get()
        idleUntil { runCatching { rows(chooser.window.decorView).size == 2 }.getOrDefault(false) }
        tapRow(chooser.window.decorView, "大众")
        shadowOf(edit).receiveResult(forBrand.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        waitForNextTap()
        click(edit, R.id.car_manage_add_save)
        idleUntil { edit.isFinishing }
        val car = server.store().find("userCars", "rowId", 17002)
        assertEquals(listOf("大众", "1", "", "0", "", "0"),
            listOf("brand", "brandId", "series", "seriesId", "model", "modelId").map { car.get(it).asString })
    }

    @Test
    fun aCarsDetailsShowAndDeletingItTakesItOffTheList() {
        val homeController = openCars()
        val home = homeController.get()
        tapRow(home.window.decorView, "苏A12345")
        val details = next(home, CarManageDetailsActivity::class.java).get()
        assertEquals(listOf("苏A12345", "大众", "朗逸", "白色", details.getString(R.string.car_type_good)),
            listOf(R.id.car_details_num, R.id.car_details_brand, R.id.car_details_series, R.id.car_details_color,
                R.id.car_details_status).map { text(details, it) })
        click(details, R.id.car_delete)
        assertTrue(dialogView(details).findViewById<View>(R.id.common_dialog_cancel).performClick())
        idleUntil { details.isFinishing }
        assertEquals("操作成功", toast())
        assertEquals(1, server.store().find("userCars", "rowId", 17001).get("isDeleted").asInt)

        homeController.pause().resume()
        idleUntil { "苏A12345" !in carList(home) }
        assertEquals(listOf("苏B67890", "2021款 1.2T"), carList(home))
    }

    @Test
    fun anIncompletePlateOrMissingBrandIsRefusedAndAStaleTokenLogsOut() {
        val add = open(CarManageAddCarActivity::class.java).get()
        waitForNextTap()
        click(add, R.id.car_manage_add_save)
        assertEquals("请输入车牌号", toast())
        typePlate(add, "苏A123")
        waitForNextTap()
        click(add, R.id.car_manage_add_save)
        assertEquals("车牌号不符合规则", toast())
        typePlate(add, "99")
        waitForNextTap()
        click(add, R.id.car_manage_add_number_series_tv)
        assertEquals("请先选择品牌", toast())
        waitForNextTap()
        click(add, R.id.car_manage_add_save)
        idleUntil { toast() == "请选择车辆品牌" }
        assertEquals("请选择车辆品牌", toast())
        assertFalse(add.isFinishing)
        assertEquals(2, server.store().rows("userCars").size)

        SPUtils.put(RuntimeEnvironment.getApplication(), "SP_TOKEN", "0123456789abcdef0123456789abcdef")
        val home = open(CarManageHomeActivity::class.java).get()
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals("登录失效", toast())
        assertEquals("com.cyletia.nanjingwisdom.core.view.LoginActivity", shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun paymentResultsLeaveTheBillAsTheStandInHoldsItAndServerErrorsShow() {
        val parking = open(ParkingFeesActivty::class.java).get()
        click(parking, R.id.fees_pay)
        assertEquals("请选择小区", toast())

        // the SDKs' success results (Alipay 9000, WeChat 0) follow the paid branch; the bill is still the server's
        parking.parkingOrder = ParkingOrder().apply { data = ParkingOrder.DataBean().apply { voucherCode = "P202012010002" } }
        PayHandler(parking).handleMessage(Message.obtain(null, parking.SDK_PAY_FLAG, mapOf("resultStatus" to "9000")))
        assertTrue(parking.isFinishing)
        assertEquals("等待付款", text(billDetails(next(parking, BillDetailsActivty::class.java)), R.id.paymentstatus))
        parking.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        assertEquals("等待付款", text(billDetails(next(parking, BillDetailsActivty::class.java)), R.id.paymentstatus))
        parking.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertEquals("等待付款", text(billDetails(next(parking, BillDetailsActivty::class.java)), R.id.paymentstatus))
        assertEquals("0", bill("P202012010002").get("paymentStatus").asString)

        // a paid bill shows as paid, and paying it again is refused with the server's message (once the
        // three screens' own requests above are answered: a late answer is shown by every details screen)
        repeat(40) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(25) }
        val paid = billDetails(open(BillDetailsActivty::class.java,
            Intent(RuntimeEnvironment.getApplication(), BillDetailsActivty::class.java).putExtra("voucherCode", "P202001010001")))
        assertEquals("交易成功", text(paid, R.id.paymentstatus))
        assertEquals("支付宝", text(paid, R.id.pay_way_view))
        assertEquals(View.GONE, paid.findViewById<View>(R.id.now_pay).visibility)
        val again = open(ParkingFeesActivty::class.java).get()
        again.parkingOrder = ParkingOrder().apply { data = ParkingOrder.DataBean().apply { voucherCode = "P202001010001" } }
        again.payWay("￥300.00元")
        assertTrue(again.popupWindow!!.contentView.findViewById<View>(R.id.parking_pay).performClick())
        idleUntil { toast() == "该订单不是待付款状态" }
        assertEquals("该订单不是待付款状态", toast())
    }
}
