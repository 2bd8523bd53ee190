/*
 * Shows a membership-expiry dialog at two points: once when 24 to 48 hours remain, and once more
 * when under 24 hours remain and at least 24 hours have passed since the first dialog.
 * scheduleExpireCheck posts checkMemberExpire with a 500 ms delay. The check reads membership and
 * the end date from the user-info service it looks up by route. KeyValueStore flags record which
 * dialogs have been shown, and more than 48 hours remaining clears both flags so the dialogs can
 * appear again after a renewal.
 */
package com.quatetix.module.mine.impl

import android.content.Context
import android.os.Handler
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.quatetix.module.mine.ui.dialog.MemberExpireTipDialog
import com.quatetix.module.provider.contract.IMemberExpireTipService
import com.quatetix.module.provider.contract.IUserinfoService
import java.text.SimpleDateFormat
import java.util.Date
import t4.KeyValueStore
import t4.TopActivityProvider
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/mine/service_member_end")
class IMemberExpireTipServiceImpl : IMemberExpireTipService{
    /**
     * Handler() binds to the looper of the thread that builds this service, so the delayed check
     * and its dialogs run on that thread.
     */
    var handler = Handler()

    override fun init(context: Context?) {
    }

    override fun scheduleExpireCheck() {
        handler.postDelayed({ checkMemberExpire() }, 500)
    }

    /**
     * The pattern holds only a date, so a parsed end time is local midnight at the start of that
     * day.
     */
    var dateFormat = SimpleDateFormat("yyyy-MM-dd")

    private fun checkMemberExpire() {
        val userinfoService =
            ARouter.getInstance().build("/account/service_user_info").navigation() as IUserinfoService
        if (!userinfoService.isMember()) {
            return
        }
        val memberEndTime = userinfoService.getMemberEndTime()
        val parse = dateFormat.parse(memberEndTime)
        val endTime = parse.time / 1000
        val nowTime = Date().time / 1000
        val poorTime = endTime - nowTime
        // Integer division truncates, so 48h59m left gives 48 and falls in the first-dialog range,
        // while 49h10m gives 49 and resets the flags.
        val hour = poorTime / 60 / 60
        // The flags are cleared whenever the end date is more than 48 hours away, which re-arms
        // both dialogs for the next expiry.
        if (hour > 48) {
            KeyValueStore.put("vip_end_tip_48", false)
            KeyValueStore.put("vip_end_tip_24", false)
            return
        }
        // The range includes both ends. Values above 48 have already returned, so this branch
        // covers 24 through 48.
        if (hour in 24..48) {
            val key = "vip_end_tip_48"
            val showTip = KeyValueStore.getBoolean(key)!!
            if (!showTip) {
                val topActivityProvider = TopActivityProvider.instance
                val activity: FragmentActivity =
                    topActivityProvider.getTopActivity() as FragmentActivity
                MemberExpireTipDialog()
                    .show(activity.supportFragmentManager, "tip")
                KeyValueStore.put(key, true)
                // The time this dialog was shown gates the second dialog in the else branch.
                KeyValueStore.put("vip_end_tip_48_show_time", Date().time)
            }

        } else {
            val key = "vip_end_tip_24"
            val showTip = KeyValueStore.getBoolean(key)!!
            if (!showTip) {
                val hour48ShowTime = KeyValueStore.getLong("vip_end_tip_48_show_time")!!
                val time24Mills = (Date().time - hour48ShowTime)
                val time24 = (time24Mills / 1000 / 60 / 60)
                // Example: the first dialog was shown Monday at 10:00 and the check runs Tuesday
                // at 09:00, so time24 is 23 and nothing is shown yet.
                if (time24 >= 24) {
                    val topActivityProvider = TopActivityProvider.instance
                    val activity: FragmentActivity =
                        topActivityProvider.getTopActivity() as FragmentActivity
                    MemberExpireTipDialog()
                        .show(activity.supportFragmentManager, "tip")
                    KeyValueStore.put(key, true)
                }
            }
        }
    }
}
