package com.selrero.perfectdoc.app.questions.askquestion2

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.app.me.activity.health.HealthRecordAddOrEditActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Choosing the patient of a question (/ask/ask_question_person): the user's records, none, adding one. */
@RunWith(RobolectricTestRunner::class)
class InterrogationPersonListActivity2Test {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start("""{"users": [{"uid": "1001"}], "health_records": [
            {"id": "7", "user_id": "1001", "realname": "张三", "sex": "1", "age": "30岁", "is_auth_card": "1"},
            {"id": "8", "user_id": "1002", "realname": "李四", "sex": "2", "age": "20岁", "is_auth_card": "1"}]}""")
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1001")
    }

    private fun open() = Robolectric.buildActivity(InterrogationPersonListActivity2::class.java,
        Intent().putExtra("ask_question_type", "1").putExtra("ask_question_description", "头痛三天"))
        .setup().visible().get()

    @Test
    fun theUsersPatientsAreListed() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.lv_content)
        TestBackend.await { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 2000)
        val names = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.person_name_tv)?.text?.toString() }
        assertEquals(listOf("张三"), names)
    }

    @Test
    fun withNoPatientTheEmptyLayoutShowsAndAddOpensTheRecordForm() {
        UserPrefs.getInstance(MSApplication.mContext).setUserId("1003")
        val activity = open()
        TestBackend.await { activity.findViewById<View>(R.id.empty_lay).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.tv_add_person).performClick()
        assertEquals(HealthRecordAddOrEditActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
