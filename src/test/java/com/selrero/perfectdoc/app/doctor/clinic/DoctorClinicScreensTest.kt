package com.selrero.perfectdoc.app.doctor.clinic

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.activity.clinic.AppointmentAffirmActivity
import com.selrero.perfectdoc.app.doctor.activity.clinic.AppointmentRegistrationActivity
import com.selrero.perfectdoc.app.doctor.activity.clinic.ConsultDoctorActivity
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorCommentListActivity
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorLeaveMsgListActivity
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorLetterListActivity
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.app.me.activity.order.CheckoutCounterActivity
import com.selrero.perfectdoc.app.video.bean.CreateOrderBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/**
 * The doctor homepage's lists (letters, leave messages, reviews), booking a visit and consulting a
 * doctor, each screen opened by its start() as the homepage opens it, on the stand-in's records.
 */
@RunWith(RobolectricTestRunner::class)
class DoctorClinicScreensTest {
    private lateinit var server: BackendServer
    private lateinit var host: Activity

    @Before
    fun setUp() {
        server = BackendServer.start(javaClass.classLoader!!.getResource("backend/doctor-seed.json")!!.readText())
        UserPrefs.getInstance(MSApplication.mContext).apply {
            setUserId("2001")
            setUserFlag(true)
        }
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** The screen the last start() opened, created from its intent. */
    private fun <A : Activity> opened(type: Class<A>, from: Activity = host): A {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun shown(activity: Activity): List<String> = shown(activity.window.decorView)

    private fun shown(root: View): List<String> = mutableListOf<String>().also { collect(root, it) }

    private fun collect(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun awaitShown(activity: Activity, text: String) =
        TestBackend.await { shown(activity).any { it.contains(text) } }

    @Test
    fun theLettersOfThanksListShowsTheDoctorsLetters() {
        DoctorLetterListActivity.start(host, "501", "王明")
        val activity = opened(DoctorLetterListActivity::class.java)
        awaitShown(activity, "感谢王医生")
        assertTrue(shown(activity).contains("王明医生收到的感谢信"))
    }

    @Test
    fun theLeaveMessagesListShowsTheMessagesOfOneServiceWithTheirCount() {
        for ((type, content) in listOf("1" to "医生什么时候开通图文咨询", "2" to "想约电话咨询")) {
            server.records.add("leave_messages", mutableMapOf<String, Any>("doctor_id" to "501", "patient_id" to "2001",
                "type" to type, "content" to content, "nickname" to "小李", "location" to "北京", "created_at" to "1700000000"))
        }
        DoctorLeaveMsgListActivity.start(host, "1", "501", "王明")
        val activity = opened(DoctorLeaveMsgListActivity::class.java)
        awaitShown(activity, "医生什么时候开通图文咨询")
        val texts = shown(activity)
        assertTrue(texts.contains("网友留言 (1)"))
        assertTrue(texts.contains("北京小李留言"))
        assertTrue(texts.none { it.contains("想约电话咨询") })
    }

    @Test
    fun aDoctorWithoutLeaveMessagesShowsTheEmptyView() {
        DoctorLeaveMsgListActivity.start(host, "1", "501", "王明")
        val activity = opened(DoctorLeaveMsgListActivity::class.java)
        TestBackend.await { activity.findViewById<View>(R.id.mEmptyView).visibility == View.VISIBLE }
        assertTrue(shown(activity).contains("暂无记录"))
    }

    @Test
    fun theReviewsListShowsTheTagCountsAndTheReviews() {
        DoctorCommentListActivity.start(host, "501", "王明")
        val activity = opened(DoctorCommentListActivity::class.java)
        awaitShown(activity, "医生很耐心")
        val texts = shown(activity)
        assertTrue(texts.contains("王明医生的服务评价"))
        assertTrue(texts.any { it.contains("态度好") })
    }

    private fun addPatient() {
        server.records.add("health_records", mutableMapOf<String, Any>("id" to "p1", "user_id" to "2001", "realname" to "张三",
            "sex" to "1", "age" to "30", "tel" to "13900000001", "relationship" to "1", "is_auth_card" to 1, "guarder_card" to ""))
        UserPrefs.getInstance(MSApplication.mContext).setHealthInformed(true)
    }

    /** Taps the patient's tile in the record strip (the first item). */
    private fun pickPatient(activity: Activity) {
        awaitShown(activity, "张三")
        val strip = activity.findViewById<RecyclerView>(R.id.rv_health_record)
        strip.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /** An open slot (form 2) this morning at the seed's visit 9: five places, one taken. */
    private fun addTodaysSlot() {
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis / 1000
        server.records.add("schedulings", mutableMapOf<String, Any>("visit_id" to "9", "scheduling_id" to 33, "time" to today,
            "noon" to 1, "start_time" to today + 8 * 3600, "end_time" to today + 12 * 3600, "form" to 2, "count" to 5, "pay_count" to 1, "cost" to "20"))
    }

    /** Taps the row of the list that shows the text. */
    private fun tapRow(list: View, text: String) {
        var row: View = find(list, text)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
    }

    private fun find(view: View, text: String): View? {
        if (view.isShown && view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun bookingTodaysSlotFromTheRegistrationShowsTheReservationAndOpensTheCheckoutWithTheNewOrder() {
        addPatient()
        addTodaysSlot()
        AppointmentRegistrationActivity.start(host, "501")
        val registration = opened(AppointmentRegistrationActivity::class.java)
        awaitShown(registration, "今日")
        assertTrue(shown(registration).containsAll(listOf("王明", "协和医院", "可约\n4")))
        tapRow(registration.findViewById(R.id.rv_calendar), "今日")
        TestBackend.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        find(ShadowDialog.getLatestDialog().window!!.decorView, "剩余4个号")!!.performClick()
        val activity = opened(AppointmentAffirmActivity::class.java, registration)
        awaitShown(activity, "就诊机构：协和医院")
        assertTrue(shown(activity).containsAll(listOf("就诊时间：上午 08:00", "预约费用：¥20")))

        pickPatient(activity)
        activity.findViewById<View>(R.id.tv_confirm_appointment).performClick()
        TestBackend.await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(CheckoutCounterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val order = server.records.all("visit_orders").single()
        assertEquals("p1", order["interrogation_id"])
        assertEquals("33", order["scheduling_id"])
    }

    @Test
    fun bookingWithoutAPatientIsRefused() {
        addPatient()
        AppointmentAffirmActivity.start(host, "501", 9, 31)
        val activity = opened(AppointmentAffirmActivity::class.java)
        awaitShown(activity, "就诊机构：协和医院")
        activity.findViewById<View>(R.id.tv_confirm_appointment).performClick()
        assertEquals("请选择为谁预约", ShadowToast.getTextOfLatestToast())
        assertTrue(server.records.all("visit_orders").isEmpty())
    }

    @Test
    fun aBabyAgedInDaysWithoutAGuardianCardCannotBeChosenForTheBooking() {
        server.records.add("health_records", mutableMapOf<String, Any>("id" to "p2", "user_id" to "2001", "realname" to "小宝",
            "sex" to "1", "age" to "20天", "tel" to "13900000001", "relationship" to "3", "is_auth_card" to 1, "guarder_card" to ""))
        UserPrefs.getInstance(MSApplication.mContext).setHealthInformed(true)
        AppointmentAffirmActivity.start(host, "501", 9, 31)
        val activity = opened(AppointmentAffirmActivity::class.java)
        awaitShown(activity, "就诊机构：协和医院")
        awaitShown(activity, "小宝")
        activity.findViewById<RecyclerView>(R.id.rv_health_record).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestBackend.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(shown(ShadowDialog.getLatestDialog().window!!.decorView).any { it.contains("未满14周岁") })
        activity.findViewById<View>(R.id.tv_confirm_appointment).performClick()
        assertEquals("请选择为谁预约", ShadowToast.getTextOfLatestToast())
        assertTrue(server.records.all("visit_orders").isEmpty())
    }

    @Test
    fun bookingASlotThatIsFullIsRefused() {
        addPatient()
        AppointmentAffirmActivity.start(host, "501", 9, 32)
        val activity = opened(AppointmentAffirmActivity::class.java)
        pickPatient(activity)
        activity.findViewById<View>(R.id.tv_confirm_appointment).performClick()
        TestBackend.await { ShadowToast.getTextOfLatestToast() == "该时段已约满" }
        assertTrue(server.records.all("visit_orders").isEmpty())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    private fun openConsult(): ConsultDoctorActivity {
        addPatient()
        server.records.add("question_types", mutableMapOf<String, Any>("id" to "1", "no_directional_fee" to "9.90"))
        UserPrefs.getInstance(MSApplication.mContext).setInformed(true)
        val bean = CreateOrderBean().apply { doctor_id = "501"; doctor_name = "王明"; fee = "30" }
        ConsultDoctorActivity.start(host, bean, 1)
        return opened(ConsultDoctorActivity::class.java)
    }

    private fun submit(activity: ConsultDoctorActivity, description: String) {
        pickPatient(activity)
        activity.findViewById<EditText>(R.id.et_description).setText(description)
        activity.findViewById<View>(R.id.tv_submit).performClick()
    }

    private val illness = "最近一周反复胸闷气短，夜里平躺时更明显，活动后加重，伴有心慌，请问需要做哪些检查"

    @Test
    fun anImageTextConsultCreatesTheOrderAndOpensTheCheckout() {
        val activity = openConsult()
        assertTrue(shown(activity).contains("图文咨询王明医生"))
        awaitShown(activity, "张三")
        assertTrue(activity.findViewById<View>(R.id.tv_submit).isShown)
        submit(activity, illness)
        TestBackend.await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(CheckoutCounterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val order = server.records.all("consult_orders").single()
        assertEquals("p1", order["interrogation_id"])
        assertEquals(illness, order["case_description"])
        assertEquals("0", order["is_directional"])
        assertEquals("30", order["fee"]) // the doctor's image-text fee
    }

    @Test
    fun aPatientWhoseAgeIsNotFilledInIsPickedAndTheConsultOrderedForThem() {
        server.records.add("health_records", mutableMapOf<String, Any>("id" to "p2", "user_id" to "2001", "realname" to "李四",
            "sex" to "2", "relationship" to "4", "is_auth_card" to 1))
        val activity = openConsult()
        awaitShown(activity, "李四")
        tapRow(activity.findViewById(R.id.rv_health_record), "李四")
        activity.findViewById<EditText>(R.id.et_description).setText(illness)
        activity.findViewById<View>(R.id.tv_submit).performClick()
        TestBackend.await { server.records.all("consult_orders").isNotEmpty() }
        assertEquals("p2", server.records.all("consult_orders").single()["interrogation_id"])
    }

    @Test
    fun aDescriptionUnderThirtyCharactersIsRefused() {
        val activity = openConsult()
        submit(activity, "胸闷两天")
        assertEquals("病情描述不少于30字", ShadowToast.getTextOfLatestToast())
        assertTrue(server.records.all("consult_orders").isEmpty())
    }

    @Test
    fun anOngoingConsultWithTheDoctorIsNotOrderedAgain() {
        server.records.add("consult_orders", mutableMapOf<String, Any>("user_id" to "2001", "doctor_id" to "501",
            "is_directional" to "0", "status" to "2", "case_description" to "上次的咨询"))
        val activity = openConsult()
        submit(activity, illness)
        TestBackend.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(shown(ShadowDialog.getLatestDialog().window!!.decorView).any { it.contains("图文咨询服务尚未结束") })
        assertEquals(1, server.records.all("consult_orders").size)
    }
}
