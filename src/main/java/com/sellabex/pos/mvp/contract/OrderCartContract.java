/*
 * Declares the order cart contract. Model loads the cart, changes one item's quantity and clears
 * the cart. Loading and updating both emit an OrderCartEntity that View2.showOrderCart accepts,
 * while clearing maps only to onOrderCartCleared.
 */
package com.sellabex.pos.mvp.contract;

import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.OrderCartEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Query;

public interface OrderCartContract {
    public interface Model extends IModel {
        Observable<BaseResponse<OrderCartEntity>> loadOrderCart();

        /**
         * The Integer parameter is named amount but carries the quantity query key, and both
         * arguments are boxed, so either can be null.
         */
        Observable<BaseResponse<OrderCartEntity>> updateCartItem(@Query("cartItemId") Long cartItemId, @Query("quantity") Integer amount);

        Observable<BaseResponse> clearOrderCart();
    }

    public interface View2 extends IView {
        void onOrderCartCleared();

        void showOrderCart(OrderCartEntity orderCartEntity);
    }
}
