package s4

import android.app.Activity
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.FrameLayout
import com.just.agentweb.IWebLayout
import com.quatetix.lib.common.R

/** The web page's layout (layout_web) for AgentWeb: a frame holding the WebView. */
class CommonWebLayout(activity: Activity) : IWebLayout<WebView, FrameLayout> {
    private val layout = LayoutInflater.from(activity).inflate(R.layout.layout_web, null) as FrameLayout
    private val webView: WebView = layout.findViewById(R.id.webView)

    override fun getLayout(): FrameLayout = layout

    override fun getWebView(): WebView = webView
}
