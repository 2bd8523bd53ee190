/*
 * Maps this module's three layout resource ids to their binding classes for Android data binding.
 * getDataBinder turns a layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks that the root view's tag equals the expected "layout/<name>_0" string and builds the
 * matching binding. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup. collectDependencies returns the mappers of other modules. All tables are
 * filled once by static initializers and only read afterwards.
 */
package com.quatetix.module.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.mine.databinding.MineDialogMemberExpireLayoutBindingImpl;
import com.quatetix.module.mine.databinding.MineFragmentLayoutBindingImpl;
import com.quatetix.module.mine.databinding.MineLayoutMineCommonItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means the layout is not one of this module's.
   */
  private static final int LAYOUT_MINEDIALOGMEMBEREXPIRELAYOUT = 1;

  private static final int LAYOUT_MINEFRAGMENTLAYOUT = 2;

  private static final int LAYOUT_MINELAYOUTMINECOMMONITEM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // The three local codes here must match the switch cases in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_member_expire_layout, LAYOUT_MINEDIALOGMEMBEREXPIRELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_layout, LAYOUT_MINEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_layout_mine_common_item, LAYOUT_MINELAYOUTMINECOMMONITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: mine_fragment_layout maps to 2, so the tag must equal
    // "layout/mine_fragment_layout_0". An unknown id maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MINEDIALOGMEMBEREXPIRELAYOUT: {
          // The literal's equals returns false for any tag that is not this exact string,
          // including a non-String tag. That leads to the IllegalArgumentException below.
          if ("layout/mine_dialog_member_expire_layout_0".equals(tag)) {
            return new MineDialogMemberExpireLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_member_expire_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTLAYOUT: {
          if ("layout/mine_fragment_layout_0".equals(tag)) {
            return new MineFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MINELAYOUTMINECOMMONITEM: {
          if ("layout/mine_layout_mine_common_item_0".equals(tag)) {
            return new MineLayoutMineCommonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_layout_mine_common_item is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of the three handled here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty views array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case builds a binding here, so a tagged known
      // layout still reaches return null.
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
    // The null check avoids unboxing null when the tag is not in the table.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present and maps to "_all". Any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // New mapper instances are built on each call: the base adapters, a library's mapper and the
    // common module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quatetix.lib.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings tested in getDataBinder, so this table,
     * INTERNAL_LAYOUT_ID_LOOKUP and the switch must list the same layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/mine_dialog_member_expire_layout_0", R.layout.mine_dialog_member_expire_layout);
      sKeys.put("layout/mine_fragment_layout_0", R.layout.mine_fragment_layout);
      sKeys.put("layout/mine_layout_mine_common_item_0", R.layout.mine_layout_mine_common_item);
    }
  }
}
