// Stand-in for the Ks ad SDK's splash ad (ads are not rebuilt); KsAdSDK makes its placeholder view.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsSplashScreenAd {
    View getView(Context context, SplashScreenAdInteractionListener listener);

    interface SplashScreenAdInteractionListener {
        void onAdShowStart();

        void onAdShowError(int code, String msg);

        void onAdShowEnd();

        void onAdClicked();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
