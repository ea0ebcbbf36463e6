package com.sellabex.pos.mvp.model;

import android.app.Application;

import com.sellabex.pos.model.api.CartApi;
import com.sellabex.pos.model.api.CashierApi;
import com.sellabex.pos.model.entity.AddCartEntity;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.CategoryEntity;
import com.sellabex.pos.model.entity.OrderCartEntity;
import com.sellabex.pos.model.entity.ProductEntity;
import com.sellabex.pos.mvp.contract.CartContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Each method calls obtainRetrofitService(...) again and returns its observable directly; nothing is cached here.
 */
public class CashModel extends BaseModel implements CartContract.Model {
    Gson gson;
    Application application;

    public CashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> clearCart() {
        return mRepositoryManager.obtainRetrofitService(CartApi.class).clearCart();
    }

    @Override
    public Observable<BaseResponse<List<CategoryEntity>>> loadCategories(int tenantId) {
        return mRepositoryManager.obtainRetrofitService(CartApi.class).listCategories(tenantId);
    }

    /**
     * cardId is a primitive long here, so unlike searchProducts it can never be forwarded as
     * null.
     */
    @Override
    public Observable<BaseResponse<List<ProductEntity>>> loadProducts(String productId, long cardId) {
        return mRepositoryManager.obtainRetrofitService(CartApi.class).listItemsByProduct(productId, cardId);
    }

    /**
     * price, discount and quantity are boxed, so a null from the caller reaches addCartItem
     * unchanged.
     */
    @Override
    public Observable<BaseResponse<AddCartEntity>> addToCart(String productId, Double price, Double discount, Integer quantity, String remark) {
        return mRepositoryManager.obtainRetrofitService(CartApi.class).addCartItem(productId, price, discount, quantity, remark);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> searchProducts(String categoryId, Long cardId) {
        return mRepositoryManager.obtainRetrofitService(CartApi.class).listProductsByCategory(categoryId, cardId);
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

    @Override
    public Observable<BaseResponse<OrderCartEntity>> loadCart() {
        return mRepositoryManager.obtainRetrofitService(CartApi.class).viewCart();
    }

    /**
     * tenantId is an int here, not a long as cardId is in the other product lookups.
     */
    @Override
    public Observable<BaseResponse<List<ProductEntity>>> loadBigProducts(int tenantId) {
        return mRepositoryManager.obtainRetrofitService(CartApi.class).listBigProducts(tenantId);
    }

    /**
     * This is the only lookup in this class that goes through CashierApi rather than CartApi.
     */
    @Override
    public Observable<BaseResponse<List<ProductEntity>>> queryProducts(String barcode, Long cardId) {
        return mRepositoryManager.obtainRetrofitService(CashierApi.class).listProductsByBarcode(barcode, cardId);
    }

}
