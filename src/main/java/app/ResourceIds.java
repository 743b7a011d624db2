/*
 * Groups int constants into nested holder classes, so other code can name a value as
 * ResourceIds.<group>.<name>. Three kinds of value appear: literal numbers written here, index
 * constants and int arrays that Styleable fills in its static block, and aliases that copy fields
 * of the R class they reference. There are no methods and no instance state, and every member is
 * static. Field references cannot be reassigned, but the elements of the four public arrays can
 * still be written through them. No call order is needed: each nested class is initialized on its
 * own first active use, and only Styleable has an explicit static initializer block.
 */
package app;

/**
 * The outer class declares no constructor, so Java supplies a public no-argument one, but an
 * instance would hold nothing because every member is a static nested class. All nested holders
 * are final, so none can be subclassed to add or override values.
 */
public final class ResourceIds {
    /**
     * Holds a single int constant and nothing else.
     */
    public static final class Token {
        /**
         * A compile-time constant, so the compiler copies 2131951616 into every class that reads
         * it. A change here reaches those classes only after they are recompiled.
         */
        public static final int read = 2131951616;
    }

    /**
     * Three literal constants that, like Token.read, are inlined into callers at compile time. The
     * simple name differs only in letter case from Ids and id further down. A caller that imports
     * the wrong one still compiles against a different set of members.
     */
    public static final class ids {
        public static final int first = 2131298715;
        /**
         * second and third are consecutive numbers, 2131299155 and 2131299156, while first is
         * lower at 2131298715. Nothing in this file relates them beyond those values.
         */
        public static final int second = 2131299155;
        public static final int third = 2131299156;
    }

    /**
     * Has no fields and a private constructor, so code outside ResourceIds cannot instantiate it.
     * Java still lets code inside ResourceIds, including sibling nested classes, call that
     * constructor.
     */
    public static final class Empty {
        private Empty() {}
    }

    /**
     * Pairs 135 index constants with four int arrays. Each constant holds the number in its own
     * name, from 0 to 79. The arrays have 60, 2, 80 and 1 elements, so whether an index is in
     * range, and which value it selects, depends on the array it is used with.
     */
    public static final class Styleable {
        /**
         * Each of these is a blank final with no initializer here, so Java requires the static
         * block below to assign it exactly once or the class fails to compile. Because the value
         * does not come from a constant expression at the declaration, these fields are not
         * compile-time constants. They cannot be used as switch case labels, and callers read them
         * at run time rather than inlining the number, so changing a value takes effect without
         * recompiling callers.
         */
        public static final int ATTR_INDEX_23_A;
        public static final int ATTR_INDEX_27_A;
        public static final int ATTR_INDEX_17_A;
        public static final int ATTR_INDEX_24_A;
        public static final int ATTR_INDEX_20_A;
        /**
         * Index 1 has three constants, ATTR_INDEX_1_A, _B and _C, all equal to 1, and only their
         * names differ. Index 1 selects 16843039 in MIXED_ATTRS, 16842960 in MIXED_ATTRS_EXTENDED
         * and 2130968834 in APP_ATTR_PAIR, and is out of range for FRAMEWORK_ATTR.
         */
        public static final int ATTR_INDEX_1_A;
        public static final int ATTR_INDEX_22_A;
        public static final int ATTR_INDEX_26_A;
        public static final int ATTR_INDEX_4_A;
        public static final int ATTR_INDEX_8_A;
        /**
         * Seven indices below 60 (7, 9, 10, 11, 12, 31 and 32) each have a single constant with no
         * letter suffix. Index 0 and index 1 have three constants each, and every other index up
         * to 59 has exactly two. So a name without a suffix does not by itself mean the index lies
         * past 59.
         */
        public static final int ATTR_INDEX_9;
        public static final int ATTR_INDEX_6_A;
        public static final int ATTR_INDEX_11;
        public static final int ATTR_INDEX_5_A;
        /**
         * Index 0 is the only index in range for all four arrays, since FRAMEWORK_ATTR has one
         * element. It selects 16842948 in MIXED_ATTRS, MIXED_ATTRS_EXTENDED and FRAMEWORK_ATTR
         * alike, and 2130968769 in APP_ATTR_PAIR.
         */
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
        /**
         * Indices 60 through 79 lie past the last position of the 60-element MIXED_ATTRS, so
         * MIXED_ATTRS[78] throws ArrayIndexOutOfBoundsException. In the 80-element
         * MIXED_ATTRS_EXTENDED, position 78 holds 2130969018. Each index from 60 to 79 has exactly
         * one constant.
         */
        public static final int ATTR_INDEX_78;
        public static final int ATTR_INDEX_53_A;
        public static final int ATTR_INDEX_52_A;
        /**
         * Equal to ATTR_INDEX_8_A, yet the same index reaches different values in the two mixed
         * arrays: 2130968767 in MIXED_ATTRS and 16843002 in MIXED_ATTRS_EXTENDED. The first array
         * starts with five values below 2130968636 and the second with twenty-seven, which shifts
         * every later position.
         */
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
        /**
         * The third constant with value 1, alongside ATTR_INDEX_1_A and ATTR_INDEX_1_B. Index 0 is
         * the only other index with a _C constant.
         */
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
        /**
         * The lowest index that only MIXED_ATTRS_EXTENDED can hold, where it selects 2130968999.
         * In MIXED_ATTRS the last valid position is 59, holding 2130969022.
         */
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
        /**
         * Sixty values in ascending order, at positions 0 to 59: five below 2130968636, then
         * fifty-five from 2130968636 upward. Only index constants up to 59 are in range here.
         */
        public static final int[] MIXED_ATTRS;
        /**
         * Two ascending values, 2130968769 and 2130968834, neither of which appears in either
         * mixed array. Only indices 0 and 1 are in range.
         */
        public static final int[] APP_ATTR_PAIR;
        /**
         * Eighty values in ascending order, at positions 0 to 79: twenty-seven below 2130968636,
         * then fifty-three from it upward. Every element of MIXED_ATTRS except 2130968767 and
         * 2130969022 appears here too, mostly at a higher position. For example, 2130968636 sits
         * at 5 in MIXED_ATTRS and at 27 here.
         */
        public static final int[] MIXED_ATTRS_EXTENDED;
        /**
         * A one-element array whose only value equals element 0 of both mixed arrays. Any index
         * other than 0 is out of range.
         */
        public static final int[] FRAMEWORK_ATTR;

        static {
            // Runs once, on the first active use of Styleable. Reading any of its fields triggers
            // it, because none is a compile-time constant. The assignments follow declaration
            // order, but no assignment reads another field, so reordering them would change
            // nothing. Every constant receives exactly the number in its own name.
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
            // A worked case of index range: ATTR_INDEX_78 is 78, which selects 2130969018 from
            // MIXED_ATTRS_EXTENDED. It lies beyond the 60 positions of MIXED_ATTRS, the 2 of
            // APP_ATTR_PAIR and the 1 of FRAMEWORK_ATTR.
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
            // Written in ascending order, with gaps such as the jump from 2130968699 to 2130968767
            // and the absence of 2130969011, 2130969020 and 2130969021. Any lookup that relies on
            // the order, such as a binary search, needs the array kept sorted. Inserting a value
            // also moves every later element. For instance, adding one value below 2130968636
            // moves 2130968636 from position 5 to 6, and any constant meant to reach it must
            // change with it.
            MIXED_ATTRS = new int[]{16842948, 16843039, 16843040, 16843071, 16843072, 2130968636, 2130968637, 2130968699,
                    2130968767, 2130968768, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975,
                    2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983,
                    2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991,
                    2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999,
                    2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007,
                    2130969008, 2130969009, 2130969010, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016,
                    2130969017, 2130969018, 2130969019, 2130969022};
            // Each array is created by its own new expression, so the four share no storage. A
            // write into MIXED_ATTRS leaves APP_ATTR_PAIR and the others unchanged.
            APP_ATTR_PAIR = new int[]{2130968769, 2130968834};
            // Position 5 holds 16842999 here but 2130968636 in MIXED_ATTRS. Pairing ATTR_INDEX_5_A
            // or ATTR_INDEX_5_B with the other mixed array therefore yields a different value with
            // no error, because any index below 60 is in range for both arrays.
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
            // final fixes only the reference. The elements stay writable, so a store such as
            // FRAMEWORK_ATTR[0] = x would be seen by every reader of ResourceIds in the same class
            // loader.
            FRAMEWORK_ATTR = new int[]{16842948};
        }
    }

    /**
     * Each field copies the value of a like-named field in the R bool holder. The lowercase bool
     * class below reads the same holder under different names, so the two share a source but no
     * members.
     */
    public static final class Bools {
        /**
         * This field is a compile-time constant only if the referenced R field is itself a
         * constant variable. If so, readers inline the number. If not, Bools copies the value when
         * the class is first initialized and readers fetch it from here at run time.
         */
        public static final int SELECT_FIRST = com.jalvivio.client.android.app.R.bool.SELECT_FIRST;
        public static final int rewards_flag = com.jalvivio.client.android.app.R.bool.rewards_flag;
    }

    /**
     * This field and color.action_bar_background read the same R field, so they always hold equal
     * values, and any change to that R field moves both.
     */
    public static final class Colors {
        public static final int action_bar_background = com.jalvivio.client.android.app.R.color.action_bar_background;
    }

    /**
     * Ten view-id aliases, none of whose names appears in the larger id class. A caller needing
     * amount_input or rewards_list, for example, must go through Ids rather than id.
     */
    public static final class Ids {
        public static final int amount_input = com.jalvivio.client.android.app.R.id.amount_input;
        public static final int amount_input_row = com.jalvivio.client.android.app.R.id.amount_input_row;
        public static final int amount_label = com.jalvivio.client.android.app.R.id.amount_label;
        public static final int apply_button = com.jalvivio.client.android.app.R.id.apply_button;
        public static final int available_balance = com.jalvivio.client.android.app.R.id.available_balance;
        public static final int custom_amount_layout = com.jalvivio.client.android.app.R.id.custom_amount_layout;
        public static final int dialog_ok_button = com.jalvivio.client.android.app.R.id.dialog_ok_button;
        public static final int rewards_header = com.jalvivio.client.android.app.R.id.rewards_header;
        public static final int rewards_list = com.jalvivio.client.android.app.R.id.rewards_list;
        public static final int rewards_subheader = com.jalvivio.client.android.app.R.id.rewards_subheader;
    }

    /**
     * Holds amount_wallet_code, while the lowercase integer class holds messages_section. Both
     * read the same R integer holder, and neither name is repeated.
     */
    public static final class Integers {
        public static final int amount_wallet_code = com.jalvivio.client.android.app.R.integer.amount_wallet_code;
    }

    /**
     * rewards_content appears only here. The lowercase layout class reads the same R layout holder
     * but lists no field of this name.
     */
    public static final class Layouts {
        public static final int rewards_content = com.jalvivio.client.android.app.R.layout.rewards_content;
    }

    /**
     * Three string aliases that do not recur in the lowercase string class.
     * available_balance_label shares part of its name with Ids.available_balance but reads the R
     * string holder rather than the R id holder, so nothing here relates their values.
     */
    public static final class Strings {
        public static final int amount_exceeds_balance = com.jalvivio.client.android.app.R.string.amount_exceeds_balance;
        public static final int available_balance_label = com.jalvivio.client.android.app.R.string.available_balance_label;
        public static final int rewards_title = com.jalvivio.client.android.app.R.string.rewards_title;
    }

    /**
     * A single alias, initialized independently of the other holders on its first active use.
     */
    public static final class anim {
        public static final int gift_enter = com.jalvivio.client.android.app.R.anim.gift_enter;
    }

    /**
     * Holds only the ids of four array entries, not their contents or lengths. Nothing in this
     * file ties server_keys to server_urls beyond the shared name prefix, so any assumed
     * correspondence between their elements has to hold where the arrays are read.
     */
    public static final class array {
        public static final int dashboard_images = com.jalvivio.client.android.app.R.array.dashboard_images;
        public static final int particle_drawables = com.jalvivio.client.android.app.R.array.particle_drawables;
        public static final int server_keys = com.jalvivio.client.android.app.R.array.server_keys;
        public static final int server_urls = com.jalvivio.client.android.app.R.array.server_urls;
    }

    /**
     * Each name is copied unchanged from the R bool holder. Adding a field here needs the matching
     * R field to exist first, or this class stops compiling. Removing an R entry breaks
     * compilation here the same way, which keeps the two lists in step.
     */
    public static final class bool {
        public static final int account_button_enabled = com.jalvivio.client.android.app.R.bool.account_button_enabled;
        public static final int button_dashboard = com.jalvivio.client.android.app.R.bool.button_dashboard;
        public static final int compact_mode = com.jalvivio.client.android.app.R.bool.compact_mode;
        public static final int direct_account_enabled = com.jalvivio.client.android.app.R.bool.direct_account_enabled;
        public static final int direct_card_screen = com.jalvivio.client.android.app.R.bool.direct_card_screen;
        public static final int direct_invite = com.jalvivio.client.android.app.R.bool.direct_invite;
        public static final int email_only = com.jalvivio.client.android.app.R.bool.email_only;
        public static final int feature_enabled = com.jalvivio.client.android.app.R.bool.feature_enabled;
        public static final int has_decor = com.jalvivio.client.android.app.R.bool.has_decor;
        public static final int has_nav_bar = com.jalvivio.client.android.app.R.bool.has_nav_bar;
        public static final int has_title = com.jalvivio.client.android.app.R.bool.has_title;
        public static final int is_custom = com.jalvivio.client.android.app.R.bool.is_custom;
        public static final int is_dark_theme = com.jalvivio.client.android.app.R.bool.is_dark_theme;
        /**
         * is_phone, is_small, is_tablet and is_wide read four separate R fields, and this file
         * enforces no relation among their values, such as at most one being true.
         */
        public static final int is_phone = com.jalvivio.client.android.app.R.bool.is_phone;
        public static final int is_small = com.jalvivio.client.android.app.R.bool.is_small;
        public static final int is_tablet = com.jalvivio.client.android.app.R.bool.is_tablet;
        public static final int is_wide = com.jalvivio.client.android.app.R.bool.is_wide;
        public static final int large_screen = com.jalvivio.client.android.app.R.bool.large_screen;
        public static final int login_notice_enabled = com.jalvivio.client.android.app.R.bool.login_notice_enabled;
        /**
         * multi_sso_enabled is read independently of sso_enabled, sso_login and sso_after_lookup
         * further down. Each is its own R field, with no precedence between them expressed here.
         */
        public static final int multi_sso_enabled = com.jalvivio.client.android.app.R.bool.multi_sso_enabled;
        public static final int onboarding_alternate_enabled = com.jalvivio.client.android.app.R.bool.onboarding_alternate_enabled;
        public static final int onboarding_enabled = com.jalvivio.client.android.app.R.bool.onboarding_enabled;
        public static final int partner_login = com.jalvivio.client.android.app.R.bool.partner_login;
        public static final int profile_features = com.jalvivio.client.android.app.R.bool.profile_features;
        public static final int scan_on_resume = com.jalvivio.client.android.app.R.bool.scan_on_resume;
        public static final int show_card_button = com.jalvivio.client.android.app.R.bool.show_card_button;
        public static final int show_card_settings = com.jalvivio.client.android.app.R.bool.show_card_settings;
        public static final int show_footer = com.jalvivio.client.android.app.R.bool.show_footer;
        public static final int show_give_points = com.jalvivio.client.android.app.R.bool.show_give_points;
        public static final int show_invite = com.jalvivio.client.android.app.R.bool.show_invite;
        public static final int show_menu_button = com.jalvivio.client.android.app.R.bool.show_menu_button;
        public static final int show_mobile_number = com.jalvivio.client.android.app.R.bool.show_mobile_number;
        public static final int show_notice = com.jalvivio.client.android.app.R.bool.show_notice;
        public static final int show_rate_it = com.jalvivio.client.android.app.R.bool.show_rate_it;
        public static final int show_rationale = com.jalvivio.client.android.app.R.bool.show_rationale;
        public static final int show_share = com.jalvivio.client.android.app.R.bool.show_share;
        public static final int show_tertiary_font = com.jalvivio.client.android.app.R.bool.show_tertiary_font;
        public static final int splash_navigation_disabled = com.jalvivio.client.android.app.R.bool.splash_navigation_disabled;
        public static final int sso_after_lookup = com.jalvivio.client.android.app.R.bool.sso_after_lookup;
        public static final int sso_enabled = com.jalvivio.client.android.app.R.bool.sso_enabled;
        public static final int sso_login = com.jalvivio.client.android.app.R.bool.sso_login;
        public static final int stretch_images = com.jalvivio.client.android.app.R.bool.stretch_images;
        /**
         * useProgressDialog and use_custom_progress_dialog are two separate R fields despite their
         * similar meaning in name; nothing here makes one depend on the other.
         */
        public static final int useProgressDialog = com.jalvivio.client.android.app.R.bool.useProgressDialog;
        public static final int use_custom_progress_dialog = com.jalvivio.client.android.app.R.bool.use_custom_progress_dialog;
        public static final int user_mode_enabled = com.jalvivio.client.android.app.R.bool.user_mode_enabled;
    }

    /**
     * actionBar and action_bar_background are distinct R fields despite their similar names. Only
     * action_bar_background is also mirrored in Colors.
     */
    public static final class color {
        public static final int actionBar = com.jalvivio.client.android.app.R.color.actionBar;
        public static final int action_bar_background = com.jalvivio.client.android.app.R.color.action_bar_background;
        public static final int barcode_message_text = com.jalvivio.client.android.app.R.color.barcode_message_text;
        public static final int button_pressed_text = com.jalvivio.client.android.app.R.color.button_pressed_text;
        public static final int default_card_text = com.jalvivio.client.android.app.R.color.default_card_text;
        public static final int indicator_fill = com.jalvivio.client.android.app.R.color.indicator_fill;
        public static final int indicator_stroke = com.jalvivio.client.android.app.R.color.indicator_stroke;
        public static final int link_text = com.jalvivio.client.android.app.R.color.link_text;
        /**
         * message_text also exists in id, read from the R id holder. The enclosing class named in
         * the reference is what selects a color rather than a view id, and both spellings compile.
         */
        public static final int message_text = com.jalvivio.client.android.app.R.color.message_text;
        public static final int notification_color = com.jalvivio.client.android.app.R.color.notification_color;
        public static final int redeem_button_theme = com.jalvivio.client.android.app.R.color.redeem_button_theme;
        /**
         * redeem_text_disabled and redeem_text_enabled are separate color entries. drawable below
         * holds a parallel bg_redeem_disabled and bg_redeem_enabled pair, also separate fields, so
         * switching between states means choosing the field in each holder.
         */
        public static final int redeem_text_disabled = com.jalvivio.client.android.app.R.color.redeem_text_disabled;
        public static final int redeem_text_enabled = com.jalvivio.client.android.app.R.color.redeem_text_enabled;
        public static final int subscription_text = com.jalvivio.client.android.app.R.color.subscription_text;
        /**
         * Shares its name with id.title_text. As with message_text, the holder class in the
         * reference picks which R field is read.
         */
        public static final int title_text = com.jalvivio.client.android.app.R.color.title_text;
    }

    /**
     * Six dimension aliases. velocity_normal and velocity_slow are independent entries, and their
     * relative size is not fixed by anything in this file.
     */
    public static final class dimen {
        public static final int barcode_width = com.jalvivio.client.android.app.R.dimen.barcode_width;
        public static final int code_size = com.jalvivio.client.android.app.R.dimen.code_size;
        public static final int particle_size = com.jalvivio.client.android.app.R.dimen.particle_size;
        public static final int qr_code_size = com.jalvivio.client.android.app.R.dimen.qr_code_size;
        public static final int velocity_normal = com.jalvivio.client.android.app.R.dimen.velocity_normal;
        public static final int velocity_slow = com.jalvivio.client.android.app.R.dimen.velocity_slow;
    }

    /**
     * Six names appear both bare and with an ic_ prefix, and each of the twelve reads its own R
     * field. background here reads the R drawable holder, while id.background reads the R id
     * holder, so the same simple name yields two unrelated values.
     */
    public static final class drawable {
        public static final int amex = com.jalvivio.client.android.app.R.drawable.amex;
        public static final int background = com.jalvivio.client.android.app.R.drawable.background;
        public static final int bg_redeem_disabled = com.jalvivio.client.android.app.R.drawable.bg_redeem_disabled;
        public static final int bg_redeem_enabled = com.jalvivio.client.android.app.R.drawable.bg_redeem_enabled;
        public static final int bg_subscription_card = com.jalvivio.client.android.app.R.drawable.bg_subscription_card;
        public static final int button_pressed_background = com.jalvivio.client.android.app.R.drawable.button_pressed_background;
        public static final int default_card_background = com.jalvivio.client.android.app.R.drawable.default_card_background;
        public static final int diners_club = com.jalvivio.client.android.app.R.drawable.diners_club;
        public static final int discover = com.jalvivio.client.android.app.R.drawable.discover;
        public static final int ic_amex = com.jalvivio.client.android.app.R.drawable.ic_amex;
        public static final int ic_diners_club = com.jalvivio.client.android.app.R.drawable.ic_diners_club;
        public static final int ic_discover = com.jalvivio.client.android.app.R.drawable.ic_discover;
        public static final int ic_jcb = com.jalvivio.client.android.app.R.drawable.ic_jcb;
        public static final int ic_mastercard = com.jalvivio.client.android.app.R.drawable.ic_mastercard;
        public static final int ic_visa = com.jalvivio.client.android.app.R.drawable.ic_visa;
        public static final int jcb = com.jalvivio.client.android.app.R.drawable.jcb;
        public static final int mastercard = com.jalvivio.client.android.app.R.drawable.mastercard;
        public static final int message_background = com.jalvivio.client.android.app.R.drawable.message_background;
        public static final int notification_large_icon = com.jalvivio.client.android.app.R.drawable.notification_large_icon;
        public static final int notification_small_icon = com.jalvivio.client.android.app.R.drawable.notification_small_icon;
        public static final int reward_placeholder = com.jalvivio.client.android.app.R.drawable.reward_placeholder;
        public static final int visa = com.jalvivio.client.android.app.R.drawable.visa;
    }

    /**
     * The largest group. Some names pair a camelCase and a snake_case form, such as actionButton
     * and action_button, or secondaryText and secondary_text. Others differ only by a suffix, such
     * as dialog_negative and dialog_negative_button. Each reads its own R field, so picking the
     * wrong one still compiles but refers to a different entry.
     */
    public static final class id {
        public static final int dialog_negative_button = com.jalvivio.client.android.app.R.id.dialog_negative_button;
        public static final int dialog_positive_button = com.jalvivio.client.android.app.R.id.dialog_positive_button;
        public static final int account_button = com.jalvivio.client.android.app.R.id.account_button;
        public static final int actionButton = com.jalvivio.client.android.app.R.id.actionButton;
        public static final int action_button = com.jalvivio.client.android.app.R.id.action_button;
        public static final int address2 = com.jalvivio.client.android.app.R.id.address2;
        public static final int alert_cancel_button = com.jalvivio.client.android.app.R.id.alert_cancel_button;
        public static final int alert_confirm_button = com.jalvivio.client.android.app.R.id.alert_confirm_button;
        public static final int alert_ok_button = com.jalvivio.client.android.app.R.id.alert_ok_button;
        public static final int alternate_identifier = com.jalvivio.client.android.app.R.id.alternate_identifier;
        public static final int amount_text = com.jalvivio.client.android.app.R.id.amount_text;
        public static final int backButton = com.jalvivio.client.android.app.R.id.backButton;
        /**
         * Reads the R id holder, unlike drawable.background, which reads the R drawable holder.
         */
        public static final int background = com.jalvivio.client.android.app.R.id.background;
        public static final int barcode_container = com.jalvivio.client.android.app.R.id.barcode_container;
        public static final int barcode_image = com.jalvivio.client.android.app.R.id.barcode_image;
        public static final int billing_title = com.jalvivio.client.android.app.R.id.billing_title;
        public static final int btn_no = com.jalvivio.client.android.app.R.id.btn_no;
        public static final int btn_yes = com.jalvivio.client.android.app.R.id.btn_yes;
        public static final int cardLayout = com.jalvivio.client.android.app.R.id.cardLayout;
        public static final int cardLogo = com.jalvivio.client.android.app.R.id.cardLogo;
        public static final int cardName = com.jalvivio.client.android.app.R.id.cardName;
        public static final int card_button = com.jalvivio.client.android.app.R.id.card_button;
        public static final int card_number = com.jalvivio.client.android.app.R.id.card_number;
        public static final int card_number_text = com.jalvivio.client.android.app.R.id.card_number_text;
        public static final int card_text = com.jalvivio.client.android.app.R.id.card_text;
        public static final int cards_button = com.jalvivio.client.android.app.R.id.cards_button;
        public static final int checkin_link = com.jalvivio.client.android.app.R.id.checkin_link;
        public static final int choice_list = com.jalvivio.client.android.app.R.id.choice_list;
        public static final int city_state_zip = com.jalvivio.client.android.app.R.id.city_state_zip;
        public static final int code_image = com.jalvivio.client.android.app.R.id.code_image;
        public static final int code_label = com.jalvivio.client.android.app.R.id.code_label;
        public static final int comment_input = com.jalvivio.client.android.app.R.id.comment_input;
        public static final int configId = com.jalvivio.client.android.app.R.id.configId;
        public static final int content_layout = com.jalvivio.client.android.app.R.id.content_layout;
        public static final int continue_button = com.jalvivio.client.android.app.R.id.continue_button;
        public static final int country = com.jalvivio.client.android.app.R.id.country;
        public static final int country_name = com.jalvivio.client.android.app.R.id.country_name;
        public static final int custom_card_layout = com.jalvivio.client.android.app.R.id.custom_card_layout;
        public static final int dashboard_button = com.jalvivio.client.android.app.R.id.dashboard_button;
        public static final int dashboard_indicator = com.jalvivio.client.android.app.R.id.dashboard_indicator;
        public static final int dashboard_pager = com.jalvivio.client.android.app.R.id.dashboard_pager;
        public static final int date_text = com.jalvivio.client.android.app.R.id.date_text;
        public static final int defaultIcon = com.jalvivio.client.android.app.R.id.defaultIcon;
        public static final int default_card_layout = com.jalvivio.client.android.app.R.id.default_card_layout;
        public static final int delete_all_button = com.jalvivio.client.android.app.R.id.delete_all_button;
        public static final int delete_button = com.jalvivio.client.android.app.R.id.delete_button;
        public static final int description = com.jalvivio.client.android.app.R.id.description;
        public static final int details_icon = com.jalvivio.client.android.app.R.id.details_icon;
        public static final int dialog_button = com.jalvivio.client.android.app.R.id.dialog_button;
        public static final int dialog_dismiss_button = com.jalvivio.client.android.app.R.id.dialog_dismiss_button;
        /**
         * layout.dialog_message reads a field of the same name from the R layout holder, so the
         * two values are distinct entries that merely share a name.
         */
        public static final int dialog_message = com.jalvivio.client.android.app.R.id.dialog_message;
        public static final int dialog_negative = com.jalvivio.client.android.app.R.id.dialog_negative;
        public static final int dialog_positive = com.jalvivio.client.android.app.R.id.dialog_positive;
        public static final int email = com.jalvivio.client.android.app.R.id.email;
        public static final int empty_image = com.jalvivio.client.android.app.R.id.empty_image;
        public static final int empty_text = com.jalvivio.client.android.app.R.id.empty_text;
        public static final int expiry_label = com.jalvivio.client.android.app.R.id.expiry_label;
        public static final int expiry_layout = com.jalvivio.client.android.app.R.id.expiry_layout;
        public static final int expiry_value = com.jalvivio.client.android.app.R.id.expiry_value;
        public static final int extra_container = com.jalvivio.client.android.app.R.id.extra_container;
        public static final int fields_layout = com.jalvivio.client.android.app.R.id.fields_layout;
        public static final int first_container = com.jalvivio.client.android.app.R.id.first_container;
        public static final int first_image = com.jalvivio.client.android.app.R.id.first_image;
        public static final int footer_bar = com.jalvivio.client.android.app.R.id.footer_bar;
        public static final int full_name = com.jalvivio.client.android.app.R.id.full_name;
        public static final int funds_button = com.jalvivio.client.android.app.R.id.funds_button;
        public static final int gcm_checkbox = com.jalvivio.client.android.app.R.id.gcm_checkbox;
        public static final int geofence_layout = com.jalvivio.client.android.app.R.id.geofence_layout;
        public static final int gift_body_group = com.jalvivio.client.android.app.R.id.gift_body_group;
        public static final int give_points_button = com.jalvivio.client.android.app.R.id.give_points_button;
        public static final int go_back = com.jalvivio.client.android.app.R.id.go_back;
        public static final int go_back_line = com.jalvivio.client.android.app.R.id.go_back_line;
        public static final int go_back_panel = com.jalvivio.client.android.app.R.id.go_back_panel;
        public static final int go_home_panel = com.jalvivio.client.android.app.R.id.go_home_panel;
        public static final int gps_checkbox = com.jalvivio.client.android.app.R.id.gps_checkbox;
        /**
         * layout.header likewise shares this name while reading the R layout holder. header_bar
         * and header_image here are separate id entries.
         */
        public static final int header = com.jalvivio.client.android.app.R.id.header;
        public static final int header_bar = com.jalvivio.client.android.app.R.id.header_bar;
        public static final int header_image = com.jalvivio.client.android.app.R.id.header_image;
        public static final int home_tab = com.jalvivio.client.android.app.R.id.home_tab;
        public static final int iconView = com.jalvivio.client.android.app.R.id.iconView;
        public static final int icon_container = com.jalvivio.client.android.app.R.id.icon_container;
        public static final int identifier = com.jalvivio.client.android.app.R.id.identifier;
        public static final int illustration = com.jalvivio.client.android.app.R.id.illustration;
        public static final int invite_button = com.jalvivio.client.android.app.R.id.invite_button;
        public static final int item_layout = com.jalvivio.client.android.app.R.id.item_layout;
        public static final int iv_brand = com.jalvivio.client.android.app.R.id.iv_brand;
        public static final int iv_delete = com.jalvivio.client.android.app.R.id.iv_delete;
        public static final int iv_radio = com.jalvivio.client.android.app.R.id.iv_radio;
        public static final int iv_subscription = com.jalvivio.client.android.app.R.id.iv_subscription;
        public static final int label_text = com.jalvivio.client.android.app.R.id.label_text;
        public static final int lastFour = com.jalvivio.client.android.app.R.id.lastFour;
        public static final int layout_four = com.jalvivio.client.android.app.R.id.layout_four;
        public static final int layout_one = com.jalvivio.client.android.app.R.id.layout_one;
        public static final int layout_three = com.jalvivio.client.android.app.R.id.layout_three;
        public static final int layout_two = com.jalvivio.client.android.app.R.id.layout_two;
        public static final int licensee_type = com.jalvivio.client.android.app.R.id.licensee_type;
        public static final int ll_header = com.jalvivio.client.android.app.R.id.ll_header;
        public static final int locations_button = com.jalvivio.client.android.app.R.id.locations_button;
        public static final int locations_tab = com.jalvivio.client.android.app.R.id.locations_tab;
        public static final int login_notice = com.jalvivio.client.android.app.R.id.login_notice;
        public static final int logoLayout = com.jalvivio.client.android.app.R.id.logoLayout;
        public static final int mainLayout = com.jalvivio.client.android.app.R.id.mainLayout;
        public static final int main_container = com.jalvivio.client.android.app.R.id.main_container;
        public static final int map_button = com.jalvivio.client.android.app.R.id.map_button;
        public static final int menu_button = com.jalvivio.client.android.app.R.id.menu_button;
        public static final int message_container = com.jalvivio.client.android.app.R.id.message_container;
        public static final int message_list = com.jalvivio.client.android.app.R.id.message_list;
        public static final int message_text = com.jalvivio.client.android.app.R.id.message_text;
        public static final int multi_sso_button = com.jalvivio.client.android.app.R.id.multi_sso_button;
        public static final int na_label = com.jalvivio.client.android.app.R.id.na_label;
        public static final int name = com.jalvivio.client.android.app.R.id.name;
        public static final int name_label = com.jalvivio.client.android.app.R.id.name_label;
        public static final int name_value = com.jalvivio.client.android.app.R.id.name_value;
        /**
         * noButton, btn_no and dialog_negative are three separate id fields, as are yesButton,
         * btn_yes and dialog_positive. Code that finds one of them by id will not find a view
         * tagged with another.
         */
        public static final int noButton = com.jalvivio.client.android.app.R.id.noButton;
        public static final int note = com.jalvivio.client.android.app.R.id.note;
        /**
         * okButton, alert_ok_button and Ids.dialog_ok_button read three different R fields, so the
         * holder and spelling used in a lookup decide which entry is meant.
         */
        public static final int okButton = com.jalvivio.client.android.app.R.id.okButton;
        public static final int option_list = com.jalvivio.client.android.app.R.id.option_list;
        public static final int option_list_view = com.jalvivio.client.android.app.R.id.option_list_view;
        public static final int option_recycler = com.jalvivio.client.android.app.R.id.option_recycler;
        public static final int page_image = com.jalvivio.client.android.app.R.id.page_image;
        public static final int partner_button = com.jalvivio.client.android.app.R.id.partner_button;
        public static final int password_label = com.jalvivio.client.android.app.R.id.password_label;
        public static final int payment_list = com.jalvivio.client.android.app.R.id.payment_list;
        public static final int phone = com.jalvivio.client.android.app.R.id.phone;
        public static final int phoneNumber = com.jalvivio.client.android.app.R.id.phoneNumber;
        public static final int photo = com.jalvivio.client.android.app.R.id.photo;
        public static final int primaryText = com.jalvivio.client.android.app.R.id.primaryText;
        public static final int prog_container = com.jalvivio.client.android.app.R.id.prog_container;
        public static final int progressBar = com.jalvivio.client.android.app.R.id.progressBar;
        public static final int range_label = com.jalvivio.client.android.app.R.id.range_label;
        public static final int rate_it_button = com.jalvivio.client.android.app.R.id.rate_it_button;
        public static final int rating_bar = com.jalvivio.client.android.app.R.id.rating_bar;
        public static final int rating_holder = com.jalvivio.client.android.app.R.id.rating_holder;
        public static final int recycler_view = com.jalvivio.client.android.app.R.id.recycler_view;
        public static final int region_layout = com.jalvivio.client.android.app.R.id.region_layout;
        public static final int reset_button = com.jalvivio.client.android.app.R.id.reset_button;
        public static final int reset_password_button = com.jalvivio.client.android.app.R.id.reset_password_button;
        public static final int response_container = com.jalvivio.client.android.app.R.id.response_container;
        public static final int reward_card = com.jalvivio.client.android.app.R.id.reward_card;
        public static final int reward_container = com.jalvivio.client.android.app.R.id.reward_container;
        public static final int reward_description = com.jalvivio.client.android.app.R.id.reward_description;
        public static final int reward_expiry = com.jalvivio.client.android.app.R.id.reward_expiry;
        public static final int reward_image = com.jalvivio.client.android.app.R.id.reward_image;
        public static final int reward_name = com.jalvivio.client.android.app.R.id.reward_name;
        public static final int reward_price = com.jalvivio.client.android.app.R.id.reward_price;
        public static final int rewards_button = com.jalvivio.client.android.app.R.id.rewards_button;
        public static final int right_layout = com.jalvivio.client.android.app.R.id.right_layout;
        public static final int rl_card_container = com.jalvivio.client.android.app.R.id.rl_card_container;
        public static final int second_image = com.jalvivio.client.android.app.R.id.second_image;
        /**
         * secondaryText and secondary_text are distinct fields, just as primaryText has no
         * snake_case twin here.
         */
        public static final int secondaryText = com.jalvivio.client.android.app.R.id.secondaryText;
        public static final int secondary_text = com.jalvivio.client.android.app.R.id.secondary_text;
        public static final int security_answer = com.jalvivio.client.android.app.R.id.security_answer;
        public static final int selected_label = com.jalvivio.client.android.app.R.id.selected_label;
        public static final int settings_button = com.jalvivio.client.android.app.R.id.settings_button;
        public static final int settings_tab = com.jalvivio.client.android.app.R.id.settings_tab;
        public static final int share_button = com.jalvivio.client.android.app.R.id.share_button;
        public static final int splash_button = com.jalvivio.client.android.app.R.id.splash_button;
        public static final int splash_logo = com.jalvivio.client.android.app.R.id.splash_logo;
        public static final int splash_subtitle = com.jalvivio.client.android.app.R.id.splash_subtitle;
        /**
         * splash_subtitle and splash_title also appear in the string class, reading the R string
         * holder. splash_button and splash_logo here pair with string.splash_button_text and
         * string.splash_logo_image, which have longer names.
         */
        public static final int splash_title = com.jalvivio.client.android.app.R.id.splash_title;
        public static final int sso_button = com.jalvivio.client.android.app.R.id.sso_button;
        public static final int stars_layout = com.jalvivio.client.android.app.R.id.stars_layout;
        public static final int status_label = com.jalvivio.client.android.app.R.id.status_label;
        public static final int status_layout = com.jalvivio.client.android.app.R.id.status_layout;
        public static final int status_value = com.jalvivio.client.android.app.R.id.status_value;
        public static final int sub_total_amount = com.jalvivio.client.android.app.R.id.sub_total_amount;
        public static final int sub_total_label = com.jalvivio.client.android.app.R.id.sub_total_label;
        public static final int sub_total_price = com.jalvivio.client.android.app.R.id.sub_total_price;
        public static final int subscription_layout = com.jalvivio.client.android.app.R.id.subscription_layout;
        public static final int swipe_refresh = com.jalvivio.client.android.app.R.id.swipe_refresh;
        public static final int third_image = com.jalvivio.client.android.app.R.id.third_image;
        public static final int timer_label = com.jalvivio.client.android.app.R.id.timer_label;
        public static final int timer_text = com.jalvivio.client.android.app.R.id.timer_text;
        public static final int title_text = com.jalvivio.client.android.app.R.id.title_text;
        public static final int top_line = com.jalvivio.client.android.app.R.id.top_line;
        public static final int total_price = com.jalvivio.client.android.app.R.id.total_price;
        public static final int tv_last_four = com.jalvivio.client.android.app.R.id.tv_last_four;
        public static final int tv_nickname = com.jalvivio.client.android.app.R.id.tv_nickname;
        public static final int user_button = com.jalvivio.client.android.app.R.id.user_button;
        public static final int username = com.jalvivio.client.android.app.R.id.username;
        public static final int videoContainer = com.jalvivio.client.android.app.R.id.videoContainer;
        public static final int wallet_button = com.jalvivio.client.android.app.R.id.wallet_button;
        public static final int webView = com.jalvivio.client.android.app.R.id.webView;
        public static final int website_button = com.jalvivio.client.android.app.R.id.website_button;
        public static final int yesButton = com.jalvivio.client.android.app.R.id.yesButton;
        public static final int zipwire_button = com.jalvivio.client.android.app.R.id.zipwire_button;
    }

    /**
     * Holds only messages_section. Integers above holds the other alias read from the same R
     * integer holder.
     */
    public static final class integer {
        public static final int messages_section = com.jalvivio.client.android.app.R.integer.messages_section;
    }

    /**
     * header and dialog_message also appear in id, and item_reward and item_check_reward are
     * separate layout entries. Inflating by the wrong name compiles but loads a different entry.
     */
    public static final class layout {
        public static final int item_check_reward = com.jalvivio.client.android.app.R.layout.item_check_reward;
        public static final int activity_gift = com.jalvivio.client.android.app.R.layout.activity_gift;
        public static final int activity_payment = com.jalvivio.client.android.app.R.layout.activity_payment;
        public static final int activity_sign_in = com.jalvivio.client.android.app.R.layout.activity_sign_in;
        public static final int activity_splash = com.jalvivio.client.android.app.R.layout.activity_splash;
        public static final int callScreen = com.jalvivio.client.android.app.R.layout.callScreen;
        public static final int card_item = com.jalvivio.client.android.app.R.layout.card_item;
        public static final int checkin_barcode = com.jalvivio.client.android.app.R.layout.checkin_barcode;
        public static final int content_page = com.jalvivio.client.android.app.R.layout.content_page;
        public static final int custom_toolbar = com.jalvivio.client.android.app.R.layout.custom_toolbar;
        public static final int dashboard_header = com.jalvivio.client.android.app.R.layout.dashboard_header;
        public static final int dashboard_page = com.jalvivio.client.android.app.R.layout.dashboard_page;
        public static final int dialog_message = com.jalvivio.client.android.app.R.layout.dialog_message;
        public static final int fragment_survey = com.jalvivio.client.android.app.R.layout.fragment_survey;
        public static final int header = com.jalvivio.client.android.app.R.layout.header;
        public static final int item_reward = com.jalvivio.client.android.app.R.layout.item_reward;
        public static final int item_saved_card = com.jalvivio.client.android.app.R.layout.item_saved_card;
        public static final int message_list_screen = com.jalvivio.client.android.app.R.layout.message_list_screen;
        public static final int messages_header = com.jalvivio.client.android.app.R.layout.messages_header;
        public static final int my_card = com.jalvivio.client.android.app.R.layout.my_card;
        public static final int sign_in_extra = com.jalvivio.client.android.app.R.layout.sign_in_extra;
        public static final int subscription_info = com.jalvivio.client.android.app.R.layout.subscription_info;
        public static final int transaction_row = com.jalvivio.client.android.app.R.layout.transaction_row;
        public static final int videoLoading = com.jalvivio.client.android.app.R.layout.videoLoading;
    }

    /**
     * The largest text group. Several entries come as near-duplicate spellings, each its own R
     * field. This file does not say which spelling other code reads, so changing one does not
     * change its twin.
     */
    public static final class string {
        public static final int action_unavailable = com.jalvivio.client.android.app.R.string.action_unavailable;
        public static final int already_checked_in_message = com.jalvivio.client.android.app.R.string.already_checked_in_message;
        public static final int amount_prefix = com.jalvivio.client.android.app.R.string.amount_prefix;
        public static final int back_font = com.jalvivio.client.android.app.R.string.back_font;
        public static final int background_location_message = com.jalvivio.client.android.app.R.string.background_location_message;
        public static final int background_location_title = com.jalvivio.client.android.app.R.string.background_location_title;
        /**
         * barcode_prefix, barcode_suffix and barcode_type form one set, and code_prefix,
         * code_suffix and code_type a separate one. All six are distinct fields.
         */
        public static final int barcode_prefix = com.jalvivio.client.android.app.R.string.barcode_prefix;
        public static final int barcode_suffix = com.jalvivio.client.android.app.R.string.barcode_suffix;
        public static final int barcode_type = com.jalvivio.client.android.app.R.string.barcode_type;
        public static final int buttonLabel = com.jalvivio.client.android.app.R.string.buttonLabel;
        public static final int button_description = com.jalvivio.client.android.app.R.string.button_description;
        public static final int button_typeface_asset = com.jalvivio.client.android.app.R.string.button_typeface_asset;
        public static final int card_ending = com.jalvivio.client.android.app.R.string.card_ending;
        public static final int card_number_prefix = com.jalvivio.client.android.app.R.string.card_number_prefix;
        public static final int checked_in_for = com.jalvivio.client.android.app.R.string.checked_in_for;
        public static final int checkin_failed_message = com.jalvivio.client.android.app.R.string.checkin_failed_message;
        public static final int checkin_link_text = com.jalvivio.client.android.app.R.string.checkin_link_text;
        public static final int checkin_title = com.jalvivio.client.android.app.R.string.checkin_title;
        public static final int code_prefix = com.jalvivio.client.android.app.R.string.code_prefix;
        public static final int code_suffix = com.jalvivio.client.android.app.R.string.code_suffix;
        public static final int code_type = com.jalvivio.client.android.app.R.string.code_type;
        public static final int connect_server = com.jalvivio.client.android.app.R.string.connect_server;
        public static final int connection_required = com.jalvivio.client.android.app.R.string.connection_required;
        public static final int continue_label = com.jalvivio.client.android.app.R.string.continue_label;
        public static final int default_card_message = com.jalvivio.client.android.app.R.string.default_card_message;
        public static final int default_card_title = com.jalvivio.client.android.app.R.string.default_card_title;
        public static final int default_server = com.jalvivio.client.android.app.R.string.default_server;
        public static final int default_title = com.jalvivio.client.android.app.R.string.default_title;
        public static final int delete_all_confirmation = com.jalvivio.client.android.app.R.string.delete_all_confirmation;
        public static final int delete_all_event = com.jalvivio.client.android.app.R.string.delete_all_event;
        public static final int delete_card_confirm = com.jalvivio.client.android.app.R.string.delete_card_confirm;
        public static final int delete_card_message = com.jalvivio.client.android.app.R.string.delete_card_message;
        public static final int email_header = com.jalvivio.client.android.app.R.string.email_header;
        public static final int email_sent_to = com.jalvivio.client.android.app.R.string.email_sent_to;
        public static final int errorMessage = com.jalvivio.client.android.app.R.string.errorMessage;
        public static final int event_redeem_clicked = com.jalvivio.client.android.app.R.string.event_redeem_clicked;
        public static final int expired_dialog_button = com.jalvivio.client.android.app.R.string.expired_dialog_button;
        public static final int expired_dialog_message = com.jalvivio.client.android.app.R.string.expired_dialog_message;
        public static final int expired_dialog_title = com.jalvivio.client.android.app.R.string.expired_dialog_title;
        public static final int expires_on_description = com.jalvivio.client.android.app.R.string.expires_on_description;
        public static final int extras_description = com.jalvivio.client.android.app.R.string.extras_description;
        /**
         * fontPath and font_path are distinct fields. So are primaryFont and primary_font, and
         * secondaryFont and secondary_font. primary_font_path and secondary_font_path add a third
         * spelling for each.
         */
        public static final int fontPath = com.jalvivio.client.android.app.R.string.fontPath;
        public static final int font_bold = com.jalvivio.client.android.app.R.string.font_bold;
        public static final int font_path = com.jalvivio.client.android.app.R.string.font_path;
        public static final int font_regular = com.jalvivio.client.android.app.R.string.font_regular;
        public static final int gift_card_pay_event = com.jalvivio.client.android.app.R.string.gift_card_pay_event;
        public static final int give_points_body = com.jalvivio.client.android.app.R.string.give_points_body;
        public static final int give_points_subject = com.jalvivio.client.android.app.R.string.give_points_subject;
        public static final int gps_alert_message = com.jalvivio.client.android.app.R.string.gps_alert_message;
        public static final int gps_alert_title = com.jalvivio.client.android.app.R.string.gps_alert_title;
        public static final int header_font = com.jalvivio.client.android.app.R.string.header_font;
        public static final int header_image_text = com.jalvivio.client.android.app.R.string.header_image_text;
        public static final int home_panel_font = com.jalvivio.client.android.app.R.string.home_panel_font;
        public static final int loading = com.jalvivio.client.android.app.R.string.loading;
        public static final int loading_message = com.jalvivio.client.android.app.R.string.loading_message;
        public static final int messages_title = com.jalvivio.client.android.app.R.string.messages_title;
        public static final int minutes_label = com.jalvivio.client.android.app.R.string.minutes_label;
        public static final int multi_sso_app_name = com.jalvivio.client.android.app.R.string.multi_sso_app_name;
        public static final int no_connection = com.jalvivio.client.android.app.R.string.no_connection;
        public static final int no_connection_message = com.jalvivio.client.android.app.R.string.no_connection_message;
        public static final int no_messages = com.jalvivio.client.android.app.R.string.no_messages;
        public static final int note_text = com.jalvivio.client.android.app.R.string.note_text;
        public static final int notification_title = com.jalvivio.client.android.app.R.string.notification_title;
        public static final int offline_mode = com.jalvivio.client.android.app.R.string.offline_mode;
        public static final int order_number_format = com.jalvivio.client.android.app.R.string.order_number_format;
        public static final int partner_id = com.jalvivio.client.android.app.R.string.partner_id;
        public static final int partner_secret = com.jalvivio.client.android.app.R.string.partner_secret;
        public static final int payment_header = com.jalvivio.client.android.app.R.string.payment_header;
        public static final int payment_title = com.jalvivio.client.android.app.R.string.payment_title;
        public static final int please_wait = com.jalvivio.client.android.app.R.string.please_wait;
        public static final int primaryFont = com.jalvivio.client.android.app.R.string.primaryFont;
        public static final int primary_font = com.jalvivio.client.android.app.R.string.primary_font;
        public static final int primary_font_path = com.jalvivio.client.android.app.R.string.primary_font_path;
        public static final int progress_message = com.jalvivio.client.android.app.R.string.progress_message;
        public static final int progress_title = com.jalvivio.client.android.app.R.string.progress_title;
        public static final int question_code = com.jalvivio.client.android.app.R.string.question_code;
        public static final int range_prefix = com.jalvivio.client.android.app.R.string.range_prefix;
        public static final int rate_it_key = com.jalvivio.client.android.app.R.string.rate_it_key;
        public static final int request_success = com.jalvivio.client.android.app.R.string.request_success;
        public static final int scan_type = com.jalvivio.client.android.app.R.string.scan_type;
        public static final int search_radius = com.jalvivio.client.android.app.R.string.search_radius;
        public static final int secondaryFont = com.jalvivio.client.android.app.R.string.secondaryFont;
        public static final int secondary_font = com.jalvivio.client.android.app.R.string.secondary_font;
        public static final int secondary_font_path = com.jalvivio.client.android.app.R.string.secondary_font_path;
        public static final int seconds_label = com.jalvivio.client.android.app.R.string.seconds_label;
        public static final int service_unavailable = com.jalvivio.client.android.app.R.string.service_unavailable;
        public static final int sign_in_title = com.jalvivio.client.android.app.R.string.sign_in_title;
        public static final int splash_button_text = com.jalvivio.client.android.app.R.string.splash_button_text;
        public static final int splash_logo_image = com.jalvivio.client.android.app.R.string.splash_logo_image;
        /**
         * This field and splash_title below share their names with id.splash_subtitle and
         * id.splash_title. The holder class in the reference selects text or a view id.
         */
        public static final int splash_subtitle = com.jalvivio.client.android.app.R.string.splash_subtitle;
        public static final int splash_title = com.jalvivio.client.android.app.R.string.splash_title;
        public static final int sso_client_id = com.jalvivio.client.android.app.R.string.sso_client_id;
        public static final int sso_client_secret = com.jalvivio.client.android.app.R.string.sso_client_secret;
        public static final int sso_description = com.jalvivio.client.android.app.R.string.sso_description;
        public static final int sso_package_name = com.jalvivio.client.android.app.R.string.sso_package_name;
        public static final int sso_provider = com.jalvivio.client.android.app.R.string.sso_provider;
        public static final int status_description = com.jalvivio.client.android.app.R.string.status_description;
        public static final int subscription_title = com.jalvivio.client.android.app.R.string.subscription_title;
        public static final int tertiary_font = com.jalvivio.client.android.app.R.string.tertiary_font;
        public static final int text_font = com.jalvivio.client.android.app.R.string.text_font;
        public static final int timer_expired_message = com.jalvivio.client.android.app.R.string.timer_expired_message;
        public static final int title_description = com.jalvivio.client.android.app.R.string.title_description;
        public static final int title_font = com.jalvivio.client.android.app.R.string.title_font;
        /**
         * title_typeface_asset and title_font are separate entries, as are button_typeface_asset
         * and buttonLabel above. Each reads a distinct R string field, like every other member of
         * this class.
         */
        public static final int title_typeface_asset = com.jalvivio.client.android.app.R.string.title_typeface_asset;
        public static final int unsubscribed = com.jalvivio.client.android.app.R.string.unsubscribed;
        public static final int unsubscribed_description = com.jalvivio.client.android.app.R.string.unsubscribed_description;
    }
}
