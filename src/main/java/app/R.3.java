package app;

public final class R {

    public static final class attr {
        public static final int maxWidth = 2130968615;
    }

    public static final class dimen {
        public static final int smallSize = 2131165357;
        public static final int largeSize = 2131165356;
    }

    public static final class id {
        public static final int icon = 2131296323;
        public static final int text = 2131296324;
        public static final int image = 2131296325;
        public static final int footer = 2131296326;
        public static final int header = 2131296328;
        public static final int spinner = 2131296329;
        public static final int listView = 2131296330;
        public static final int toolbar = 2131296331;
        public static final int frame = 2131296332;
        public static final int address2View = 2131296333;
        public static final int caption = 2131296334;
        public static final int rootView = 2131296335;
        public static final int phoneView = 2131296337;
        public static final int scroll = 2131296336;
        public static final int nameView = 2131296340;
        public static final int orderNumber = 2131296339;
        public static final int labelView = 2131296338;
        public static final int progress = 2131296327;
        public static final int checkbox = 2131296345;
        public static final int title = 2131298993;
        public static final int titleView = 2131296343;
        public static final int container = 2131296322;
        public static final int button = 2131296321;
        public static final int content = 2131296316;
        public static final int view = 2131298990;
        public static final int tag = 2131296346;
        public static final int menu = 2131296341;
        public static final int edit = 2131296319;
        public static final int wrap = 2131298988;
        public static final int radio = 2131296342;
        public static final int option = 2131296344;
        public static final int iconView = 2131296318;
        public static final int row = 2131296347;
        public static final int group = 2131296317;
        public static final int divider = 2131298989;
        public static final int hint = 2131296320;
        public static final int tab = 2131298987;
        public static final int status = 2131296348;
        public static final int subtitle = 2131298992;
        public static final int stack = 2131298986;
        public static final int action = 2131298991;
    }

    public static final class styleable {
        public static final int[] textAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] layoutAttrs = {16843173, 16843551, 2130968615};
        public static final int wrapIndex = 2;
        public static final int frameIndex = 0;
        public static final int headerIndex = 1;
        public static final int listViewIndex = 1;
        public static final int[] itemAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968890, 2130968898, 2130968899, 2130968900, 2130969312};
        public static final int orderNumberIndex = 3;
        public static final int[] dividerAttrs = new int[]{16843173, 16844052};
        public static final int tagIndex = 8;
        public static final int stackIndex = 11;
        public static final int rootViewIndex = 5;
        public static final int buttonIndex = 6;
        public static final int[] paddingAttrs = {2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897};
        public static final int beginIndex = 0;
        public static final int subtitleIndex = 1;
        public static final int captionIndex = 2;
        public static final int rowIndex = 0;
        public static final int phoneViewIndex = 6;
        public static final int editIndex = 7;
        public static final int labelViewIndex = 3;
        public static final int nameViewIndex = 7;
        public static final int scrollIndex = 4;
        public static final int checkboxIndex = 5;
        public static final int contentIndex = 2;
        public static final int progressIndex = 8;
        public static final int textIndex = 0;
        public static final int statusIndex = 1;
        public static final int address2ViewIndex = 0;
        public static final int optionIndex = 3;
        public static final int groupIndex = 1;
        public static final int spinnerIndex = 4;
        public static final int imageIndex = 2;
        public static final int viewIndex = 10;
        public static final int actionIndex = 9;
        public static final int containerIndex = 5;
        public static final int hintIndex = 4;
        public static final int toolbarIndex = 9;
    }
}
