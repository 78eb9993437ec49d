package com.brideno;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_in_black = 2130772042;
        public static final int slide_out_black = 2130772048;

        private anim() {
        }
    }

    public static final class color {
        public static final int blue = 2131034146;
        public static final int colorAccent = 2131034168;
        public static final int colorPrimary = 2131034169;
        public static final int colorPrimaryDark = 2131034170;
        public static final int green = 2131034252;
        public static final int header_light_blue_color = 2131034254;
        public static final int purple = 2131034927;
        public static final int switch_track = 2131034944;

        private color() {
        }
    }

    public static final class drawable {
        public static final int anna_icon = 2131165306;
        public static final int arrow_down = 2131165311;
        public static final int as_c = 2131165316;
        public static final int as_d = 2131165317;
        public static final int as_h = 2131165318;
        public static final int as_s = 2131165319;
        public static final int back_blackjack_splash = 2131165324;
        public static final int back_button = 2131165325;
        public static final int background_blue = 2131165327;
        public static final int background_green = 2131165329;
        public static final int background_purple = 2131165331;
        public static final int bet_circle = 2131165335;
        public static final int black_jack_img = 2131165336;
        public static final int black_rounded_white_layout = 2131165337;
        public static final int blackjack_casino_top_icon = 2131165338;
        public static final int blackjack_message = 2131165339;
        public static final int blackjack_splash_image = 2131165340;
        public static final int boy_c = 2131165344;
        public static final int boy_d = 2131165345;
        public static final int boy_h = 2131165346;
        public static final int boy_s = 2131165347;
        public static final int bust_message = 2131165356;
        public static final int card_back = 2131165358;
        public static final int card_icons_popup = 2131165359;
        public static final int cards_out = 2131165360;
        public static final int cash = 2131165361;
        public static final int cash_button = 2131165362;
        public static final int cash_button_background = 2131165363;
        public static final int clear = 2131165368;
        public static final int clear_btn_front = 2131165369;
        public static final int close_button_settings = 2131165371;
        public static final int coin_fife = 2131165372;
        public static final int coin_fifty = 2131165373;
        public static final int coin_one = 2131165374;
        public static final int coin_one_hundred = 2131165375;
        public static final int coin_ten = 2131165376;
        public static final int coin_twenty_fife = 2131165377;
        public static final int coin_zero_half = 2131165378;
        public static final int deal = 2131165400;
        public static final int deal_btn_front = 2131165401;
        public static final int dealer = 2131165402;
        public static final int dealer_background = 2131165403;
        public static final int dealers_deck = 2131165404;
        public static final int double_back = 2131165416;
        public static final int double_btn_front = 2131165417;
        public static final int eight_c = 2131165418;
        public static final int eight_d = 2131165419;
        public static final int eight_h = 2131165420;
        public static final int eight_s = 2131165421;
        public static final int empty_image = 2131165422;
        public static final int fife_c = 2131165427;
        public static final int fife_d = 2131165428;
        public static final int fife_h = 2131165429;
        public static final int fife_s = 2131165430;
        public static final int four_c = 2131165433;
        public static final int four_d = 2131165434;
        public static final int four_h = 2131165435;
        public static final int four_s = 2131165436;
        public static final int gradient_green = 2131165441;
        public static final int hit = 2131165446;
        public static final int hit_btn_front = 2131165447;
        public static final int jeniffer_icon = 2131165470;
        public static final int joy_icon = 2131165472;
        public static final int king_c = 2131165473;
        public static final int king_d = 2131165474;
        public static final int king_h = 2131165475;
        public static final int king_s = 2131165476;
        public static final int lost_message = 2131165485;
        public static final int michelle_icon = 2131165513;
        public static final int min_max_icon = 2131165514;
        public static final int nine_c = 2131165556;
        public static final int nine_d = 2131165557;
        public static final int nine_h = 2131165558;
        public static final int nine_s = 2131165559;
        public static final int outside_wheel = 2131165582;
        public static final int prize_wheel = 2131165586;
        public static final int progress_horizontal_layout = 2131165587;
        public static final int purple_btn = 2131165588;
        public static final int push_message = 2131165589;
        public static final int queen_c = 2131165590;
        public static final int queen_d = 2131165591;
        public static final int queen_h = 2131165592;
        public static final int queen_s = 2131165593;
        public static final int rounded_black_blackjack = 2131165606;
        public static final int rounded_blue_btn_blackjack = 2131165608;
        public static final int rounded_btn_stroke = 2131165609;
        public static final int rounded_red_btn = 2131165624;
        public static final int rounded_top_white = 2131165627;
        public static final int rounded_white_blackjack = 2131165629;
        public static final int rounded_white_btn = 2131165630;
        public static final int rounded_white_btn_black = 2131165631;
        public static final int settings_button_icon = 2131165642;
        public static final int seven_c = 2131165644;
        public static final int seven_d = 2131165645;
        public static final int seven_h = 2131165646;
        public static final int seven_s = 2131165647;
        public static final int six_c = 2131165649;
        public static final int six_d = 2131165650;
        public static final int six_h = 2131165651;
        public static final int six_s = 2131165652;
        public static final int split = 2131165654;
        public static final int split_button = 2131165655;
        public static final int stand = 2131165658;
        public static final int stand_btn_front = 2131165659;
        public static final int sum_back_down = 2131165664;
        public static final int sum_back_left = 2131165665;
        public static final int sum_back_right = 2131165666;
        public static final int switch_checked_blue = 2131165667;
        public static final int table_color_blue = 2131165668;
        public static final int table_color_green = 2131165669;
        public static final int table_color_purple = 2131165670;
        public static final int ten_c = 2131165671;
        public static final int ten_d = 2131165672;
        public static final int ten_h = 2131165673;
        public static final int ten_s = 2131165674;
        public static final int three_c = 2131165676;
        public static final int three_d = 2131165677;
        public static final int three_h = 2131165678;
        public static final int three_s = 2131165679;
        public static final int two_c = 2131165683;
        public static final int two_d = 2131165684;
        public static final int two_h = 2131165685;
        public static final int two_s = 2131165686;
        public static final int win_message = 2131165692;

        private drawable() {
        }
    }

    public static final class font {
        public static final int bakbak_regular = 2131230720;
        public static final int battambang_regular = 2131230721;
        public static final int bree_serif_regular = 2131230724;

        private font() {
        }
    }

    public static final class id {
        public static final int arrow_first_deck = 2131296355;
        public static final int arrow_second_deck = 2131296356;
        public static final int back = 2131296369;
        public static final int back_end = 2131296370;
        public static final int back_insurance = 2131296371;
        public static final int back_middle = 2131296372;
        public static final int back_start = 2131296373;
        public static final int background_one = 2131296375;
        public static final int background_one_holder = 2131296376;
        public static final int background_three = 2131296377;
        public static final int background_three_holder = 2131296378;
        public static final int background_two = 2131296379;
        public static final int background_two_holder = 2131296380;
        public static final int btn = 2131296423;
        public static final int btn_casino = 2131296424;
        public static final int btn_holder = 2131296425;
        public static final int btn_sponsor = 2131296426;
        public static final int btn_virtual_game = 2131296427;
        public static final int card_content_layout = 2131296436;
        public static final int cards_out = 2131296437;
        public static final int check_blackjack = 2131296455;
        public static final int clear = 2131296465;
        public static final int close_btn = 2131296471;
        public static final int coin_end = 2131296474;
        public static final int coin_fife = 2131296475;
        public static final int coin_fife_holder = 2131296476;
        public static final int coin_fifty = 2131296477;
        public static final int coin_fifty_holder = 2131296478;
        public static final int coin_insurance = 2131296479;
        public static final int coin_middle = 2131296480;
        public static final int coin_one = 2131296481;
        public static final int coin_one_hundred = 2131296482;
        public static final int coin_one_hundred_holder = 2131296483;
        public static final int coin_start = 2131296484;
        public static final int coin_ten = 2131296485;
        public static final int coin_ten_holder = 2131296486;
        public static final int coin_twenty_fife = 2131296487;
        public static final int coin_twenty_fife_holder = 2131296488;
        public static final int coins = 2131296489;
        public static final int coins_content_layout = 2131296490;
        public static final int coins_end = 2131296491;
        public static final int coins_holder = 2131296492;
        public static final int coins_insurance = 2131296493;
        public static final int coins_middle = 2131296494;
        public static final int coins_start = 2131296495;
        public static final int computer_layout = 2131296498;
        public static final int computer_single_txt = 2131296499;
        public static final int deal = 2131296531;
        public static final int dealer = 2131296532;
        public static final int dealer_four_holder = 2131296533;
        public static final int dealer_one_holder = 2131296534;
        public static final int dealer_three_holder = 2131296535;
        public static final int dealer_two_holder = 2131296536;
        public static final int dealers_deck = 2131296537;
        public static final int dealers_txt = 2131296538;
        public static final int delaer_four = 2131296544;
        public static final int delaer_one = 2131296545;
        public static final int delaer_three = 2131296546;
        public static final int delaer_two = 2131296547;
        public static final int doubleBtn = 2131296568;
        public static final int exit = 2131296600;
        public static final int exit_txt = 2131296602;
        public static final int four_buttons = 2131296645;
        public static final int header_txt = 2131296680;
        public static final int hit = 2131296683;
        public static final int insurance_holder = 2131296710;
        public static final int insurance_holder_parent = 2131296711;
        public static final int insurance_txt = 2131296712;
        public static final int loading = 2131296765;
        public static final int loading_holder = 2131296766;
        public static final int message_top_holder = 2131296812;
        public static final int middle_holder = 2131296815;
        public static final int min_max = 2131296817;
        public static final int min_max_holder = 2131296818;
        public static final int no_btn = 2131296877;
        public static final int place_your_bet = 2131296959;
        public static final int player_card_sum_holder = 2131296960;
        public static final int player_frist_deck_txt = 2131296961;
        public static final int player_layout = 2131296962;
        public static final int player_second_deck_txt = 2131296963;
        public static final int player_single_txt = 2131296964;
        public static final int prize_wheel = 2131296970;
        public static final int progress_bar = 2131296974;
        public static final int progress_holder = 2131296976;
        public static final int progress_layout_holder = 2131296978;
        public static final int retry_btn = 2131297001;
        public static final int rlNotification = 2131297009;
        public static final int settings_btn = 2131297070;
        public static final int settings_header_txt = 2131297071;
        public static final int sound_effect_txt = 2131297096;
        public static final int sound_switch = 2131297097;
        public static final int split = 2131297105;
        public static final int stake_end_txt = 2131297122;
        public static final int stake_insurance_txt = 2131297123;
        public static final int stake_middle_txt = 2131297124;
        public static final int stake_start_txt = 2131297125;
        public static final int stand = 2131297126;
        public static final int stand_title_txt = 2131297127;
        public static final int stand_txt = 2131297128;
        public static final int table_color_txt = 2131297162;
        public static final int text = 2131297176;
        public static final int title = 2131297196;
        public static final int top = 2131297203;
        public static final int two_buttons = 2131297246;
        public static final int view_one = 2131297262;
        public static final int view_two = 2131297269;
        public static final int wallet_holder = 2131297276;
        public static final int wallet_middle_holder = 2131297277;
        public static final int wallet_txt = 2131297278;
        public static final int win_money_txt = 2131297285;
        public static final int yes_btn = 2131297299;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_black_jack = 2131492892;
        public static final int blackjack_casino_layout = 2131492906;
        public static final int blackjack_no_internet_layout = 2131492907;
        public static final int exit_dialog_layout = 2131492945;
        public static final int insurance_layout = 2131492993;
        public static final int money_wheel_layout = 2131493028;
        public static final int settings_dialog = 2131493099;
        public static final int stand_dialog_layout = 2131493104;

        private layout() {
        }
    }

    public static final class raw {
        public static final int blackjack_ambient_sound = 2131886080;
        public static final int card_draw = 2131886082;
        public static final int chip_down = 2131886083;
        public static final int lost_sound = 2131886087;
        public static final int push_sound = 2131886090;
        public static final int wheel = 2131886091;
        public static final int wheel_prize_won = 2131886092;
        public static final int won_sound = 2131886094;

        private raw() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2132017166;
        public static final int AppTheme_NoActionBar2 = 2132017168;
        public static final int EntryAnimationBlack = 2132017456;
        public static final int WideDialog = 2132017924;

        private style() {
        }
    }
}
