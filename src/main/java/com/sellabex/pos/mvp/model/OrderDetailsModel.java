/*
 * Reads, clears and edits the cart through CartApi. loadOrderCart fetches viewCart, clearOrderCart
 * sends clearCart, and updateCartItem sends a product id and quantity. Each method obtains the
 * Retrofit service from the repository manager per call and returns its observable unchanged.
 */
package com.sellabex.pos.mvp.model;

import android.app.Application;

import com.sellabex.pos.model.api.CartApi;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.OrderCartEntity;
import com.sellabex.pos.mvp.contract.OrderCartContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class OrderDetailsModel extends BaseModel implements OrderCartContract.Model {
    Gson gson;
    Application application;

    public OrderDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<OrderCartEntity>> loadOrderCart() {
        return mRepositoryManager.obtainRetrofitService(CartApi.class).viewCart();
    }

    @Override
    public Observable<BaseResponse> clearOrderCart() {
        return mRepositoryManager.obtainRetrofitService(CartApi.class).clearCart();
    }

    /**
     * productId and quantity are boxed, so null values reach CartApi.updateCartItem unchanged. The
     * response has the same OrderCartEntity type that loadOrderCart returns.
     */
    @Override
    public Observable<BaseResponse<OrderCartEntity>> updateCartItem(Long productId, Integer quantity) {
        return mRepositoryManager.obtainRetrofitService(CartApi.class).updateCartItem(productId, quantity);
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
