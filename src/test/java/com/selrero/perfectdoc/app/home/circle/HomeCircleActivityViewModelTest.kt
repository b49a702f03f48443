package com.selrero.perfectdoc.app.home.circle

import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A circle's home: its page and its posts, hottest or newest first, from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeCircleActivityViewModelTest {

    @Test
    fun theCircleShowsItsPostsHottestThenNewestFirst() {
        BackendServer.start("""{"circles": [{"circle_id": "7", "circle_name": "哮喘圈"}],
            "circle_feed": [
              {"circle_id": "7", "id": 1, "title": "夜间咳嗽怎么办", "heat": 80, "create_time": 100},
              {"circle_id": "7", "id": 2, "title": "激素吸入剂的用法", "heat": 20, "create_time": 300},
              {"circle_id": "8", "id": 3, "title": "别的圈子", "heat": 99, "create_time": 999}]}""")
        val vm = HomeCircleActivityViewModel()
        val circles = mutableListOf<String>()
        vm.circleData.observeForever { state -> state.data?.let { circles.add(it.circle_name) } }
        vm.refresh("7")
        TestBackend.await { circles.isNotEmpty() && vm.homeFlowList.value != null }
        assertEquals(listOf("哮喘圈"), circles)
        assertEquals(listOf("夜间咳嗽怎么办", "激素吸入剂的用法"), vm.homeFlowList.value!!.data!!.map { it.title })

        vm.switchSort("7", 1)
        TestBackend.await { vm.circleLoadState.value?.isLoading == false }
        assertEquals(listOf("激素吸入剂的用法", "夜间咳嗽怎么办"), vm.homeFlowList.value!!.data!!.map { it.title })
    }

    @Test
    fun anUnknownCircleLoadsNoPage() {
        BackendServer.start("""{"circles": []}""")
        val vm = HomeCircleActivityViewModel()
        vm.reloadCircle("404")
        TestBackend.await { vm.circleLoadState.value?.isLoading == false }
        assertNull(vm.circleData.value!!.data)
    }
}
