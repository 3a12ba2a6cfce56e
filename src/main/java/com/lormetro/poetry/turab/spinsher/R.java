package com.lormetro.poetry.turab.spinsher;

public final class R {
  private R() {
  }

  public static final class array {
    public static int poetry_content = 2130903041;
    public static int poetry_titles = 2130903042;

    private array() {
    }
  }

  public static final class color {
    public static int black = 2131099650;
    public static int ic_launcher_background = 2131099675;
    public static int purple_200 = 2131099678;
    public static int purple_500 = 2131099679;
    public static int purple_700 = 2131099680;
    public static int teal_200 = 2131099681;
    public static int teal_700 = 2131099682;
    public static int white = 2131099685;

    private color() {
    }
  }

  public static final class drawable {
    public static int baseline_arrow_back_24 = 2131230859;
    public static int copy_icon = 2131230744;
    public static int dark_icon = 2131230745;
    public static int download_icon_filled = 2131230746;
    public static int ic_launcher_background = 2131230836;
    public static int ic_launcher_foreground = 2131230837;
    public static int ic_pause = 2131230838;
    public static int ic_play = 2131230839;
    public static int light_icon = 2131230840;
    public static int okay_button = 2131230856;
    public static int theme_icon = 2131230857;
    public static int turab = 2131230858;

    private drawable() {
    }
  }

  public static final class font {
    public static int pdms_mehran = 2131296256;

    private font() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131558400;
    public static int ic_launcher_foreground = 2131558401;
    public static int ic_launcher_round = 2131558402;

    private mipmap() {
    }
  }

  public static final class string {
    public static int app_name = 2131755009;
    public static int default_web_client_id = 2131755040;
    public static int drawer_item_favourite = 2131755182;
    public static int drawer_item_home = 2131755181;
    public static int drawer_item_settings = 2131755183;
    public static int favourites_screen_top_app_bar_text = 2131755184;
    public static int firebase_database_url = 2131755097;
    public static int gcm_defaultSenderId = 2131755098;
    public static int get_started_label = 2131755099;
    public static int google_api_key = 2131755100;
    public static int google_app_id = 2131755101;
    public static int google_crash_reporting_api_key = 2131755102;
    public static int google_storage_bucket = 2131755103;
    public static int poet_name = 2131755179;
    public static int project_id = 2131755180;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_SpinSher = 2131820587;

    private style() {
    }
  }

  public static final class xml {
    public static int backup_rules = 2131951616;
    public static int data_extraction_rules = 2131951617;

    private xml() {
    }
  }
}
