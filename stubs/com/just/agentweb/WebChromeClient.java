// Stand-in for AgentWeb's WebChromeClient (io.github.justson:agentweb-core, not served).
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
