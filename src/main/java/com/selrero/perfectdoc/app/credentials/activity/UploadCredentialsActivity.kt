/*
 * Lets the user pick photos as credentials for one consultation and submits them through
 * CredentialsViewModel.uploadCredentials. start packs the consult id, the doctor id and an
 * optional list of existing images into the intent. onCreate reads that list, keeps a comma-joined
 * copy and fills the adapter from it. The commit button's enabled state follows the selection,
 * updated from the adapter callback, from camera results and from EventBus ItemsHolder events. A
 * successful upload posts a refresh_credentials event and closes the page. EventBus registration
 * in onCreate is paired with unregistration in onDestroy.
 */
package com.selrero.perfectdoc.app.credentials.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lorvizo.imagepicker.data.ItemsHolder
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.bean.CredentialsBean
import com.selrero.perfectdoc.app.credentials.vm.CredentialsViewModel
import com.selrero.perfectdoc.app.doctor.adapter.SelectPhotoAdapter
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.databinding.ActivityUploadCredentialsBinding
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.CameraHelper
import com.selrero.perfectdoc.utils.ToastUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.utils.ext.processResult
import de.greenrobot.event.EventBus

/**
 * 上传复诊凭证页面
 */
class UploadCredentialsActivity : BaseActivity() {

    private val viewModel: CredentialsViewModel by viewModels()
    private lateinit var binding: ActivityUploadCredentialsBinding
    /**
     * A missing extra becomes an empty string rather than null.
     */
    private val consultId: String by lazy { intent.getStringExtra(EXTRA_CONSULT_ID).orEmpty() }
    private val doctorId: String by lazy { intent.getStringExtra(EXTRA_DOCTOR_ID).orEmpty() }
    private var imgList: ArrayList<String>? = null
    /**
     * Snapshot of the images passed in, such as ["a","b"] becoming "a,b". It stays empty when no
     * list was given, and commit compares against it.
     */
    private var imgListText: String = ""

    private var adapter: SelectPhotoAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadCredentialsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(R.color.color_ffffff, true)
        // Registration is required for onEventMainThread to receive ItemsHolder events.
        EventBus.getDefault().register(this)
        imgList = intent.getStringArrayListExtra(EXTRA_IMG_LIST)
        imgListText = imgList?.joinToString(",").orEmpty()

        initView()
        setupListeners()
        observeUploadResult()
    }

    private fun initView() {
        // The commit button is enabled only while the adapter reports at least one image path.
        adapter = SelectPhotoAdapter(
            this,
            { imagePaths ->
                binding.commitTv.isEnabled = imagePaths.isNotEmpty()
            }
        )
        binding.picRecyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
        // Any passed list enables commit up front, even an empty one.
        imgList?.let {
            binding.commitTv.isEnabled = true
            adapter?.refreshUploadedImages(it)
        }
    }

    private fun setupListeners() {
        binding.closeIv.noFastClickListener {
            finish()
        }

        binding.commitTv.noFastClickListener {
            val path = adapter?.joinImageUrls()
            // A null adapter or an empty joined string falls through to the "add credentials"
            // toast.
            if (path?.isNotEmpty() == true) {
                // If the joined URLs still equal the snapshot, the selection is unchanged and the
                // upload is refused. For example, passing ["a","b"] and touching nothing leaves
                // the two strings equal.
                if (imgListText == adapter?.joinImageUrls()) {
                    ToastUtils.show("不符合复诊条件，请更改后上传！")
                    return@noFastClickListener
                }
                viewModel.uploadCredentials(consultId, adapter?.joinImageUrls()!!)
            } else {
                ToastUtils.show("请添加复诊凭证！")
            }
        }
    }

    private fun observeUploadResult() {
        // Observing with this activity as owner ties delivery to its lifecycle.
        viewModel.uploadCredentialsResult.observe(this) {
            onUploadFinished(it)
        }
    }

    private fun onUploadFinished(resource: ApiResult<CredentialsBean>) {
        // Only a saved upload refreshes the list and closes the page; a failed one keeps it open.
        processResult(resource) {
            EventBus.getDefault().post(Event("refresh_credentials"))
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For camera captures only, a returned photo file enables commit and a null one disables
        // it.
        if (requestCode == CameraHelper.REQUEST_CODE_CAPTURE) {
            val path = baseDelegate.getPhotoFile(requestCode, resultCode)
            if (path == null) {
                binding.commitTv.isEnabled = false
            } else {
                binding.commitTv.isEnabled = true
            }
        }
        // The adapter receives every result, whatever its request code, before the base class
        // handles it.
        adapter?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus dispatches to this method on the main thread by its name. An empty picker selection
     * disables commit.
     */
    fun onEventMainThread(event: ItemsHolder) {
        binding.commitTv.isEnabled = event.items.isNotEmpty()
        adapter?.onEventMainThread(event)
    }

    companion object {
        const val EXTRA_CONSULT_ID = "consult_id"
        const val EXTRA_DOCTOR_ID = "doctor_id"
        const val EXTRA_IMG_LIST = "img_list"
        /**
         * A null list stores a null extra, so onCreate reads no initial images.
         */
        fun start(context: Context, doctorId: String, consultId: String, list: ArrayList<String>? = null) {
            val intent = Intent(context, UploadCredentialsActivity::class.java)
            intent.putExtra(EXTRA_CONSULT_ID, consultId)
            intent.putExtra(EXTRA_DOCTOR_ID, doctorId)
            intent.putExtra(EXTRA_IMG_LIST, list)
            context.startActivity(intent)
        }
    }
}
