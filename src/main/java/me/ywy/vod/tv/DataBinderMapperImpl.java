/*
 * Turns layout resource ids and layout tag strings into binding objects for the app's data-bound
 * layouts, and turns integer binding ids back into their names. Three lookup tables drive it:
 * resourceToLayoutId turns a resource id into a small index from 1 to 41; getDataBinder switches
 * on that index and checks the root view's tag before building the matching binding class;
 * LayoutIdHolder.layoutIds maps the same tag strings back to resource ids for getLayoutId.
 * BrIdHolder.brNames backs convertBrIdToString. Ids and tags outside these tables give null or 0,
 * and collectDependencies supplies three further mappers.
 */
package me.ywy.vod.tv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.base.ActivityDetailBinding;
import androidx.base.ActivityHomeBinding;
import androidx.base.ActivityLiveBinding;
import androidx.base.ActivitySearchBinding;
import androidx.base.ActivitySettingsBinding;
import androidx.base.ActivitySiteBinding;
import androidx.base.DialogAboutBinding;
import androidx.base.DialogApiConfigInputBinding;
import androidx.base.DialogMsgBinding;
import androidx.base.DialogRemoteSearchBinding;
import androidx.base.DialogSelectBinding;
import androidx.base.DialogSelectSiteBinding;
import androidx.base.DialogWelcomeBinding;
import androidx.base.DialogXwalkInitBinding;
import androidx.base.FragmentOtherSettingBinding;
import androidx.base.FragmentSiteVodBinding;
import androidx.base.ItemDetailEpisodeBinding;
import androidx.base.ItemDetailEpisodeFlagBinding;
import androidx.base.ItemDetailEpisodeGroupBinding;
import androidx.base.ItemDetailParseUrlBinding;
import androidx.base.ItemDetailSearchVodBinding;
import androidx.base.ItemDetailSearchWordBinding;
import androidx.base.ItemDialogSelectBinding;
import androidx.base.ItemHistoryApiConfigIdBinding;
import androidx.base.ItemHomeHeaderBinding;
import androidx.base.ItemHomeMenuBinding;
import androidx.base.ItemHomeTitleBinding;
import androidx.base.ItemHomeVodBinding;
import androidx.base.ItemHomeVodRecordBinding;
import androidx.base.ItemHomeVodRecordTitleBinding;
import androidx.base.ItemLiveChannelBinding;
import androidx.base.ItemLiveGroupBinding;
import androidx.base.ItemSearchPinyinBinding;
import androidx.base.ItemSearchVodBinding;
import androidx.base.ItemSearchWordBinding;
import androidx.base.ItemSettingMenuBinding;
import androidx.base.ItemSiteCategoryBinding;
import androidx.base.ItemSiteFilterClassBinding;
import androidx.base.ItemSiteSetDialogBinding;
import androidx.base.ItemSiteShowFilterBinding;
import androidx.base.ItemSiteVodBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rfys.tv.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in three places that must agree: a resourceToLayoutId entry giving its
 * index, a switch case on that index in getDataBinder that checks its tag, and a LayoutIdHolder
 * entry mapping that same tag to the same resource. Adding or removing a layout means editing all
 * three, or lookups for it will return null or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal index used by getDataBinder.
  public static final SparseIntArray resourceToLayoutId = new SparseIntArray(41);

  static {
    // Indices start at 1. getDataBinder treats 0, which SparseIntArray.get returns for an absent
    // key, as "not one of these layouts", so no entry may use 0. The 41 entries match the initial
    // capacity given above.
    resourceToLayoutId.put(R.layout.layout001d, 1);
    resourceToLayoutId.put(R.layout.layout001e, 2);
    resourceToLayoutId.put(R.layout.layout001f, 3);
    resourceToLayoutId.put(R.layout.layout0020, 4);
    resourceToLayoutId.put(R.layout.layout0021, 5);
    resourceToLayoutId.put(R.layout.layout0022, 6);
    // The resource names jump here, from layout0022 to layout003b, but the indices keep counting
    // by one. The switch only cares about the index, not the resource value.
    resourceToLayoutId.put(R.layout.layout003b, 7);
    resourceToLayoutId.put(R.layout.layout003c, 8);
    resourceToLayoutId.put(R.layout.layout003e, 9);
    resourceToLayoutId.put(R.layout.layout003f, 10);
    resourceToLayoutId.put(R.layout.layout0040, 11);
    resourceToLayoutId.put(R.layout.layout0041, 12);
    resourceToLayoutId.put(R.layout.layout0042, 13);
    resourceToLayoutId.put(R.layout.layout0043, 14);
    // Another jump in resource names, from layout0043 to layout004d. Index 15 still follows 14,
    // and case 15 in getDataBinder is the one that handles this resource.
    resourceToLayoutId.put(R.layout.layout004d, 15);
    resourceToLayoutId.put(R.layout.layout004e, 16);
    resourceToLayoutId.put(R.layout.layout004f, 17);
    resourceToLayoutId.put(R.layout.layout0050, 18);
    resourceToLayoutId.put(R.layout.layout0051, 19);
    resourceToLayoutId.put(R.layout.layout0052, 20);
    resourceToLayoutId.put(R.layout.layout0053, 21);
    resourceToLayoutId.put(R.layout.layout0054, 22);
    resourceToLayoutId.put(R.layout.layout0055, 23);
    resourceToLayoutId.put(R.layout.layout0056, 24);
    resourceToLayoutId.put(R.layout.layout0057, 25);
    resourceToLayoutId.put(R.layout.layout0058, 26);
    resourceToLayoutId.put(R.layout.layout0059, 27);
    resourceToLayoutId.put(R.layout.layout005a, 28);
    resourceToLayoutId.put(R.layout.layout005b, 29);
    resourceToLayoutId.put(R.layout.layout005c, 30);
    resourceToLayoutId.put(R.layout.layout005d, 31);
    resourceToLayoutId.put(R.layout.layout005e, 32);
    resourceToLayoutId.put(R.layout.layout005f, 33);
    resourceToLayoutId.put(R.layout.layout0060, 34);
    resourceToLayoutId.put(R.layout.layout0061, 35);
    resourceToLayoutId.put(R.layout.layout0062, 36);
    resourceToLayoutId.put(R.layout.layout0063, 37);
    // The resource names skip from layout0063 to layout0065 while the index goes from 37 to 38.
    // The tag checked for index 38 is "layout/item_site_filter_class_0".
    resourceToLayoutId.put(R.layout.layout0065, 38);
    resourceToLayoutId.put(R.layout.layout0066, 39);
    resourceToLayoutId.put(R.layout.layout0067, 40);
    // Index 41 is the highest value in this table, and case 41 is the last case in getDataBinder.
    resourceToLayoutId.put(R.layout.layout0068, 41);
  }

  /**
   * Returns three more mappers: one from the data binding base-adapters package and two from other
   * library packages. A new list and new mapper instances are made on every call, and the list
   * capacity of 3 equals the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is turned into an index
   * through resourceToLayoutId. An id missing from the table gives 0, and the method returns null
   * without reading the view. For a known id, the root view's tag must equal the tag string paired
   * with that layout, or the method throws. Example: R.layout.layout001d gives index 1, so case 1
   * requires the tag "layout/activity_detail_0" and returns new ActivityDetailBinding(component,
   * view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = resourceToLayoutId.get(layoutId);
    // The greater-than-zero test means an id from outside this table yields null rather than an
    // exception, and no view tag is read for it.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. A known layout whose view has no tag throws
      // RuntimeException here, before the switch. A tag that is present but different throws
      // IllegalArgumentException inside its case instead.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It calls equals on the expected string literal, so a tag
      // that is not a String simply fails to match. On a match it constructs the binding;
      // otherwise it throws with the received tag in the message. No case falls through to the
      // next.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_live_0".equals(tag)) {
            return new ActivityLiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_site_0".equals(tag)) {
            return new ActivitySiteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_site is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_about_0".equals(tag)) {
            return new DialogAboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_about is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_api_config_input_0".equals(tag)) {
            return new DialogApiConfigInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_api_config_input is invalid. Received: " + tag);
        }
        // Index 9 pairs with resource layout003e, and the tag "layout/dialog_msg_0" checked here
        // is the key that LayoutIdHolder maps to that same resource.
        case  9: {
          if ("layout/dialog_msg_0".equals(tag)) {
            return new DialogMsgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_msg is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_remote_search_0".equals(tag)) {
            return new DialogRemoteSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remote_search is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_select_0".equals(tag)) {
            return new DialogSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_select_site_0".equals(tag)) {
            return new DialogSelectSiteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_site is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_welcome_0".equals(tag)) {
            return new DialogWelcomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welcome is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/dialog_xwalk_init_0".equals(tag)) {
            return new DialogXwalkInitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_xwalk_init is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_other_setting_0".equals(tag)) {
            return new FragmentOtherSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_setting is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_site_vod_0".equals(tag)) {
            return new FragmentSiteVodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_vod is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_detail_episode_0".equals(tag)) {
            return new ItemDetailEpisodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_episode is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_detail_episode_flag_0".equals(tag)) {
            return new ItemDetailEpisodeFlagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_episode_flag is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_detail_episode_group_0".equals(tag)) {
            return new ItemDetailEpisodeGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_episode_group is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_detail_parse_url_0".equals(tag)) {
            return new ItemDetailParseUrlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_parse_url is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_detail_search_vod_0".equals(tag)) {
            return new ItemDetailSearchVodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_search_vod is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_detail_search_word_0".equals(tag)) {
            return new ItemDetailSearchWordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_search_word is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_dialog_select_0".equals(tag)) {
            return new ItemDialogSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_select is invalid. Received: " + tag);
        }
        // This tag string is not derived from the binding class name. It must stay identical,
        // character for character, to the matching key in LayoutIdHolder, or getLayoutId and this
        // check will disagree.
        case  24: {
          if ("layout/item_hisotry_api_config_id_0".equals(tag)) {
            return new ItemHistoryApiConfigIdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hisotry_api_config_id is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_home_header_0".equals(tag)) {
            return new ItemHomeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_home_menu_0".equals(tag)) {
            return new ItemHomeMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_home_title_0".equals(tag)) {
            return new ItemHomeTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_title is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_home_vod_0".equals(tag)) {
            return new ItemHomeVodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_vod is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_home_vod_record_0".equals(tag)) {
            return new ItemHomeVodRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_vod_record is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_home_vod_record_title_0".equals(tag)) {
            return new ItemHomeVodRecordTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_vod_record_title is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_live_channel_0".equals(tag)) {
            return new ItemLiveChannelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_channel is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_live_group_0".equals(tag)) {
            return new ItemLiveGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_group is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_search_pinyin_0".equals(tag)) {
            return new ItemSearchPinyinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_pinyin is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_search_vod_0".equals(tag)) {
            return new ItemSearchVodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_vod is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_search_word_0".equals(tag)) {
            return new ItemSearchWordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_word is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_setting_menu_0".equals(tag)) {
            return new ItemSettingMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_menu is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_site_category_0".equals(tag)) {
            return new ItemSiteCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_site_category is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_site_filter_class_0".equals(tag)) {
            return new ItemSiteFilterClassBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_site_filter_class is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_site_set_dialog_0".equals(tag)) {
            return new ItemSiteSetDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_site_set_dialog is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_site_show_filter_0".equals(tag)) {
            return new ItemSiteShowFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_site_show_filter is invalid. Received: " + tag);
        }
        // Case 41 is the last case. An index with no case would leave the switch and reach the
        // return null below, but the table above produces only indices 1 to 41.
        case  41: {
          if ("layout/item_site_vod_0".equals(tag)) {
            return new ItemSiteVodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_site_vod is invalid. Received: " + tag);
        }
      }
    }
    // Reached for resource ids missing from resourceToLayoutId, which give index 0. No exception
    // is thrown for them.
    return null;
  }

  /**
   * Array form of getDataBinder. A null or empty array returns null before any lookup. For a
   * layout id in the table, only views[0]'s tag is read, and a null tag throws RuntimeException.
   * The switch has no cases, so every call that passes the tag check returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = resourceToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No index from 1 to 41 has a case here. Control always leaves the switch and reaches the
      // return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Works as the inverse of the tag check in getDataBinder. It returns the layout resource id
   * stored for an exact tag string, or 0 when the tag is null or not a key. Example:
   * "layout/item_site_vod_0" gives R.layout.layout0068, which resourceToLayoutId maps to index 41.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. The map holds no null key, so looking it up would give the
    // same answer.
    if (tag == null) {
      return 0;
    }
    // The first call here causes Java to run LayoutIdHolder's static initializer, so the map is
    // built only once a tag lookup is actually made. The result is held as an Integer because
    // returning a missing value straight as int would throw NullPointerException on unboxing.
    final Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding id; for example, 26 gives "name". SparseArray.get yields
   * null for any id outside 0 to 60, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The first call here causes Java to initialize BrIdHolder and fill brNames. Later calls only
    // read the map.
    String tmpVal = BrIdHolder.brNames.get(id);
    return tmpVal;
  }

  /**
   * Abstract class with only static members, used to hold brNames. Java initializes it when
   * brNames is first accessed, so the 61-entry table is filled lazily, on the first
   * convertBrIdToString call.
   */
  public abstract static class BrIdHolder {
    public static final SparseArray<String> brNames = new SparseArray<String>(61);
    static {
          // Id 0 is "_all", the data binding library's id for all properties. Ids 1 to 60 follow
          // with no gaps, with names sorted in character-code order, so "searchWord" comes before
          // "searching". That gives 61 entries, matching the capacity.
          brNames.put(0, "_all");
          brNames.put(1, "adapter");
          brNames.put(2, "apiConfigId");
          brNames.put(3, "apiId");
          brNames.put(4, "archName");
          brNames.put(5, "ch");
          brNames.put(6, "channelInfo");
          brNames.put(7, "channelName");
          brNames.put(8, "channelNum");
          brNames.put(9, "channelUrl");
          brNames.put(10, "currentTime");
          brNames.put(11, "debugOpen");
          brNames.put(12, "devMode");
          brNames.put(13, "episodeName");
          brNames.put(14, "filter");
          brNames.put(15, "flagName");
          brNames.put(16, "groupName");
          brNames.put(17, "historyCount");
          brNames.put(18, "homeSiteName");
          brNames.put(19, "ijkPlayerCodec");
          brNames.put(20, "inputChannel");
          brNames.put(21, "menuClick");
          brNames.put(22, "menuIcon");
          brNames.put(23, "menuId");
          brNames.put(24, "menuName");
          brNames.put(25, "msg");
          brNames.put(26, "name");
          brNames.put(27, "noStr");
          brNames.put(28, "onClick");
          brNames.put(29, "onItemListener");
          brNames.put(30, "parse");
          brNames.put(31, "pasteId");
          brNames.put(32, "picUrl");
          brNames.put(33, "playerName");
          brNames.put(34, "playerRenderType");
          brNames.put(35, "playerType");
          brNames.put(36, "reDown");
          brNames.put(37, "remoteAddress");
          brNames.put(38, "searchWord");
          brNames.put(39, "searching");
          brNames.put(40, "settingItemClick");
          brNames.put(41, "showNo");
          brNames.put(42, "showYes");
          brNames.put(43, "testChannelStatus");
          brNames.put(44, "titleName");
          brNames.put(45, "titleStr");
          brNames.put(46, "useXwalk");
          brNames.put(47, "version");
          brNames.put(48, "vodActor");
          brNames.put(49, "vodArea");
          brNames.put(50, "vodDesc");
          brNames.put(51, "vodDirector");
          brNames.put(52, "vodInfo");
          brNames.put(53, "vodLang");
          brNames.put(54, "vodName");
          brNames.put(55, "vodRemark");
          brNames.put(56, "vodSite");
          brNames.put(57, "vodType");
          brNames.put(58, "vodYear");
          brNames.put(59, "word");
          brNames.put(60, "yesStr");
    }
  }

  /**
   * Uses the same lazy holder pattern as BrIdHolder. Its 41 keys are the tag strings checked by
   * the cases of getDataBinder. Each key maps to the same resource id that resourceToLayoutId
   * gives that case's index.
   */
  public abstract static class LayoutIdHolder {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(41);
    static {
          // Entries follow index order, so this line pairs with case 1 and the last line pairs
          // with case 41. Keys are matched as exact, case-sensitive strings.
          layoutIds.put("layout/activity_detail_0", R.layout.layout001d);
          layoutIds.put("layout/activity_home_0", R.layout.layout001e);
          layoutIds.put("layout/activity_live_0", R.layout.layout001f);
          layoutIds.put("layout/activity_search_0", R.layout.layout0020);
          layoutIds.put("layout/activity_settings_0", R.layout.layout0021);
          layoutIds.put("layout/activity_site_0", R.layout.layout0022);
          layoutIds.put("layout/dialog_about_0", R.layout.layout003b);
          layoutIds.put("layout/dialog_api_config_input_0", R.layout.layout003c);
          layoutIds.put("layout/dialog_msg_0", R.layout.layout003e);
          layoutIds.put("layout/dialog_remote_search_0", R.layout.layout003f);
          layoutIds.put("layout/dialog_select_0", R.layout.layout0040);
          layoutIds.put("layout/dialog_select_site_0", R.layout.layout0041);
          layoutIds.put("layout/dialog_welcome_0", R.layout.layout0042);
          layoutIds.put("layout/dialog_xwalk_init_0", R.layout.layout0043);
          layoutIds.put("layout/fragment_other_setting_0", R.layout.layout004d);
          layoutIds.put("layout/fragment_site_vod_0", R.layout.layout004e);
          layoutIds.put("layout/item_detail_episode_0", R.layout.layout004f);
          layoutIds.put("layout/item_detail_episode_flag_0", R.layout.layout0050);
          layoutIds.put("layout/item_detail_episode_group_0", R.layout.layout0051);
          layoutIds.put("layout/item_detail_parse_url_0", R.layout.layout0052);
          layoutIds.put("layout/item_detail_search_vod_0", R.layout.layout0053);
          layoutIds.put("layout/item_detail_search_word_0", R.layout.layout0054);
          layoutIds.put("layout/item_dialog_select_0", R.layout.layout0055);
          // This key must match, character for character, the tag checked in case 24 and the tag
          // carried by the layout. Otherwise getLayoutId would return the resource id for a tag
          // that getDataBinder rejects, or the reverse.
          layoutIds.put("layout/item_hisotry_api_config_id_0", R.layout.layout0056);
          layoutIds.put("layout/item_home_header_0", R.layout.layout0057);
          layoutIds.put("layout/item_home_menu_0", R.layout.layout0058);
          layoutIds.put("layout/item_home_title_0", R.layout.layout0059);
          layoutIds.put("layout/item_home_vod_0", R.layout.layout005a);
          layoutIds.put("layout/item_home_vod_record_0", R.layout.layout005b);
          layoutIds.put("layout/item_home_vod_record_title_0", R.layout.layout005c);
          layoutIds.put("layout/item_live_channel_0", R.layout.layout005d);
          layoutIds.put("layout/item_live_group_0", R.layout.layout005e);
          layoutIds.put("layout/item_search_pinyin_0", R.layout.layout005f);
          layoutIds.put("layout/item_search_vod_0", R.layout.layout0060);
          layoutIds.put("layout/item_search_word_0", R.layout.layout0061);
          layoutIds.put("layout/item_setting_menu_0", R.layout.layout0062);
          layoutIds.put("layout/item_site_category_0", R.layout.layout0063);
          layoutIds.put("layout/item_site_filter_class_0", R.layout.layout0065);
          layoutIds.put("layout/item_site_set_dialog_0", R.layout.layout0066);
          layoutIds.put("layout/item_site_show_filter_0", R.layout.layout0067);
          // The last entry pairs with index 41 and case 41, which brings the map to the 41 entries
          // set as its initial capacity.
          layoutIds.put("layout/item_site_vod_0", R.layout.layout0068);
    }
  }
}
