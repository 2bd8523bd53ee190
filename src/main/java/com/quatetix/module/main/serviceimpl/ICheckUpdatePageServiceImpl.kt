/*
 * Runs the update check behind its route. checkUpdate fetches a VersionBean through MainRepository
 * in the activity's lifecycle scope. When the server version is newer, it serializes the bean to
 * JSON and passes it to showUpdateDialog. That method parses the JSON back, rechecks the version,
 * decides whether the update is forced, and shows UpdateTipDialog, whose button opens the download
 * link. compareVersion does all version ordering, and init must supply a context before
 * checkUpdate.
 */
package com.quatetix.module.main.serviceimpl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.AppInfoProvider
import app.main.repository.MainRepository
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.quatetix.module.main.model.bean.VersionBean
import com.quatetix.module.main.ui.dialog.UpdateTipDialog
import com.quatetix.module.provider.contract.ICheckUpdatePageService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch
import listener.UpdateClickListener
import toast.ToastUtil

/**
 * 检查更新：取服务端的版本信息，比当前版本新时弹出更新提示；
 * 服务端要求强制更新，或当前版本低于最低支持版本时为强制更新
 */
@Route(path = "/main/service_check_update")
class ICheckUpdatePageServiceImpl : ICheckUpdatePageService {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CheckUpdatePageServiceEntryPoint {
        fun getMainNavigator(): MainRepository
    }

    private lateinit var context: Context

    override fun init(context: Context) {
        this.context = context
    }

    override fun checkUpdate(isShowLoading: Boolean, act: Activity) {
        // Throws if init has not stored a context yet.
        val repository = EntryPointAccessors.fromApplication(context, CheckUpdatePageServiceEntryPoint::class.java).getMainNavigator()
        (act as FragmentActivity).lifecycleScope.launch {
            // Failures from the fetch and from showing the dialog both land in onFailure. With
            // isShowLoading false, neither the up-to-date toast nor the failure toast appears, so
            // the check is silent.
            runCatching {
                val bean: VersionBean? = repository.fetchVersion().data
                if (bean != null && compareVersion(bean.version, AppInfoProvider.getVersion()) > 0) {
                    showUpdateDialog(act, Gson().toJson(bean), bean.isForcedUpdate)
                } else if (isShowLoading) {
                    ToastUtil.makeText(act, "已是最新版本", Toast.LENGTH_SHORT).show()
                }
            }.onFailure { if (isShowLoading) ToastUtil.makeText(act, "检查更新失败", Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * newVersionCode is the server's VersionBean as JSON.
     */
    override fun showUpdateDialog(act: Activity, newVersionCode: String, isForceUpdate: Boolean?) {
        // Malformed JSON, or JSON that parses to null, makes this return without showing anything.
        val bean = runCatching { Gson().fromJson(newVersionCode, VersionBean::class.java) }.getOrNull() ?: return
        val current = AppInfoProvider.getVersion()
        // The version is checked again because callers can pass any JSON; a version that is not
        // newer shows nothing.
        if (compareVersion(bean.version, current) <= 0) return
        // Forced if the server says so or the app is below minSupportVersion. For example, current
        // "1.2.0" against minimum "1.3" finds 2 < 3 at the second part and forces. A null minimum
        // becomes [0], so any current version starting with a positive number is not forced by it.
        val force = isForceUpdate == true || compareVersion(current, bean.minSupportVersion) < 0
        val dialog = UpdateTipDialog.newInstance(bean.updateInfo.orEmpty(), force)
        dialog.onClickListener = UpdateClickListener {
            // A failure to start a viewer for the link is swallowed, and the dismiss below still
            // runs.
            runCatching { act.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.downloadUrl))) }
            // A forced dialog is never dismissed by this listener, so its button only opens the
            // link.
            if (!force) dialog.dismissAllowingStateLoss()
        }
        dialog.show((act as FragmentActivity).supportFragmentManager, "updateTip")
    }

    /**
     * Compares dotted versions number by number ("1.10.0" > "1.9"); a missing part counts as 0.
     */
    private fun compareVersion(a: String?, b: String?): Int {
        // Null becomes the empty string, which splits into one empty part and so gives [0]; a part
        // such as "0-beta" also turns into 0.
        val x = a.orEmpty().split('.').map { it.trim().toIntOrNull() ?: 0 }
        val y = b.orEmpty().split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            // The shorter list is padded with 0, so "2.0" and "2" compare equal: 2 against 2, then
            // 0 against the padded 0.
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
