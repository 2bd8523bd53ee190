package com.quatetix.lib.common.base.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import v4.ErrorState
import v4.LoadState
import v4.LoadedState
import v4.LoadingState

/**
 * Runs requests on the main thread's scope; the blocks switch threads themselves (BaseModel.request).
 */
open class BaseViewModel : ViewModel() {
    /** Loading / loaded / error, shown by BaseActivity and BaseFragment. */
    val mStateLiveData = MutableLiveData<LoadState>()

    /** Shows loading, then the content or the error; a null result emits nothing. */
    fun <T> liveDataEx(block: suspend () -> T?): LiveData<T> = liveData {
        mStateLiveData.value = LoadingState
        try {
            val result = block()
            mStateLiveData.value = LoadedState
            if (result != null) emit(result)
        } catch (e: Exception) {
            mStateLiveData.value = ErrorState(e)
        }
    }

    /** No state shown; a failure is only logged. */
    fun <T> liveDataNoEx(block: suspend () -> T?): LiveData<T> = liveData {
        try {
            val result = block()
            if (result != null) emit(result)
        } catch (e: Exception) {
            Log.w("BaseViewModel", "request failed", e)
        }
    }

    fun <T> liveDataCallBack(block: suspend () -> T, success: (T) -> Unit, error: (Throwable) -> Unit) {
        viewModelScope.launch {
            val result = try {
                block()
            } catch (e: Exception) {
                error(e)
                return@launch
            }
            success(result)
        }
    }
}
