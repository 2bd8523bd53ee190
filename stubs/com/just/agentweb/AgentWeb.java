// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served): the builder chain that the project calls,
// done by a plain WebView placed in the given parent (or the given IWebLayout), with the given clients, extra
// headers and error page.
package com.just.agentweb;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final WebView webView;
    private final Map<String, Map<String, String>> headers;

    private AgentWeb(WebView webView, Map<String, Map<String, String>> headers) {
        this.webView = webView;
        this.headers = headers;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebView getWebView() {
        return webView;
    }

    AgentWeb load(String url) {
        Map<String, String> extra = headers.get(url);
        if (extra == null) webView.loadUrl(url); else webView.loadUrl(url, extra);
        return this;
    }

    public void destroy() {
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
    }

    public static class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return new IndicatorBuilder(this);
        }
    }

    public static class IndicatorBuilder {
        final AgentBuilder agent;

        IndicatorBuilder(AgentBuilder agent) {
            this.agent = agent;
        }

        /**
         * The colour is ignored and no progress bar is drawn over the page, unlike AgentWeb's
         * default indicator.
         */
        public CommonBuilder useDefaultIndicator(int color) {
            return new CommonBuilder(agent);
        }
    }

    public static class CommonBuilder {
        private final AgentBuilder agent;
        private android.webkit.WebChromeClient chromeClient;
        private android.webkit.WebViewClient viewClient;
        private IWebLayout<?, ?> webLayout;
        private int errorLayout = -1;
        private final Map<String, Map<String, String>> headers = new HashMap<>();

        CommonBuilder(AgentBuilder agent) {
            this.agent = agent;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient client) { chromeClient = client; return this; }

        public CommonBuilder setWebViewClient(android.webkit.WebViewClient client) { viewClient = client; return this; }

        /**
         * clickViewId is ignored, so a tap on the error page does not reload it as it does in
         * AgentWeb.
         */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) { errorLayout = layoutRes; return this; }

        /**
         * This option and the next two are ignored, so URL checks and links to other apps keep the
         * plain WebView behaviour.
         */
        public CommonBuilder setSecurityType(SecurityType type) { return this; }

        public CommonBuilder setWebLayout(IWebLayout<?, ?> layout) { webLayout = layout; return this; }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { return this; }

        public CommonBuilder interceptUnkownUrl() { return this; }

        public CommonBuilder additionalHttpHeader(String url, Map<String, String> header) {
            headers.put(url, header);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            View content;
            WebView webView;
            if (webLayout != null) {
                content = webLayout.getLayout();
                webView = webLayout.getWebView();
            } else {
                webView = new WebView(agent.activity);
                content = webView;
            }
            webView.getSettings().setJavaScriptEnabled(true);
            if (chromeClient != null) webView.setWebChromeClient(chromeClient);
            final android.webkit.WebViewClient client = viewClient;
            final int error = errorLayout;
            final ViewGroup parent = agent.parent;
            // Only page start, page finish, error and SSL error reach the given client, so its
            // other callbacks, such as shouldOverrideUrlLoading, are never called, whereas
            // AgentWeb passes the client's callbacks through.
            webView.setWebViewClient(new android.webkit.WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                    if (client != null) client.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (client != null) client.onPageFinished(view, url);
                }

                @Override
                public void onReceivedError(WebView view, android.webkit.WebResourceRequest request,
                                            android.webkit.WebResourceError err) {
                    if (client != null) client.onReceivedError(view, request, err);
                    if (error != -1 && request != null && request.isForMainFrame()) {
                        parent.addView(LayoutInflater.from(view.getContext()).inflate(error, parent, false));
                    }
                }

                @Override
                public void onReceivedSslError(WebView view, android.webkit.SslErrorHandler handler,
                                               android.net.http.SslError sslError) {
                    if (client != null) client.onReceivedSslError(view, handler, sslError);
                    else super.onReceivedSslError(view, handler, sslError);
                }
            });
            parent.addView(content, agent.layoutParams);
            return new PreAgentWeb(new AgentWeb(webView, headers));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            return agentWeb.load(url);
        }
    }
}
