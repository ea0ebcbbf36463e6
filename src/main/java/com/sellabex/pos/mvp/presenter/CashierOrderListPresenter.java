/*
 * Loads order records page by page into the injected orders list and updates the injected
 * OrderRecordAdapter. The page counter persists across calls: a refresh resets it to 1 and, on
 * success, clears the list. Each successful response advances the counter, so the next non-refresh
 * call fetches the following page. A failed response shows the head's subMsg, leaves the list
 * unchanged and does not advance the page.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.OrderListDataEntity;
import com.sellabex.pos.model.entity.OrderRecordEntity;
import com.sellabex.pos.mvp.contract.OrderListContract;
import com.sellabex.pos.mvp.ui.adapter.OrderRecordAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CashierOrderListPresenter extends BasePresenter<OrderListContract.Model, OrderListContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;
    @Inject
    List<OrderRecordEntity> orders;
    @Inject
    OrderRecordAdapter orderAdapter;
    /**
     * The next page to request, counted from 1. Outside a refresh, only a successful response
     * changes it.
     */
    private int page = 1;
    /**
     * Size of orders before the latest page is appended. It is the start position passed to
     * notifyItemRangeInserted.
     */
    private int totalCount;
    @Inject
    public CashierOrderListPresenter(OrderListContract.Model model, OrderListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Only the four helper fields are nulled after the base teardown; orders, orderAdapter and the
     * paging counters keep their values.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * isRefresh true restarts from page 1 and replaces the list; false fetches the page held in
     * page and appends to it. The page number is read when the request is built, before any
     * response arrives.
     */
    public void loadOrders(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        mModel.loadOrderList(page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderListDataEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderListDataEntity> orderListEntityBaseResponse) {
                        if (orderListEntityBaseResponse.isSuccess()) {
                            // The page advances before the list is touched, and only on success,
                            // so a failed call requests the same page again next time.
                            page++;
                            if (isRefresh) {
                                orders.clear();
                            }
                            // Example: 20 rows are shown and a next page of 20 arrives. totalCount
                            // becomes 20, the list grows to 40, and the adapter gets
                            // notifyItemRangeInserted(20, 20). On refresh the list has just been
                            // cleared, so totalCount is 0 and notifyDataSetChanged is used
                            // instead.
                            totalCount = orders.size();
                            orders.addAll(orderListEntityBaseResponse.getBody().getRecords());
                            if (isRefresh) {
                                orderAdapter.notifyDataSetChanged();
                            } else {
                                orderAdapter.notifyItemRangeInserted(totalCount, orders.size() - totalCount);
                            }
                        } else {
                            mRootView.showMessage(orderListEntityBaseResponse.getHead().getSubMsg());
                        }
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

}
