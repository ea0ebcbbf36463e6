/*
 * Handles a finished payment's receipt and its detail screen. loadOrderItems fetches the payment
 * result for an order, passes it to the view and fills the injected items list shown through the
 * detail adapter. pay starts a chain of SDK callbacks: it logs in to the system manager, then
 * printReceipt formats and prints the receipt once login returns an accepted code.
 * handlePaymentResult then turns the final code into a view state. The two parts share only the
 * view; pay never touches the items list.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.app.util.ReceiptFormatter;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.OrderItemEntity;
import com.sellabex.pos.model.entity.PaymentResultEntity;
import com.sellabex.pos.mvp.contract.PaymentContract;
import com.sellabex.pos.mvp.ui.adapter.CashierOrderDetailAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CashierOrderPresenter extends BasePresenter<PaymentContract.Model, PaymentContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;
    /**
     * Shown through itemAdapter; loadOrderItems clears and refills this list in place.
     */
    @Inject
    List<OrderItemEntity> items;
    @Inject
    CashierOrderDetailAdapter itemAdapter;

    @Inject
    public CashierOrderPresenter(PaymentContract.Model model, PaymentContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 打印
     *
     * @param result   结果
     * @param isRefund 是否退款
     */
    public void pay(PaymentResultEntity result, Boolean isRefund, Boolean paperReceipt, Boolean isPicture) {
        // The loading indicator is hidden in handlePaymentResult once the printer reports back, or
        // with a print-failure message when an SDK call throws.
        // The SDK callback's code is passed on to printReceipt, whose parameters put isRefund
        // after the two print flags.
        mRootView.showLoading();
        try {
            com.dorsaza.upos.sdk.status.BaseSystemManager.getInstance().login(application, null, "YOUR_APP_ID",
                    retCode -> printReceipt(result, paperReceipt, isPicture, isRefund, retCode));
        } catch (SdkException e) {
            e.printStackTrace();
            mRootView.hideLoading();
            mRootView.showMessage("小票打印失败！");
        }
    }

    /**
     * 处理打印结果回调
     *
     * @param isRefund 是否退款
     * @param retCode  结果码
     */
    private void handlePaymentResult(Boolean isRefund, int retCode) {
        // retCode is either the printer's result or a login code other than 0, 2 or 100 passed on
        // by printReceipt, so a zero can only come from the startPrint callback. Only then is the
        // SDK session logged out. Example: login code 5 goes straight to showPayState(isRefund,
        // 5).
        mRootView.hideLoading();
        if (retCode != 0) {
            mRootView.showPayState(isRefund, retCode);
        } else {
            try {
                // The receipt has printed, so a failed logout is only logged.
                com.dorsaza.upos.sdk.status.BaseSystemManager.getInstance().logout();
            } catch (SdkException e) {
                e.printStackTrace();
            }
            if (isRefund) {
                mRootView.onPaymentStart();
            } else {
                mRootView.onPaymentEnd();
            }
        }
    }

    /**
     * 打印
     *
     * @param result       结果
     * @param paperReceipt 是否纸质小票
     * @param isPicture    是否图片打印
     * @param isRefund     是否退款
     * @param retCode      结果码
     */
    private void printReceipt(PaymentResultEntity result, Boolean paperReceipt, Boolean isPicture, Boolean isRefund, int retCode) {
        // only these login result codes go on to printing
        if (retCode == 0 || 2 == retCode || 100 == retCode) {
            // The receipt text comes from ReceiptFormatter using the paper and picture flags.
            // startPrint's callback passes the printer's code to handlePaymentResult with the same
            // isRefund.
            com.dorsaza.upos.sdk.print.PrinterManager mPrinterManager = new com.dorsaza.upos.sdk.print.PrinterManager();
            try {
                mPrinterManager.initPrinter();
                String printData = ReceiptFormatter.buildReceipt(result, paperReceipt, isPicture);
                mPrinterManager.setPrnScript(printData, "384");
                mPrinterManager.startPrint(printRetCode -> handlePaymentResult(isRefund, printRetCode));
            } catch (SdkException | CallServiceException e) {
                e.printStackTrace();
                mRootView.hideLoading();
                mRootView.showMessage("小票打印失败！");
            }
        } else {
            // Any other login code goes to the view like a failed print.
            handlePaymentResult(isRefund, retCode);
        }
    }

    /**
     * 加载
     *
     * @param orderId 订单id
     */
    public void loadOrderItems(String orderId) {
        // This uses the same chain as the other loads: the request runs on io with up to three
        // retries two seconds apart, loading is shown on the main thread at subscribe and hidden
        // in doFinally, the subscription ends with the view's lifecycle, and errors go to
        // errorHandler.
        mModel.queryPaymentResult(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaymentResultEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaymentResultEntity> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The list is cleared before showPaymentResult runs, so the view sees
                            // an empty items list during that call. The new items are added and
                            // the adapter refreshed only afterwards.
                            items.clear();
                            mRootView.showPaymentResult(baseResponse.getBody());
                            items.addAll(baseResponse.getBody().getOrderItems());
                            itemAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(baseResponse.getHead().getSubMsg());
                        }
                    }
                });
    }

    /**
     * The showLoading and hideLoading helpers wrap the view calls in the forms doOnSubscribe and
     * doFinally accept; the Disposable argument is not read.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

}
