/*
 * Resolves the two player layouts to their binding classes. getDataBinder converts a resource
 * layout id to a local constant, checks the root view's tag against the expected string and builds
 * the matching binding. getLayoutId maps a tag back to a resource id. collectDependencies adds the
 * base-adapters mapper so its bindings are also resolved.
 */
package com.quatetix.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetix.player.databinding.LayoutListPlayerRecyclerviewBindingImpl;
import com.quatetix.player.databinding.LayoutListPlayerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 means the
   * layout does not belong here.
   */
  private static final int LAYOUT_LAYOUTLISTPLAYERRECYCLERVIEW = 1;

  private static final int LAYOUT_LAYOUTLISTPLAYERVIEW = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_player_recyclerview, LAYOUT_LAYOUTLISTPLAYERRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_player_view, LAYOUT_LAYOUTLISTPLAYERVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, a layout id from another module maps to 0, skips the block and returns null so
    // another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag records which layout the view was inflated from; without it the layout cannot be
      // confirmed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTLISTPLAYERRECYCLERVIEW: {
          // Only the "_0" variant is known, so any other tag throws instead of returning null.
          if ("layout/layout_list_player_recyclerview_0".equals(tag)) {
            return new LayoutListPlayerRecyclerviewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_list_player_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTPLAYERVIEW: {
          if ("layout/layout_list_player_view_0".equals(tag)) {
            return new LayoutListPlayerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_player_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null; otherwise the first view carries the tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the recycler-view layout has a multi-root case; the player-view id passes the check
      // above but matches no case and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTLISTPLAYERRECYCLERVIEW: {
          if ("layout/layout_list_player_recyclerview_0".equals(tag)) {
            return new LayoutListPlayerRecyclerviewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_list_player_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Tag string to resource id; an unknown tag gives null, which getLayoutId turns into 0.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/layout_list_player_recyclerview_0", R.layout.layout_list_player_recyclerview);
      sKeys.put("layout/layout_list_player_view_0", R.layout.layout_list_player_view);
    }
  }

  /**
   * Holds only id 0 as "_all"; other ids give null from SparseArray.get.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }
}
