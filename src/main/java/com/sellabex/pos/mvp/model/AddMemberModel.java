package com.sellabex.pos.mvp.model;

import android.app.Application;

import com.sellabex.pos.mvp.contract.SettingsContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * The constructor sets neither gson nor application; the factory assigns both after construction.
 */
public class AddMemberModel extends BaseModel implements SettingsContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public AddMemberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls super.onDestroy() first, then drops both references, so later reads of application see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
