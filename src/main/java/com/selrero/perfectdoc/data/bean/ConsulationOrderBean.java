/*
 * Holds one consultation order as a flat set of string fields plus an optional nested doctor
 * record, and passes it between Android components as a Parcelable. Callers fill it through the
 * no-argument constructor and the setters, or rebuild it from a parcel through CREATOR, which
 * calls the Parcel constructor. writeToParcel and that constructor share one positional format: 42
 * strings in a fixed order, then an int presence flag, then five doctor strings only when the flag
 * is non-zero. No method checks or converts values, so every field, amounts and flags included, is
 * stored and returned exactly as the text it was given.
 */
package com.selrero.perfectdoc.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class ConsulationOrderBean implements Parcelable {
    /**
     * Every field is a String and starts as null. Nothing in this class parses them, so
     * numeric-looking values such as fee or is_lock stay text, and callers must compare them as
     * strings.
     */
    private String content_state;
    /**
     * This is the only field that is not a string. Null means there is no doctor record, and a
     * parcel stores that case as a flag of 0 with no doctor strings after it.
     */
    private OrderDoctor_info doctor_info;
    private String snapshot_chat_interactions_number;
    private String end_chat_interactions_number;
    private String transaction_id;
    private String question_type;
    private String doc_first_at;
    private String end_at;
    private String status;
    private String coupon_id;
    private String finished_at;
    private String complaint_status;
    private String refund_id;
    private String question_id;
    private String second_keshi_id;
    private String updated_at;
    private String real_pay_fee;
    private String refund_reason;
    private String is_directional;
    private String pay_type;
    private String source;
    private String created_at;
    private String is_usable;
    private String is_lock_duration;
    private String audit_state;
    private String doctor_id;
    private String third_order_id;
    private String new_source;
    private String first_keshi_id;
    private String user_id;
    private String audit_note;
    private String is_evaluate;
    private String order_sn;
    private String is_lock;
    private String is_lock_at;
    private String order_type;
    private String pay_environment;
    private String id;
    /**
     * Kept as text like real_pay_fee; no arithmetic, rounding or formatting happens anywhere in
     * this class.
     */
    private String fee;
    private String performance;
    private String initiator;
    private String usable_at;
    private String audit_user;

    /**
     * Leaves all 43 fields null, doctor_info included. Callers set only what they need through the
     * setters, and any field left unset is written to a parcel as a null string and read back as
     * null.
     */
    public ConsulationOrderBean(){}

    public String getComplaint_status() {
        return complaint_status;
    }

    public void setComplaint_status(String complaint_status) {
        this.complaint_status = complaint_status;
    }

    /**
     * Returns the stored object itself, so setters called on the result also change the doctor
     * data this bean will later write to a parcel.
     */
    public OrderDoctor_info getDoctor_info() {
        return doctor_info;
    }

    /**
     * Stores the given reference as is. Passing null makes the next writeToParcel emit a 0 flag
     * and skip the five doctor strings.
     */
    public void setDoctor_info(OrderDoctor_info doctor_info) {
        this.doctor_info = doctor_info;
    }

    public String getSnapshot_chat_interactions_number() {
        return snapshot_chat_interactions_number;
    }

    public void setSnapshot_chat_interactions_number(String snapshot_chat_interactions_number) {
        this.snapshot_chat_interactions_number = snapshot_chat_interactions_number;
    }

    public String getEnd_chat_interactions_number() {
        return end_chat_interactions_number;
    }

    public void setEnd_chat_interactions_number(String end_chat_interactions_number) {
        this.end_chat_interactions_number = end_chat_interactions_number;
    }

    public String getContent_state() {
        return content_state;
    }

    public void setContent_state(String content_state) {
        this.content_state = content_state;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public String getDoc_first_at() {
        return doc_first_at;
    }

    public void setDoc_first_at(String doc_first_at) {
        this.doc_first_at = doc_first_at;
    }

    public String getEnd_at() {
        return end_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getFinished_at() {
        return finished_at;
    }

    public void setFinished_at(String finished_at) {
        this.finished_at = finished_at;
    }

    public String getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getSecond_keshi_id() {
        return second_keshi_id;
    }

    public void setSecond_keshi_id(String second_keshi_id) {
        this.second_keshi_id = second_keshi_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getReal_pay_fee() {
        return real_pay_fee;
    }

    public void setReal_pay_fee(String real_pay_fee) {
        this.real_pay_fee = real_pay_fee;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public String getIs_directional() {
        return is_directional;
    }

    public void setIs_directional(String is_directional) {
        this.is_directional = is_directional;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getIs_usable() {
        return is_usable;
    }

    public void setIs_usable(String is_usable) {
        this.is_usable = is_usable;
    }

    public String getIs_lock_duration() {
        return is_lock_duration;
    }

    public void setIs_lock_duration(String is_lock_duration) {
        this.is_lock_duration = is_lock_duration;
    }

    public String getAudit_state() {
        return audit_state;
    }

    public void setAudit_state(String audit_state) {
        this.audit_state = audit_state;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getThird_order_id() {
        return third_order_id;
    }

    public void setThird_order_id(String third_order_id) {
        this.third_order_id = third_order_id;
    }

    public String getNew_source() {
        return new_source;
    }

    public void setNew_source(String new_source) {
        this.new_source = new_source;
    }

    public String getFirst_keshi_id() {
        return first_keshi_id;
    }

    public void setFirst_keshi_id(String first_keshi_id) {
        this.first_keshi_id = first_keshi_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAudit_note() {
        return audit_note;
    }

    public void setAudit_note(String audit_note) {
        this.audit_note = audit_note;
    }

    public String getIs_evaluate() {
        return is_evaluate;
    }

    public void setIs_evaluate(String is_evaluate) {
        this.is_evaluate = is_evaluate;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(String is_lock) {
        this.is_lock = is_lock;
    }

    public String getIs_lock_at() {
        return is_lock_at;
    }

    public void setIs_lock_at(String is_lock_at) {
        this.is_lock_at = is_lock_at;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getPay_environment() {
        return pay_environment;
    }

    public void setPay_environment(String pay_environment) {
        this.pay_environment = pay_environment;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getPerformance() {
        return performance;
    }

    public void setPerformance(String performance) {
        this.performance = performance;
    }

    public String getInitiator() {
        return initiator;
    }

    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    public String getUsable_at() {
        return usable_at;
    }

    public void setUsable_at(String usable_at) {
        this.usable_at = usable_at;
    }

    public String getAudit_user() {
        return audit_user;
    }

    public void setAudit_user(String audit_user) {
        this.audit_user = audit_user;
    }

    /**
     * Returns 0 because the parcel holds only strings and an int flag, and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This is a non-static inner class, so each instance is bound to an enclosing
     * ConsulationOrderBean. The Parcel constructor creates one with new OrderDoctor_info() inside
     * a bean, while outside code needs an existing bean, as in bean.new OrderDoctor_info(). It has
     * no explicit constructor, so its five fields start null.
     */
    @Keep
    public class OrderDoctor_info{
        /**
         * The fields stay private, yet writeToParcel and the Parcel constructor read and assign
         * them directly. Java allows this because an outer class can reach the private members of
         * its inner classes.
         */
        private String avatar;

        private String title;

        private String hospital;

        private String keshi_text;

        private String realname;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getKeshi_text() {
            return keshi_text;
        }

        public void setKeshi_text(String keshi_text) {
            this.keshi_text = keshi_text;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }
    }

    /**
     * The write order is the parcel format. The Parcel constructor reads the same 42 strings, then
     * the doctor info flag and its 5 strings, in
     * exactly this sequence, and a parcel carries no field names, so each value is matched only by
     * position. This order differs from the field declaration order, so it has to be kept by hand.
     * To add, drop or move a field, change this method and the Parcel constructor at the same
     * position. Otherwise every later value lands in the wrong field, for example fee would be
     * read into order_sn.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeString(this.created_at);
        dest.writeString(this.finished_at);
        dest.writeString(this.doc_first_at);
        dest.writeString(this.end_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.refund_reason);
        dest.writeString(this.is_lock);
        dest.writeString(this.is_lock_at);
        dest.writeString(this.is_lock_duration);
        dest.writeString(this.audit_state);
        dest.writeString(this.audit_user);
        dest.writeString(this.audit_note);
        dest.writeString(this.is_evaluate);
        dest.writeString(this.is_directional);
        dest.writeString(this.question_type);
        dest.writeString(this.performance);
        dest.writeString(this.first_keshi_id);
        dest.writeString(this.second_keshi_id);
        dest.writeString(this.complaint_status);
        dest.writeString(this.is_usable);
        dest.writeString(this.usable_at);
        dest.writeString(this.content_state);
        dest.writeString(this.snapshot_chat_interactions_number);
        dest.writeString(this.end_chat_interactions_number);
        // order_type is the last of the 42 strings. A string added after it must also be read
        // after order_type in the Parcel constructor, and both must still come before the flag.
        dest.writeString(this.order_type);
        // Parcel has no marker of its own for a missing object, so this int tells the reader
        // whether five doctor strings follow. For example, a bean with doctor_info null writes 42
        // strings and a 0, which is 43 values. With doctor_info set it writes 42 strings, a 1 and
        // 5 strings, which is 48 values.
        dest.writeInt(this.doctor_info != null ? 1 : 0);
        // The five doctor strings are written only on this branch, in the order the Parcel
        // constructor assigns them. A set doctor_info whose fields are all null still writes flag
        // 1 and five null strings.
        if (this.doctor_info != null) {
            dest.writeString(this.doctor_info.avatar);
            dest.writeString(this.doctor_info.title);
            dest.writeString(this.doctor_info.hospital);
            dest.writeString(this.doctor_info.keshi_text);
            dest.writeString(this.doctor_info.realname);
        }
    }


    /**
     * Mirrors writeToParcel one to one, reading one value per field in the same sequence. A field
     * written as null comes back as null, since writeString and readString carry null through.
     * Reading more strings than were written, or reading them in another order, shifts every field
     * after the mismatch.
     */
    protected ConsulationOrderBean(Parcel in) {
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
        this.created_at = in.readString();
        this.finished_at = in.readString();
        this.doc_first_at = in.readString();
        this.end_at = in.readString();
        this.updated_at = in.readString();
        this.refund_reason = in.readString();
        this.is_lock = in.readString();
        this.is_lock_at = in.readString();
        this.is_lock_duration = in.readString();
        this.audit_state = in.readString();
        this.audit_user = in.readString();
        this.audit_note = in.readString();
        this.is_evaluate = in.readString();
        this.is_directional = in.readString();
        this.question_type = in.readString();
        this.performance = in.readString();
        this.first_keshi_id = in.readString();
        this.second_keshi_id = in.readString();
        this.complaint_status = in.readString();
        this.is_usable = in.readString();
        this.usable_at = in.readString();
        this.content_state = in.readString();
        this.snapshot_chat_interactions_number = in.readString();
        this.end_chat_interactions_number = in.readString();
        // order_type is the 42nd and final string. The next value in the parcel is the int flag,
        // so reading another string here would consume the flag as text.
        this.order_type = in.readString();
        // Any non-zero flag counts as present, which matches the 1 written for a set doctor_info.
        // A 0 leaves doctor_info null and reads nothing more. A bean sent without doctor data
        // therefore comes back with doctor_info null, not an empty object.
        if (in.readInt() != 0) {
            // Because it is created inside this bean, the new inner instance takes this object as
            // its enclosing instance before its five fields are filled from the parcel.
            this.doctor_info = new OrderDoctor_info();
            this.doctor_info.avatar = in.readString();
            this.doctor_info.title = in.readString();
            this.doctor_info.hospital = in.readString();
            this.doctor_info.keshi_text = in.readString();
            this.doctor_info.realname = in.readString();
        }
    }

    /**
     * Android rebuilds Parcelable objects through a public static final field named CREATOR.
     * createFromParcel passes the parcel straight to the protected constructor, which is the only
     * way from a parcel back to a bean in this class.
     */
    public static final Creator<ConsulationOrderBean> CREATOR = new Creator<ConsulationOrderBean>() {
        @Override
        public ConsulationOrderBean createFromParcel(Parcel source) {
            return new ConsulationOrderBean(source);
        }

        @Override
        public ConsulationOrderBean[] newArray(int size) {
            // Returns an array of the requested size whose entries are all null, for the caller to
            // fill; a size of 0 gives an empty array.
            return new ConsulationOrderBean[size];
        }
    };
}
