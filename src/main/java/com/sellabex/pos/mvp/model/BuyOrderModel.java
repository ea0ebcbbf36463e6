package com.sellabex.pos.mvp.model;

import android.app.Application;

import com.sellabex.pos.mvp.contract.PrintContract;
import com.google.gson.e;
import com.jess.arms.b.i;
import com.jess.arms.mvp.BaseModel;

public class BuyOrderModel extends BaseModel implements PrintContract.Model {
    e gson;
    Application application;

    public BuyOrderModel(i repositoryManager) {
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
