/*
 * AgentWeb WebViewClient that passes request interception, URL loading, page start and error
 * callbacks to its base class, and cancels every load that reports an SSL error.
 */
package com.quatetix.lib.common.base.ui.activity

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.just.agentweb.WebViewClient

class CommonWebViewClient: WebViewClient() {
    /**
     * These overrides only delegate, so their behaviour matches the base AgentWeb client.
     */
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
    }

    /**
     * super is not called, so the base SSL handling never runs; a null handler leaves nothing to
     * cancel.
     */
    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        // Pages with an invalid certificate are not loaded
        handler?.cancel()
    }
}
