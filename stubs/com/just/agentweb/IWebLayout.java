// Stand-in for AgentWeb's IWebLayout (io.github.justson:agentweb-core, not served): the layout that holds the WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
