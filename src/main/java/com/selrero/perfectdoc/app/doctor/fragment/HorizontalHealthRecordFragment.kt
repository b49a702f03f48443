/*
 * Shows the signed-in user's health records in a horizontal list and a bottom-sheet dialog listing
 * all of them. Choosing a record first passes through a one-time agreement dialog and a real-name
 * and guardian check. Only records that pass are marked selected and moved to the front.
 * loadHealthRecords fetches the list into healthRecords, which both adapters are built from. A
 * refresh_health_record event can name a record id to preselect on the next load. initViews must
 * run before the selected getters or any load, because the lateinit views and horizontalAdapter
 * are assigned there.
 */
package com.selrero.perfectdoc.app.doctor.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.api2.ApiService
import com.selrero.perfectdoc.app.doctor.adapter.HealthRecordAllAdapter
import com.selrero.perfectdoc.app.doctor.adapter.HorizontalHealthRecordAdapter
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.app.me.activity.health.HealthRecordAddOrEditActivity
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.DialogHelper2
import com.selrero.perfectdoc.utils.ext.runIfAllowed
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import de.greenrobot.event.EventBus

/**
 * loadFailedCallback is invoked when the load fails (onError), and recordsLoadedCallback at the
 * start of the trailing block that refills the list. Both are optional and stay null unless the
 * host sets them.
 */
class HorizontalHealthRecordFragment : BaseFragment() {

    var loadFailedCallback: (() -> Unit)? = null
    var recordsLoadedCallback: (() -> Unit)? = null

    private lateinit var rvHealthRecord: RecyclerView
    private lateinit var tvSelectFor: TextView
    private lateinit var viewAddHealthRecord: View
    private lateinit var horizontalAdapter: HorizontalHealthRecordAdapter
    private var dialog: Dialog? = null
    /**
     * Pending id to preselect, set by onEvent and consumed by the next successful load; it is
     * cleared once a record matches so that later reloads keep the user's current choice.
     */
    private var selectedId: String = ""
    private var title: String = ""
    /**
     * Filled in place by loadHealthRecords and reordered by the dialog's click handler, with the
     * adapters notified afterwards.
     */
    private val healthRecords: MutableList<HealthRecordBean> = arrayListOf()

    /**
     * Reading this or selectedValue before initViews throws UninitializedPropertyAccessException,
     * since horizontalAdapter is lateinit.
     */
    val selectedBean: HealthRecordBean?
        get() = horizontalAdapter.getSelectedBean()

    val selectedValue: String
        get() = horizontalAdapter.getSelectedId()

    @SuppressLint("NotifyDataSetChanged")
    private fun loadHealthRecords() {
        // Requests the list for the current account. On success the contents are replaced, not
        // appended, so repeated refreshes never duplicate records.
        RC.PIHS().create(ApiService::class.java).getHealthRecordList(
            mapOf<String, String>("user_id" to UserSession.getUserAccount())
        ).executeInActivityOrFragment(
            activity = activity as BaseActivity,
            onError = {
                loadFailedCallback?.invoke()
            }
        ) {
            recordsLoadedCallback?.invoke()
            healthRecords.clear()
            healthRecords.addAll(it.data)
            if (selectedId.isNotEmpty() && healthRecords.isNotEmpty()) {
                // Example: selectedId "42" with ids ["7", "42"] marks index 1 selected, sets
                // selectedPosition to 1 and clears selectedId.
                healthRecords.forEachIndexed { index, healthRecordBean ->
                    if (healthRecordBean.id == selectedId) {
                        healthRecordBean.selected = true
                        selectedId = ""
                        horizontalAdapter.selectedPosition = index
                    }
                }
            }
            horizontalAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Reduces the age text to whole years. "12岁" gives 12, and any text containing 天 or 月 but no 岁
     * gives 0. A record is treated as a minor below 14, so "12岁" with an empty guarder_card yields
     * hasGuarder false. Text that does not parse as an integer skips the minor check, and a null
     * is_auth_card counts as not authenticated.
     */
    private fun showCertificationFor(list: List<HealthRecordBean>, i: Int) {
        var age: String? = list[i].age
        var isAuth = false
        var hasGuarder = true
        if (!TextUtils.isEmpty(age)) {
            if (age == null) throw NullPointerException()
            // The number before "岁" is the years; an age given in days or months is under one year.
            if (age.contains("岁")) {
                age = age.substringBefore("岁")
            } else if (age.contains("天") || age.contains("月")) {
                age = "0"
            }
        }
        if (list[i].is_auth_card != null) {
            isAuth = list[i].is_auth_card == 1
        }
        val ageValue = age?.toIntOrNull()
        if (ageValue != null && ageValue < 14) {
            if (list[i].guarder_card.isNullOrEmpty()) {
                hasGuarder = false
            }
        }
        showCertificationDialog(isAuth, hasGuarder, list[i])
    }

    /**
     * Missing authentication is reported first and returns early, so the guardian dialog appears
     * only for authenticated records. When both checks pass, no dialog is shown.
     */
    private fun showCertificationDialog(
        isAuth: Boolean, hasGuarder: Boolean,
        bean: HealthRecordBean
    ) {
        if (!isAuth) {
            DialogHelper2.showDialogWithView(
                requireActivity(),
                msg = "根据相关法规，完成实名认证后才可继续访问",
                ok = "立即认证", cancel = "放弃咨询"
            ) {
                HealthRecordAddOrEditActivity.start(requireContext(), bean)
            }
            return
        }
        if (isAuth && !hasGuarder) {
            DialogHelper2.showDialogWithView(
                requireActivity(),
                msg = "此就诊人未满14周岁，根据相关法规，需完善监护人信息后，才可继续访问",
                ok = "去完善", cancel = "放弃咨询"
            ) {
                HealthRecordAddOrEditActivity.start(requireContext(), bean)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showMoreDialog() {
        // A new Dialog is built on every call and replaces the field, so the close button always
        // dismisses the latest one.
        dialog = Dialog(activity as Context, R.style.CustomDialogStyle)
        var lp: WindowManager.LayoutParams? = null
        val inflate =
            LayoutInflater.from(activity)
                .inflate(R.layout.dialog_health_record_all, null, false)
        val recyclerView: RecyclerView = inflate.findViewById(R.id.rv_health_record)
        val icCloseDialog: ImageView = inflate.findViewById(R.id.ic_close_dialog)
        val tvTitle: TextView = inflate.findViewById(R.id.tvTitle)
        val tvAdd: TextView = inflate.findViewById(R.id.tvAdd)
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
        }
        icCloseDialog.setOnClickListener {
            val dialog: Dialog? = dialog
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss()
            }
        }
        tvAdd.setOnClickListener { runIfAllowed { HealthRecordAddOrEditActivity.start(requireActivity()) } }
        // The agreement dialog opens only while isHealthInformed is false. Accepting it sets the
        // flag and then runs the certification check.
        val adapter = HealthRecordAllAdapter(
            healthRecords
        ) { _, i ->
            val userPrefs = UserPrefs.getInstance(context)
            if (!userPrefs.isHealthInformed) {
                DialogHelper2.showDialog(
                    requireActivity(), "知情协议", okCallback = {
                        UserPrefs.getInstance(context).isHealthInformed = true
                        showCertificationFor(healthRecords, i)
                    }, ok = "同意", cancel = "不同意",
                    cancelable = false, gravity = Gravity.START, highlight = 2
                )
            } else {
                showCertificationFor(healthRecords, i)
            }
            // The sheet closes on every click, whether or not the record ends up selected.
            dialog?.dismiss()
            // If the agreement was still pending at click time, the click selects nothing, even
            // after the user accepts it later.
            if (!UserPrefs.getInstance(context).isHealthInformed) return@HealthRecordAllAdapter
            var age: String? = healthRecords[i].age
            if (!TextUtils.isEmpty(age)) {
                if (age == null) throw NullPointerException()
                if (age.contains("岁")) {
                    age = age.substringBefore("岁")
                } else if (age.contains("天") || age.contains("月")) {
                    age = "0"
                }
            }
            // Selection happens only when is_auth_card is 1 and the record is not a minor without
            // a guardian card. These are exactly the cases where showCertificationDialog shows
            // nothing, so a record that needs a dialog is never selected.
            val isAuth: Int? = healthRecords[i].is_auth_card
            if (isAuth != null && isAuth == 1) {
                val ageValue = age?.toIntOrNull()
                if (ageValue != null && ageValue < 14) {
                    if (healthRecords[i].guarder_card.isNullOrEmpty()) {
                        return@HealthRecordAllAdapter
                    }
                }
                healthRecords.forEach { healthRecordBean -> healthRecordBean.selected = false }
                healthRecords[i].selected = true
                // move the chosen record to the front of the horizontal list
                if (i != 0) {
                    // For i = 3, the record at 3 moves to 0 and records 0 to 2 shift to 1 to 3.
                    healthRecords.add(0, healthRecords.removeAt(i))
                    horizontalAdapter.selectedPosition = 0
                    rvHealthRecord.scrollToPosition(0)
                }
                horizontalAdapter.notifyDataSetChanged()
            }
        }
        recyclerView.adapter = adapter
        val create: Dialog? = dialog
        if (create != null) {
            create.setContentView(inflate)
            create.setCancelable(false)
            create.setCanceledOnTouchOutside(false)
            // Window attributes are written after show(). The result is a full-width sheet 480dp
            // tall at the bottom.
            create.show()
            // lp stays null when the dialog has no window, and then none of the size or gravity
            // changes apply.
            val window = create.window
            if (window != null) {
                lp = window.attributes
            }
            if (lp != null) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
            }
            if (lp != null) {
                lp.height = DensityUtils.dp2px(activity as Context, 480.0f)
            }
            if (lp != null) {
                lp.gravity = Gravity.BOTTOM
            }
            if (window != null) {
                window.attributes = lp
            }
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_horizontal_health_record, container, false)

    override fun initViews(rootView: View) {
        rvHealthRecord = rootView.findViewById(R.id.rv_health_record)
        tvSelectFor = rootView.findViewById(R.id.tvSelectFor)
        viewAddHealthRecord = rootView.findViewById(R.id.view_add_health_record)
        // The first lambda opens the all-records sheet. The second runs the agreement and
        // certification checks for a tapped item.
        horizontalAdapter = HorizontalHealthRecordAdapter(healthRecords, {
            showMoreDialog()
        }
        ) { position ->
            val userPrefs = UserPrefs.getInstance(context)
            if (!userPrefs.isHealthInformed) {
                DialogHelper2.showDialog(
                    requireActivity(), "知情协议", okCallback = {
                        UserPrefs.getInstance(context).isHealthInformed = true
                        showCertificationFor(healthRecords, position)
                    }, ok = "同意", cancel = "不同意",
                    cancelable = false, gravity = Gravity.START, highlight = 2
                )
            } else {
                showCertificationFor(healthRecords, position)
            }
        }
        rvHealthRecord.adapter = horizontalAdapter
        // horizontalAdapter is assigned first because the load's success block calls it.
        loadHealthRecords()
        viewAddHealthRecord.noFastClickListener {
            HealthRecordAddOrEditActivity.start(requireActivity(), null)
        }
        // Paired with the unregister in onDestroy. EventBus delivers events to the onEvent method
        // below.
        EventBus.getDefault().register(this)
        // Read here so that showMoreDialog can reuse it later. A fragment built without a title
        // has null arguments, which gives "".
        title = arguments?.getString(PARAMS_TITLE, "") ?: ""
        if (!TextUtils.isEmpty(title)) {
            tvSelectFor.text = title
        }
    }

    fun hasNoRecords() = healthRecords.isEmpty()

    fun refreshRecords() = loadHealthRecords()

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only refresh_health_record events trigger a reload. A String payload is stored as the id to
     * preselect, and any other payload reloads without changing selectedId.
     */
    fun onEvent(event: Event) {
        if (event.type == "refresh_health_record") {
            if (event.data != null && event.data is String) {
                selectedId = event.data as String
            }
            loadHealthRecords()
        }
    }

    companion object {

        private const val PARAMS_TITLE = "params_title"

        /**
         * An empty title attaches no arguments bundle, so the default labels in the layouts stay
         * unchanged.
         */
        fun newInstance(title: String = ""): HorizontalHealthRecordFragment {
            return HorizontalHealthRecordFragment().apply {
                if (!TextUtils.isEmpty(title)) {
                    arguments = Bundle().apply {
                        putString(PARAMS_TITLE, title)
                    }
                }
            }
        }
    }
}
