/*
 * Maps this library's layout resource ids and root-view tags to their binding classes for androidx
 * data binding. getDataBinder first turns a layout id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one expected string
 * before it builds the matching binding. getLayoutId runs the other way, from a tag to its
 * resource id, through InnerLayoutIdLookup. collectDependencies hands back two further mappers
 * that can resolve layouts this one doesn't know. The lookup tables are filled once, in static
 * initialisers.
 */
package com.quatetix.lib.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetix.lib.common.databinding.CommonEmptyLayoutBindingImpl;
import com.quatetix.lib.common.databinding.CommonLoadingLayoutBindingImpl;
import com.quatetix.lib.common.databinding.CommonWebActivityBindingImpl;
import com.quatetix.lib.common.databinding.RootLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_COMMONEMPTYLAYOUT = 1;

  private static final int LAYOUT_COMMONLOADINGLAYOUT = 2;

  private static final int LAYOUT_COMMONWEBACTIVITY = 3;

  private static final int LAYOUT_ROOTLAYOUT = 4;

  /**
   * Keyed by R.layout id; the capacity of 4 matches the four entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_empty_layout, LAYOUT_COMMONEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_loading_layout, LAYOUT_COMMONLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_web_activity, LAYOUT_COMMONWEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.root_layout, LAYOUT_ROOTLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id reads back as 0 here, skips the whole block and ends in the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag can't be matched to any layout variant, so it is rejected outright
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONEMPTYLAYOUT: {
          // Example: R.layout.common_empty_layout maps to code 1, and only the tag
          // "layout/common_empty_layout_0" is accepted; any other tag throws rather than building
          // a binding of the wrong class.
          if ("layout/common_empty_layout_0".equals(tag)) {
            return new CommonEmptyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLOADINGLAYOUT: {
          if ("layout/common_loading_layout_0".equals(tag)) {
            return new CommonLoadingLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONWEBACTIVITY: {
          if ("layout/common_web_activity_0".equals(tag)) {
            return new CommonWebActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_web_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOTLAYOUT: {
          if ("layout/root_layout_0".equals(tag)) {
            return new RootLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for root_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before any lookup, which guarantees that views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag gets 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The keys are the same tag strings that getDataBinder checks, so a tag read from a view leads
    // back to the R.layout id that selects its binding.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, mapping to "_all"; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/common_empty_layout_0", com.quatetix.lib.common.R.layout.common_empty_layout);
      sKeys.put("layout/common_loading_layout_0", com.quatetix.lib.common.R.layout.common_loading_layout);
      sKeys.put("layout/common_web_activity_0", com.quatetix.lib.common.R.layout.common_web_activity);
      sKeys.put("layout/root_layout_0", com.quatetix.lib.common.R.layout.root_layout);
    }
  }
}
