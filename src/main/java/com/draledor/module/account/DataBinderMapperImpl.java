/*
 * Maps the account module's layout resource ids to their generated data-binding classes, so a
 * bound layout gets the matching binding object. getDataBinder first turns a resource id into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag
 * equals the expected "layout/<name>_0" string before it builds the binding. getLayoutId goes the
 * other way, from tag string to resource id, through InnerLayoutIdLookup. Both tables are filled
 * once in static initializers and only read afterwards, and each holds the same ten layouts.
 */
package com.draledor.module.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.module.account.databinding.AccountActivityAccountManageLayoutBindingImpl;
import com.draledor.module.account.databinding.AccountActivityChargeLayoutBindingImpl;
import com.draledor.module.account.databinding.AccountActivityMemberBindingImpl;
import com.draledor.module.account.databinding.AccountDialogCancelAccountBindingImpl;
import com.draledor.module.account.databinding.AccountDialogNormalLoginLayoutBindingImpl;
import com.draledor.module.account.databinding.AccountDialogOpenMemberSuccessBindingImpl;
import com.draledor.module.account.databinding.AccountItemFreeWatchLayoutBindingImpl;
import com.draledor.module.account.databinding.AccountItemMemberProductLayoutBindingImpl;
import com.draledor.module.account.databinding.AccountTestHttpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "layout not handled here"; a new constant must stay positive and
   * distinct.
   */
  private static final int LAYOUT_ACCOUNTACTIVITYACCOUNTMANAGELAYOUT = 1;

  private static final int LAYOUT_ACCOUNTACTIVITYCHARGELAYOUT = 2;

  private static final int LAYOUT_ACCOUNTACTIVITYMEMBER = 3;

  private static final int LAYOUT_ACCOUNTDIALOGCANCELACCOUNT = 4;

  private static final int LAYOUT_ACCOUNTDIALOGNORMALLOGINLAYOUT = 5;

  private static final int LAYOUT_ACCOUNTDIALOGOPENMEMBERSUCCESS = 6;

  private static final int LAYOUT_ACCOUNTITEMFREEWATCHLAYOUT = 7;

  private static final int LAYOUT_ACCOUNTITEMMEMBERPRODUCTLAYOUT = 8;

  private static final int LAYOUT_ACCOUNTLAYOUTONEKEYLOGINCUSTOMPORTDIALOGCLOSE = 9;

  private static final int LAYOUT_ACCOUNTTESTHTTP = 10;

  /**
   * Keyed by the layout resource id, valued by the local constants above; the initial capacity of
   * 10 matches the ten entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_account_manage_layout, LAYOUT_ACCOUNTACTIVITYACCOUNTMANAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_charge_layout, LAYOUT_ACCOUNTACTIVITYCHARGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_member, LAYOUT_ACCOUNTACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_dialog_cancel_account, LAYOUT_ACCOUNTDIALOGCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_dialog_normal_login_layout, LAYOUT_ACCOUNTDIALOGNORMALLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_dialog_open_member_success, LAYOUT_ACCOUNTDIALOGOPENMEMBERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_item_free_watch_layout, LAYOUT_ACCOUNTITEMFREEWATCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_item_member_product_layout, LAYOUT_ACCOUNTITEMMEMBERPRODUCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_one_key_login_custom_port_dialog_close, LAYOUT_ACCOUNTLAYOUTONEKEYLOGINCUSTOMPORTDIALOGCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_test_http, LAYOUT_ACCOUNTTESTHTTP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds fresh mapper instances for the base adapters and two library modules, so
    // their layouts can be resolved alongside this module's; the list size hint of 3 matches the
    // three adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quatetix.lib.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0, which skips the whole block and ends in the null return
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The generated tag on the layout's root view is what proves the inflated view really came
      // from the expected layout file.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag string, so a view inflated from a different layout
      // fails with an IllegalArgumentException instead of being bound with the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTACTIVITYACCOUNTMANAGELAYOUT: {
          // Worked example: layoutId R.layout.account_test_http maps to local 10, and a root tag
          // of "layout/account_test_http_0" passes the equals check at that case, returning an
          // AccountTestHttpBindingImpl; any other tag throws.
          if("layout/account_activity_account_manage_layout_0".equals(tag)) {
            return new AccountActivityAccountManageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_account_manage_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYCHARGELAYOUT: {
          if("layout/account_activity_charge_layout_0".equals(tag)) {
            return new AccountActivityChargeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_charge_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYMEMBER: {
          if("layout/account_activity_member_0".equals(tag)) {
            return new AccountActivityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDIALOGCANCELACCOUNT: {
          if("layout/account_dialog_cancel_account_0".equals(tag)) {
            return new AccountDialogCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_dialog_cancel_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDIALOGNORMALLOGINLAYOUT: {
          if("layout/account_dialog_normal_login_layout_0".equals(tag)) {
            return new AccountDialogNormalLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_dialog_normal_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDIALOGOPENMEMBERSUCCESS: {
          if("layout/account_dialog_open_member_success_0".equals(tag)) {
            return new AccountDialogOpenMemberSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_dialog_open_member_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTITEMFREEWATCHLAYOUT: {
          if("layout/account_item_free_watch_layout_0".equals(tag)) {
            return new AccountItemFreeWatchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_item_free_watch_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTITEMMEMBERPRODUCTLAYOUT: {
          if("layout/account_item_member_product_layout_0".equals(tag)) {
            return new AccountItemMemberProductLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_item_member_product_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLAYOUTONEKEYLOGINCUSTOMPORTDIALOGCLOSE: {
          throw new IllegalArgumentException("The tag for account_layout_one_key_login_custom_port_dialog_close is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTTESTHTTP: {
          if("layout/account_test_http_0".equals(tag)) {
            return new AccountTestHttpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_test_http is invalid. Received: " + tag);
        }
      }
    }
    // Reached for resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP, meaning the layout belongs
    // to no case here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null at once, before views[0] is read, which avoids an index
    // or null-pointer exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0, the same value returned for an unknown tag, so callers test for 0
    // and never see an exception for either case.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for unknown strings, and that null is turned into 0 below; for
    // example "layout/account_activity_member_0" gives R.layout.account_activity_member.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, so only 0 resolves to a name here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds the single entry for id 0; the capacity of 1 matches that one put.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, each ending in "_0", so
     * a key and its switch case must change together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/account_activity_account_manage_layout_0", com.draledor.module.account.R.layout.account_activity_account_manage_layout);
      sKeys.put("layout/account_activity_charge_layout_0", com.draledor.module.account.R.layout.account_activity_charge_layout);
      sKeys.put("layout/account_activity_member_0", com.draledor.module.account.R.layout.account_activity_member);
      sKeys.put("layout/account_dialog_cancel_account_0", com.draledor.module.account.R.layout.account_dialog_cancel_account);
      sKeys.put("layout/account_dialog_normal_login_layout_0", com.draledor.module.account.R.layout.account_dialog_normal_login_layout);
      sKeys.put("layout/account_dialog_open_member_success_0", com.draledor.module.account.R.layout.account_dialog_open_member_success);
      sKeys.put("layout/account_item_free_watch_layout_0", com.draledor.module.account.R.layout.account_item_free_watch_layout);
      sKeys.put("layout/account_item_member_product_layout_0", com.draledor.module.account.R.layout.account_item_member_product_layout);
      sKeys.put("layout/account_layout_one_key_login_custom_port_dialog_close_0", com.draledor.module.account.R.layout.account_layout_one_key_login_custom_port_dialog_close);
      sKeys.put("layout/account_test_http_0", com.draledor.module.account.R.layout.account_test_http);
    }
  }
}
