/*
 * Writes six CashierOrderPresenter fields so the factory can finish a presenter after its
 * constructor runs. Each setter is one direct assignment with no null check. setAdapter stores
 * into itemAdapter rather than into a field named adapter.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.model.entity.OrderItemEntity;
import com.sellabex.pos.mvp.ui.adapter.CashierOrderDetailAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a {@link CashierOrderPresenter}.
 */
public final class CashierOrderPresenterMembersInjector {
    public static void setApplication(CashierOrderPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    /**
     * Stores the list reference without copying, so the presenter and whoever supplied the list
     * share one list.
     */
    public static void setItems(CashierOrderPresenter instance, List<OrderItemEntity> items) {
        instance.items = items;
    }

    public static void setErrorHandler(CashierOrderPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void setImageLoader(CashierOrderPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    public static void setAdapter(CashierOrderPresenter instance, CashierOrderDetailAdapter adapter) {
        instance.itemAdapter = adapter;
    }

    public static void setAppManager(CashierOrderPresenter instance, com.jess.arms.integration.AppManager mAppManager) {
        instance.appManager = mAppManager;
    }
}
