/*
 * Shows a paged list of one doctor's thank-you letters, loaded 20 at a time through DoctorApi,
 * with pull-to-refresh and load-more from SmartRefreshLayout. onCreate must fill doctorId and
 * doctorName from the intent before initView runs, because initView and every request read those
 * lateinit fields. Every load goes through getLetter, which sends the shared page counter and
 * fills the letters list that the adapter holds. Refresh, load-more and a "refresh_letter_event"
 * from EventBus each set page and then call getLetter.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.app.doctor.adapter.LetterOfThanksAdapter
import com.selrero.perfectdoc.app.doctor.bean.LetterOfThanksBean
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.bindView
import de.greenrobot.event.EventBus
import kotlin.jvm.JvmStatic

class DoctorLetterListActivity : BaseActivity() {
    private lateinit var letterAdapter: LetterOfThanksAdapter
    private val rvLetter by bindView<RecyclerView>(R.id.rv_letter)

    private val tvToWrite by bindView<TextView>(R.id.tv_to_write)
    private val smartRefreshLayout by bindView<SmartRefreshLayout>(R.id.smartRefreshLayout)


    private lateinit var doctorName: String
    private lateinit var doctorId: String


    /**
     * One-based page index. Callers change it before calling getLetter, which sends it unchanged.
     */
    private var page = 1
    /**
     * The adapter gets this same list instance, so it is only changed in place and never
     * reassigned.
     */
    private val letters = mutableListOf<LetterOfThanksBean>()

    private fun getLetter() {
        val call =
            RC.PIHS().create(DoctorApi::class.java).getLetterOfThanksList(
                mapOf(
                    "doctor_id" to doctorId,
                    "page" to page.toString(),
                    "patient_id" to UserSession.getUserId(),
                    "page_size" to "20"
                )
            )
        // The loading indicator shows only for the first page, so a load-more of page 3 shows
        // none.
        call.executeInActivityOrFragment(
            activity = this@DoctorLetterListActivity,
            showLoading = page == 1,
            onError = {
                if (page > 1) {
                    // Undoes the load-more increment, so if page 3 fails the counter returns to 2
                    // and the next load-more asks for 3 again.
                    page -= 1
                }
            },
            onFinally = {
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
            },
            onSuccess = {
                if (page == 1) {
                    // The list is cleared only on success, so a failed refresh keeps the old rows
                    // on screen.
                    letters.clear()
                }
                if (it.data.list.isEmpty()) {
                    // An empty later page means there is no more data. Rolling page back keeps it
                    // equal to the last page that had rows.
                    if (page > 1) {
                        page -= 1
                    }
                } else {
                    letters.addAll(it.data.list)
                }
                letterAdapter.notifyDataSetChanged()
            }
        )
    }

    private fun initView() {
        initTitleBar("$doctorName" + "医生收到的感谢信")
        tvToWrite.setOnClickListener {

            // Taps are ignored while isLoading reports true.
            if (isLoading()) return@setOnClickListener
            if (UserSession.isUserVerified()) {
                WriteLetterOfThanksActivity.start(
                    this@DoctorLetterListActivity,
                    doctorId
                )
            } else {
                // Unverified users go to MSApplication.checkLoginInterface instead of the writing
                // screen.
                MSApplication.checkLoginInterface(0, "0", this@DoctorLetterListActivity)
            }
        }
        letterAdapter = LetterOfThanksAdapter(letters)
        rvLetter.adapter = letterAdapter
        smartRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            page++
            getLetter()
        })
        smartRefreshLayout.setOnRefreshListener(OnRefreshListener {
            page = 1
            getLetter()
        })
        getLetter()
    }

    companion object {
        private const val EXTRA_DOCTOR_NAME = "params_doctor_name"
        private const val EXTRA_DOCTOR_ID = "params_doctor_id"

        @JvmStatic
        fun start(
            context: Context,
            doctorId: String,
            doctorName: String
        ) {
            val intent = Intent(context, DoctorLetterListActivity::class.java)
                .putExtra(EXTRA_DOCTOR_ID, doctorId)
                .putExtra(EXTRA_DOCTOR_NAME, doctorName)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_doctor_letter_list)
        EventBus.getDefault().register(this)
        // Missing extras become empty strings, so both lateinit fields are always set before
        // initView.
        doctorId = intent.getStringExtra(EXTRA_DOCTOR_ID) ?: ""
        doctorName = intent.getStringExtra(EXTRA_DOCTOR_NAME) ?: ""
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus delivers posted Event objects to this method by its name. Any type other than the
     * refresh string is ignored.
     */
    fun onEvent(refreshEvent: Event) {
        if (refreshEvent.type == "refresh_letter_event") {
            page = 1
            getLetter()
        }
    }

}
