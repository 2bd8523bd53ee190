/*
 * Declares the typed binding for the setting_contact_customer_layout resource and routes every way
 * of obtaining one through ViewDataBinding's shared helpers. The short overloads fetch the
 * process-wide default binding component from DataBindingUtil and delegate to the deprecated
 * overloads that take an explicit component. Those overloads call ViewDataBinding.bind or
 * inflateInternal with this layout id and cast the result to this type.
 */
package com.draledor.module.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.module.setting.R;

public abstract class SettingContactCustomerLayoutBinding extends ViewDataBinding {

    /**
     * localFieldCount is forwarded unchanged; the implementation in this package passes 0 because
     * it observes no fields.
     */
    public SettingContactCustomerLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public static SettingContactCustomerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params and the inflated view is not added
     * to it.
     */
    @NonNull
    public static SettingContactCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingContactCustomerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (SettingContactCustomerLayoutBinding) ViewDataBinding.bind(component, view,
                R.layout.setting_contact_customer_layout);
    }

    @Deprecated
    @NonNull
    public static SettingContactCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SettingContactCustomerLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.setting_contact_customer_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SettingContactCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root view gets no parent layout
     * params and stays detached.
     */
    @Deprecated
    @NonNull
    public static SettingContactCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (SettingContactCustomerLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.setting_contact_customer_layout, null, false, component);
    }

}
