/*
 * Shows the bottom panel of a doctor's homepage, where a patient can leave a message inviting the
 * doctor to open a consultation service that is not yet enabled. The fragment is built by
 * `newInstance`, which puts the doctor bean and the service type into its arguments. `initViews`
 * reads them back and fills the texts through `bindDoctorInfo` and `bindDoctorView`, then sets
 * which views are visible through `updateServiceState`. Each service type is turned into a key of
 * "1", "2" or "3", and that key is used both to read `is_leave_send` and in the two requests to
 * `DoctorApi`. A successful submit marks the key as sent and binds the panel again.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.bean.DoctorServiceBean.ServiceType
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.utils.ActivityUtils
import com.selrero.perfectdoc.utils.TimeFormatUtils
import com.selrero.perfectdoc.utils.ToastUtils2
import de.greenrobot.event.EventBus
import java.text.SimpleDateFormat
import java.util.Date

class DoctorHomepageBottomFragment : BaseFragment() {

    private var doctorInfo: DoctorInfoV2Bean? = null
    /**
     * Whether the panel is expanded; it starts expanded, and the switch icon shows
     * `ic_switch_down` while this is true.
     */
    private var isOpen = true
    private var serviceType: ServiceType? = null

    private lateinit var mIvSwitch: ImageView
    private lateinit var mViewNoMsg: View
    private lateinit var mTvLeaveTips: TextView
    private lateinit var mTvMsg: TextView
    private lateinit var mTvTime: TextView
    private lateinit var mTvNoMsgTitle: TextView
    private lateinit var mTvSubmit: TextView
    private lateinit var mTvMsgBlueText: TextView
    private lateinit var mTvMsgTitle: TextView
    private lateinit var mEtMsg: EditText
    private lateinit var mViewMsg: View
    private lateinit var mTvSubTitle: TextView

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_leave_msg, container, false)
    }


    @SuppressLint("SetTextI18n")
    override fun initViews(rootView: View) {
        mIvSwitch = rootView.findViewById(R.id.iv_switch_leave_msg)
        mViewNoMsg = rootView.findViewById(R.id.view_no_msg)
        mViewMsg = rootView.findViewById(R.id.view_msg)
        mTvLeaveTips = rootView.findViewById(R.id.tv_leaved_tips)
        mTvNoMsgTitle = rootView.findViewById(R.id.tv_no_msg_title)
        mTvSubmit = rootView.findViewById(R.id.tv_submit)
        mTvMsgBlueText = rootView.findViewById(R.id.tv_msg_blue_text)
        mTvMsgTitle = rootView.findViewById(R.id.tv_msg_title)
        mEtMsg = rootView.findViewById(R.id.et_msg)
        mTvMsg = rootView.findViewById(R.id.tv_msg)
        mTvTime = rootView.findViewById(R.id.tv_time)
        mTvSubTitle = rootView.findViewById(R.id.tv_sub_title)

        // With no arguments both fields stay null, so nothing is bound and clicks on the switch
        // are ignored.
        with(arguments) {
            doctorInfo = this?.getSerializable(ARG_DOCTOR_INFO) as DoctorInfoV2Bean?
            serviceType = this?.getSerializable(ARG_TYPE) as ServiceType?
        }

        // The check on `doctorInfo` keeps `updateSwitchState` from reaching its `!!` on a null
        // bean.
        mIvSwitch.setOnClickListener {
            if (doctorInfo != null) {
                isOpen = !isOpen
                updateServiceState()
            }
        }

        // Binding runs before the state update because `bindDoctorInfo` hides both message panels,
        // and `updateServiceState` then shows the one that matches `isOpen`.
        bindDoctorInfo()
        if (doctorInfo != null) {
            updateServiceState()
        }
    }

    /**
     * Maps the service type to the same key that `bindDoctorInfo` uses. Any other type, including
     * null, leaves the views as they are.
     */
    private fun updateServiceState() {
        when (serviceType) {

            ServiceType.ImageText -> {
                updateSwitchState("1")
            }

            ServiceType.Phone -> {
                updateSwitchState("2")
            }

            ServiceType.Appointment -> {
                updateSwitchState("3")
            }

            else -> {
            }
        }

    }

    /**
     * Sets visibility from two inputs: whether the panel is open, and whether a message was
     * already sent (`is_leave_send[type]` equals 1). For example, with type "2", the panel open
     * and a value other than 1, the invite form and the submit button are shown. With the panel
     * closed and the value equal to 1, only the tips line is shown.
     */
    private fun updateSwitchState(type: String) {
        if (isOpen) {
            mIvSwitch.setImageResource(R.drawable.ic_switch_down)
            mTvLeaveTips.visibility = View.GONE
            if (doctorInfo!!.is_leave_send[type] != 1) {
                mViewNoMsg.visibility = View.VISIBLE
                mViewMsg.visibility = View.GONE
                mTvSubmit.visibility = View.VISIBLE
            } else {
                mViewNoMsg.visibility = View.GONE
                mViewMsg.visibility = View.VISIBLE
                mTvSubmit.visibility = View.GONE
            }
        } else {
            mIvSwitch.setImageResource(R.drawable.ic_switch_up)
            // The editor is hidden when the panel closes, so the soft keyboard is dismissed as
            // well.
            ActivityUtils.hideSoftInput(requireActivity())
            mViewNoMsg.visibility = View.GONE
            mViewMsg.visibility = View.GONE
            if (doctorInfo!!.is_leave_send[type] != 1) {
                mTvSubmit.visibility = View.VISIBLE
                mTvLeaveTips.visibility = View.GONE
            } else {
                mTvSubmit.visibility = View.GONE
                mTvLeaveTips.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindDoctorView(bean: DoctorInfoV2Bean, type: String) {
        // Chooses the service label for the key; it is used in every title and in the default
        // message.
        val msg = when (type) {
            "1" -> "图文咨询"
            "2" -> "电话咨询"
            "3" -> "预约门诊"
            else -> ""
        }

        mTvMsgTitle.text = "${bean.realname}医生尚未开通${msg}服务"
        // Before a message is sent, the editor is filled with a default invitation built from the
        // first character of `realname` and from `user_location`. After a message is sent, the
        // tips are shown and today's last message is fetched instead.
        if (bean.is_leave_send[type] != 1) {
            mTvSubmit.visibility = View.VISIBLE
            val firstWord = bean.realname.substring(0, 1)
            mEtMsg.setText("${firstWord}医生，我是${bean.user_location}患者，邀请您开通${msg}服务")
            mTvNoMsgTitle.text = "${bean.realname}医生尚未开通${msg}服务"
            mTvSubmit.setOnClickListener {
                val activity = requireActivity() as BaseActivity
                // Only a verified user can post. Anyone else is sent to the login check with the
                // host activity.
                if (UserSession.isUserVerified()) {
                    postLeaveMsg(type)
                } else {
                    MSApplication.checkLoginInterface(
                        0, "0", activity
                    )
                }
            }
        } else {
            mTvLeaveTips.visibility = View.VISIBLE
            mTvSubmit.visibility = View.GONE
            mTvLeaveTips.text = "您已留言邀请${bean.realname}医生开通${msg}服务，系统将提醒其开通"
            mTvMsgBlueText.text = "您已留言邀请${bean.realname}医生开通${msg}服务，系统将提醒其开通"
            loadLastLeaveMsg(type)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindDoctorInfo() {
        if (doctorInfo != null) {
            mViewMsg.visibility = View.GONE
            mViewNoMsg.visibility = View.GONE
            when (doctorInfo!!.gender) {
                "男" -> mTvSubTitle.text = "您可以留言他，邀请他开通"
                "女" -> mTvSubTitle.text = "您可以留言她，邀请她开通"
                else -> mTvSubTitle.text = "您可以留言TA，邀请TA开通"
            }
            when (serviceType) {

                ServiceType.ImageText -> {
                    bindDoctorView(doctorInfo!!, "1")
                }

                ServiceType.Phone -> {
                    bindDoctorView(doctorInfo!!, "2")
                }

                ServiceType.Appointment -> {
                    bindDoctorView(doctorInfo!!, "3")
                }
                else -> {}
            }

        }
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    private fun postLeaveMsg(type: String) {
        val msg = mEtMsg.text.toString()
        // An empty message is refused with a toast and no request is made. Text with only spaces
        // is not empty, so it still passes.
        if (msg.isEmpty()) {
            ToastUtils2.showShortToastReuse("留言不能为空")
            return
        }
        // The form map sends the content, the doctor id, the patient account and the type key. The
        // host must be a `DoctorHomepageV2Activity`, because the cast happens when the request is
        // executed.
        RC.PIHS().create(DoctorApi::class.java)
            .createLeaveMessage(
                mapOf(
                    "content" to msg,
                    "doctor_id" to doctorInfo?.doctor_id.toString(),
                    "patient_id" to UserSession.getUserAccount(),
                    "type" to type
                )
            ).executeInActivityOrFragment(activity = activity as DoctorHomepageV2Activity) { _ ->
                ToastUtils2.showShortToastReuse("已提交，客服审核后显示")
                // Broadcasts a refresh on EventBus so that other subscribers can reload their
                // message lists.
                EventBus.getDefault().post(Event("refresh_leave_msg"))
                ActivityUtils.hideSoftInput(requireActivity())
                mIvSwitch.setImageResource(R.drawable.ic_switch_up)
                // The submitted text and the local time are shown at once. They are replaced when
                // `bindDoctorInfo` reloads the last message from the server.
                mTvMsg.text = "留言: $msg"
                val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                mTvTime.text = "时间: ${dateFormat.format(Date())}"
                // The flag is set before the collapse so that `updateSwitchState` takes its sent
                // branch: the submit button is hidden and the tips are shown.
                doctorInfo!!.is_leave_send[type] = 1
                isOpen = false
                updateSwitchState(type)
                // Binding again now takes the sent branch of `bindDoctorView`, which calls
                // `loadLastLeaveMsg`.
                bindDoctorInfo()
            }
    }

    @SuppressLint("SetTextI18n")
    private fun loadLastLeaveMsg(type: String) {
        // Asks for today's last message for this doctor, patient and type key. It runs only from
        // the sent branch of `bindDoctorView`.
        RC.PIHS().create(DoctorApi::class.java)
            .getTodayLastLeaveMessage(
                mapOf(
                    "doctor_id" to doctorInfo!!.doctor_id.toString(),
                    "patient_id" to UserSession.getUserAccount(),
                    "type" to type
                )
            ).executeInActivityOrFragment(activity = activity as DoctorHomepageV2Activity) {
                mTvMsg.text = "留言: ${it.data.content}"
                // `created_at` is parsed with `toLong()`, so it must be a numeric string, or
                // parsing throws.
                mTvTime.text = "时间: ${TimeFormatUtils.formatFullDateTime(it.data.created_at.toLong())}"
                // The state is applied again after the texts are filled, so that visibility
                // follows the current value of `isOpen`.
                updateSwitchState(type)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object Factory {

        private const val ARG_DOCTOR_INFO = "params_doctor_info"

        private const val ARG_TYPE = "params_type"

        /**
         * Stores both values as Serializable arguments under private keys, and `initViews` reads
         * them back with those keys. A null bean is allowed and gives a panel that is never bound.
         */
        fun newInstance(
            bean: DoctorInfoV2Bean?,
            type: ServiceType
        ): DoctorHomepageBottomFragment {
            val fragment = DoctorHomepageBottomFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_DOCTOR_INFO, bean)
            bundle.putSerializable(ARG_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
