/*
 * Sends three cart requests to OrderCartContract.Model (load, clear and update one item), each on
 * the io scheduler with results on the main thread, retried on failure, bound to the view's
 * lifecycle and wrapped in the view's loading indicator. Each subscriber captures mErrorHandler
 * when its request starts, so the injected fields must be set first.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.OrderCartEntity;
import com.sellabex.pos.model.entity.OrderDetailEntity;
import com.sellabex.pos.mvp.contract.OrderCartContract;
import com.sellabex.pos.mvp.ui.adapter.OrderDetailAdapter;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for the order cart view. Every request sends a failed response's sub-message to showMessage and
 * stops there, so only a successful response reaches the list or the view callbacks.
 */
public class OrderDetailsPresenter extends BasePresenter<OrderCartContract.Model, OrderCartContract.View2> {

    /**
     * Package-private so code in this package can assign these four after construction; the
     * constructor sets none of them.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    com.jess.arms.integration.AppManager mAppManager;


    /**
     * loadOrderProducts refills this list in place and then notifies adapter, so both must be
     * non-null before a successful cart response arrives.
     */
    List<OrderDetailEntity> products;
    OrderDetailAdapter adapter;

    public OrderDetailsPresenter(OrderCartContract.Model model, OrderCartContract.View2 view) {
        super(model, view);
    }



    private void showProductsLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideProductsLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showStatusLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideStatusLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showCartLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCartLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Drops the injected collaborators after the base class's onDestroy() runs. Any request started after
     * this would build its subscriber with a null mErrorHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * doOnSubscribe sits below retryWhen, so the loading indicator is shown once per call rather
     * than once per retry, and the second subscribeOn makes it run on the main thread.
     */
    public void loadOrderProducts() {
        // RetryWithDelay(3, 2) resubscribes up to three more times, waiting two seconds between
        // tries, so one call can send up to four requests before onError reaches the error
        // handler.
        mModel.loadOrderCart()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showStatusLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideProductsLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderCartEntity>>(this.mErrorHandler) {
                    // Called only for an emitted response; errors that survive the retries go to
                    // mErrorHandler through onError instead, and doFinally hides the loading in
                    // both cases.
                    @Override
                    public void onNext(BaseResponse<OrderCartEntity> response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getHead().getSubMsg());
                            return;
                        }
                        // The list is cleared and refilled rather than replaced, so anything
                        // holding this same list reference sees the new contents before
                        // notifyDataSetChanged redraws.
                        products.clear();
                        products.addAll(response.getBody().getProducts());

                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public void loadOrderStatus() {

        // With no second subscribeOn, doOnSubscribe runs on whichever thread calls this method, so
        // showLoading is invoked from the caller's thread.
        mModel.clearOrderCart()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showProductsLoading(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideStatusLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(this.mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getHead().getSubMsg());
                            return;
                        }
                        mRootView.onOrderCartCleared();
                    }
                });

    }

     /**
      * productId and count are passed to the model unchanged; each retry resends the same pair,
      * and as in loadOrderStatus the loading indicator is shown on the caller's thread.
      */
     public void requestOrderCart(Long productId, Integer count) {
        mModel.updateCartItem(productId, count)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showCartLoading(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCartLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderCartEntity>>(this.mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderCartEntity> response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getHead().getSubMsg());
                            return;
                        }

                        mRootView.showOrderCart(response.getBody());
                    }
                });
    }
}
