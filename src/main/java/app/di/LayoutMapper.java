/*
 * Static lookup from layout resource paths of the form "layout/<name>_0" to the matching R.layout
 * ids, filled once when the class loads.
 */
package app.di;

import com.melrovik.tobilaphone.mobile.android.R;

import java.util.HashMap;

/**
 * Maps layout paths to their layout IDs.
 */
 public abstract class LayoutMapper {

  /**
   * An initial capacity of 23 makes HashMap allocate a 32-slot table with a resize threshold of 24
   * at the default 0.75 load factor. The 23 entries below therefore fit without a rehash, and a
   * 25th entry would trigger one.
   */
  public static final HashMap<String, Integer> layoutIdByPath = new HashMap<>(23);
  static {
    // Lookups match the exact string, so a path that is not listed here, such as one ending in _1,
    // gets null from HashMap.get.
    layoutIdByPath.put("layout/activity_app_info_0", R.layout.activity_app_info);
    layoutIdByPath.put("layout/activity_bug_report_0", R.layout.activity_bug_report);
    layoutIdByPath.put("layout/activity_function_request_0", R.layout.activity_function_request);
    layoutIdByPath.put("layout/activity_main_0", R.layout.activity_main);
    layoutIdByPath.put("layout/activity_setting_0", R.layout.activity_setting);
    layoutIdByPath.put("layout/activity_sms_detail_0", R.layout.activity_sms_detail);
    layoutIdByPath.put("layout/drawer_header_0", R.layout.drawer_header);
    layoutIdByPath.put("layout/drawer_menu_row_0", R.layout.drawer_menu_row);
    layoutIdByPath.put("layout/fragment_histories_0", R.layout.fragment_histories);
    layoutIdByPath.put("layout/history_0", R.layout.history);
    layoutIdByPath.put("layout/history_child_row_0", R.layout.history_child_row);
    layoutIdByPath.put("layout/history_detail_0", R.layout.history_detail);
    layoutIdByPath.put("layout/history_detail_row_0", R.layout.history_detail_row);
    layoutIdByPath.put("layout/history_junk_sms_0", R.layout.history_junk_sms);
    layoutIdByPath.put("layout/history_row_0", R.layout.history_row);
    layoutIdByPath.put("layout/home_view_0", R.layout.home_view);
    layoutIdByPath.put("layout/junk_sms_list_item_0", R.layout.junk_sms_list_item);
    layoutIdByPath.put("layout/login_0", R.layout.login);
    layoutIdByPath.put("layout/my_list_0", R.layout.my_list);
    layoutIdByPath.put("layout/my_list_item_0", R.layout.my_list_item);
    layoutIdByPath.put("layout/news_list_item_0", R.layout.news_list_item);
    layoutIdByPath.put("layout/register_my_list_number_0", R.layout.register_my_list_number);
    layoutIdByPath.put("layout/sms_detail_row_0", R.layout.sms_detail_row);
  }
}
