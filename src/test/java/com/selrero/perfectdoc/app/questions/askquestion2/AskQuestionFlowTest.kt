package com.selrero.perfectdoc.app.questions.askquestion2

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.app.doctor.activity.clinic.PhysicianVisitsActivity
import com.selrero.perfectdoc.app.im.waitask.WaitAskActivity
import com.selrero.perfectdoc.app.questions.activity.AskQuestionActivity
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.ui.MainActivity
import com.selrero.perfectdoc.utils.AppConfig
import com.selrero.perfectdoc.utils.ClickThrottle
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Quick consultation from the home tab's button: service type, description, patient, pay; unpaid, paid; refusals. */
@RunWith(RobolectricTestRunner::class)
class AskQuestionFlowTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        TestBackend.routesStartHere()
        server = TestBackend.logIn("""{"users": [{"uid": "1001"}],
            "health_records": [{"id": "p1", "user_id": "1001", "realname": "张三", "sex": "1", "age": "30岁", "is_auth_card": "1"}],
            "question_types": [{"id": "7", "issue_type": "极速图文", "no_directional_fee": "9.90"}],
            "consult_orders": [{"id": "q9", "user_id": "1002", "order_sn": "Q9", "status": "1", "fee": "9.90",
                "question_type": "7", "interrogation_id": "p1", "case_description": "咳嗽一周，夜里更重", "created_at": "0"}]}""", "1001")
        AppConfig.payType = ""
        AppConfig.payResult = 0
    }

    /** Forgets the activities started so far. */
    private fun drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) {
            // dropped
        }
    }

    /** Waits for the next started activity (routes start from the application), checks its class and builds it. */
    private fun <T : Activity> next(type: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        TestBackend.await { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().visible().get()
    }

    /** Waits for the route to the waiting room (the IM part's screen) and answers the order it names. */
    private fun waitingRoomOrder(): String? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        TestBackend.await { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(WaitAskActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra("order_sn")
    }

    private fun click(view: View) {
        ReflectionHelpers.setStaticField(ClickThrottle::class.java, "lastClickTime", 0L)
        view.performClick()
    }

    /** Taps 同意, which must be shown within the dialog's window (a long consent text scrolls). */
    private fun agree() {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idle()
        val agree = dialog.findViewById<View>(R.id.positive_btn)
        val at = IntArray(2).also { agree.getLocationInWindow(it) }
        assertTrue("同意 is off the screen", at[1] + agree.height <= dialog.window!!.decorView.height)
        agree.performClick()
    }

    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun theHomeButtonLeadsThroughTypeDescriptionAndPatientToAnUnpaidOrdersPayment() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        drain()
        main.findViewById<View>(R.id.viewTopSpeedInquiry).performClick()
        val select = next(ServiceSelectActivity::class.java)
        val types = select.findViewById<RecyclerView>(R.id.recycler_view)
        TestBackend.await { types.adapter!!.itemCount == 2 }
        assertEquals("极速图文", rows(types)[1].findViewById<TextView>(R.id.hospital_level_tv).text.toString())
        click(select.findViewById(R.id.ask_tv))

        val ask = next(AskQuestionActivity2::class.java)
        ask.findViewById<EditText>(R.id.ask_question2_edt).setText("头痛三天，夜里加重，伴有恶心")
        ask.findViewById<View>(R.id.next_step_tv).performClick()
        agree()

        val persons = next(InterrogationPersonListActivity2::class.java)
        val list = persons.findViewById<RecyclerView>(R.id.lv_content)
        TestBackend.await { (list.adapter?.itemCount ?: 0) > 0 }
        rows(list)[0].performClick()
        click(persons.findViewById(R.id.tv_commit))
        agree()

        val pay = next(AskQuestionPayActivity2::class.java)
        TestBackend.await { pay.findViewById<TextView>(R.id.money_tv).text.toString() == "9.90" }
        val order = server.records.first("consult_orders", "user_id", "1001")!!
        assertEquals("头痛三天，夜里加重，伴有恶心", order["case_description"])
        assertEquals("p1", order["interrogation_id"])
        click(pay.findViewById(R.id.to_pay_tv))

        // WeChat pays nothing here: the result page finds the order unpaid and offers to pay again
        val result = next(Ask2PayResultActivity::class.java)
        click(result.findViewById(R.id.enter_tv))
        val failed = next(AskQuestionPayFaildActivity::class.java)
        TestBackend.await { failed.findViewById<TextView>(R.id.money_tv).text.toString() == "¥9.90" }
        assertEquals("极速图文", failed.findViewById<TextView>(R.id.hospital_type_tv).text.toString())
        assertEquals("1", order["status"])
    }

    @Test
    fun aPaymentWeChatReportsLeadsFromThePayAgainPageToTheWaitingRoom() {
        server.records.first("consult_orders", "id", "q9")!!["user_id"] = "1001"
        drain()
        Router.buildPostcard("/ask/ask_question_pay_faild").withString("ask_question_order_id", "q9").navigation()
        val failed = Robolectric.buildActivity(AskQuestionPayFaildActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().visible()
        TestBackend.await { failed.get().findViewById<TextView>(R.id.case_description_tv).text.toString() == "咳嗽一周，夜里更重" }
        click(failed.get().findViewById(R.id.go_pay_tv))
        TestBackend.await { AppConfig.payType == "4444" }

        // the test pays: the order is marked paid and WeChat's answer reaches its entry screen
        server.records.first("consult_orders", "id", "q9")!!["status"] = "2"
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        entry.onResp(PayResp().apply { errCode = 0 })
        failed.pause().resume()
        val result = next(Ask2PayResultActivity::class.java)
        click(result.findViewById(R.id.enter_tv))
        assertEquals("Q9", waitingRoomOrder())
    }

    @Test
    fun aShortDescriptionAndASecondOrderWhileOneIsUnpaidAreRefused() {
        drain()
        Router.buildPostcard("/ask/ask_question_new").withString("ask_question_type", "7").navigation()
        val ask = next(AskQuestionActivity2::class.java)
        ask.findViewById<EditText>(R.id.ask_question2_edt).setText("头痛\n\n\n")
        ask.findViewById<View>(R.id.next_step_tv).performClick()
        assertEquals("请至少用10个字以上的内容描述症状", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        server.records.first("consult_orders", "id", "q9")!!["user_id"] = "1001"
        Router.buildPostcard("/ask/ask_question_type").navigation()
        val select = next(ServiceSelectActivity::class.java)
        TestBackend.await { select.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 2 }
        click(select.findViewById(R.id.ask_tv))
        TestBackend.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("您当前还有未支付订单，请先支付后再使用极速图文", dialog.findViewById<TextView>(R.id.dialog_message).text.toString())
        dialog.findViewById<View>(R.id.positive_btn_layout).performClick()
        val failed = next(AskQuestionPayFaildActivity::class.java)
        TestBackend.await { failed.findViewById<TextView>(R.id.money_tv).text.toString() == "¥9.90" }
    }

    @Test
    fun anOrderTheServerRefusesLeavesThePatientChoiceOpenWithItsReason() {
        drain()
        Router.buildPostcard("/ask/ask_question_person").withString("ask_question_type", "99")
            .withString("ask_question_description", "头痛三天，夜里加重，伴有恶心").navigation()
        val persons = next(InterrogationPersonListActivity2::class.java)
        UserPrefs.getInstance(MSApplication.mContext).isHealthInformed = true
        val list = persons.findViewById<RecyclerView>(R.id.lv_content)
        TestBackend.await { (list.adapter?.itemCount ?: 0) > 0 }
        rows(list)[0].performClick()
        click(persons.findViewById(R.id.tv_commit))
        TestBackend.await { ShadowToast.getTextOfLatestToast() == "请选择服务类型" }
        assertEquals(false, persons.isFinishing)
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        assertEquals(null, server.records.first("consult_orders", "user_id", "1001"))
    }

    @Test
    fun theOlderAskPageSendsAQuestionToAnyDoctorThatWaitsAtOnce() {
        drain()
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        launcher.startActivity(Intent(launcher, AskQuestionActivity::class.java))
        val ask = next(AskQuestionActivity::class.java)
        TestBackend.await { ask.findViewById<TextView>(R.id.activity_ask_question_tv_patient).text.toString() == "张三" }
        val text = ask.findViewById<EditText>(R.id.activity_ask_question_edt_content)
        text.setText("头痛三天")
        ask.findViewById<View>(R.id.activity_ask_question_tv_submit).performClick()
        assertEquals("病情描述不少于10个字", ShadowToast.getTextOfLatestToast())
        text.setText("头痛三天，夜里加重，伴有恶心")
        ask.findViewById<View>(R.id.activity_ask_question_tv_submit).performClick()

        val sn = waitingRoomOrder()
        val order = server.records.first("consult_orders", "user_id", "1001")!!
        assertEquals(order["order_sn"], sn)
        assertEquals("2", order["status"])
    }

    @Test
    fun theQuickConsultPageListsItsServicesAndOneOpensItsVisitForm() {
        server.records.first("users", "uid", "1001")!!["loginkey"] = "key-1001"
        UserPrefs.getInstance(MSApplication.mContext).setLoginKey("key-1001")
        server.records.add("consult_services", mutableMapOf<String, Any>("question_type_id" to "7", "question_desc" to "图文问诊",
            "remark" to "医生24小时内回复", "consult_price" to "9.9", "reward" to "19.9", "consult_type" to 1))
        server.records.add("doctors", mutableMapOf<String, Any>("doctor_id" to "501", "realname" to "王明", "on_duty" to "1"))
        drain()
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        ExtremeInterrogationActivity.start(launcher)
        val page = next(ExtremeInterrogationActivity::class.java)
        val services = page.findViewById<RecyclerView>(R.id.recycler_view)
        TestBackend.await { (services.adapter?.itemCount ?: 0) == 1 && page.findViewById<RecyclerView>(R.id.duty_recycler).adapter!!.itemCount == 1 }
        assertEquals(View.GONE, page.findViewById<View>(R.id.page_loading_view).visibility)
        val row = rows(services)[0]
        assertEquals("图文问诊", row.findViewById<TextView>(R.id.item_title_tv).text.toString())
        row.performClick()
        val visit = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PhysicianVisitsActivity::class.java.name, visit.component!!.className)
    }
}
