/*
 * Renders a two-column staggered feed of HomeFlowBean cards as one section of a vlayout
 * DelegateAdapter, choosing a card layout from each bean's typeid. getItemViewType turns the
 * typeid into a view type code. onCreateViewHolder inflates the matching layout and sizes its
 * image from an approximate column width. onBindViewHolder fills the holder and stores the bean in
 * the item view's tag. One shared click listener reads that tag back and passes the bean to the
 * listener given through setItemListener, while updateData is the only way the backing list is
 * replaced or extended.
 */
package com.selrero.perfectdoc.app.home.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.HomeFlowBean
import com.selrero.perfectdoc.data.bean.home.HomeFlowDoctorBean
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.yx_imageloader.ImageRequest
import com.selrero.yx_imageloader.ImageRequestBuilder

/**
 * The context is taken at construction because the dimension fields below are computed once from
 * it; assigning a different context later does not recompute them.
 */
class HomeFlowAdapter(mContext: Context) :
    DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Declared before the dimension fields because Kotlin runs property initializers in
     * declaration order, and those initializers read this value.
     */
    var context: Context = mContext
    /**
     * Becomes null after updateData(null, false). Every reader in this class treats null as an
     * empty list: the count is 0, the view type falls back to 13, binding does nothing, and an
     * append recreates the list.
     */
    private var flowList: MutableList<HomeFlowBean>? = ArrayList()

    private val sideGap = DensityUtils.dp2px(context, 9f) //侧边间隙
    private val topGap = DensityUtils.dp2px(context, 8f) //竖直方向间隙
    private val edgeGap = DensityUtils.dp2px(context, 12f) //方块左右距离屏幕边缘
    private val padding = DensityUtils.dp2px(context, 16f)
    private val screenWidth = DensityUtils.getScreenWidth(context)
    /**
     * Approximates the pixel width of one column: half the screen minus one edge margin and half
     * the horizontal gap, the same margins onCreateLayoutHelper applies. For example, with
     * screenWidth 1080, sideGap 27 and edgeGap 36, the result is 540 - (13 + 36) = 491, because 27
     * / 2 is integer division; the exact column width would be (1080 - 72 - 27) / 2 = 490.5.
     */
    private val cardHeight = (screenWidth / 2) - (sideGap / 2 + edgeGap)

    /**
     * Receives taps forwarded by clickListener. Until setItemListener is called it stays null, and
     * taps are dropped silently.
     */
    private var itemListener: HomeFlowAdapter.ItemClickListener? = null

    override fun getItemCount(): Int {
        return flowList?.size ?: 0
    }

    /**
     * Maps each typeid to a view type code between 13 and 23 that onCreateViewHolder switches on;
     * typeid 7 gives 18 and typeid 10 gives 20, and both codes share one layout. Codes only need
     * to be distinct from each other within this adapter.
     */
    override fun getItemViewType(position: Int): Int {
        try {
            flowList?.let {
                // An out-of-range position throws here. The catch below logs it, and the method
                // then falls back like an unknown typeid.
                when (it[position].typeid) {
                    1 -> {
                        return 13
                    }
                    2 -> {
                        return 14
                    }
                    3 -> {
                        return 15
                    }
                    4 -> {  //病情分析
                        return 16
                    }
                    7 -> {
                        return 18
                    }
                    8 -> {  //直播
                        return 19
                    }
                    10 -> {
                        return 20
                    }
                    11 -> {  //圈子文章
                        return 21
                    }
                    12 -> {  //圈子提问
                        return 22
                    }
                    13 -> {  //好药房
                        return 23
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached for any typeid not listed above, for a null list, or after a caught exception,
        // so those items render as the image-and-title card.
        return 13
    }

    /**
     * The whole bind runs inside one try. An exception partway, such as a failed cast, stops the
     * remaining assignments for that item and is only logged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            flowList?.let { flowList ->
                val homeFlowBean = flowList[position]
                // Reset on every bind because holders are recycled. This keeps the tag pointing at
                // the bean now at this position, which is what clickListener reads.
                holder.itemView.tag = homeFlowBean
                holder.itemView.setOnClickListener(clickListener)
                when (holder) {
                    is ViewHolder1 -> {
                        holder.image.visibility = View.VISIBLE
                        ImageLoader.load(
                            context,
                            ImageRequestBuilder.cardBuilder()
                                .url(homeFlowBean.img_path)
                                .centerCrop(true)
                                .cornerRadius(6)
                                .into(holder.image)
                                .build()
                        )
                        holder.title.text = homeFlowBean.title
                    }
                    is ViewHolder2 -> {
                        holder.title.text = homeFlowBean.title
                        holder.listenNum.text = "${homeFlowBean.viewnums}人听过"
                        holder.audioDuration.text = homeFlowBean.length

                        val doctorInfo = homeFlowBean.doctor_info
                        doctorInfo?.let {
                            holder.doctorName.text = it.doctor_name
                            holder.doctorTitle.text = it.doctor_title
                            ImageLoader.load(
                                context,
                                ImageRequestBuilder.builder()
                                    .url(it.doctor_avatar)
                                    .circle(true)
                                    .into(holder.avatar)
                                    .build()
                            )
                        }
                    }
                    is ViewHolder3 -> {
                        // TextUtils.isEmpty is true for both a null and an empty path, so either
                        // one hides the image. The else branch shows it again, because a recycled
                        // holder may still be hidden from an earlier bean.
                        if (TextUtils.isEmpty(homeFlowBean.img_path)) {
                            holder.image.visibility = View.GONE
                        } else {
                            holder.image.visibility = View.VISIBLE
                            ImageLoader.load(
                                context,
                                ImageRequestBuilder.builder()
                                    .url(homeFlowBean.img_path)
                                    .centerCrop(true)
                                    .cornerRadius(6)
                                    .into(holder.image)
                                    .build()
                            )
                        }
                        holder.title.text = homeFlowBean.title
                        // Same counter field as the audio card, shown with a different suffix for
                        // this card type.
                        holder.listenNum.text = "${homeFlowBean.viewnums}人看过"
                        holder.duration.text = homeFlowBean.length

                        val doctorInfo = homeFlowBean.doctor_info
                        doctorInfo?.let {
                            holder.doctorName.text = it.doctor_name
                            holder.doctorTitle.text = it.doctor_title
                            ImageLoader.load(
                                context,
                                ImageRequestBuilder.builder()
                                    .url(it.doctor_avatar)
                                    .circle(true)
                                    .into(holder.doctorAvatar)
                                    .build()
                            )
                        }
                    }
                    is ViewHolder4 -> {  //病情分析
                        holder.title.text = homeFlowBean.title
                        holder.listenNum.text = "${homeFlowBean.viewnums}浏览量"
                        // content is prefixed with a fixed label before display.
                        holder.diseaseAnalysis.text = "病情分析：${homeFlowBean.content}"

                        val doctorInfo = homeFlowBean.doctor_info
                        doctorInfo?.let {
                            holder.doctorName.text = it.doctor_name
                            holder.doctorTitle.text = it.doctor_title
                            ImageLoader.load(
                                context,
                                ImageRequestBuilder.builder()
                                    .url(it.doctor_avatar)
                                    .circle(true)
                                    .into(holder.doctorAvatar)
                                    .build()
                            )
                        }
                    }
                    is ViewHolder7 -> {
                        // Only the image is bound for this card. Its height was fixed once in
                        // onCreateViewHolder, and no text fields exist in this holder.
                        ImageLoader.load(
                            context,
                            ImageRequestBuilder.builder()
                                .url(homeFlowBean.image_url)
                                .cornerRadius(6)
                                .into(holder.image)
                                .build()
                        )
                    }
                    is ViewHolder8 -> {  //直播
                        ImageLoader.load(
                            context,
                            ImageRequestBuilder.liveBuilder()
                                .url(homeFlowBean.image_url)
                                .centerCrop(false)
                                .cornerRadius(6)
                                .into(holder.liveImg)
                                .build()
                        )
                        holder.title.text = homeFlowBean.title

                        // These defaults survive when none of the three live flags is 1: an empty
                        // tag text, a count of 0 and the first background drawable.
                        var liveTag = ""
                        var liveNum = "0"
                        var drawable = R.drawable.bg_round_rectangle_ee7b58_ec5b53_2dp
                        // 1.直播中 2.即将开始 3.结束回放
                        if (homeFlowBean.is_underway == 1) {
                            //直播中
                            liveTag = "直播中"
                            liveNum = "${homeFlowBean.watch_num}在看"
                            // Even a local drawable goes through ImageLoader, using a resource
                            // request instead of a URL.
                            ImageLoader.load(
                                context,
                                ImageRequest.newBuilder()
                                    .resource(R.drawable.ic_flow_live_tag)
                                    .into(holder.liveTagIcon)
                                    .build()
                            )
                            holder.liveTagIcon.visibility = View.VISIBLE
                            holder.liveBottomLay.visibility = View.GONE
                        }
                        // Hides the badge icon and the duration label and shows the appointment
                        // label in the bottom area.
                        if (homeFlowBean.is_unstart == 1) {
                            //即将开始
                            liveTag = "即将直播"
                            liveNum = "${homeFlowBean.want_num}想看"
                            drawable = R.drawable.bg_round_rectangle_4faef9_377ff7_2dp
                            holder.liveTagIcon.visibility = View.GONE
                            holder.liveBottomLay.visibility = View.GONE
                            holder.liveBottomDuration.visibility = View.GONE
                            holder.liveBottomAppointment.visibility = View.VISIBLE
                        }
                        if (homeFlowBean.is_finish == 1) {
                            //结束回放
                            liveTag = "回放"
                            // The replay count reuses watch_num, the same field the live state
                            // uses, with a different suffix.
                            liveNum = "${homeFlowBean.watch_num}观看"
                            drawable = R.drawable.bg_round_rectangle_666666_2dp
                            holder.liveTagIcon.visibility = View.GONE
                            holder.liveBottomLay.visibility = View.GONE
                            holder.liveBottomDuration.visibility = View.VISIBLE
                            holder.liveBottomAppointment.visibility = View.GONE
                            // Uses duration, which differs from the length field the audio and
                            // video cards display.
                            holder.liveBottomDuration.text = homeFlowBean.duration
                        }

                        // Applied only after all three checks, so just the final state's text,
                        // count and background reach the views.
                        holder.liveTagText.text = liveTag
                        holder.liveTagLay.setBackgroundResource(drawable)
                        holder.liveNum.text = liveNum
                    }
                    is ViewHolder11 -> { //圈子文章
                        holder.image.visibility = View.VISIBLE
                        ImageLoader.load(
                            context,
                            ImageRequestBuilder.cardBuilder()
                                .url(homeFlowBean.image_url)
                                .centerCrop(true)
                                .cornerRadius(6)
                                .into(holder.image)
                                .build()
                        )
                        holder.title.text = homeFlowBean.title
                        holder.likeCount.text = DensityUtils.formatNumber(homeFlowBean.like_count.toString(),1,"w+")
                    }
                    is ViewHolder12 -> { //圈子提问
                        val attachInfo = homeFlowBean.attach_info
                        if (!attachInfo.isNullOrEmpty()) {
                            holder.doctorLayout.visibility = View.VISIBLE
                            // Only the first four entries are shown, each in its own slot. Slots
                            // past the list size are cleared.
                            if (attachInfo.size >= 1) {  //1
                                // Each element is cast to HomeFlowDoctorBean. An element of
                                // another type throws, and the outer catch logs it, which leaves
                                // the later slots and the title unbound for this item.
                                val info1 = attachInfo[0] as HomeFlowDoctorBean
                                ImageLoader.load(
                                    context,
                                    ImageRequestBuilder.builder()
                                        .url(info1.doctor_avatar)
                                        .circle(true)
                                        .into(holder.doctor1Head)
                                        .build()
                                )
                                holder.doctor1Name.text = info1.doctor_name
                            }
                            if (attachInfo.size >= 2) { //2
                                val info1 = attachInfo[1] as HomeFlowDoctorBean
                                ImageLoader.load(
                                    context,
                                    ImageRequestBuilder.builder()
                                        .url(info1.doctor_avatar)
                                        .circle(true)
                                        .into(holder.doctor2Head)
                                        .build()
                                )
                                holder.doctor2Name.text = info1.doctor_name
                            } else {
                                holder.doctor2Head.setImageDrawable(null)
                                holder.doctor2Name.text = ""
                            }
                            if (attachInfo.size >= 3) { //3
                                val info1 = attachInfo[2] as HomeFlowDoctorBean
                                ImageLoader.load(
                                    context,
                                    ImageRequestBuilder.builder()
                                        .url(info1.doctor_avatar)
                                        .circle(true)
                                        .into(holder.doctor3Head)
                                        .build()
                                )
                                holder.doctor3Name.text = info1.doctor_name
                            } else {
                                holder.doctor3Head.setImageDrawable(null)
                                holder.doctor3Name.text = ""
                            }
                            if (attachInfo.size >= 4) { //4
                                val info1 = attachInfo[3] as HomeFlowDoctorBean
                                ImageLoader.load(
                                    context,
                                    ImageRequestBuilder.builder()
                                        .url(info1.doctor_avatar)
                                        .circle(true)
                                        .into(holder.doctor4Head)
                                        .build()
                                )
                                holder.doctor4Name.text = info1.doctor_name
                            } else {
                                holder.doctor4Head.setImageDrawable(null)
                                holder.doctor4Name.text = ""
                            }
                        } else {
                            // Hides all four slots together by hiding their shared container.
                            // Their old contents stay in place until the next non-empty bind
                            // overwrites or clears them.
                            holder.doctorLayout.visibility = View.GONE
                        }

                        // The leading spaces are part of the displayed text and indent the first
                        // line of the title.
                        holder.title.text = "      ${homeFlowBean.title}"
                    }
                    is ViewHolder13 -> { //好药房
                        ImageLoader.load(
                            context,
                            ImageRequestBuilder.builder()
                                .url(homeFlowBean.image_url)
                                .centerCrop(true)
                                .cornerRadius(6)
                                .into(holder.image)
                                .build()
                        )
                        holder.title.text = homeFlowBean.title
                        holder.price.text = homeFlowBean.market_price
                        // Both VIP views are set in each branch, so a recycled holder never keeps
                        // the previous item's VIP state.
                        if (homeFlowBean.is_vip_product == 1) { //显示会员价
                            holder.vipPrice.visibility = View.VISIBLE
                            holder.vipTag.visibility = View.VISIBLE
                            holder.vipPrice.text = homeFlowBean.vip_product_price
                        } else {
                            holder.vipPrice.visibility = View.GONE
                            holder.vipTag.visibility = View.GONE
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflates each view with attachToRoot false, so RecyclerView attaches it. Image heights come
     * from cardHeight: dividing by 1.78 gives a wide image (491 gives 275 after truncation),
     * dividing by 0.68 gives a tall one (491 gives 722), and the pharmacy card uses cardHeight
     * itself. Heights are set here once per holder rather than on every bind.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            13 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_home_flow_1, parent, false)
                val viewHolder = ViewHolder1(view)
                // This cast must match the image's parent container type in adapter_home_flow_1. A
                // mismatch throws a ClassCastException here, outside any try.
                val imgLp = viewHolder.image.layoutParams as LinearLayout.LayoutParams
                imgLp.height = (cardHeight / 1.78).toInt() //设置图片高度
                viewHolder.image.layoutParams = imgLp //应用参数
                viewHolder
            }
            14 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_home_flow_2, parent, false)
                ViewHolder2(view)
            }
            15 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_home_flow_3, parent, false)
                val viewHolder = ViewHolder3(view)
                // Unlike the other cards, the image in adapter_home_flow_3 sits in a
                // RelativeLayout, so its layout params are cast to that type.
                val imgLp = viewHolder.image.layoutParams as RelativeLayout.LayoutParams
                imgLp.height = (cardHeight / 1.78).toInt() //设置图片高度
                viewHolder.image.layoutParams = imgLp //应用参数
                viewHolder
            }
            16 -> {  //病情分析
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_home_flow_4, parent, false)
                ViewHolder4(view)
            }
            // Both codes build the same image-only holder from adapter_home_flow_7.
            18,
            20 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_home_flow_7, parent, false)
                val viewHolder = ViewHolder7(view)
                val imgLp = viewHolder.image.layoutParams as LinearLayout.LayoutParams
                imgLp.height = (cardHeight / 0.68).toInt() //设置图片高度
                viewHolder.image.layoutParams = imgLp //应用参数
                viewHolder
            }
            19 -> {  //直播
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_home_flow_8, parent, false)
                ViewHolder8(view)
            }
            21 -> {  //圈子文章
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_home_flow_11, parent, false)
                val viewHolder = ViewHolder11(view)
                val imgLp = viewHolder.image.layoutParams as LinearLayout.LayoutParams
                imgLp.height = (cardHeight / 1.78).toInt() //设置图片高度
                viewHolder.image.layoutParams = imgLp //应用参数
                viewHolder
            }
            22 -> {  //圈子提问
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_home_flow_12, parent, false)
                ViewHolder12(view)
            }
            23 -> {  //好药房
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_home_flow_13, parent, false)
                val viewHolder = ViewHolder13(view)
                val imgLp = viewHolder.image.layoutParams as LinearLayout.LayoutParams
                imgLp.height = cardHeight //设置图片高度
                viewHolder.image.layoutParams = imgLp //应用参数
                viewHolder
            }
            else -> {
                // Unlike code 13, this fallback keeps the image height as inflated instead of
                // deriving it from cardHeight.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_home_flow_1, parent, false)
                ViewHolder1(view)
            }
        }
    }

    //两列，设置边距与间隙
    override fun onCreateLayoutHelper(): LayoutHelper {
        // Both side margins equal edgeGap and the horizontal gap equals sideGap, the same values
        // cardHeight subtracts, so image heights follow the real column width. Dividing by 1
        // leaves sideGap unchanged, and vertical spacing between cards is topGap.
        val layoutHelper = StaggeredGridLayoutHelper(2)
        layoutHelper.setMarginLeft(edgeGap)
        layoutHelper.setMarginRight(edgeGap)
        layoutHelper.setVGap(topGap)
        layoutHelper.setHGap(sideGap / 1)
        return layoutHelper
    }

    /**
     * Views are looked up once per holder. Because each field is declared non-null, an id missing
     * from the inflated layout makes construction throw instead of yielding a null view.
     */
    class ViewHolder1(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var image: ImageView = itemView.findViewById(R.id.img_iv)
        var title: TextView = itemView.findViewById(R.id.title_tv)
    }

    class ViewHolder2(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var avatar: ImageView = itemView.findViewById(R.id.doctor_head_iv)
        var title: TextView = itemView.findViewById(R.id.title_tv)
        var listenNum: TextView = itemView.findViewById(R.id.listen_num_tv)
        var doctorName: TextView = itemView.findViewById(R.id.doctor_name_tv)
        var doctorTitle: TextView = itemView.findViewById(R.id.doctor_title_tv)
        var audioDuration: TextView = itemView.findViewById(R.id.audio_duration_tv)
    }

    class ViewHolder3(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var image: ImageView = itemView.findViewById(R.id.img_iv)
        var doctorAvatar: ImageView = itemView.findViewById(R.id.doctor_head_iv)
        var title: TextView = itemView.findViewById(R.id.title_tv)
        var listenNum: TextView = itemView.findViewById(R.id.listen_num_tv)
        var doctorName: TextView = itemView.findViewById(R.id.doctor_name_tv)
        var doctorTitle: TextView = itemView.findViewById(R.id.doctor_title_tv)
        var duration: TextView = itemView.findViewById(R.id.duration_tv)
    }

    class ViewHolder4(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title_tv)
        var diseaseAnalysis: TextView = itemView.findViewById(R.id.disease_analysis_tv)
        var doctorAvatar: ImageView = itemView.findViewById(R.id.doctor_head_iv)
        var listenNum: TextView = itemView.findViewById(R.id.listen_num_tv)
        var doctorName: TextView = itemView.findViewById(R.id.doctor_name_tv)
        var doctorTitle: TextView = itemView.findViewById(R.id.doctor_title_tv)
    }

    /**
     * Used for view types 18 and 20, and binds nothing but the image.
     */
    class ViewHolder7(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var image: ImageView = itemView.findViewById(R.id.img_iv)
    }

    /**
     * Holds the live card's status badge, viewer count and bottom area, which onBindViewHolder
     * switches between the live, upcoming and replay states.
     */
    class ViewHolder8(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var liveBottomLay: RelativeLayout = itemView.findViewById(R.id.live_bottom_lay)
        var liveBottomDuration: TextView = itemView.findViewById(R.id.live_bottom_duration_tv)
        var liveBottomAppointment: TextView = itemView.findViewById(R.id.live_bottom_appointment_tv)
        var liveTagLay: LinearLayout = itemView.findViewById(R.id.live_tag_lay)
        var title: TextView = itemView.findViewById(R.id.title_tv)
        var liveImg: ImageView = itemView.findViewById(R.id.live_img_iv)
        var liveTagText: TextView = itemView.findViewById(R.id.live_tag_tv)
        var liveTagIcon: ImageView = itemView.findViewById(R.id.live_tag_iv)
        var liveNum: TextView = itemView.findViewById(R.id.live_num_tv)

    }

    class ViewHolder11(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var image: ImageView = itemView.findViewById(R.id.img_iv)
        var title: TextView = itemView.findViewById(R.id.title_tv)
        var likeCount: TextView = itemView.findViewById(R.id.circle_article_like_tv)
    }

    /**
     * Four fixed avatar-and-name slots are filled from attach_info, and doctorLayout hides or
     * shows all of them together.
     */
    class ViewHolder12(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title_tv)
        var doctor1Head: ImageView = itemView.findViewById(R.id.circle_ask_doctor_1_head_iv)
        var doctor1Name: TextView = itemView.findViewById(R.id.circle_ask_doctor_1_name_tv)
        var doctor2Head: ImageView = itemView.findViewById(R.id.circle_ask_doctor_2_head_iv)
        var doctor2Name: TextView = itemView.findViewById(R.id.circle_ask_doctor_2_name_tv)
        var doctor3Head: ImageView = itemView.findViewById(R.id.circle_ask_doctor_3_head_iv)
        var doctor3Name: TextView = itemView.findViewById(R.id.circle_ask_doctor_3_name_tv)
        var doctor4Head: ImageView = itemView.findViewById(R.id.circle_ask_doctor_4_head_iv)
        var doctor4Name: TextView = itemView.findViewById(R.id.circle_ask_doctor_4_name_tv)
        var doctorLayout: LinearLayout = itemView.findViewById(R.id.circle_ask_doctor_layout)
    }

    class ViewHolder13(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var image: ImageView = itemView.findViewById(R.id.img_iv)
        var title: TextView = itemView.findViewById(R.id.title_tv)
        var price: TextView = itemView.findViewById(R.id.drug_price_tv)
        var vipPrice: TextView = itemView.findViewById(R.id.drug_vip_price_tv)
        var vipTag: TextView = itemView.findViewById(R.id.vip_tag_tv)
    }

    /**
     * Receives the bean that onBindViewHolder stored in the tapped item view's tag.
     */
    interface ItemClickListener {
        fun onItemClick(homeFlowBean: HomeFlowBean)
    }

    /**
     * One listener instance is shared by all items and relies on onBindViewHolder having set each
     * item view's tag to its bean. If the tag is not a HomeFlowBean, the cast fails and the tap is
     * only logged.
     */
    private val clickListener = View.OnClickListener { view ->
        try {
            val homeFlowBean = view.tag as HomeFlowBean
            itemListener?.onItemClick(homeFlowBean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces any earlier listener, so only one receiver gets taps at a time.
     */
    fun setItemListener(myItemClickListener: HomeFlowAdapter.ItemClickListener) {
        this.itemListener = myItemClickListener
    }

    /**
     * 更新数据
     * @param list 信息列表
     * @param append true：添加数据；false：清空并添加数据
     */
    fun updateData(list: List<HomeFlowBean>?, append: Boolean) {
        // In append mode a null list changes nothing and sends no notification. A list left null
        // by an earlier replace is recreated before the items are added.
        if (append) {
            list?.let {
                if (flowList == null) {
                    flowList = ArrayList()
                }
                flowList!!.addAll(it)
                // Notifies a full change rather than an inserted range, so every visible card is
                // rebound after each append.
                notifyDataSetChanged()
            }
        } else {
            // Copies the given items into a new mutable list, so later appends never modify the
            // caller's list. A null argument leaves flowList null, which empties the section.
            flowList = list?.toTypedArray()?.toMutableList()
            notifyDataSetChanged()
        }

    }
}
