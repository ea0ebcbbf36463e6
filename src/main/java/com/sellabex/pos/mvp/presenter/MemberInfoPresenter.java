/*
 * Runs one sync request for a phone number and tenant id and reports the result. On success the
 * view gets onSyncFinished, otherwise it shows the head's sub-message. Transport errors go to the
 * RxErrorHandler. The model call runs on io with retries, while the loading indicator is shown and
 * hidden on the main thread.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.SyncContract;
import com.sellabex.pos.model.entity.BaseResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MemberInfoPresenter extends BasePresenter<SyncContract.Model, SyncContract.View2> {
    com.jess.arms.integration.AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;
    RxErrorHandler mErrorHandler;

    public MemberInfoPresenter(SyncContract.Model model, SyncContract.View2 rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the fields are cleared.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    public void loadMemberInfo(String phone, long tenantId) {
        // phone and tenantId are passed to syncData unchanged. RetryWithDelay(3, 2) allows up to
        // three resubscriptions two seconds apart, four attempts in all. It sits above
        // doOnSubscribe, so the indicator is shown once, not per attempt. The
        // subscribeOn(mainThread) below doOnSubscribe puts showLoading on the main thread.
        mModel.syncData(phone, tenantId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onSyncFinished();
                        } else {
                            mRootView.showMessage(baseResponse.getHead().getSubMsg());
                        }
                    }
                });
    }
}
