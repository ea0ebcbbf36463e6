/*
 * Declares the tenant selection contract. Model lists TenantEntity records and selects one by an
 * int tenant id, which matches TenantEntity.getId, plus an int delivery center id. View2 shows the
 * list and the SelectTenantEntity that the selection returns.
 */
package com.sellabex.pos.mvp.contract;

import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.SelectTenantEntity;
import com.sellabex.pos.model.entity.TenantEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface TenantContract {
    public interface Model extends IModel {
        Observable<BaseResponse<List<TenantEntity>>> loadTenants();

        Observable<BaseResponse<SelectTenantEntity>> selectTenant(int tenantId, int deliveryCenterId);
    }

    public interface View2 extends IView {
        void showTenants(List<TenantEntity> list);

        void showSelectedTenant(SelectTenantEntity selectTenantEntity);
    }
}
