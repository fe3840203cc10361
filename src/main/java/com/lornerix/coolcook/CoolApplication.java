/*
 * Sets up ConfigStore with the app's Context at startup, before any screen is created.
 */
package com.lornerix.coolcook;

import android.app.Application;

import unnamed.ConfigStore;

public class CoolApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // 设置存储使用应用的 Context
        ConfigStore.init(this);
    }
}
