// Stand-in for the Ks ad SDK (ads are not rebuilt): every splash request is filled with a plain
// placeholder ad with the word "AD", which reports its start when shown, a click when tapped and its
// end after a few seconds.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class KsAdSDK {
    public static final long SPLASH_AD_MILLIS = 3000;

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager() {
            @Override
            public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
                listener.onRequestResult(1);
                listener.onSplashScreenAdLoad(new KsSplashScreenAd() {
                    @Override
                    public View getView(Context context, SplashScreenAdInteractionListener interaction) {
                        return placeholderAd(context, interaction);
                    }
                });
            }
        };
    }

    static View placeholderAd(Context context, final KsSplashScreenAd.SplashScreenAdInteractionListener interaction) {
        final TextView view = new TextView(context);
        view.setText("AD");
        view.setTextSize(48);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0xE6, 0x5C, 0x00));
        final Runnable end = new Runnable() {
            @Override
            public void run() {
                interaction.onAdShowEnd();
            }
        };
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interaction.onAdClicked();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                interaction.onAdShowStart();
                view.postDelayed(end, SPLASH_AD_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                view.removeCallbacks(end);
            }
        });
        return view;
    }
}
