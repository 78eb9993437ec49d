package com.fenvenor;

public final class R {

    private R() {
    }

    public static final class anim {

        public static final int fade_in = 0x7f01002f;

        public static final int fade_out = 0x7f010030;

        public static final int item_animation_fall_down = 0x7f010032;

        public static final int nav_default_enter_anim = 0x7f010042;

        public static final int nav_default_exit_anim = 0x7f010043;

        public static final int nav_default_pop_enter_anim = 0x7f010044;

        public static final int nav_default_pop_exit_anim = 0x7f010045;

        public static final int recycler_anim = 0x7f010046;

        public static final int scale_test = 0x7f010047;

        public static final int slide_in = 0x7f010048;

        public static final int slide_in_bet = 0x7f010049;

        public static final int slide_in_bottom = 0x7f01004b;

        public static final int slide_in_right = 0x7f01004c;

        public static final int slide_out = 0x7f01004d;

        public static final int slide_out_bet = 0x7f01004e;

        public static final int slide_out_bet_fast = 0x7f01004f;

        public static final int slide_out_bottom = 0x7f010051;

        public static final int slide_out_left = 0x7f010052;

        public static final int zoom_in_out = 0x7f010055;


        private anim() {
        }
    }


    public static final class attr {

        public static final int appWidgetInnerRadius = 0x7f03003f;

        public static final int appWidgetPadding = 0x7f030040;

        public static final int appWidgetRadius = 0x7f030041;


        private attr() {
        }
    }


    public static final class color {

        public static final int black = 0x7f050021;

        public static final int bottom_nav_color = 0x7f050024;

        public static final int bottom_text_nav_color = 0x7f050025;

        public static final int green_color = 0x7f05008d;

        public static final int light_blue_200 = 0x7f050091;

        public static final int light_blue_50 = 0x7f050092;

        public static final int light_blue_600 = 0x7f050093;

        public static final int light_blue_900 = 0x7f050094;

        public static final int purple_200 = 0x7f050330;

        public static final int purple_500 = 0x7f050331;

        public static final int purple_700 = 0x7f050332;

        public static final int teal_200 = 0x7f050341;

        public static final int teal_700 = 0x7f050342;

        public static final int white = 0x7f050345;


        private color() {
        }
    }


    public static final class dimen {

        public static final int widget_margin = 0x7f060381;


        private dimen() {
        }
    }


    public static final class drawable {

        public static final int app_icon_load = 0x7f07007b;

        public static final int app_widget_background = 0x7f07007c;

        public static final int app_widget_inner_view_background = 0x7f07007d;

        public static final int arrow_back_yellow = 0x7f07007e;

        public static final int arrow_down = 0x7f07007f;

        public static final int arrow_down_continetns = 0x7f070080;

        public static final int arrow_down_slip = 0x7f070081;

        public static final int arrow_right = 0x7f070082;

        public static final int arrow_up_continetns = 0x7f070083;

        public static final int b_logo_yellow = 0x7f07008a;

        public static final int b_sponsor = 0x7f07008b;

        public static final int back_casino = 0x7f07008e;

        public static final int background_gray_odd = 0x7f070090;

        public static final int background_letter = 0x7f070092;

        public static final int background_yellow_odd = 0x7f070094;

        public static final int badge_layout = 0x7f070095;

        public static final int bos_logo_light = 0x7f07009d;

        public static final int bos_logo_text_yellow = 0x7f07009e;

        public static final int casino_header_popup = 0x7f0700b4;

        public static final int casino_icon = 0x7f0700b5;

        public static final int casino_slots_placeholder = 0x7f0700b6;

        public static final int check_teaser = 0x7f0700b7;

        public static final int contact_us_icon = 0x7f0700d6;

        public static final int cursor = 0x7f0700d7;

        public static final int delete_acc_img = 0x7f0700dd;

        public static final int delete_bet = 0x7f0700de;

        public static final int delete_green_bos = 0x7f0700e0;

        public static final int delete_icon = 0x7f0700e1;

        public static final int exit = 0x7f0700ef;

        public static final int exit_casino = 0x7f0700f0;

        public static final int facebook_sign_in_rounded = 0x7f0700f1;

        public static final int favorite_league_icon = 0x7f0700f2;

        public static final int forward_casino = 0x7f0700f8;

        public static final int game_background = 0x7f0700fd;

        public static final int google_sign_in_rounded = 0x7f0700fe;

        public static final int gray_circle_thumb = 0x7f070102;

        public static final int grey_thumb = 0x7f070103;

        public static final int hallmark_logo = 0x7f070104;

        public static final int hand_left = 0x7f070105;

        public static final int home_icon = 0x7f070108;

        public static final int join_now_btn = 0x7f07011f;

        public static final int league_icon_placeholcer = 0x7f070125;

        public static final int like_app_icon = 0x7f070126;

        public static final int live_betting_icon = 0x7f070127;

        public static final int live_icon = 0x7f070128;

        public static final int live_score_icon = 0x7f070129;

        public static final int loogut_icon = 0x7f07012c;

        public static final int maintance_icon = 0x7f070139;

        public static final int my_bets = 0x7f070170;

        public static final int my_bets_icon = 0x7f070171;

        public static final int new_bet_icon = 0x7f070173;

        public static final int no_data_ico = 0x7f07017a;

        public static final int not_selected_radio = 0x7f07017c;

        public static final int notification_icon = 0x7f070185;

        public static final int pass_sugestion_header_icon = 0x7f07018f;

        public static final int pregame_blue_casino = 0x7f070190;

        public static final int pregame_rounded_blue = 0x7f070191;

        public static final int racebook_icon = 0x7f07019b;

        public static final int radio_btn_layout = 0x7f07019c;

        public static final int rate_app_icon = 0x7f07019d;

        public static final int reg_edittext = 0x7f07019e;

        public static final int reload_casino = 0x7f07019f;

        public static final int rounded_app_icon = 0x7f0701a1;

        public static final int rounded_bet = 0x7f0701a2;

        public static final int rounded_bet_green = 0x7f0701a3;

        public static final int rounded_bet_light = 0x7f0701a4;

        public static final int rounded_bet_money = 0x7f0701a5;

        public static final int rounded_blue = 0x7f0701a7;

        public static final int rounded_corners_bottom = 0x7f0701aa;

        public static final int rounded_corners_top_game = 0x7f0701ab;

        public static final int rounded_corners_yellow = 0x7f0701ac;

        public static final int rounded_game = 0x7f0701ad;

        public static final int rounded_game_bottom = 0x7f0701ae;

        public static final int rounded_gray = 0x7f0701af;

        public static final int rounded_gray_btn = 0x7f0701b0;

        public static final int rounded_grayscale_two = 0x7f0701b1;

        public static final int rounded_green_btn = 0x7f0701b2;

        public static final int rounded_light_gray = 0x7f0701b3;

        public static final int rounded_light_gray_btn = 0x7f0701b4;

        public static final int rounded_login_dialog = 0x7f0701b5;

        public static final int rounded_orange_btn = 0x7f0701b6;

        public static final int rounded_recycler = 0x7f0701b7;

        public static final int rounded_settings = 0x7f0701b9;

        public static final int rounded_sponsor_back = 0x7f0701ba;

        public static final int rounded_white = 0x7f0701bc;

        public static final int rounded_white_pass_suggestion = 0x7f0701c0;

        public static final int rounded_white_sponsor = 0x7f0701c1;

        public static final int rounded_widget_back = 0x7f0701c2;

        public static final int rounded_yellow = 0x7f0701c3;

        public static final int rounded_yellow_btn = 0x7f0701c4;

        public static final int rounded_yellow_game_mode = 0x7f0701c5;

        public static final int search_icon = 0x7f0701c7;

        public static final int searchview_bg = 0x7f0701c8;

        public static final int send_review_icon = 0x7f0701c9;

        public static final int settings_icon = 0x7f0701cb;

        public static final int siluete_icon = 0x7f0701d0;

        public static final int sport_icon_placeholcer = 0x7f0701d8;

        public static final int sports_icon = 0x7f0701d9;

        public static final int star_load = 0x7f0701dc;

        public static final int stats_icon = 0x7f0701dd;

        public static final int streak_app_logo = 0x7f0701de;

        public static final int streak_contest_icon = 0x7f0701df;

        public static final int tutorial_icon = 0x7f0701f2;

        public static final int update_icon = 0x7f0701f7;

        public static final int user_placeholder = 0x7f0701f8;

        public static final int vd_vector = 0x7f0701f9;

        public static final int version_protect_icon = 0x7f0701fa;

        public static final int widget_preview = 0x7f0701fb;

        public static final int yellow_ckeck = 0x7f0701fd;

        public static final int yellow_thumb = 0x7f0701fe;


        private drawable() {
        }
    }


    public static final class id {

        public static final int account_delete_frame = 0x7f090030;

        public static final int account_holder = 0x7f090031;

        public static final int account_settings_desc_txt = 0x7f090032;

        public static final int account_settings_header = 0x7f090033;

        public static final int action_bar = 0x7f090038;

        public static final int add_leagues_btn = 0x7f09004c;

        public static final int already_have_txt = 0x7f090054;

        public static final int animation = 0x7f09005b;

        public static final int app_desc = 0x7f09005e;

        public static final int app_name = 0x7f09005f;

        public static final int arrow = 0x7f090061;

        public static final int arrow_down = 0x7f090062;

        public static final int arrow_up_multi = 0x7f090065;

        public static final int away_money_holder = 0x7f09006c;

        public static final int away_money_odd = 0x7f09006d;

        public static final int away_result = 0x7f09006e;

        public static final int away_score = 0x7f09006f;

        public static final int away_team = 0x7f090070;

        public static final int back = 0x7f090071;

        public static final int back_txt = 0x7f090076;

        public static final int bet_amount = 0x7f090089;

        public static final int bet_amount_holder = 0x7f09008a;

        public static final int bet_holder = 0x7f09008b;

        public static final int bet_holder_1 = 0x7f09008c;

        public static final int bet_holder_2 = 0x7f09008d;

        public static final int bet_name = 0x7f09008e;

        public static final int bet_slip_txt = 0x7f09008f;

        public static final int bet_slip_txt_multi = 0x7f090090;

        public static final int bet_txt = 0x7f090091;

        public static final int bet_txt_1 = 0x7f090092;

        public static final int bet_txt_2 = 0x7f090093;

        public static final int bets_holder = 0x7f090094;

        public static final int booker_name = 0x7f090096;

        public static final int bookers_holder = 0x7f090097;

        public static final int bottom = 0x7f090098;

        public static final int bottom_first = 0x7f09009a;

        public static final int bottom_line = 0x7f09009b;

        public static final int bottom_second = 0x7f09009c;

        public static final int bottom_text = 0x7f09009d;

        public static final int btn = 0x7f0900a7;

        public static final int button = 0x7f0900ac;

        public static final int button2 = 0x7f0900ad;

        public static final int button_holders = 0x7f0900af;

        public static final int cart_badge = 0x7f0900b7;

        public static final int casinoFragment = 0x7f0900b8;

        public static final int casino_holder = 0x7f0900b9;

        public static final int casino_icon = 0x7f0900ba;

        public static final int casino_txt = 0x7f0900bb;

        public static final int center = 0x7f0900bc;

        public static final int change_leagues_btn = 0x7f0900c4;

        public static final int chart = 0x7f0900c5;

        public static final int check = 0x7f0900c6;

        public static final int check_box = 0x7f0900c8;

        public static final int check_box_holder = 0x7f0900c9;

        public static final int check_btn = 0x7f0900ca;

        public static final int childs = 0x7f0900cd;

        public static final int choose_league_header = 0x7f0900ce;

        public static final int close = 0x7f0900d6;

        public static final int close_btn = 0x7f0900d7;

        public static final int close_txt = 0x7f0900d8;

        public static final int condition = 0x7f0900f4;

        public static final int confirm_btn = 0x7f0900f5;

        public static final int confirm_txt = 0x7f0900f7;

        public static final int contact_us_holder = 0x7f0900f9;

        public static final int contact_us_icon = 0x7f0900fa;

        public static final int contact_us_txt = 0x7f0900fb;

        public static final int continue_btn = 0x7f090100;

        public static final int control_buttons = 0x7f090102;

        public static final int country_flag = 0x7f090106;

        public static final int create_account_btn = 0x7f090108;

        public static final int cube = 0x7f090109;

        public static final int cube_second = 0x7f09010a;

        public static final int date = 0x7f090110;

        public static final int date_holder = 0x7f090111;

        public static final int delete = 0x7f090124;

        public static final int delete_acc_txt = 0x7f090125;

        public static final int delete_account_btn = 0x7f090126;

        public static final int details_txt = 0x7f09012e;

        public static final int done_btn = 0x7f090137;

        public static final int editext = 0x7f090149;

        public static final int email = 0x7f09014b;

        public static final int emailInput = 0x7f09014c;

        public static final int email_hint = 0x7f09014d;

        public static final int ended_with = 0x7f090152;

        public static final int ended_with_money = 0x7f090153;

        public static final int exit = 0x7f090158;

        public static final int favorite_holder = 0x7f09015e;

        public static final int favorite_icon = 0x7f09015f;

        public static final int favorite_txt = 0x7f090160;

        public static final int feedback_txt = 0x7f090161;

        public static final int fifth_txt = 0x7f090163;

        public static final int first = 0x7f090168;

        public static final int first_club_name = 0x7f090169;

        public static final int first_header_txt = 0x7f09016a;

        public static final int first_money_holder = 0x7f09016b;

        public static final int first_money_odd = 0x7f09016c;

        public static final int first_name = 0x7f09016d;

        public static final int first_pitcher_name = 0x7f09016e;

        public static final int first_row = 0x7f09016f;

        public static final int first_spread_holder = 0x7f090170;

        public static final int first_spread_no_odd = 0x7f090171;

        public static final int first_spread_odd = 0x7f090172;

        public static final int first_spread_val = 0x7f090173;

        public static final int first_total_holder = 0x7f090174;

        public static final int first_total_no_odd = 0x7f090175;

        public static final int first_total_odd = 0x7f090176;

        public static final int first_total_val = 0x7f090177;

        public static final int first_txt = 0x7f090178;

        public static final int footer_buttons = 0x7f090181;

        public static final int forgot_pass = 0x7f090183;

        public static final int forward = 0x7f090184;

        public static final int fourth_txt = 0x7f090186;

        public static final int fragment_main = 0x7f090188;

        public static final int fragment_settings = 0x7f090189;

        public static final int fragment_stats = 0x7f09018a;

        public static final int game_data = 0x7f09018d;

        public static final int game_desc = 0x7f09018e;

        public static final int game_holder = 0x7f09018f;

        public static final int game_img = 0x7f090190;

        public static final int game_text = 0x7f090191;

        public static final int gamesFragment = 0x7f090192;

        public static final int games_number = 0x7f090193;

        public static final int go_to_store = 0x7f090197;

        public static final int guest_mode = 0x7f09019e;

        public static final int hallmark_logo = 0x7f09019f;

        public static final int hand_left = 0x7f0901a0;

        public static final int have_account = 0x7f0901a1;

        public static final int header = 0x7f0901a2;

        public static final int header_holder = 0x7f0901a3;

        public static final int header_icon = 0x7f0901a4;

        public static final int header_img = 0x7f0901a5;

        public static final int header_text = 0x7f0901a6;

        public static final int header_title = 0x7f0901a7;

        public static final int header_txt = 0x7f0901a8;

        public static final int holder = 0x7f0901ac;

        public static final int holder_second = 0x7f0901ad;

        public static final int home = 0x7f0901ae;

        public static final int home_money_holder = 0x7f0901b0;

        public static final int home_money_odd = 0x7f0901b1;

        public static final int home_result = 0x7f0901b2;

        public static final int home_score = 0x7f0901b3;

        public static final int home_team = 0x7f0901b4;

        public static final int horizontal_recycler = 0x7f0901b7;

        public static final int icon = 0x7f0901b8;

        public static final int image = 0x7f0901be;

        public static final int in_play_amount = 0x7f0901c1;

        public static final int in_play_txt = 0x7f0901c2;

        public static final int ivArrowBack = 0x7f0901cd;

        public static final int last_name = 0x7f0901d1;

        public static final int league_date = 0x7f0901d3;

        public static final int league_name = 0x7f0901d4;

        public static final int league_number = 0x7f0901d5;

        public static final int leagues = 0x7f0901d6;

        public static final int leaguesGroupedFragment = 0x7f0901d7;

        public static final int legend_color0 = 0x7f0901db;

        public static final int legend_color1 = 0x7f0901dc;

        public static final int legend_color2 = 0x7f0901dd;

        public static final int legend_color3 = 0x7f0901de;

        public static final int legend_color4 = 0x7f0901df;

        public static final int legend_txt_0 = 0x7f0901e0;

        public static final int legend_txt_1 = 0x7f0901e1;

        public static final int legend_txt_2 = 0x7f0901e2;

        public static final int legend_txt_3 = 0x7f0901e3;

        public static final int legend_txt_4 = 0x7f0901e4;

        public static final int legend_txt_num_0 = 0x7f0901e5;

        public static final int legend_txt_num_1 = 0x7f0901e6;

        public static final int legend_txt_num_2 = 0x7f0901e7;

        public static final int legend_txt_num_3 = 0x7f0901e8;

        public static final int legend_txt_num_4 = 0x7f0901e9;

        public static final int line = 0x7f0901eb;

        public static final int line_header = 0x7f0901ee;

        public static final int linear0 = 0x7f0901f0;

        public static final int linear1 = 0x7f0901f1;

        public static final int linear2 = 0x7f0901f2;

        public static final int linear3 = 0x7f0901f3;

        public static final int linear4 = 0x7f0901f4;

        public static final int live = 0x7f0901f7;

        public static final int liveDetails = 0x7f0901f8;

        public static final int live_holder = 0x7f0901f9;

        public static final int live_icon = 0x7f0901fa;

        public static final int ll_host = 0x7f0901fb;

        public static final int ll_odds = 0x7f0901fc;

        public static final int login_btn = 0x7f090200;

        public static final int login_txt = 0x7f090201;

        public static final int logo = 0x7f090202;

        public static final int logout_holder = 0x7f090203;

        public static final int logout_icon = 0x7f090204;

        public static final int logout_txt = 0x7f090205;

        public static final int lost = 0x7f090206;

        public static final int lost_num = 0x7f090207;

        public static final int lost_value = 0x7f090208;

        public static final int love_txt = 0x7f090209;

        public static final int main_layout = 0x7f09020c;

        public static final int main_recycler = 0x7f09020d;

        public static final int march_image = 0x7f09020e;

        public static final int maybe_next_time = 0x7f090228;

        public static final int middle = 0x7f09022d;

        public static final int middle_header_txt = 0x7f09022e;

        public static final int middle_text = 0x7f090230;

        public static final int min_win = 0x7f090233;

        public static final int min_win_straight = 0x7f090234;

        public static final int mobile = 0x7f090236;

        public static final int moreWagersFragment = 0x7f09023d;

        public static final int more_wagers = 0x7f09023e;

        public static final int multi_game_layout = 0x7f090257;

        public static final int mybets = 0x7f090259;

        public static final int nav_graph = 0x7f09025b;

        public static final int navigation_view = 0x7f090264;

        public static final int new_bet_icon = 0x7f090268;

        public static final int no = 0x7f090269;

        public static final int no_added_leagues_txt = 0x7f09026c;

        public static final int no_data_holder = 0x7f09026f;

        public static final int no_data_second_txt = 0x7f090272;

        public static final int no_data_txt = 0x7f090273;

        public static final int no_games = 0x7f090274;

        public static final int no_odd = 0x7f090277;

        public static final int no_update_btn = 0x7f090278;

        public static final int not_now = 0x7f09027c;

        public static final int notif_icon = 0x7f09027d;

        public static final int notification_btn = 0x7f090280;

        public static final int num_of_fav_bottom = 0x7f090288;

        public static final int num_of_fav_leagues = 0x7f090289;

        public static final int num_of_games = 0x7f09028a;

        public static final int num_of_games_straight = 0x7f09028b;

        public static final int number = 0x7f09028c;

        public static final int odd_amount = 0x7f09028d;

        public static final int odd_holder = 0x7f09028e;

        public static final int odd_line = 0x7f09028f;

        public static final int odd_value = 0x7f090290;

        public static final int odd_value_center = 0x7f090291;

        public static final int odd_value_center_straight = 0x7f090292;

        public static final int open_your_account = 0x7f0902a7;

        public static final int optional = 0x7f0902a8;

        public static final int or_text = 0x7f0902a9;

        public static final int or_txt = 0x7f0902aa;

        public static final int pass_suggestion_header_txt = 0x7f0902b4;

        public static final int pass_suggestion_txt = 0x7f0902b5;

        public static final int password = 0x7f0902b6;

        public static final int passwordInput = 0x7f0902b7;

        public static final int password_hint = 0x7f0902b8;

        public static final int post_txt = 0x7f0902c7;

        public static final int pregame_txt = 0x7f0902c8;

        public static final int profile_img = 0x7f0902cc;

        public static final int profile_letter = 0x7f0902cd;

        public static final int progress_bar = 0x7f0902ce;

        public static final int push = 0x7f0902d3;

        public static final int push_num = 0x7f0902d4;

        public static final int push_value = 0x7f0902d5;

        public static final int racebook_holder = 0x7f0902d6;

        public static final int racebook_icon = 0x7f0902d7;

        public static final int racebook_txt = 0x7f0902d8;

        public static final int radio_btn = 0x7f0902da;

        public static final int real_recycler = 0x7f0902dc;

        public static final int recover_btn = 0x7f0902dd;

        public static final int recycler = 0x7f0902df;

        public static final int recycler_view = 0x7f0902e0;

        public static final int recyler = 0x7f0902e1;

        public static final int refresh = 0x7f0902e2;

        public static final int register_btn = 0x7f0902e3;

        public static final int relative = 0x7f0902e4;

        public static final int risk_txt = 0x7f0902ef;

        public static final int risk_txt_2 = 0x7f0902f0;

        public static final int rlNotification = 0x7f0902f1;

        public static final int rl_header = 0x7f0902f2;

        public static final int rl_real_betting = 0x7f0902f3;

        public static final int rl_seekbar_1 = 0x7f0902f4;

        public static final int rl_seekbar_2 = 0x7f0902f5;

        public static final int rl_tv_or = 0x7f0902f6;

        public static final int root_view = 0x7f0902f7;

        public static final int score_desc = 0x7f0902ff;

        public static final int score_holder = 0x7f090300;

        public static final int search = 0x7f090307;

        public static final int search_btn = 0x7f09030a;

        public static final int search_frame = 0x7f09030e;

        public static final int search_view = 0x7f090313;

        public static final int second = 0x7f090315;

        public static final int second_club_name = 0x7f090316;

        public static final int second_header_txt = 0x7f090317;

        public static final int second_money_holder = 0x7f090318;

        public static final int second_money_odd = 0x7f090319;

        public static final int second_pitcher_name = 0x7f09031a;

        public static final int second_spread_holder = 0x7f09031b;

        public static final int second_spread_no_odd = 0x7f09031c;

        public static final int second_spread_odd = 0x7f09031d;

        public static final int second_spread_val = 0x7f09031e;

        public static final int second_total_holder = 0x7f09031f;

        public static final int second_total_no_odd = 0x7f090320;

        public static final int second_total_odd = 0x7f090321;

        public static final int second_total_val = 0x7f090322;

        public static final int second_txt = 0x7f090323;

        public static final int seekbar_1 = 0x7f090324;

        public static final int seekbar_2 = 0x7f090325;

        public static final int select_options = 0x7f090327;

        public static final int selection_txt_1 = 0x7f090329;

        public static final int selection_txt_2 = 0x7f09032a;

        public static final int selection_txt_3 = 0x7f09032b;

        public static final int send = 0x7f09032d;

        public static final int settings_holder = 0x7f090330;

        public static final int settings_icon = 0x7f090331;

        public static final int settings_txt = 0x7f090332;

        public static final int sign_in_btn = 0x7f090339;

        public static final int sign_in_txt = 0x7f09033a;

        public static final int sixth_txt = 0x7f09033c;

        public static final int skip_btn = 0x7f09033e;

        public static final int small_view_straight = 0x7f090343;

        public static final int spinner = 0x7f09034d;

        public static final int spinner_holder = 0x7f09034e;

        public static final int spinner_txt = 0x7f09034f;

        public static final int sponsor_holder = 0x7f090353;

        public static final int sponsor_holder_1 = 0x7f090354;

        public static final int sponsor_holder_2 = 0x7f090355;

        public static final int sponsor_icon = 0x7f090356;

        public static final int sponsor_image = 0x7f090357;

        public static final int sponsor_txt = 0x7f090358;

        public static final int sport_txt = 0x7f090359;

        public static final int sportsBook = 0x7f09035a;

        public static final int star = 0x7f09036a;

        public static final int started_with = 0x7f09036f;

        public static final int started_with_money = 0x7f090370;

        public static final int statistics_holder = 0x7f090373;

        public static final int statistics_icon = 0x7f090374;

        public static final int statistics_txt = 0x7f090375;

        public static final int staying_btn = 0x7f090377;

        public static final int straight_game_layout = 0x7f090379;

        public static final int streak_holder = 0x7f09037a;

        public static final int streak_icon = 0x7f09037b;

        public static final int streak_image = 0x7f09037c;

        public static final int streak_txt = 0x7f09037d;

        public static final int subtitle = 0x7f090381;

        public static final int switch_end_game = 0x7f090384;

        public static final int switch_show_empty = 0x7f090385;

        public static final int switch_start_game = 0x7f090386;

        public static final int switch_win_amount = 0x7f090387;

        public static final int tab_holder = 0x7f090389;

        public static final int text = 0x7f090398;

        public static final int third_txt = 0x7f0903a8;

        public static final int tie_money_holder = 0x7f0903a9;

        public static final int tie_money_odd = 0x7f0903aa;

        public static final int time = 0x7f0903ab;

        public static final int title = 0x7f0903ac;

        public static final int to_win_amount = 0x7f0903af;

        public static final int to_win_txt = 0x7f0903b0;

        public static final int tooltip_holder = 0x7f0903b2;

        public static final int top = 0x7f0903b3;

        public static final int top_txt = 0x7f0903b6;

        public static final int total_bets = 0x7f0903b7;

        public static final int total_bets_num = 0x7f0903b8;

        public static final int total_bets_value = 0x7f0903b9;

        public static final int towin_txt = 0x7f0903bb;

        public static final int towin_txt_2 = 0x7f0903bc;

        public static final int tutorial_holder = 0x7f0903c8;

        public static final int tutorial_icon = 0x7f0903c9;

        public static final int tutorial_txt = 0x7f0903ca;

        public static final int tvButton = 0x7f0903cb;

        public static final int tvMessage = 0x7f0903cc;

        public static final int tv_end_game_description = 0x7f0903cd;

        public static final int tv_end_game_header = 0x7f0903ce;

        public static final int tv_game_bet = 0x7f0903cf;

        public static final int tv_home = 0x7f0903d0;

        public static final int tv_leagues_number = 0x7f0903d1;

        public static final int tv_odd_away = 0x7f0903d2;

        public static final int tv_odd_type = 0x7f0903d3;

        public static final int tv_odd_type_1 = 0x7f0903d4;

        public static final int tv_odd_type_2 = 0x7f0903d5;

        public static final int tv_odd_type_3 = 0x7f0903d6;

        public static final int tv_show_empty_description = 0x7f0903d7;

        public static final int tv_show_empty_header = 0x7f0903d8;

        public static final int tv_start_game_description = 0x7f0903d9;

        public static final int tv_start_game_header = 0x7f0903da;

        public static final int tv_team_order = 0x7f0903db;

        public static final int tv_win_amount_description = 0x7f0903dc;

        public static final int tv_win_amount_header = 0x7f0903dd;

        public static final int txt_description_1 = 0x7f0903df;

        public static final int txt_description_2 = 0x7f0903e0;

        public static final int txt_description_4 = 0x7f0903e1;

        public static final int txt_description_5 = 0x7f0903e2;

        public static final int update_btn = 0x7f0903e7;

        public static final int user_acc = 0x7f0903e9;

        public static final int user_name = 0x7f0903ea;

        public static final int view_flipper = 0x7f0903ec;

        public static final int view_pager = 0x7f0903ef;

        public static final int vs_txt = 0x7f0903f8;

        public static final int wagerDetails = 0x7f0903f9;

        public static final int wager_txt = 0x7f0903fa;

        public static final int wallet_amount = 0x7f0903fb;

        public static final int wallet_txt = 0x7f0903fe;

        public static final int webview = 0x7f090400;

        public static final int win_amount = 0x7f090404;

        public static final int won = 0x7f090409;

        public static final int won_num = 0x7f09040a;

        public static final int won_value = 0x7f09040b;

        public static final int wvWeb = 0x7f09040f;

        public static final int yes = 0x7f090412;


        private id() {
        }
    }


    public static final class layout {

        public static final int activity_main = 0x7f0c001d;

        public static final int activity_pass_recover = 0x7f0c001e;

        public static final int activity_register_first = 0x7f0c001f;

        public static final int activity_sign_in = 0x7f0c0020;

        public static final int activity_splash = 0x7f0c0021;

        public static final int activity_web = 0x7f0c0022;

        public static final int add_league_layout = 0x7f0c0023;

        public static final int app_maintenance_layout = 0x7f0c0025;

        public static final int app_update_dialog = 0x7f0c0026;

        public static final int bet_slip_item_layout = 0x7f0c0029;

        public static final int blackjack_row = 0x7f0c002c;

        public static final int booker_row = 0x7f0c002d;

        public static final int bookers_layout_dialog = 0x7f0c002e;

        public static final int bos_app_widget = 0x7f0c002f;

        public static final int bos_app_widget_layout = 0x7f0c0030;

        public static final int button_real_main_sponsor_row = 0x7f0c0033;

        public static final int button_real_sponsor_row = 0x7f0c0034;

        public static final int casino_game_layout = 0x7f0c0035;

        public static final int casino_header = 0x7f0c0036;

        public static final int casino_layout = 0x7f0c0037;

        public static final int change_league_layout = 0x7f0c0038;

        public static final int chart_layout = 0x7f0c0039;

        public static final int child_widget_layout = 0x7f0c003a;

        public static final int custom_progress_bar_layout = 0x7f0c003c;

        public static final int custom_progress_dialog = 0x7f0c003d;

        public static final int delete_my_acc_layout = 0x7f0c003e;

        public static final int deleted_acc_layout = 0x7f0c003f;

        public static final int feedback_layout = 0x7f0c0052;

        public static final int fragment_account_settings_dialog = 0x7f0c0053;

        public static final int fragment_bet_slip = 0x7f0c0054;

        public static final int fragment_bet_slip_dialog = 0x7f0c0055;

        public static final int fragment_casino = 0x7f0c0056;

        public static final int fragment_casino_web = 0x7f0c0057;

        public static final int fragment_charts = 0x7f0c0058;

        public static final int fragment_choose_league_dialog = 0x7f0c0059;

        public static final int fragment_delete_account = 0x7f0c005a;

        public static final int fragment_games = 0x7f0c005b;

        public static final int fragment_history_bets = 0x7f0c005c;

        public static final int fragment_home = 0x7f0c005d;

        public static final int fragment_in_play_bets = 0x7f0c005e;

        public static final int fragment_leagues = 0x7f0c005f;

        public static final int fragment_leagues_grouped = 0x7f0c0060;

        public static final int fragment_live = 0x7f0c0061;

        public static final int fragment_live_betting = 0x7f0c0062;

        public static final int fragment_live_score_details = 0x7f0c0063;

        public static final int fragment_live_scores = 0x7f0c0064;

        public static final int fragment_more_wagers = 0x7f0c0065;

        public static final int fragment_my_bets = 0x7f0c0066;

        public static final int fragment_notification_dialog = 0x7f0c0067;

        public static final int fragment_search = 0x7f0c0068;

        public static final int fragment_search_holder_dialog = 0x7f0c0069;

        public static final int fragment_settings = 0x7f0c006a;

        public static final int fragment_settings_dialog = 0x7f0c006b;

        public static final int fragment_sports_book = 0x7f0c006c;

        public static final int fragment_stats = 0x7f0c006d;

        public static final int fragment_stats_holder = 0x7f0c006e;

        public static final int fragment_survey_first = 0x7f0c006f;

        public static final int fragment_survey_fourth = 0x7f0c0070;

        public static final int fragment_survey_second = 0x7f0c0071;

        public static final int fragment_survey_third = 0x7f0c0072;

        public static final int fragment_teaser = 0x7f0c0073;

        public static final int fragment_user_dialog = 0x7f0c0074;

        public static final int fragment_wager_details = 0x7f0c0075;

        public static final int fragment_web_dialog = 0x7f0c0076;

        public static final int fragment_web_view_sponsor_dialog = 0x7f0c0077;

        public static final int fragment_weekly = 0x7f0c0078;

        public static final int fragment_winnings = 0x7f0c0079;

        public static final int game_header_row = 0x7f0c007a;

        public static final int group_row = 0x7f0c007b;

        public static final int header_layout = 0x7f0c007c;

        public static final int header_row = 0x7f0c007d;

        public static final int header_win_layout = 0x7f0c007e;

        public static final int league_favorite_row = 0x7f0c0083;

        public static final int league_show_layout = 0x7f0c0084;

        public static final int league_tab_layout = 0x7f0c0085;

        public static final int leagues_row = 0x7f0c0086;

        public static final int live_betting_register_dialog = 0x7f0c0087;

        public static final int live_game_layout = 0x7f0c0088;

        public static final int live_score_game_layout = 0x7f0c0089;

        public static final int loading_layout = 0x7f0c008a;

        public static final int login_dialog = 0x7f0c008b;

        public static final int login_main_dialog = 0x7f0c008c;

        public static final int love_this_app_layout = 0x7f0c008d;

        public static final int main_game_layout = 0x7f0c0093;

        public static final int main_header_row = 0x7f0c0094;

        public static final int march_layout = 0x7f0c0095;

        public static final int more_wager_soccer_other_row = 0x7f0c00a5;

        public static final int more_wager_soccer_row = 0x7f0c00a6;

        public static final int more_wagers_main_row = 0x7f0c00a7;

        public static final int my_bookers_header_layout = 0x7f0c00c8;

        public static final int my_bookers_row = 0x7f0c00c9;

        public static final int no_data_win_layout = 0x7f0c00ca;

        public static final int number_spinner_rows = 0x7f0c00dc;

        public static final int other_game_layout = 0x7f0c00de;

        public static final int pass_suggestion_dialog = 0x7f0c00df;

        public static final int post_app_layout = 0x7f0c00e0;

        public static final int racebook_row = 0x7f0c00e1;

        public static final int radio_btn_layout = 0x7f0c00e2;

        public static final int real_money_dialog = 0x7f0c00e3;

        public static final int real_money_game_view = 0x7f0c00e4;

        public static final int score_entry_header_layout = 0x7f0c00e5;

        public static final int score_entry_layout = 0x7f0c00e6;

        public static final int search_header_layout = 0x7f0c00e7;

        public static final int soccer_game_layout = 0x7f0c00ec;

        public static final int sponsor_row = 0x7f0c00ed;

        public static final int sport_tab_layout = 0x7f0c00ee;

        public static final int sportsbook_row = 0x7f0c00ef;

        public static final int streak_redirect_dialog = 0x7f0c00f1;

        public static final int tab_layout = 0x7f0c00f3;

        public static final int teaser_item_layout = 0x7f0c00f4;

        public static final int teaser_row_layout = 0x7f0c00f5;

        public static final int top_tab_layout = 0x7f0c00f6;

        public static final int wager_details_layout = 0x7f0c00f8;

        public static final int wager_multi_layout = 0x7f0c00f9;

        public static final int wager_straight_layout = 0x7f0c00fa;

        public static final int webview_casion_layout = 0x7f0c00fb;

        public static final int webview_sponsor_dialog = 0x7f0c00fc;

        public static final int weekly_info_row = 0x7f0c00fd;

        public static final int welcome_sponsor_layout = 0x7f0c00fe;


        private layout() {
        }
    }


    public static final class menu {

        public static final int nav_menu = 0x7f0e0000;


        private menu() {
        }
    }


    public static final class mipmap {

        public static final int ic_launcher = 0x7f0f0000;

        public static final int ic_launcher_background = 0x7f0f0001;

        public static final int ic_launcher_foreground = 0x7f0f0002;

        public static final int ic_launcher_round = 0x7f0f0003;


        private mipmap() {
        }
    }


    public static final class navigation {

        public static final int nav_graph = 0x7f100000;


        private navigation() {
        }
    }


    public static final class raw {

        public static final int cancel = 0x7f120001;

        public static final int default_sound = 0x7f120004;

        public static final int end_game = 0x7f120005;

        public static final int notification = 0x7f120008;

        public static final int pregame = 0x7f120009;

        public static final int win = 0x7f12000d;


        private raw() {
        }
    }


    public static final class string {

        public static final int add_widget = 0x7f13001b;

        public static final int app_name = 0x7f13001d;

        public static final int app_widget_description = 0x7f13001e;

        public static final int appwidget_text = 0x7f130020;

        public static final int casino = 0x7f13002e;

        public static final int contact_email = 0x7f130045;

        public static final int default_web_client_id = 0x7f130048;

        public static final int firebase_database_url = 0x7f13005c;

        public static final int gcm_defaultSenderId = 0x7f13005d;

        public static final int google_api_key = 0x7f13005e;

        public static final int google_app_id = 0x7f13005f;

        public static final int google_crash_reporting_api_key = 0x7f130060;

        public static final int google_storage_bucket = 0x7f130061;

        public static final int hello_blank_fragment = 0x7f130062;

        public static final int home = 0x7f130064;

        public static final int project_id = 0x7f1300e2;

        public static final int sportsbook = 0x7f1300f2;


        private string() {
        }
    }


    public static final class style {

        public static final int ActiveMenu = 0x7f140000;

        public static final int AnimationForUserLoginLogoutMenu = 0x7f14000c;

        public static final int AppSearchView = 0x7f14000d;

        public static final int AppTheme_NoActionBar = 0x7f14000f;

        public static final int EntryAnimation = 0x7f14012e;

        public static final int EntryAnimationBet = 0x7f14012f;

        public static final int InactiveMenu = 0x7f140133;

        public static final int SpinnerThemeSecond = 0x7f1401a6;

        public static final int Theme_BetOnSports5_AppWidgetContainer = 0x7f14023a;

        public static final int Theme_BetOnSports5_AppWidgetContainerParent = 0x7f14023b;

        public static final int TooltipTextAppearance = 0x7f140303;

        public static final int WideDialog = 0x7f140304;

        public static final int Widget_BetOnSports5_AppWidget_Container = 0x7f14034e;

        public static final int Widget_BetOnSports5_AppWidget_InnerView = 0x7f14034f;

        public static final int roundedCorners = 0x7f140488;

        public static final int roundedImageViewRounded = 0x7f140489;

        public static final int splashTheme = 0x7f14048a;


        private style() {
        }
    }


    public static final class styleable {

        public static final int AppWidgetAttrs_appWidgetInnerRadius = 0x00000000;

        public static final int AppWidgetAttrs_appWidgetPadding = 0x00000001;

        public static final int AppWidgetAttrs_appWidgetRadius = 0x00000002;

        public static final int[] AppWidgetAttrs = new int[]{
                0x7f03003f, 0x7f030040, 0x7f030041
        };


        private styleable() {
        }
    }


    public static final class xml {

        public static final int backup_rules = 0x7f160001;

        public static final int bos_app_widget_info = 0x7f160002;

        public static final int data_extraction_rules = 0x7f160003;

        public static final int network_security_config = 0x7f160006;


        private xml() {
        }
    }

}
