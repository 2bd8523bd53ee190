/*
 * Resolves the app module's layout resources to their binding classes and lists the mappers of the
 * libraries and feature modules it depends on. getDataBinder first turns a resource id into a
 * small local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before
 * constructing the matching Impl. getLayoutId goes the other way, from a tag string back to the
 * resource id through InnerLayoutIdLookup. Both tables must list the same four layouts with
 * matching tags, or a layout can be resolved in one direction but not the other.
 */
package com.draledor.playletdemo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.playletdemo.databinding.ActivityMainBindingImpl;
import com.draledor.playletdemo.databinding.ActivitySplashBindingImpl;
import com.draledor.playletdemo.databinding.DialogPrivacyConfirmLayoutBindingImpl;
import com.draledor.playletdemo.databinding.DialogPrivacyLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
     * the layout is not one of these.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_ACTIVITYSPLASH = 2;
    private static final int LAYOUT_DIALOGPRIVACYCONFIRMLAYOUT = 3;
    private static final int LAYOUT_DIALOGPRIVACYLAYOUT = 4;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_confirm_layout, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_layout, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Adds the other modules' mappers so layouts outside this module can also be resolved; the
        // capacity of 10 matches the ten entries added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.draledor.module.account.DataBinderMapperImpl());
        result.add(new com.draledor.module.setting.DataBinderMapperImpl());
        result.add(new com.quatetix.followplaylet.DataBinderMapperImpl());
        result.add(new com.quatetix.lib.common.DataBinderMapperImpl());
        result.add(new com.quatetix.module.home.DataBinderMapperImpl());
        result.add(new com.quatetix.module.main.DataBinderMapperImpl());
        result.add(new com.quatetix.module.mine.DataBinderMapperImpl());
        result.add(new com.quatetix.module.player.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, so any other id yields null from the SparseArray.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_splash maps to 2, while a layout from another module maps
        // to 0, skips the block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root with no tag cannot be matched to a layout, so this fails fast instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // The expected tag is the layout name plus the suffix _0, and any other tag
                    // value is rejected with the received tag in the message.
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPRIVACYCONFIRMLAYOUT: {
                    if("layout/dialog_privacy_confirm_layout_0".equals(tag)) {
                        return new DialogPrivacyConfirmLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy_confirm_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPRIVACYLAYOUT: {
                    if("layout/dialog_privacy_layout_0".equals(tag)) {
                        return new DialogPrivacyLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached for ids missing from the table; returning null lets a dependent mapper handle
        // the layout instead.
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This multi-view form never builds a binding: it only enforces the tag check on the first
        // view, then returns null.
        if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    public static class InnerLayoutIdLookup {
        /**
         * The keys must equal the tag strings that getDataBinder compares against.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/dialog_privacy_confirm_layout_0", R.layout.dialog_privacy_confirm_layout);
            sKeys.put("layout/dialog_privacy_layout_0", R.layout.dialog_privacy_layout);
        }
    }
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the _all entry, which data binding uses to signal a change to every
            // property.
            sKeys.put(0, "_all");
        }
    }
}
