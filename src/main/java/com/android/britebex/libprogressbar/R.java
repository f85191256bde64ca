package com.android.britebex.libprogressbar;

public final class R {

    private R() {
    }

    public static final class layout {
        public static final int custom_progress = 0x7f0c0049;

        private layout() {
        }
    }

    public static final class id {
        public static final int tv_loading_msg = 0x7f0903d7;

        private id() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f070056;
        public static final int activity_vertical_margin = 0x7f070057;

        private dimen() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f11003d;
        public static final int txt_loading = 0x7f110202;

        private string() {
        }
    }
}
