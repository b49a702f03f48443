package com.selrero.yx_im_trtc.trtc;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int colorAccent = 2131099707;
        public static final int colorPrimary = 2131099709;
        public static final int colorPrimaryDark = 2131099710;
        public static final int color_4d7ce6 = 2131099925;

        private color() {
        }
    }

    public static final class dimen {
        public static final int icon_height = 2131165495;
        public static final int icon_margin = 2131165496;
        public static final int icon_width = 2131165497;
        public static final int item_text_size = 2131165502;
        public static final int title_text_size = 2131165744;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_round_rectangle_373767_8dp = 2131230946;
        public static final int fill_adjust = 2131231064;
        public static final int fill_scale = 2131231065;
        public static final int head_icon = 2131231077;
        public static final int ic_im_video_close_camera = 2131230999;
        public static final int ic_im_video_close_camera_close = 2131231000;
        public static final int ic_launcher_background = 2131231324;
        public static final int ic_video_call_pre_check_succ = 2131231090;
        public static final int remote_audio_disable = 2131231845;
        public static final int remote_audio_enable = 2131231846;
        public static final int remote_video_disable = 2131231847;
        public static final int remote_video_enable = 2131231848;
        public static final int signal1 = 2131232003;
        public static final int signal2 = 2131232004;
        public static final int signal3 = 2131232005;
        public static final int signal4 = 2131232006;
        public static final int signal5 = 2131232007;
        public static final int signal6 = 2131232008;

        private drawable() {
        }
    }

    public static final class id {
        public static final int beinvited_accept_lay = 2131302404;
        public static final int beinvited_refuse_lay = 2131302405;
        public static final int check_iv1 = 2131302406;
        public static final int check_iv2 = 2131302407;
        public static final int check_iv3 = 2131302408;
        public static final int check_iv4 = 2131302409;
        public static final int check_tv1 = 2131302410;
        public static final int check_tv2 = 2131302411;
        public static final int check_tv3 = 2131302412;
        public static final int check_tv4 = 2131302413;
        public static final int close_camera_iv = 2131302414;
        public static final int close_camera_tv = 2131302415;
        public static final int common_dialog_cancel_tv = 2131301355;
        public static final int common_dialog_content_tv = 2131301356;
        public static final int common_dialog_positive_tv = 2131301357;
        public static final int common_dialog_title_tv = 2131301358;
        public static final int myprogressBar = 2131300364;
        public static final int pre_check_lay = 2131302416;
        public static final int progressBar = 2131300355;
        public static final int rtc_lay = 2131301477;
        public static final int rtc_video_lay = 2131302417;
        public static final int send_cancel_lay = 2131302418;
        public static final int trtc_tc_cloud_view = 2131298501;
        public static final int user_head_img = 2131302419;
        public static final int user_layout = 2131302420;
        public static final int user_name_tv = 2131302400;
        public static final int user_sub_tv = 2131302421;
        public static final int video_beinvited_layout = 2131302422;
        public static final int video_doctor_bottom_lay = 2131302423;
        public static final int video_doctor_hang_up_lay = 2131302424;
        public static final int video_doctor_switch_lay = 2131302425;
        public static final int video_layout = 2131300375;
        public static final int video_patient_bottom_lay = 2131302426;
        public static final int video_patient_close_camera_lay = 2131302427;
        public static final int video_patient_hang_up_lay = 2131302428;
        public static final int video_patient_switch_lay = 2131302429;
        public static final int video_send_layout = 2131302430;
        public static final int video_state_text = 2131300376;
        public static final int video_switch = 2131302431;
        public static final int videocall_view = 2131300382;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_video_call_new = 2131493062;
        public static final int dialog_mycommon_layout = 2131493370;
        public static final int float_layout = 2131493251;
        public static final int layout_trtc_func = 2131493341;
        public static final int video_call_view_lay = 2131493750;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820600;

        private string() {
        }
    }

    public static final class style {
        public static final int progressBarHorizontal_indeter = 2131886851;

        private style() {
        }
    }
}
