// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth; no public registry serves it).
// The stand-in has no log to report, so the switch has no effect.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
