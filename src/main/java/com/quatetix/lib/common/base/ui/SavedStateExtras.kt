package com.quatetix.lib.common.base.ui

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner

/**
 * The view-model creation extras that activity and fragment 1.5 give and 1.3 do not: Hilt's view-model factory
 * builds each view model's SavedStateHandle from them (the owner calls enableSavedStateHandles() when made).
 */
fun <T> T.savedStateExtras(args: Bundle?): CreationExtras where T : SavedStateRegistryOwner, T : ViewModelStoreOwner =
    MutableCreationExtras().apply {
        set(SAVED_STATE_REGISTRY_OWNER_KEY, this@savedStateExtras)
        set(VIEW_MODEL_STORE_OWNER_KEY, this@savedStateExtras)
        if (args != null) set(DEFAULT_ARGS_KEY, args)
    }
