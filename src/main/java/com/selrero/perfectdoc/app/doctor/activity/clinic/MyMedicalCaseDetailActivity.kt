/*
 * Shows one medical staff member's profile screen, with a coloured role tag and the details loaded
 * for that person. `launch` packs the id, tag text and role id into the Intent. `onCreate` sets up
 * the title bar and colours the tag straight from the extras. It then asks
 * `DoctorHomePageV2ViewModel` to load the profile by id and observes the result. `processResult`
 * then fills the header views.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.ruffian.library.widget.RTextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.activity.clinic.vm.DoctorHomePageV2ViewModel
import com.selrero.perfectdoc.databinding.ActivityMedicineNurseDetailLayoutBinding
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.processResult
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequest
import com.selrero.yx_imageloader.ImageRequestFactory

class MyMedicalCaseDetailActivity : BaseActivity() {

    companion object {

        /**
         * These keys are shared by `launch` and the readers in `onCreate` and `initView`, so both
         * sides must use the same constants.
         */
        private const val EXTRA_DOCTOR_ID = "params_doctor_id"
        private const val EXTRA_DOCTOR_TITLE_TAG = "params_doctor_title_tag"
        private const val EXTRA_DOCTOR_ROLE_ID = "params_doctor_role_id"

        @JvmStatic
        fun launch(
            context: Context, doctorId: String, doctorTitleTag: String = "", roleId: String = ""
        ) {
            val intent = Intent(context, MyMedicalCaseDetailActivity::class.java)
            intent.putExtra(EXTRA_DOCTOR_ID, doctorId)
            intent.putExtra(EXTRA_DOCTOR_TITLE_TAG, doctorTitleTag)
            intent.putExtra(EXTRA_DOCTOR_ROLE_ID, roleId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMedicineNurseDetailLayoutBinding
    private val viewModel: DoctorHomePageV2ViewModel by viewModels()
    /**
     * Stays empty when the id extra is missing, and that empty id is still passed to
     * `loadDoctorInfo`.
     */
    private var doctorId = ""

    private fun initView() {
        doctorId = intent.getStringExtra(EXTRA_DOCTOR_ID) ?: ""
        viewModel.loadDoctorInfo(doctorId)
    }

    @SuppressLint("SetTextI18n")
    private fun observeData() {
        // Observing with the activity as lifecycle owner ties delivery to this screen's lifecycle.
        // The `start` and `complete` callbacks wrap each load with `showLoading` and
        // `dismissLoading`.
        viewModel.getDoctorInfo().observe(this) {
            processResult(
                it,
                start = {
                    showLoading()
                },
                success = { doctorInfo ->
                    binding.clTopHead.visibility = View.VISIBLE
                    binding.llPersonInfo.visibility = View.VISIBLE

                    if (!TextUtils.isEmpty(doctorInfo.avatar)) {
                        val requestBuilder: ImageRequest.Builder = ImageRequestFactory.getInstance().load(
                            doctorInfo.avatar
                        )
                        ImageLoader.display(this,
                            requestBuilder.into(binding.ivDoctorHead).build()
                        )
                    }
                    binding.tvDoctorName.text = doctorInfo.realname
                    binding.tvDoctorClass.text = doctorInfo.title
                    binding.tvHospitalAndClassLevel.text =
                        doctorInfo.hospital + " " + doctorInfo.skeshi_text
                    binding.tvGoodAt.text = doctorInfo.good
                    binding.tvIntro.text = doctorInfo.profile
                },
                complete = {
                    dismissLoading()
                },
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before `observeData` runs, because the success callback
        // writes to its views.
        binding = ActivityMedicineNurseDetailLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setStatusBarColor(R.color.color_ffffff, true)
        setTitle("医护人员")
        // Missing tag or role extras become empty strings, which `bindTag` treats as absent.
        val doctorTitleTag = intent.getStringExtra(EXTRA_DOCTOR_TITLE_TAG) ?: ""
        val roleId = intent.getStringExtra(EXTRA_DOCTOR_ROLE_ID) ?: ""
        bindTag(roleId,doctorTitleTag,binding.tvTag)
        setTitleLeft("", R.drawable.ic_top_left_back)
        setTitleClickListener {
            finish()
        }
        // The load is requested before the observer is attached. LiveData still hands the latest
        // value to an observer when it becomes active.
        initView()
        observeData()
    }

    // Shows the tag text, coloured according to the role id; hidden when both are empty
    private fun bindTag(roleId:String,dutyText:String,tvRole:RTextView){
        // The tag is hidden only when both values are empty. A role with empty text still shows an
        // empty tag.
        if (roleId.isEmpty() && dutyText.isEmpty()) {
            tvRole.visibility = View.GONE
            return
        }
        tvRole.visibility = View.VISIBLE
        // Roles "1", "3" and "6" share the blue scheme, and "4" and "7" share the green one. Any
        // other role id, including an empty one, leaves the widget's existing colours unchanged.
        when (roleId) {
            "1" -> {
                tvRole.helper.setBackgroundColorNormal(Color.parseColor("#E8F0FF"))
                tvRole.setTextColor(Color.parseColor("#1E6FFF"))
            }
            "2" -> {
                tvRole.helper.setBackgroundColorNormal(Color.parseColor("#FDEED0"))
                tvRole.setTextColor(Color.parseColor("#977226"))
            }
            "3" -> {
                tvRole.helper.setBackgroundColorNormal(Color.parseColor("#E8F0FF"))
                tvRole.setTextColor(Color.parseColor("#1E6FFF"))
            }
            "4" -> {
                tvRole.helper.setBackgroundColorNormal(Color.parseColor("#E5F7F3"))
                tvRole.setTextColor(Color.parseColor("#01B488"))
            }
            "5" -> {
                tvRole.helper.setBackgroundColorNormal(Color.parseColor("#FEEFE5"))
                tvRole.setTextColor(Color.parseColor("#FA6400"))
            }


            "6" -> {
                tvRole.helper.setBackgroundColorNormal(Color.parseColor("#E8F0FF"))
                tvRole.setTextColor(Color.parseColor("#1E6FFF"))
            }
            "7" -> {
                tvRole.helper.setBackgroundColorNormal(Color.parseColor("#E5F7F3"))
                tvRole.setTextColor(Color.parseColor("#01B488"))
            }
        }
        // The text is set after the colours for every visible case, so an unknown role still shows
        // its tag text.
        tvRole.text = dutyText
    }
}
