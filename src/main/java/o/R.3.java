package o;

public final class R {

    public static final class attr {
        public static final int attr = 2130968795;
    }

    public static final class style {
        public static final int themeAlt = 2131821103;
        public static final int themeDefault = 2131821102;
    }

    public static final class styleable {
        public static final int index0 = 0;
        public static final int index1 = 1;
        public static final int index10 = 10;
        public static final int index11 = 11;
        public static final int index12 = 12;
        public static final int index13 = 13;
        public static final int index14 = 14;
        public static final int index15 = 15;
        public static final int index16 = 16;
        public static final int index2 = 2;
        public static final int index3 = 3;
        public static final int index4 = 4;
        public static final int index5 = 5;
        public static final int index6 = 6;
        public static final int index7 = 7;
        public static final int index8 = 8;
        public static final int index9 = 9;

        public static final int[] attrs = {
                2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822,
                2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829
        };

        public static final int[] attrsLegacy = {2130968795};
    }
}
