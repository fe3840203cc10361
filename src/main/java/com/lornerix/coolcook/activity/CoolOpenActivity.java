/*
 * Runs the splash screen. It stores default config strings, sets the first-launch flag from the
 * stored launch count and requests a splash ad from KsAdSDK. A loaded ad's view is placed in
 * splashContainer. A load error, a show error, the ad ending or a skip leads to navigateToHome,
 * which starts CoolHomePageActivity and finishes this activity. The adClicked flag, set by an ad
 * click or by onStop, makes onResume go home when the user comes back.
 */
package com.lornerix.coolcook.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lornerix.coolcook.CoolHomePageActivity;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.manhua.hanju.R;

import unnamed.DefaultPrefsWriter;
import unnamed.ConfigKeys;
import unnamed.StringNumUtil;
import unnamed.ConfigStore;

/**
 * 展示开屏广告
 */
public class CoolOpenActivity extends AppCompatActivity {
    /**
     * Once true, the next onResume sends the user to the home screen.
     */
    public boolean adClicked;
    public FrameLayout splashContainer;
    public ImageView splashImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_cool);
        //1 绑定控件
        bindViews();
        // 2.修改默认参数
        storeDefaultSettings();
        //3 根据启动次数设置标志
        refreshLaunchFlag();
        //4 加载开屏广告
        loadSplashAd();
    }

    /**
     * 根据保存的启动次数设置标志
     */
    public final void refreshLaunchFlag() {
        // 获取保存的启动次数
        String count = ConfigStore.getInstance().getString(ConfigKeys.LAUNCH_COUNT, "");
        // The flag becomes true when no count is stored or when the parsed count is 1 or more. For
        // example, "3" gives true, and "0" gives false.
        if ("".equals(count) || count == null) {
            // 没有记录时标志为 true
            ConfigStore.getInstance().setBoolean(ConfigKeys.FIRST_LAUNCH, true);
        } else {
            if (StringNumUtil.parseNumber(count) >= 1) {
                ConfigStore.getInstance().setBoolean(ConfigKeys.FIRST_LAUNCH, true);
            } else {
                ConfigStore.getInstance().setBoolean(ConfigKeys.FIRST_LAUNCH, false);
            }
        }
    }

    /**
     * 1 绑定控件
     */
    public final void bindViews() {
        splashContainer = findViewById(R.id.fl_splash);
        splashImage = findViewById(R.id.iv_splash);
    }

    /**
     * 4.加载广告
     */
    public final void loadSplashAd() {
        // 请求开屏广告, 参数为开屏广告位 id
        KsScene scene = new KsScene.Builder(0L)
                .needShowMiniWindow(true)
                .build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                // On a load failure the ad container is hidden and the static splash image shown,
                // and the app goes straight to home.
                splashContainer.setVisibility(View.GONE);
                splashImage.setVisibility(View.VISIBLE);
                navigateToHome();
            }

            @Override
            public void onRequestResult(int adNumber) {

            }

            @Override
            public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ksSplashScreenAd) {
                // The container is made visible before showSplashAd adds the ad view to it.
                splashContainer.setVisibility(View.VISIBLE);
                showSplashAd(ksSplashScreenAd);
            }
        });
    }


    /**
     * 展示开屏广告
     */
    public final void showSplashAd(KsSplashScreenAd ad) {
        View view = ad.getView(this, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdShowStart() {
                // The static image stays visible until the ad actually starts, so the screen is
                // not blank while it loads.
                splashImage.setVisibility(View.GONE);
            }

            @Override
            public void onAdShowError(int code, String msg) {
                navigateToHome();
            }

            @Override
            public void onAdShowEnd() {
                navigateToHome();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onSkippedAd() {
                navigateToHome();
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDownloadTipsDialogCancel() {

            }
        });
        // The view is attached only while the activity is not closing. removeAllViews keeps a
        // single ad view in the container, sized to fill it.
        if (!isFinishing()) {
            splashContainer.removeAllViews();
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            splashContainer.addView(view);
        }
    }


    /**
     * 加载首页
     */
    public final void navigateToHome() {
        // Starts home first, then clears the ad view and shows the static image again before this
        // activity finishes.
        startActivity(new Intent(this, CoolHomePageActivity.class));
        splashContainer.removeAllViews();
        splashImage.setVisibility(View.VISIBLE);
        finish();
    }

    /**
     * 2.写入默认参数
     */
    public final void storeDefaultSettings() {
        // These three defaults are written as strings each time the activity is created, before
        // refreshLaunchFlag reads the config store.
        DefaultPrefsWriter.write(ConfigKeys.AD_INTERVAL, "10");
        DefaultPrefsWriter.write(ConfigKeys.REWARD_THRESHOLD, "18");
        DefaultPrefsWriter.write(ConfigKeys.WATCH_COUNT, "12");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // After any stop the flag ends up true, so returning to this activity (for example after
        // an ad click opened another screen) leads home in onResume.
        if (!adClicked) {
            adClicked = true;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (adClicked) {
            navigateToHome();
        }
    }
}
