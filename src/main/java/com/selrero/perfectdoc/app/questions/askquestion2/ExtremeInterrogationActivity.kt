/*
 * Shows a screen with service visit orders in a paged banner, on-duty doctors in a list and
 * question types that open PhysicianVisitsActivity. onCreate inflates the binding, registers with
 * EventBus and builds three adapters over the activity's own lists. It then asks VisitsViewModel
 * for three loads before observeViewModel subscribes to their results. Each handler appends its
 * result to the matching list and notifies that list's adapter. The question-type result also
 * switches the header between VIP and non-VIP styling, and an EventBus event of type
 * "refresh_finish_page" closes the screen.
 */
package com.selrero.perfectdoc.app.questions.askquestion2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.plv.thirdpart.blankj.utilcode.util.BarUtils
import com.youth.banner.transformer.ScaleInTransformer
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.adapter.ServiceVisitOrderAdapter
import com.selrero.perfectdoc.app.doctor.activity.clinic.PhysicianVisitsActivity
import com.selrero.perfectdoc.app.doctor.activity.clinic.vm.VisitsViewModel
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfo
import com.selrero.perfectdoc.app.doctor.bean.QuestionTypeBean
import com.selrero.perfectdoc.app.doctor.bean.QuestionTypeDataBean
import com.selrero.perfectdoc.app.doctor.bean.ServiceVisitOrderBean
import com.selrero.perfectdoc.app.questions.adapter.DutyDoctorAdapter
import com.selrero.perfectdoc.app.questions.adapter.InterrogationAdapter
import com.selrero.perfectdoc.databinding.ActivityExtremeInterrogationBinding
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.TimeFormatUtils
import com.selrero.perfectdoc.utils.ext.handleViewStatus
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import de.greenrobot.event.EventBus

class ExtremeInterrogationActivity : BaseActivity() {

    private lateinit var binding: ActivityExtremeInterrogationBinding

    /**
     * Created in initView and read with ?. by the handlers, so a result that arrives before
     * initView runs only updates the backing list.
     */
    private var visitOrderAdapter: ServiceVisitOrderAdapter? = null
    private var dutyDoctorAdapter: DutyDoctorAdapter? = null
    private var interrogationAdapter: InterrogationAdapter? = null

    private val viewModel by viewModels<VisitsViewModel>()

    /**
     * These lists are handed to the adapters by reference, and the handlers append to them with
     * addAll and never clear them, so each delivered result adds its items after any already
     * shown.
     */
    private val visitOrders = mutableListOf<ServiceVisitOrderBean>()
    private val doctors = mutableListOf<DoctorInfo>()
    private val questionTypes = mutableListOf<QuestionTypeBean>()

    private fun initView() {
        visitOrderAdapter = ServiceVisitOrderAdapter(visitOrders)
        binding.banner.adapter = visitOrderAdapter
        binding.banner.setPageTransformer(ScaleInTransformer())
        dutyDoctorAdapter = DutyDoctorAdapter(doctors)
        binding.dutyRecycler.adapter = dutyDoctorAdapter
        interrogationAdapter = InterrogationAdapter(questionTypes) { view, bean, status ->
            // Maps the question's consult type to the visit type shown by PhysicianVisitsActivity
            var type = 1
            // A null bean or an unlisted consult_type falls to 1; for example consult_type 3 gives
            // visit type 5 and 7 gives 8.
            when (bean?.consult_type) {
                1 -> {
                    type = 1
                }
                3 -> {
                    type = 5
                }
                5 -> {
                    type = 2
                }
                7 -> {
                    type = 8
                }
                else -> {
                    type = 1
                }
            }
            // question_type_id is passed as is, so it is null whenever bean is null.
            PhysicianVisitsActivity.start(this, type, bean?.question_type_id)
        }
        binding.recyclerView.adapter = interrogationAdapter
        // The loads start here, before observeViewModel attaches the observers, because onCreate
        // calls initView first.
        viewModel.loadServiceOrders()
        viewModel.loadDutyDoctors()
        viewModel.loadQuestionType()
    }

    private fun observeViewModel() {
        viewModel.serviceOrders.observe(this) { handleVisitOrders(it) }
        viewModel.dutyDoctorList.observe(this) { handleDoctors(it) }
        viewModel.questionType.observe(this) { handleQuestionTypes(it) }
    }

    private fun initListener() {
        binding.backIcon.noFastClickListener { finish() }
        binding.noVipLayout.noFastClickListener {
            WebViewActivity.start(this@ExtremeInterrogationActivity, ApiUrls.OPEN_VIP_URL)
        }
        // Expands the VIP benefits to the full four-line text and hides the link; the VIP branch
        // of handleQuestionTypes puts back the short text and shows the link again.
        binding.vipMoreText.noFastClickListener {
            binding.vipContentText.text = "优享5000+省会三甲医院医生服务\n极速图文问诊免费、电话/视频问诊5折\n2万+公立医院专家号源第一时间提醒\n在线购药更优惠，同城配送当日达"
            binding.vipMoreText.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status bar transparent, so the next margin call keeps the back icon from
        // sitting under it.
        BarUtils.setStatusBarAlpha(this)
        binding = ActivityExtremeInterrogationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.backIcon)
        // Pairs with the unregister in onDestroy, which runs before super.onDestroy.
        EventBus.getDefault().register(this)
        initView()
        initListener()
        observeViewModel()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * greenrobot EventBus delivers posted events to public methods named onEvent, so this name
     * must stay as is for "refresh_finish_page" to reach it.
     */
    fun onEvent(event: Event) {
        when (event.type) {
            "refresh_finish_page" -> {
                finish()
            }

            else -> {}
        }
    }

    /**
     * An empty list hides the banner and leaves visitOrders untouched, while a non-empty one is
     * appended and makes the banner visible.
     */
    private fun handleVisitOrders(viewStatus: ApiResult<List<ServiceVisitOrderBean>>) {
        handleViewStatus(viewStatus) {
            if (it.isNotEmpty()) {
                visitOrders.addAll(it)
                visitOrderAdapter?.notifyDataSetChanged()
                binding.banner.visibility = View.VISIBLE
            } else {
                binding.banner.visibility = View.GONE
            }
        }
    }

    /**
     * No empty check here, so an empty result only triggers a redraw of the list.
     */
    private fun handleDoctors(viewStatus: ApiResult<List<DoctorInfo>>) {
        handleViewStatus(viewStatus) {
            doctors.addAll(it)
            dutyDoctorAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Any is_vip other than 0 takes the VIP styling, but setVipMode receives true only for exactly
     * 1; for example is_vip 2 gets the VIP header while the adapter stays in non-VIP mode.
     */
    private fun handleQuestionTypes(viewStatus: ApiResult<QuestionTypeDataBean>) {
        handleViewStatus(viewStatus, onSuccess = {
            if (it.is_vip == 0) {
                binding.divider9.background =
                    ContextCompat.getDrawable(this, R.drawable.extreme_interrogation_bg)
                binding.icon1.background =
                    ContextCompat.getDrawable(this, R.drawable.extreme_interrogation_bg1)
                binding.text2.background =
                    ContextCompat.getDrawable(this, R.drawable.extreme_interrogation_bg2)
                binding.text2.setTextColor(ContextCompat.getColor(this, R.color.color_BEDAFF))
                binding.openVipText.text = it.vip_price
                binding.vipLayout.visibility = View.GONE
                binding.noVipLayout.visibility = View.VISIBLE
            } else {
                binding.divider9.background =
                    ContextCompat.getDrawable(this, R.drawable.extreme_interrogation_vip_bg)
                binding.icon1.background =
                    ContextCompat.getDrawable(this, R.drawable.extreme_interrogation_vip_bg1)
                binding.text2.background =
                    ContextCompat.getDrawable(this, R.drawable.extreme_interrogation_vip_bg2)
                binding.text2.setTextColor(ContextCompat.getColor(this, R.color.color_8f6a3f))
                binding.noVipLayout.visibility = View.GONE
                // end_time is parsed with toLong before formatting, and when it is empty
                // vipEndTime keeps whatever text it had before.
                if (it.end_time.isNotEmpty()) {
                    binding.vipEndTime.text =
                        "会员有效期至：" + TimeFormatUtils.formatTime(it.end_time.toLong())
                }
                binding.vipContentText.text = "优享5000+省会三甲医院医生服务"
                binding.vipMoreText.visibility = View.VISIBLE
                binding.vipLayout.visibility = View.VISIBLE
            }

            questionTypes.addAll(it.list)
            interrogationAdapter?.setVipMode(it.is_vip == 1)
            interrogationAdapter?.notifyDataSetChanged()
        }, onLoading = {
            showLoading()
        }, onError = {
            showError()
        }, onComplete = {
            dismissLoading()
        })
    }

    // the error state ends the loading shown by handleViewStatus, as onComplete does once the data has come
    fun showError() = dismissLoading()

    companion object {
        // Starts the activity with no extras from any Context; ExtremeInterrogationActivity reads
        // nothing from its Intent.
        fun start(ctx: Context) {
            Intent(ctx, ExtremeInterrogationActivity::class.java).apply {
                ctx.startActivity(this)
            }
        }
    }

}
