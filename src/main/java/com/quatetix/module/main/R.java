package com.quatetix.module.main;

public final class R {
  public static final class array {
    public static final int main_nav_label_items = 2130903040;

    private array() {
    }
  }

  public static final class color {
    public static final int main_tab_normal_color = 2131100145;

    public static final int main_tab_selected_color = 2131100146;

    private color() {
    }
  }

  public static final class drawable {
    public static final int main_shape_update_bg = 2131231156;

    public static final int main_shape_update_button_bg = 2131231157;

    private drawable() {
    }
  }

  public static final class id {
    public static final int easyNavigation = 2131296576;

    public static final int iv_close = 2131296675;

    public static final int iv_top_bg = 2131296696;

    public static final int iv_update_bg = 2131296698;

    public static final int tv_new_version_content = 2131297735;

    public static final int tv_new_version_label = 2131297736;

    public static final int tv_update = 2131297760;

    private id() {
    }
  }

  public static final class layout {
    public static final int main_activity_main = 2131493146;

    public static final int main_dialog_update_tip = 2131493147;

    public static final int main_layout_bottom_navigation = 2131493148;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int ic_close = 2131558413;

    public static final int tab_follow_normal = 2131558450;

    public static final int tab_follow_selected = 2131558451;

    public static final int tab_mine_normal = 2131558452;

    public static final int tab_mine_selected = 2131558453;

    public static final int tab_theatre_normal = 2131558454;

    public static final int tab_theatre_selected = 2131558455;

    public static final int update_top_bg = 2131558456;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int main_nav_follow_playlet = 2131755254;

    public static final int main_nav_home = 2131755255;

    public static final int main_nav_mine = 2131755256;

    public static final int main_update = 2131755259;

    public static final int main_update_tip = 2131755260;

    private string() {
    }
  }
}
