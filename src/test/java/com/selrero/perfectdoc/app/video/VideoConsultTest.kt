package com.selrero.perfectdoc.app.video

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.app.questions.askquestion2.InterrogationPersonListActivity2
import com.selrero.perfectdoc.app.video.activity.AppointmentInfoActivity
import com.selrero.perfectdoc.app.video.activity.ChooseAppointmentTimeActivity
import com.selrero.perfectdoc.app.video.activity.DiseaseDescriptionActivity
import com.selrero.perfectdoc.app.video.activity.PayResultActivity
import com.selrero.perfectdoc.app.video.activity.SelectVideoServiceActivity
import com.selrero.perfectdoc.app.video.activity.VideoInterrogationActivity
import com.selrero.perfectdoc.app.video.activity.VideoInterrogationSearchActivity
import com.selrero.perfectdoc.app.video.activity.VideoOrderPayActivity
import com.selrero.perfectdoc.app.video.activity.VideoOrderDetailOfTopSpeedActivity
import com.selrero.perfectdoc.app.video.activity.VideoOrderPayOfTopSpeedActivity
import com.selrero.perfectdoc.utils.AppConfig
import com.selrero.perfectdoc.utils.AppointmentPrefs
import com.selrero.perfectdoc.utils.ClickThrottle
import com.selrero.perfectdoc.utils.CountdownDialog
import com.selrero.perfectdoc.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Video consultation: quick video (service, description, patient, pay) and booking a doctor's slot (time, details, pay). */
@RunWith(RobolectricTestRunner::class)
class VideoConsultTest {
    private lateinit var server: BackendServer
    private val tomorrow = System.currentTimeMillis() / 1000 + 24 * 3600

    @Before
    fun setUp() {
        TestBackend.routesStartHere()
        ReflectionHelpers.setStaticField(AppointmentPrefs::class.java, "instance", null)
        server = TestBackend.logIn("""{"users": [{"uid": "1001"}],
            "health_records": [{"id": "p1", "user_id": "1001", "realname": "张三", "sex": "1", "age": "30岁", "is_auth_card": "1"}],
            "video_question_types": [{"id": "21", "issue_type": "极速视频", "no_directional_fee": "29.00"}],
            "doctors": [{"doctor_id": "d1", "realname": "王明", "title": "主任医师", "hospital": "市一院", "keshi_text": "心内科",
                "video_fee": "50.00", "avatar": ""}],
            "video_schedulings": [{"scheduling_id": "s1", "doctor_id": "d1", "start_time": "$tomorrow",
                "end_time": "${tomorrow + 900}", "time_text": "上午", "status": "0"}],
            "video_purposes": [{"text1": "复诊开药", "text2": ""}]}""", "1001")
        val prefs = UserPrefs.getInstance(MSApplication.mContext)
        prefs.isInformed = true
        prefs.isHealthInformed = true
        AppConfig.payType = ""
        AppConfig.askQuestionOrderId = ""
        drain()
    }

    private fun drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) {
            // dropped
        }
    }

    private fun <T : Activity> next(type: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        TestBackend.await { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().visible().get()
    }

    private fun click(view: View) {
        ReflectionHelpers.setStaticField(ClickThrottle::class.java, "lastClickTime", 0L)
        view.performClick()
    }

    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Opens tomorrow's tab: the first (今) is today, which has no slot. */
    private fun tomorrowsSlots(time: ChooseAppointmentTimeActivity): GridView {
        TestBackend.await { time.findViewById<View>(R.id.activity_shoose_appointment_time_empty).visibility == View.VISIBLE }
        rows(time.findViewById(R.id.activity_shoose_appointment_time_horizontalRv))[1]
            .findViewById<View>(R.id.adapter_choose_appointment_time_horizontal_rv_chooseLl).performClick()
        val slots = time.findViewById<GridView>(R.id.activity_shoose_appointment_time_gv)
        TestBackend.await { (slots.adapter?.count ?: 0) == 1 }
        val yearMonth = time.findViewById<TextView>(R.id.activity_shoose_appointment_time_yymmTv).text.toString()
        assertTrue(yearMonth, Regex("\\d{4}\\.\\d{2}").matches(yearMonth))
        return slots
    }

    @Test
    fun aQuickVideoGoesFromTheServiceChoiceToItsPaymentAndBackWhenWeChatFails() {
        Router.buildPostcard("/video/select_video_service").navigation()
        val select = next(SelectVideoServiceActivity::class.java)
        TestBackend.await { select.findViewById<View>(R.id.ll_select_service).visibility == View.VISIBLE }
        select.findViewById<View>(R.id.mBtnSureSubmit).performClick()

        val describe = next(DiseaseDescriptionActivity::class.java)
        val text = describe.findViewById<EditText>(R.id.et_disease_description)
        text.setText("头")
        describe.findViewById<View>(R.id.btn_next).performClick()
        assertEquals("请至少用两个字的内容描述症状", ShadowToast.getTextOfLatestToast())
        text.setText("发烧两天")
        describe.findViewById<View>(R.id.btn_next).performClick()

        val persons = next(InterrogationPersonListActivity2::class.java)
        val list = persons.findViewById<RecyclerView>(R.id.lv_content)
        TestBackend.await { (list.adapter?.itemCount ?: 0) > 0 }
        rows(list)[0].performClick()
        persons.findViewById<CheckBox>(R.id.cb_service_agreement).isChecked = true
        click(persons.findViewById(R.id.tv_commit))

        val pay = next(VideoOrderPayOfTopSpeedActivity::class.java)
        TestBackend.await { pay.findViewById<TextView>(R.id.tv_type).text.toString() == "极速视频" }
        assertEquals("29.00", pay.findViewById<TextView>(R.id.video_order_tv_price).text.toString())
        val order = server.records.first("consult_orders", "user_id", "1001", "order_type", "video")!!
        assertEquals("发烧两天", order["case_description"])
        click(pay.findViewById(R.id.tv_video_order_top_speed_pay))
        TestBackend.await { pay.isFinishing }

        // WeChat answers that nothing was paid: the order's payment page opens again
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = -2 })
        val again = next(VideoOrderPayOfTopSpeedActivity::class.java)
        TestBackend.await { again.findViewById<TextView>(R.id.video_order_tv_price).text.toString() == "29.00" }
        assertEquals("1", server.records.first("consult_orders", "id", order["id"]!!)!!["status"])
    }

    @Test
    fun aQuickVideoOrderLeftUnpaidShowsInItsDetailAndIsCancelledThere() {
        server.records.add("consult_orders", mutableMapOf<String, Any>("id" to "q5", "user_id" to "1001", "order_sn" to "QV5",
            "order_type" to "video", "status" to "1", "fee" to "29.00", "real_pay_fee" to "29.00", "question_type" to "21",
            "interrogation_id" to "p1", "case_description" to "发烧两天", "created_at" to "${System.currentTimeMillis() / 1000}"))
        CountdownDialog.dialog = null
        Router.buildPostcard("/video/pay/top_speed").withString("ask_question_order_id", "q5").navigation()
        val pay = next(VideoOrderPayOfTopSpeedActivity::class.java)
        TestBackend.await { pay.findViewById<TextView>(R.id.video_order_tv_price).text.toString() == "29.00" }
        pay.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        CountdownDialog.dialog!!.findViewById<View>(R.id.negtive_btn_layout).performClick()

        val detail = next(VideoOrderDetailOfTopSpeedActivity::class.java)
        val status = detail.findViewById<TextView>(R.id.tv_order_detail_status_title)
        TestBackend.await { status.text.toString() == "订单待支付" }
        assertEquals("发烧两天", detail.findViewById<TextView>(R.id.tv_disease_description_content).text.toString())
        assertEquals("张三 男 30岁", detail.findViewById<TextView>(R.id.tv_patient_info).text.toString())
        detail.findViewById<View>(R.id.btn_top_speed_order_detail_01).performClick()
        TestBackend.await { status.text.toString() == "订单已取消" }
        assertEquals("5", server.records.first("consult_orders", "id", "q5")!!["status"])
    }

    @Test
    fun aDoctorsSlotIsLockedBookedAndPaymentWeChatDidNotMakeShowsAsFailed() {
        Router.buildPostcard("/video/interrogation").navigation()
        val doctors = next(VideoInterrogationActivity::class.java)
        val doctorList = doctors.findViewById<RecyclerView>(R.id.activity_video_interrogation_rv)
        TestBackend.await { (doctorList.adapter?.itemCount ?: 0) > 0 }
        // the doctor's slot tomorrow is free
        assertEquals("可预约", rows(doctorList)[0].findViewById<TextView>(R.id.adapter_video_interrogation_list_item_typeTv).text.toString())
        rows(doctorList)[0].performClick()

        val time = next(ChooseAppointmentTimeActivity::class.java)
        val slots = tomorrowsSlots(time)
        slots.performItemClick(null, 0, 0)
        time.findViewById<View>(R.id.activity_shoose_appointment_time_appointmentTv).performClick()

        val info = next(AppointmentInfoActivity::class.java)
        assertEquals("王明", info.findViewById<TextView>(R.id.activity_appointment_info_tv_name).text.toString())
        assertEquals("1", server.records.first("video_schedulings", "scheduling_id", "s1")!!["status"])
        val patient = info.findViewById<TextView>(R.id.activity_appointment_info_tv_patient)
        TestBackend.await { patient.text.toString() == "张三" }
        info.findViewById<View>(R.id.activity_appointment_info_tv_purpose).performClick()
        // the purposes open in a popup window: find its list among the windows' views
        val windows = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        TestBackend.await { ReflectionHelpers.getField<List<View>>(windows, "mViews").any { it.findViewById<View>(R.id.popu_appointment_purpose_lv) != null } }
        ReflectionHelpers.getField<List<View>>(windows, "mViews").mapNotNull { it.findViewById<ListView>(R.id.popu_appointment_purpose_lv) }
            .first().performItemClick(null, 0, 0)
        info.findViewById<EditText>(R.id.activity_appointment_info_edt_content).setText("血压偏高")
        info.findViewById<CheckBox>(R.id.activity_appointment_info_cb_agree).isChecked = true
        info.findViewById<View>(R.id.activity_appointment_info_tv_submit).performClick()
        assertEquals("病情描述不得少于10个字", ShadowToast.getTextOfLatestToast())
        info.findViewById<EditText>(R.id.activity_appointment_info_edt_content).setText("血压偏高三个月，想调整用药")
        info.findViewById<View>(R.id.activity_appointment_info_tv_submit).performClick()

        val pay = next(VideoOrderPayActivity::class.java)
        assertEquals("50.00", pay.findViewById<TextView>(R.id.video_order_tv_price).text.toString())
        val order = server.records.first("video_orders", "user_id", "1001")!!
        assertEquals("复诊开药", order["video_purpose"])
        pay.findViewById<View>(R.id.video_order_tv_pay).performClick()
        TestBackend.await { AppConfig.payType == "3333" }

        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = -2 })
        val result = next(PayResultActivity::class.java)
        assertEquals(order["id"], result.intent.getStringExtra(PayResultActivity.ORDER_ID))
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.activity_pay_result_ll_fail).visibility)
        assertEquals(true, result.findViewById<View>(R.id.activity_pay_result_tv_fail_look_order).isShown) // 查看订单, not the oldest screen's 返回首页
        assertEquals(false, result.findViewById<View>(R.id.activity_pay_result_btn_fail_go_home).isShown)
        TestBackend.await { result.findViewById<TextView>(R.id.activity_pay_result_tv_price).text.toString() == "¥50.00" }
    }

    @Test
    fun aSearchAmongTheVideoDoctorsFindsOneByNameFullyBookedAndAnEmptyOneShowsNone() {
        server.records.first("video_schedulings", "scheduling_id", "s1")!!["status"] = "2" // the doctor's one slot is booked
        Router.buildPostcard("/video/interrogation").navigation()
        next(VideoInterrogationActivity::class.java).findViewById<View>(R.id.activity_video_interrogation_searchLl).performClick()
        val search = next(VideoInterrogationSearchActivity::class.java)
        val list = search.findViewById<RecyclerView>(R.id.activity_video_interrogation_rv)
        val keyword = search.findViewById<EditText>(R.id.activity_search_doctor_et)
        keyword.setText("王明")
        search.findViewById<View>(R.id.activity_search_doctor_tv_search).performClick()
        TestBackend.await { (list.adapter?.itemCount ?: 0) == 1 }
        assertEquals("王明", rows(list)[0].findViewById<TextView>(R.id.adapter_video_interrogation_list_item_nameTv).text.toString())
        assertEquals("约满", rows(list)[0].findViewById<TextView>(R.id.adapter_video_interrogation_list_item_typeTv).text.toString())

        keyword.setText("")
        search.findViewById<View>(R.id.activity_search_doctor_tv_search).performClick()
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.activity_video_interrogation_emptyLayout).visibility)
    }

    @Test
    fun aSlotTakenMeanwhileIsRefusedAndTheDayShowsItTaken() {
        Router.buildPostcard("/video/interrogation").navigation()
        val doctors = next(VideoInterrogationActivity::class.java)
        val doctorList = doctors.findViewById<RecyclerView>(R.id.activity_video_interrogation_rv)
        TestBackend.await { (doctorList.adapter?.itemCount ?: 0) > 0 }
        rows(doctorList)[0].performClick()
        val time = next(ChooseAppointmentTimeActivity::class.java)
        val slots = tomorrowsSlots(time)
        slots.performItemClick(null, 0, 0)

        // another patient locks the slot before this one asks for it
        server.records.first("video_schedulings", "scheduling_id", "s1")!!.putAll(mapOf("status" to "1", "locked_by" to "1002",
            "lock_at" to (System.currentTimeMillis() / 1000).toString()))
        time.findViewById<View>(R.id.activity_shoose_appointment_time_appointmentTv).performClick()
        TestBackend.await { ShadowToast.getTextOfLatestToast() == "该时间段已被预约" }
        TestBackend.await { (slots.adapter!!.getItem(0) as com.selrero.perfectdoc.app.video.bean.ChooseAppointmentTimeDayBean).status == "1" }
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }
}
