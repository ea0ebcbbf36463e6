/*
 * Looks up the outcome of a payment by id. queryPaymentResult obtains the TenantApi Retrofit
 * service from the repository manager on each call and returns viewPayment's observable unchanged.
 */
package com.sellabex.pos.mvp.model;

import android.app.Application;

import com.sellabex.pos.model.api.TenantApi;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.PaymentResultEntity;
import com.sellabex.pos.mvp.contract.PaymentContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class CashierOrderModel extends BaseModel implements PaymentContract.Model {
    Gson gson;
    Application application;

    public CashierOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls super.onDestroy() first, then clears gson and application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * paymentId goes to viewPayment as given, with no check for null or empty.
     */
    @Override
    public Observable<BaseResponse<PaymentResultEntity>> queryPaymentResult(String paymentId) {
        return mRepositoryManager.obtainRetrofitService(TenantApi.class).viewPayment(paymentId);
    }
}
