// Stand-in for the vivo ad SDK, which no registry serves: loadAd logs, then times out with no ad.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        Log.d("VivoSplashAd", "loadAd position=" + params.positionId + " orientation=" + params.orientation);
        new Handler().postDelayed(() -> listener.onNoAD(new AdError("no ad came")), params.fetchTimeout);
    }
}
