/*
 * Turns a layout resource id and its inflated root view into the matching binding for this
 * module's three layouts, and lists other mappers to consult for layouts it does not own.
 * getDataBinder first maps the resource id to a small local number, checks the root view's tag
 * string against the expected one, then constructs the binding; LayoutIdLookup supplies the
 * reverse path from tag to resource id, and BrLookup names variable ids.
 */
package com.quatetix.module.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.main.databinding.MainActivityMainBindingImpl;
import com.quatetix.module.main.databinding.MainDialogUpdateTipBindingImpl;
import com.quatetix.module.main.databinding.MainLayoutBottomNavigationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MAINACTIVITYMAIN = 1;

  private static final int LAYOUT_MAINDIALOGUPDATETIP = 2;

  private static final int LAYOUT_MAINLAYOUTBOTTOMNAVIGATION = 3;

  /**
   * SparseIntArray returns 0 for an unknown key, so local numbers start at 1 and 0 means the
   * layout is not one of these.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_update_tip, LAYOUT_MAINDIALOGUPDATETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_layout_bottom_navigation, LAYOUT_MAINLAYOUTBOTTOMNAVIGATION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fixed list of three other mappers, built afresh on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quatetix.lib.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is named, as _all; any other id yields null from the SparseArray.
    return BrLookup.names.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.main_dialog_update_tip maps to 2, whose root tag must be
    // layout/main_dialog_update_tip_0; a tagless view or a wrong tag throws instead of returning
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_MAINACTIVITYMAIN) {
        if (!"layout/main_activity_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
        return new MainActivityMainBindingImpl(component, view);
      }
      if (localizedLayoutId == LAYOUT_MAINDIALOGUPDATETIP) {
        if (!"layout/main_dialog_update_tip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for main_dialog_update_tip is invalid. Received: " + tag);
        }
        return new MainDialogUpdateTipBindingImpl(component, view);
      }
      if (localizedLayoutId == LAYOUT_MAINLAYOUTBOTTOMNAVIGATION) {
        if (!"layout/main_layout_bottom_navigation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for main_layout_bottom_navigation is invalid. Received: " + tag);
        }
        return new MainLayoutBottomNavigationBindingImpl(component, view);
      }
    }
    // Null means the layout is not one of this module's three.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdLookup.ids.get(tag);
    // A null or unknown tag gives 0, the same value that stands for no layout.
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked; even when it passes, no binding is built from a view
    // array and the result is null.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  // Maps layout tags to layout resource ids
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> ids = new HashMap<>(3);

    static {
      ids.put("layout/main_activity_main_0", R.layout.main_activity_main);
      ids.put("layout/main_dialog_update_tip_0", R.layout.main_dialog_update_tip);
      ids.put("layout/main_layout_bottom_navigation_0", R.layout.main_layout_bottom_navigation);
    }
  }

  // Maps BR ids to their names
  public static class BrLookup {
    public static final SparseArray<String> names = new SparseArray<>(1);

    static {
      names.put(0, "_all");
    }
  }
}
