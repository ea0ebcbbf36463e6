package com.sellabex.pos.mvp.model;

import android.app.Application;

import com.sellabex.pos.model.api.AccountApi;
import com.sellabex.pos.model.api.CashierApi;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.DailySummaryEntity;
import com.sellabex.pos.model.entity.VipCardEntity;
import com.sellabex.pos.mvp.contract.DailySummaryContract;
import com.google.gson.e;
import com.jess.arms.b.i;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class MainModel extends BaseModel implements DailySummaryContract.Model {
    e gson;
    Application application;

    public MainModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> refreshSummary() {
        return c_3.a(AccountApi.class).logout();
    }

    /**
     * month is forwarded unchanged; no range check is made here.
     */
    @Override
    public Observable<BaseResponse<DailySummaryEntity>> loadDailySummary(int month) {
        return c_3.a(CashierApi.class).fetchDailySummary(month);
    }

    /**
     * Both card methods read tenant_id from application, which is null after a_(). Argument order
     * differs: scanVipCard takes the card first, writeOffCoupon takes the tenant first.
     */
    @Override
    public Observable<BaseResponse<VipCardEntity>> loadVipCard(String cardNo) {
        return c_3.a(AccountApi.class).scanVipCard(cardNo, com.jess.arms.c.c.b(application, "tenant_id"));
    }

    /**
     * Calls super.a_() first, then clears gson and application.
     */
    @Override
    public void a_() {
        super.a_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<String>> submitVipCard(String cardNo) {
        return c_3.a(CashierApi.class).writeOffCoupon(com.jess.arms.c.c.b(application, "tenant_id"), cardNo);
    }
}
