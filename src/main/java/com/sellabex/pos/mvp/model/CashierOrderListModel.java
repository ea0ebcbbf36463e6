package com.sellabex.pos.mvp.model;

import android.app.Application;

import com.sellabex.pos.model.api.TenantApi;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.OrderListDataEntity;
import com.sellabex.pos.mvp.contract.OrderListContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.PreferenceStore;

import io.reactivex.Observable;

public class CashierOrderListModel extends BaseModel implements OrderListContract.Model {
    Gson gson;
    Application application;

    public CashierOrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Page size is fixed at 20 and page is forwarded unchanged. tenant_id is read from application
     * on every call, so a call after onDestroy() passes null.
     */
    @Override
    public Observable<BaseResponse<OrderListDataEntity>> loadOrderList(int page) {
        int id = PreferenceStore.getInt(application, "tenant_id");
        return mRepositoryManager.obtainRetrofitService(TenantApi.class).listPayments(id, page, 20);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
