/*
 * Drives a staggered-grid home feed with rows in a fixed order: position 0 holds the carousels and
 * icon buttons, 1 the tile ads, 2 the category chips, then one row per doctorCateList entry, one
 * title row, and one card per flowList entry. setHomeResult fills the top-of-feed fields and
 * resets two build-once flags, while setFlowItems replaces or appends cards. getItemViewType maps
 * a position to a layout type, onCreateViewHolder sizes images from the screen width, and
 * onBindViewHolder fills views and stores data in view tags. Shared click listeners read those
 * tags back and report to one AdapterItemClickListener.
 */
package com.selrero.perfectdoc.app.home.home.adapter

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.youth.banner.indicator.RectangleIndicator
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.home.home.MyBanner
import com.selrero.perfectdoc.data.bean.HomeResult
import com.selrero.perfectdoc.data.bean.home.Cate
import com.selrero.perfectdoc.data.bean.home.HomeBannerBean
import com.selrero.perfectdoc.data.bean.home.HomeBlockBean
import com.selrero.perfectdoc.data.bean.home.HomeCustomBean
import com.selrero.perfectdoc.data.bean.home.HomeDoctorCateData
import com.selrero.perfectdoc.data.bean.home.HomeEightBtnBean
import com.selrero.perfectdoc.data.bean.home.HomeFlowBean
import com.selrero.perfectdoc.data.bean.home.HomeFlowDoctorBean
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptions
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets
import com.selrero.perfectdoc.widget.MyHorizontalScrollView

/**
 * Every pixel size below is converted from dp through mContext once, when the adapter is
 * constructed, so the adapter is built with a Context that can also report the screen width.
 */
class HomeFlowAdapter3(var mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Layout-type ids for the fixed rows. getItemViewType returns 13 to 23 for cards, and none of
     * these five values falls in that range, so any new fixed-row id has to stay out of it too or
     * onCreateViewHolder would match the wrong branch.
     */
    private val TYPE_TOP_BANNER = 1
    private val TYPE_TOP_ADV_DOUFU = 25
    private val TYPE_TOP_EXPERT_TAG = 12
    private val TYPE_TOP_EXPERT = 28
    private val TYPE_ITEM_TITLE = 29
    /**
     * Number of fixed rows at positions 0 to 2; every position-to-index conversion subtracts it,
     * so changing it shifts all doctor and card lookups.
     */
    private val headerCount = 3
    /**
     * Counts the single title row placed after the doctor rows. A card's flowList index is its
     * position minus headerCount, doctorCateList.size and this row: with two doctors, position 6
     * gives 6 - 3 - 2 - 1 = 0.
     */
    private val footerCount = 1
    /**
     * Passed as the corner radius in every card and tile image load, so all rounded images in the
     * feed match.
     */
    private val doufuRadius = 6

    /**
     * Null when setFlowItems received null in replace mode; getItemCount then counts no cards, and
     * load-more creates a new list before appending.
     */
    private var flowList: MutableList<HomeFlowBean>? = ArrayList<HomeFlowBean>()

    /**
     * In pixels. cardWidth subtracts half of it, using integer division, after the 12dp margin.
     */
    private val smallGap = DensityUtils.dip2px(mContext, 9f)
    /**
     * Set on both sides of each icon button, so two neighbouring buttons end up 2 × eightMargin
     * apart.
     */
    private val eightMargin = DensityUtils.dip2px(mContext, 2.5f) //金刚按钮的左右间距

    /**
     * Read once at construction; every derived width and height below assumes this value and none
     * of them is recomputed later.
     */
    private  val screenWidth = DensityUtils.screenWidth(mContext)

    /**
     * 卡片图片的宽度
     * 半屏宽度减去12dp和半个中间间隙
     */
    private val cardWidth = screenWidth / 2 - DensityUtils.dip2px(mContext, 12f) - smallGap / 2

    /**
     * Base width for the tile ads. If dip2px turns 1dp into 3px on a 1080px screen, this is 540 -
     * 42 = 498px, and the default tile height 498 / 2.59 truncates to 192px.
     */
    private val halfWidth = DensityUtils.screenWidth(mContext) / 2 - DensityUtils.dip2px(mContext, 14f)

    /**
     * Gap after each category chip; the chip-centring scroll math also subtracts it twice.
     */
    private val tagRightMargin = DensityUtils.dip2px(mContext, 8f)
    /**
     * Inner padding of each chip, left and right here and top and bottom in tagVerticalPadding,
     * applied once when bindExpertTags creates the chip.
     */
    private val tagHorizontalPadding = DensityUtils.dip2px(mContext, 14f)
    private val tagVerticalPadding = DensityUtils.dip2px(mContext, 5f)
    private val margin12 = DensityUtils.dip2px(mContext, 12f)
    private val margin55 = DensityUtils.dip2px(mContext, 55f)
    private val margin25 = DensityUtils.dip2px(mContext, 25f)

    /**
     * Chip text colours: the selected chip uses selectedTextColor on the filled background, every
     * other chip this one on the plain background.
     */
    private val normalTextColor = Color.parseColor("#222222")
    private val selectedTextColor = Color.parseColor("#ffffff")

    /**
     * Kept from the last bind of the title row so that binding a card can show it; it stays null
     * until that row has been bound once.
     */
    private var titleView: TextView? = null

    private var homeResult: HomeResult? = null

    private var bannerList: List<HomeBannerBean>? = listOf()
    /**
     * Cleared on the first bind of the carousel row after setHomeResult, so the icon buttons are
     * inflated once per data set instead of on every rebind; setHomeResult sets it back to true.
     */
    private var needsEightInit = true

    //顶部金刚八个banner
    private var eightList: List<HomeEightBtnBean> = listOf()

    //顶部banner2
    private var customList: List<HomeCustomBean>? = listOf()

    //顶部的豆腐块
    private var doufuBlock: HomeBlockBean? = null

    //专家分类
    private var cateList: MutableList<Cate> = ArrayList()

    //专家
    private var doctorCateList: List<HomeDoctorCateData> = listOf()

    //后台配置的专家一行文字
    private var tipsText: String = ""

    /**
     * Same build-once rule as needsEightInit, applied to the chips and the moreTv click listener.
     */
    private var needsTagsInit = true

    /**
     * In load-more mode, appends and announces only the inserted range, and null datas does
     * nothing; otherwise replaces the whole list and redraws everything. Example: with 10 cards
     * and 2 doctors, appending 5 inserts positions 16 to 20.
     */
    fun setFlowItems(datas: List<HomeFlowBean>?, isLoaderMore: Boolean) {
        if (isLoaderMore) {
            if (null != datas) {
                if (flowList == null) {
                    flowList = ArrayList<HomeFlowBean>()
                }
                // Computed before addAll so it is the position just past the old last card: 10 + 3
                // + 2 + 1 = 16 in the example above. Taking the size after the add would point
                // past the new cards.
                val startPos =
                    (flowList?.size ?: 0) + headerCount + doctorCateList.size + footerCount
                flowList!!.addAll(datas)
                notifyItemRangeInserted(startPos, datas.size)
            }
        } else {
            // toMutableList makes a new list, so later appends never change the caller's list;
            // null datas leaves flowList null and the feed shows no cards.
            flowList = datas?.toMutableList()
            notifyDataSetChanged()
        }
    }

    /**
     * //顶部轮播banner，顶部金刚八个banner，顶部banner2 初始化
     */
    fun setHomeResult(homeResult: HomeResult) {
        this.homeResult = homeResult
        bannerList = homeResult.banner ?: listOf()
        needsEightInit = true
        eightList = homeResult.iconv ?: listOf()
        customList = homeResult.custom ?: listOf()
        doufuBlock = homeResult.block
        needsTagsInit = true

        // When doctor or its cate is null, the chip row starts from a new empty list; channel_cate
        // is then inserted at index 0 if present, so it is always the first chip.
        cateList = homeResult.doctor?.cate ?: ArrayList()
        homeResult.doctor?.channel_cate?.apply {
            cateList.add(0, this)
        }
        doctorCateList = homeResult.doctor?.cate_data ?: listOf()
        tipsText = homeResult.doctor?.tips ?: ""
        notifyDataSetChanged()
    }

    //更新预约数据
    fun updateSubscribe(position: Int, isSubscribe: Boolean) {
        try {
            val realPos = position - (headerCount + doctorCateList.size + footerCount)
            flowList?.get(realPos)?.is_subsctibe = if (isSubscribe) "1" else "0"
            notifyItemChanged(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //更新专家部分的数据
    fun setDoctorCates(datas: List<HomeDoctorCateData>) {
        doctorCateList = datas
        notifyDataSetChanged()
    }

    /*
    专家被点击
     */
    private val expertClickListener = object  : View.OnClickListener{
        override fun onClick(view: View?) {
            try {
                itemClickListener?.onExpertClick(doctorCateList as ArrayList<HomeDoctorCateData>,
                        if (null != view!!.tag) view.tag as String else "")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /*
    专家更多
     */
    private val expertMoreClickListener = object  : View.OnClickListener{
        override fun onClick(view: View?) {
            try {
                itemClickListener?.onMoreClick()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /*
    金刚banner被点击
     */
    private val eightClickListener = object  : View.OnClickListener{
        override fun onClick(view: View?) {
            try {
                if (view?.tag !is HomeEightBtnBean || null == view?.tag) {
                    return
                }
                val bean = view?.tag as HomeEightBtnBean
                itemClickListener?.onEightBtnClick(bean.icon_name,
                        bean.url_scheme, bean.icon_url ?: "", bean.position)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /*
     * 专家标签更多
     */
    private val tagMoreClickListener = object  : View.OnClickListener{
        override fun onClick(view: View?) {
            itemClickListener?.onTagMoreClick()
        }
    }

    /*
     * 专家标签被点击
     */
    private val tagClickListener = object  : View.OnClickListener{
        override fun onClick(view: View?) {
            val text = if (view?.tag is String) view?.tag as String else ""
            itemClickListener?.onTagClick(text)
        }
    }

    /*
    顶部豆腐块被点击
     */
    private val doufuClickListener = object  : View.OnClickListener{
        override fun onClick(view: View?) {
            val tag = view?.getTag(view.id)
            val pos = view?.getTag(R.id.tag_position)
            if (null == tag || tag !is HomeBlockBean.Image) {
                return
            }
            if (null != itemClickListener) {
                itemClickListener?.onDoufuAdvClick((tag as HomeBlockBean.Image).banner,
                        tag.link,
                        (if (null != pos) pos else 0) as Int)
            }
        }
    }

    /**
     * 卡片被点击
     */
    private val flowClickListener = object  : View.OnClickListener{
        override fun onClick(view: View?) {
            try {
                val data = view?.tag as HomeFlowBean
                val pos = view?.getTag(R.id.tag_position) as Int
                itemClickListener?.onItemClick(data, pos)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 轮播图被点击
     */
    private val bannerClickListener = object  : View.OnClickListener{
        override fun onClick(view: View?) {
            try {
                if (null == view?.tag) {
                    return
                }
                if (view?.tag is HomeBannerBean) {
                    val banner = view?.tag as HomeBannerBean
                    itemClickListener?.onBannerClick(banner.item_id, banner.link,
                            banner?.title ?: "", banner.position)
                } else if (view?.tag is HomeCustomBean) {
                    val customBanner = view?.tag as HomeCustomBean
                    itemClickListener?.onCustomBannerClick(customBanner.id, customBanner.url,
                            customBanner?.title ?: "", customBanner.position)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Three fixed rows, the doctor rows, the title row and the cards. With 2 doctors and 10 cards
     * this is 3 + 2 + 1 + 10 = 16; with a null or empty flowList the title row still counts,
     * giving 6.
     */
    override fun getItemCount(): Int {
        return if (flowList == null) headerCount + doctorCateList.size + footerCount else headerCount + doctorCateList.size + flowList?.size!! + footerCount
    }

    /**
     * Example with 2 doctors: positions 0, 1 and 2 are the fixed rows, 3 and 4 the doctors, 5 the
     * title and 6 onward the cards. With no doctors, position 3 meets 3 - 3 == 0 == size and
     * becomes the title. Card types come from the bean's typeid: typeid 1 and any unlisted value
     * give 13, and typeid 7 and 10 give 18 and 20, which onCreateViewHolder builds with the same
     * holder.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return TYPE_TOP_BANNER
        }
        if (position == 1) {
            return TYPE_TOP_ADV_DOUFU
        }
        if (position == 2) {
            return TYPE_TOP_EXPERT_TAG
        }
        // An index past flowList's end throws here; the trace is printed and the position falls
        // back to type 13.
        try {
            if (doctorCateList.isNotEmpty() && position - headerCount < doctorCateList.size) {
                return TYPE_TOP_EXPERT
            }
            if (position - headerCount == doctorCateList.size) {
                return TYPE_ITEM_TITLE
            }
            val data = flowList
            if (null != data) {
                //流数据的typeid映射到布局类型
                return when (data[position - headerCount - doctorCateList.size - 1].typeid) {
                    2 -> 14
                    3 -> 15
                    4 -> 16
                    7 -> 18
                    8 -> 19
                    10 -> 20
                    11 -> 21
                    12 -> 22
                    13 -> 23
                    else -> 13
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return 13
    }

    /**
     * Wraps every case-sensitive occurrence of tag in text with a coloured font element, then
     * parses the whole string as HTML so the tagged part renders in that colour. Example: text "ab
     * cd" with tag "cd" becomes "ab " followed by "cd" inside the font element.
     */
    private fun highlight(text:String,tag:String) : Spanned {
        var html : String = text.replace(tag,"<font color=\"#ff3e00\">$tag</font>",false)
        return Html.fromHtml(html)
    }

    /**
     * Image heights are set here, once per holder, because they depend only on the fixed screen
     * width; bind code leaves them alone except for the tile row, whose heights change per
     * template in bindDoufu.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TOP_BANNER -> {//顶部轮播banner，顶部金刚八个banner，顶部banner2
                val d = TopBannerViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_top_layout,
                        parent, false
                    )
                )
                //banner宽高比例 3.05（屏幕的宽度 - 轮播图左右无图部分宽度）
                val params = d.banner1.layoutParams as LinearLayout.LayoutParams
                // Example at 3px per dp on a 1080px screen: (1080 - 72) / 3.05 = 330.5, truncated
                // to 330px.
                params.height = ((screenWidth - DensityUtils.dip2px(parent.context, 24f)) / 3.05).toInt()
                d.banner1.layoutParams = params
                // The carousel adapter starts with the list current at creation; each bind later
                // pushes the latest list into it with setDatas.
                d.banner1
                    .setAdapter(BannerImageAdapter1(bannerList, bannerClickListener))
                    .setIntercept(false)
                    .setIndicator(RectangleIndicator(parent.context))
                    .setIndicatorSelectedColor(Color.WHITE)
                    .setIndicatorSelectedWidth(DensityUtils.dip2px(mContext, 10f))
                    .setIndicatorNormalColor(Color.parseColor("#f4f4f5"))
                    .setIndicatorNormalWidth(DensityUtils.dip2px(mContext, 5f))

                // Carousel touch state goes straight to dispatchTouchListener, if one is set, so
                // the host can react while the user drags the carousel.
                d.banner1.setMyDispatchTouchListener(object : MyBanner.TouchStateListener {
                    override fun onTouchStateChanged(isTouching: Boolean) {
                        dispatchTouchListener?.onDispatchTouch(isTouching)
                    }
                })

                // Shorter second carousel: with the same 1008px width, 1008 / 4.18 truncates to
                // 241px.
                val params2 = d.banner2.layoutParams as LinearLayout.LayoutParams
                //banner比例调节为 4.18
                params2.height =
                    ((screenWidth - DensityUtils.dip2px(mContext, 24f)) / 4.18).toInt()
                d.banner2.layoutParams = params2
                d.banner2
                    .setAdapter(BannerImageAdapter2(customList, bannerClickListener))
                    .setIntercept(false)
                    .setIndicator(RectangleIndicator(parent.context))
                    .setIndicatorSelectedColor(Color.WHITE)
                    .setIndicatorSelectedWidth(DensityUtils.dip2px(mContext, 10f))
                    .setIndicatorNormalColor(Color.parseColor("#80f4f4f5"))
                    .setIndicatorNormalWidth(DensityUtils.dip2px(mContext, 5f))
                d.banner2.setMyDispatchTouchListener(object : MyBanner.TouchStateListener {
                    override fun onTouchStateChanged(isTouching: Boolean) {
                        dispatchTouchListener?.onDispatchTouch(isTouching)
                    }
                })
                d
            }
            TYPE_TOP_ADV_DOUFU -> {//顶部
                val d = TopDoufuAdvViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_adv_lay_new, parent, false
                    )
                )

                // All four tiles start at the default height, 498 / 2.59 = 192px in the halfWidth
                // example; bindDoufu resets these per template because templates 4 and 5 make the
                // first two taller.
                val params1 = d.img1.layoutParams as LinearLayout.LayoutParams
                params1.height = (halfWidth / 2.59).toInt()
                d.img1.layoutParams = params1

                val params2 = d.img2.layoutParams as LinearLayout.LayoutParams
                params2.height = (halfWidth / 2.59).toInt()
                d.img2.layoutParams = params2

                val params3 = d.img3.layoutParams as LinearLayout.LayoutParams
                params3.height = (halfWidth / 2.59).toInt()
                d.img3.layoutParams = params3

                val params4 = d.img4.layoutParams as LinearLayout.LayoutParams
                params4.height = (halfWidth / 2.59).toInt()
                d.img4.layoutParams = params4
                d
            }
            TYPE_TOP_EXPERT_TAG -> {//专家标签 项目标签
                val d = TopExpertTagViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_expert_tag_layout,
                        parent, false
                    )
                )
                // The chip scroller reports its touch state through the same listener as the
                // carousels.
                d.scrollView.setMyDispatchTouchListener(object : MyHorizontalScrollView.OnDispatchTouchListener {
                    override fun onDispatchTouch(isTouching: Boolean) {
                        dispatchTouchListener?.onDispatchTouch(isTouching)
                    }
                })
                d
            }
            TYPE_TOP_EXPERT -> {//专家栏
                val d = ExpertViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_expert_lay,
                        parent, false
                    )
                )
                // Click handling reads the tag set during bind, so the listener is attached once
                // here rather than on every bind.
                d.itemView.setOnClickListener(expertClickListener)
                // letterSpacing exists only from API 21, so older devices keep the default
                // spacing.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    d.bottomMore.letterSpacing = 0.2f
                }

                d.bottomMoreLay.setOnClickListener(expertMoreClickListener)
                d
            }
            TYPE_ITEM_TITLE -> {//为你推荐
                TitleViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_text_layout,
                        parent, false
                    )
                )
            }
            // Handles typeid 1 and every typeid not listed in getItemViewType.
            13 -> {
                //类型1及其他未单独处理的类型
                val d = ViewHolder1(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_flow_1, parent, false
                    )
                )

                //卡片宽高比例 1.78
                val params = d.imgIv.layoutParams as LinearLayout.LayoutParams
                // With dip2px turning 1dp into 3px on a 1080px screen: smallGap 27, 27 / 2 = 13,
                // dip2px(12) = 36, so cardWidth = 540 - 36 - 13 = 491 and the height is 491 / 1.78 =
                // 275px.
                params.height = (cardWidth / 1.78).toInt()
                d.imgIv.layoutParams = params
                d
            }
            14 -> {//音频（类型2）
                ViewHolder2(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_flow_2, parent, false
                    )
                )
            }
            15 -> {//视频（类型3）
                val d = ViewHolder3(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_flow_3, parent, false
                    )
                )
                //卡片宽高比例 1.78
                val params = d.imgIv.layoutParams as RelativeLayout.LayoutParams
                params.height = (cardWidth / 1.78).toInt()
                d.imgIv.layoutParams = params
                d
            }
            16 -> {//病例（类型4）
                ViewHolder4(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_flow_4, parent, false
                    )
                )
            }
            // Types 18 and 20, from typeid 7 and 10, share one portrait layout and one holder
            // class.
            18, 20 -> {//合并处理类型7，10
                val d = ViewHolder7(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_flow_7, parent, false
                    )
                )
                //卡片宽高比例 0.68
                val params = d.img.layoutParams as LinearLayout.LayoutParams
                // Portrait card: with cardWidth 491, the height is 491 / 0.68 = 722px.
                params.height = (cardWidth / 0.68).toInt()
                d.img.layoutParams = params
                d
            }
            19 -> {//视频直播（类型8）
                val d = ViewHolder8(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_flow_8, parent, false
                    )
                )
                // Attached once per holder. It reads the adapter position from the tag under
                // R.id.live_bottom_appointment_tv and the bean from the plain tag, both set by the
                // live-card bind in the not-started case, where bind makes this button visible; a
                // failed read is printed and the click dropped.
                d.appointmentTv.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        try {
                            val pos = view?.getTag(R.id.live_bottom_appointment_tv) as Int
                            val bean= view?.tag as HomeFlowBean
                            itemClickListener?.onLiveAppointmentClick(bean, pos)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                })

                //卡片宽高比例 0.66
                val params = d.liveImg.layoutParams as RelativeLayout.LayoutParams
                // With cardWidth 491, the height is 491 / 0.66 = 743px.
                params.height = (cardWidth / 0.66).toInt()
                d.liveImg.layoutParams = params
                d
            }
            21 -> {//文章（类型11）
                val d = ViewHolder11(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_flow_11, parent, false
                    )
                )

                //卡片宽高比例 1.78
                val params = d.imgIv.layoutParams as LinearLayout.LayoutParams
                params.height = (cardWidth / 1.78).toInt()
                d.imgIv.layoutParams = params
                d
            }
            22 -> {//问专家（类型12）
                ViewHolder12(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_flow_12, parent, false
                    )
                )
            }
            23 -> {//类型13
                val d = ViewHolder13(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_flow_13, parent, false
                    )
                )

                //卡片宽高比例 1.0
                val params = d.imgIv.layoutParams as LinearLayout.LayoutParams
                // Square card: the height equals cardWidth.
                params.height = cardWidth
                d.imgIv.layoutParams = params
                d
            }
            else -> {
                ViewHolder1(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_home_flow_1, parent, false
                    )
                )
            }
        }
    }

    /**
     * Every callback is invoked through the nullable itemClickListener, so until
     * setItemClickListener is called all clicks do nothing.
     */
    interface AdapterItemClickListener {

        fun onItemClick(bean: HomeFlowBean, position: Int)

        //顶部banner被点击
        fun onBannerClick(id: String, url: String, title: String, position: Int)

        //顶部金刚banner被点击
        fun onEightBtnClick(title: String, url: String, pic: String, position: Int)

        //顶部banner2被点击
        fun onCustomBannerClick(id: String, url: String, title: String, position: Int)

        //顶部豆腐块被点击
        fun onDoufuAdvClick(pic: String, url: String, pos: Int)

        //视频直播点击预约
        fun onLiveAppointmentClick(bean: HomeFlowBean, position: Int)

        //顶部专家被点击
        fun onExpertClick(cateData: ArrayList<HomeDoctorCateData>, doctor_id: String)

        //顶部专家更多
        fun onMoreClick()

        //顶部标签被点击
        fun onTagClick(tag: String)

        //顶部标签更多
        fun onTagMoreClick()

        //专家分类标签被点击
        fun onCateClick(cate: Cate, pos: Int)

        fun onTextClick(text: String)

    }

    /**
     * Only one listener is held; each call to setItemClickListener replaces the previous one.
     */
    private var itemClickListener: AdapterItemClickListener? = null

    fun setItemClickListener(myItemClickListener: AdapterItemClickListener) {
        itemClickListener = myItemClickListener
    }

    //触摸状态回调
    interface AdapterDispatchTouchListener {

        fun onDispatchTouch(isTouching: Boolean)

    }

    /**
     * Only one listener is held; while it is null, touch states from the carousels and the chip
     * scroller are dropped.
     */
    private var dispatchTouchListener: AdapterDispatchTouchListener? = null

    fun setDispatchTouchListener(myDispatchTouchListener: AdapterDispatchTouchListener) {
        dispatchTouchListener = myDispatchTouchListener
    }

    /**
     * Restores the default tile height, halfWidth / 2.59, on all four tiles. Templates 1 to 3 call
     * it first because a recycled holder may still carry the taller heights set for templates 4
     * and 5.
     */
    private fun adjustDoufuHeights(d: TopDoufuAdvViewHolder) {
        val params1 = d.img1.layoutParams as LinearLayout.LayoutParams
        params1.height = (halfWidth / 2.59).toInt()
        d.img1.layoutParams = params1

        val params2 = d.img2.layoutParams as LinearLayout.LayoutParams
        params2.height = (halfWidth / 2.59).toInt()
        d.img2.layoutParams = params2

        val params3 = d.img3.layoutParams as LinearLayout.LayoutParams
        params3.height = (halfWidth / 2.59).toInt()
        d.img3.layoutParams = params3

        val params4 = d.img4.layoutParams as LinearLayout.LayoutParams
        params4.height = (halfWidth / 2.59).toInt()
        d.img4.layoutParams = params4
    }

    /**
     * Casts the item's layout params to StaggeredGridLayoutManager.LayoutParams, so the adapter
     * works only under that layout manager; under any other the cast throws, the outer catch
     * prints it and the row stays unbound. Fixed, doctor and title rows span the full width, while
     * cards take one column.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        try {
            val layoutParams = holder.itemView.layoutParams
            val lp = layoutParams as StaggeredGridLayoutManager.LayoutParams
            when (holder) {
                is TopBannerViewHolder -> {//轮播banner，金刚 8个banner，banner2
                    lp.isFullSpan = true

                    //轮播banner
                    if (bannerList != null) {
                        // A null or empty list hides the carousel; otherwise the holder's carousel
                        // adapter receives the newest list and redraws.
                        if (bannerList!!.isNotEmpty()) {
                            holder.banner1.visibility = View.VISIBLE
                            holder.banner1.adapter.setDatas(bannerList)
                            holder.banner1.adapter.notifyDataSetChanged()
                        } else {
                            holder.banner1.visibility = View.GONE
                        }
                    } else {
                        holder.banner1.visibility = View.GONE
                    }

                    //banner2
                    if (customList != null) {
                        // When the second carousel has no entries, bottomEmptyView takes its
                        // place, and it is hidden again while the carousel is visible.
                        if (customList!!.isNotEmpty()) {
                            holder.banner2.visibility = View.VISIBLE
                            holder.bottomEmptyView.visibility = View.GONE
                            holder.banner2.adapter.setDatas(customList!!)
                            holder.banner2.adapter.notifyDataSetChanged()
                        } else {
                            holder.banner2.visibility = View.GONE
                            holder.bottomEmptyView.visibility = View.VISIBLE
                        }
                    } else {
                        holder.banner2.visibility = View.GONE
                        holder.bottomEmptyView.visibility = View.VISIBLE
                    }

                    // Runs once per setHomeResult; both rows are emptied first so a rebuild never
                    // adds a second set of buttons.
                    if (needsEightInit) {
                        needsEightInit = false
                        //金刚按钮两排
                        holder.eightItemLay1.visibility = View.VISIBLE
                        holder.eightItemLay1.removeAllViews()
                        holder.eightItemLay2.removeAllViews()

                        // Index into eightList: 0 to 3 go to the first row, 4 to 7 to the second,
                        // and entries from 8 on get a position but no view.
                        var pos = 0
                        for (bean in eightList) {
                            bean.position = pos
                            if (pos < 4) {
                                val childLay = LayoutInflater.from(mContext).inflate(
                                    R.layout.adapter_home_eightbtn,
                                    holder.eightItemLay1,
                                    false
                                )
                                // Width 0 with weight 1 gives each button an equal share of its
                                // row, so four buttons each take a quarter of the space left after
                                // margins.
                                val lp = childLay.layoutParams as LinearLayout.LayoutParams
                                lp.weight = 1f
                                lp.width = 0
                                lp.rightMargin = eightMargin
                                lp.leftMargin = eightMargin
                                childLay.layoutParams = lp

                                val img = childLay.findViewById<ImageView>(R.id.eightbtn_img)
                                val text = childLay.findViewById<TextView>(R.id.eightbtn_text)
                                val text2 = childLay.findViewById<TextView>(R.id.eightbtn_text2)
                                text.text = bean.icon_name

                                // Colours the icon_red text wherever it appears in icon_desc.
                                text2.text = highlight(bean.icon_desc, bean.icon_red)

                                ImageLoader.load(
                                    mContext,
                                    ImageOptionsPresets.eightOptions().setUrl(bean.icon_logo)
                                        .setTarget(img).build()
                                )

                                // This bean tag is what eightClickListener reads back.
                                childLay.tag = bean
                                childLay.setOnClickListener(eightClickListener)
                                holder.eightItemLay1.addView(childLay)
                            } else if (pos < 8) {
                                val childLay = LayoutInflater.from(mContext).inflate(
                                    R.layout.adapter_home_eightbtn,
                                    holder.eightItemLay2,
                                    false
                                )
                                val lp = childLay.layoutParams as LinearLayout.LayoutParams
                                lp.weight = 1f
                                lp.width = 0
                                lp.rightMargin = eightMargin
                                lp.leftMargin = eightMargin
                                childLay.layoutParams = lp

                                val img = childLay.findViewById<ImageView>(R.id.eightbtn_img)
                                val text = childLay.findViewById<TextView>(R.id.eightbtn_text)
                                val text2 = childLay.findViewById<TextView>(R.id.eightbtn_text2)
                                text.text = bean.icon_name

                                text2.text = highlight(bean.icon_desc, bean.icon_red)

                                ImageLoader.load(
                                    mContext,
                                    ImageOptionsPresets.eightOptions().setUrl(bean.icon_logo).setTarget(img).build()
                                )

                                childLay.tag = bean
                                childLay.setOnClickListener(eightClickListener)
                                holder.eightItemLay2.addView(childLay)
                            }
                            pos++
                        }
                    }
                }
                is TopDoufuAdvViewHolder -> {//顶部豆腐块
                    lp.isFullSpan = true
                    // Templates need a minimum number of images: 1 and 2 use three, 3 uses four, 4
                    // and 5 use two. Fewer images make bindDoufu throw on the missing index, and
                    // the catch below prints it and hides the whole tile row.
                    try {
                        val data = doufuBlock?.image
                        if (null != data && data.isNotEmpty()) {
                            holder.advLayout.visibility = View.VISIBLE
                            when (doufuBlock?.template_type) {
                                "1" -> {
                                    bindDoufu(holder, data, 1)
                                }
                                "2" -> {
                                    bindDoufu(holder, data, 2)
                                }
                                "3" -> {
                                    bindDoufu(holder, data, 3)
                                }
                                "4" -> {
                                    bindDoufu(holder, data, 4)
                                }
                                "5" -> {
                                    bindDoufu(holder, data, 5)
                                }
                                else -> {
                                    holder.advLayout.visibility = View.GONE
                                }
                            }
                        } else {
                            holder.advLayout.visibility = View.GONE
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        holder.advLayout.visibility = View.GONE
                    }
                }
                is TopExpertTagViewHolder -> {//专家标签栏
                    lp.isFullSpan = true
                    // With no categories the chip row is hidden. Otherwise moreTv text refreshes
                    // on every bind, while the chips and the moreTv click listener are set up once
                    // after each setHomeResult.
                    if (cateList.isNotEmpty()) {
                        holder.containerLayout.visibility = View.VISIBLE
                        holder.moreTv.text = tipsText

                        if (needsTagsInit) {
                            needsTagsInit = false
                            //专家分类栏
                            bindExpertTags(holder)
                            holder.moreTv.setOnClickListener(tagMoreClickListener)
                        }
                    } else {
                        holder.containerLayout.visibility = View.GONE
                    }
                }
                is ExpertViewHolder -> {//顶部栏 专家栏
                    lp.isFullSpan = true
                    // Doctor rows start at position 3, so position 3 reads index 0.
                    val data = doctorCateList[pos - headerCount]
                    holder.itemView.tag = data

                    //最后一个需要显示查看全部
                    if (pos - headerCount == doctorCateList.size - 1) {
                        holder.bottomMoreLay.visibility = View.VISIBLE
                    } else {
                        holder.bottomMoreLay.visibility = View.GONE
                    }

                    ImageLoader.load(
                        mContext,
                        ImageOptionsPresets.eduCenterBottomOptions()
                            .setCircle(true)
                            .setUrl(data.doctor_avatar)
                            .setTarget(holder.headImg)
                            .build()
                    )

                    holder.name.text = data.doctor_name
                    var subject = if (data.doctor_subject != null) data.doctor_subject else ""

                    holder.title.text = data.doctor_title ?: ""
                    holder.hospital.text = "${data.doctor_hospital}  $subject"
                    holder.good.text = "擅长：" + (data.good ?: "")
                    // Replaces the bean tag set above with the doctor's id, which is what
                    // expertClickListener reads.
                    holder.itemView.tag = data.id
                }
                is TitleViewHolder -> {
                    lp.isFullSpan = true
                    // Saved so card binds can show the title row.
                    titleView = holder.titleTv
                    holder.titleTv.visibility = View.VISIBLE
                    holder.titleTv.text = "为你推荐"
                }
                else -> {//类型合并处理
                    // Cards take one column of the staggered grid.
                    lp.isFullSpan = false
                    val data = flowList
                    if (null != data) {
                        titleView?.visibility = View.VISIBLE
                        // Card index: with 2 doctors, position 6 reads flowList[0].
                        val bean = data[pos - headerCount - doctorCateList.size - 1]
                        // The bean and position tags set here are what flowClickListener reads.
                        holder.itemView.tag = bean
                        holder.itemView.setTag(R.id.tag_position, pos)
                        holder.itemView.setOnClickListener(flowClickListener)
                        when (holder) {
                            //类型1及其他
                            is ViewHolder1 -> {
                                // A card with no image switches to its text layout: tag, content
                                // and, when doctor_info exists, the doctor strip with view count;
                                // a card with an image shows only the image above its title.
                                if (TextUtils.isEmpty(bean.img_path)) {
                                    holder.imgIv.visibility = View.GONE
                                    holder.tagTv.visibility = View.VISIBLE
                                    holder.contentTv.visibility = View.VISIBLE
                                    holder.contentTv.text = bean.content
                                    if (null != bean.doctor_info) {
                                        val docInfor = bean.doctor_info

                                        holder.doctorLay.visibility = View.VISIBLE

                                        holder.doctorName.text = docInfor?.doctor_name
                                        holder.doctorTitle.text = docInfor?.doctor_title
                                        holder.listenNum.text = "${bean.viewnums}浏览"

                                        ImageLoader.load(
                                                mContext, ImageOptionsPresets.doctorHeadOptions()
                                                .setUrl(docInfor?.doctor_avatar).setCircle(true)
                                                .setTarget(holder.doctorHead).build())
                                    } else {
                                        holder.doctorLay.visibility = View.GONE
                                    }
                                } else {
                                    holder.imgIv.visibility = View.VISIBLE
                                    holder.tagTv.visibility = View.GONE
                                    holder.contentTv.visibility = View.GONE
                                    holder.doctorLay.visibility = View.GONE
                                    ImageLoader.load(
                                            mContext, ImageOptionsPresets.homeFlowArticleOptions()
                                            .setUrl(bean.img_path).setFadeIn(true).setRadius(doufuRadius)
                                            .setTarget(holder.imgIv).build())
                                }

                                holder.titleTv.text = bean.title
                            }
                            //类型2
                            is ViewHolder2 ->{
                                holder.titleTv.text = bean.title
                                holder.listenNum.text = "${bean.viewnums}听过"
                                holder.durationTv.text = bean.length
                                if (null != bean.doctor_info) {
                                    val docInfor = bean.doctor_info
                                    holder.doctorName.text = docInfor?.doctor_name
                                    holder.doctorTitle.text = docInfor?.doctor_title
                                    ImageLoader.load(
                                        mContext, ImageOptionsPresets.doctorHeadOptions()
                                            .setUrl(docInfor?.doctor_avatar).setCircle(true)
                                            .setTarget(holder.doctorHead).build())
                                }
                            }
                            //类型3
                            is ViewHolder3 ->{
                                if (TextUtils.isEmpty(bean.img_path)) {
                                    holder.imgIv.visibility = View.GONE
                                } else {
                                    holder.imgIv.visibility = View.VISIBLE
                                    ImageLoader.load(mContext, ImageOptionsPresets.eduCenterBottomOptions().setUrl(bean.img_path).setFadeIn(true).setRadius(doufuRadius).setTarget(holder.imgIv).build())
                                }

                                holder.titleTv.text = bean.title
                                holder.listenNum.text = "${bean.viewnums}看过"
                                holder.durationTv.text = bean.length
                                if (null != bean.doctor_info) {
                                    val docInfor = bean.doctor_info
                                    holder.doctorName.text = docInfor?.doctor_name
                                    holder.doctorTitle.text = docInfor?.doctor_title
                                    ImageLoader.load(mContext, ImageOptionsPresets.eduCenterBottomOptions().setUrl(docInfor?.doctor_avatar).setCircle(true).setTarget(holder.doctorHead).build())
                                }
                            }
                            //病情分析类型4
                            is ViewHolder4 ->{
                                holder.titleTv.text = bean.title
                                holder.listenNum.text = "${bean.viewnums}浏览"
                                holder.analysisTv.text = "病情分析：" + bean.content
                                if (null != bean.doctor_info) {
                                    val docInfor = bean.doctor_info
                                    holder.doctorName.text = docInfor?.doctor_name
                                    holder.doctorTitle.text = docInfor?.doctor_title
                                    ImageLoader.load(mContext, ImageOptionsPresets.eduCenterBottomOptions().setUrl(docInfor?.doctor_avatar).setCircle(true).setTarget(holder.doctorHead).build())
                                }
                            }
                            //类型7，10
                            is ViewHolder7 ->{
                                // Type 7 and 10 cards show only their image; no title or text is
                                // set.
                                ImageLoader.load(mContext, ImageOptionsPresets.defaultPortraitOptions().setUrl(bean.image_url).setRadius(doufuRadius).setTarget(holder.img).build())
                            }
                            //视频直播类型8
                            is ViewHolder8 ->{
                                ImageLoader.load(mContext, ImageOptionsPresets.homeFlowLiveOptions().setUrl(bean.image_url).setFadeIn(false).setRadius(doufuRadius).setTarget(holder.liveImg).build())
                                holder.titleTv.text = bean.title
                                //直播：未开始状态-》即将直播，直播中-》观看次数，结束-》回放
                                var tagStr = ""
                                var numStr = "0"
                                if (bean.is_underway == 1) {
                                    tagStr = "直播中"
                                    numStr = "${bean.watch_num}在看"
                                    ImageLoader.load(mContext, ImageOptions.builder().setFallbackRes(R.drawable.ic_flow_live_tag).setTarget(holder.tagIv).build())
                                    holder.tagIv.visibility = View.VISIBLE
                                    holder.liveBottomLay.visibility = View.GONE
                                }
                                var tagBackgroundRes = R.drawable.bg_round_rectangle_ee7b58_ec5b53_2dp
                                if (bean.is_unstart == 1) {
                                    tagStr = "即将直播"
                                    tagBackgroundRes = R.drawable.bg_round_rectangle_4faef9_377ff7_2dp
                                    numStr = "${bean.want_num}想看"
                                    holder.tagIv.visibility = View.GONE
                                    holder.liveBottomLay.visibility = View.VISIBLE
                                    holder.appointmentTv.visibility = View.VISIBLE
                                    holder.appointmentTv.tag = bean
                                    // Tags read by the appointment listener created in
                                    // onCreateViewHolder.
                                    holder.appointmentTv.setTag(R.id.live_bottom_appointment_tv, pos)
                                    // is_subsctibe is the value updateSubscribe writes before
                                    // redrawing this row.
                                    if ("1" == bean.is_subsctibe) {
                                        holder.appointmentTv.text = "已预约"
                                    } else {
                                        holder.appointmentTv.text = "立即预约"
                                    }
                                }
                                if (bean.is_finish == 1) {
                                    tagStr = "回放"
                                    tagBackgroundRes = R.drawable.bg_round_rectangle_666666_2dp
                                    numStr = "${bean.watch_num}观看"
                                    holder.tagIv.visibility = View.GONE
                                    holder.liveBottomLay.visibility = View.VISIBLE
                                    holder.appointmentTv.visibility = View.GONE
                                }
                                holder.tagTv.text = tagStr
                                holder.tagLay.setBackgroundResource(tagBackgroundRes)
                                holder.liveNum.text = numStr
                            }
                            //文章类型11
                            is ViewHolder11 ->{
                                holder.imgIv.visibility = View.VISIBLE
                                ImageLoader.load(mContext, ImageOptionsPresets.homeFlowArticleOptions().setUrl(bean.image_url).setFadeIn(true).setRadius(doufuRadius).setTarget(holder.imgIv).build())
                                holder.titleTv.text = bean.title
                                holder.likeTv.text = DensityUtils.formatCount(bean.like_count.toString(), 1, "w+")
                            }

                            //问专家类型12
                            is ViewHolder12 ->{
                                // Up to four doctors from attach_info fill four fixed slots; slot
                                // n shows only if the list has at least n entries, and entries
                                // past the fourth are ignored. Each entry is cast to
                                // HomeFlowDoctorBean, and a failing cast ends the whole bind in
                                // the outer catch.
                                val doctorInfo = bean.attach_info
                                if (null == doctorInfo || doctorInfo.isEmpty()) {
                                    holder.askDoctorLayout.visibility = View.GONE
                                } else {
                                    holder.askDoctorLayout.visibility = View.VISIBLE
                                    if (doctorInfo.size >= 1) {
                                        holder.doctor1Head.visibility = View.VISIBLE
                                        val data1 = doctorInfo[0] as HomeFlowDoctorBean
                                        ImageLoader.load(mContext, ImageOptionsPresets.eduCenterBottomOptions().setUrl(data1.doctor_avatar).setCircle(true).setTarget(holder.doctor1Head).build())
                                        holder.doctor1Name.text = data1.doctor_name
                                    } else {
                                        holder.doctor1Head.visibility = View.GONE
                                        holder.doctor1Name.text = ""
                                    }
                                    if (doctorInfo.size >= 2) {
                                        holder.doctor2Head.visibility = View.VISIBLE
                                        val data2 = doctorInfo[1] as HomeFlowDoctorBean
                                        ImageLoader.load(mContext, ImageOptionsPresets.eduCenterBottomOptions().setUrl(data2.doctor_avatar).setCircle(true).setTarget(holder.doctor2Head).build())
                                        holder.doctor2Name.text = data2.doctor_name
                                    } else {
                                        holder.doctor2Head.visibility = View.GONE
                                        holder.doctor2Name.text = ""
                                    }
                                    if (doctorInfo.size >= 3) {
                                        holder.doctor3Head.visibility = View.VISIBLE
                                        val data3 = doctorInfo[2] as HomeFlowDoctorBean
                                        ImageLoader.load(mContext, ImageOptionsPresets.eduCenterBottomOptions().setUrl(data3.doctor_avatar).setCircle(true).setTarget(holder.doctor3Head).build())
                                        holder.doctor3Name.text = data3.doctor_name
                                    } else {
                                        holder.doctor3Head.visibility = View.GONE
                                        holder.doctor3Name.text = ""
                                    }
                                    if (doctorInfo.size >= 4) {
                                        holder.doctor4Head.visibility = View.VISIBLE
                                        val data4 = doctorInfo[3] as HomeFlowDoctorBean
                                        ImageLoader.load(mContext, ImageOptionsPresets.eduCenterBottomOptions().setUrl(data4.doctor_avatar).setCircle(true).setTarget(holder.doctor4Head).build())
                                        holder.doctor4Name.text = data4.doctor_name
                                    } else {
                                        holder.doctor4Head.visibility = View.GONE
                                        holder.doctor4Name.text = ""
                                    }
                                }
                                holder.titleTv.text = "      " + bean.title
                            }
                            //药品类型13
                            is ViewHolder13 ->{
                                ImageLoader.load(mContext, ImageOptionsPresets.drugIconOptions().setUrl(bean.image_url).setFadeIn(true).setRadius(doufuRadius).setTarget(holder.imgIv).build())
                                holder.titleTv.text = bean.title
                                holder.priceTv.text = bean.market_price
                                //优惠券
                                if (!TextUtils.isEmpty(bean.coupon)) {
                                    holder.couponTv.visibility = View.VISIBLE
                                    holder.couponTv.text = bean.coupon
                                } else {
                                    holder.couponTv.visibility = View.GONE
                                    holder.couponTv.text = ""
                                }
                                //课程治疗主体，与会员价互斥显示
                                if (!TextUtils.isEmpty(bean.course_treament)) {
                                    holder.vipPriceLay.visibility = View.GONE
                                    holder.courseTv.visibility = View.VISIBLE

                                    holder.courseTv.text = bean.course_treament
                                } else {
                                    //会员价和原价
                                    holder.vipPriceLay.visibility = View.VISIBLE
                                    holder.courseTv.visibility = View.GONE
                                    //vip价格
                                    if (1 == bean.is_vip_product) {
                                        holder.vipPriceTv.visibility = View.VISIBLE
                                        holder.vipTagTv.visibility = View.VISIBLE
                                        holder.vipPriceTv.text = "¥${bean.vip_product_price}"
                                    } else {
                                        holder.vipPriceTv.visibility = View.GONE
                                        holder.vipTagTv.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    } else {
                        // Reached only when flowList is null; the title row is then hidden.
                        titleView?.visibility = View.GONE
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the tiles for templates 1 to 5; other type values change nothing. Each used tile gets
     * its image loaded, its list index under R.id.tag_position, its image under its own view id
     * for doufuClickListener, and the shared click listener. Template 1 uses img1, img3 and img4
     * for images 0 to 2, template 2 uses img1 to img3, template 3 all four, and templates 4 and 5
     * only img1 and img2.
     */
    private fun bindDoufu(holder: TopDoufuAdvViewHolder, data: List<HomeBlockBean.Image>, type: Int) {
        when(type) {
            1 -> {
                adjustDoufuHeights(holder)

                holder.img1.visibility = View.VISIBLE
                ImageLoader.load(mContext, ImageOptionsPresets.doufuOptions().setUrl(data[0].banner).setRadius(doufuRadius).setTarget(holder.img1).build())
                holder.img1.setTag(R.id.tag_position, 0)
                holder.img1.setTag(R.id.home_doufu_adv_img1, data[0])
                holder.img1.setOnClickListener(doufuClickListener)

                holder.img2.visibility = View.GONE

                holder.img3.visibility = View.VISIBLE
                ImageLoader.load(mContext, ImageOptionsPresets.doufuOptions().setUrl(data[1].banner).setRadius(doufuRadius).setTarget(holder.img3).build())
                // In template 1 the third tile carries index 1, since img2 is skipped.
                holder.img3.setTag(R.id.tag_position, 1)
                holder.img3.setTag(R.id.home_doufu_adv_img3, data[1])
                holder.img3.setOnClickListener(doufuClickListener)

                holder.img4.visibility = View.VISIBLE
                ImageLoader.load(mContext, ImageOptionsPresets.doufuOptions().setUrl(data[2].banner).setRadius(doufuRadius).setTarget(holder.img4).build())
                holder.img4.setTag(R.id.tag_position, 2)
                holder.img4.setTag(R.id.home_doufu_adv_img4, data[2])
                holder.img4.setOnClickListener(doufuClickListener)
            }
            2 -> {
                adjustDoufuHeights(holder)

                holder.img1.visibility = View.VISIBLE
                ImageLoader.load(mContext, ImageOptionsPresets.doufuOptions().setUrl(data[0].banner).setRadius(doufuRadius).setTarget(holder.img1).build())
                holder.img1.setTag(R.id.tag_position, 0)
                holder.img1.setTag(R.id.home_doufu_adv_img1, data[0])
                holder.img1.setOnClickListener(doufuClickListener)

                holder.img2.visibility = View.VISIBLE
                ImageLoader.load(mContext, ImageOptionsPresets.doufuOptions().setUrl(data[1].banner).setRadius(doufuRadius).setTarget(holder.img2).build())
                holder.img2.setTag(R.id.tag_position, 1)
                holder.img2.setTag(R.id.home_doufu_adv_img2, data[1])
                holder.img2.setOnClickListener(doufuClickListener)

                holder.img3.visibility = View.VISIBLE
                ImageLoader.load(mContext, ImageOptionsPresets.doufuOptions().setUrl(data[2].banner).setRadius(doufuRadius).setTarget(holder.img3).build())
                holder.img3.setTag(R.id.tag_position, 2)
                holder.img3.setTag(R.id.home_doufu_adv_img3, data[2])
                holder.img3.setOnClickListener(doufuClickListener)

                holder.img4.visibility = View.GONE
            }
            3 -> {
                adjustDoufuHeights(holder)

                holder.img1.visibility = View.VISIBLE
                ImageLoader.load(mContext, ImageOptionsPresets.doufuOptions().setUrl(data[0].banner).setRadius(doufuRadius).setTarget(holder.img1).build())
                holder.img1.setTag(R.id.tag_position, 0)
                holder.img1.setTag(R.id.home_doufu_adv_img1, data[0])
                holder.img1.setOnClickListener(doufuClickListener)

                holder.img2.visibility = View.VISIBLE
                ImageLoader.load(mContext, ImageOptionsPresets.doufuOptions().setUrl(data[1].banner).setRadius(doufuRadius).setTarget(holder.img2).build())
                holder.img2.setTag(R.id.tag_position, 1)
                holder.img2.setTag(R.id.home_doufu_adv_img2, data[1])
                holder.img2.setOnClickListener(doufuClickListener)

                holder.img3.visibility = View.VISIBLE
                ImageLoader.load(mContext, ImageOptionsPresets.doufuOptions().setUrl(data[2].banner).setRadius(doufuRadius).setTarget(holder.img3).build())
                holder.img3.setTag(R.id.tag_position, 2)
                holder.img3.setTag(R.id.home_doufu_adv_img3, data[2])
                holder.img3.setOnClickListener(doufuClickListener)

                holder.img4.visibility = View.VISIBLE
                ImageLoader.load(mContext, ImageOptionsPresets.doufuOptions().setUrl(data[3].banner).setRadius(doufuRadius).setTarget(holder.img4).build())
                holder.img4.setTag(R.id.tag_position, 3)
                holder.img4.setTag(R.id.home_doufu_adv_img4, data[3])
                holder.img4.setOnClickListener(doufuClickListener)
            }
            4 -> {
                holder.img1.visibility = View.VISIBLE
                holder.img2.visibility = View.VISIBLE
                holder.img3.visibility = View.GONE
                holder.img4.visibility = View.GONE

                // Taller tiles for template 4: with halfWidth 498, 498 / 2.06 truncates to 241px.
                val params1 = holder.img1.layoutParams as LinearLayout.LayoutParams
                params1.height = (halfWidth / 2.06).toInt()
                holder.img1.layoutParams = params1

                val params2 = holder.img2.layoutParams as LinearLayout.LayoutParams
                params2.height = (halfWidth / 2.06).toInt()
                holder.img2.layoutParams = params2

                ImageLoader.load(mContext, ImageOptionsPresets.doufuOptions().setUrl(data[0].banner).setRadius(doufuRadius).setTarget(holder.img1).build())
                holder.img1.setTag(R.id.tag_position, 0)
                holder.img1.setTag(R.id.home_doufu_adv_img1, data[0])
                holder.img1.setOnClickListener(doufuClickListener)

                holder.img2.visibility = View.VISIBLE
                ImageLoader.load(mContext, ImageOptionsPresets.doufuOptions().setUrl(data[1].banner).setRadius(doufuRadius).setTarget(holder.img2).build())
                holder.img2.setTag(R.id.tag_position, 1)
                holder.img2.setTag(R.id.home_doufu_adv_img2, data[1])
                holder.img2.setOnClickListener(doufuClickListener)
            }
            5 -> {
                holder.img1.visibility = View.VISIBLE
                holder.img2.visibility = View.VISIBLE
                holder.img3.visibility = View.GONE
                holder.img4.visibility = View.GONE

                // Template 5 is taller still: 498 / 1.74 truncates to 286px.
                val params1 = holder.img1.layoutParams as LinearLayout.LayoutParams
                params1.height = (halfWidth / 1.74).toInt()
                holder.img1.layoutParams = params1

                val params2 = holder.img2.layoutParams as LinearLayout.LayoutParams
                params2.height = (halfWidth / 1.74).toInt()
                holder.img2.layoutParams = params2

                ImageLoader.load(mContext, ImageOptionsPresets.doufuOptions().setUrl(data[0].banner).setRadius(doufuRadius).setTarget(holder.img1).build())
                holder.img1.setTag(R.id.tag_position, 0)
                holder.img1.setTag(R.id.home_doufu_adv_img1, data[0])
                holder.img1.setOnClickListener(doufuClickListener)

                holder.img2.visibility = View.VISIBLE
                ImageLoader.load(mContext, ImageOptionsPresets.doufuOptions().setUrl(data[1].banner).setRadius(doufuRadius).setTarget(holder.img2).build())
                holder.img2.setTag(R.id.tag_position, 1)
                holder.img2.setTag(R.id.home_doufu_adv_img2, data[1])
                holder.img2.setOnClickListener(doufuClickListener)
            }
            else -> {}
        }
    }

    /**
     * Rebuilds the chip row from cateList, one TextView per category. Each chip's click reports
     * its category and index, then restyles every chip by comparing chip text with the clicked
     * category's cname, so two categories with the same cname are highlighted together. The
     * clicked chip is also scrolled toward the centre.
     */
    private fun bindExpertTags(d: TopExpertTagViewHolder) {
        d.tagsLay.removeAllViews()
        var pos = 0
        for (b in cateList) {
            val textView = TextView(mContext)
            // All chips share this id; findViewById on a view checks the view itself first, so the
            // lookup in the click handler returns the chip.
            textView.setId(R.id.home_tags_item_text)
            textView.text = b.cname
            textView.includeFontPadding = false
            // Only the chip at index 0 starts selected, which is channel_cate whenever the result
            // had one.
            if (pos == 0) {
                textView.setTextColor(selectedTextColor)
                textView.setBackgroundResource(R.drawable.bg_round_rectangle_0078fd_20dp)
            } else {
                textView.setTextColor(normalTextColor)
                textView.setBackgroundResource(R.drawable.bg_round_rectangle_ffffff_20dp)
            }

            textView.setTextSize(12f)
            textView.includeFontPadding = false
            textView.gravity = Gravity.CENTER
            textView.setPadding(
                tagHorizontalPadding,
                tagVerticalPadding,
                tagHorizontalPadding,
                tagVerticalPadding
            )

            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.rightMargin = tagRightMargin
            d.tagsLay.addView(textView, lp)
            // Copied into a val so each listener keeps its own index rather than seeing the loop
            // counter's final value.
            val c = pos
            textView.setOnClickListener(object  : View.OnClickListener{
                override fun onClick(view: View?) {
                    itemClickListener?.onCateClick(b, c)

                    val childCount = d.tagsLay.childCount
                    var child: View? = null
                    // The range includes childCount; getChildAt returns null for that index and
                    // the null check skips it.
                    for (i in 0..childCount) {
                        child = d.tagsLay.getChildAt(i)
                        if (child == null || child !is TextView) {
                            continue
                        }
                        val tv = child.findViewById(R.id.home_tags_item_text) as TextView?
                        if(tv == null) {
                            continue
                        }
                        if (b.cname == tv.text) {
                            tv.setTextColor(selectedTextColor)
                            tv.setBackgroundResource(R.drawable.bg_round_rectangle_0078fd_20dp)

                            //将选中的标签滚动到居中位置
                            val cWidth = (screenWidth - child.getWidth()) / 2 - tagRightMargin * 2
                            val scrollX = child.getLeft() - cWidth
                            d.scrollView.smoothScrollTo(scrollX, 0)
                        } else {
                            tv.setTextColor(normalTextColor)
                            tv.setBackgroundResource(R.drawable.bg_round_rectangle_ffffff_20dp)
                        }
                    }
                }
            })
            pos++
        }
    }

    /**
     * Views of position 0; the two icon rows start empty and are filled at bind time.
     */
    class TopBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var banner1 = itemView.findViewById(R.id.banner1) as MyBanner
        var eightLay = itemView.findViewById(R.id.eight_lay) as LinearLayout
        var eightItemLay1 = itemView.findViewById(R.id.eight_item_lay1) as LinearLayout
        var eightItemLay2 = itemView.findViewById(R.id.eight_item_lay2) as LinearLayout
        var banner2 = itemView.findViewById(R.id.banner2) as MyBanner
        var bottomEmptyView = itemView.findViewById(R.id.bottom_empty_view) as View
    }

    /**
     * Four tile slots whose ids double as the keys under which bindDoufu stores each tile's image.
     */
    class TopDoufuAdvViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img1 = itemView.findViewById(R.id.home_doufu_adv_img1) as ImageView
        var img2 = itemView.findViewById(R.id.home_doufu_adv_img2) as ImageView
        var img3 = itemView.findViewById(R.id.home_doufu_adv_img3) as ImageView
        var img4 = itemView.findViewById(R.id.home_doufu_adv_img4) as ImageView
        var advLayout = itemView.findViewById(R.id.home_adv_layout) as LinearLayout
    }

    /**
     * tagsLay inside the horizontal scroller receives one TextView per category from
     * bindExpertTags.
     */
    class TopExpertTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var scrollView =
            itemView.findViewById(R.id.home_expert_tags_h_scrollview) as MyHorizontalScrollView
        var containerLayout = itemView.findViewById(R.id.layout) as LinearLayout
        var tagsLay = itemView.findViewById(R.id.home_expert_tags_h_lay) as LinearLayout
        var moreTv = itemView.findViewById(R.id.expert_tags_more_tv) as TextView
    }

    /**
     * bottomMoreLay is the see-all area, toggled per position so only the last doctor row shows
     * it.
     */
    class ExpertViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var headImg = itemView.findViewById(R.id.home_expert_headimg) as ImageView
        var name = itemView.findViewById(R.id.home_expert_name) as TextView
        var title = itemView.findViewById(R.id.home_expert_title) as TextView
        var hospital = itemView.findViewById(R.id.home_expert_hospital) as TextView
        var good = itemView.findViewById(R.id.home_expert_good) as TextView
        var ask = itemView.findViewById(R.id.home_expert_ask) as TextView
        var expertLayout = itemView.findViewById(R.id.expert_layout) as RelativeLayout
        var bottomMore = itemView.findViewById(R.id.expert_bottom_more) as TextView
        var bottomMoreLay = itemView.findViewById(R.id.expert_bottom_more_lay) as LinearLayout
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTv =
            itemView.findViewById(R.id.home_adapter_title_tv) as TextView
    }

    class ViewHolder1(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgIv = itemView.findViewById(R.id.img_iv) as ImageView //卡片图片
        var titleTv = itemView.findViewById(R.id.title_tv) as TextView //标题
        var tagTv = itemView.findViewById(R.id.article_tag_tv) as TextView //文章标签
        var contentTv = itemView.findViewById(R.id.arcitle_content_tv) as TextView //文章精简内容
        var doctorLay = itemView.findViewById(R.id.arcitle_doctor_lay) as LinearLayout //专家区域

        //专家头像
        var doctorHead = itemView.findViewById(R.id.doctor_head_iv) as ImageView

        //专家名字和职称
        var doctorName = itemView.findViewById(R.id.doctor_name_tv) as TextView
        var doctorTitle = itemView.findViewById(R.id.doctor_title_tv) as TextView
        var listenNum = itemView.findViewById(R.id.listen_num_tv) as TextView
    }

    class ViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var doctorHead = itemView.findViewById(R.id.doctor_head_iv) as ImageView //专家头像
        var titleTv = itemView.findViewById(R.id.title_tv) as TextView //标题
        var listenNum = itemView.findViewById(R.id.listen_num_tv) as TextView //收听次数
        //专家名字和职称
        var doctorName = itemView.findViewById(R.id.doctor_name_tv) as TextView
        var doctorTitle = itemView.findViewById(R.id.doctor_title_tv) as TextView
        var durationTv = itemView.findViewById(R.id.audio_duration_tv) as TextView //时长
    }

    class ViewHolder3(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgIv = itemView.findViewById(R.id.img_iv) as ImageView //卡片图片
        var doctorHead = itemView.findViewById(R.id.doctor_head_iv) as ImageView //专家头像
        var titleTv = itemView.findViewById(R.id.title_tv) as TextView //标题
        var listenNum = itemView.findViewById(R.id.listen_num_tv) as TextView //观看次数
        //专家名字和职称
        var doctorName = itemView.findViewById(R.id.doctor_name_tv) as TextView
        var doctorTitle = itemView.findViewById(R.id.doctor_title_tv) as TextView
        var durationTv = itemView.findViewById(R.id.duration_tv) as TextView //时长
    }

    class ViewHolder4(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleTv = itemView.findViewById(R.id.title_tv) as TextView //标题
        var analysisTv = itemView.findViewById(R.id.disease_analysis_tv) as TextView //病情分析
        //专家头像
        var doctorHead = itemView.findViewById(R.id.doctor_head_iv) as ImageView
        var listenNum = itemView.findViewById(R.id.listen_num_tv) as TextView
        //专家名字和职称
        var doctorName = itemView.findViewById(R.id.doctor_name_tv) as TextView
        var doctorTitle = itemView.findViewById(R.id.doctor_title_tv) as TextView
    }

    //类型7，10
    class ViewHolder7(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img = itemView.findViewById(R.id.img_iv) as ImageView //卡片图片
    }

    //视频直播类型8
    class ViewHolder8(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var liveBottomLay = itemView.findViewById(R.id.live_bottom_lay) as RelativeLayout //状态区布局
        /**
         * Its id is also the key under which bind stores the card position for the appointment
         * click.
         */
        var appointmentTv = itemView.findViewById(R.id.live_bottom_appointment_tv) as TextView //预约按钮
        var tagLay = itemView.findViewById(R.id.live_tag_lay) as LinearLayout //视频直播标签的背景
        var titleTv = itemView.findViewById(R.id.title_tv) as TextView //标题
        var liveImg = itemView.findViewById(R.id.live_img_iv) as ImageView //卡片图片
        var tagTv = itemView.findViewById(R.id.live_tag_tv) as TextView //视频直播标签
        var tagIv = itemView.findViewById(R.id.live_tag_iv) as ImageView //视频直播标签图标
        /**
         * Shows the state-dependent count built in bind.
         */
        var liveNum = itemView.findViewById(R.id.live_num_tv) as TextView
    }

    //文章类型11
    class ViewHolder11(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgIv = itemView.findViewById(R.id.img_iv) as ImageView //卡片图片
        var titleTv = itemView.findViewById(R.id.title_tv) as TextView //标题
        var likeTv = itemView.findViewById(R.id.circle_article_like_tv) as TextView //文章点赞数
    }

    //问专家类型12
    class ViewHolder12(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleTv = itemView.findViewById(R.id.title_tv) as TextView //标题

        /**
         * Four fixed doctor slots, filled in order from attach_info; unused slots are hidden and
         * their names cleared.
         */
        var doctor1Head = itemView.findViewById(R.id.circle_ask_doctor_1_head_iv) as ImageView
        var doctor1Name = itemView.findViewById(R.id.circle_ask_doctor_1_name_tv) as TextView

        var doctor2Head = itemView.findViewById(R.id.circle_ask_doctor_2_head_iv) as ImageView
        var doctor2Name = itemView.findViewById(R.id.circle_ask_doctor_2_name_tv) as TextView

        var doctor3Head = itemView.findViewById(R.id.circle_ask_doctor_3_head_iv) as ImageView
        var doctor3Name = itemView.findViewById(R.id.circle_ask_doctor_3_name_tv) as TextView

        var doctor4Head = itemView.findViewById(R.id.circle_ask_doctor_4_head_iv) as ImageView
        var doctor4Name = itemView.findViewById(R.id.circle_ask_doctor_4_name_tv) as TextView

        var askDoctorLayout =
            itemView.findViewById(R.id.circle_ask_doctor_layout) as LinearLayout //专家区域
    }

    //类型13
    class ViewHolder13(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgIv = itemView.findViewById(R.id.img_iv) as ImageView //卡片图片
        var titleTv = itemView.findViewById(R.id.title_tv) as TextView //标题
        var priceTv = itemView.findViewById(R.id.drug_price_tv) as TextView //原价
        var vipPriceTv = itemView.findViewById(R.id.drug_vip_price_tv) as TextView //vip价
        var vipTagTv = itemView.findViewById(R.id.vip_tag_tv) as TextView //vip价标识
        var couponTv = itemView.findViewById(R.id.coupon_tv) as TextView //优惠券
        var courseTv = itemView.findViewById(R.id.course_treament_tv) as TextView //课程治疗主体
        var vipPriceLay = itemView.findViewById(R.id.vip_price_lay) as LinearLayout //会员价布局区域
    }
}
