package o;

public final class R {

  public static final class attr {
    public static final int first = 2130969326;
  }

  public static final class bool {
    public static final int second = 2131034123;
    public static final int first = 2131034122;
  }

  public static final class color {
    public static final int first = 2131099772;
    public static final int third = 2131099774;
    public static final int second = 2131099773;
  }

  public static final class drawable {
    public static final int first = 2131165368;
    public static final int second = 2131165369;
  }

  public static final class integer {
    public static final int first = 2131361808;
  }

  public static final class Styleable {
    public static final int zero = 0;
    public static final int six = 6;
    public static final int four = 4;
    public static final int seven = 7;
    public static final int eight = 8;
    public static final int five = 5;
    public static final int one = 1;
    public static final int three = 3;
    public static final int two = 2;

    public static final int[] first = {
      16842948, 16842964, 2130968698, 2130968883,
      2130969108, 2130969130, 2130969173, 2130969208, 2130969209
    };

    public static final int[] second = {
      16842964, 2130968698, 2130968910, 2130969029, 2130969162, 2130969209, 2130969321
    };

    public static final int[] third = {
      16842901, 16842904, 16842964, 2130968725, 2130968901, 2130968902,
      2130968903, 2130968904, 2130968905, 2130968906, 2130969027, 2130969161, 2130969162, 2130969296,
      2130969306
    };

    public static final int[] fourth = {
      16842964, 2130968875, 2130968876, 2130968877, 2130969162
    };

    public static final int[] fifth = {
      2130969326, 2130969327, 2130969328, 2130969329,
      2130969330, 2130969331
    };
  }
}
