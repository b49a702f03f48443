/*
 * Manages a photo grid of up to maxCount images for a consultation form, where each added image is
 * shown at once and uploaded in the background. New images come from the gallery picker, an
 * ItemsHolder event, or a camera result forwarded to onActivityResult. Each one becomes a
 * ProgressBean in items, and its path is appended to dealImageList. Each upload goes through
 * QuestionHelper with the shared UploadListener, which updates progress and then swaps the local
 * path in dealImageList for the returned URL. Callers read the final list through joinImageUrls,
 * getDealImageJson or isAllRemote, or through selectionCallback.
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
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lorvizo.imagepicker.data.ItemsHolder
import com.lorvizo.picture.lib.basic.PictureSelector
import com.lorvizo.picture.lib.callback.OnResultCallback
import com.lorvizo.picture.lib.config.PictureMimeType
import com.lorvizo.picture.lib.entity.LocalMedia
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.consult.helper.QuestionHelper
import com.selrero.perfectdoc.app.questions.bean.ImageBean
import com.selrero.perfectdoc.app.questions.bean.ProgressBean
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseDelegate
import com.selrero.perfectdoc.ui.PhotoBrowserActivity
import com.selrero.perfectdoc.utils.CameraHelper
import com.selrero.perfectdoc.utils.PhotoPickerHelper
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.DialogUtils
import com.selrero.perfectdoc.utils.ImageEngine
import com.selrero.perfectdoc.utils.PermissionUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.widget.ProgressImageView
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder
import io.reactivex.disposables.Disposable

class SelectPhotoAdapter(val activity: BaseActivity, val selectionCallback: ((ArrayList<String>) -> Unit)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //图片个数最大去9张
    private var maxCount = 9
    /**
     * Displayed cells. Once any image is present, a trailing ProgressBean with an empty imgUrl
     * acts as the add tile. The add tile is dropped when adding an image makes the size reach
     * maxCount + 1, so 9 images leave no add tile.
     */
    private val items = ArrayList<ProgressBean>()
    /**
     * Image paths in the same order as the image cells in items. Entries start as local paths and
     * are overwritten with uploaded URLs in onImageUploaded, so index alignment with items must be
     * kept on every add and remove.
     */
    val dealImageList = ArrayList<String>()
    //适配对象的宽和高
    private val itemWidth = (activity.resources.displayMetrics.widthPixels - DensityUtils.dpToPx(activity, 51f)) / 4
    //适配中图片的宽和高
    private val imageSize = itemWidth - DensityUtils.dpToPx(activity, 10f)

    // 上传监听器实例
    private val uploadListener = UploadListener()

    private var isDirty = false

    /**
     * Joins the images with commas, for example ["a", "b"] gives "a,b". An empty list returns "".
     */
    public fun joinImageUrls(): String {
        if (dealImageList.isEmpty()) {
            return ""
        }

        return dealImageList.joinToString(",")
    }

    /**
     * Serialises the list as a JSON array, for example ["a","b"]. An empty list gives "" rather
     * than "[]".
     */
    public fun getDealImageJson(): String {
        if (dealImageList.isEmpty()) {
            return ""
        }

        return Gson().toJson(dealImageList)
    }

    /**
     * True only when every entry contains "http", that is, when no local path is still waiting for
     * its uploaded URL. An empty list also gives true.
     */
    public fun isAllRemote(): Boolean {
        return dealImageList.all { it.contains("http") }
    }

    override fun getItemCount(): Int {
        // An empty items list still yields one cell, which is the add cell.
        return if (items.isEmpty()) 1 else items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type ignores position: either every cell is TYPE_NORMAL, or there is a single
        // TYPE_ADD cell when items is empty.
        return if (items.isEmpty()) TYPE_ADD else TYPE_NORMAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            val normalViewHolder = holder as NormalViewHolder
            val item = items[position]

            // Cells are sized in code on every bind, so the grid follows itemWidth and imageSize
            // rather than the layout XML.
            val itemLayoutParams = holder.itemView.layoutParams
            itemLayoutParams.height = itemWidth
            itemLayoutParams.width = itemWidth
            normalViewHolder.itemView.layoutParams = itemLayoutParams

            val params = normalViewHolder.progressImage.layoutParams
            params.height = imageSize
            params.width = imageSize
            normalViewHolder.progressImage.layoutParams = params

            // A cell with a path loads that image and shows its upload progress. An empty imgUrl
            // marks the add tile, which gets the add drawable when it is the last cell, and its
            // progress is set to 100.
            if (!TextUtils.isEmpty(item.imgUrl)) {
                ImageLoader.load(activity, ImageRequestBuilder.builder().url(item.imgUrl).crossFade(false).into(normalViewHolder.progressImage).build())
                normalViewHolder.progressImage.setProgress(item.progress)

            } else {
                if (position == items.size - 1 && position + 1 <= maxCount) {
                    normalViewHolder.progressImage.setImageResource(R.drawable.ic_add_photo4)
                }
                normalViewHolder.progressImage.setProgress(100)
            }

            // Delete appears only for images whose newImg is "false", meaning finished uploads or
            // images added by refreshUploadedImages. Images still uploading ("true") cannot be
            // deleted.
            if ("false" == item.newImg) {
                normalViewHolder.deleteButton.visibility = View.VISIBLE
            } else {
                normalViewHolder.deleteButton.visibility = View.GONE
            }

            // The position is captured at bind time. Every structural change calls
            // notifyDataSetChanged, so cells are rebound with current positions.
            normalViewHolder.progressImage.noFastClickListener {
                handleItemClick(position)
            }

            normalViewHolder.deleteButton.noFastClickListener {
                // Removes the same index from both lists to keep them aligned. The size check
                // covers the add tile, which has no entry in dealImageList.
                items.removeAt(position)
                if (dealImageList.size > position) {
                    dealImageList.removeAt(position)
                }

                // If only the add tile is left, it is removed so the grid falls back to the single
                // TYPE_ADD cell.
                if (items.size == 1) {
                    items.removeAt(0)
                }

                // Restores the add tile after deleting from a full grid. For example, with 9
                // images and no tile, one deletion leaves 8 == maxCount - 1 and the last cell is
                // an image, so a tile is appended.
                if (dealImageList.size == maxCount - 1 && !TextUtils.isEmpty(items[items.size - 1].imgUrl)) {
                    items.add(ProgressBean())
                }

                // 调用回调方法
                selectionCallback?.invoke(dealImageList)

                notifyDataSetChanged()
            }
        } else {
            // The add cell passes -1, which equals items.size - 1 when items is empty, so
            // handleItemClick opens the picker dialog.
            val addViewHolder = holder as AddViewHolder
            val itemLayoutParams = holder.itemView.layoutParams
            itemLayoutParams.height = itemWidth
            itemLayoutParams.width = itemWidth
            holder.itemView.layoutParams = itemLayoutParams

            addViewHolder.itemView.noFastClickListener { handleItemClick(-1) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_NORMAL) {
            NormalViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_select_photo, parent, false))
        } else {
            AddViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_select_photo_add, parent, false))
        }
    }

    /**
     * Handles a batch of picked images delivered as an ItemsHolder. Each path is inserted,
     * displayed and uploaded the same way as in the gallery and camera paths.
     */
    public fun onEventMainThread(event: ItemsHolder) {
        val imgList = event.items
        if (imgList != null && imgList.size > 0) {
            val imageName = imgList.size

            for (i in 0 until imageName) {
                val path = imgList[i].imagePath

                val pBean = ProgressBean()
                pBean.imgUrl = path
                pBean.newImg = "true"
                // The first image also creates the trailing add tile. Later images are inserted
                // just before that tile, so it stays last.
                if (items.size == 0) {
                    items.add(pBean)
                    items.add(ProgressBean())
                } else {
                    items.add(items.size - 1, pBean)
                }
                // For example, 8 images plus the tile is size 9. Inserting one more makes size 10
                // == maxCount + 1, so the last element, the tile, is removed.
                if (items.size == maxCount + 1) {
                    items.removeAt(items.size - 1)
                }
                dealImageList.add(dealImageList.size, path)
                notifyDataSetChanged()

                // Progress and the final URL reach uploadListener, which finds the cell again by
                // this local path.
                QuestionHelper.uploadImageWithCallback(path, "consultcases", uploadListener)
            }
        }
    }

    private fun showSelectDialog() {
        // Clicks on any of the bottom sheet's buttons are routed to onDialogButtonClick by view
        // id.
        PhotoPickerHelper.showPhotoDialog(activity) { onDialogButtonClick(it) }
    }

    private fun onDialogButtonClick(v: View) {
        when (v.id) {
            R.id.dialog_get_pic_btn_cancel -> {
                // Hide bottom sheets
                PhotoPickerHelper.dismissPhotoDialog()
            }
            R.id.dialog_get_pic_btn_select -> {
                // The gallery only allows the slots still free. For example, with 3 images, up to
                // 9 - 3 = 6 can be picked, and the camera option inside the picker is turned off.
                if (PermissionUtils.hasPermissions(activity, arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE))) {

                    PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .setMaxSelectNum(maxCount - dealImageList.size)
                        .showCamera(false)
                        .setImageEngine(ImageEngine.create())
                        .forResult(object : OnResultCallback<LocalMedia> {
                            // Each result is inserted before the add tile, trimmed at maxCount,
                            // appended to dealImageList and uploaded, exactly like
                            // onEventMainThread.
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                if (result.size > 0) {
                                    for (i in result.indices) {
                                        val media = result[i]
                                        val path = media.localPath

                                        val pBean = ProgressBean()
                                        pBean.imgUrl = path
                                        pBean.newImg = "true"
                                        if (items.size == 0) {
                                            items.add(pBean)
                                            items.add(ProgressBean())
                                        } else {
                                            items.add(items.size - 1, pBean)
                                        }
                                        if (items.size == maxCount + 1) {
                                            items.removeAt(items.size - 1)
                                        }
                                        dealImageList.add(dealImageList.size, path)
                                        notifyDataSetChanged()

                                        QuestionHelper.uploadImageWithCallback(path, "consultcases", uploadListener)
                                    }
                                }
                            }

                            override fun onCancel() {}
                        })
                } else {
                    // Without storage permission, the user is asked first, and confirming opens
                    // the same picker.
                    DialogUtils.showConfirmDialog(
                        activity,
                        content = "选择本地图片添加,需要用到存储权限,是否允许申请相应权限？",
                        confirmText = "确定",
                        cancelText = "取消"
                    ) {
                        PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .setMaxSelectNum(maxCount - dealImageList.size)
                            .showCamera(false)
                            .setImageEngine(ImageEngine.create())
                            .forResult(object : OnResultCallback<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    if (result.size > 0) {
                                        for (i in result.indices) {
                                            val media = result[i]
                                            val path = media.localPath

                                            val pBean = ProgressBean()
                                            pBean.imgUrl = path
                                            pBean.newImg = "true"
                                            if (items.size == 0) {
                                                items.add(pBean)
                                                items.add(ProgressBean())
                                            } else {
                                                items.add(items.size - 1, pBean)
                                            }
                                            if (items.size == maxCount + 1) {
                                                items.removeAt(items.size - 1)
                                            }
                                            dealImageList.add(dealImageList.size, path)
                                            notifyDataSetChanged()

                                            QuestionHelper.uploadImageWithCallback(path, "consultcases", uploadListener)
                                        }
                                    }
                                }

                                override fun onCancel() {}
                            })
                    }
                }
                // The bottom sheet is dismissed right after either the picker or the confirm
                // dialog is shown.
                PhotoPickerHelper.dismissPhotoDialog()
            }
            R.id.dialog_get_pic_btn_start_camera -> {

                // The camera branch goes through activity.requestPermission. On grant, the sheet
                // is dismissed and a loading dialog is shown, and UploadListener hides it again
                // after an upload succeeds or fails.
                if (PermissionUtils.hasPermissions(activity, arrayOf(Manifest.permission.CAMERA))) {
                    activity.requestPermission(arrayOf(Manifest.permission.CAMERA), object : BaseDelegate.PermissionCallback() {
                        override fun onPermissionGranted() {
                            PhotoPickerHelper.dismissPhotoDialog()
                            activity.baseDelegate.showLoadingDialog()
                        }

                        override fun onPermissionsAllowed() {
                            PermissionUtils.showPermissionDeniedTip(activity, "拍照")
                        }

                        override fun isDenyHandled(): Boolean {
                            PermissionUtils.showPermissionDeniedTip(activity, "拍照")
                            // Returning true after showing the tip; this is what the callback
                            // reports back to BaseDelegate.
                            return true
                        }
                    })
                } else {
                    // Without camera permission, a confirm dialog comes first, and confirming
                    // makes the same permission request with the same callbacks.
                    DialogUtils.showConfirmDialog(
                        activity,
                        content = "拍照添加图片,需要用到相机权限,是否允许申请相应权限？",
                        confirmText = "确定",
                        cancelText = "取消"
                    ) {
                        activity.requestPermission(arrayOf(Manifest.permission.CAMERA), object : BaseDelegate.PermissionCallback() {
                            override fun onPermissionGranted() {
                                PhotoPickerHelper.dismissPhotoDialog()
                                activity.baseDelegate.showLoadingDialog()
                            }

                            override fun onPermissionsAllowed() {
                                PermissionUtils.showPermissionDeniedTip(activity, "拍照")
                            }

                            override fun isDenyHandled(): Boolean {
                                PermissionUtils.showPermissionDeniedTip(activity, "拍照")
                                return true
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Decides between adding and viewing. A click on the last cell opens the picker dialog when
     * the list is empty (position -1) or that cell is the empty add tile. Any other click opens
     * the browser. For example, with 3 images plus the tile, position 3 opens the dialog and
     * position 1 opens the browser at index 1.
     */
    private fun handleItemClick(position: Int) {
        if (items.size <= maxCount) {
            if (position == items.size - 1) {
                if (items.size == 0) {
                    showSelectDialog()
                    return
                }
                val newPosition = items.size - 1
                if (items.size > 0 && TextUtils.isEmpty(items[newPosition].imgUrl)) {
                    showSelectDialog()
                    return
                }
            }
            openPhotoBrowser(position)
        } else {
            openPhotoBrowser(position)
        }
    }

    /**
     * Must be forwarded by the hosting activity. Results other than RESULT_OK are ignored, and
     * only the capture request code is handled.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK != resultCode) {
            return
        }

        // 拍照返回的请求码
        if (requestCode == CameraHelper.REQUEST_CODE_CAPTURE) {
            // The captured file is obtained through baseDelegate, then inserted and uploaded the
            // same way as picked images.
            val file = activity.baseDelegate.getPhotoFile(requestCode, resultCode)

            val pBean = ProgressBean()
            pBean.imgUrl = file.path
            pBean.newImg = "true"
            if (items.size == 0) {
                items.add(pBean)
                items.add(ProgressBean())
            } else {
                items.add(items.size - 1, pBean)
            }
            if (items.size == maxCount + 1) {
                items.removeAt(items.size - 1)
            }
            dealImageList.add(dealImageList.size, file.path)
            notifyDataSetChanged()

            QuestionHelper.uploadImageWithCallback(file.path, "consultcases", uploadListener)
        }
    }

    /**
     * 刷新已经上传成功的图片
     */
    public fun refreshUploadedImages(upLoadImgList: ArrayList<String>) {
        // Rebuilds the grid with already uploaded URLs. The first loop drops cells with an empty
        // imgUrl.
        val size = items.size
        for (i in 0 until size) {
            if (items[i].imgUrl.isNullOrEmpty()) {
                items.removeAt(i)
            }
        }

        for (i in upLoadImgList.indices) {
            // Remote images are marked finished ("false", progress 100), so they show the delete
            // button immediately.
            items.add(ProgressBean().apply { imgUrl = upLoadImgList[i]; newImg = "false"; progress = 100 })
        }
        // The add tile is appended only while there is room. For example, an empty adapter given 2
        // URLs ends with items = [url1, url2, tile] and dealImageList = [url1, url2].
        if (items.size < maxCount) {
            items.add(ProgressBean())
        }

        dealImageList.addAll(upLoadImgList)

        notifyDataSetChanged()
    }

    /**
     * Passes dealImageList and the clicked items index. The two line up because the add tile,
     * which has no path, is always last, and deleting is turned off in the browser.
     */
    private fun openPhotoBrowser(position: Int) {
        val intent = Intent(activity, PhotoBrowserActivity::class.java).apply {
            putExtra("images", dealImageList)
            putExtra("index", position)
            putExtra("show_delete", false)
        }
        activity.startActivity(intent)
    }

    class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Holds the image view with its progress overlay and the delete button of one image cell.
     */
    class NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progressImage: ProgressImageView = itemView.findViewById(R.id.item_progress_iv)
        val deleteButton: ImageView = itemView.findViewById(R.id.item_delete_photo)
    }

    companion object {
        /**
         * View types returned by getItemViewType and used by onCreateViewHolder to pick the
         * layout.
         */
        const val TYPE_ADD = 1
        const val TYPE_NORMAL = 2
    }

    /**
     * 上传回调类
     */
    private inner class UploadListener : QuestionHelper.UploadCallback {

        /**
         * When an upload fails, the failed image is removed from both lists and the add tile is
         * fixed up. The loading dialog is hidden whether or not a path was given.
         */
        @SuppressLint("NotifyDataSetChanged")
        override fun onUploadFailed(imagePath: String) {
            if (!TextUtils.isEmpty(imagePath)) {

                //过滤掉已经删除的图片
                val iterator = items.listIterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // Only cells still uploading ("true") with this exact path are removed, so
                    // finished images with the same path stay.
                    if (imagePath == next.imgUrl && "true" == next.newImg) {
                        iterator.remove()
                        // After iterator.remove(), nextIndex() equals the index the removed cell
                        // had, so the same position is removed from dealImageList.
                        dealImageList.removeAt(iterator.nextIndex())
                    }
                }

                val totalCount = items.size
                // A lone remaining cell is the add tile and is cleared. If the last cell is an
                // image, for example after a failure in a full 9-image grid, a new add tile is
                // appended.
                if (totalCount == 1) {
                    items.removeAt(0)
                } else if (totalCount > 1) {
                    val lastItem = items[totalCount - 1]
                    if (lastItem.imgUrl != null && !lastItem.imgUrl.isEmpty() && lastItem.newImg != null && !lastItem.newImg.isEmpty()) {
                        items.add(ProgressBean())
                    }
                }
                notifyDataSetChanged()
            }
            activity.baseDelegate.hideLoading()
        }

        override fun onSubscribe(disposable: Disposable) {
            // Hands the upload's Disposable to the activity, which keeps it alongside its other
            // subscriptions.
            activity.addDisposable(disposable)
        }

        /**
         * Replaces each matching pending cell with the incoming bean and refreshes only that
         * position. Matching needs both the same path and newImg "true". ArrayList.set is not a
         * structural change, so replacing during the for-each loop does not break the iteration.
         */
        override fun onProgressUpdated(progressBean: ProgressBean) {
            var position = 0
            for (itemBean in items) {
                if (progressBean.imgUrl == itemBean.imgUrl && "true" == itemBean.newImg) {

                    items[position] = progressBean
                    notifyItemChanged(position)
                }
                position++
            }
        }

        /**
         * Matches by the local path, writes the returned URL into the same index of dealImageList
         * and marks the cell finished, which enables delete. The cell's imgUrl keeps the local
         * path, so the grid keeps showing the local file.
         */
        override fun onImageUploaded(imageBean: ImageBean) {
            var position = 0
            for (itemBean in items) {
                if (imageBean.localImg == itemBean.imgUrl) {

                    dealImageList[position] = imageBean.img
                    itemBean.newImg = "false"
                    items[position] = itemBean
                    notifyItemChanged(position)
                }
                position++
            }

            // The callback receives the updated list after every successful upload, and the
            // loading dialog shown for the camera is hidden.
            selectionCallback?.invoke(dealImageList)

            activity.baseDelegate.hideLoading()
        }
    }
}
