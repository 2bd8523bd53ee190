/*
 * Turns a layout resource id plus the tag on an inflated root view into the matching binding class
 * for six layouts. A resource id is first mapped to a local constant 1 to 6, and the view's tag is
 * then checked against the single tag string that layout accepts. getLayoutId runs the same
 * mapping from the tag side, and convertBrIdToString names binding ids. collectDependencies lists
 * three more mappers, which cover layouts outside this set.
 */
package com.quatetix.followplaylet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetix.followplaylet.databinding.FollowActivityMyFollowLayoutBindingImpl;
import com.quatetix.followplaylet.databinding.FollowActivityMyLikeBindingImpl;
import com.quatetix.followplaylet.databinding.FollowFragmentLayoutBindingImpl;
import com.quatetix.followplaylet.databinding.FollowItemMyFollowLayoutBindingImpl;
import com.quatetix.followplaylet.databinding.FollowItemMyLikeBindingImpl;
import com.quatetix.followplaylet.databinding.FollowItemRecentWatchHorizontalLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local constants are the switch labels in getDataBinder and must stay distinct and above
   * 0, because 0 means "not one of ours".
   */
  private static final int LAYOUT_FOLLOWACTIVITYMYFOLLOWLAYOUT = 1;

  private static final int LAYOUT_FOLLOWACTIVITYMYLIKE = 2;

  private static final int LAYOUT_FOLLOWFRAGMENTLAYOUT = 3;

  private static final int LAYOUT_FOLLOWITEMMYFOLLOWLAYOUT = 4;

  private static final int LAYOUT_FOLLOWITEMMYLIKE = 5;

  private static final int LAYOUT_FOLLOWITEMRECENTWATCHHORIZONTALLAYOUT = 6;

  /**
   * The table is sized for the six layouts. It must hold one entry per case in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_activity_my_follow_layout, LAYOUT_FOLLOWACTIVITYMYFOLLOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_activity_my_like, LAYOUT_FOLLOWACTIVITYMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_fragment_layout, LAYOUT_FOLLOWFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_item_my_follow_layout, LAYOUT_FOLLOWITEMMYFOLLOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_item_my_like, LAYOUT_FOLLOWITEMMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_item_recent_watch_horizontal_layout, LAYOUT_FOLLOWITEMRECENTWATCHHORIZONTALLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id from another module gives 0
    // and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be checked, so it fails with RuntimeException
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FOLLOWACTIVITYMYFOLLOWLAYOUT: {
          // The layout and the tag must agree. For example, R.layout.follow_fragment_layout with
          // the tag "layout/follow_item_my_like_0" throws IllegalArgumentException naming the
          // received tag.
          if ("layout/follow_activity_my_follow_layout_0".equals(tag)) {
            return new FollowActivityMyFollowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_activity_my_follow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWACTIVITYMYLIKE: {
          if ("layout/follow_activity_my_like_0".equals(tag)) {
            return new FollowActivityMyLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_activity_my_like is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWFRAGMENTLAYOUT: {
          if ("layout/follow_fragment_layout_0".equals(tag)) {
            return new FollowFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWITEMMYFOLLOWLAYOUT: {
          if ("layout/follow_item_my_follow_layout_0".equals(tag)) {
            return new FollowItemMyFollowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_item_my_follow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWITEMMYLIKE: {
          if ("layout/follow_item_my_like_0".equals(tag)) {
            return new FollowItemMyLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_item_my_like is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWITEMRECENTWATCHHORIZONTALLAYOUT: {
          if ("layout/follow_item_recent_watch_horizontal_layout_0".equals(tag)) {
            return new FollowItemRecentWatchHorizontalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_item_recent_watch_horizontal_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout of this set, only the first view's tag is required to exist. The method
      // returns null in every case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. For example, "layout/follow_fragment_layout_0"
    // gives R.layout.follow_fragment_layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known and gives "_all". SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list has room for three mappers, which are added in a fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quatetix.lib.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding ids. Here that is only the "_all" entry at 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Each key must equal the
   * string checked in the matching getDataBinder case.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/follow_activity_my_follow_layout_0", R.layout.follow_activity_my_follow_layout);
      sKeys.put("layout/follow_activity_my_like_0", R.layout.follow_activity_my_like);
      sKeys.put("layout/follow_fragment_layout_0", R.layout.follow_fragment_layout);
      sKeys.put("layout/follow_item_my_follow_layout_0", R.layout.follow_item_my_follow_layout);
      sKeys.put("layout/follow_item_my_like_0", R.layout.follow_item_my_like);
      sKeys.put("layout/follow_item_recent_watch_horizontal_layout_0", R.layout.follow_item_recent_watch_horizontal_layout);
    }
  }
}
