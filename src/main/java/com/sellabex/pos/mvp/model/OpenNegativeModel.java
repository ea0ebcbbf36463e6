package com.sellabex.pos.mvp.model;

import android.app.Application;

import com.sellabex.pos.mvp.contract.ConfigContract;
import com.google.gson.e;
import com.jess.arms.b.i;
import com.jess.arms.mvp.BaseModel;

public class OpenNegativeModel extends BaseModel implements ConfigContract.Model {
    e gson;
    Application application;

    public OpenNegativeModel(i repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls super.a_() first, then clears gson and application; later reads of either see null.
     */
    @Override
    public void a_() {
        super.a_();
        this.gson = null;
        this.application = null;
    }
}
