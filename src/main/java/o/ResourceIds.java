package o;

// Generated resource identifiers, grouped by resource type.
public final class ResourceIds {
    /**
     * Each constant's name spells out its own value in hex, so the two must stay equal. For
     * example, 0x7f010027 = 0x7f000000 (2130706432) + 0x010027 (65575) = 2130772007. Renaming or
     * editing only one side breaks that match.
     */
    public static final class Attr {
        /**
         * The id packs three fields: the top byte is the package (0x7f), the next byte is the type
         * (0x01 for every entry here), and the low 16 bits are the entry index (0x0027 = 39).
         */
        public static final int id_7f010027 = 2130772007;
        public static final int id_7f010028 = 2130772008;
        public static final int id_7f01002a = 2130772010;
    }

    /**
     * Every id in this group carries type byte 0x03. The entries are not sorted, so their order
     * carries no meaning. Any new entry must keep the 0x7f03 prefix.
     */
    public static final class Layout {
        public static final int id_7f03005b = 2130903131;
        public static final int id_7f0300c3 = 2130903235;
        public static final int id_7f030055 = 2130903125;
        public static final int id_7f0300a8 = 2130903208;
        public static final int id_7f0300a9 = 2130903209;
        /**
         * 0x7f030000 = 2130903040 is entry index 0, the lowest possible id for this type byte.
         */
        public static final int id_7f030000 = 2130903040;
        public static final int id_7f0300ab = 2130903211;
        public static final int id_7f030001 = 2130903041;
        public static final int id_7f030018 = 2130903064;
        public static final int id_7f030008 = 2130903048;
        public static final int id_7f030021 = 2130903073;
        public static final int id_7f030023 = 2130903075;
        public static final int id_7f030022 = 2130903074;
        public static final int id_7f030015 = 2130903061;
        public static final int id_7f030027 = 2130903079;
        public static final int id_7f030029 = 2130903081;
        public static final int id_7f030052 = 2130903122;
        public static final int id_7f03005d = 2130903133;
        public static final int id_7f030054 = 2130903124;
        public static final int id_7f030053 = 2130903123;
        public static final int id_7f030059 = 2130903129;
        public static final int id_7f030043 = 2130903107;
        public static final int id_7f030003 = 2130903043;
        public static final int id_7f030007 = 2130903047;
        public static final int id_7f0300ba = 2130903226;
        public static final int id_7f03005a = 2130903130;
        public static final int id_7f030002 = 2130903042;
    }

    /**
     * Type byte 0x04 is used only by this single constant. It differs from Dimen2's 0x06, so the
     * two classes are not interchangeable despite their names.
     */
    public static final class Dimen {
        /**
         * 0x7f040245 = 2130706432 + 0x040000 (262144) + 0x0245 (581) = 2130969157.
         */
        public static final int id_7f040245 = 2130969157;
    }

    /**
     * Every id here carries type byte 0x05. The entry indices range from 0x0006 to 0x008c, with
     * gaps, so not every index in that range appears.
     */
    public static final class Color {
        /**
         * 0x7f050032 = 2130706432 + 0x050000 (327680) + 0x0032 (50) = 2131034162.
         */
        public static final int id_7f050032 = 2131034162;
        public static final int id_7f050035 = 2131034165;
        public static final int id_7f050028 = 2131034152;
        public static final int id_7f050030 = 2131034160;
        public static final int id_7f050033 = 2131034163;
        public static final int id_7f050006 = 2131034118;
        public static final int id_7f05002f = 2131034159;
        public static final int id_7f050038 = 2131034168;
        public static final int id_7f050008 = 2131034120;
        public static final int id_7f05001b = 2131034139;
        public static final int id_7f050016 = 2131034134;
        public static final int id_7f050015 = 2131034133;
        public static final int id_7f050022 = 2131034146;
        public static final int id_7f05001a = 2131034138;
        public static final int id_7f05001c = 2131034140;
        public static final int id_7f050020 = 2131034144;
        public static final int id_7f05001d = 2131034141;
        public static final int id_7f050021 = 2131034145;
        public static final int id_7f050034 = 2131034164;
        public static final int id_7f05002a = 2131034154;
        public static final int id_7f050029 = 2131034153;
        public static final int id_7f05002d = 2131034157;
        public static final int id_7f05001e = 2131034142;
        public static final int id_7f05000f = 2131034127;
        public static final int id_7f050010 = 2131034128;
        public static final int id_7f050068 = 2131034216;
        public static final int id_7f050069 = 2131034217;
        public static final int id_7f050081 = 2131034241;
        public static final int id_7f05003a = 2131034170;
        public static final int id_7f050039 = 2131034169;
        public static final int id_7f05003d = 2131034173;
        public static final int id_7f050056 = 2131034198;
        public static final int id_7f050024 = 2131034148;
        public static final int id_7f05005e = 2131034206;
        public static final int id_7f050089 = 2131034249;
        public static final int id_7f050085 = 2131034245;
        public static final int id_7f05008a = 2131034250;
        public static final int id_7f050073 = 2131034227;
        public static final int id_7f05003e = 2131034174;
        public static final int id_7f05004a = 2131034186;
        public static final int id_7f050044 = 2131034180;
        public static final int id_7f050037 = 2131034167;
        public static final int id_7f050061 = 2131034209;
        public static final int id_7f050060 = 2131034208;
        public static final int id_7f05003f = 2131034175;
        public static final int id_7f05008c = 2131034252;
        public static final int id_7f05003c = 2131034172;
        public static final int id_7f050066 = 2131034214;
        public static final int id_7f050070 = 2131034224;
        public static final int id_7f05007c = 2131034236;
        public static final int id_7f05006c = 2131034220;
        public static final int id_7f050087 = 2131034247;
        public static final int id_7f050071 = 2131034225;
        public static final int id_7f05007e = 2131034238;
        public static final int id_7f050080 = 2131034240;
        public static final int id_7f05006e = 2131034222;
        public static final int id_7f05003b = 2131034171;
        public static final int id_7f050043 = 2131034179;
        public static final int id_7f050084 = 2131034244;
        public static final int id_7f05007f = 2131034239;
        public static final int id_7f05004b = 2131034187;
        public static final int id_7f050040 = 2131034176;
        public static final int id_7f05006a = 2131034218;
        public static final int id_7f050052 = 2131034194;
        public static final int id_7f050053 = 2131034195;
        public static final int id_7f05005f = 2131034207;
        public static final int id_7f05005a = 2131034202;
        public static final int id_7f050046 = 2131034182;
        public static final int id_7f05005b = 2131034203;
        public static final int id_7f05005c = 2131034204;
        public static final int id_7f05006d = 2131034221;
        public static final int id_7f050059 = 2131034201;
        public static final int id_7f05007d = 2131034237;
        public static final int id_7f050072 = 2131034226;
        public static final int id_7f050014 = 2131034132;
    }

    /**
     * Every id here carries type byte 0x06. A value read from this group must not be looked up as
     * if it came from Dimen, because the type bytes differ.
     */
    public static final class Dimen2 {
        /**
         * 0x7f060109 = 2130706432 + 0x060000 (393216) + 0x0109 (265) = 2131099913.
         */
        public static final int id_7f060109 = 2131099913;
        public static final int id_7f06012d = 2131099949;
        public static final int id_7f0600d6 = 2131099862;
        public static final int id_7f06010b = 2131099915;
        public static final int id_7f060116 = 2131099926;
        public static final int id_7f060052 = 2131099730;
        public static final int id_7f06011b = 2131099931;
        public static final int id_7f060137 = 2131099959;
        public static final int id_7f060032 = 2131099698;
        public static final int id_7f060096 = 2131099798;
        public static final int id_7f0600ab = 2131099819;
        public static final int id_7f060098 = 2131099800;
        public static final int id_7f0600b5 = 2131099829;
        public static final int id_7f0600b0 = 2131099824;
        public static final int id_7f06007a = 2131099770;
        public static final int id_7f0600b3 = 2131099827;
        public static final int id_7f0600b4 = 2131099828;
        public static final int id_7f0600b9 = 2131099833;
        public static final int id_7f06010a = 2131099914;
        public static final int id_7f0600c8 = 2131099848;
        public static final int id_7f0600bb = 2131099835;
        public static final int id_7f060105 = 2131099909;
        public static final int id_7f0600b8 = 2131099832;
        public static final int id_7f06001f = 2131099679;
        public static final int id_7f060027 = 2131099687;
        public static final int id_7f060124 = 2131099940;
        public static final int id_7f060138 = 2131099960;
        public static final int id_7f060154 = 2131099988;
        public static final int id_7f060165 = 2131100005;
        public static final int id_7f0600f5 = 2131099893;
        public static final int id_7f060176 = 2131100022;
        public static final int id_7f060155 = 2131099989;
        public static final int id_7f06015e = 2131099998;
        public static final int id_7f060156 = 2131099990;
        public static final int id_7f06011e = 2131099934;
        public static final int id_7f060152 = 2131099986;
        public static final int id_7f060142 = 2131099970;
        public static final int id_7f060148 = 2131099976;
        public static final int id_7f060157 = 2131099991;
        public static final int id_7f060166 = 2131100006;
        public static final int id_7f060158 = 2131099992;
        public static final int id_7f060162 = 2131100002;
        public static final int id_7f060160 = 2131100000;
        public static final int id_7f060183 = 2131100035;
        public static final int id_7f06015a = 2131099994;
        public static final int id_7f060171 = 2131100017;
        public static final int id_7f060185 = 2131100037;
        public static final int id_7f06015f = 2131099999;
        public static final int id_7f06003a = 2131099706;
    }

    /**
     * Every id here carries type byte 0x07. The entry indices exceed 0xff (for example 0x01c8 =
     * 456), but they still fit easily within the 16-bit entry field.
     */
    public static final class Drawable {
        /**
         * 0x7f07007d = 2130706432 + 0x070000 (458752) + 0x007d (125) = 2131165309.
         */
        public static final int id_7f07007d = 2131165309;
        public static final int id_7f0700c8 = 2131165384;
        public static final int id_7f0701ac = 2131165612;
        public static final int id_7f0701aa = 2131165610;
        public static final int id_7f0701ab = 2131165611;
        public static final int id_7f0701c7 = 2131165639;
        public static final int id_7f07017e = 2131165566;
        public static final int id_7f0701a9 = 2131165609;
        public static final int id_7f0701c8 = 2131165640;
        public static final int id_7f0700c9 = 2131165385;
        public static final int id_7f070091 = 2131165329;
        public static final int id_7f07017d = 2131165565;
    }

}
