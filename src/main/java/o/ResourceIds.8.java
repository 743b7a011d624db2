package o;

/**
 * Resource ID constants, grouped by resource type.
 */
public final class ResourceIds {

    /**
     * Holds the attribute ID constant. Its value lies in the 0x7f01xxxx range that Android uses
     * for app-package attributes (2130969157 = 0x7f010245), which matches the hex suffix of its
     * name.
     */
    public static final class Attr {
        public static final int attr0245 = 2130969157;
    }

    /**
     * String ID constants. Each name's hex suffix is the entry index within the string type block,
     * for example 2131820775 = 0x7f1000e7 for string00e7. Keep that pairing if values are
     * regenerated.
     */
    public static final class Strings {
        public static final int string0002 = 2131820546;
        public static final int string00e7 = 2131820775;
        public static final int string00e9 = 2131820777;
        public static final int string0106 = 2131820806;
        public static final int string01d7 = 2131821015;
    }

    /**
     * Animation ID constants. Consecutive entries differ by one ID, so anim002a is 2130772010, two
     * past anim0028, with 0x29 having no constant here.
     */
    public static final class Anim {
        public static final int anim0027 = 2130772007;
        public static final int anim0028 = 2130772008;
        public static final int anim002a = 2130772010;
    }

    /**
     * Styleable attribute arrays and the indexes into them; their values are assigned in the
     * class's static initializer.
     */
    public static final class Styleable {
        /**
         * These fields are final but have no initializer on the declaration, so the static
         * initializer must assign each one exactly once. Otherwise the class does not compile.
         */
        public static final int[] attrs001;
        public static final int[] attrs002;
        public static final int[] attrs003;
        public static final int[] attrs004;
        public static final int[] attrs005;
        public static final int[] attrs006;
        public static final int[] attrs007;
        public static final int[] attrs008;
        public static final int[] attrs009;
        public static final int[] attrs010;
        public static final int[] attrs011;
        public static final int[] attrs012;
        public static final int[] attrs013;
        public static final int[] attrs014;
        public static final int[] attrs015;
        public static final int[] attrs016;
        public static final int[] attrs017;
        public static final int[] attrs018;
        public static final int[] attrs019;
        public static final int[] attrs020;
        public static final int[] attrs021;
        public static final int[] attrs022;
        public static final int[] attrs023;
        public static final int[] attrs024;
        public static final int[] attrs025;
        public static final int[] attrs026;
        public static final int[] attrs027;
        public static final int[] attrs028;
        /**
         * index fields are positions into an attrs array, used with TypedArray lookups. A value
         * must stay below the length of the array it indexes, or reading that attribute throws
         * ArrayIndexOutOfBoundsException.
         */
        public static final int index01;
        public static final int index02;
        public static final int[] attrs029;
        public static final int[] attrs030;
        public static final int[] attrs031;
        public static final int[] attrs032;
        public static final int[] attrs033;
        public static final int[] attrs034;
        public static final int[] attrs035;
        public static final int[] attrs036;
        public static final int[] attrs037;
        /**
         * The order of index and attrs declarations does not constrain assignment order. Only the
         * static initializer's statement order decides when each value becomes readable during
         * class initialization.
         */
        public static final int index03;
        public static final int[] attrs038;
        public static final int index04;
        public static final int[] attrs039;
        public static final int index05;
        public static final int[] attrs040;
        public static final int[] attrs041;
        public static final int[] attrs042;
        public static final int[] attrs043;
        public static final int[] attrs044;
        public static final int[] attrs045;
        public static final int[] attrs046;
        public static final int[] attrs047;
        public static final int[] attrs048;
        public static final int[] attrs049;
        public static final int[] attrs050;
        public static final int[] attrs051;
        public static final int[] attrs052;
        public static final int[] attrs053;
        public static final int[] attrs054;
        public static final int[] attrs055;
        public static final int[] attrs056;
        public static final int[] attrs057;
        public static final int[] attrs058;
        public static final int[] attrs059;
        public static final int[] attrs060;
        public static final int[] attrs061;
        public static final int[] attrs062;
        public static final int[] attrs063;
        public static final int[] attrs064;
        public static final int[] attrs065;
        public static final int[] attrs066;
        public static final int[] attrs067;
        public static final int[] attrs068;
        public static final int[] attrs069;
        public static final int[] attrs070;
        public static final int[] attrs071;
        public static final int[] attrs072;
        public static final int[] attrs073;
        public static final int[] attrs074;
        public static final int[] attrs075;
        public static final int[] attrs076;
        public static final int[] attrs077;
        public static final int[] attrs078;
        public static final int[] attrs079;
        public static final int index06;
        public static final int index07;
        public static final int[] attrs080;
        public static final int[] attrs081;
        public static final int[] attrs082;
        public static final int[] attrs083;
        public static final int[] attrs084;
        public static final int[] attrs085;
        public static final int[] attrs086;
        public static final int[] attrs087;
        public static final int[] attrs088;
        public static final int[] attrs089;
        public static final int[] attrs090;
        public static final int[] attrs091;
        public static final int[] attrs092;
        public static final int[] attrs093;
        public static final int[] attrs094;
        public static final int[] attrs095;
        public static final int[] attrs096;
        public static final int[] attrs097;
        public static final int[] attrs098;
        public static final int[] attrs099;
        public static final int[] attrs100;
        public static final int[] attrs101;
        public static final int[] attrs102;
        /**
         * The seven trailing index fields are assigned after the last attrs array is declared.
         * Reading any of them before Styleable finishes initializing would see the default value
         * 0.
         */
        public static final int index08;
        public static final int index09;
        public static final int index10;
        public static final int index11;
        public static final int index12;
        public static final int index13;
        public static final int index14;
    }
}
