// Stand-in for the ad SDK's controller: no registry serves the SDK and ad services are not rebuilt; it shows no ads.
package com.otxaidx.beqvkom154614;

import android.app.Activity;

public class Main {
    public Main(Activity activity) {}
    public void start360BannerAd(Activity activity) {}
    public void startInterstitialAd(AdConfig.AdType adType) {}
    public void startPushAd() {}
    public void startIconAd() {}
}
