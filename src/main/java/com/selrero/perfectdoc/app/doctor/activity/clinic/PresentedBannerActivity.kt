/*
 * Lets a patient choose a pennant for a doctor and pay for it through WeChat Pay. The start
 * function passes the doctor's id, name and avatar as extras, and onCreate reads them, sets up a
 * ViewPager2 of BannerFragment pages and a horizontal RecyclerView strip, then loads the pennant
 * list. The pager and the strip stay in step: swiping the pager re-submits the strip with the
 * shown item checked, and tapping an unchecked strip item moves the pager. Submit pays for the
 * pennant on the current page, and a matching EventBus event later closes the screen.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ruffian.library.widget.RTextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.adapter.BannerHorizontalAdapter
import com.selrero.perfectdoc.app.doctor.bean.PennantBean
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.state.EventType
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.utils.AppConfig
import com.selrero.perfectdoc.utils.ext.bindView
import com.selrero.perfectdoc.utils.ext.nullToEmpty
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets
import com.selrero.perfectdoc.widget.CircleImageView
import com.selrero.perfectdoc.wxapi.pay.WeChatPayRequest
import de.greenrobot.event.EventBus
import java.text.DecimalFormat

/**
 * 赠送锦旗
 */
class PresentedBannerActivity : BaseActivity() {

    /**
     * Read from the intent in initView, so it is an empty string when the extra is missing; it is
     * sent with the payment request and copied to AppConfig.
     */
    private lateinit var doctorId: String
    private lateinit var doctorName: String
    private lateinit var doctorHead: String
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    /**
     * Index of the page the pager shows, kept by onPageSelected and read by the submit click; it
     * starts at 0, which matches the first pennant being checked on load.
     */
    private var currentPosition = 0
    private lateinit var mBannerHorizontalAdapter: BannerHorizontalAdapter

    private val mViewPager2 by bindView<ViewPager2>(R.id.view_pager2)
    private val mTvSubmit by bindView<RTextView>(R.id.tv_submit)
    private val mLayoutContent by bindView<View>(R.id.layout_content)
    private val rvBanner by bindView<RecyclerView>(R.id.rv_banner)
    private val tvDoctorName: TextView by bindView(R.id.tv_doctor_name)
    private val ivDoctorHead: CircleImageView by bindView(R.id.iv_doctor_head)

    /**
     * Shared by the pager adapter (page count and page content), the submit click and the strip's
     * first submission; each load clears and refills it in place.
     */
    private val pennants: MutableList<PennantBean> = mutableListOf()

    /**
     * Creates an order for this patient, doctor and pennant type, then passes the returned signing
     * fields to WeChatPayRequest; the timestamp goes over as a string, and the pay result comes
     * back through onEvent.
     */
    private fun payForPennant(type: String) {
        val service = RC.PIHS().create(DoctorApi::class.java)
        service.payPennant(
            mapOf(
                "patient_id" to UserSession.getUserAccount(),
                "doctor_id" to doctorId,
                "type" to type,
                "source" to "sapp",
                "openid" to ""
            )
        ).executeInActivityOrFragment(activity = this) { response ->
            val pi = response.data
            // 标记一下当前的状态
            AppConfig.sourcePage = "presented_banner"
            // The sourcePage value written here is the same string that onEvent matches on.
            AppConfig.doctorId = doctorId
            WeChatPayRequest.sendPayRequest(
                pi.appid, pi.noncestr, pi.`package`,
                pi.timestamp.toString(), pi.sign, pi.partnerid, pi.prepayid
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadPennants() {
        val service = RC.PIHS().create(DoctorApi::class.java)
        service.getPennantIndex()
            .executeInActivityOrFragment(activity = this) { response ->
                pennants.clear()
                // Checking the first pennant makes the strip highlight item 0 at the start,
                // matching the pager's first page; an empty response checks nothing and leaves the
                // list empty.
                response.data.getOrNull(0)?.let { bean ->
                    bean.checked = true
                }
                pennants.addAll(response.data)
                mLayoutContent.visibility = View.VISIBLE
                // The list was changed in place, so the pager adapter is told to re-read its size
                // and pages.
                mFragmentStateAdapter.notifyDataSetChanged()
                mBannerHorizontalAdapter.submitList(pennants)
            }
    }

    private fun loadData() {
        loadPennants()
    }

    private fun initView() {
        initTitleBar("答谢医生")
        EventBus.getDefault().register(this)
        doctorId = intent.getStringExtra(PARAMS_DOCTOR_ID).orEmpty()
        doctorName = intent.getStringExtra(PARAMS_DOCTOR_NAME).orEmpty()
        doctorHead = intent.getStringExtra(PARAMS_DOCTOR_HEAD).orEmpty()
        tvDoctorName.text = doctorName

        if (!TextUtils.isEmpty(doctorHead)) {
            ImageLoader.load(
                this, ImageOptionsPresets.doctorHeadOptions()
                    .setUrl(doctorHead)
                    .setTarget(ivDoctorHead)
                    .build()
            )
        }
        // Each page is built from pennants[position] when the pager creates it, and the page count
        // follows the list size.
        mFragmentStateAdapter = object :
            FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return BannerFragment.newInstance(pennants[position])
            }

            override fun getItemCount(): Int {
                return pennants.size
            }
        }
        mViewPager2.adapter = mFragmentStateAdapter
        mViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                // Builds a new list for the strip: the previously checked item becomes an
                // unchecked copy, the selected item a checked copy, and every other item is
                // reused. For example, with [A checked, B, C] and position 2 it gives [A
                // unchecked, B, C checked]. Because copies are made, the entries in pennants keep
                // the flags they had after loading.
                val data = pennants.foldIndexed(mutableListOf<PennantBean>()) { index, acc, pennant ->
                    acc.apply {
                        when {
                            pennant.checked && index != position -> {
                                acc.add(pennant.copy().apply {
                                    checked = false
                                })
                            }
                            index == position -> {
                                this.add(pennant.copy().apply {
                                    checked = true
                                })
                            }
                            else -> {
                                add(pennant)
                            }
                        }
                    }
                }
                mBannerHorizontalAdapter.submitList(data)
                // Scrolls the strip so the selected pennant comes into view.
                rvBanner.smoothScrollToPosition(currentPosition)
            }
        })
        mTvSubmit.setOnClickListener {
            // Clicks are skipped while isLoading is true and when no pennants have loaded, since
            // with an empty list pennants[currentPosition] would be out of range.
            if (!isLoading && pennants.isNotEmpty()) {
                val pennant = pennants[currentPosition]
                payForPennant(pennant.type.toString())
            }
        }
        // A tap on the already checked item does nothing; any other tap moves the pager, whose
        // onPageSelected then updates the strip's checked state.
        mBannerHorizontalAdapter = BannerHorizontalAdapter { _, pennant, position ->
            if (pennant.checked) return@BannerHorizontalAdapter
            mViewPager2.setCurrentItem(position)
        }
        rvBanner.adapter = mBannerHorizontalAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_presented_pennant)
        // initView must run before loadData, because the load callback uses both lateinit
        // adapters.
        initView()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView, so the activity receives no events after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The greenrobot EventBus finds this handler by its onEvent name. A "presented_banner" event
     * posts a refresh event and closes the screen.
     */
    fun onEvent(payEvent: EventType) {
        if (payEvent.type == "presented_banner") {
            EventBus.getDefault().post(Event("refresh_banner_event"))
            finish()
        }
    }

    /**
     * One pager page showing a single pennant's title, price, image and gift count; the pennant
     * arrives as a serialized argument set by newInstance.
     */
    class BannerFragment : BaseFragment() {
        private var pennant: PennantBean? = null
        private lateinit var mTvBannerTitle: TextView
        private lateinit var mTvBannerPrice: TextView
        private lateinit var mIvImage: ImageView
        private lateinit var mTvGiveNum: TextView

        override fun createView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            return inflater.inflate(R.layout.fragment_presented_banner, container, false)
        }

        @SuppressLint("SetTextI18n")
        override fun initViews(rootView: View) {
            // Null when the fragment has no arguments; the views below then show empty or default
            // content.
            pennant = arguments?.getSerializable(PARAMS_DATA) as PennantBean?
            mTvBannerTitle = rootView.findViewById(R.id.tv_banner_title)
            mTvBannerPrice = rootView.findViewById(R.id.tv_price)
            mIvImage = rootView.findViewById(R.id.iv_icon)
            mTvGiveNum = rootView.findViewById(R.id.rtv_give_num)

            mTvBannerTitle.text = pennant?.title.nullToEmpty()
            // Formats the price with two decimals, for example 5 becomes "5.00"; if the conversion
            // throws, the error is logged and the price view keeps its layout text.
            try {
                pennant?.price?.let { price ->
                    mTvBannerPrice.text = DecimalFormat("0.00").format(price.toDouble())
                }
            } catch (e: Exception) {
                timber.log.Timber.d("vTag $e")
            }
            ImageLoader.load(
                requireActivity(),
                ImageOptionsPresets.defaultPortraitOptions()
                    .setUrl(pennant?.img_url)
                    .setTarget(mIvImage)
                    .build()
            )
            // A gift count of 0 hides the counter; otherwise, for example, 12 shows "12人已送".
            if (pennant?.give_num == 0) {
                mTvGiveNum.visibility = View.GONE
            } else {
                mTvGiveNum.visibility = View.VISIBLE
                mTvGiveNum.text = "${pennant?.give_num}人已送"
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }

        companion object {
            /**
             * The pennant goes into the arguments Bundle, so the page can be rebuilt from it when
             * the fragment is recreated.
             */
            fun newInstance(pb: PennantBean): BannerFragment = BannerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PARAMS_DATA, pb)
                }
            }

            private const val PARAMS_DATA = "params_data"
        }
    }

    companion object {
        private const val PARAMS_DOCTOR_ID = "params_doctor_id"
        private const val PARAMS_DOCTOR_NAME = "params_doctor_name"
        private const val PARAMS_DOCTOR_HEAD = "params_doctor_head"
        /**
         * Opens the screen with the doctor's details as extras; initView turns any missing extra
         * into an empty string.
         */
        @JvmStatic
        fun start(context: Context, doctorId: String, doctorName: String, doctorHead: String) {
            context.startActivity(
                Intent(context, PresentedBannerActivity::class.java)
                    .putExtra(PARAMS_DOCTOR_ID, doctorId)
                    .putExtra(PARAMS_DOCTOR_NAME, doctorName)
                    .putExtra(PARAMS_DOCTOR_HEAD, doctorHead)
            )
        }
    }
}
