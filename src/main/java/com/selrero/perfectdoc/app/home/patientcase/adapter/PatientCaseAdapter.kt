/*
 * Binds patient case beans into a list of cards and keeps the backing list in step with paged
 * loads. bindItem either shows a footer row or fills a card from the bean: author avatar, name and
 * tag, title, summary, counts, like and collect icons, and one media area picked by
 * case_content.media_type. For image cases with several pictures, it fills a nested three-column
 * grid through PatientCasePictureAdapter, padding the four-picture case so it shows as two by two.
 * Clicks on the card, the collect area and the like area are passed back through the three
 * constructor callbacks. updateData either appends a page with a ranged insert notice or replaces
 * all rows.
 */
package com.selrero.perfectdoc.app.home.patientcase.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.home.PatientCaseBean
import com.selrero.perfectdoc.ui.BaseCommonAdapter
import com.selrero.perfectdoc.ui.BaseViewHolder
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

/**
 * mData is the same list that is handed to BaseCommonAdapter, and updateData changes it in place
 * rather than swapping it for a new list.
 */
class PatientCaseAdapter(
    val mContext: Context,
    val mData: ArrayList<PatientCaseBean>,
    private val collectClick: (View?, PatientCaseBean, Int) -> Unit,
    private val likeClick: (View?, PatientCaseBean, Int) -> Unit,
    val itemClick: (View?, PatientCaseBean, Int) -> Unit,
    val itemHeightChange: () -> Unit
) : BaseCommonAdapter<PatientCaseBean>(mContext, mData, R.layout.adapter_patientcase) {

    /**
     * Holders are reused, so each branch below sets the visibility of every view it controls;
     * otherwise a recycled card could keep the state of an earlier row. Non-footer rows are filled
     * only when holder is not null.
     */
    override fun bindItem(holder: BaseViewHolder?, list: List<PatientCaseBean>?, position: Int) {
        if (list != null) {
            val item = list[position]

            // The card click is set on footer rows too, and it always passes null as the view
            // along with the bean and the position captured at bind time.
            holder?.getRootView()?.setOnClickListener {
                itemClick.invoke(null, list[position], position)
            }

            // A footer row shows only layoutFooter and skips all card binding below.
            if (item.isFooter) {
                holder?.setVisible(R.id.layoutFooter, true)
                holder?.setVisible(R.id.clContent, false)
            } else if (holder != null) {
                holder?.setVisible(R.id.layoutFooter, false)
                holder?.setVisible(R.id.clContent, true)
                // The avatar, names and label text are written only when user_info is present;
                // doctors get the hospital and real name, and others get the nickname.
                if (item.user_info != null) {
                    val def = if (item.userIsDoctor) {
                        ImageOptionsPresets.doctorHeadOptions()
                    } else {
                        ImageOptionsPresets.patientHeadOptions()
                    }
                    val info = item.user_info
                    holder?.loadImage(R.id.clvPersonPic, true, info.avatar, mContext, def)
                    if (item.userIsDoctor) {
                        /**如果是医生*/
                        holder?.setText2(R.id.tvHospitalName, info.hospital)
                        holder?.setText2(R.id.tvPersonName, info.realname)
                    } else {
                        holder?.setText2(R.id.tvPersonName, info.nickName)
                    }
                    // The label text goes into the doctor tag or the patient tag depending on
                    // userIsDoctor; the block near the end of the card binding then decides which
                    // tag is actually visible.
                    if (!TextUtils.isEmpty(info.user_label)) {
                        /**判断这个用户是否有专业标签*/
                        if (item.userIsDoctor) {
                            holder?.setText2(R.id.tvDoctorExperienceTag, info.user_label)
                        } else {
                            holder?.setText2(R.id.tvExperienceTag, info.user_label)
                        }
                    } else {
                        holder?.setVisible(R.id.tvDoctorExperienceTag, false)
                        holder?.setVisible(R.id.tvExperienceTag, false)
                    }
                }
                // The two full-width spaces indent the title only while tvHandPick is shown, and
                // the title is bound without them otherwise.
                if (item.isHandPick) {
                    /**判断是否精选*/
                    (holder?.setVisible(R.id.tvHandPick, true))
                    holder?.setText2(R.id.tvPatientCaseTitle, "　　${item.title}")
                } else {
                    holder?.setVisible(R.id.tvHandPick, false)
                    holder?.setText2(R.id.tvPatientCaseTitle, item.title)
                }

                /**设置病例内容简介*/
                val caseContent = item.case_content
                // An empty or null media_summary, or a null case_content, hides the summary view.
                if (TextUtils.isEmpty(caseContent?.media_summary)) {
                    holder?.setVisible(R.id.tvPatientCaseContent, false)
                } else {
                    holder?.setVisible(R.id.tvPatientCaseContent, true)
                    holder?.setText2(R.id.tvPatientCaseContent, caseContent.media_summary)

                }

                // The view, collect and like counts and the case type name are bound as the bean
                // holds them, with no formatting here.
                holder?.setText2(R.id.tvWatchCount, item.showViewNum)
                holder?.setText2(R.id.tvCollect, item.collectNum)
                holder?.setText2(R.id.tvLikeCount, item.likeNum)
                holder?.setText2(R.id.tvPatientCaseKind, item.realCaseTypeName)
                if (item.isLike) {
                    holder?.setImageRes(R.id.ivLike, R.drawable.ic_patient_case_detail_like)
                } else {
                    holder?.setImageRes(R.id.ivLike, R.drawable.ic_white_like)
                }
                if (item.isCollected) {
                    holder?.setImageRes(R.id.ivCollect, R.drawable.icon_patient_case_detail_collect)
                } else {
                    holder?.setImageRes(R.id.ivCollect, R.drawable.icon_patient_case_un_collect)
                }

                /**收藏和点赞点击事件*/
                val collect = holder?.findView(R.id.llCollectCount) as LinearLayout
                val like = holder?.findView(R.id.llLikeCount) as LinearLayout
                collect.setOnClickListener {
                    collectClick.invoke(null, list[position], position)
                }
                like.setOnClickListener {
                    likeClick.invoke(null, list[position], position)
                }

                /**---- 设置doctor标签和医院--*/
                if (item.userIsDoctor) {
                    holder?.setVisible(R.id.tvDoctorExperienceTag, !TextUtils.isEmpty(item.user_info?.user_label))
                    holder?.setVisible(R.id.tvExperienceTag, false)
                    holder?.setVisible(R.id.tvHospitalName, true)
                } else {
                    holder?.setVisible(R.id.tvDoctorExperienceTag, false)
                    holder?.setVisible(R.id.tvExperienceTag, !TextUtils.isEmpty(item.user_info?.user_label))
                    holder?.setVisible(R.id.tvHospitalName, false)
                }

                // The media area is chosen from the media_type string, and each branch sets all
                // five media views. Null case_content, null media_type or an unknown type hides
                // all of them.
                if (item.case_content != null && item.case_content.media_type != null) {
                    // mediaType holds the media_urls list of image URLs and is read only by the
                    // image branch.
                    val mediaType = item.case_content.media_urls
                    val type = item.case_content.media_type
                    when (type) {
                        "text" -> {
                            holder?.setVisible(R.id.ivVideoCover, false)
                            holder?.setVisible(R.id.ivVideoWhitePlay, false)
                            holder?.setVisible(R.id.llVoicePlay, false)
                            holder?.setVisible(R.id.rvPicture, false)
                            holder?.setVisible(R.id.ivSingleImg, false)
                        }
                        "video" -> {
                            holder?.setVisible(R.id.ivVideoCover, true)
                            holder?.setVisible(R.id.ivVideoWhitePlay, true)
                            holder?.setVisible(R.id.llVoicePlay, false)
                            holder?.setVisible(R.id.rvPicture, false)
                            holder?.setVisible(R.id.ivSingleImg, false)

                            // Only the poster URL is loaded here, with an 8-pixel radius; the play
                            // icon is shown over it.
                            val videoCover = holder?.findView(R.id.ivVideoCover) as ImageView
                            val caseContent = item.case_content
                            ImageLoader.load(
                                mContext,
                                ImageOptionsPresets.patientCaseVideoOptions()
                                    .setUrl(caseContent.video_poster).setRadius(8)
                                    .setTarget(videoCover).build()
                            )
                        }
                        "audio" -> {
                            // The audio branch only shows the voice play area; no audio data is
                            // bound here.
                            holder?.setVisible(R.id.ivVideoCover, false)
                            holder?.setVisible(R.id.ivVideoWhitePlay, false)
                            holder?.setVisible(R.id.llVoicePlay, true)
                            holder?.setVisible(R.id.rvPicture, false)
                            holder?.setVisible(R.id.ivSingleImg, false)

                        }
                        "image" -> {
                            holder?.setVisible(R.id.ivVideoCover, false)
                            holder?.setVisible(R.id.ivVideoWhitePlay, false)
                            holder?.setVisible(R.id.llVoicePlay, false)
                            // One URL goes to the single ImageView; two or more go to the nested
                            // grid; a null or empty list hides both.
                            if (mediaType != null && mediaType.size > 0) {
                                if (mediaType.size == 1) {
                                    val pcImg = holder?.findView(R.id.ivSingleImg) as ImageView?
                                    holder?.setVisible(R.id.rvPicture, false)
                                    holder?.setVisible(R.id.ivSingleImg, true)
                                    ImageLoader.load(
                                        mContext,
                                        ImageOptionsPresets.drugIconCompactOptions()
                                            .setUrl(mediaType[0]).setRadius(8).setTarget(
                                                pcImg
                                            ).build()
                                    )
                                } else if (mediaType.size > 1) {
                                    /**设置图片的adapter,如果等于4张图片，就居中显示*/
                                    /**判断显示的图片排版*/
                                    var twoOnTheLine = false
                                    /**居中显示*/
                                    if (mediaType.size == 2 || mediaType.size == 4) {
                                        // Two or four pictures set twoOnTheLine, which the picture
                                        // adapter receives as useLargeImage.
                                        twoOnTheLine = true
                                    }
                                    /**只显示小于3行的图片*/
                                    val list = if (mediaType.size > 9) {
                                        // The list is capped at the first 9 URLs, so the
                                        // three-column grid has at most three rows; for example,
                                        // 11 URLs show as 9.
                                        mediaType.subList(0, 9)
                                    } else {
                                        mediaType
                                    }
                                    // picList is a new copy, so the padding inserts below never
                                    // change the bean's media_urls.
                                    val picList = ArrayList<String>()
                                    picList.clear()
                                    picList.addAll(list)
                                    // For exactly four pictures, blank entries are inserted at
                                    // index 2 and at the end. [a,b,c,d] becomes [a,b,"",c,d,""],
                                    // which fills two rows of three as a, b, blank and c, d,
                                    // blank, so the pictures sit two by two.
                                    if (list.size == 4) {
                                        picList.add(2, "")
                                        picList.add("")
                                    }
                                    holder?.setVisible(R.id.rvPicture, true)
                                    holder?.setVisible(R.id.ivSingleImg, false)
                                    // A new layout manager is built on each bind but is only used
                                    // when the grid has none yet.
                                    val layoutManager = StaggeredGridLayoutManager(
                                        3,
                                        StaggeredGridLayoutManager.VERTICAL
                                    )
                                    val rvPic = holder?.findView(R.id.rvPicture) as NoTouchRecyclerView
                                    // The decoration is added once per recycled grid; adding it on
                                    // every bind would stack another decoration each time.
                                    if (rvPic.itemDecorationCount == 0) {
                                        rvPic.addItemDecoration(PatientCasePictureItemDecoration())
                                    }
                                    if (rvPic.layoutManager == null) {
                                        rvPic.layoutManager = layoutManager
                                    }
                                    // A new picture adapter is built for every bind from this
                                    // row's picList, with a click callback that does nothing.
                                    val adapter = PatientCasePictureAdapter(
                                        mContext,
                                        picList,
                                        twoOnTheLine
                                    ) {}
                                    // Both paths end with the new adapter attached, so the grid
                                    // never shows pictures from a previous row.
                                    if (rvPic.adapter == null) {
                                        rvPic.adapter = adapter
                                    } else {
                                        rvPic.adapter = null
                                        rvPic.adapter = adapter
                                    }
                                }
                            } else {
                                holder?.setVisible(R.id.rvPicture, false)
                                holder?.setVisible(R.id.ivSingleImg, false)
                            }
                        }
                        else -> {
                            holder?.setVisible(R.id.ivVideoCover, false)
                            holder?.setVisible(R.id.ivVideoWhitePlay, false)
                            holder?.setVisible(R.id.llVoicePlay, false)
                            holder?.setVisible(R.id.rvPicture, false)
                            holder?.setVisible(R.id.ivSingleImg, false)
                        }
                    }
                } else {
                    // With no case_content or no media_type, every media view is hidden.
                    holder?.setVisible(R.id.ivVideoCover, false)
                    holder?.setVisible(R.id.ivVideoWhitePlay, false)
                    holder?.setVisible(R.id.llVoicePlay, false)
                    holder?.setVisible(R.id.rvPicture, false)
                    holder?.setVisible(R.id.ivSingleImg, false)
                }


            }
        }
    }


    /**
     * With append true, a null list changes nothing; otherwise the page is added at the end and
     * only the new range is announced. For example, 10 rows plus 5 new ones report an insert at 10
     * with count 5. With append false, the rows are cleared and replaced, a null list leaves the
     * adapter empty, and the whole data set is reported as changed.
     */
    fun updateData(list: List<PatientCaseBean>?, append: Boolean) {
        if (append) {
            list?.let {
                val size = mData.size
                mData.addAll(it)
                notifyItemRangeInserted(size, it.size)
            }
        } else {
            mData.clear()
            list?.let {
                // The incoming list is copied into mData, so later changes to the caller's list do
                // not reach the adapter.
                val copyList = it.toMutableList()
                mData.addAll(copyList)
            }
            notifyDataSetChanged()
        }
    }
}
