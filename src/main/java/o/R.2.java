package o;

/**
 * Resource ids used by this package.
 */
public final class R {
  /**
   * Color resources.
   */
  public static final class color {
    public final static int color1 = 2131099738;
  }

  /**
   * Drawable resources.
   */
  public static final class drawable {
    public final static int drawable1 = 2131230972;
    public final static int drawable2 = 2131230966;
  }

  /**
   * Resource IDs.
   */
  public static final class id {
    public final static int id1 = 2131296903;
    public final static int id2 = 2131296862;
    public final static int id3 = 2131298431;
    public final static int id4 = 2131296863;
    public final static int id5 = 2131296861;
    public final static int id6 = 2131296679;
  }

  /**
   * Layout resources.
   */
  public static final class layout {
    public final static int layout1 = 2131493035;
    public final static int layout2 = 2131493036;
    public final static int layout3 = 2131493033;
    public final static int layout4 = 2131493034;
  }

  /**
   * String resources.
   */
  public static final class string {
    public final static int string1 = 2131755605;
    public final static int string2 = 2131755602;
    public final static int string3 = 2131755622;
    public final static int string4 = 2131755623;
    public final static int string5 = 2131755621;
    public final static int string6 = 2131755608;
    public final static int string7 = 2131755604;
  }

  /**
   * Style resources.
   */
  public static final class style {
    public final static int style1 = 2131821148;
    public final static int style2 = 2131821146;
    public final static int style3 = 2131821145;
  }
}
