/*
 * Reads and submits shift turnover through AccountApi. loadTurnover calls queryTurnover and
 * isTurnoverSettled calls submitTurnover, and each obtains the Retrofit service from the
 * repository manager per call. Neither method reads gson or application.
 */
package com.sellabex.pos.mvp.model;

import android.app.Application;

import com.sellabex.pos.model.api.AccountApi;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.TurnoverEntity;
import com.sellabex.pos.mvp.contract.TurnoverContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class ChangeShiftsModel extends BaseModel implements TurnoverContract.Model {
    Gson gson;
    Application application;

    public ChangeShiftsModel(IRepositoryManager repositoryManager) {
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

    @Override
    public Observable<BaseResponse<TurnoverEntity>> loadTurnover(long id) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).queryTurnover(id);
    }

    /**
     * Sends AccountApi.submitTurnover for id and returns its Boolean response; no query call is
     * made here.
     */
    @Override
    public Observable<BaseResponse<Boolean>> isTurnoverSettled(long id) {
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).submitTurnover(id);
    }
}
