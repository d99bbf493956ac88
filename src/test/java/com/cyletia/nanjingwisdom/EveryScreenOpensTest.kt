package com.cyletia.nanjingwisdom

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.cyletia.nanjingwisdom.core.data.projo.ListUsersBean
import com.cyletia.nanjingwisdom.core.data.projo.RoomapplyBean
import com.cyletia.nanjingwisdom.stub.StubServer
import com.lorvinix.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Every activity of the manifest opens and closes, started as its callers start it, for a logged-in resident. */
@RunWith(RobolectricTestRunner::class)
class EveryScreenOpensTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = standInServer()
    }

    @After
    fun stop() {
        pointAtStandIn(server) // undoes the environment switch screen's addresses for the tests after this one
        server.stop()
    }

    private val home = "com.cyletia.nanjingwisdom.core.view.home."

    /** The extras each screen's callers hand it (the others need none). */
    private val extras: Map<String, Intent.() -> Unit> = mapOf(
        home + "OwnerCertificationActivty" to { putExtra("homeid", "1"); putExtra("staust", "apply"); putExtra("homename", "1栋1单元101") },
        home + "OwnerAuditActivity" to { putExtra("ROW_ID", "1") },
        home + "HouseProgressActivty" to { putExtra("homeid", "1") },
        home + "ProgressDetailActivty" to { putExtra("status", "1"); putExtra("rowId", 1); putExtra("tag", 1) },
        home + "BillDetailsActivty" to { putExtra("voucherCode", "V1") },
        home + "CallmanActivty" to { putExtra("homeid", "1"); putExtra("rowid", 1); putExtra("rdata", "1"); putExtra("listuser", ListUsersBean().apply { data = listOf() }) },
        home + "RoomapplyAcitvty" to { putExtra("manbean", RoomapplyBean.DataBean()) },
        home + "StayAuditActivty" to { putExtra("manbean", RoomapplyBean.DataBean()) },
        home + "MembersDetalisActivty" to { putExtra("mandata", ListUsersBean.DataBean()); putExtra("rdata", "1") },
        home + "HistoryManActivty" to { putExtra("homeid", "1") },
        home + "InvitationActivty" to { putExtra("homeid", "1"); putExtra("homename", "1栋1单元101") },
        "com.cyletia.nanjingwisdom.core.view.feedback.FeedBackDetailsActivity" to { putExtra("ROW_ID", "1") },
    )

    @Test
    fun everyActivityOfTheManifestOpens() {
        val app = RuntimeEnvironment.getApplication()
        for ((key, value) in mapOf("SP_TOKEN" to "t", "SP_USER_ID" to "1", "SP_PHONE_NUM" to "13800138000",
                "SP_ID_CARD" to "320102199001011234", "SP_COMM_ID" to "1", "SP_REAL_NAME" to "张三", "SP_ROW_ID" to "1")) {
            SPUtils.put(app, key, value)
        }
        // the environment switch screen applies its first addresses when it opens: it goes last
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities
            .sortedBy { it.name == "environment.EnvironmentSwitchActivty" }
        val failures = ArrayList<String>()
        for (a in activities) {
            try {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(a.name) as Class<Activity>
                val intent = Intent(app, cls)
                extras[a.name]?.let { intent.it() }
                val controller = Robolectric.buildActivity(cls, intent).setup()
                shadowOf(Looper.getMainLooper()).idle()
                controller.pause().stop().destroy()
            } catch (t: Throwable) {
                failures.add(a.name + ": " + t)
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
