/*
 * Receives every lifecycle callback for fragments managed by a FragmentManager it is registered
 * with, and writes one Timber info line per event made of the fragment's toString plus the
 * callback name. Two callbacks do more than log. Creation marks the fragment as retained.
 * Destruction hands the fragment to the RefWatcher that AppLifecycleCallbacks put in the app
 * component's extras. GlobalConfiguration registers this class, so it covers fragments of every
 * activity the framework tracks.
 */
package com.sellabex.pos.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.squareup.leakcanary.RefWatcher;

/**
 * Fragment 的生命周期都会回调到这里, 打印 Fragment 的生命周期日志
 */
public class FragmentLogger extends FragmentManager.FragmentLifecycleCallbacks {


    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        timber.log.Timber.i(f.toString() + " - onFragmentAttached");
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        timber.log.Timber.i(f.toString() + " - onFragmentCreated");
        // Applied to every fragment that reaches this callback, so each instance is kept across
        // activity recreation instead of being rebuilt, and onFragmentDestroyed does not run for
        // it on a configuration change.
        f.setRetainInstance(true);//设置Retain生命周期
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        timber.log.Timber.i(f.toString() + " - onFragmentActivityCreated");
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        timber.log.Timber.i(f.toString() + " - onFragmentViewCreated");
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        timber.log.Timber.i(f.toString() + " - onFragmentStarted");
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        timber.log.Timber.i(f.toString() + " - onFragmentResumed");
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        timber.log.Timber.i(f.toString() + " - onFragmentPaused");
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        timber.log.Timber.i(f.toString() + " - onFragmentStopped");
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        timber.log.Timber.i(f.toString() + " - onFragmentSaveInstanceState");
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        timber.log.Timber.i(f.toString() + " - onFragmentViewDestroyed");
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        timber.log.Timber.i(f.toString() + " - onFragmentDestroyed");
        //用全局缓存中的 RefWatcher 观察被销毁的 Fragment
        RefWatcher refWatcher = (RefWatcher) com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(f.getActivity()).extras()
                .get(com.jess.arms.integration.cache.IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()));
        refWatcher.watch(f);
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        timber.log.Timber.i(f.toString() + " - onFragmentDetached");
    }
}
