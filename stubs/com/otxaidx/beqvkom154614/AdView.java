// Stand-in for the ad SDK's banner view: no registry serves the SDK and ad services are not rebuilt; it stays empty.
package com.otxaidx.beqvkom154614;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setBannerType(String bannerType) {}
    public void setBannerAnimation(String animation) {}
    public void showMRinInApp(boolean show) {}
    public void loadAd() {}
}
