/*
 * Turns two model calls into view updates for the shift screen: loadTurnover passes the turnover
 * body to showTurnover, and closeShift asks the model whether the turnover is settled. Each method
 * reads TimeUtils.currentTimeMillis() at the moment it is called, so each request carries its own
 * timestamp. Both chains have the same shape. The model call runs on the io scheduler, and the
 * loading indicator is shown at subscribe and hidden in doFinally on the main thread. The chain is
 * tied to the view's lifecycle, and a failed response shows the head's sub-message.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.TurnoverContract;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.TurnoverEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Drives the shift screen. It loads the turnover and asks the model whether the turnover is
 * settled before a shift is closed. Both calls pass the same TimeUtils.currentTimeMillis() value.
 */
public class ChangeShiftsPresenter extends BasePresenter<TurnoverContract.Model, TurnoverContract.View2> {
    /**
     * None of the four fields is set in the shown constructor. mErrorHandler is handed to each
     * subscriber as it is built, so the value it holds when a method is called is the one that
     * receives transport errors.
     */
    com.jess.arms.integration.AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;
    RxErrorHandler mErrorHandler;

    public ChangeShiftsPresenter(TurnoverContract.Model model, TurnoverContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Each of the four helpers ignores its Disposable and only forwards to the view. The close and
     * load requests therefore drive one shared indicator, and whichever ends first hides it.
     */
    private void showLoadingForClose(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void showLoadingForLoad(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForClose() throws Exception {
        mRootView.hideLoading();
    }

    private void hideLoadingForLoad() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four fields are cleared so the presenter keeps no
        // reference to them after the screen is destroyed.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    public void loadTurnover() {
        // The first subscribeOn puts the model call on the io scheduler. The later
        // subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading reaches the
        // view on the main thread. doFinally sits after observeOn, so hideLoading also runs there,
        // both after a terminal event and when bindToLifecycle disposes the chain.
        mModel.loadTurnover(TimeUtils.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForLoad(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForLoad())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TurnoverEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TurnoverEntity> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showTurnover(baseResponse.getBody());
                        } else {
                            mRootView.showMessage(baseResponse.getHead().getSubMsg());
                        }
                    }
                });
    }

    public void closeShift() {
        // The same scheduler order as loadTurnover applies, so the loading callbacks run on the
        // main thread and the settlement check runs on io.
        mModel.isTurnoverSettled(TimeUtils.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForClose(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForClose())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> baseResponse) {
                        // The && short-circuits, so the Boolean body is only unboxed when the
                        // response is successful.
                        if (baseResponse.isSuccess() && baseResponse.getBody()) {
                            // A true body on success sends the head's sub-message to
                            // showShiftClosed. Every other case goes to showMessage.
                            mRootView.showShiftClosed(baseResponse.getHead().getSubMsg());
                        } else {
                            mRootView.showMessage(baseResponse.getHead().getSubMsg());
                        }
                    }
                });
    }
}
