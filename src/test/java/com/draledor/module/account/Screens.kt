package com.draledor.module.account

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quatetix.module.main.ui.activity.MainActivity
import com.quatetix.module.mine.ui.fragment.MineFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The screen that the last route or tap started, created from the intent it was started with. */
fun <T : Activity> started(type: Class<T>): T {
    ShadowLooper.idleMainLooper()
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    while (true) {
        val intent = app.nextStartedActivity ?: error("${type.simpleName} was not started")
        if (intent.component?.className == type.name) return Robolectric.buildActivity(type, intent).setup().get()
    }
}

/** The main screen as the splash opens it, on its Mine tab. */
fun openMineTab(): MineFragment {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.binding.easyNavigation.getChildAt(2).performClick()
    ShadowLooper.idleMainLooper()
    return main.supportFragmentManager.findFragmentByTag("/mine/fragment_mine") as MineFragment
}

fun toast(): String? = ShadowToast.getTextOfLatestToast()
