/*
 * Starts app-wide services before any activity runs: MMKV storage, the shared log directory under
 * the app's external files, and Bugly.
 */
package com.obsavik.app;

import android.app.Application;

import com.obsavik.app.serial.common.AppDirs;
import com.tencent.bugly.Bugly;
import com.tencent.mmkv.MMKV;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        AppDirs.logDir = getExternalFilesDir("log").getAbsolutePath();
        Bugly.init(this, "serial", false);
    }
}
