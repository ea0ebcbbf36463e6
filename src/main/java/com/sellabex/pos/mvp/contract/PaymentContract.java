/*
 * Declares the payment contract. Model looks up a payment's result by its string id, and View2 has
 * start and end callbacks plus one for the result and one for a pay state with an int status.
 */
package com.sellabex.pos.mvp.contract;

import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.PaymentResultEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PaymentContract {
    public interface Model extends IModel {
        Observable<BaseResponse<PaymentResultEntity>> queryPaymentResult(String paymentId);
    }

    public interface View2 extends IView {
        void onPaymentStart();

        void showPaymentResult(PaymentResultEntity paymentResultEntity);

        /**
         * payState is a boxed Boolean and can be null, so check it before unboxing.
         */
        void showPayState(Boolean payState, int status);
        void onPaymentEnd();
    }
}
