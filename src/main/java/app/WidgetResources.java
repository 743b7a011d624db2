/*
 * Holds named int ids in the nested ids class and nothing else; each is a static final int set
 * from a literal, so the compiler copies the value into every class that uses it, and changing one
 * means rebuilding those classes.
 */
package app;

public final class WidgetResources {

    public static final class ids {
        public static final int ActionBar_background_widgets = 2131755018;
        public static final int ActionBar_android_ink_effect_widgets = 2131755022;
        public static final int ActionBar_test1_widgets = 2131755012;
        public static final int ActionBar_test2_widgets = 2131755011;
        public static final int ActionMode_closeIcon_widgets = 2131755348;
        public static final int ButtonBarLayout_gvrPreview_widgets = 2131757470;
        public static final int ButtonBarLayout_showImageView_widgets = 2131757471;
        public static final int widget_7f10000b = 2131755019;
        public static final int widget_7f10099d = 2131757469;
        public static final int widget_7f1004af = 2131756207;
        public static final int widget_7f10098b = 2131757451;
        public static final int widget_7f100009 = 2131755017;
    }
}
