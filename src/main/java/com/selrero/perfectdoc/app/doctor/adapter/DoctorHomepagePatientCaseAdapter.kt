/*
 * Binds the patient case list of a doctor's homepage to item views through a ListAdapter, which
 * uses DIFF_CALLBACK to decide which rows changed after a new list is submitted.
 * onCreateViewHolder inflates a row through ViewHolder.create. onBindViewHolder then fills in the
 * title, summary, counters and like and collect icons, and wires the three constructor callbacks.
 * Next it shows one media area chosen by case_content.media_type. Finally it rounds only the outer
 * corners of the first and last rows.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.home.patientcase.adapter.PatientCasePictureAdapter
import com.selrero.perfectdoc.app.home.patientcase.adapter.PatientCasePictureItemDecoration
import com.selrero.perfectdoc.data.bean.home.PatientCaseBean
import com.selrero.perfectdoc.databinding.AdapterDoctorHomePatientCaseBinding
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

/**
 * 医生个人主页-病例讨论
 */
class DoctorHomepagePatientCaseAdapter(
        private val click: (caseBean: PatientCaseBean, position: Int) -> Unit,
        private val collectClick: (caseBean: PatientCaseBean, position: Int) -> Unit,
        private val likeClick: (caseBean: PatientCaseBean, position: Int) -> Unit
) : ListAdapter<PatientCaseBean, DoctorHomepagePatientCaseAdapter.ViewHolder>(DIFF_CALLBACK){
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PatientCaseBean>() {
            override fun areItemsTheSame(oldItem: PatientCaseBean, newItem: PatientCaseBean): Boolean {
                return oldItem.id == newItem.id
            }

            // The check relies on PatientCaseBean's equals. If that class does not override it,
            // this is identity, so every newly built instance counts as changed and is rebound.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: PatientCaseBean, newItem: PatientCaseBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ViewHolder(val binding: AdapterDoctorHomePatientCaseBinding): RecyclerView.ViewHolder(binding.root){
        /**
         * Holds 8dp converted to pixels. It is computed once per holder, on first use, and reused
         * for every later bind of that holder.
         */
        val radius by lazy{DensityUtils.dp2px(binding.root.context,8.0f).toFloat()}
        companion object Factory{
            /**
             * Inflates with attachToRoot false because RecyclerView attaches the item view to the
             * parent itself.
             */
            fun create(parent:ViewGroup): ViewHolder {
                val layoutInflater=LayoutInflater.from(parent.context)
                val binding=AdapterDoctorHomePatientCaseBinding.inflate(layoutInflater,parent,false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val item=getItem(position)
            //是否是精选
            if (item.isHandPick) {
                handPickText.visibility=View.VISIBLE
                // The title is prefixed with two full-width spaces only when handPickText is
                // visible, which indents its first line.
                patientCaseTitleText.text = "　　${item.title}"
            }
            else{
                handPickText.visibility=View.GONE
                patientCaseTitleText.text=item.title
            }

            //病例文字内容
            if(TextUtils.isEmpty(item.case_content?.media_summary)){
                patientCaseContentText.visibility=View.GONE
            }
            else{
                patientCaseContentText.text=item.case_content?.media_summary
                patientCaseContentText.visibility=View.VISIBLE
            }
            //观看数
            watchCountText.text=item.showViewNum
            //收藏数
            collectText.text=item.collectNum
            //喜欢数
            likeCountText.text=item.likeNum
            // The counters are assigned to text directly, so showViewNum, collectNum and likeNum
            // are shown as the bean holds them.
            patientCaseKindText.text=item.realCaseTypeName

            // Both branches set an icon, so a recycled row never keeps the previous item's like or
            // collect state.
            if(item.isLike)
                likeImage.setBackgroundResource(R.drawable.ic_patient_case_detail_like)
            else
                likeImage.setBackgroundResource(R.drawable.ic_white_like)

            if(item.isCollected)
                collectImage.setBackgroundResource(R.drawable.icon_patient_case_detail_collect)
            else
                collectImage.setBackgroundResource(R.drawable.icon_patient_case_un_collect)
            // Listeners are replaced on every bind. Each one captures this bind's item and
            // position and passes them to the matching constructor callback.
            collectCountLayout.noFastClickListener{
                collectClick(item,position)
            }
            likeCountLayout.noFastClickListener {
                likeClick(item,position)
            }

            //整个项目的点击
            patientCaseLayout.noFastClickListener {
                click(item,position)
            }
            // This block runs only when case_content is non-null. The null case is handled after
            // the when.
            item.case_content?.apply {
                var picUrlList=this.media_urls
                // Every branch sets visibility on all five media views, so nothing left over from
                // a recycled row stays visible. An unknown media_type hides all of them.
                when (this.media_type){
                    "audio"->{
                        videoCoverImage.visibility=View.GONE
                        videoWhitePlayImage.visibility=View.GONE
                        // Audio shows only the voice layout and loads nothing.
                        voicePlayLayout.visibility=View.VISIBLE
                        pictureList.visibility=View.GONE
                        singleImage.visibility=View.GONE
                    }
                    "image"->{
                        videoCoverImage.visibility=View.GONE
                        videoWhitePlayImage.visibility=View.GONE
                        voicePlayLayout.visibility=View.GONE
                        // Null or empty URL lists fall through to the else branch, which hides
                        // both picture views.
                        if(!picUrlList.isNullOrEmpty()){
                            // A single picture goes in singleImage instead of the grid.
                            if(picUrlList.size==1){
                                pictureList.visibility=View.GONE
                                singleImage.visibility=View.VISIBLE
                                // A single picture is loaded into singleImage with radius 8.
                                ImageLoader.load(
                                    holder.itemView.context,
                                    ImageOptionsPresets.drugIconCompactOptions()
                                        .setUrl(picUrlList[0]).setRadius(8)
                                        .setTarget(singleImage)
                                        .build()
                                )
                            }
                            else if(picUrlList.size>1){
                                //图片是否是2张或者四张
                                val is2or4=picUrlList.size==2||picUrlList.size==4

                                //判断一下图片数量，由于有些的图片数量大于9张，所以需要进行截取
                                if(picUrlList.size>9) picUrlList=picUrlList.subList(0,9)

                                // The picture URLs are copied into a new mutable list, so the
                                // placeholders added below never touch the bean's own media_urls
                                // or the subList view. Example: 12 URLs are cut to 9 and give
                                // is2or4 false, because is2or4 is computed before the cut. Only
                                // sizes 2 and 4 set it.
                                val mList= arrayListOf<String>().apply { addAll(picUrlList) }

                                //判断图片数量是否等于4，如果等于四的话，那把他列表数目变为6个，因为它要占两行，满足占满的布局
                                if(picUrlList.size==4){
                                    // Example for [a,b,c,d]: inserting at index 2 gives
                                    // [a,b,"",c,d], and appending gives [a,b,"",c,d,""]. With 3
                                    // columns this lays out as a b _ / c d _.
                                    mList.add(2,"")
                                    mList.add("")
                                }
                                pictureList.visibility=View.VISIBLE
                                singleImage.visibility=View.GONE
                                // A new manager is built on every bind, but it is used only when
                                // the list has none yet.
                                val manager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                                //itemDecoration 只允许被添加一次
                                if (pictureList.itemDecorationCount == 0) {
                                    pictureList.addItemDecoration(PatientCasePictureItemDecoration())
                                }
                                //layoutManager 也只需要设置一次就OK
                                if (pictureList.layoutManager == null) {
                                    pictureList.layoutManager = manager
                                }

                                // A fresh picture adapter is built for every bind, with an empty
                                // click lambda, so tapping a picture here triggers nothing from
                                // this adapter.
                                val pictureAdapter=PatientCasePictureAdapter(
                                    holder.itemView.context,
                                    mList,
                                    is2or4,
                                    {
                                    })

                                // Any existing adapter is set to null before the new one is
                                // attached.
                                if (pictureList.adapter == null){
                                    pictureList.adapter=pictureAdapter
                                }
                                else {
                                    pictureList.adapter = null
                                    pictureList.adapter = pictureAdapter
                                }
                            }
                        }
                        else{
                            pictureList.visibility=View.GONE
                            singleImage.visibility=View.GONE
                        }
                    }
                    "text"->{
                        videoCoverImage.visibility=View.GONE
                        videoWhitePlayImage.visibility=View.GONE
                        voicePlayLayout.visibility=View.GONE
                        pictureList.visibility=View.GONE
                        singleImage.visibility=View.GONE
                    }
                    "video"->{
                        // Video shows the cover and the play icon, and the cover image is loaded
                        // from video_poster with radius 8.
                        videoCoverImage.visibility=View.VISIBLE
                        videoWhitePlayImage.visibility=View.VISIBLE
                        voicePlayLayout.visibility=View.GONE
                        pictureList.visibility=View.GONE
                        singleImage.visibility=View.GONE

                        ImageLoader.load(
                            holder.itemView.context,
                            ImageOptionsPresets.patientCaseVideoOptions()
                                .setUrl(this.video_poster).setRadius(8)
                                .setTarget(videoCoverImage)
                                .build()
                        )

                    }
                    else->{
                        videoCoverImage.visibility=View.GONE
                        videoWhitePlayImage.visibility=View.GONE
                        voicePlayLayout.visibility=View.GONE
                        pictureList.visibility=View.GONE
                        singleImage.visibility=View.GONE
                    }
                }
            }

            // The apply block above was skipped for null content, so all media views are hidden
            // here instead.
            if(item.case_content==null){
                videoCoverImage.visibility=View.GONE
                videoWhitePlayImage.visibility=View.GONE
                voicePlayLayout.visibility=View.GONE
                pictureList.visibility=View.GONE
                singleImage.visibility=View.GONE
            }
            // All four radii are reset to 0 first, because a recycled holder may have been the
            // first or last row before. With itemCount 1, position 0 passes both checks and gets
            // all four corners rounded.
            patientCaseLayout.helper.apply{
                setCornerRadiusTopLeft(0f)
                setCornerRadiusTopRight(0f)
                setCornerRadiusBottomLeft(0f)
                setCornerRadiusBottomRight(0f)
                if(position==0){//把左上和右上的圆角加上
                    setCornerRadiusTopLeft(holder.radius)
                    setCornerRadiusTopRight(holder.radius)
                }
                // The check uses the current itemCount at bind time. Only the row bound at the
                // last index gets rounded bottom corners.
                if (position == itemCount - 1) {//把左下角和右下角加上
                    setCornerRadiusBottomLeft(holder.radius)
                    setCornerRadiusBottomRight(holder.radius)
                }
            }
        }
    }

    /**
     * The viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }
}
