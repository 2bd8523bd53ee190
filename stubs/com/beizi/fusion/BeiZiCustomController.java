// Stand-in for the Beizi (com.beizi.fusion) ad SDK: what the app lets the SDK read.
package com.beizi.fusion;

public abstract class BeiZiCustomController {
    public boolean isCanUseLocation() { return true; }
    public boolean isCanUseGaid() { return true; }
    public boolean isCanUseOaid() { return true; }
    public boolean isCanUsePhoneState() { return true; }
    public boolean isCanUseWifiState() { return true; }
}
