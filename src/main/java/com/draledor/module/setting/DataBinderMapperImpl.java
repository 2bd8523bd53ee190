/*
 * Ties the setting module's four layouts to their binding classes when data binding asks for one.
 * A layout resource id is first turned into a local code through INTERNAL_LAYOUT_ID_LOOKUP, then
 * the root view's tag is checked against the expected layout tag before the matching binding
 * implementation is built. LayoutTagLookup maps those tags back to layout ids and BrNameLookup
 * names variable ids. Layouts not listed return null or 0, and collectDependencies supplies three
 * other mappers for them.
 */
package com.draledor.module.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.module.setting.databinding.SettingActivityAboutBindingImpl;
import com.draledor.module.setting.databinding.SettingActivityMainLayoutBindingImpl;
import com.draledor.module.setting.databinding.SettingActivityPrivacyAgreementBindingImpl;
import com.draledor.module.setting.databinding.SettingContactCustomerLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 on purpose: a miss in the SparseIntArray yields 0, which getDataBinder
   * reads as a layout not owned by this module.
   */
  private static final int LAYOUT_SETTINGACTIVITYABOUT = 1;

  private static final int LAYOUT_SETTINGACTIVITYMAINLAYOUT = 2;

  private static final int LAYOUT_SETTINGACTIVITYPRIVACYAGREEMENT = 3;

  private static final int LAYOUT_SETTINGCONTACTCUSTOMERLAYOUT = 4;

  /**
   * Keys are R.layout ids and values are the local codes above; the static block fills it once,
   * before any lookup can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draledor.module.setting.R.layout.setting_activity_about, LAYOUT_SETTINGACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draledor.module.setting.R.layout.setting_activity_main_layout, LAYOUT_SETTINGACTIVITYMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draledor.module.setting.R.layout.setting_activity_privacy_agreement, LAYOUT_SETTINGACTIVITYPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draledor.module.setting.R.layout.setting_contact_customer_layout, LAYOUT_SETTINGCONTACTCUSTOMERLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.setting_activity_about gives 1 and selects the first case; a layout id
    // from another module is absent and gives 0, so the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag means the view was not set up for data binding, so this throws a
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SETTINGACTIVITYABOUT: {
          // A non-null tag that is not exactly this string, such as another layout's tag, is
          // rejected with IllegalArgumentException instead of binding the wrong view tree.
          if ("layout/setting_activity_about_0".equals(tag)) {
            return new SettingActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYMAINLAYOUT: {
          if ("layout/setting_activity_main_layout_0".equals(tag)) {
            return new SettingActivityMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYPRIVACYAGREEMENT: {
          if ("layout/setting_activity_privacy_agreement_0".equals(tag)) {
            return new SettingActivityPrivacyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_privacy_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGCONTACTCUSTOMERLAYOUT: {
          if ("layout/setting_contact_customer_layout_0".equals(tag)) {
            return new SettingContactCustomerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_contact_customer_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup. For an owned layout only the first
    // view's tag is checked, and no branch builds a binding, so every path that does not throw
    // returns null.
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
    // Null and unknown tags both give 0, the same not-found value the layout lookup uses; a known
    // tag's boxed Integer is unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here; SparseArray.get returns null for any other id.
    return BrNameLookup.idToName.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding new instances of the three other mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quatetix.lib.common.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to layout resource ids
  public static class LayoutTagLookup {
    /**
     * Keys are the same tag strings getDataBinder checks, so a tag read from a root view resolves
     * to its R.layout id.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);

    static {
      tagToLayoutId.put("layout/setting_activity_about_0", com.draledor.module.setting.R.layout.setting_activity_about);
      tagToLayoutId.put("layout/setting_activity_main_layout_0", com.draledor.module.setting.R.layout.setting_activity_main_layout);
      tagToLayoutId.put("layout/setting_activity_privacy_agreement_0", com.draledor.module.setting.R.layout.setting_activity_privacy_agreement);
      tagToLayoutId.put("layout/setting_contact_customer_layout_0", com.draledor.module.setting.R.layout.setting_contact_customer_layout);
    }
  }

  // Maps BR ids to their variable names
  public static class BrNameLookup {
    public static final SparseArray<String> idToName = new SparseArray<String>(1);

    static {
      idToName.put(0, "_all");
    }
  }
}
