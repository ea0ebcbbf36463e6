/*
 * Logs in by packing the credentials into a map and posting it through AccountApi.login, which
 * yields a LoginDataEntity response.
 */
package com.sellabex.pos.mvp.model;

import android.app.Application;

import com.sellabex.pos.model.api.AccountApi;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.LoginDataEntity;
import com.sellabex.pos.mvp.contract.LoginContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

public class LoginModel extends BaseModel implements LoginContract.Model {
    Gson gson;
    Application application;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LoginDataEntity>> login(String username, String password) {
        // The map keys are the request field names, with username stored under account. A fresh
        // HashMap is built per call, and it accepts null values, so null credentials are sent as
        // they are.
        HashMap<String, String> map = new HashMap<>();
        map.put("account", username);
        map.put("password", password);
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).login(map);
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
}
