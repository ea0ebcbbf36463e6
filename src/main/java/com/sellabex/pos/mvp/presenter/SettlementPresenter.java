package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.app.util.ReceiptFormatter;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.CashierSubmitEntity;
import com.sellabex.pos.model.entity.PaymentResultEntity;
import com.sellabex.pos.mvp.contract.CashierContract;
import com.jess.arms.mvp.BasePresenter;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for settlement. It submits the cashier record, queries the payment result and drives
 * the com.dorsaza.upos SDK through printing the receipt.
 */
public class SettlementPresenter extends BasePresenter<CashierContract.Model, CashierContract.View2> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    com.jess.arms.integration.AppManager mAppManager;

    public SettlementPresenter(CashierContract.Model model, CashierContract.View2 view) {
        super(model, view);
    }

    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * An SdkException is printed, hides the loading that startCashier shows and is shown as a
     * print failure; executePayment never runs.
     * executePayment takes its flags as authSign, isPrinting, few, which is a different order from
     * this method.
     */
    public void startPayment(final PaymentResultEntity entity, Boolean few, Boolean authSign, Boolean isPrinting) {
        try {
            com.dorsaza.upos.sdk.status.BaseSystemManager.getInstance().login(this.mApplication, null, "99999998", (status) -> {
                        this.executePayment(entity, authSign, isPrinting, few, status);
                    }
            );
        } catch (SdkException e) {
            e.printStackTrace();
            mRootView.hideLoading();
            mRootView.showMessage("小票打印失败！");
        }
    }

    /**
     * Receipt content comes from ReceiptFormatter, and the print result is routed to
     * handleSettlementResult, which hides the loading shown here. A login status outside the
     * allowed set goes there too. Either SDK exception hides it and shows a print failure.
     */
    private void executePayment(PaymentResultEntity entity, Boolean authSign, Boolean isPrinting, Boolean few, int status) {
        mRootView.showLoading();
        // Only these login statuses allow printing the receipt
        if (status == 0 || 2 == status || 100 == status) {
            com.dorsaza.upos.sdk.print.PrinterManager manager = new com.dorsaza.upos.sdk.print.PrinterManager();


            try {
                manager.initPrinter();

                String content = ReceiptFormatter.buildReceipt(entity, authSign, isPrinting);
                manager.setPrnScript(content, "384");
                manager.startPrint((printStatus) -> {
                    this.handleSettlementResult(few, printStatus);
                });
            } catch (SdkException | CallServiceException e) {
                e.printStackTrace();
                mRootView.hideLoading();
                mRootView.showMessage("小票打印失败！");
            }
        } else {
            handleSettlementResult(few, status);
        }
    }


    /**
     * Same retry and sub-message rules as the other requests, but this one makes no loading calls.
     */
    public void loadPaymentResult(String cashierId) {
        mModel.queryCashierResult(cashierId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaymentResultEntity>>(this.mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaymentResultEntity> response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getHead().getSubMsg());
                            return;
                        }

                        mRootView.showCashierResult(response.getBody());
                    }
                });
    }

    /**
     * View values are read once, when this method runs, so every retry resends the same amounts,
     * card and member ids. The first subscribeOn puts the request on the io scheduler, and the later
     * one runs showSubmitLoading on the main thread.
     */
    public void submitSettlement(final int submitType) {
        mModel.submitCashier(submitType, mRootView.isDiscountMode(), mRootView.getDiscountRate(), mRootView.getPreferentialAmount(), mRootView.getCardId(), mRootView.getMemberId(), mRootView.getPointsToUse())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showSubmitLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSubmitLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CashierSubmitEntity>>(this.mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CashierSubmitEntity> response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getHead().getSubMsg());
                            return;
                        }

                        // Only types 0 and 1 reach the view. Any other submitType succeeds
                        // silently.
                        if (submitType == 0) {
                            mRootView.onCashierSubmitted(response.getBody());
                        } else if (submitType == 1) {
                            mRootView.resetCashier();
                        }
                    }
                });
    }

    /**
     * few must be non-null because it is unboxed in both branches. A non-zero printStatus goes to
     * showCashierStatus and leaves the cashier neither started nor finished.
     */
    private void handleSettlementResult(Boolean few, int printStatus) {
        mRootView.hideLoading();
        if (printStatus == 0) {
            try {
                // The receipt has printed, so a failed logout is only printed.
                com.dorsaza.upos.sdk.status.BaseSystemManager.getInstance().logout();
            } catch (SdkException e) {
                e.printStackTrace();
            }
            if (few) {
                mRootView.startCashier();
            } else {
                mRootView.finishCashier();
            }

        } else {
            mRootView.showCashierStatus(few, printStatus);
        }
    }

}
