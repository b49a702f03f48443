package com.selrero.yx_im_trtc.trtc;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int colorAccent = 2131099707;
        public static final int colorPrimary = 2131099709;
        public static final int colorPrimaryDark = 2131099710;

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
        public static final int ic_launcher_background = 2131231324;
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
        public static final int trtc_tc_cloud_view = 2131298501;

        private id() {
        }
    }

    public static final class layout {
        public static final int float_layout = 2131493251;
        public static final int layout_trtc_func = 2131493341;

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
