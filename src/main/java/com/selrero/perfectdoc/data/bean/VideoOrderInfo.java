package com.selrero.perfectdoc.data.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A video order as papp/consult-video-order/view answers it: the patient, the description, the
 * doctor, the scheduled times (seconds) and the order's state (status; is_can_trtc 1 when a call
 * may start).
 */
@Keep
public class VideoOrderInfo {
    private String order_id;
    private String doctor_id;
    private String name;
    private String sex;
    private String age;
    private String case_description;
    private List<String> cases_img;
    private String video_purpose;
    private String start_time;
    private String end_time;
    private long server_time;
    private long first_launch_time;
    private int status;
    private int is_can_trtc;
    private Doctor doctor_info;

    @Keep
    public static class Doctor {
        private String realname;
        private String avatar;

        public String getRealname() {
            return realname;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getCase_description() {
        return case_description;
    }

    public List<String> getCases_img() {
        return cases_img;
    }

    public String getVideo_purpose() {
        return video_purpose;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public long getServer_time() {
        return server_time;
    }

    public long getFirst_launch_time() {
        return first_launch_time;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_can_trtc() {
        return is_can_trtc;
    }

    public Doctor getDoctor_info() {
        return doctor_info;
    }
}
