/*
 * Runs app-wide setup when the framework's Application delegate calls onCreate. It first skips the
 * LeakCanary analyzer process. It then stores a disabled RefWatcher in the app component's extras
 * cache, which FragmentLogger reads later, and initializes ContextHolder and Bugly. The attach and
 * terminate hooks do nothing.
 */
package com.sellabex.pos.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.utils.ContextHolder;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.Bugly;

/**
 * 这里可以拿到 Application 并对三方库进行初始化操作
 */
public class AppLifecycleCallbacks implements com.jess.arms.base.delegate.AppLifecycles {

    @Override
    public void onCreate(@NonNull Application application) {
        // LeakCanary runs its analysis in a separate process, and returning early keeps that
        // process from repeating the app setup.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;
        }
        //在全局缓存中放入禁用的 RefWatcher, 不做内存泄露检测
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(application).extras().put(com.jess.arms.integration.cache.IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);
        ContextHolder.init(application);

        Bugly.init(application, "YOUR_BUGLY_APP_ID", false);
    }

    @Override
    public void attachBaseContext(@NonNull Context context) {

    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
