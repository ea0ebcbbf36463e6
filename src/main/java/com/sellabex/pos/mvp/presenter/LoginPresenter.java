/*
 * Sends the credentials from the login view to the model and reports the outcome. A successful
 * response hands its LoginDataEntity body to onLoginSuccess. Any other response shows the head's
 * sub-message, and transport errors go to the RxErrorHandler. The request runs on the io
 * scheduler, while the loading indicator is shown and hidden on the main thread.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.LoginContract;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.LoginDataEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View2> {
    com.jess.arms.integration.AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;
    RxErrorHandler mErrorHandler;

    public LoginPresenter(LoginContract.Model model, LoginContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable argument is unused; the helper only forwards to the view.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // The fields are cleared after base cleanup so the presenter drops its references once
        // destroyed.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    public void login() {
        // Username and password are read from the view when login() is called, before
        // subscription, so edits made while the request is in flight do not change it.
        mModel.login(mRootView.getUsername(), mRootView.getPassword())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginDataEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginDataEntity> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onLoginSuccess(baseResponse.getBody());
                        } else {
                            mRootView.showMessage(baseResponse.getHead().getSubMsg());
                        }
                    }
                });
    }
}
