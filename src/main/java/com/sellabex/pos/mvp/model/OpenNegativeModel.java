package com.sellabex.pos.mvp.model;

import android.app.Application;

import com.sellabex.pos.mvp.contract.ConfigContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class OpenNegativeModel extends BaseModel implements ConfigContract.Model {
    Gson gson;
    Application application;

    public OpenNegativeModel(IRepositoryManager repositoryManager) {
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
