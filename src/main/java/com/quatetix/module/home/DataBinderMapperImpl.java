/*
 * Resolves this module's data-binding layouts. A layout resource id is turned into a small
 * internal number, the root view's tag is checked against that layout, and the matching binding
 * class is built. Layouts it does not know yield null or 0, which leaves them to the mappers
 * listed in collectDependencies(). Tags map back to layout ids through LayoutIdLookup, and
 * variable ids map to names through BrLookup.
 */
package com.quatetix.module.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.home.databinding.HomeFragmentChannelLayoutBindingImpl;
import com.quatetix.module.home.databinding.HomeFragmentLayoutHomeBindingImpl;
import com.quatetix.module.home.databinding.HomeItemChannelAdViewBindingImpl;
import com.quatetix.module.home.databinding.HomeItemChannelListLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_HOMEFRAGMENTCHANNELLAYOUT = 1;

  private static final int LAYOUT_HOMEFRAGMENTLAYOUTHOME = 2;

  private static final int LAYOUT_HOMEITEMCHANNELADVIEW = 3;

  private static final int LAYOUT_HOMEITEMCHANNELLISTLAYOUT = 4;

  /**
   * Sized for the four layouts. A missing key reads as 0, which is why the internal numbers start
   * at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_channel_layout, LAYOUT_HOMEFRAGMENTCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_layout_home, LAYOUT_HOMEFRAGMENTLAYOUTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_channel_ad_view, LAYOUT_HOMEITEMCHANNELADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_channel_list_layout, LAYOUT_HOMEITEMCHANNELLISTLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the mappers consulted for layouts outside this module: the data-binding base
    // adapters, com.chad.library and the common module.
    ArrayList<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quatetix.lib.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; any other id gives null.
    return BrLookup.names.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.home_item_channel_ad_view reads as 3. The view's tag must then be
    // "layout/home_item_channel_ad_view_0", and a HomeItemChannelAdViewBindingImpl is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout inflated without its tag cannot be checked, so it is an error rather than a
      // null result.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_HOMEFRAGMENTCHANNELLAYOUT) {
        if (!"layout/home_fragment_channel_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_fragment_channel_layout is invalid. Received: " + tag);
        }
        return new HomeFragmentChannelLayoutBindingImpl(component, view);
      }
      if (localizedLayoutId == LAYOUT_HOMEFRAGMENTLAYOUTHOME) {
        if (!"layout/home_fragment_layout_home_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_fragment_layout_home is invalid. Received: " + tag);
        }
        return new HomeFragmentLayoutHomeBindingImpl(component, view);
      }
      if (localizedLayoutId == LAYOUT_HOMEITEMCHANNELADVIEW) {
        if (!"layout/home_item_channel_ad_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_item_channel_ad_view is invalid. Received: " + tag);
        }
        return new HomeItemChannelAdViewBindingImpl(component, view);
      }
      if (localizedLayoutId == LAYOUT_HOMEITEMCHANNELLISTLAYOUT) {
        if (!"layout/home_item_channel_list_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_item_channel_list_layout is invalid. Received: " + tag);
        }
        return new HomeItemChannelListLayoutBindingImpl(component, view);
      }
    }
    // Reached for any layout id not in the table, so another mapper can try it.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same as a null tag.
    Integer layoutId = LayoutIdLookup.ids.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload builds no binding for any layout. It only throws when a known layout's first
    // view has no tag.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> ids = new HashMap<>(4);

    static {
      ids.put("layout/home_fragment_channel_layout_0", R.layout.home_fragment_channel_layout);
      ids.put("layout/home_fragment_layout_home_0", R.layout.home_fragment_layout_home);
      ids.put("layout/home_item_channel_ad_view_0", R.layout.home_item_channel_ad_view);
      ids.put("layout/home_item_channel_list_layout_0", R.layout.home_item_channel_list_layout);
    }
  }

  public static class BrLookup {
    public static final SparseArray<String> names = new SparseArray<>(1);

    static {
      // Id 0 stands for all variables at once.
      names.put(0, "_all");
    }
  }
}
