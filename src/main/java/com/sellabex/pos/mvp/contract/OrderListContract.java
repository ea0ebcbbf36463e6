/*
 * Model loads one page of orders into an OrderListDataEntity by an int page number; View2 declares
 * no callback beyond those of IView.
 */
package com.sellabex.pos.mvp.contract;

import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.OrderListDataEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface OrderListContract {
    public interface Model extends IModel {
        Observable<BaseResponse<OrderListDataEntity>> loadOrderList(int page);
    }

    public interface View2 extends IView {
    }
}
