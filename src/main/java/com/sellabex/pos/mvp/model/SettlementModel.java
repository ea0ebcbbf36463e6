/*
 * Submits a checkout and then checks its result through CashierApi. submitCashier turns the
 * settlement options into a parameter map, adding optional keys only when their values are set,
 * and posts it. queryCashierResult then looks up the outcome by payment id through
 * fetchPaymentCheck.
 */
package com.sellabex.pos.mvp.model;

import android.app.Application;

import com.sellabex.pos.model.api.CashierApi;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.CashierSubmitEntity;
import com.sellabex.pos.model.entity.PaymentResultEntity;
import com.sellabex.pos.mvp.contract.CashierContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.PreferenceStore;

import io.reactivex.Observable;

import java.util.HashMap;

public class SettlementModel extends BaseModel implements CashierContract.Model {
    Gson gson;
    Application application;

    public SettlementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CashierSubmitEntity>> submitCashier(int selectedPaymentType,
                                                                       boolean isDiscount,
                                                                       double discount,
                                                                       double amount,
                                                                       long cardId,
                                                                       long consumerId,
                                                                       int couponQuantity) {
        HashMap<String, Object> params = new HashMap<>();
        // Exactly one of discount or preferentialAmount is sent. If isDiscount is true, the key is
        // discount with the discount value; otherwise the key is preferentialAmount with amount.
        // For example, isDiscount=false and amount=5.0 yields preferentialAmount=5.0 and no
        // discount key.
        params.put(isDiscount ? "discount" : "preferentialAmount", isDiscount ? discount : amount);
        // Zero stands for "not set", so cardId and consumerId are sent only when nonzero; negative
        // ids are still sent.
        if (cardId != 0L) {
            params.put("cardId", cardId);
        }
        if (consumerId != 0L) {
            params.put("consumerId", consumerId);
        }
        // point is added only for a positive couponQuantity; 0 or a negative count leaves the key
        // out.
        if (couponQuantity > 0) {
            params.put("point", couponQuantity);
        }
        // Payment type 0 maps to ONLINE and 1 maps to CARDMEMBER; any other value sends no
        // methodEnum key.
        if (selectedPaymentType == 0) {
            params.put("methodEnum", "ONLINE");
        } else if (selectedPaymentType == 1) {
            params.put("methodEnum", "CARDMEMBER");
        }
        // tenantId is always added; it is read from application, which is null after onDestroy().
        params.put("tenantId", PreferenceStore.getInt(application, "tenant_id"));
        return mRepositoryManager.obtainRetrofitService(CashierApi.class).submitCashier(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<PaymentResultEntity>> queryCashierResult(String paymentId) {
        return mRepositoryManager.obtainRetrofitService(CashierApi.class).fetchPaymentCheck(paymentId);
    }
}
