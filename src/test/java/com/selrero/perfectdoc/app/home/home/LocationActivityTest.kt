package com.selrero.perfectdoc.app.home.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.LocationRightBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The city picker, opened as the see-a-doctor tab opens it with the located province and city. */
@RunWith(RobolectricTestRunner::class)
class LocationActivityTest {

    @Before
    fun agreeToThePrivacyTerms() {
        // As the launcher does when the user agrees: the SDKs start.
        BackendServer.start("""{"provinces": [
            {"id": "19", "name": "广东", "city_arr": [{"id": "191", "name": "广州", "parentid": "19"}, {"id": "192", "name": "深圳", "parentid": "19"}]},
            {"id": "1", "name": "北京", "city_arr": []}]}""")
        LocalBroadcastManager.getInstance(MSApplication.mContext).sendBroadcast(Intent("init_third_sdk"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open(): LocationActivity {
        val intent = Intent(MSApplication.mContext, LocationActivity::class.java)
            .putExtra(LocationActivity.LOCATION_PROVINCENAME, "广东省").putExtra(LocationActivity.LOCATION_CITYNAME, "深圳")
        return Robolectric.buildActivity(LocationActivity::class.java, intent).setup().get()
    }

    private fun names(list: ListView) = (0 until list.adapter.count).map { (list.adapter.getItem(it) as LocationRightBean).name }

    @Test
    fun theLocatedProvinceShowsItsCitiesAndAChosenCityIsReturned() {
        val activity = open()
        val cities = activity.findViewById<ListView>(R.id.activity_location_rightLv)
        TestBackend.await { cities.adapter.count > 0 }
        assertEquals(listOf("全部", "广州", "深圳"), names(cities))
        cities.performItemClick(null, 1, 0)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("广东", shadowOf(activity).resultIntent.getStringExtra(LocationActivity.LOCATION_PROVINCENAME))
        assertEquals("广州", shadowOf(activity).resultIntent.getStringExtra(LocationActivity.LOCATION_CITYNAME))
    }

    @Test
    fun aProvinceWithoutCitiesIsChosenWhole() {
        val activity = open()
        val cities = activity.findViewById<ListView>(R.id.activity_location_rightLv)
        TestBackend.await { cities.adapter.count > 0 }
        activity.findViewById<ListView>(R.id.activity_location_leftLv).performItemClick(null, 1, 0)
        assertEquals(listOf("全部"), names(cities))
        cities.performItemClick(null, 0, 0)
        assertEquals("北京", shadowOf(activity).resultIntent.getStringExtra(LocationActivity.LOCATION_PROVINCENAME))
        assertEquals("", shadowOf(activity).resultIntent.getStringExtra(LocationActivity.LOCATION_CITYNAME))
    }

    @Test
    fun aLocatedProvinceWithoutACityListShowsItWhole() {
        BackendServer.start("""{"provinces": [{"id": "1", "name": "北京"}]}""")
        val intent = Intent(MSApplication.mContext, LocationActivity::class.java)
            .putExtra(LocationActivity.LOCATION_PROVINCENAME, "北京市").putExtra(LocationActivity.LOCATION_CITYNAME, "北京")
        val activity = Robolectric.buildActivity(LocationActivity::class.java, intent).setup().get()
        val cities = activity.findViewById<ListView>(R.id.activity_location_rightLv)
        TestBackend.await { cities.adapter.count > 0 }
        assertEquals(listOf("全部"), names(cities))
    }
}
