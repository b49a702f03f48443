/*
 * Carries the latest orders by kind: a video order, a consult order and a phone-call order that
 * reuses the consult shape. Video and Consult are separate inner classes with no shared supertype.
 * Video repeats every Consult field and adds start_time, end_time and first_launch_time, so code
 * that handles both must read each type through its own getters. All values, including amounts,
 * flags and times, are Strings passed through untouched, so parsing, comparing and formatting fall
 * to the caller. @Keep on the outer class and on both inner classes keeps their members from being
 * stripped or renamed during shrinking.
 */
package com.selrero.perfectdoc.data.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Each part holds a single order object of its kind. Any field is null when the response omits
 * it, so check each before reading. No serialVersionUID is declared, so Java computes one from the
 * class shape. Adding, removing or retyping a field here or in the nested classes makes copies
 * serialized earlier fail to deserialize.
 */
@Keep
public class LastOrderResult implements Serializable {

    /**
     * video : {}
     * consult : {}
     */

    private Video video;
    /**
     * consult and call have the same type, so nothing inside an object from either field marks
     * which one it came from; keep track of the source field when passing it on.
     */
    private Consult consult;
    /** The last phone consultation, in the shape of a consult order. */
    private Consult call;

    /**
     * Returns the stored object, not a copy, so calling its setters changes what this result
     * holds.
     */
    public Consult getConsult() {
        return consult;
    }

    /**
     * The phone-call order comes back as a Consult, so it has none of the start_time, end_time or
     * first_launch_time fields that Video carries.
     */
    public Consult getCall() {
        return call;
    }

    /**
     * Returns the held Video reference directly; its extra timing fields are read only through
     * Video's own getters.
     */
    public Video getVideo() {
        return video;
    }

    /**
     * Stores the reference as given, and null clears it; a Consult built for another
     * LastOrderResult can be stored, but its hidden outer reference still points at that other
     * instance.
     */
    public void setConsult(Consult consult) {
        this.consult = consult;
    }

    public void setVideo(Video video) {
        this.video = video;
    }


    /**
     * Inner class, so each instance is tied to the LastOrderResult it was created from and is
     * built as outer.new Consult(); serializing a Consult on its own also writes that enclosing
     * object.
     */
    @Keep
    public class Consult implements Serializable {

        /**
         * Several identifiers sit side by side (id, order_sn, third_order_id, transaction_id,
         * question_id); they are separate fields with no link between them here, so use the one
         * the receiving code expects.
         */
        private String id;
        private String user_id;
        private String doctor_id;
        /**
         * new_source and source are distinct fields, so setting one leaves the other as it was.
         */
        private String new_source;

        /**
         * first_keshi_id and second_keshi_id are two separate values; neither is derived from the
         * other in this class.
         */
        private String first_keshi_id;
        private String second_keshi_id;
        private String question_id;
        private String question_type;
        /**
         * status, audit_state and complaint_status are separate codes held as text; compare them
         * with equals, since == tests object identity and can fail for equal strings.
         */
        private String status;

        /**
         * end_at is one of several time strings, with created_at, updated_at, doc_first_at,
         * finished_at and is_lock_at; they stay unparsed, and comparing them as strings gives time
         * order only when both use one fixed-width format.
         */
        private String end_at;
        private String audit_note;
        private String audit_user;
        private String coupon_id;
        private String refund_reason;
        private String refund_id;
        private String source;
        /**
         * fee and real_pay_fee are separate amounts stored as text, and no difference between them
         * is computed here. For fee "30" and real_pay_fee "25", a caller gets 5.0 only after
         * parsing both. Double.parseDouble throws NullPointerException on null and
         * NumberFormatException on non-numeric text.
         */
        private String fee;
        private String real_pay_fee;
        private String transaction_id;
        /**
         * pay_type and pay_environment are free text; no set of allowed values is enforced.
         */
        private String pay_type;
        private String pay_environment;
        private String performance;

        private String order_sn;
        private String created_at;
        private String updated_at;
        private String third_order_id;
        private String doc_first_at;
        private String audit_state;
        private String finished_at;
        /**
         * The is_* fields are flags held as text, not booleans; Boolean.parseBoolean returns true
         * only for "true" in any case, so a value such as "1" reads false through it.
         */
        private String is_usable;
        private String is_lock;
        private String is_lock_at;
        private String is_evaluate;
        private String is_directional;
        private String complaint_status;
        private String initiator;

        /**
         * Each getter and setter below only reads or writes its matching field, with no
         * validation, trimming or default.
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

        public String getIs_usable() {
            return is_usable;
        }

        public String getNew_source() {
            return new_source;
        }

        public String getOrder_sn() {
            return order_sn;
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

        public String getUser_id() {
            return user_id;
        }

        /**
         * Null and empty text are both accepted and stored exactly as passed.
         */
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

        public void setIs_usable(String is_usable) {
            this.is_usable = is_usable;
        }

        public void setNew_source(String new_source) {
            this.new_source = new_source;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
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

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * A separate inner class, not a subclass of Consult, so a shared field changed in one class
     * must be changed in the other to keep the two shapes alike.
     */
    @Keep
    public class Video implements Serializable {

        private String id;
        private String user_id;
        private String doctor_id;
        private String new_source;

        private String first_keshi_id;
        private String second_keshi_id;
        private String question_id;
        private String question_type;
        private String status;

        /**
         * audit_note and audit_user are stored as given, with no length or format check.
         */
        private String audit_note;
        private String audit_user;
        private String coupon_id;
        private String refund_reason;
        private String refund_id;
        private String source;
        private String fee;

        private String real_pay_fee;
        private String transaction_id;
        private String pay_type;
        private String pay_environment;
        private String performance;

        private String order_sn;
        private String created_at;
        private String updated_at;
        private String third_order_id;
        private String doc_first_at;
        private String audit_state;
        private String finished_at;
        private String is_usable;
        private String is_lock;
        private String is_lock_at;
        private String is_evaluate;

        private String is_directional;
        private String complaint_status;
        private String initiator;

        /**
         * These three timing fields exist only on Video; end_at below is the same field Consult
         * has, so Video keeps end_time and end_at as two separate values.
         */
        private String start_time;
        private String end_time;
        private String first_launch_time;
        private String end_at;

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

        /**
         * Reads end_at, not end_time; the two are set by different setters and never copy each
         * other.
         */
        public String getEnd_at() {
            return end_at;
        }

        public String getEnd_time() {
            return end_time;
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

        public String getFirst_launch_time() {
            return first_launch_time;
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

        public String getIs_usable() {
            return is_usable;
        }

        public String getNew_source() {
            return new_source;
        }

        public String getOrder_sn() {
            return order_sn;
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

        public String getSource() {
            return source;
        }

        /**
         * No ordering between start_time and end_time is checked; an end before the start is kept
         * as given, and a caller needing a duration must parse both.
         */
        public String getStart_time() {
            return start_time;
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

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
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

        public void setFirst_launch_time(String first_launch_time) {
            this.first_launch_time = first_launch_time;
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

        public void setIs_usable(String is_usable) {
            this.is_usable = is_usable;
        }

        public void setNew_source(String new_source) {
            this.new_source = new_source;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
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

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * Replaces start_time only; end_time and first_launch_time keep their earlier values.
         */
        public void setStart_time(String start_time) {
            this.start_time = start_time;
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

        /**
         * user_id and doctor_id are independent text ids; this class only stores them and ties the
         * order to neither.
         */
        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
