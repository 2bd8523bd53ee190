// Stand-in for AgentWeb's DefaultWebClient (io.github.justson:agentweb-core, not served): only the option enum.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays { DERECT, ASK, DISALLOW }
}
