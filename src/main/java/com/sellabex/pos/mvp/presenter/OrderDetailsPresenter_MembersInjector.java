/*
 * Static setters that write six values onto an OrderDetailsPresenter: four framework parts in
 * fields with an m prefix, plus the order detail list and its adapter.
 * OrderDetailsPresenterFactory calls them after the constructor, framework parts first and list
 * and adapter last.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.model.entity.OrderDetailEntity;
import com.sellabex.pos.mvp.ui.adapter.OrderDetailAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailsPresenter_MembersInjector {
  /**
   * The list goes into the field products, not a field named orders. The reference itself is
   * stored with no copy, so later changes to that list show up in the presenter.
   */
  public static void injectOrderDetails(
      OrderDetailsPresenter instance, List<OrderDetailEntity> orders) {
    instance.products = orders;
  }

  /**
   * Stores the adapter given, with no check against the list set by injectOrderDetails.
   */
  public static void injectAdapter(OrderDetailsPresenter instance, OrderDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Fields on this presenter use an m prefix, so this writes mErrorHandler.
   */
  public static void injectRxErrorHandler(
      OrderDetailsPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(OrderDetailsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(OrderDetailsPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(OrderDetailsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
