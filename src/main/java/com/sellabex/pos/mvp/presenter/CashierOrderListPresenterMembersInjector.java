/*
 * Writes six CashierOrderListPresenter fields so the factory can complete a presenter after
 * constructing it. Each method is one direct assignment with no null check. Two setters store
 * under other names: setRecords fills orders and setAdapter fills orderAdapter.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.model.entity.OrderRecordEntity;
import com.sellabex.pos.mvp.ui.adapter.OrderRecordAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a {@link CashierOrderListPresenter}.
 */
public final class CashierOrderListPresenterMembersInjector {
    public static void setApplication(CashierOrderListPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void setAdapter(CashierOrderListPresenter instance, OrderRecordAdapter adapter) {
        instance.orderAdapter = adapter;
    }

    public static void setAppManager(CashierOrderListPresenter instance, com.jess.arms.integration.AppManager mAppManager) {
        instance.appManager = mAppManager;
    }

    public static void setImageLoader(CashierOrderListPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    /**
     * The list is stored by reference, not copied, so later changes to it are visible through the
     * presenter's orders field.
     */
    public static void setRecords(CashierOrderListPresenter instance, List<OrderRecordEntity> records) {
        instance.orders = records;
    }

    public static void setErrorHandler(CashierOrderListPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }
}
