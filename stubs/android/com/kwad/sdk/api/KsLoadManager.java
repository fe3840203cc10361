// Stand-in for the Ks ad SDK's load manager (ads are not rebuilt); KsAdSDK fills every request.
package com.kwad.sdk.api;

import androidx.annotation.NonNull;

public interface KsLoadManager {
    void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener);

    interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ad);
    }
}
