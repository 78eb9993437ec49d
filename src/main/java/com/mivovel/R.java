package com.mivovel;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int display = 2130903448;
        public static final int left_layout = 2130903771;
        public static final int right_layout = 2130904017;
        public static final int style = 2130904121;
        public static final int subtitle_text = 2130904133;
        public static final int title_text = 2130904286;
        public static final int undo_display = 2130904324;
        public static final int undo_left_layout = 2130904325;
        public static final int undo_subtitle_text = 2130904326;
        public static final int undo_title_text = 2130904327;
    }

    public static final class anim {
        private anim() {}

        public static final int btn_shake = 2130772009;
        public static final int cycle_7 = 2130772010;
        public static final int user_login_logout_menu_hide = 2130772051;
        public static final int user_login_logout_menu_show = 2130772052;
    }

    public static final class color {
        private color() {}

        public static final int blue = 2131034146;
        public static final int blue_btn = 2131034147;
        public static final int colorAccent = 2131034168;
        public static final int colorPrimary = 2131034169;
        public static final int colorPrimaryDark = 2131034170;
        public static final int gf_notification_black = 2131034228;
        public static final int gf_notification_blue = 2131034229;
        public static final int gf_notification_gray_light = 2131034230;
        public static final int gf_notification_green = 2131034231;
        public static final int gf_notification_orange = 2131034232;
        public static final int gf_notification_red = 2131034233;
        public static final int gf_notification_text_gray = 2131034234;
        public static final int gf_notification_text_white = 2131034235;
        public static final int gf_notification_text_yellow = 2131034236;
        public static final int gf_notification_trophy = 2131034237;
        public static final int gf_notification_yellow = 2131034238;
        public static final int grayscale1 = 2131034239;
        public static final int grayscale10 = 2131034240;
        public static final int grayscale11 = 2131034241;
        public static final int grayscale11_transparent = 2131034242;
        public static final int grayscale2 = 2131034243;
        public static final int grayscale3 = 2131034244;
        public static final int grayscale4 = 2131034245;
        public static final int grayscale5 = 2131034246;
        public static final int grayscale6 = 2131034247;
        public static final int grayscale7 = 2131034248;
        public static final int grayscale8 = 2131034249;
        public static final int grayscale9 = 2131034250;
        public static final int grayscale_transparent = 2131034251;
        public static final int green = 2131034252;
        public static final int main_color_white = 2131034696;
        public static final int red = 2131034931;
        public static final int yellow = 2131034950;
    }

    public static final class dimen {
        private dimen() {}

        public static final int _100dp = 2131099648;
        public static final int _100dpLogo = 2131099649;
        public static final int _10dp = 2131099650;
        public static final int _10dpLogo = 2131099651;
        public static final int _10sp = 2131099652;
        public static final int _110dp = 2131099653;
        public static final int _120dp = 2131099654;
        public static final int _12sp = 2131099655;
        public static final int _130dp = 2131099656;
        public static final int _13sp = 2131099657;
        public static final int _140dp = 2131099658;
        public static final int _140dp_logo = 2131099659;
        public static final int _14sp = 2131099660;
        public static final int _150dp = 2131099661;
        public static final int _15dp = 2131099662;
        public static final int _15dp_menu = 2131099663;
        public static final int _15sp = 2131099664;
        public static final int _16sp = 2131099665;
        public static final int _180dp = 2131099666;
        public static final int _18sp = 2131099667;
        public static final int _1dp = 2131099668;
        public static final int _200dp = 2131099669;
        public static final int _20dp = 2131099670;
        public static final int _20dpMenu = 2131099671;
        public static final int _20sp = 2131099672;
        public static final int _23sp = 2131099673;
        public static final int _250dp = 2131099674;
        public static final int _25dp = 2131099675;
        public static final int _25dpFace = 2131099676;
        public static final int _280dp = 2131099677;
        public static final int _2dp = 2131099678;
        public static final int _300dp = 2131099679;
        public static final int _30dp = 2131099680;
        public static final int _30sp = 2131099681;
        public static final int _350dp = 2131099682;
        public static final int _35dp = 2131099683;
        public static final int _35dpMenu = 2131099684;
        public static final int _3dp = 2131099685;
        public static final int _400dp = 2131099686;
        public static final int _40dp = 2131099687;
        public static final int _450dp = 2131099688;
        public static final int _45dp = 2131099689;
        public static final int _45sp = 2131099690;
        public static final int _4dp = 2131099691;
        public static final int _500dp = 2131099692;
        public static final int _50dp = 2131099693;
        public static final int _55dp = 2131099694;
        public static final int _5dp = 2131099695;
        public static final int _60dp = 2131099696;
        public static final int _65dp = 2131099697;
        public static final int _6dp = 2131099698;
        public static final int _70dp = 2131099699;
        public static final int _7dp = 2131099700;
        public static final int _80dp = 2131099701;
        public static final int _8dp = 2131099702;
        public static final int _90dp = 2131099703;
        public static final int _9dp = 2131099704;
        public static final int activity_horizontal_margin = 2131099786;
        public static final int bet_slip_footer = 2131099788;
        public static final int big_text_login = 2131099789;
        public static final int button_height = 2131099792;
        public static final int ciudad_deportiva_price = 2131099796;
        public static final int edit_text_height = 2131099856;
        public static final int edittext_margin_top_register = 2131099857;
        public static final int escuela_text_size = 2131099858;
        public static final int fab_size = 2131099859;
        public static final int facebook_height = 2131099860;
        public static final int fifteen_dp = 2131099864;
        public static final int fifty_dp = 2131099865;
        public static final int five_dp = 2131099866;
        public static final int forty_dp = 2131099867;
        public static final int header_text_Size = 2131099868;
        public static final int header_text_size = 2131099869;
        public static final int login_icon_mail_height = 2131099880;
        public static final int login_icon_mail_width = 2131099881;
        public static final int margin_bet_slip = 2131100270;
        public static final int margin_top_linear = 2131100271;
        public static final int minus_5dp = 2131100309;
        public static final int notification_elevation = 2131100512;
        public static final int notification_height = 2131100513;
        public static final int notification_height_with_shadow = 2131100514;
        public static final int notification_image_size = 2131100515;
        public static final int sixty_dp = 2131100527;
        public static final int ten_dp = 2131100529;
        public static final int text_buttons_login = 2131100530;
        public static final int text_size = 2131100531;
        public static final int thirty_dp = 2131100532;
        public static final int three_dp = 2131100533;
        public static final int threee_hundret_dp = 2131100534;
        public static final int twennty_five_dp = 2131100543;
        public static final int twenty_dp = 2131100544;
        public static final int wifi_top_margin = 2131100546;
    }

    public static final class drawable {
        private drawable() {}

        public static final int boxing_x4 = 2131165343;
        public static final int cancel_x4 = 2131165357;
        public static final int close_button_black = 2131165370;
        public static final int delete_black = 2131165407;
        public static final int delete_icon_red = 2131165410;
        public static final int football_x4 = 2131165431;
        public static final int icon_1_x4 = 2131165467;
        public static final int img_no_internet = 2131165468;
        public static final int loading_img = 2131165482;
        public static final int logo_splash = 2131165483;
        public static final int no_data = 2131165560;
        public static final int no_data_bg = 2131165561;
        public static final int no_data_icon = 2131165563;
        public static final int notification_default = 2131165572;
        public static final int quit_x400 = 2131165594;
        public static final int retry_x400 = 2131165600;
        public static final int rounded_yellow_btn = 2131165636;
        public static final int sad_face_icon = 2131165638;
        public static final int splash_background = 2131165653;
    }

    public static final class font {
        private font() {}

        public static final int bold_nunito = 2131230722;
        public static final int bold_saira = 2131230723;
        public static final int extra_bold_nunito = 2131230725;
        public static final int regular_nunito = 2131230726;
        public static final int regular_saira = 2131230727;
    }

    public static final class id {
        private id() {}

        public static final int bottom = 2131296408;
        public static final int def = 2131296542;
        public static final int error = 2131296598;
        public static final int few_minutes = 2131296610;
        public static final int header = 2131296674;
        public static final int imageView3 = 2131296703;
        public static final int info = 2131296709;
        public static final int no_data = 2131296878;
        public static final int no_data_layout = 2131296880;
        public static final int no_data_second = 2131296881;
        public static final int no_internet = 2131296885;
        public static final int no_internet_second = 2131296886;
        public static final int notificationData = 2131296894;
        public static final int notification_left_view = 2131296897;
        public static final int notification_right_view = 2131296900;
        public static final int notification_subtitle = 2131296901;
        public static final int notification_text_container = 2131296902;
        public static final int notification_title = 2131296903;
        public static final int progress_bar = 2131296974;
        public static final int proccesing_request = 2131296971;
        public static final int relative_left = 2131296997;
        public static final int relative_right = 2131296998;
        public static final int retry = 2131297000;
        public static final int success = 2131297154;
        public static final int top = 2131297203;
        public static final int warning = 2131297279;
        public static final int wifi_picture = 2131297283;
    }

    public static final class layout {
        private layout() {}

        public static final int dialog_no_data = 2131492943;
        public static final int dialog_no_internet = 2131492944;
        public static final int layout_progress_delete_dialog = 2131492994;
        public static final int notification_layout_minimal = 2131493069;
        public static final int notification_layout_undo = 2131493070;
        public static final int user_notification_layout = 2131493111;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131951645;
    }

    public static final class style {
        private style() {}

        public static final int AnimationForUserLoginLogoutMenu = 2132017164;
        public static final int AppTheme = 2132017166;
        public static final int CustomDialogTheme = 2132017453;
        public static final int FullScreen = 2132017457;
        public static final int FullScreen1 = 2132017458;
        public static final int ProgressBarTheme = 2132017494;
        public static final int full_screen_dialog = 2132018311;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] MinimalNotificationLayout = { 2130903448, 2130903771, 2130904017, 2130904121, 2130904133, 2130904286 };
        public static final int MinimalNotificationLayout_display = 0;
        public static final int MinimalNotificationLayout_left_layout = 1;
        public static final int MinimalNotificationLayout_right_layout = 2;
        public static final int MinimalNotificationLayout_style = 3;
        public static final int MinimalNotificationLayout_subtitle_text = 4;
        public static final int MinimalNotificationLayout_title_text = 5;
        public static final int[] UndoNotificationLayout = { 2130904324, 2130904325, 2130904326, 2130904327 };
        public static final int UndoNotificationLayout_undo_display = 0;
        public static final int UndoNotificationLayout_undo_left_layout = 1;
        public static final int UndoNotificationLayout_undo_subtitle_text = 2;
        public static final int UndoNotificationLayout_undo_title_text = 3;
    }
}
