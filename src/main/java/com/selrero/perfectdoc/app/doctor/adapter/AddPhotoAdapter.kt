/*
 * Shows picked or captured photos as a grid of items, uploads each one and records the returned
 * url in place of its local path. imageList holds one ProgressBean per visible item, and
 * dealImageList holds one path or url per real photo at the same index. While fewer than maxCount
 * photos are present, a trailing bean with an empty imgUrl acts as the add button. New photos come
 * from the picker through onEventMainThread or from the camera through onActivityResult; both
 * insert before that button and start an upload whose callbacks update progress, swap in urls or
 * drop failed photos.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.lorvizo.imagepicker.data.ItemsHolder
import com.lorvizo.imagepicker.view.PickImageActivity
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.consult.helper.QuestionHelper
import com.selrero.perfectdoc.app.questions.bean.ImageBean
import com.selrero.perfectdoc.app.questions.bean.ProgressBean
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseDelegate
import com.selrero.perfectdoc.ui.PhotoBrowserActivity
import com.selrero.perfectdoc.utils.CameraHelper
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.PermissionUtils2
import com.selrero.perfectdoc.utils.PhotoPickerHelper
import com.selrero.perfectdoc.widget.ProgressImageView
import io.reactivex.disposables.Disposable

/**
 * The activity supplies the resources used for sizing, Glide loading, permission requests,
 * disposables and the loading dialog.
 */
class AddPhotoAdapter(val activity: BaseActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_EMPTY = 0x01
        const val TYPE_IMAGE = 0x02
    }

    /**
     * When not empty, the last bean is the add button unless maxCount photos are present; photo i
     * here matches entry i of dealImageList.
     */
    val imageList = ArrayList<ProgressBean>()
    /**
     * Holds a local path right after a photo is added, and onImageUploaded replaces it with the
     * uploaded url.
     */
    val dealImageList = ArrayList<String>()
    var maxCount = 9
    var showEmpty = true
    /**
     * Replaces the empty item's title only when not empty.
     */
    var emptyText = ""
    var roundCorners = true
    /**
     * Set only after the picker is launched from this adapter, so unrelated ItemsHolder events are
     * ignored.
     */
    private var pendingPick = false

    /**
     * The width left after 52dp is split into four columns; for example, with a 1080-pixel screen
     * and dp2px(52f) giving 156, itemSize is 231.
     */
    val itemSize = (activity.resources.displayMetrics.widthPixels -
            DensityUtils.dp2px(activity, 52f)) / 4

    /**
     * The image is drawn 8dp smaller than its cell; with dp2px(8f) giving 24 and itemSize 231,
     * imageSize is 207.
     */
    val imageSize = itemSize - DensityUtils.dp2px(activity, 8f)

    // With no images a single empty item is shown
    override fun getItemCount(): Int {
        return if (imageList.isEmpty()) {
            1
        } else {
            imageList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list is empty, so with photos present every
        // position, including the add button, uses TYPE_IMAGE.
        return if (imageList.isEmpty()) {
            TYPE_EMPTY
        } else {
            TYPE_IMAGE
        }
    }

    /**
     * Gives a comma-separated list, for example "u1,u2", or an empty string when there are no
     * photos.
     */
    fun joinDealImages(): String {
        return if (dealImageList.isEmpty()) "" else dealImageList.joinToString(",")
    }

    /**
     * Gives a JSON array such as ["u1","u2"], or an empty string rather than "[]" when there are
     * no photos.
     */
    fun toJsonDealImages(): String {
        return if (dealImageList.isEmpty()) "" else Gson().toJson(dealImageList)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Image cells are forced to the square itemSize computed from the screen width.
        if (getItemViewType(position) != TYPE_EMPTY) {
            val params = holder.itemView.layoutParams
            params.height = itemSize
            params.width = itemSize
            holder.itemView.layoutParams = params
            (holder as ViewHolder).let {
                val bean = imageList[position]
                val imageParams = it.progressView.layoutParams
                imageParams.height = imageSize
                imageParams.width = imageSize
                it.progressView.layoutParams = imageParams
                // A bean with an imgUrl is a photo, either a local path or an uploaded url, and
                // its upload progress is drawn over it.
                if (!TextUtils.isEmpty(bean.imgUrl)) {
                    Glide.with(activity)
                        .applyDefaultRequestOptions(
                            RequestOptions()
                                .error(R.drawable.ic_default_342_342)
                                .apply {
                                    // Rounding fixes the request size to the view width so the
                                    // 10-pixel corner radius applies to the displayed size.
                                    if (roundCorners) {
                                        val size = imageParams.width
                                        override(size, size).transform(RoundedCorners(10))
                                    }
                                }
                        )
                        .load(bean.imgUrl)
                        .into(it.progressView)
                    it.progressView.setProgress(bean.progress)
                } else {
                    // An item without an image is the "add photo" placeholder
                    if (position == imageList.size - 1 && position + 1 <= maxCount) {
                        // The add icon is only set when the bean is the last item and the count
                        // would still fit under maxCount.
                        it.progressView.setImageResource(R.drawable.ic_add_photo4)
                    }
                    it.progressView.setProgress(100)
                }
                // The delete icon is hidden while an upload is below 100 percent.
                if (bean.progress == 100) {
                    it.deleteView.visibility = View.VISIBLE
                } else {
                    it.deleteView.visibility = View.GONE
                }
                // position is the one captured when this view was bound, and dealImageList is
                // trimmed at the same index to keep the two lists aligned.
                it.deleteView.setOnClickListener {
                    imageList.removeAt(position)
                    // The add button has no dealImageList entry, so its index can lie past the end
                    // of that list.
                    if (dealImageList.size > position) {
                        dealImageList.removeAt(position)
                    }
                    // Only the placeholder is left
                    if (imageList.size == 1) {
                        imageList.removeAt(0)
                    }
                    // Bring the placeholder back once the list is no longer full
                    if (dealImageList.size == maxCount - 1 && !TextUtils.isEmpty(imageList[imageList.size - 1].imgUrl)) {
                        // When the list was full it had no add button, so removing one photo
                        // leaves maxCount-1 photos and the last item is a real photo.
                        imageList.add(ProgressBean())
                    }
                    notifyDataSetChanged()
                }
                it.progressView.setOnClickListener {
                    handleItemClick(position)
                }
            }

        } else {
            val displayMetrics = activity.resources.displayMetrics
            val width = displayMetrics.widthPixels - DensityUtils.dp2px(activity, 48f)
            val itemViewSize = itemSize + DensityUtils.dp2px(activity, 10f)
            // The empty item spans the screen width minus 48dp and is 10dp taller than an image
            // cell.
            holder.itemView.layoutParams = ViewGroup.LayoutParams(width, itemViewSize)
            (holder as ViewEmptyHolder).let {
                if (showEmpty) {
                    it.tipsView.visibility = View.VISIBLE
                } else {
                    it.tipsView.visibility = View.GONE
                }
                val params = it.emptyProgressView.layoutParams
                params.height = imageSize
                params.width = imageSize
                it.emptyProgressView.layoutParams = params
                it.emptyProgressView.setOnClickListener {
                    // handleItemClick treats -1 as the last index of an empty list, which is -1,
                    // so tapping the empty item opens the pick dialog.
                    handleItemClick(-1)
                }
                if (!TextUtils.isEmpty(emptyText)) {
                    it.tipsTitle.text = emptyText
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType != TYPE_EMPTY) {
            ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_add_photo, parent, false)
            )
        } else {
            ViewEmptyHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_add_photo_empty, parent, false)
            )
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progressView: ProgressImageView =
            itemView.findViewById(R.id.piv_progress) as ProgressImageView
        val deleteView: ImageView = itemView.findViewById(R.id.iv_delete_photo) as ImageView
    }

    class ViewEmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val emptyProgressView: ProgressImageView =
            itemView.findViewById(R.id.piv_progress) as ProgressImageView
        val tipsView: View = itemView.findViewById(R.id.view_text_tips) as View
        val tipsTitle: TextView = itemView.findViewById(R.id.tvEmptyTipsTitle) as TextView
    }

    /**
     * Each picked image is added, shown and uploaded one at a time, so the grid may refresh
     * several times for a single pick.
     */
    fun onEventMainThread(event: ItemsHolder) {
        if (!pendingPick) return
        event.items?.let {
            if (it.size > 0) {
                for (i in 0 until it.size) {
                    val imageUrl = it[i].imagePath
                    val bean = ProgressBean()
                    bean.imgUrl = imageUrl
                    bean.newImg = "true"
                    // The first photo also creates the add button behind it; later photos are
                    // inserted just before that button.
                    if (imageList.size == 0) {
                        imageList.add(bean)
                        imageList.add(ProgressBean())
                    } else {
                        imageList.add(imageList.size - 1, bean)
                    }
                    // With maxCount 2, adding a second photo gives [A, B, add], which is size 3,
                    // so the add button is dropped to leave [A, B].
                    if (imageList.size == maxCount + 1) {
                        imageList.removeAt(imageList.size - 1)
                    }
                    // Appending keeps the path at the same index as its bean, because the bean
                    // sits just before the trailing add button.
                    dealImageList.add(dealImageList.size, imageUrl)
                    notifyDataSetChanged()
                    QuestionHelper.uploadImageWithCallback(
                        imageUrl, "consultcases", uploadCallback
                    )
                }
            }
        }
        // Cleared after the event so a later ItemsHolder event is ignored until the picker is
        // opened from this adapter again.
        pendingPick = false
    }

    // True when every image has been replaced by its uploaded url
    fun allUploaded(): Boolean {
        // An empty list counts as uploaded; a single entry without "http", such as a local path,
        // makes the result false.
        var ret = true
        dealImageList.forEach {
            if (!it.contains("http")) {
                ret = false
            }
        }
        return ret
    }

    private fun handleItemClick(position: Int) {
        // A click opens the pick dialog only when it hits the last item and that item has no
        // imgUrl; every other click opens the browser at the clicked index.
        if (imageList.size <= maxCount) {
            if (position == imageList.size - 1) {
                if (imageList.size == 0) {
                    showPickDialog()
                    return
                }
                if (imageList.size > 0) {
                    val bean = imageList[imageList.size - 1]
                    if (TextUtils.isEmpty(bean.imgUrl)) {
                        showPickDialog()
                        return
                    }
                }
            }
            openPhotoBrowser(position)
        } else {
            openPhotoBrowser(position)
        }
    }

    private fun openPhotoBrowser(position: Int) {
        val intent = Intent(activity, PhotoBrowserActivity::class.java)
        // The browser gets dealImageList, so it shows uploaded urls where available and local
        // paths otherwise.
        intent.putExtra("images", dealImageList)
        intent.putExtra("index", position)
        intent.putExtra("show_delete", false)
        activity.startActivity(intent)
    }

    private fun showPickDialog() {
        PhotoPickerHelper.showPhotoDialog(activity, object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (v?.id) {
                    R.id.dialog_get_pic_btn_start_camera -> {
                        activity.requestPermission(
                            arrayOf(Manifest.permission.CAMERA),
                            object : BaseDelegate.PermissionCallback() {
                                override fun onPermissionsAllowed() {
                                    // Both this callback and the deny path show the same camera
                                    // permission dialog.
                                    PermissionUtils2.showPermissionDialog(activity, "拍照")
                                }

                                override fun onPermissionGranted() {
                                    PhotoPickerHelper.dismissPhotoDialog()
                                    // A granted camera permission closes the pick dialog and shows
                                    // loading, which onImageUploaded or onUploadFailed hides
                                    // later.
                                    activity.baseDelegate.showLoadingDialog()
                                }

                                override fun isDenyHandled(): Boolean {
                                    PermissionUtils2.showPermissionDialog(
                                        activity,
                                        "拍照"
                                    )
                                    return true
                                }

                            })

                    }
                    R.id.dialog_get_pic_btn_select -> {
                        val intent = Intent(activity, PickImageActivity::class.java)
                        // Limits the picker to the free slots; with maxCount 9 and 3 photos, at
                        // most 6 can be chosen.
                        intent.putExtra(
                            "maximum_selection",
                            maxCount - dealImageList.size
                        )
                        activity.startActivity(intent)
                        pendingPick = true
                        PhotoPickerHelper.dismissPhotoDialog()
                    }
                    R.id.dialog_get_pic_btn_cancel -> {
                        PhotoPickerHelper.dismissPhotoDialog()
                    }
                }
            }

        })
    }

    /**
     * Every upload started here shares this callback, so beans are matched by their local path
     * rather than by index.
     */
    private val uploadCallback = object : QuestionHelper.UploadCallback {
        override fun onSubscribe(d: Disposable) {
            // The disposable is handed to the activity so the activity controls the subscription's
            // lifetime.
            activity.addDisposable(d)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onUploadFailed(imagePath: String) {
            if (!TextUtils.isEmpty(imagePath)) {
                val iterator = imageList.listIterator()
                while (iterator.hasNext()) {
                    val bean = iterator.next()
                    if (imagePath == bean.imgUrl) {
                        iterator.remove()
                        // After remove(), nextIndex() equals the removed bean's old index, so the
                        // same index is removed from dealImageList.
                        dealImageList.removeAt(iterator.nextIndex())
                    }
                }
                // A single remaining item can only be the add button, so the list is cleared and
                // the empty item is shown.
                if (imageList.size == 1) {
                    imageList.removeAt(0)
                }
                // Bring the placeholder back once the list is no longer full
                if (imageList.isNotEmpty() && !TextUtils.isEmpty(imageList[imageList.size - 1].imgUrl)) {
                    imageList.add(ProgressBean())
                }
                notifyDataSetChanged()
            }
            activity.baseDelegate.hideLoading()
        }

        override fun onProgressUpdated(progressBean: ProgressBean) {
            val iterator = imageList.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val next = iterator.next()
                // Only beans still marked newImg "true" are replaced, so progress events arriving
                // after onImageUploaded leave the finished bean unchanged.
                if (progressBean.imgUrl == next.imgUrl && "true" == next.newImg) {
                    // The whole bean is swapped for the progress bean, and only that cell is
                    // refreshed.
                    imageList[index] = progressBean
                    notifyItemChanged(index)
                }
                index++
            }
        }

        override fun onImageUploaded(imageBean: ImageBean) {
            val iterator = imageList.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (imageBean.localImg == next.imgUrl) {
                    // The uploaded url replaces the local path at the matching index, which is
                    // what allUploaded and the join methods read.
                    dealImageList[index] = imageBean.img
                    next.newImg = "false"
                    imageList[index] = next
                }
                index++
            }
            // No notify call is made here, so the cell keeps the progress drawn by the last
            // onProgressUpdated.
            activity.baseDelegate.hideLoading()
        }

    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or failed result is ignored for every request code.
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        if (requestCode == CameraHelper.REQUEST_CODE_CAPTURE) {
            // A captured photo follows the same path as a picked one: it is inserted before the
            // add button, trimmed at maxCount and then uploaded.
            val photoFile = activity.baseDelegate.getPhotoFile(requestCode, resultCode)
            val bean = ProgressBean()
            bean.imgUrl = photoFile.path
            bean.newImg = "true"
            if (imageList.size == 0) {
                imageList.add(bean)
                imageList.add(ProgressBean())
            } else {
                imageList.add(imageList.size - 1, bean)
            }
            if (imageList.size == maxCount + 1) {
                imageList.removeAt(imageList.size - 1)
            }
            dealImageList.add(dealImageList.size, photoFile.path)
            notifyDataSetChanged()
            QuestionHelper.uploadImageWithCallback(
                photoFile.path, "consultcases", uploadCallback
            )
        }
    }

}
