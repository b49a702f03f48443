/*
 * Turns clicks from a ChatBuyServiceView footer into navigation. Each callback builds its
 * arguments from the doctor's DoctorInfoV2Bean and starts another activity from the given
 * activity. The id, name, title and keshi_text are copied once at construction, so reassigning
 * those bean fields later is not seen here. The fee fields and avatar are read from the bean at
 * click time. Expand changes are not handled here but passed to the expandChange callback.
 */
package com.selrero.perfectdoc.app.im.chatnew

import android.app.Activity
import com.selrero.perfectdoc.app.doctor.activity.clinic.AppointmentRegistrationActivity
import com.selrero.perfectdoc.app.doctor.activity.clinic.ConsultDoctorActivity
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.doctor.activity.clinic.PresentedBannerActivity
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.im.chatnew.widget.ChatBuyServiceView
import com.selrero.perfectdoc.app.video.bean.CreateOrderBean
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.WebViewActivity

class ChatBuyServiceHandler(
    private val expandChange: (Boolean) -> Unit,
    private val activity: Activity,
    private val doctorInfoV2Bean: DoctorInfoV2Bean,
) : ChatBuyServiceView.ChatFooterItemListener {

    val doctorId = doctorInfoV2Bean.doctor_id.toString()
    val doctorName = doctorInfoV2Bean.realname
    val title = doctorInfoV2Bean.title
    val department = doctorInfoV2Bean.keshi_text
    override fun onExpandChanged(isExpanded: Boolean) {
        expandChange(isExpanded)
    }

    override fun onApplyTwzxClick() {

        val orderBean = CreateOrderBean().apply {
            this.doctor_id=doctorId
            this.doctor_name=doctorName
            this.title=this@ChatBuyServiceHandler.title
            this.keShi=department
            this.fee=doctorInfoV2Bean.consult_fee
        }
        // The third argument differs per callback: 1 is paired with consult_fee, 0 in
        // onApplySqkfClick with no fee set, and 2 with telephone_fee.
        ConsultDoctorActivity.start(
            activity,
            orderBean,
            1
        )
    }

    override fun onApplySqkfClick() {
        // Unlike the other two order builders, this one never sets fee, so the bean keeps
        // CreateOrderBean's default.
        val orderBean = CreateOrderBean().apply {
            this.doctor_id=doctorId
            this.doctor_name=doctorName
            this.title=this@ChatBuyServiceHandler.title
            this.keShi=department
        }
        ConsultDoctorActivity.start(
            activity,
            orderBean,
            0
        )
    }

    override fun onApplyDhzxClick() {
        val orderBean = CreateOrderBean().apply {
            this.doctor_id=doctorId
            this.doctor_name=doctorName
            this.title=this@ChatBuyServiceHandler.title
            this.keShi=department
            this.fee=doctorInfoV2Bean.telephone_fee
        }
        ConsultDoctorActivity.start(
            activity,
            orderBean,
            2
        )
    }

    /**
     * Only the doctor id is passed here, with no order bean.
     */
    override fun onApplyMzyyClick() {
        AppointmentRegistrationActivity.start(activity,doctorId)
    }

    override fun onSendJinqiClick() {
        // Reads realname and avatar straight from the bean, not from the copied doctorName.
        PresentedBannerActivity.start(activity, doctorId, doctorInfoV2Bean.realname, doctorInfoV2Bean.avatar)
    }

    override fun onDoctorHeadClick() {
        DoctorHomepageV2Activity.start(activity, doctorId)
    }

    override fun onApplyZxgyClick() {
        // Opens a fixed URL that does not depend on the doctor.
        WebViewActivity.start(activity, ApiUrls.CHAT_SERVICE_URL)
    }

}
