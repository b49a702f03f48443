/*
 * Shows the user's health records in a swipeable list. Records are fetched from the server into
 * healthRecords, the same list the adapter renders. onCreate sets the layout and then calls
 * initView, which wires the adapter, a right-side delete menu and the add button, starts the first
 * fetch and registers with EventBus. A "refresh_health_record" event fetches the list again.
 * Swiping a row and tapping delete sends a delete request, and the row is removed inside that
 * call's response callback. Tapping a row opens HealthRecordAddOrEditActivity with that record,
 * and the add button opens it with null.
 */
package com.selrero.perfectdoc.app.me.activity.health

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.api2.ApiService
import com.selrero.perfectdoc.app.me.adapter.HealthRecordAdapter
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.ext.bindView
import de.greenrobot.event.EventBus

/**
 * @description 健康档案列表页面
 */
class HealthRecordListActivity : BaseActivity() {

    private val mTvAddRecord: TextView by bindView(R.id.tv_add_record)
    private val mRvHealthRecord: SwipeRecyclerView by bindView(R.id.srv_health_record)
    /**
     * This list is handed to the adapter, so the adapter reads it directly, and every change to it
     * must be followed by a notify call on the adapter.
     */
    private val healthRecords = mutableListOf<HealthRecordBean>()
    private lateinit var mHealthRecordAdapter: HealthRecordAdapter

    private fun getHealthRecord() {
        val apiService = RC.PIHS().create(ApiService::class.java)
        val params = mapOf("user_id" to UserSession.getUserAccount())
        val call = apiService.getHealthRecordList(params)
        call.executeInActivityOrFragment(activity = this@HealthRecordListActivity) { response ->
            healthRecords.clear()
            healthRecords.addAll(response.data)
            mHealthRecordAdapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        initTitleBar("健康档案")

        // A row click passes the tapped bean to the edit screen; the lambda's second argument is
        // ignored.
        mHealthRecordAdapter = HealthRecordAdapter(healthRecords) { healthRecordBean, _ ->
            HealthRecordAddOrEditActivity.start(this@HealthRecordListActivity, healthRecordBean)
        }
        mRvHealthRecord.apply {
            setSwipeMenuCreator { _, rightMenu, _ ->
                val deleteItem = SwipeMenuItem(this@HealthRecordListActivity).apply {
                    setText("删除")
                    setBackgroundColor(ContextCompat.getColor(this@HealthRecordListActivity, R.color.color_f71d00))
                    setTextColor(ContextCompat.getColor(this@HealthRecordListActivity, R.color.color_ffffff))
                    setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    // 220 is passed as given, unlike the divider height below, which is converted
                    // from dp through DensityUtils.
                    setWidth(220)
                }
                rightMenu.addMenuItem(deleteItem)
            }

            setOnItemMenuClickListener { menuBridge, position ->
                menuBridge.closeMenu()
                // position indexes healthRecords directly, which lines up with the rows because
                // the adapter holds this same list.
                deleteHealthRecord(healthRecords[position].id.toString(), position)
            }
            // The divider uses the f5f5f5 color and a height of 10dp converted to pixels for this
            // screen's density.
            addItemDecoration(
                DefaultItemDecoration(
                    ContextCompat.getColor(
                        this@HealthRecordListActivity,
                        R.color.color_f5f5f5
                    ), -1, DensityUtils.dp2px(this@HealthRecordListActivity,10f)
                )
            )
            adapter = mHealthRecordAdapter
        }

        mTvAddRecord.setOnClickListener {
            HealthRecordAddOrEditActivity.start(this@HealthRecordListActivity, null)
        }

        getHealthRecord()
        // onDestroy unregisters this activity to balance this registration.
        EventBus.getDefault().register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_health_record_list)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * greenrobot EventBus delivers posted Event objects to this method by its name; only the
     * "refresh_health_record" type reloads the list, and any other type is ignored.
     */
    fun onEvent(event: Event) {
        when (event.type) {
            "refresh_health_record" -> {
                getHealthRecord()
            }
        }
    }

    /**
     * With the default position of -1, the delete request is still sent but the local list is left
     * untouched until the next fetch.
     */
    private fun deleteHealthRecord(id: String, position: Int = -1) {
        val apiService = RC.PIHS().create(ApiService::class.java)
        val params = mapOf(
            "user_id" to UserSession.getUserAccount(),
            "id" to id
        )
        val call = apiService.deleteInterrogation(params)
        call.executeInActivityOrFragment(activity = this@HealthRecordListActivity) {
            if (position != -1) {
                healthRecords.removeAt(position)
                mHealthRecordAdapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // This launches the screen without any extras.
            context.startActivity(Intent(context, HealthRecordListActivity::class.java))
        }
    }

}
