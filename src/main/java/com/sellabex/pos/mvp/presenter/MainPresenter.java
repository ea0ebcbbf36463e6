/*
 * Backs the main screen with four independent model requests: the daily summary for a shop, the
 * VIP card for a phone number, a summary refresh, and a VIP card submission. Each chain retries
 * failed model calls, runs them on the io scheduler, shows a loading indicator at subscribe and
 * hides it in doFinally after switching to the main thread. It also ends with the view's
 * lifecycle. Only loadDailySummary adds a subscribeOn(mainThread), which fixes the thread of its
 * show-loading callback.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.DailySummaryContract;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.DailySummaryEntity;
import com.sellabex.pos.model.entity.VipCardEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MainPresenter extends BasePresenter<DailySummaryContract.Model, DailySummaryContract.View2> {
    com.jess.arms.integration.AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;
    RxErrorHandler mErrorHandler;

    public MainPresenter(DailySummaryContract.Model model, DailySummaryContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * All eight show and hide helpers drop their argument and drive the same view indicator. When
     * requests overlap, the first to end hides it for all of them.
     */
    private void showLoadingForAccount(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void showLoadingForNotice(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForAccount() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForVipCard(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void showLoadingForDaily(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForNotice() throws Exception {
        mRootView.hideLoading();
    }

    private void hideLoadingForVipCard() throws Exception {
        mRootView.hideLoading();
    }

    private void hideLoadingForDaily() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after base cleanup so the presenter holds no references once
        // destroyed.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    public void loadDailySummary(int shopId) {
        // RetryWithDelay(3, 2) resubscribes the model call up to three times, two seconds apart. A
        // call that keeps failing makes four attempts and waits about six seconds before the error
        // reaches mErrorHandler. retryWhen sits above doOnSubscribe, so a retry does not show the
        // loading indicator again.
        mModel.loadDailySummary(shopId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingForDaily(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForDaily())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DailySummaryEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DailySummaryEntity> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showDailySummary(baseResponse.getBody());
                        } else {
                            mRootView.showMessage(baseResponse.getHead().getSubMsg());
                        }
                    }
                });
    }

    public void loadVipCard(String phone) {
        // No subscribeOn(mainThread) follows doOnSubscribe here, so showLoadingForVipCard runs on
        // whichever thread calls loadVipCard. hideLoadingForVipCard still runs on the main thread
        // because doFinally follows observeOn.
        mModel.loadVipCard(phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingForVipCard(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForVipCard())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VipCardEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VipCardEntity> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showVipCard(baseResponse.getBody());
                        } else {
                            mRootView.showMessage(baseResponse.getHead().getSubMsg());
                        }
                    }
                });
    }

    public void loadAccount() {
        // The raw BaseResponse carries no typed body. Only isSuccess and the head are read, and
        // success just calls showRefreshed, with the same thread rules as loadVipCard.
        mModel.refreshSummary()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingForAccount(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForAccount())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showRefreshed();
                        } else {
                            mRootView.showMessage(baseResponse.getHead().getSubMsg());
                        }
                    }
                });
    }

    public void loadNotice(String phone) {
        // submitVipCard is called with the phone, and on success its String body is passed to
        // showVipError. A failed response shows the head's sub-message, as in the other three
        // chains.
        mModel.submitVipCard(phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingForNotice(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForNotice())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showVipError(baseResponse.getBody());
                        } else {
                            mRootView.showMessage(baseResponse.getHead().getSubMsg());
                        }
                    }
                });
    }
}
