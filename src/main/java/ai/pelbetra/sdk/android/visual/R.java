package ai.pelbetra.sdk.android.visual;

public final class R {

    public static final class attr {
        public static final int backgroundColor = 2130968650;
        public static final int backgroundColorChecked = 2130968651;
        public static final int borderColor = 2130968691;
        public static final int borderMargin = 2130968692;
        public static final int borderWidth = 2130968693;
        public static final int buttonCornerRadius = 2130968756;
        public static final int buttonText = 2130968763;
        public static final int buttonTextColor = 2130968764;
        public static final int endValue = 2130969040;
        public static final int fontTextSize = 2130969111;
        public static final int fractionScaleColor = 2130969118;
        public static final int fractionScaleHeight = 2130969119;
        public static final int fractionScaleMargin = 2130969120;
        public static final int fractionScaleWidth = 2130969121;
        public static final int horizontalPadding = 2130969151;
        public static final int integerScaleColor = 2130969174;
        public static final int integerScaleHeight = 2130969175;
        public static final int integerScaleMargin = 2130969176;
        public static final int integerScaleTextColor = 2130969177;
        public static final int integerScaleWidth = 2130969178;
        public static final int isAnimationDisabled = 2130969179;
        public static final int isDisabled = 2130969180;
        public static final int isExpandFromCenter = 2130969181;
        public static final int isExpandFromLeft = 2130969182;
        public static final int isOverscrollEffectEnabled = 2130969185;
        public static final int isRubberEffectEnabled = 2130969186;
        public static final int labelColor = 2130969216;
        public static final int labelFontFamily = 2130969217;
        public static final int labelFontSize = 2130969218;
        public static final int minWidth = 2130969382;
        public static final int multiLineTopBottomPadding = 2130969411;
        public static final int preselectedValue = 2130969492;
        public static final int scaleBottomMargin = 2130969542;
        public static final int startValue = 2130969604;
        public static final int unit = 2130969808;
        public static final int verticalPadding = 2130969816;

        private attr() {
        }
    }

    public static final class color {
        public static final int sydaRaGrey = 2131099685;
        public static final int sydaRaLightBlue = 2131099686;
        public static final int buttonBlue = 2131099697;
        public static final int darkWaveColor = 2131099767;
        public static final int endTopbarColorDark = 2131099819;
        public static final int endTopbarColorLight = 2131099820;
        public static final int endTopbarColorMedium = 2131099821;
        public static final int fadedWhite = 2131099824;
        public static final int lightWaveColor = 2131099837;
        public static final int mediumWaveColor = 2131099878;
        public static final int startTopbarColorDark = 2131100325;
        public static final int startTopbarColorLight = 2131100326;
        public static final int startTopbarColorMedium = 2131100327;
        public static final int white = 2131100366;
        public static final int xundDarkBlue = 2131100367;

        private color() {
        }
    }

    public static final class drawable {
        public static final int body_man_back_dark = 2131230846;
        public static final int body_man_front_dark = 2131230847;
        public static final int body_woman_back_dark = 2131230848;
        public static final int body_woman_front_dark = 2131230849;
        public static final int bottom_curtain_background = 2131230856;
        public static final int ic_female_abdomen_detail_1 = 2131231338;
        public static final int ic_female_abdomen_detail_2 = 2131231339;
        public static final int ic_female_abdomen_detail_3 = 2131231340;
        public static final int ic_female_abdomen_detail_4 = 2131231341;
        public static final int ic_female_abdomen_detail_5 = 2131231342;
        public static final int ic_female_abdomen_detail_6 = 2131231343;
        public static final int ic_female_abdomen_detail_7 = 2131231344;
        public static final int ic_female_abdomen_detail_8 = 2131231345;
        public static final int ic_female_abdomen_detail_9 = 2131231346;
        public static final int ic_female_path_group_1 = 2131231347;
        public static final int ic_male_abdomen_detail_1 = 2131231382;
        public static final int ic_male_abdomen_detail_2 = 2131231383;
        public static final int ic_male_abdomen_detail_3 = 2131231384;
        public static final int ic_male_abdomen_detail_4 = 2131231385;
        public static final int ic_male_abdomen_detail_5 = 2131231386;
        public static final int ic_male_abdomen_detail_6 = 2131231387;
        public static final int ic_male_abdomen_detail_7 = 2131231388;
        public static final int ic_male_abdomen_detail_8 = 2131231389;
        public static final int ic_male_abdomen_detail_9 = 2131231390;
        public static final int ic_male_path_group_2 = 2131231391;
        public static final int top_curtain_background = 2131231616;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bodyPartPointerLabels = 2131362098;
        public static final int sydaRaBackground = 2131362099;
        public static final int sydaRaClickField = 2131362100;
        public static final int bottomCurtain = 2131362104;
        public static final int bottomGuideline = 2131362105;
        public static final int container = 2131362305;
        public static final int leftGuideline = 2131362774;
        public static final int rightGuideline = 2131363256;
        public static final int topCurtain = 2131363600;
        public static final int topGuideline = 2131363601;

        private id() {
        }
    }

    public static final class layout {
        public static final int include_bodypart_selector = 2131558704;

        private layout() {
        }
    }

    public static final class style {
        public static final int BaseButton = 2132017382;
        public static final int ChatbotButton = 2132017409;
        public static final int ItemIndicatorButton = 2132017412;
        public static final int SelectSymptomButton = 2132017480;
        public static final int SurveyButton = 2132017550;

        private style() {
        }
    }

    public static final class styleable {
        public static final int XundSydaRaView_labelFontFamily = 0;
        public static final int XundButton_android_fontFamily = 0;
        public static final int XundButton_backgroundColor = 1;
        public static final int XundButton_backgroundColorChecked = 2;
        public static final int XundButton_borderColor = 3;
        public static final int XundButton_borderMargin = 4;
        public static final int XundButton_borderWidth = 5;
        public static final int XundButton_buttonCornerRadius = 6;
        public static final int XundButton_buttonText = 7;
        public static final int XundButton_buttonTextColor = 8;
        public static final int XundButton_fontTextSize = 9;
        public static final int XundButton_horizontalPadding = 10;
        public static final int XundButton_isAnimationDisabled = 11;
        public static final int XundButton_isDisabled = 12;
        public static final int XundButton_isExpandFromCenter = 13;
        public static final int XundButton_isExpandFromLeft = 14;
        public static final int XundButton_minWidth = 15;
        public static final int XundButton_multiLineTopBottomPadding = 16;
        public static final int XundButton_verticalPadding = 17;
        public static final int XundScaleView_fractionScaleColor = 0;
        public static final int XundScaleView_fractionScaleHeight = 1;
        public static final int XundScaleView_fractionScaleMargin = 2;
        public static final int XundScaleView_fractionScaleWidth = 3;
        public static final int XundScaleView_integerScaleColor = 4;
        public static final int XundScaleView_integerScaleHeight = 5;
        public static final int XundScaleView_integerScaleMargin = 6;
        public static final int XundScaleView_integerScaleTextColor = 7;
        public static final int XundScaleView_integerScaleWidth = 8;
        public static final int XundScaleView_isOverscrollEffectEnabled = 9;
        public static final int XundScaleView_isRubberEffectEnabled = 10;
        public static final int XundScaleView_labelColor = 11;
        public static final int XundScaleView_labelFontFamily = 12;
        public static final int XundScaleView_labelFontSize = 13;
        public static final int XundScaleView_preselectedValue = 14;
        public static final int XundScaleView_scaleBottomMargin = 15;
        public static final int XundTemperatureSelectorView_endValue = 0;
        public static final int XundTemperatureSelectorView_fractionScaleColor = 1;
        public static final int XundTemperatureSelectorView_fractionScaleHeight = 2;
        public static final int XundTemperatureSelectorView_fractionScaleMargin = 3;
        public static final int XundTemperatureSelectorView_fractionScaleWidth = 4;
        public static final int XundTemperatureSelectorView_integerScaleColor = 5;
        public static final int XundTemperatureSelectorView_integerScaleHeight = 6;
        public static final int XundTemperatureSelectorView_integerScaleMargin = 7;
        public static final int XundTemperatureSelectorView_integerScaleTextColor = 8;
        public static final int XundTemperatureSelectorView_integerScaleWidth = 9;
        public static final int XundTemperatureSelectorView_isOverscrollEffectEnabled = 10;
        public static final int XundTemperatureSelectorView_isRubberEffectEnabled = 11;
        public static final int XundTemperatureSelectorView_labelColor = 12;
        public static final int XundTemperatureSelectorView_labelFontFamily = 13;
        public static final int XundTemperatureSelectorView_labelFontSize = 14;
        public static final int XundTemperatureSelectorView_preselectedValue = 15;
        public static final int XundTemperatureSelectorView_startValue = 16;
        public static final int XundTemperatureSelectorView_unit = 17;
        public static final int[] XundSydaRaView = {R.attr.labelFontFamily};
        public static final int[] XundButton = {16843692, R.attr.backgroundColor, R.attr.backgroundColorChecked, R.attr.borderColor, R.attr.borderMargin, R.attr.borderWidth, R.attr.buttonCornerRadius, R.attr.buttonText, R.attr.buttonTextColor, R.attr.fontTextSize, R.attr.horizontalPadding, R.attr.isAnimationDisabled, R.attr.isDisabled, R.attr.isExpandFromCenter, R.attr.isExpandFromLeft, R.attr.minWidth, R.attr.multiLineTopBottomPadding, R.attr.verticalPadding};
        public static final int[] XundScaleView = {R.attr.fractionScaleColor, R.attr.fractionScaleHeight, R.attr.fractionScaleMargin, R.attr.fractionScaleWidth, R.attr.integerScaleColor, R.attr.integerScaleHeight, R.attr.integerScaleMargin, R.attr.integerScaleTextColor, R.attr.integerScaleWidth, R.attr.isOverscrollEffectEnabled, R.attr.isRubberEffectEnabled, R.attr.labelColor, R.attr.labelFontFamily, R.attr.labelFontSize, R.attr.preselectedValue, R.attr.scaleBottomMargin};
        public static final int[] XundTemperatureSelectorView = {R.attr.endValue, R.attr.fractionScaleColor, R.attr.fractionScaleHeight, R.attr.fractionScaleMargin, R.attr.fractionScaleWidth, R.attr.integerScaleColor, R.attr.integerScaleHeight, R.attr.integerScaleMargin, R.attr.integerScaleTextColor, R.attr.integerScaleWidth, R.attr.isOverscrollEffectEnabled, R.attr.isRubberEffectEnabled, R.attr.labelColor, R.attr.labelFontFamily, R.attr.labelFontSize, R.attr.preselectedValue, R.attr.startValue, R.attr.unit};

        private styleable() {
        }
    }

    private R() {
    }
}
