package com.selrero.perfectdoc.app.me.mydoctor

import androidx.recyclerview.widget.RecyclerView
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** My doctor (the older screen of route /my_doctor/my_doctor): the doctors the user has consulted. */
@RunWith(RobolectricTestRunner::class)
class MyDoctorActivityTest {

    @Test
    fun theConsultedDoctorsAreListedAgainWhenTheScreenIsRecreated() {
        TestBackend.logIn("""{"doctors": [{"doctor_id": "11", "realname": "张儿科", "lastvisit": "0"}],
            "consult_orders": [{"user_id": "1001", "doctor_id": "11", "status": "2"}]}""", "1001")
        val screen = Robolectric.buildActivity(MyDoctorActivity::class.java).setup().recreate().get()
        val list = screen.findViewById<RecyclerView>(R.id.list)
        TestBackend.await { list.adapter?.itemCount == 1 }
    }
}
