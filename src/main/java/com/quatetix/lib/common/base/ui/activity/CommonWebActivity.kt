/*
 * Activity at route /common/web that shows webUrl in an AgentWeb view inside the content
 * container, under the simple title bar. The bar's center title follows the page title. For
 * non-external pages, app, platform, channel, version, device and User-Agent headers are
 * registered for webUrl. The web view is destroyed together with the activity.
 */
package com.quatetix.lib.common.base.ui.activity

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.quatetix.lib.common.R
import com.quatetix.lib.common.base.application.BaseApplication
import com.quatetix.lib.common.base.viewmodel.NoViewModel
import com.quatetix.lib.common.databinding.CommonWebActivityBinding

import kotlin.jvm.JvmField

import s4.CommonWebLayout

import app.AppInfoProvider as AppInfoUtils

@Route(path = "/common/web")
open class CommonWebActivity :BaseActivity<CommonWebActivityBinding, NoViewModel>() {
    /**
     * Null until initView builds it; onDestroy destroys it if present.
     */
    var agentWeb: AgentWeb? = null

    /**
     * Filled by route injection in BaseActivity.onCreate before initView loads it.
     */
    @JvmField
    @Autowired
    var webUrl: String? = null

    @JvmField
    @Autowired
    var isExternal: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.common_web_activity
    }

    /**
     * Must stay true, because setPageTitle writes to titleBar, which only exists with the simple
     * title.
     */
    override fun enableSimpleTitle(): Boolean {
        return true
    }

    override fun statusBarDarkFont(): Boolean {
        return true
    }

    override fun bindLeftClickListener(): View.OnClickListener {
        return View.OnClickListener {
            finish()
        }
    }

    override fun initView() {
        super.initView()
        val version = AppInfoUtils.getVersion()
        val channel = AppInfoUtils.getChannel()
        val deviceId = AppInfoUtils.getDeviceId(this)
        val headerMap = HashMap<String, String>()
        headerMap["app"] = BaseApplication.instance().packageName
        headerMap["platform"] = "android"
        headerMap["channel"] = channel
        headerMap["version"] = version
        headerMap["device-uuid"] = deviceId
        // For version 1.2.0 on a device with model M and release 14, this gives
        // PlayApp/1.2.0(Android;M;14.
        headerMap["User-Agent"] =
            "PlayApp/" + version + "(Android;" + Build.MODEL + ";" + Build.VERSION.RELEASE
        val commonBuilder = AgentWeb.with(this)
            .setAgentWebParent(
                binding.wvContainer,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator(ContextCompat.getColor(this, R.color.colorPrimary))
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .setMainFrameErrorView(
                com.just.agentweb.R.layout.agentweb_error_page,
                -1
            ).setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebLayout(CommonWebLayout(this))
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
        // External pages get no app headers; otherwise the headers are registered for webUrl only.
        if (!isExternal) {
            commonBuilder.additionalHttpHeader(webUrl, headerMap)
        }
        agentWeb = commonBuilder.createAgentWeb()
            .ready()
            .go(webUrl)
    }

    override fun onDestroy() {
        super.onDestroy()
        agentWeb?.destroy()
    }

    /**
     * Property initializers run during construction, so both clients exist before initView passes
     * them to the builder.
     */
    private var webViewClient = CommonWebViewClient()


    private var webChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // Null titles are ignored, and the bar keeps its previous title.
            title?.let { setPageTitle(it) }
        }
    }

    fun setPageTitle(title:String) {
        titleBar.setTitle(title)
    }
}
