// Stand-in for the Beizi (com.beizi.fusion) ad SDK, which no registry serves: the events of a splash ad.
package com.beizi.fusion;

public interface AdListener {
    void onAdShown();
    void onAdFailedToLoad(int code);
    void onAdClosed();
    void onAdLoaded();
    void onAdClicked();
    void onAdTick(long millisLeft);
}
