package com.quatetix.lib.common.base.extension

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import com.quatetix.lib.common.base.application.BaseApplication

/** The application context, as a property and as a call. */
val appContext: Context get() = BaseApplication.getContext()

fun appContext(): Context = BaseApplication.getContext()

val appCtx: Context get() = BaseApplication.getContext()

fun appCtx(): Context = BaseApplication.getContext()

fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

fun Context.dpToPx(dp: Int): Int = dp2px(dp)

fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

/** The width of a feed ad: the screen width in dp. */
fun getAdSize(): Int = appContext.resources.let { (it.displayMetrics.widthPixels / it.displayMetrics.density).toInt() }

val Context.statusBarHeight: Int
    get() {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

fun runOnMainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}

/** Observes without a lifecycle owner (from a ViewModel): starts the LiveData's block and hands on each value. */
fun <T> LiveData<T>.observeResult(block: (T) -> Unit) {
    observeForever { block(it) }
}
