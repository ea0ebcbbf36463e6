/*
 * Declares the cashier checkout contract. View2 exposes getters for discount mode, discount rate,
 * card id, member id and points, whose types match submitCashier's isDiscount, discount, cardId,
 * consumerId and couponQuantity parameters. It also has callbacks for each stage. Model submits a
 * checkout and looks up its outcome by a payment id string.
 */
package com.sellabex.pos.mvp.contract;

import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.CashierSubmitEntity;
import com.sellabex.pos.model.entity.PaymentResultEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CashierContract {
    public interface Model extends IModel {
        Observable<BaseResponse<CashierSubmitEntity>> submitCashier(int selectedPaymentType, boolean isDiscount, double discount, double amount, long cardId, long consumerId, int couponQuantity);

        Observable<BaseResponse<PaymentResultEntity>> queryCashierResult(String paymentId);
    }

    public interface View2 extends IView {
        double getDiscountRate();

        int getPointsToUse();


        long getCardId();

        double getPreferentialAmount();

        boolean isDiscountMode();

        long getMemberId();
        void finishCashier();
        void onCashierSubmitted(CashierSubmitEntity cashierSubmitEntity);

        void startCashier();

        void resetCashier();

        void showCashierResult(PaymentResultEntity paymentResultEntity);
        /**
         * payState is a boxed Boolean and can be null, so unboxing it without a check throws.
         */
        void showCashierStatus(Boolean payState, int status);
    }
}
