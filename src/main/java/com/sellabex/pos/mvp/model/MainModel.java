/*
 * Backs the daily-summary screen. It loads a month's summary through CashierApi, looks up and
 * writes off VIP cards, and sends logout through AccountApi. Each call obtains a Retrofit service
 * from the repository manager and returns its observable without subscribing. The two card methods
 * also read tenant_id through PreferenceStore with the injected application, so injection must
 * have run before they are called.
 */
package com.sellabex.pos.mvp.model;

import android.app.Application;

import com.sellabex.pos.model.api.AccountApi;
import com.sellabex.pos.model.api.CashierApi;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.DailySummaryEntity;
import com.sellabex.pos.model.entity.VipCardEntity;
import com.sellabex.pos.mvp.contract.DailySummaryContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.PreferenceStore;

import io.reactivex.Observable;

public class MainModel extends BaseModel implements DailySummaryContract.Model {
    Gson gson;
    Application application;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Despite its name, this sends AccountApi.logout and returns its untyped BaseResponse.
     */
    @Override
    public Observable<BaseResponse> refreshSummary() {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).logout();
    }

    /**
     * month is passed unchanged to fetchDailySummary, with no range check here.
     */
    @Override
    public Observable<BaseResponse<DailySummaryEntity>> loadDailySummary(int month) {
        return mRepositoryManager.obtainRetrofitService(CashierApi.class).fetchDailySummary(month);
    }

    /**
     * Both card methods read tenant_id from application, which is null after onDestroy(). Argument order
     * differs: scanVipCard takes the card first, writeOffCoupon takes the tenant first.
     */
    @Override
    public Observable<BaseResponse<VipCardEntity>> loadVipCard(String cardNo) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).scanVipCard(cardNo, PreferenceStore.getInt(application, "tenant_id"));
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
     * Returns the server's String result for the write-off; cardNo is forwarded without checks.
     */
    @Override
    public Observable<BaseResponse<String>> submitVipCard(String cardNo) {
        return mRepositoryManager.obtainRetrofitService(CashierApi.class).writeOffCoupon(PreferenceStore.getInt(application, "tenant_id"), cardNo);
    }
}
