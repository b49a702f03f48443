/*
 * Holds one order as 42 string fields with plain getters and setters, and implements Parcelable so
 * the record can travel in an Intent, a Bundle or a Binder call. writeToParcel appends every field
 * with writeString in one fixed sequence. The protected Parcel constructor, reached through
 * CREATOR.createFromParcel, reads the fields back in that same sequence. The class stores values
 * and nothing else: it validates and converts nothing, and every field stays null until a setter
 * or the Parcel constructor fills it. AskQuestion2PayBean nests one instance and parcels it with
 * writeParcelable.
 */
package com.selrero.perfectdoc.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class AskQuestion2OrderBean implements Parcelable {

    /**
     * Every value is kept as a String exactly as supplied, including those whose names suggest
     * amounts, times or yes/no flags. Nothing here parses them, so a caller that needs a number
     * must convert the text and handle null or malformed input itself.
     */
    private String id;
    private String order_sn;
    private String fee;
    private String real_pay_fee;
    private String third_order_id;
    private String doctor_id;
    private String user_id;
    private String transaction_id;
    private String refund_id;
    private String question_id;
    private String status;
    private String initiator;
    private String source;
    private String new_source;
    private String pay_environment;
    private String pay_type;
    private String coupon_id;
    private String finished_at;
    private String doc_first_at;
    private String refund_reason;
    private String is_lock;
    private String is_lock_at;
    private String audit_state;
    private String audit_user;
    private String audit_note;
    private String is_evaluate;
    private String is_directional;
    private String question_type;
    private String performance;
    private String first_keshi_id;
    private String second_keshi_id;
    private String created_at;
    private String updated_at;
    private String end_at;
    private String complaint_status;
    private String is_usable;
    private String usable_at;
    private String content_state;
    private String snapshot_chat_interactions_number;
    private String end_chat_interactions_number;
    private String order_type;
    private String is_lock_duration;

    /**
     * The accessors below only read or assign their field; none copies, trims or checks, so a null
     * passed to a setter is returned by the getter and parcelled as null.
     */
    public String getAudit_note() {
        return audit_note;
    }

    public String getAudit_state() {
        return audit_state;
    }

    public String getAudit_user() {
        return audit_user;
    }

    public String getComplaint_status() {
        return complaint_status;
    }

    public String getContent_state() {
        return content_state;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDoc_first_at() {
        return doc_first_at;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getEnd_at() {
        return end_at;
    }

    public String getEnd_chat_interactions_number() {
        return end_chat_interactions_number;
    }

    public String getFee() {
        return fee;
    }

    public String getFinished_at() {
        return finished_at;
    }

    public String getFirst_keshi_id() {
        return first_keshi_id;
    }

    public String getId() {
        return id;
    }

    public String getInitiator() {
        return initiator;
    }

    public String getIs_directional() {
        return is_directional;
    }

    public String getIs_evaluate() {
        return is_evaluate;
    }

    public String getIs_lock() {
        return is_lock;
    }

    public String getIs_lock_at() {
        return is_lock_at;
    }

    public String getIs_lock_duration() {
        return is_lock_duration;
    }

    public String getIs_usable() {
        return is_usable;
    }

    public String getNew_source() {
        return new_source;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getPay_environment() {
        return pay_environment;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPerformance() {
        return performance;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public String getReal_pay_fee() {
        return real_pay_fee;
    }

    public String getRefund_id() {
        return refund_id;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public String getSecond_keshi_id() {
        return second_keshi_id;
    }

    public String getSnapshot_chat_interactions_number() {
        return snapshot_chat_interactions_number;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getThird_order_id() {
        return third_order_id;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUsable_at() {
        return usable_at;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAudit_note(String audit_note) {
        this.audit_note = audit_note;
    }

    public void setAudit_state(String audit_state) {
        this.audit_state = audit_state;
    }

    public void setAudit_user(String audit_user) {
        this.audit_user = audit_user;
    }

    public void setComplaint_status(String complaint_status) {
        this.complaint_status = complaint_status;
    }

    public void setContent_state(String content_state) {
        this.content_state = content_state;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDoc_first_at(String doc_first_at) {
        this.doc_first_at = doc_first_at;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public void setEnd_chat_interactions_number(String end_chat_interactions_number) {
        this.end_chat_interactions_number = end_chat_interactions_number;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFinished_at(String finished_at) {
        this.finished_at = finished_at;
    }

    public void setFirst_keshi_id(String first_keshi_id) {
        this.first_keshi_id = first_keshi_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    public void setIs_directional(String is_directional) {
        this.is_directional = is_directional;
    }

    public void setIs_evaluate(String is_evaluate) {
        this.is_evaluate = is_evaluate;
    }

    public void setIs_lock(String is_lock) {
        this.is_lock = is_lock;
    }

    public void setIs_lock_at(String is_lock_at) {
        this.is_lock_at = is_lock_at;
    }

    public void setIs_lock_duration(String is_lock_duration) {
        this.is_lock_duration = is_lock_duration;
    }

    public void setIs_usable(String is_usable) {
        this.is_usable = is_usable;
    }

    public void setNew_source(String new_source) {
        this.new_source = new_source;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setPay_environment(String pay_environment) {
        this.pay_environment = pay_environment;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setPerformance(String performance) {
        this.performance = performance;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public void setReal_pay_fee(String real_pay_fee) {
        this.real_pay_fee = real_pay_fee;
    }

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public void setSecond_keshi_id(String second_keshi_id) {
        this.second_keshi_id = second_keshi_id;
    }

    public void setSnapshot_chat_interactions_number(String snapshot_chat_interactions_number) {
        this.snapshot_chat_interactions_number = snapshot_chat_interactions_number;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThird_order_id(String third_order_id) {
        this.third_order_id = third_order_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUsable_at(String usable_at) {
        this.usable_at = usable_at;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Parcel reads this static field by reflection to rebuild instances, so it must stay public,
     * static, final and named exactly CREATOR. Otherwise readParcelable in AskQuestion2PayBean
     * cannot recreate the nested order.
     */
    public static final Creator<AskQuestion2OrderBean> CREATOR = new Creator<AskQuestion2OrderBean>() {
        @Override
        public AskQuestion2OrderBean createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which consumes 42 strings starting at
            // the parcel's current read position, so the parcel must sit exactly where
            // writeToParcel began writing.
            return new AskQuestion2OrderBean(in);
        }

        @Override
        public AskQuestion2OrderBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; Parcel uses it when
            // reading a typed array of these beans and fills the slots afterwards.
            return new AskQuestion2OrderBean[size];
        }
    };

    /**
     * Leaves all 42 fields null; code can build an empty order and fill it through the setters,
     * and tools that instantiate by reflection can create one.
     */
    public AskQuestion2OrderBean() {

    }

    /**
     * Returns 0 because the contents are only strings and hold no file descriptors, so the
     * CONTENTS_FILE_DESCRIPTOR bit stays clear.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence of writeString calls is the wire format and must match the Parcel constructor
     * field for field. A new field has to be written here and read by the constructor at the same
     * position in the sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example of why the order matters: if fee were written before order_sn here but still
        // read after it, a fee of "10" would come back in order_sn and the order number in fee,
        // and no error would be raised.
        dest.writeString(this.id);
        dest.writeString(this.order_sn);
        dest.writeString(this.fee);


        dest.writeString(this.real_pay_fee);


        dest.writeString(this.third_order_id);
        dest.writeString(this.doctor_id);
        dest.writeString(this.user_id);


        dest.writeString(this.transaction_id);

        dest.writeString(this.refund_id);

        dest.writeString(this.question_id);
        dest.writeString(this.status);
        dest.writeString(this.initiator);
        dest.writeString(this.source);
        dest.writeString(this.new_source);
        dest.writeString(this.pay_environment);
        dest.writeString(this.pay_type);

        dest.writeString(this.coupon_id);

        dest.writeString(this.finished_at);
        dest.writeString(this.doc_first_at);

        dest.writeString(this.refund_reason);

        dest.writeString(this.is_lock);
        dest.writeString(this.is_lock_at);
        dest.writeString(this.audit_state);
        dest.writeString(this.audit_user);
        dest.writeString(this.audit_note);
        dest.writeString(this.is_evaluate);
        dest.writeString(this.is_directional);
        dest.writeString(this.question_type);
        dest.writeString(this.performance);
        dest.writeString(this.first_keshi_id);
        dest.writeString(this.second_keshi_id);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.end_at);
        dest.writeString(this.complaint_status);
        dest.writeString(this.is_usable);
        dest.writeString(this.usable_at);
        dest.writeString(this.content_state);
        dest.writeString(this.snapshot_chat_interactions_number);
        dest.writeString(this.end_chat_interactions_number);
        dest.writeString(this.order_type);
        // This is the last of the 42 writes, and the constructor's final readString takes this
        // value, so both methods end on the same field.
        dest.writeString(this.is_lock_duration);
    }

    /**
     * Rebuilds an order by calling readString 42 times in the sequence writeToParcel used. Each
     * call advances the parcel's read position, so these statements cannot be reordered without
     * the same change in the writer. A field written as null reads back as null. The constructor
     * is protected so that outside code goes through CREATOR, while subclasses can still chain to
     * it.
     */
    protected AskQuestion2OrderBean(Parcel in) {
        this.id = in.readString();
        this.order_sn = in.readString();
        this.fee = in.readString();
        this.real_pay_fee = in.readString();
        this.third_order_id = in.readString();
        this.doctor_id = in.readString();
        this.user_id = in.readString();
        this.transaction_id = in.readString();
        this.refund_id = in.readString();

        this.question_id = in.readString();
        this.status = in.readString();
        this.initiator = in.readString();
        this.source = in.readString();
        this.new_source = in.readString();
        this.pay_environment = in.readString();
        this.pay_type = in.readString();
        this.coupon_id = in.readString();

        this.finished_at = in.readString();
        this.doc_first_at = in.readString();
        this.refund_reason = in.readString();
        this.is_lock = in.readString();
        this.is_lock_at = in.readString();
        this.audit_state = in.readString();
        this.audit_user = in.readString();
        this.audit_note = in.readString();

        this.is_evaluate = in.readString();
        this.is_directional = in.readString();
        this.question_type = in.readString();
        this.performance = in.readString();
        this.first_keshi_id = in.readString();
        this.second_keshi_id = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.end_at = in.readString();
        this.complaint_status = in.readString();
        this.is_usable = in.readString();
        this.usable_at = in.readString();
        this.content_state = in.readString();
        this.snapshot_chat_interactions_number = in.readString();
        this.end_chat_interactions_number = in.readString();
        this.order_type = in.readString();
        // Reading stops after this field. If the writer emitted more strings than are read here,
        // the extras would stay unconsumed, and any value read after this order from the same
        // parcel would start in the wrong place.
        this.is_lock_duration = in.readString();
    }
}
