package com.selrero.perfectdoc.app.home.home.yl

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.doctor.activity.me.MyDoctorListActivity
import com.selrero.perfectdoc.app.doctor.activity.search.SearchDoctorV2Activity
import com.selrero.perfectdoc.app.doctor.bean.HotDepartmentBean
import com.selrero.perfectdoc.app.home.home.xiaoetong.XeSdkActivity
import com.selrero.perfectdoc.app.home.home.yl.adapter.SeeDoctorAskExpertAdapter
import com.selrero.perfectdoc.app.home.home.yl.adapter.SeeDoctorBuyMedicineAdapter
import com.selrero.perfectdoc.app.home.home.yl.adapter.SeeDoctorRecommendCircleAdapter
import com.selrero.perfectdoc.app.home.home.yl.bean.HomeMedicineCategoryBean
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.app.polvywatch.scenes.PLVECLiveEcommerceActivity
import com.selrero.perfectdoc.app.user.activity.LoginActivity
import com.selrero.perfectdoc.ui.MainActivity
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.AppointmentPrefs
import com.selrero.perfectdoc.utils.ClickThrottle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The see-a-doctor tab (MainActivity's first tab): its entries open their screens. */
@RunWith(RobolectricTestRunner::class)
class SeeDoctorFragmentTest {
    private val buttons = """"home_buttons": [{"id": "1", "icon_name": "找专家", "url_scheme": "找专家"},
        {"id": "2", "icon_name": "名医直播", "url_scheme": "名医直播"}, {"id": "3", "icon_name": "课程中心", "url_scheme": "课程中心"}]"""

    @Before
    fun freshState() {
        ReflectionHelpers.setStaticField(AppointmentPrefs::class.java, "instance", null)
        ReflectionHelpers.setStaticField(UserPrefs::class.java, "instance", null)
        UserSession.resetUserCache()
        ReflectionHelpers.setStaticField(ClickThrottle::class.java, "lastClickTime", 0L)
    }

    private fun logIn() {
        val prefs = UserPrefs.getInstance(MSApplication.mContext)
        prefs.setUserId("2001")
        prefs.setLoginKey("key-2001")
        prefs.setUserFlag(true)
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list
    }

    /** The function button of that name, once the home result is shown. */
    private fun button(main: MainActivity, name: String): View {
        val rows = main.findViewById<RecyclerView>(R.id.rvEightBtn)
        TestBackend.await { rows.adapter!!.itemCount == 1 }
        val menu = laidOut(laidOut(rows).getChildAt(0).findViewById(R.id.recycler_view_menu))
        return (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_eight_btn_text).text == name }
    }

    private fun opened(main: MainActivity, expected: Class<*>): Intent {
        TestBackend.await { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(expected.name, intent.component!!.className)
        return intent
    }

    @Test
    fun theEntriesOpenTheirScreensAndConsultingAsksALoggedOutUserToLogIn() {
        BackendServer.start("""{$buttons, "home_banners": [{"id": "1", "title": "义诊", "imagelink": "https://img.example/1.png", "link": "https://web.example/1"}]}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The backend's banner, with the tab's buttons, is a page that fills the banner's pager.
        TestBackend.await { main.findViewById<RecyclerView>(R.id.rvEightBtn).adapter!!.itemCount == 1 }
        val banner = main.findViewById<View>(R.id.myBanner)
        assertEquals(View.VISIBLE, banner.visibility)
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY))
        banner.layout(0, 0, 1080, 360)
        assertEquals(1080, banner.findViewById<View>(R.id.adapter_home_banner2_item_iv).width)
        main.findViewById<View>(R.id.viewAppointmentRegister).performClick()
        assertTrue(opened(main, WebViewActivity::class.java).getStringExtra("url")!!.endsWith("hospital.html"))
        main.findViewById<View>(R.id.viewOnlinePharmacies).performClick()
        assertTrue(opened(main, WebViewActivity::class.java).getStringExtra("url")!!.endsWith("?store_id=gS3gI"))
        button(main, "找专家").performClick()
        opened(main, SearchDoctorV2Activity::class.java)
        main.findViewById<View>(R.id.viewTopSpeedInquiry).performClick()
        opened(main, LoginActivity::class.java)
        button(main, "名医直播").performClick()
        opened(main, LoginActivity::class.java)
    }

    @Test
    fun aLoggedInUserSeesTheDoctorsOfTheirVisitsAndOpensThemAndTheLiveList() {
        val server = BackendServer.start(javaClass.classLoader!!.getResource("backend/doctor-seed.json")!!.readText())
        server.records.add("visit_orders", mutableMapOf<String, Any>("uid" to "2001", "doctor_id" to "501", "pay_status" to "1"))
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestBackend.await { main.findViewById<RecyclerView>(R.id.rvMyDoctor).adapter!!.itemCount > 0 }
        val doctors = laidOut(main.findViewById(R.id.rvMyDoctor))
        assertEquals(listOf("王明"), (0 until doctors.childCount).map { doctors.getChildAt(it).findViewById<TextView>(R.id.tv_doctor_name).text.toString() })
        doctors.getChildAt(0).performClick()
        assertEquals("501", opened(main, DoctorHomepageV2Activity::class.java).getStringExtra("params_doctor_id"))
        main.findViewById<View>(R.id.ivToMyDoctor).performClick()
        opened(main, MyDoctorListActivity::class.java)
    }

    @Test
    fun aLoggedInUserOpensTheLiveListAndTheCourseCenterLogsThemInToTheShop() {
        val server = BackendServer.start("""{"users": [{"uid": "2001"}], $buttons}""")
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        button(main, "名医直播").performClick()
        opened(main, DoctorLiveListActivity::class.java)
        button(main, "课程中心").performClick()
        val intent = opened(main, XeSdkActivity::class.java)
        assertEquals("xe_2001", server.records.first("xiaoe_accounts", "user_id", "2001")!!["sdk_user_id"])
        Robolectric.buildActivity(XeSdkActivity::class.java, intent).setup()
        val cookie = CookieManager.getInstance().getCookie("https://your-app-id.h5.xiaoeknow.com")
        assertTrue(cookie, cookie.contains("xe_token=" + intent.getStringExtra("extra_token_value")))
    }

    @Test
    fun aCircleRowReusedForAVideoDropsTheSingleImageArticlesGreyBackground() {
        BackendServer.start("""{"home_feed": [
            {"id": "1", "typeid": "1", "title": "护心小知识", "img_path": "https://img.example/1.png", "nick_name": "小李"},
            {"id": "2", "typeid": "3", "title": "护心操", "img_path": "https://img.example/2.png", "nick_name": "小李"}]}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.rvCircle)
        TestBackend.await { list.adapter!!.itemCount == 2 }
        // One holder shows the article, then, recycled, the video.
        val adapter = list.adapter as SeeDoctorRecommendCircleAdapter
        val holder = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(holder, 0)
        assertNotNull(holder.binding.content.background)
        adapter.onBindViewHolder(holder, 1)
        assertNull(holder.binding.content.background)
    }

    /** The see-a-doctor tab of a started main screen, the host of the home rows' pagers. */
    private fun seeDoctorTab(): SeeDoctorFragment {
        BackendServer.start("{}")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main.supportFragmentManager.fragments.filterIsInstance<SeeDoctorFragment>().first()
    }

    @Test
    fun anExpertRowReusedForAnotherRowShowsThatRowsDepartments() {
        val rows = listOf(listOf("内科"), listOf("皮肤科", "儿科")).map { r -> r.map { HotDepartmentBean(false, 1, 0, it) } }
        var more: List<HotDepartmentBean>? = null
        val tab = seeDoctorTab()
        val adapter = SeeDoctorAskExpertAdapter(tab) { _, list, _ -> more = list }
        adapter.submitList(rows)
        val holder = adapter.onCreateViewHolder(tab.view as ViewGroup, 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(2, holder.binding.expertPager.adapter!!.itemCount)
        holder.binding.moreLayout.performClick()
        assertEquals(rows[1], more)
    }

    @Test
    fun aMedicineRowReusedForAnotherRowShowsThatRowsCategories() {
        val rows = listOf(listOf("感冒用药"), listOf("皮肤用药", "儿童用药")).map { r -> r.map { HomeMedicineCategoryBean(emptyList(), it, it, "0") } }
        var more: List<HomeMedicineCategoryBean>? = null
        val tab = seeDoctorTab()
        val adapter = SeeDoctorBuyMedicineAdapter(tab) { _, list, _ -> more = list }
        adapter.submitList(rows)
        val holder = adapter.onCreateViewHolder(tab.view as ViewGroup, 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(2, holder.binding.pager.adapter!!.itemCount)
        holder.binding.moreLayout.performClick()
        assertEquals(rows[1], more)
    }

    /** The rows of the first page of the pager once its fragment shows them. */
    private fun pageRows(main: MainActivity, pager: Int, list: Int, text: Int): List<String> {
        val view = main.findViewById<ViewPager2>(pager)
        var rows = emptyList<String>()
        TestBackend.await {
            // laid out again each time, as each frame of a device does: the pages come with the answers
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 1500)
            val page = (view.getChildAt(0) as RecyclerView).getChildAt(0)?.findViewById<RecyclerView>(list)
            rows = if (page == null) emptyList() else laidOut(page).let { l -> (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(text).text.toString() } }
            rows.isNotEmpty()
        }
        return rows
    }

    @Test
    fun theHotDepartmentPageListsItsDoctorsAndTheMedicinePageItsProducts() {
        val server = BackendServer.start(javaClass.classLoader!!.getResource("backend/doctor-seed.json")!!.readText())
        server.records.add("medicine_categories", mutableMapOf<String, Any>("id" to "50", "name" to "皮肤用药", "parent_id" to "1"))
        for ((name, category) in listOf("炉甘石洗剂" to "50", "布洛芬" to "60")) {
            server.records.add("products", mutableMapOf<String, Any>("product_id" to name, "cn_comm_name" to name, "format" to "100ml",
                "business_name" to "药厂", "category_id_2" to category, "line_status" to "0"))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf("王明"), pageRows(main, R.id.viewPager2Expert, R.id.rvExpert, R.id.tv_doctor_name))
        assertEquals(listOf("炉甘石洗剂 100ml 药厂"), pageRows(main, R.id.viewPager2BuyMedicine, R.id.rvMedicine, R.id.tvTitle))
    }

    @Test
    fun aServedDoctorOnLiveTakesTheUserToTheLiveRoom() {
        val server = BackendServer.start(javaClass.classLoader!!.getResource("backend/doctor-seed.json")!!.readText())
        server.records.first("doctors", "doctor_id", "501")!!.putAll(mapOf("is_autonym_auth" to 1, "live_status" to "2", "live_id" to "9"))
        server.records.add("lives", mutableMapOf<String, Any>("id" to "9", "title" to "高血压答疑", "live_status" to "2", "channel_id" to "3150"))
        server.records.add("visit_orders", mutableMapOf<String, Any>("uid" to "2001", "doctor_id" to "501", "pay_status" to "1"))
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestBackend.await { main.findViewById<RecyclerView>(R.id.rvMyDoctor).adapter!!.itemCount > 0 }
        laidOut(main.findViewById(R.id.rvMyDoctor)).getChildAt(0).findViewById<View>(R.id.live_rl).performClick()
        // The room's channel login goes to the live service; with the live's channel the room opens.
        TestBackend.await { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(PLVECLiveEcommerceActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
