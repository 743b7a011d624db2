/*
 * Holds one styleable's attribute ids as an int array, plus named constants giving each id's
 * position in that array.
 */
package app;

public final class Styleables {

    /**
     * Attribute ids of a styleable, with the position of each attribute in {@link #values}.
     */
    public static final class Attrs {
        /**
         * The ids are listed in ascending order and each indexN constant below is a position in
         * this array, so inserting, removing or reordering an entry shifts every later position
         * and breaks the matching constants.
         */
        public static final int[] values = new int[]{
                2130968617,
                2130968684,
                2130968685,
                2130968686,
                2130968687,
                2130968688,
                2130968689,
                2130968690,
                2130968959,
                2130968960,
                2130968961,
                2130968962,
                2130969045,
                2130969049,
                2130969313,
                2130969314,
                2130969315,
                2130969316,
                2130969317,
                2130969318,
                2130969319,
                2130969320,
                2130969323,
                2130969342
        };

        /**
         * The constants run 0 to 23, one per entry of the 24-entry array; for example,
         * values[index8] reads the ninth id, 2130968959.
         */
        public static final int index0 = 0;
        public static final int index1 = 1;
        public static final int index2 = 2;
        public static final int index3 = 3;
        public static final int index4 = 4;
        public static final int index5 = 5;
        public static final int index6 = 6;
        public static final int index7 = 7;
        public static final int index8 = 8;
        public static final int index9 = 9;

        /**
         * Position numbers go up by one with no gaps, matching each constant's name.
         */
        public static final int index10 = 10;
        public static final int index11 = 11;
        public static final int index12 = 12;
        public static final int index13 = 13;
        public static final int index14 = 14;
        public static final int index15 = 15;
        public static final int index16 = 16;
        public static final int index17 = 17;
        public static final int index18 = 18;
        public static final int index19 = 19;

        /**
         * values[index23] is the last entry; any position above 23 would be outside the array.
         */
        public static final int index20 = 20;
        public static final int index21 = 21;
        public static final int index22 = 22;
        public static final int index23 = 23;

        /**
         * The public constructor adds no state, since every member of this class is static.
         */
        public Attrs() {
        }
    }
}
