/*
 * Lists the member's tenants and selects one tenant and store through TenantApi. Each method
 * obtains the Retrofit service from the repository manager and returns its observable unchanged.
 * selectTenant forwards tenantId and then storeId in that order. gson and application are injected
 * but are not read by either call.
 */
package com.sellabex.pos.mvp.model;

import android.app.Application;

import com.sellabex.pos.model.api.TenantApi;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.SelectTenantEntity;
import com.sellabex.pos.model.entity.TenantEntity;
import com.sellabex.pos.mvp.contract.TenantContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ChooseStoreModel extends BaseModel implements TenantContract.Model {
    Gson gson;
    Application application;

    public ChooseStoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<TenantEntity>>> loadTenants() {
        return mRepositoryManager.obtainRetrofitService(TenantApi.class).listMemberTenants();
    }

    /**
     * Both ids are primitive ints, so a caller cannot pass null for either.
     */
    @Override
    public Observable<BaseResponse<SelectTenantEntity>> selectTenant(int tenantId, int storeId) {
        return mRepositoryManager.obtainRetrofitService(TenantApi.class).selectTenant(tenantId, storeId);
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
