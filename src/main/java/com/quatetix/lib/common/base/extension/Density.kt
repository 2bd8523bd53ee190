@file:JvmName("Density")

package com.quatetix.lib.common.base.extension

import android.content.Context

/** The two-argument forms of dp2px / dpToPx; the receiver forms are in ContextExt.kt. */
@JvmName("dp2pxOf")
fun dp2px(context: Context, dp: Int): Int = context.dp2px(dp)

@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Int): Int = context.dp2px(dp)
