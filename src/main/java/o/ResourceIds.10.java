package o;

/**
 * Each constant is the packed resource id shown in its name, e.g. res_7f050049 holds 0x7f050049,
 * which is 2131034185.
 */
public final class ResourceIds {
    /**
     * The 0x7f05 prefix puts all these in one resource type, app package 0x7f, type 0x05.
     */
    public static final class color {
        public static final int res_7f050049 = 2131034185;
        public static final int res_7f050048 = 2131034184;
        public static final int res_7f050047 = 2131034183;
        public static final int res_7f05004c = 2131034188;
        public static final int res_7f050053 = 2131034195;
        public static final int res_7f050041 = 2131034177;
        public static final int res_7f050056 = 2131034198;
    }

    /**
     * Type 0x0a within the same app package.
     */
    public static final class id {
        public static final int res_7f0a0065 = 2131361893;
    }

    /**
     * Type 0x10; the low four hex digits are the entry index, e.g. res_7f10024d is entry 0x024d.
     */
    public static final class string {
        public static final int res_7f10024d = 2131755597;
        public static final int res_7f100549 = 2131756361;
        public static final int res_7f10054a = 2131756362;
        public static final int res_7f1005c0 = 2131756480;
        public static final int res_7f10099f = 2131757471;
        public static final int res_7f100692 = 2131756690;
        public static final int res_7f100623 = 2131756579;
        public static final int res_7f10098b = 2131757451;
        public static final int res_7f1007c2 = 2131756994;
        public static final int res_7f100159 = 2131755353;
        public static final int res_7f100531 = 2131756337;
        public static final int res_7f100643 = 2131756611;
        public static final int res_7f10024c = 2131755596;
        public static final int res_7f100547 = 2131756359;
        public static final int res_7f100548 = 2131756360;
        public static final int res_7f10099e = 2131757470;
        public static final int res_7f10022a = 2131755562;
        public static final int res_7f100546 = 2131756358;
        public static final int res_7f10015a = 2131755354;
        public static final int res_7f100622 = 2131756578;
        public static final int res_7f100620 = 2131756576;
        public static final int res_7f100587 = 2131756423;
        public static final int res_7f10099d = 2131757469;
        public static final int res_7f100988 = 2131757448;
        public static final int res_7f100433 = 2131756083;
        public static final int res_7f100785 = 2131756933;
        public static final int res_7f100642 = 2131756610;
        public static final int res_7f100987 = 2131757447;
    }
}
