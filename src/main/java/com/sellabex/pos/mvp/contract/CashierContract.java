package com.sellabex.pos.mvp.contract;

import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.CashierSubmitEntity;
import com.sellabex.pos.model.entity.PaymentResultEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Cashier flow: View2 supplies inputs through its getters and receives submission and result
 * callbacks.
 */
public interface CashierContract {
    public interface Model extends IModel {
        /**
         * changeAmount is a long while View2.getChangeAmount returns double. Passing it needs a
         * cast that drops the fraction, so 2.5 becomes 2.
         */
        Observable<BaseResponse<CashierSubmitEntity>> submitCashier(int payType, boolean huabei, double amount, double printing, long orderId, long changeAmount, int paymentType);

        Observable<BaseResponse<PaymentResultEntity>> queryCashierResult(String paymentId);
    }

    public interface View2 extends IView {
        double getCashAmount();

        int getCashierId();


        long getTimestamp();

        double getChangeAmount();

        boolean isPrinting();

        long getOrderId();
        void finishCashier();
        void onCashierSubmitted(CashierSubmitEntity cashierSubmitEntity);

        void startCashier();

        void resetCashier();

        void showCashierResult(PaymentResultEntity paymentResultEntity);
        /**
         * payState is boxed and may be null; check before unboxing.
         */
        void showCashierStatus(Boolean payState, int status);
    }
}
