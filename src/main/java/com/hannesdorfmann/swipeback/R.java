package com.hannesdorfmann.swipeback;

public final class R {

    public static final class anim {
        public static final int swipeback_slide_left_in = 2131034127;
        public static final int swipeback_slide_left_out = 2131034128;
        public static final int swipeback_slide_right_in = 2131034129;
        public static final int swipeback_slide_right_out = 2131034130;
        public static final int swipeback_stack_right_in = 2131034131;
        public static final int swipeback_stack_right_out = 2131034132;
        public static final int swipeback_stack_to_back = 2131034133;
        public static final int swipeback_stack_to_front = 2131034134;
    }

    public static final class attr {
        public static final int sbContentBackground = 2130772106;
        public static final int sbSwipeBackBackground = 2130772107;
        public static final int sbSwipeBackSize = 2130772108;
        public static final int sbDividerEnabled = 2130772109;
        public static final int sbDividerSize = 2130772110;
        public static final int sbDividerAsShadowColor = 2130772111;
        public static final int sbDivider = 2130772112;
        public static final int sbBezelSize = 2130772113;
        public static final int sbMaxAnimationDuration = 2130772114;
        public static final int sbDrawOverlay = 2130772115;
        public static final int sbTransformer = 2130772116;
        public static final int sbSwipeBackPosition = 2130772117;
        public static final int swipeBackStyle = 2130771972;
    }

    public static final class color {
        public static final int sb__defaultBackground = 2131689562;
        public static final int sb__defaultDivider = 2131689563;
        public static final int sb__defaultText = 2131689564;
    }

    public static final class dimen {
        public static final int arrow_height = 2131296935;
        public static final int arrow_to_text_space = 2131296936;
        public static final int arrow_width = 2131296937;
    }

    public static final class drawable {
        public static final int swipeback_arrow_left = 2130837998;
    }

    public static final class id {
        public static final int left = 2131558400;
        public static final int right = 2131558401;
        public static final int sb__content = 2131558424;
        public static final int sb__swipeBack = 2131558425;
        public static final int sb__swipeBackContainer = 2131558426;
        public static final int sb__translationX = 2131558427;
        public static final int sb__translationY = 2131558428;
        public static final int end = 2131558450;
        public static final int bottom = 2131558479;
        public static final int start = 2131558480;
        public static final int top = 2131558481;
        public static final int arrowTop = 2131558843;
        public static final int arrowBottom = 2131558844;
        public static final int text = 2131558716;
        public static final int sbContent = 2131558422;
        public static final int sbSwipeBackView = 2131558423;
        public static final int sbActiveViewPosition = 2131558421;
    }

    public static final class integer {
        public static final int stack_duration = 2131492874;
        public static final int slide_in_duration = 2131492872;
        public static final int slide_out_duration = 2131492873;
        public static final int back_slide_in_duration = 2131492868;
        public static final int back_slide_out_duration = 2131492869;
    }

    public static final class layout {
        public static final int swipeback_default = 2130968689;
    }

    public static final class string {
        public static final int swipeback_back = 2131230747;
    }

    public static final class style {
        public static final int Widget_SwipeBack = 2131362059;
        public static final int Widget = 2131362002;
        public static final int swipeBackText = 2131362082;
    }

    public static final class styleable {
        public static final int[] SwipeBack = {R.attr.sbContentBackground, R.attr.sbSwipeBackBackground, R.attr.sbSwipeBackSize, R.attr.sbDividerEnabled, R.attr.sbDividerSize, R.attr.sbDividerAsShadowColor, R.attr.sbDivider, R.attr.sbBezelSize, R.attr.sbMaxAnimationDuration, R.attr.sbDrawOverlay, R.attr.sbTransformer, R.attr.sbSwipeBackPosition};
        public static final int SwipeBack_sbContentBackground = 0;
        public static final int SwipeBack_sbSwipeBackBackground = 1;
        public static final int SwipeBack_sbSwipeBackSize = 2;
        public static final int SwipeBack_sbDividerEnabled = 3;
        public static final int SwipeBack_sbDividerSize = 4;
        public static final int SwipeBack_sbDividerAsShadowColor = 5;
        public static final int SwipeBack_sbDivider = 6;
        public static final int SwipeBack_sbBezelSize = 7;
        public static final int SwipeBack_sbMaxAnimationDuration = 8;
        public static final int SwipeBack_sbDrawOverlay = 9;
        public static final int SwipeBack_sbTransformer = 10;
        public static final int SwipeBack_sbSwipeBackPosition = 11;
    }
}
