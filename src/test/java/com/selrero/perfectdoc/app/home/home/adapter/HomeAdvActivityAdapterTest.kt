package com.selrero.perfectdoc.app.home.home.adapter

import android.widget.FrameLayout
import com.selrero.perfectdoc.data.bean.home.HomeAdvResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home's ad section: one row whose inner list holds the ads of every group. */
@RunWith(RobolectricTestRunner::class)
class HomeAdvActivityAdapterTest {
    private fun group(name: String, adCount: Int?): HomeAdvResult {
        val group = HomeAdvResult()
        group.position_name = name
        group.ad_info = adCount?.let { (1..it).map { i -> group.Ad_info().apply { ad_title = "$name$i" } } }
        return group
    }

    @Test
    fun aGroupWithoutAdsKeepsTheAdsOfTheGroupsAfterIt() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = HomeAdvActivityAdapter(context)
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.updateData(listOf(group("义诊", 2), group("讲座", null), group("体检", 1)))
        adapter.onBindViewHolder(holder, 0)
        assertEquals(3, holder.adList.adapter!!.itemCount)
    }
}
