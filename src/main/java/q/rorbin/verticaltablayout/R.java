package q.rorbin.verticaltablayout;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int indicator_color = 0x7f04021c;

    public static final int indicator_corners = 0x7f04021d;

    public static final int indicator_gravity = 0x7f04021e;

    public static final int indicator_width = 0x7f04021f;

    public static final int tab_height = 0x7f0405ae;

    public static final int tab_margin = 0x7f0405af;

    public static final int tab_mode = 0x7f0405b0;
  }

  public static final class color {
    private color() {}

    public static final int colorAccent = 0x7f060056;

    public static final int colorPrimary = 0x7f060059;

    public static final int colorPrimaryDark = 0x7f06005a;
  }

  public static final class drawable {
    private drawable() {}

    public static final int man_01_none = 0x7f080221;

    public static final int man_01_pressed = 0x7f080222;

    public static final int man_02_none = 0x7f080223;

    public static final int man_02_pressed = 0x7f080224;

    public static final int man_03_none = 0x7f080225;

    public static final int man_03_pressed = 0x7f080226;

    public static final int man_04_none = 0x7f080227;

    public static final int man_04_pressed = 0x7f080228;
  }

  public static final class id {
    private id() {}

    public static final int fill = 0x7f0901dc;

    public static final int fixed = 0x7f0901e9;

    public static final int left = 0x7f0903b9;

    public static final int right = 0x7f09056e;

    public static final int scrollable = 0x7f0905d7;
  }

  public static final class layout {
    private layout() {}

    public static final int item_qtabview = 0x7f0c01d8;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f110032;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] VerticalTabLayout = {
      0x7f04021c, 0x7f04021d, 0x7f04021e, 0x7f04021f, 0x7f0405ae, 0x7f0405af, 0x7f0405b0
    };

    public static final int VerticalTabLayout_indicator_color = 0;

    public static final int VerticalTabLayout_indicator_corners = 1;

    public static final int VerticalTabLayout_indicator_gravity = 2;

    public static final int VerticalTabLayout_indicator_width = 3;

    public static final int VerticalTabLayout_tab_height = 4;

    public static final int VerticalTabLayout_tab_margin = 5;

    public static final int VerticalTabLayout_tab_mode = 6;
  }
}
