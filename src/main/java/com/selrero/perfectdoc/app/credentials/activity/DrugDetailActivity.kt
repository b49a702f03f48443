/*
 * Shows the detail page for one drug or product, identified by doctor, store and product IDs
 * passed in the launching Intent. On creation the activity hands the doctor and store to
 * ServicePackViewModel, asks it to load the detail, and observes drugDetail; a successful result
 * goes to renderDrug. renderDrug fills a swipeable photo pager from the bean's picture URLs and a
 * set of labelled text rows, hiding each row whose value is empty. The pictures list is shared by
 * renderDrug, the page-change listener and PhotoPagerAdapter.
 */
package com.selrero.perfectdoc.app.credentials.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.photoview.PhotoView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.bean.DrugDetailBean
import com.selrero.perfectdoc.app.credentials.vm.ServicePackViewModel
import com.selrero.perfectdoc.databinding.ActivityDrugDetailLayoutBinding
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.processResult
import com.selrero.perfectdoc.utils.ext.nullToEmpty
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

/**
 * 药品详情
 */
class DrugDetailActivity : BaseActivity() {

    /**
     * Intent extra keys read back by the lazy ID properties below, so start and those readers must
     * use the same constants.
     */
    companion object {
        // 医生ID
        const val DOCTOR_ID = "doctor_id"

        //  门店ID
        const val STORE_ID = "store_id"

        // 商品ID
        const val PRODUCT_ID = "product_id"
        /**
         * Puts all three IDs into the Intent as String extras and launches the activity from the
         * given context.
         */
        fun start(context: Context, doctorId: String, storeId: String, productId: String) {
            val intent = Intent(context, DrugDetailActivity::class.java)
            intent.putExtra(DOCTOR_ID, doctorId)
            intent.putExtra(STORE_ID, storeId)
            intent.putExtra(PRODUCT_ID, productId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityDrugDetailLayoutBinding
    private val viewModel: ServicePackViewModel by viewModels()
    /**
     * Read from the Intent on first access only, falling back to an empty string when the extra is
     * absent, so the view model never receives null.
     */
    private val doctorId by lazy {
        intent.getStringExtra(DOCTOR_ID) ?: ""

    }
    private val storeId by lazy {
        intent.getStringExtra(STORE_ID) ?: ""

    }
    private val productId by lazy {
        intent.getStringExtra(PRODUCT_ID) ?: ""

    }

    /**
     * Filled in renderDrug and passed by reference to PhotoPagerAdapter; the page counter reads
     * its size, so both stay consistent with one list.
     */
    private val pictures = arrayListOf<String>()

    /**
     * Sets the doctor and store on the view model before requesting the detail for productId.
     */
    private fun initView() {
        viewModel.setDoctorAndStore(doctorId, storeId)
        viewModel.loadDrugDetail(productId)
    }

    /**
     * Only the success branch is handled here; the bean from a successful result is passed to
     * renderDrug.
     */
    private fun observeViewStatus() {
        viewModel.drugDetail.observe(this) { viewStatus ->
            processResult(viewStatus, success = {
                renderDrug(it)
            })
        }
    }

    private fun setupListeners() {
        // Keeps the "current/total" counter in step with swiping: selecting position 2 of 5
        // pictures shows "3/5". The scroll callbacks are required by the interface and do nothing.
        binding.viewPagerPhotoBrowser.setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                binding.tvPicNum.text = (position + 1).toString() + "/" + pictures.size
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // The title bar's right text closes the page; noFastClickListener wraps the click handler.
        binding.titleBar.rightTv.noFastClickListener {
            finish()
        }
    }

    /**
     * The binding must be inflated and set as content before initView, setupListeners and
     * observeViewStatus, since all of them reach views through it. The second setTitleLeft call
     * sets the close icon.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDrugDetailLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitleLeft("", 0)
        setTitleLeft("", R.drawable.close_icon)
        setTitleClickListener(this)
        initView()
        setupListeners()
        observeViewStatus()
    }

    @SuppressLint("SetTextI18n")
    private fun renderDrug(bean: DrugDetailBean) {
        // chufang_type 为 1、3 时显示商品详情，其余显示药品说明书
        val title = when (bean.chufangType) {
            "1", "3" -> {
                "商品详情"
            }

            else -> {
                "药品说明书"
            }
        }
        // Title depends on chufangType: "1" or "3" gives the product-detail title, any other
        // value, including null, gives the package-insert title.
        setTitle(title)

        // With null or empty pictures nothing is added to the pager; the names, price and all
        // fields below are still filled.
        if (!bean.pictures.isNullOrEmpty()) {
            bean.pictures?.let { pictures.addAll(it) }
        }
        // The adapter is only attached when there is at least one picture; with 3 URLs the counter
        // starts at "1/3" on page 0, and later changes come from the page-change listener.
        if (pictures.isNotEmpty()) {
            binding.viewPagerPhotoBrowser.adapter = PhotoPagerAdapter(pictures)
            binding.viewPagerPhotoBrowser.currentItem = 0
            binding.tvPicNum.text = "1/" + pictures.size
        }
        // Picks the type badge for "1", "2" and "4"; for any other value ivType keeps its layout
        // image. Only "4" shows the prescription overlay layer, and nothing here hides it again.
        when (bean.chufangType) {
            "1" -> {
                binding.ivType.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_icon)
            }

            "2" -> {
                binding.ivType.setImageResource(R.drawable.ic_yl_drugs_list_un_chufang_green_icon)
            }

            "4" -> {
                binding.ivType.setImageResource(R.drawable.ic_yl_drugs_list_chufang_icon)
                binding.ivChufangDrugLayer.visibility = View.VISIBLE
            }
        }
        binding.apply {
            // setPrefixedText hides a view whose value is empty; otherwise the prefix is
            // prepended, so a storePrice of "12.5" shows as "¥12.5".
            tvName.setPrefixedText("", bean.cnCommName.nullToEmpty())
            tvId.setPrefixedText("", bean.productId.nullToEmpty())
            tvPrice.setPrefixedText("¥", bean.storePrice.nullToEmpty())
            tvSpecifications.setPrefixedText("", bean.format.nullToEmpty())

            // tvCommonName is hidden only when all three names are empty. In that branch tvEnName
            // and tvPyName keep their layout visibility. Otherwise each of the three rows shows or
            // hides itself by its own value.
            if (bean.cnCommName.isNullOrEmpty() && bean.enName.isNullOrEmpty() && bean.pyName.isNullOrEmpty()
            ) {
                tvCommonName.visibility = View.GONE
            } else {
                tvCommonName.visibility = View.VISIBLE
                tvCommonName.setPrefixedText("通用名称：", bean.cnCommName.nullToEmpty())
                tvEnName.setPrefixedText("英文名称：", bean.enName.nullToEmpty())
                tvPyName.setPrefixedText("汉语拼音：", bean.pyName.nullToEmpty())
            }
            // 性状
            showOptionalField(
                binding.tvMaterialTitle, binding.tvMaterial, bean.material.nullToEmpty()
            )
            // 外形
            showOptionalField(
                binding.tvShapeTitle, binding.tvShape, bean.shape.nullToEmpty()
            )
            // 毒理作用
            showOptionalField(
                binding.tvDrugToxTitle, binding.tvDrugTox, bean.drugPharTox.nullToEmpty()
            )
            // 储存
            showOptionalField(
                binding.tvStoreTitle, binding.tvStore, bean.storeWay.nullToEmpty()
            )
            // 包装
            showOptionalField(
                binding.tvPackingTitle, binding.tvPacking, bean.cover.nullToEmpty()
            )

            // 有效期
            if (bean.expireMonthNum.isNullOrEmpty() || bean.expireMonthNum == "0") {
                // An empty or "0" expiry keeps the title visible but hides the value. Any other
                // value is shown in months, so "24" becomes "24个月".
                binding.tvTermTitle.visibility = View.VISIBLE
                binding.tvTerm.visibility = View.GONE
            } else {
                showOptionalField(
                    binding.tvTermTitle, binding.tvTerm, bean.expireMonthNum.nullToEmpty() + "个月"
                )
            }

            // ISO 代码
            showOptionalField(
                binding.tvIsoTitle, binding.tvIso, bean.drugIso.nullToEmpty()
            )

            // 批准文号
            showOptionalField(
                binding.tvLicenseTitle, binding.tvLicense, bean.licenseNo.nullToEmpty()
            )
            //规格
            showOptionalField(
                binding.tvFormatTitle, binding.tvFormat, bean.format.nullToEmpty()
            )
            // 适应症
            showOptionalField(
                binding.tvIndicationNameTitle, binding.tvIndicationName, bean.indication.nullToEmpty()
            )

            //用法用量
            showOptionalField(
                binding.tvUsageTitle, binding.tvUsage, bean.usage.nullToEmpty()
            )

            //不良反应
            showOptionalField(
                binding.tvAdverseReactionsTitle,
                binding.tvAdverseReactions,
                bean.adverseReactions.nullToEmpty()
            )
            //禁忌
            showOptionalField(
                binding.tvAbstainFromTitle,
                binding.tvAbstainFrom,
                bean.abstainFrom.nullToEmpty()
            )
            //用药提醒
            showOptionalField(
                binding.tvNoticeTitle, binding.tvNotice, bean.notice.nullToEmpty()
            )
            //孕妇及哺乳期妇女用药
            showOptionalField(
                binding.tvForPregnantUsedTitle,
                binding.tvForPregnantUsed,
                bean.forPregnantUsed.nullToEmpty()
            )
            //儿童用药
            showOptionalField(
                binding.tvForChildUsedTitle, binding.tvForChildUsed, bean.forChildUsed.nullToEmpty()
            )
            //老年用药
            showOptionalField(
                binding.tvForOldUsedTitle, binding.tvForOldUsed, bean.forOldUsed.nullToEmpty()
            )
            //药品相互作用
            showOptionalField(
                binding.tvDrugInteractTitle, binding.tvDrugInteract, bean.drugInteract.nullToEmpty()
            )
            // pk
            showOptionalField(
                binding.tvPkTitle, binding.tvPk, bean.pk.nullToEmpty()
            )
            // 生产厂家
            showOptionalField(
                binding.tvBusinessNameTitle, binding.tvBusinessName, bean.businessName.nullToEmpty()
            )
            // The manufacturer name also appears in the summary area, hidden on its own when
            // businessName is empty.
            binding.tvManufacturer.setPrefixedText("", bean.businessName.nullToEmpty())
        }
    }

    /**
     * Shows or hides a title/content pair together, judged only on the content value. Text is
     * written only when the value is non-empty, so a hidden row keeps whatever text it had.
     */
    private fun showOptionalField(
        titleView: TextView, contentView: TextView, value: String
    ) {

        if (TextUtils.isEmpty(value)) {
            titleView.visibility = View.GONE
            contentView.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
            contentView.visibility = View.VISIBLE
            contentView.text = value
        }
    }

    /**
     * Visibility is judged on value alone, so a non-empty prefix with an empty value still hides
     * the view.
     */
    private fun TextView.setPrefixedText(prefix: String, value: String) {
        if (TextUtils.isEmpty(value)) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            text = "$prefix$value"
        }
    }

    /**
     * Pages the given image URLs, one PhotoView per page; a null list counts as zero pages.
     */
    class PhotoPagerAdapter(private val imagePaths: ArrayList<String>?) : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return imagePaths?.size ?: 0
        }

        /**
         * Each page gets a new PhotoView whose image ImageLoader loads from the URL at that
         * position. The `!!` is only reached when getCount is positive, which needs a non-null
         * list.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = PhotoView(container.context)
            ImageLoader.load(
                container.context,
                ImageRequestBuilder.newBuilder().url(imagePaths!![position]).into(photoView).build()
            )
            // MATCH_PARENT for width and height, so each PhotoView fills the page.
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The view itself is returned as the page key, which isViewFromObject and destroyItem
            // rely on.
            return photoView
        }

        /**
         * Reporting every page as changed makes ViewPager drop and re-instantiate pages whenever
         * notifyDataSetChanged is called.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE//这个方法用来更新view position标识
        }

        /**
         * Identity comparison matches the view instantiateItem returned as its key.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }
}
