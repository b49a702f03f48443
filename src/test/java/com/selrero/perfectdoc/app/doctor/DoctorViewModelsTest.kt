package com.selrero.perfectdoc.app.doctor

import com.selrero.backend.BackendServer
import com.selrero.backend.TestBackend
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.app.doctor.activity.clinic.vm.DoctorHomePageV2ViewModel
import com.selrero.perfectdoc.app.doctor.activity.search.AskTheExpertV2ViewModel
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.bean.KeshiBean
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.repository.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Finding doctors (ask the expert v2) and following one from the homepage v2, on the stand-in's doctors. */
@RunWith(RobolectricTestRunner::class)
class DoctorViewModelsTest {

    @Before
    fun setUp() {
        BackendServer.start(javaClass.classLoader!!.getResource("backend/doctor-seed.json")!!.readText())
    }

    private fun logIn(uid: String) = UserPrefs.getInstance(MSApplication.mContext).setUserId(uid)

    private fun names(vm: AskTheExpertV2ViewModel) = vm.expertList.value!!.filter { it.type == 1 }.map { it.doctor.realname }

    @Test
    fun theExpertListShowsTheDoctorsAndNarrowsToADepartment() {
        val vm = AskTheExpertV2ViewModel()
        vm.search(refresh = true)
        TestBackend.await { vm.expertList.value != null }
        assertEquals(listOf("王明", "赵丽"), names(vm))

        vm.search(refresh = true, kid = 2, departmentText = "外科")
        TestBackend.await { names(vm).size == 1 }
        assertEquals(listOf("赵丽"), names(vm))
    }

    @Test
    fun theDepartmentPickerPutsAllFirstOnceEvenWhenReloaded() {
        val vm = AskTheExpertV2ViewModel()
        vm.allDepartments.observeForever { }
        vm.getAllDepartment()
        TestBackend.await { vm.allDepartments.value is ApiResult.Success }
        vm.getAllDepartment()
        val departments = (vm.allDepartments.value as ApiResult.Success<List<KeshiBean>>).data
        assertEquals(listOf("全部", "内科", "外科"), departments.map { it.name })
        assertEquals(listOf("全部科室", "心内科"), departments[1].skeshi.map { it.name })
        assertEquals(1, departments[1].skeshi[0].parentid)
    }

    private fun info(vm: DoctorHomePageV2ViewModel): DoctorInfoV2Bean {
        vm.loadDoctorInfo("501")
        TestBackend.await { vm.getDoctorInfo().value is ApiResult.Success }
        return (vm.getDoctorInfo().value as ApiResult.Success).data
    }

    @Test
    fun aPatientFollowsAndUnfollowsADoctor() {
        logIn("2001")
        val vm = DoctorHomePageV2ViewModel()
        assertEquals(0, info(vm).follow_status)

        vm.follow("501")
        TestBackend.await { vm.getFollowed().value == true }
        val followed = info(DoctorHomePageV2ViewModel())
        assertEquals(1, followed.follow_status)
        assertEquals("1", followed.follow_count)

        vm.unFollow("501")
        TestBackend.await { vm.getFollowed().value == false }
        assertEquals(0, info(DoctorHomePageV2ViewModel()).follow_status)
    }

    @Test
    fun followingWithoutLoggingInIsRefused() {
        logIn("")
        val vm = DoctorHomePageV2ViewModel()
        vm.follow("501")
        assertEquals(true, vm.getLoading().value)
        TestBackend.await { vm.getLoading().value == false }
        assertNull(vm.getFollowed().value)
    }
}
