package app;

/**
 * Attribute index constants and the attribute arrays they index into.
 */
public final class ResourceIds {
    /**
     * Has a private constructor and no members, so it cannot be instantiated and carries no data.
     */
    public static final class Empty {
        private Empty() {}
    }

    /**
     * Holds index constants together with the arrays they point into. Several constants share one
     * number because each belongs to a different array. For example, ATTR_INDEX_1_A,
     * ATTR_INDEX_1_B and ATTR_INDEX_1_C are all 1. A constant is only meaningful against its own
     * array, and the suffix does not say which array that is.
     */
    public static final class Styleable {
        public static final int ATTR_INDEX_23_A;
        public static final int ATTR_INDEX_27_A;
        public static final int ATTR_INDEX_17_A;
        public static final int ATTR_INDEX_24_A;
        public static final int ATTR_INDEX_20_A;
        public static final int ATTR_INDEX_1_A;
        public static final int ATTR_INDEX_22_A;
        public static final int ATTR_INDEX_26_A;
        public static final int ATTR_INDEX_4_A;
        public static final int ATTR_INDEX_8_A;
        public static final int ATTR_INDEX_9;
        public static final int ATTR_INDEX_6_A;
        public static final int ATTR_INDEX_11;
        public static final int ATTR_INDEX_5_A;
        public static final int ATTR_INDEX_0_A;
        public static final int ATTR_INDEX_12;
        public static final int ATTR_INDEX_13_A;
        public static final int ATTR_INDEX_14_A;
        public static final int ATTR_INDEX_21_A;
        public static final int ATTR_INDEX_15_A;
        public static final int ATTR_INDEX_18_A;
        public static final int ATTR_INDEX_16_A;
        public static final int ATTR_INDEX_10;
        public static final int ATTR_INDEX_3_A;
        public static final int ATTR_INDEX_78;
        public static final int ATTR_INDEX_53_A;
        public static final int ATTR_INDEX_52_A;
        public static final int ATTR_INDEX_8_B;
        public static final int ATTR_INDEX_39_A;
        public static final int ATTR_INDEX_77;
        public static final int ATTR_INDEX_58_A;
        public static final int ATTR_INDEX_79;
        public static final int ATTR_INDEX_57_A;
        public static final int ATTR_INDEX_19_A;
        public static final int ATTR_INDEX_14_B;
        public static final int ATTR_INDEX_15_B;
        public static final int ATTR_INDEX_21_B;
        public static final int ATTR_INDEX_25_A;
        public static final int ATTR_INDEX_65;
        public static final int ATTR_INDEX_62;
        public static final int ATTR_INDEX_27_B;
        public static final int ATTR_INDEX_34_A;
        public static final int ATTR_INDEX_28_A;
        public static final int ATTR_INDEX_33_A;
        public static final int ATTR_INDEX_49_A;
        public static final int ATTR_INDEX_48_A;
        public static final int ATTR_INDEX_51_A;
        public static final int ATTR_INDEX_50_A;
        public static final int ATTR_INDEX_40_A;
        public static final int ATTR_INDEX_19_B;
        public static final int ATTR_INDEX_20_B;
        public static final int ATTR_INDEX_47_A;
        public static final int ATTR_INDEX_63;
        public static final int ATTR_INDEX_7;
        public static final int ATTR_INDEX_67;
        public static final int ATTR_INDEX_69;
        public static final int ATTR_INDEX_18_B;
        public static final int ATTR_INDEX_38_A;
        public static final int ATTR_INDEX_43_A;
        public static final int ATTR_INDEX_46_A;
        public static final int ATTR_INDEX_23_B;
        public static final int ATTR_INDEX_6_B;
        public static final int ATTR_INDEX_13_B;
        public static final int ATTR_INDEX_32;
        public static final int ATTR_INDEX_47_B;
        public static final int ATTR_INDEX_37_A;
        public static final int ATTR_INDEX_70;
        public static final int ATTR_INDEX_35_A;
        public static final int ATTR_INDEX_29_A;
        public static final int ATTR_INDEX_50_B;
        public static final int ATTR_INDEX_51_B;
        public static final int ATTR_INDEX_68;
        public static final int ATTR_INDEX_74;
        public static final int ATTR_INDEX_31;
        public static final int ATTR_INDEX_36_A;
        public static final int ATTR_INDEX_30_A;
        public static final int ATTR_INDEX_33_B;
        public static final int ATTR_INDEX_37_B;
        public static final int ATTR_INDEX_3_B;
        public static final int ATTR_INDEX_34_B;
        public static final int ATTR_INDEX_52_B;
        public static final int ATTR_INDEX_56_A;
        public static final int ATTR_INDEX_54_A;
        public static final int ATTR_INDEX_71;
        public static final int ATTR_INDEX_55_A;
        public static final int ATTR_INDEX_57_B;
        public static final int ATTR_INDEX_5_B;
        public static final int ATTR_INDEX_64;
        public static final int ATTR_INDEX_1_B;
        public static final int ATTR_INDEX_73;
        public static final int ATTR_INDEX_1_C;
        public static final int ATTR_INDEX_4_B;
        public static final int ATTR_INDEX_56_B;
        public static final int ATTR_INDEX_30_B;
        public static final int ATTR_INDEX_44_A;
        public static final int ATTR_INDEX_45_A;
        public static final int ATTR_INDEX_38_B;
        public static final int ATTR_INDEX_26_B;
        public static final int ATTR_INDEX_53_B;
        public static final int ATTR_INDEX_24_B;
        public static final int ATTR_INDEX_44_B;
        public static final int ATTR_INDEX_42_A;
        public static final int ATTR_INDEX_0_B;
        public static final int ATTR_INDEX_66;
        public static final int ATTR_INDEX_36_B;
        public static final int ATTR_INDEX_75;
        public static final int ATTR_INDEX_58_B;
        public static final int ATTR_INDEX_43_B;
        public static final int ATTR_INDEX_42_B;
        public static final int ATTR_INDEX_48_B;
        public static final int ATTR_INDEX_2_A;
        public static final int ATTR_INDEX_22_B;
        public static final int ATTR_INDEX_17_B;
        public static final int ATTR_INDEX_28_B;
        public static final int ATTR_INDEX_29_B;
        public static final int ATTR_INDEX_55_B;
        public static final int ATTR_INDEX_54_B;
        public static final int ATTR_INDEX_40_B;
        public static final int ATTR_INDEX_41_A;
        public static final int ATTR_INDEX_45_B;
        public static final int ATTR_INDEX_16_B;
        public static final int ATTR_INDEX_35_B;
        public static final int ATTR_INDEX_59_A;
        public static final int ATTR_INDEX_60;
        public static final int ATTR_INDEX_25_B;
        public static final int ATTR_INDEX_39_B;
        public static final int ATTR_INDEX_46_B;
        public static final int ATTR_INDEX_49_B;
        public static final int ATTR_INDEX_61;
        public static final int ATTR_INDEX_59_B;
        public static final int ATTR_INDEX_72;
        public static final int ATTR_INDEX_41_B;
        public static final int ATTR_INDEX_76;
        public static final int ATTR_INDEX_0_C;
        public static final int ATTR_INDEX_2_B;
        public static final int[] MIXED_ATTRS;
        public static final int[] APP_ATTR_PAIR;
        public static final int[] MIXED_ATTRS_EXTENDED;
        public static final int[] FRAMEWORK_ATTR;

        static {
            ATTR_INDEX_23_A = 23;
            ATTR_INDEX_27_A = 27;
            ATTR_INDEX_17_A = 17;
            ATTR_INDEX_24_A = 24;
            ATTR_INDEX_20_A = 20;
            ATTR_INDEX_1_A = 1;
            ATTR_INDEX_22_A = 22;
            ATTR_INDEX_26_A = 26;
            ATTR_INDEX_4_A = 4;
            ATTR_INDEX_8_A = 8;
            ATTR_INDEX_9 = 9;
            ATTR_INDEX_6_A = 6;
            ATTR_INDEX_11 = 11;
            ATTR_INDEX_5_A = 5;
            ATTR_INDEX_0_A = 0;
            ATTR_INDEX_12 = 12;
            ATTR_INDEX_13_A = 13;
            ATTR_INDEX_14_A = 14;
            ATTR_INDEX_21_A = 21;
            ATTR_INDEX_15_A = 15;
            ATTR_INDEX_18_A = 18;
            ATTR_INDEX_16_A = 16;
            ATTR_INDEX_10 = 10;
            ATTR_INDEX_3_A = 3;
            ATTR_INDEX_78 = 78;
            ATTR_INDEX_53_A = 53;
            ATTR_INDEX_52_A = 52;
            ATTR_INDEX_8_B = 8;
            ATTR_INDEX_39_A = 39;
            ATTR_INDEX_77 = 77;
            ATTR_INDEX_58_A = 58;
            ATTR_INDEX_79 = 79;
            ATTR_INDEX_57_A = 57;
            ATTR_INDEX_19_A = 19;
            ATTR_INDEX_14_B = 14;
            ATTR_INDEX_15_B = 15;
            ATTR_INDEX_21_B = 21;
            ATTR_INDEX_25_A = 25;
            ATTR_INDEX_65 = 65;
            ATTR_INDEX_62 = 62;
            ATTR_INDEX_27_B = 27;
            ATTR_INDEX_34_A = 34;
            ATTR_INDEX_28_A = 28;
            ATTR_INDEX_33_A = 33;
            ATTR_INDEX_49_A = 49;
            ATTR_INDEX_48_A = 48;
            ATTR_INDEX_51_A = 51;
            ATTR_INDEX_50_A = 50;
            ATTR_INDEX_40_A = 40;
            ATTR_INDEX_19_B = 19;
            ATTR_INDEX_20_B = 20;
            ATTR_INDEX_47_A = 47;
            ATTR_INDEX_63 = 63;
            ATTR_INDEX_7 = 7;
            ATTR_INDEX_67 = 67;
            ATTR_INDEX_69 = 69;
            ATTR_INDEX_18_B = 18;
            ATTR_INDEX_38_A = 38;
            ATTR_INDEX_43_A = 43;
            ATTR_INDEX_46_A = 46;
            ATTR_INDEX_23_B = 23;
            ATTR_INDEX_6_B = 6;
            ATTR_INDEX_13_B = 13;
            ATTR_INDEX_32 = 32;
            ATTR_INDEX_47_B = 47;
            ATTR_INDEX_37_A = 37;
            ATTR_INDEX_70 = 70;
            ATTR_INDEX_35_A = 35;
            ATTR_INDEX_29_A = 29;
            ATTR_INDEX_50_B = 50;
            ATTR_INDEX_51_B = 51;
            ATTR_INDEX_68 = 68;
            ATTR_INDEX_74 = 74;
            ATTR_INDEX_31 = 31;
            ATTR_INDEX_36_A = 36;
            ATTR_INDEX_30_A = 30;
            ATTR_INDEX_33_B = 33;
            ATTR_INDEX_37_B = 37;
            ATTR_INDEX_3_B = 3;
            ATTR_INDEX_34_B = 34;
            ATTR_INDEX_52_B = 52;
            ATTR_INDEX_56_A = 56;
            ATTR_INDEX_54_A = 54;
            ATTR_INDEX_71 = 71;
            ATTR_INDEX_55_A = 55;
            ATTR_INDEX_57_B = 57;
            ATTR_INDEX_5_B = 5;
            ATTR_INDEX_64 = 64;
            ATTR_INDEX_1_B = 1;
            ATTR_INDEX_73 = 73;
            ATTR_INDEX_1_C = 1;
            ATTR_INDEX_4_B = 4;
            ATTR_INDEX_56_B = 56;
            ATTR_INDEX_30_B = 30;
            ATTR_INDEX_44_A = 44;
            ATTR_INDEX_45_A = 45;
            ATTR_INDEX_38_B = 38;
            ATTR_INDEX_26_B = 26;
            ATTR_INDEX_53_B = 53;
            ATTR_INDEX_24_B = 24;
            ATTR_INDEX_44_B = 44;
            ATTR_INDEX_42_A = 42;
            ATTR_INDEX_0_B = 0;
            ATTR_INDEX_66 = 66;
            ATTR_INDEX_36_B = 36;
            ATTR_INDEX_75 = 75;
            ATTR_INDEX_58_B = 58;
            ATTR_INDEX_43_B = 43;
            ATTR_INDEX_42_B = 42;
            ATTR_INDEX_48_B = 48;
            ATTR_INDEX_2_A = 2;
            ATTR_INDEX_22_B = 22;
            ATTR_INDEX_17_B = 17;
            ATTR_INDEX_28_B = 28;
            ATTR_INDEX_29_B = 29;
            ATTR_INDEX_55_B = 55;
            ATTR_INDEX_54_B = 54;
            ATTR_INDEX_40_B = 40;
            ATTR_INDEX_41_A = 41;
            ATTR_INDEX_45_B = 45;
            ATTR_INDEX_16_B = 16;
            ATTR_INDEX_35_B = 35;
            ATTR_INDEX_59_A = 59;
            ATTR_INDEX_60 = 60;
            ATTR_INDEX_25_B = 25;
            ATTR_INDEX_39_B = 39;
            ATTR_INDEX_46_B = 46;
            ATTR_INDEX_49_B = 49;
            ATTR_INDEX_61 = 61;
            ATTR_INDEX_59_B = 59;
            ATTR_INDEX_72 = 72;
            ATTR_INDEX_41_B = 41;
            ATTR_INDEX_76 = 76;
            ATTR_INDEX_0_C = 0;
            ATTR_INDEX_2_B = 2;
            // Entries are attribute resource IDs, and each ATTR_INDEX constant is a position in
            // this array. The two kinds of values fall into two numeric ranges, and each range
            // stays in ascending order. Inserting or removing an entry shifts every index after
            // it, so the matching constants must be renumbered with it. For example, the last
            // entry sits at position 59, one past ATTR_INDEX_58_A.
            MIXED_ATTRS = new int[]{16842948, 16843039, 16843040, 16843071, 16843072, 2130968636, 2130968637, 2130968699,
                    2130968767, 2130968768, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975,
                    2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983,
                    2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991,
                    2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999,
                    2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007,
                    2130969008, 2130969009, 2130969010, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016,
                    2130969017, 2130969018, 2130969019, 2130969022};
            // This array has two entries, so any index used with it has to be 0 or 1.
            APP_ATTR_PAIR = new int[]{2130968769, 2130968834};
            // This array is ordered the same way as MIXED_ATTRS: the lower-range IDs come first
            // and are ascending, followed by the higher range. It holds 80 entries, so indices run
            // from 0 to 79, which is where ATTR_INDEX_79 points. A value found in both arrays
            // usually sits at a different position in each. For example, 16843039 is at position 1
            // in MIXED_ATTRS and at position 9 here.
            MIXED_ATTRS_EXTENDED = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                    16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
                    16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                    2130968636, 2130968637, 2130968699, 2130968768, 2130968970, 2130968971, 2130968972, 2130968973,
                    2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981,
                    2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989,
                    2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997,
                    2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005,
                    2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969012, 2130969013, 2130969014,
                    2130969015, 2130969016, 2130969017, 2130969018, 2130969019};
            // This array has a single entry, so the only valid index is 0.
            FRAMEWORK_ATTR = new int[]{16842948};
        }
    }
}
