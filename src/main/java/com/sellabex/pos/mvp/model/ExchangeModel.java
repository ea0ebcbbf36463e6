package com.sellabex.pos.mvp.model;

import android.app.Application;

import com.sellabex.pos.mvp.contract.StartupContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class ExchangeModel extends BaseModel implements StartupContract.Model {
    Gson gson;
    Application application;

    public ExchangeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls super.onDestroy() first, then clears gson and application; later reads of either see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
