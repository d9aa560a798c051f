package com.example.milangame;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static final int com_google_android_gms_fonts_certs = 0x7f030000;
        public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static final int preloaded_fonts = 0x7f030003;
    }

    public static final class color {
        private color() {}

        public static final int black = 0x7f060026;
        public static final int colorprimary = 0x7f060034;
        public static final int colorsecondry = 0x7f060035;
        public static final int light_grey = 0x7f060067;
        public static final int pink = 0x7f060244;
        public static final int purple_200 = 0x7f06024d;
        public static final int teal_200 = 0x7f06025c;
        public static final int teal_700 = 0x7f06025d;
        public static final int white = 0x7f060264;
    }

    public static final class drawable {
        private drawable() {}

        public static final int addfund = 0x7f080056;
        public static final int aeps_wallet = 0x7f080057;
        public static final int app_bg = 0x7f080058;
        public static final int appimage = 0x7f080059;
        public static final int bank = 0x7f080066;
        public static final int bannerimg = 0x7f080067;
        public static final int browser = 0x7f080069;
        public static final int calender = 0x7f080072;
        public static final int calenderllyt_bg = 0x7f080073;
        public static final int check = 0x7f080074;
        public static final int colorgradient = 0x7f080075;
        public static final int contactus = 0x7f080076;
        public static final int delete = 0x7f080077;
        public static final int depositscreenshot = 0x7f080078;
        public static final int drawer_bg = 0x7f08007e;
        public static final int gmail = 0x7f08007f;
        public static final int googlepay = 0x7f080080;
        public static final int gopalicon = 0x7f080081;
        public static final int gopalqr = 0x7f080082;
        public static final int growth = 0x7f080083;
        public static final int healthcheck = 0x7f080084;
        public static final int home = 0x7f080085;
        public static final int home_bg = 0x7f080086;
        public static final int homebg = 0x7f080087;
        public static final int ic_android_black_24dp = 0x7f080088;
        public static final int ic_arrow_forward = 0x7f080089;
        public static final int ic_btn_back = 0x7f08008a;
        public static final int ic_cancel = 0x7f08008b;
        public static final int ic_launcher_background = 0x7f08008e;
        public static final int ic_launcher_foreground = 0x7f08008f;
        public static final int ic_logout = 0x7f080090;
        public static final int ic_menu = 0x7f080094;
        public static final int ic_outline_info_24 = 0x7f080099;
        public static final int ic_smartphone = 0x7f08009a;
        public static final int icon_transferpoint = 0x7f08009b;
        public static final int icondoublepana = 0x7f08009c;
        public static final int iconjodidigit = 0x7f08009d;
        public static final int iconsangumfull = 0x7f08009e;
        public static final int iconsangumhalf = 0x7f08009f;
        public static final int iconsingledigit = 0x7f0800a0;
        public static final int iconsinglepanna = 0x7f0800a1;
        public static final int icontriplepana = 0x7f0800a2;
        public static final int iconwallet = 0x7f0800a3;
        public static final int internet = 0x7f0800a4;
        public static final int kalyanlogo = 0x7f0800a5;
        public static final int llyt_bg = 0x7f0800a6;
        public static final int llytdrawershyam = 0x7f0800a7;
        public static final int llytedittext_bg = 0x7f0800a8;
        public static final int mainlayoutbg = 0x7f0800b1;
        public static final int matkasplasha = 0x7f0800bc;
        public static final int medal = 0x7f0800bd;
        public static final int milangamelogo = 0x7f0800be;
        public static final int milanicon = 0x7f0800bf;
        public static final int milanlogo = 0x7f0800c0;
        public static final int money = 0x7f0800c1;
        public static final int moneydeposit = 0x7f0800c2;
        public static final int optionslines = 0x7f0800da;
        public static final int password = 0x7f0800db;
        public static final int paytm = 0x7f0800dc;
        public static final int pen = 0x7f0800dd;
        public static final int phone = 0x7f0800de;
        public static final int phonepay = 0x7f0800df;
        public static final int play = 0x7f0800e0;
        public static final int playbtn = 0x7f0800e1;
        public static final int queen = 0x7f0800e2;
        public static final int rating = 0x7f0800e3;
        public static final int rectangle = 0x7f0800e4;
        public static final int rupee = 0x7f0800e5;
        public static final int share = 0x7f0800e6;
        public static final int shyam_drawer_bg = 0x7f0800e7;
        public static final int shyamgamerlyt_bg = 0x7f0800e8;
        public static final int shyamllytbottom_bg = 0x7f0800e9;
        public static final int shyamlogillyt_bg = 0x7f0800ea;
        public static final int shyamlogincard_bg = 0x7f0800eb;
        public static final int shyammaincontact_bg = 0x7f0800ec;
        public static final int shyammarketstatus_bg = 0x7f0800ed;
        public static final int splash = 0x7f0800ee;
        public static final int splashicon = 0x7f0800ef;
        public static final int splashimage = 0x7f0800f0;
        public static final int splashlogo = 0x7f0800f1;
        public static final int splashmilan = 0x7f0800f2;
        public static final int survey = 0x7f0800f3;
        public static final int transactionhisotyicon = 0x7f0800f8;
        public static final int transfer = 0x7f0800f9;
        public static final int usercolor = 0x7f0800fa;
        public static final int usericon = 0x7f0800fb;
        public static final int verifyllyt_bg = 0x7f0800fc;
        public static final int wallet = 0x7f0800fd;
        public static final int walletwithdra = 0x7f0800fe;
        public static final int whatsapp = 0x7f0800ff;
        public static final int wheel = 0x7f080100;
        public static final int win = 0x7f080101;
    }

    public static final class font {
        private font() {}

        public static final int roboto = 0x7f090000;
        public static final int roboto_slab = 0x7f090001;
    }

    public static final class id {
        private id() {}

        public static final int RlytPayouthistory = 0x7f0a0007;
        public static final int Title = 0x7f0a000f;
        public static final int btn_back = 0x7f0a0066;
        public static final int btn_changepassword = 0x7f0a0067;
        public static final int btn_closeradio = 0x7f0a0068;
        public static final int btn_login = 0x7f0a0069;
        public static final int btn_menu = 0x7f0a006a;
        public static final int btn_openradio = 0x7f0a006b;
        public static final int btn_otp_submit = 0x7f0a006c;
        public static final int btn_playyoutube = 0x7f0a006d;
        public static final int btn_proceed = 0x7f0a006e;
        public static final int btn_register = 0x7f0a006f;
        public static final int btn_sendotp = 0x7f0a0070;
        public static final int btn_showhistory = 0x7f0a0071;
        public static final int btn_submit = 0x7f0a0072;
        public static final int btn_submitgame = 0x7f0a0073;
        public static final int card = 0x7f0a0079;
        public static final int card_aadbank = 0x7f0a007a;
        public static final int card_addfund = 0x7f0a007b;
        public static final int card_addgooglepay = 0x7f0a007c;
        public static final int card_addpaytm = 0x7f0a007d;
        public static final int card_addphonepay = 0x7f0a007e;
        public static final int card_deposit = 0x7f0a007f;
        public static final int card_transferpoint = 0x7f0a0080;
        public static final int card_withdral = 0x7f0a0081;
        public static final int confirmpassword = 0x7f0a009d;
        public static final int conform_password = 0x7f0a009e;
        public static final int ctime = 0x7f0a00a9;
        public static final int day = 0x7f0a00b1;
        public static final int doublepannadigitvalue1 = 0x7f0a00c5;
        public static final int doublepannadigitvalue2 = 0x7f0a00c6;
        public static final int draw_addfund = 0x7f0a00cf;
        public static final int draw_bankmethod = 0x7f0a00d0;
        public static final int draw_bidhistory = 0x7f0a00d1;
        public static final int draw_changepassword = 0x7f0a00d2;
        public static final int draw_contactus = 0x7f0a00d3;
        public static final int draw_gamerate = 0x7f0a00d4;
        public static final int draw_home = 0x7f0a00d5;
        public static final int draw_howtoplay = 0x7f0a00d6;
        public static final int draw_logoutbtn = 0x7f0a00d7;
        public static final int draw_rating = 0x7f0a00d8;
        public static final int draw_share = 0x7f0a00d9;
        public static final int draw_transferpoint = 0x7f0a00da;
        public static final int draw_userprofile = 0x7f0a00db;
        public static final int draw_wallet = 0x7f0a00dc;
        public static final int draw_winhistory = 0x7f0a00dd;
        public static final int draw_withdrawfund = 0x7f0a00de;
        public static final int drawer = 0x7f0a00df;
        public static final int et_accountholdername = 0x7f0a00f3;
        public static final int et_accountno = 0x7f0a00f4;
        public static final int et_addfund = 0x7f0a00f5;
        public static final int et_bankname = 0x7f0a00f6;
        public static final int et_branchname = 0x7f0a00f7;
        public static final int et_closedigit = 0x7f0a00f8;
        public static final int et_closepanna = 0x7f0a00f9;
        public static final int et_digit = 0x7f0a00fa;
        public static final int et_email = 0x7f0a00fb;
        public static final int et_googlepaymobile = 0x7f0a00fc;
        public static final int et_ifsccode = 0x7f0a00fd;
        public static final int et_mobile = 0x7f0a00fe;
        public static final int et_name = 0x7f0a00ff;
        public static final int et_opendigit = 0x7f0a0100;
        public static final int et_openpanna = 0x7f0a0101;
        public static final int et_password = 0x7f0a0102;
        public static final int et_paytmmobile = 0x7f0a0103;
        public static final int et_phonepaymobile = 0x7f0a0104;
        public static final int et_points = 0x7f0a0105;
        public static final int et_points_error = 0x7f0a0106;
        public static final int et_referral = 0x7f0a0107;
        public static final int et_sangumopenpanna = 0x7f0a0108;
        public static final int gpay = 0x7f0a0123;
        public static final int image = 0x7f0a0136;
        public static final int img_back = 0x7f0a0137;
        public static final int img_cancel = 0x7f0a0138;
        public static final int img_doublepana = 0x7f0a0139;
        public static final int img_edit = 0x7f0a013a;
        public static final int img_singledigit = 0x7f0a013b;
        public static final int img_singlepana = 0x7f0a013c;
        public static final int img_splash = 0x7f0a013d;
        public static final int img_starlinechart = 0x7f0a013e;
        public static final int img_triplepana = 0x7f0a013f;
        public static final int imgplaybtn = 0x7f0a0140;
        public static final int jodidigitvalue1 = 0x7f0a014c;
        public static final int jodidigitvalue2 = 0x7f0a014d;
        public static final int kalyanicon = 0x7f0a0150;
        public static final int layout1 = 0x7f0a0153;
        public static final int llyt = 0x7f0a015d;
        public static final int llyt_admincontact = 0x7f0a015e;
        public static final int llyt_commingsoon = 0x7f0a015f;
        public static final int llyt_deposit = 0x7f0a0160;
        public static final int llyt_fpmain = 0x7f0a0161;
        public static final int llyt_fromdate = 0x7f0a0162;
        public static final int llyt_main = 0x7f0a0163;
        public static final int llyt_milancantact = 0x7f0a0164;
        public static final int llyt_playstarline = 0x7f0a0165;
        public static final int llyt_session = 0x7f0a0166;
        public static final int llyt_todate = 0x7f0a0167;
        public static final int llyt_whatsapp = 0x7f0a0168;
        public static final int llyt_withdraw = 0x7f0a0169;
        public static final int llytaddbank = 0x7f0a016a;
        public static final int llytaddfund = 0x7f0a016b;
        public static final int llytaddgooglepay = 0x7f0a016c;
        public static final int llytaddpaytm = 0x7f0a016d;
        public static final int llytaddphonepay = 0x7f0a016e;
        public static final int llytcall = 0x7f0a016f;
        public static final int llytclosedigit = 0x7f0a0170;
        public static final int llytclosepanna = 0x7f0a0171;
        public static final int llytcontact = 0x7f0a0172;
        public static final int llytdigit = 0x7f0a0173;
        public static final int llytemail = 0x7f0a0174;
        public static final int llytgametime = 0x7f0a0175;
        public static final int llytnametype = 0x7f0a0176;
        public static final int llytopenpanna = 0x7f0a0177;
        public static final int llytpoints = 0x7f0a0178;
        public static final int llytsangumopendigit = 0x7f0a0179;
        public static final int llytsangumopenpanna = 0x7f0a017a;
        public static final int llytshowdata = 0x7f0a017b;
        public static final int llytstarlinebidhistory = 0x7f0a017c;
        public static final int llytstarlinegame = 0x7f0a017d;
        public static final int llytstarlinewinhistory = 0x7f0a017e;
        public static final int llytwallet = 0x7f0a017f;
        public static final int llytwhatsapp = 0x7f0a0180;
        public static final int lvmasterlogin = 0x7f0a0181;
        public static final int mahakalicon = 0x7f0a0182;
        public static final int marketstatus = 0x7f0a0183;
        public static final int milanicon = 0x7f0a01a0;
        public static final int mobile = 0x7f0a01a2;
        public static final int morning_chart = 0x7f0a01a9;
        public static final int morning_chart2 = 0x7f0a01aa;
        public static final int new_password = 0x7f0a01ce;
        public static final int newpassword = 0x7f0a01cf;
        public static final int oldpassword = 0x7f0a01d9;
        public static final int openmarket = 0x7f0a01dc;
        public static final int otp_view = 0x7f0a01dd;
        public static final int password = 0x7f0a01e8;
        public static final int phonpe = 0x7f0a01ee;
        public static final int radiogroup = 0x7f0a01f7;
        public static final int rec_allhistory = 0x7f0a01f9;
        public static final int rec_bidhistory = 0x7f0a01fa;
        public static final int rec_credit = 0x7f0a01fb;
        public static final int rec_debit = 0x7f0a01fc;
        public static final int rec_gametime = 0x7f0a01fd;
        public static final int rec_multiplebidplace = 0x7f0a01fe;
        public static final int rec_starlinechart = 0x7f0a01ff;
        public static final int rec_starlinegame = 0x7f0a0200;
        public static final int rec_winhistory = 0x7f0a0201;
        public static final int rec_withdrawalhistory = 0x7f0a0202;
        public static final int recycer_resut = 0x7f0a0204;
        public static final int refresh = 0x7f0a0206;
        public static final int sangamfulldigitvalue1 = 0x7f0a020e;
        public static final int sangamfulldigitvalue2 = 0x7f0a020f;
        public static final int sangamhalfdigitvalue1 = 0x7f0a0210;
        public static final int sangamhalfdigitvalue2 = 0x7f0a0211;
        public static final int shyamicon = 0x7f0a0230;
        public static final int sigin_txt = 0x7f0a0231;
        public static final int signup_txt = 0x7f0a0232;
        public static final int singledigitvalue1 = 0x7f0a0234;
        public static final int singledigitvalue2 = 0x7f0a0235;
        public static final int singlepannadigitvalue1 = 0x7f0a0236;
        public static final int singlepannadigitvalue2 = 0x7f0a0237;
        public static final int sl_bottom = 0x7f0a023a;
        public static final int sl_top = 0x7f0a023b;
        public static final int slider = 0x7f0a023d;
        public static final int stime = 0x7f0a0256;
        public static final int swiprefreshLayout = 0x7f0a025d;
        public static final int tabLayout = 0x7f0a025e;
        public static final int title = 0x7f0a0283;
        public static final int todayDate = 0x7f0a0286;
        public static final int triplepannadigitvalue1 = 0x7f0a0293;
        public static final int triplepannadigitvalue2 = 0x7f0a0294;
        public static final int tv_addbank = 0x7f0a0295;
        public static final int tv_addgooglepay = 0x7f0a0296;
        public static final int tv_addpaytm = 0x7f0a0297;
        public static final int tv_addphonepay = 0x7f0a0298;
        public static final int tv_ammount = 0x7f0a0299;
        public static final int tv_amount = 0x7f0a029a;
        public static final int tv_callingno = 0x7f0a029b;
        public static final int tv_cancelbank = 0x7f0a029c;
        public static final int tv_cancelgooglepay = 0x7f0a029d;
        public static final int tv_cancelpaytm = 0x7f0a029e;
        public static final int tv_cencelphonepay = 0x7f0a029f;
        public static final int tv_close = 0x7f0a02a0;
        public static final int tv_closedigit = 0x7f0a02a1;
        public static final int tv_closepanna = 0x7f0a02a2;
        public static final int tv_comment = 0x7f0a02a3;
        public static final int tv_dash1 = 0x7f0a02a4;
        public static final int tv_dash2 = 0x7f0a02a5;
        public static final int tv_data = 0x7f0a02a6;
        public static final int tv_date = 0x7f0a02a7;
        public static final int tv_digit = 0x7f0a02a8;
        public static final int tv_digits = 0x7f0a02a9;
        public static final int tv_digitvalue = 0x7f0a02aa;
        public static final int tv_doublepana = 0x7f0a02ab;
        public static final int tv_eight = 0x7f0a02ac;
        public static final int tv_end = 0x7f0a02ad;
        public static final int tv_five = 0x7f0a02ae;
        public static final int tv_forgot = 0x7f0a02af;
        public static final int tv_four = 0x7f0a02b0;
        public static final int tv_fromdate = 0x7f0a02b1;
        public static final int tv_gamename = 0x7f0a02b2;
        public static final int tv_gametime = 0x7f0a02b3;
        public static final int tv_gametype = 0x7f0a02b4;
        public static final int tv_img1 = 0x7f0a02b5;
        public static final int tv_jodi = 0x7f0a02b6;
        public static final int tv_marketstatus = 0x7f0a02b7;
        public static final int tv_middle = 0x7f0a02b8;
        public static final int tv_milanwhatsapp = 0x7f0a02b9;
        public static final int tv_mobile = 0x7f0a02ba;
        public static final int tv_name = 0x7f0a02bb;
        public static final int tv_nine = 0x7f0a02bc;
        public static final int tv_one = 0x7f0a02bd;
        public static final int tv_open = 0x7f0a02be;
        public static final int tv_opendigit = 0x7f0a02bf;
        public static final int tv_openpanna = 0x7f0a02c0;
        public static final int tv_pana = 0x7f0a02c1;
        public static final int tv_panna = 0x7f0a02c2;
        public static final int tv_pannavalue = 0x7f0a02c3;
        public static final int tv_paymentmode = 0x7f0a02c4;
        public static final int tv_pointsvalue = 0x7f0a02c5;
        public static final int tv_remark = 0x7f0a02c6;
        public static final int tv_sangamfull = 0x7f0a02c7;
        public static final int tv_sangamhalf = 0x7f0a02c8;
        public static final int tv_sangumopenpanna = 0x7f0a02c9;
        public static final int tv_session = 0x7f0a02ca;
        public static final int tv_seven = 0x7f0a02cb;
        public static final int tv_single = 0x7f0a02cc;
        public static final int tv_singlepana = 0x7f0a02cd;
        public static final int tv_six = 0x7f0a02ce;
        public static final int tv_start = 0x7f0a02cf;
        public static final int tv_status = 0x7f0a02d0;
        public static final int tv_three = 0x7f0a02d1;
        public static final int tv_todate = 0x7f0a02d2;
        public static final int tv_transactionid = 0x7f0a02d3;
        public static final int tv_triplepana = 0x7f0a02d4;
        public static final int tv_two = 0x7f0a02d5;
        public static final int tv_upi_id = 0x7f0a02d6;
        public static final int tv_walletbalance = 0x7f0a02d7;
        public static final int tv_whatsappno = 0x7f0a02d8;
        public static final int tv_withdraw = 0x7f0a02d9;
        public static final int tv_zero = 0x7f0a02da;
        public static final int txt_title = 0x7f0a02db;
        public static final int typespinner = 0x7f0a02dc;
        public static final int view1 = 0x7f0a02e5;
        public static final int view2 = 0x7f0a02e6;
        public static final int view3 = 0x7f0a02e7;
        public static final int viewPager = 0x7f0a02e8;
        public static final int win_amounts = 0x7f0a02f1;
        public static final int youtube_player_view = 0x7f0a02fc;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_add_funds = 0x7f0d001c;
        public static final int activity_bank_method = 0x7f0d001d;
        public static final int activity_bank_method_verify_opt = 0x7f0d001e;
        public static final int activity_bid_history = 0x7f0d001f;
        public static final int activity_change_password = 0x7f0d0020;
        public static final int activity_contact_us = 0x7f0d0021;
        public static final int activity_deposit_history = 0x7f0d0022;
        public static final int activity_enter_mobile = 0x7f0d0023;
        public static final int activity_forgot_password = 0x7f0d0024;
        public static final int activity_game_chart = 0x7f0d0025;
        public static final int activity_game_detailform = 0x7f0d0026;
        public static final int activity_game_rate = 0x7f0d0027;
        public static final int activity_game_time_detail = 0x7f0d0028;
        public static final int activity_how_to_play = 0x7f0d0029;
        public static final int activity_login = 0x7f0d002a;
        public static final int activity_main = 0x7f0d002b;
        public static final int activity_morning_chart = 0x7f0d002c;
        public static final int activity_otp_verification = 0x7f0d002d;
        public static final int activity_pin_verification = 0x7f0d002e;
        public static final int activity_play_star_line = 0x7f0d002f;
        public static final int activity_play_you_tube_video = 0x7f0d0030;
        public static final int activity_registration = 0x7f0d0031;
        public static final int activity_rules = 0x7f0d0032;
        public static final int activity_send_otp_using_fire_base = 0x7f0d0033;
        public static final int activity_splash = 0x7f0d0034;
        public static final int activity_star_line_bid_history = 0x7f0d0035;
        public static final int activity_star_line_game_detail = 0x7f0d0036;
        public static final int activity_star_line_gameform = 0x7f0d0037;
        public static final int activity_star_line_win_history = 0x7f0d0038;
        public static final int activity_starline_chart = 0x7f0d0039;
        public static final int activity_transfer_points = 0x7f0d003a;
        public static final int activity_user_profile = 0x7f0d003c;
        public static final int activity_verify_otp = 0x7f0d003d;
        public static final int activity_wallet = 0x7f0d003e;
        public static final int activity_win_history = 0x7f0d003f;
        public static final int activity_withdraw_funds = 0x7f0d0040;
        public static final int chart_item_layout = 0x7f0d0045;
        public static final int drawerpage = 0x7f0d0056;
        public static final int fragment_all = 0x7f0d0057;
        public static final int fragment_credit = 0x7f0d0058;
        public static final int fragment_debit = 0x7f0d0059;
        public static final int item_bidhistory = 0x7f0d005a;
        public static final int item_starlinechart = 0x7f0d005b;
        public static final int item_starlinegetgames = 0x7f0d005c;
        public static final int item_wallettransactionhistory = 0x7f0d005d;
        public static final int item_withdrawalhistory = 0x7f0d005e;
        public static final int itemgetgameslist = 0x7f0d005f;
        public static final int itemmultiplebidplace = 0x7f0d0060;
        public static final int itemshyamgame = 0x7f0d0061;
        public static final int morning_chart_layout = 0x7f0d0074;
        public static final int sliderlist = 0x7f0d00a5;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_round = 0x7f0f0001;
    }

    public static final class string {
        private string() {}

        public static final int Description = 0x7f120000;
        public static final int PayeeName = 0x7f120001;
        public static final int app_name = 0x7f12001e;
        public static final int hello_blank_fragment = 0x7f120032;
        public static final int points_err_msg = 0x7f120083;
    }

    public static final class style {
        private style() {}

        public static final int DialogTheme = 0x7f130110;
        public static final int Theme_MilanGames = 0x7f130263;
    }
}
