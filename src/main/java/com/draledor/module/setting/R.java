package com.draledor.module.setting;

public final class R {
  public static final class color {
    private color() {}

    public static final int setting_cache_text_color=0x7f0602be;

    public static final int setting_divide_line_color=0x7f0602bf;

    public static final int setting_item_title_color=0x7f0602c0;

    public static final int setting_quit_login_bg_color=0x7f0602c1;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ic_launcher_background=0x7f0800dd;

    public static final int ic_launcher_foreground=0x7f0800de;

    public static final int setting_shape_quit_login_bg=0x7f080201;
  }

  public static final class id {
    private id() {}

    public static final int iv_app_icon=0x7f09019f;

    public static final int rl_about_root=0x7f0904c8;

    public static final int rl_account_manage_root=0x7f0904c9;

    public static final int rl_privacy_policy_root=0x7f0904cf;

    public static final int rl_private_root=0x7f0904d0;

    public static final int rl_qq_root=0x7f0904d2;

    public static final int rl_user_agreement_root=0x7f0904d3;

    public static final int rl_version_root=0x7f0904d4;

    public static final int tv_cache_size=0x7f0905a3;

    public static final int tv_clear_cache=0x7f0905aa;

    public static final int tv_switch_login=0x7f0905db;

    public static final int tv_version=0x7f0905e6;
  }

  public static final class layout {
    private layout() {}

    public static final int setting_activity_about=0x7f0c017b;

    public static final int setting_activity_main_layout=0x7f0c017c;

    public static final int setting_activity_privacy_agreement=0x7f0c017d;

    public static final int setting_contact_customer_layout=0x7f0c017e;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher=0x7f0d0013;

    public static final int ic_launcher_round=0x7f0d0014;

    public static final int ic_logo=0x7f0d0015;
  }

  public static final class string {
    private string() {}

    public static final int setting_about_us=0x7f1001f9;

    public static final int setting_account_manage=0x7f1001fa;

    public static final int setting_clear_cache=0x7f1001fb;

    public static final int setting_clear_cache_success=0x7f1001fc;

    public static final int setting_customer=0x7f1001fd;

    public static final int setting_customer_content=0x7f1001fe;

    public static final int setting_privacy_agreement=0x7f1001ff;

    public static final int setting_privacy_policy=0x7f100200;

    public static final int setting_quit_login=0x7f100201;

    public static final int setting_user_agreement=0x7f100202;

    public static final int setting_watch_video=0x7f100203;

    public static final int setting_watch_video_content=0x7f100204;
  }

  public static final class style {
    private style() {}

    public static final int Theme_PlayletApp=0x7f11029b;
  }
}
