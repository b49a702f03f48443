package com.selrero.perfectdoc.app.home.patientcase

import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.app.login.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The health-science tab's patient cases on the stand-in: hottest list, detail, like and collect. */
@RunWith(RobolectricTestRunner::class)
class PatientCaseViewModelTest {
    private val seed = """{"patient_cases": [
        {"id": "1", "hash_id": "c1", "title": "三周走出焦虑", "real_virtual_view_num": "30", "thumb_up_num": "2", "collection_num": "0"},
        {"id": "2", "hash_id": "c2", "title": "孩子反复咳嗽", "real_virtual_view_num": "90", "thumb_up_num": "5", "collection_num": "1"},
        {"id": "3", "hash_id": "c3", "title": "尚未被看过", "real_virtual_view_num": "0", "thumb_up_num": "0", "collection_num": "0"}]}"""

    @Before
    fun setUp() {
        BackendServer.start(seed)
    }

    private fun logIn(uid: String) = UserPrefs.getInstance(MSApplication.mContext).run {
        setUserId(uid)
        setUserFlag(true)
    }

    @Test
    fun theHottestListShowsViewedCasesMostViewedFirst() {
        val vm = PatientCaseViewModel()
        vm.reloadPatientCases(true, "1")
        TestBackend.await { vm.getOutsideData().value != null }
        val page = vm.getOutsideData().value!!
        assertTrue(page.isRefresh)
        assertEquals(listOf("c2", "c1"), page.list.map { it.hash_id })
        assertEquals(false, vm.getLoading().value)

        vm.loadNextPage(true, "1")
        TestBackend.await { !vm.getOutsideData().value!!.isRefresh }
        assertTrue(vm.getOutsideData().value!!.list.isEmpty())
    }

    @Test
    fun aPatientLikesAndCollectsACaseAndTheDetailShowsIt() {
        logIn("2001")
        val vm = PatientCaseViewModel()
        vm.likePatientCase("c1", false, 4)
        TestBackend.await { vm.getLikeStatus().value != null }
        assertEquals(4, vm.getLikeStatus().value!!.position)
        vm.collectPatientCase("c1", false, 4)
        TestBackend.await { vm.getCollectStatus().value != null }

        vm.loadPatientCaseDetail("c1")
        TestBackend.await { vm.getDetailData().value != null }
        val detail = vm.getDetailData().value!!
        assertEquals("3", detail.thumb_up_num)
        assertEquals("1", detail.collection_num)
        assertTrue(detail.isCollected)
    }

    @Test
    fun aLikeWithoutLoginIsRefusedAndAMissingCaseFailsTheDetail() {
        UserPrefs.getInstance(MSApplication.mContext).setUserFlag(false)
        val vm = PatientCaseViewModel()
        vm.likePatientCase("c1", false, 0)
        TestBackend.await { vm.getLoading().value == false }
        assertNull(vm.getLikeStatus().value)

        vm.loadPatientCaseDetail("gone")
        TestBackend.await { vm.getDetailFailed().value != null }
        assertFalse(vm.getDetailFailed().value!!)
        assertNull(vm.getDetailData().value)
    }
}
