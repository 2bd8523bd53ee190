/*
 * Maps this module's layout resource ids to their generated binding classes for the data binding
 * runtime. getDataBinder turns a resource id into a local constant from 1 to 11 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag string and builds the matching
 * binding class. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup. collectDependencies lists the mappers of the libraries this module builds
 * on. The constants, both tables and the switch must be updated together when a layout is added.
 */
package com.quatetix.module.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.player.databinding.ListPlayerInfoViewBindingImpl;
import com.quatetix.module.player.databinding.PlayActivityVideoPlay2BindingImpl;
import com.quatetix.module.player.databinding.PlayActivityVideoPlayBindingImpl;
import com.quatetix.module.player.databinding.PlayDialogChargeLayoutBindingImpl;
import com.quatetix.module.player.databinding.PlayDialogVideoEndRecommendLayoutBindingImpl;
import com.quatetix.module.player.databinding.PlayDialogVideoSelectedLayoutBindingImpl;
import com.quatetix.module.player.databinding.PlayFragmentPlayListLayoutBindingImpl;
import com.quatetix.module.player.databinding.PlayFragmentPlayListLayoutV2BindingImpl;
import com.quatetix.module.player.databinding.PlayFragmentVideoListLayoutBindingImpl;
import com.quatetix.module.player.databinding.PlayItemVideoEndRecommendLayoutBindingImpl;
import com.quatetix.module.player.databinding.PlayItemVideoListLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not handled here.
   */
  private static final int LAYOUT_LISTPLAYERINFOVIEW = 1;

  private static final int LAYOUT_PLAYACTIVITYVIDEOPLAY = 2;

  private static final int LAYOUT_PLAYACTIVITYVIDEOPLAY2 = 3;

  private static final int LAYOUT_PLAYDIALOGCHARGELAYOUT = 4;

  private static final int LAYOUT_PLAYDIALOGVIDEOENDRECOMMENDLAYOUT = 5;

  private static final int LAYOUT_PLAYDIALOGVIDEOSELECTEDLAYOUT = 6;

  private static final int LAYOUT_PLAYFRAGMENTPLAYLISTLAYOUT = 7;

  private static final int LAYOUT_PLAYFRAGMENTPLAYLISTLAYOUTV2 = 8;

  private static final int LAYOUT_PLAYFRAGMENTVIDEOLISTLAYOUT = 9;

  private static final int LAYOUT_PLAYITEMVIDEOENDRECOMMENDLAYOUT = 10;

  private static final int LAYOUT_PLAYITEMVIDEOLISTLAYOUT = 11;

  /**
   * Sized for the 11 layouts put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_player_info_view, LAYOUT_LISTPLAYERINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_activity_video_play, LAYOUT_PLAYACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_activity_video_play_2, LAYOUT_PLAYACTIVITYVIDEOPLAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_dialog_charge_layout, LAYOUT_PLAYDIALOGCHARGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_dialog_video_end_recommend_layout, LAYOUT_PLAYDIALOGVIDEOENDRECOMMENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_dialog_video_selected_layout, LAYOUT_PLAYDIALOGVIDEOSELECTEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_fragment_play_list_layout, LAYOUT_PLAYFRAGMENTPLAYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_fragment_play_list_layout_v2, LAYOUT_PLAYFRAGMENTPLAYLISTLAYOUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_fragment_video_list_layout, LAYOUT_PLAYFRAGMENTVIDEOLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_item_video_end_recommend_layout, LAYOUT_PLAYITEMVIDEOENDRECOMMENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_item_video_list_layout, LAYOUT_PLAYITEMVIDEOLISTLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 4 matches the four dependency mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quatetix.lib.common.DataBinderMapperImpl());
    result.add(new com.quatetix.player.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from outside this module yields 0, skips the switch and reaches the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag means the view did not come from a data binding layout, or its tag was cleared,
      // so no binding class can be chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LISTPLAYERINFOVIEW: {
          // The tag must equal the exact generated string. Any other tag on a known layout id
          // throws IllegalArgumentException instead of building the wrong binding.
          if ("layout/list_player_info_view_0".equals(tag)) {
            return new ListPlayerInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_player_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYACTIVITYVIDEOPLAY: {
          if ("layout/play_activity_video_play_0".equals(tag)) {
            return new PlayActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYACTIVITYVIDEOPLAY2: {
          if ("layout/play_activity_video_play_2_0".equals(tag)) {
            return new PlayActivityVideoPlay2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_activity_video_play_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYDIALOGCHARGELAYOUT: {
          if ("layout/play_dialog_charge_layout_0".equals(tag)) {
            return new PlayDialogChargeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_dialog_charge_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYDIALOGVIDEOENDRECOMMENDLAYOUT: {
          if ("layout/play_dialog_video_end_recommend_layout_0".equals(tag)) {
            return new PlayDialogVideoEndRecommendLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_dialog_video_end_recommend_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYDIALOGVIDEOSELECTEDLAYOUT: {
          if ("layout/play_dialog_video_selected_layout_0".equals(tag)) {
            return new PlayDialogVideoSelectedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_dialog_video_selected_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYFRAGMENTPLAYLISTLAYOUT: {
          if ("layout/play_fragment_play_list_layout_0".equals(tag)) {
            return new PlayFragmentPlayListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_fragment_play_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYFRAGMENTPLAYLISTLAYOUTV2: {
          if ("layout/play_fragment_play_list_layout_v2_0".equals(tag)) {
            return new PlayFragmentPlayListLayoutV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_fragment_play_list_layout_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYFRAGMENTVIDEOLISTLAYOUT: {
          if ("layout/play_fragment_video_list_layout_0".equals(tag)) {
            return new PlayFragmentVideoListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_fragment_video_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYITEMVIDEOENDRECOMMENDLAYOUT: {
          if ("layout/play_item_video_end_recommend_layout_0".equals(tag)) {
            return new PlayItemVideoEndRecommendLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_item_video_end_recommend_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYITEMVIDEOLISTLAYOUT: {
          if ("layout/play_item_video_list_layout_0".equals(tag)) {
            return new PlayItemVideoListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_item_video_list_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // No case here builds a binding from several root views, so after the tag check this method
    // always returns null or throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is not in the table also yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, as "_all"; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps binding resource ids to their names; only the whole-binding id 0 is listed.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from generated tag string to layout resource id, holding the same 11 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/list_player_info_view_0", R.layout.list_player_info_view);
      sKeys.put("layout/play_activity_video_play_0", R.layout.play_activity_video_play);
      sKeys.put("layout/play_activity_video_play_2_0", R.layout.play_activity_video_play_2);
      sKeys.put("layout/play_dialog_charge_layout_0", R.layout.play_dialog_charge_layout);
      sKeys.put("layout/play_dialog_video_end_recommend_layout_0", R.layout.play_dialog_video_end_recommend_layout);
      sKeys.put("layout/play_dialog_video_selected_layout_0", R.layout.play_dialog_video_selected_layout);
      sKeys.put("layout/play_fragment_play_list_layout_0", R.layout.play_fragment_play_list_layout);
      sKeys.put("layout/play_fragment_play_list_layout_v2_0", R.layout.play_fragment_play_list_layout_v2);
      sKeys.put("layout/play_fragment_video_list_layout_0", R.layout.play_fragment_video_list_layout);
      sKeys.put("layout/play_item_video_end_recommend_layout_0", R.layout.play_item_video_end_recommend_layout);
      sKeys.put("layout/play_item_video_list_layout_0", R.layout.play_item_video_list_layout);
    }
  }
}
