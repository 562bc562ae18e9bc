package com.quadalor;

public final class R {
    public static final class array {
        public static final int c1=0x7f050000;
        public static final int c2=0x7f050001;
        public static final int c3=0x7f050002;
        public static final int c4=0x7f050003;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int orange=0x7f060000;
        public static final int orange2=0x7f060001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int administration_bg=0x7f020000;
        public static final int default_button_no_press=0x7f020001;
        public static final int default_button_no_up=0x7f020002;
        public static final int default_button_yes_press=0x7f020003;
        public static final int default_button_yes_up=0x7f020004;
        public static final int five=0x7f020005;
        public static final int four=0x7f020006;
        public static final int hcp_check_no_bg=0x7f020007;
        public static final int hcp_check_no_button_on=0x7f020008;
        public static final int hcp_check_no_button_up=0x7f020009;
        public static final int hcp_check_no_selector=0x7f02000a;
        public static final int hcp_check_yes_bg=0x7f02000b;
        public static final int ic_launcher=0x7f02000c;
        public static final int loading_down=0x7f02000d;
        public static final int loading_top=0x7f02000e;
        public static final int nav_administration_on=0x7f02000f;
        public static final int nav_administration_selector=0x7f020010;
        public static final int nav_administration_up=0x7f020011;
        public static final int nav_calculator_on=0x7f020012;
        public static final int nav_calculator_selector=0x7f020013;
        public static final int nav_calculator_up=0x7f020014;
        public static final int nav_prescribing_information_on=0x7f020015;
        public static final int nav_prescribing_information_up=0x7f020016;
        public static final int nav_prescribing_selector=0x7f020017;
        public static final int nav_reconstitution_guide_on=0x7f020018;
        public static final int nav_reconstitution_guide_up=0x7f020019;
        public static final int nav_reconstitution_selector=0x7f02001a;
        public static final int no_selector=0x7f02001b;
        public static final int one=0x7f02001c;
        public static final int reco_guide_button_text_press=0x7f02001d;
        public static final int reco_guide_button_text_up=0x7f02001e;
        public static final int reco_guide_button_video_press=0x7f02001f;
        public static final int reco_guide_button_video_up=0x7f020020;
        public static final int reconstitution_guide_home_bg=0x7f020021;
        public static final int reconstitution_guidetext_bg=0x7f020022;
        public static final int spin=0x7f020023;
        public static final int spin_on=0x7f020024;
        public static final int spin_selector=0x7f020025;
        public static final int text_selector=0x7f020026;
        public static final int three=0x7f020027;
        public static final int two=0x7f020028;
        public static final int video_selector=0x7f020029;
        public static final int yes_selector=0x7f02002a;
    }
    public static final class id {
        public static final int administrationClick=0x7f0b0005;
        public static final int button_box=0x7f0b0001;
        public static final int calculatorClick=0x7f0b0004;
        public static final int iuVal=0x7f0b0012;
        public static final int loading_down=0x7f0b0002;
        public static final int loading_top=0x7f0b0000;
        public static final int mlsVal=0x7f0b0011;
        public static final int nav_main=0x7f0b0003;
        public static final int no_top=0x7f0b0009;
        public static final int prescribingClick=0x7f0b0007;
        public static final int prescribingText1=0x7f0b0014;
        public static final int prescribingText2=0x7f0b0015;
        public static final int prescribingText3=0x7f0b0016;
        public static final int prescribingText4=0x7f0b0017;
        public static final int prescribingText5=0x7f0b0018;
        public static final int prescribingText6=0x7f0b0019;
        public static final int prescribingText7=0x7f0b001a;
        public static final int reconstitutionClick=0x7f0b0006;
        public static final int reconstitutionText=0x7f0b001b;
        public static final int scrollView1=0x7f0b001c;
        public static final int sp_inr=0x7f0b000d;
        public static final int sp_inr_section=0x7f0b000b;
        public static final int sp_weight=0x7f0b0010;
        public static final int sp_weight_section=0x7f0b000e;
        public static final int textImage1=0x7f0b001d;
        public static final int textViewSp_inr=0x7f0b000c;
        public static final int textViewSp_weight=0x7f0b000f;
        public static final int under_nav=0x7f0b0008;
        public static final int vialsVal=0x7f0b0013;
        public static final int videoView=0x7f0b000a;
    }
    public static final class layout {
        public static final int activity_intro=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_no=0x7f030002;
        public static final int activity_play_video=0x7f030003;
        public static final int administration_layout=0x7f030004;
        public static final int calculator_layout=0x7f030005;
        public static final int not_selected=0x7f030006;
        public static final int prescribing_layout=0x7f030007;
        public static final int reconstitution_layout=0x7f030008;
        public static final int text_layout=0x7f030009;
    }
    public static final class menu {
        public static final int intro=0x7f0a0000;
        public static final int main=0x7f0a0001;
        public static final int no=0x7f0a0002;
        public static final int play_video=0x7f0a0003;
    }
    public static final class raw {
        public static final int octaplex=0x7f040000;
    }
    public static final class string {
        public static final int action_settings=0x7f080001;
        public static final int app_name=0x7f080000;
        public static final int prescribingTextHtml1=0x7f080006;
        public static final int prescribingTextHtml2=0x7f080007;
        public static final int prescribingTextHtml3=0x7f080008;
        public static final int prescribingTextHtml4=0x7f080009;
        public static final int prescribingTextHtml5=0x7f08000a;
        public static final int prescribingTextHtml6=0x7f08000b;
        public static final int spinner_defult=0x7f080005;
        public static final int title_activity_main=0x7f080002;
        public static final int title_activity_no=0x7f080003;
        public static final int title_activity_play_video=0x7f080004;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
    }
}
