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
    public Observable<BaseResponse<List<CategoryEntity>>> loadCategories(int categoryType) {
        return mRepositoryManager.obtainRetrofitService(CartApi.class).listCategories(categoryType);
    }

    /**
     * categoryId is a primitive long here, so unlike searchProducts it can never be forwarded as
     * null.
     */
    @Override
    public Observable<BaseResponse<List<ProductEntity>>> loadProducts(String barcode, long categoryId) {
        return mRepositoryManager.obtainRetrofitService(CartApi.class).listItemsByProduct(barcode, categoryId);
    }

    /**
     * weight, price and quantity are boxed, so a null from the caller reaches addCartItem
     * unchanged.
     */
    @Override
    public Observable<BaseResponse<AddCartEntity>> addToCart(String productId, Double weight, Double price, Integer quantity, String unit) {
        return mRepositoryManager.obtainRetrofitService(CartApi.class).addCartItem(productId, weight, price, quantity, unit);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> searchProducts(String barcode, Long categoryId) {
        return mRepositoryManager.obtainRetrofitService(CartApi.class).listProductsByCategory(barcode, categoryId);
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
     * categoryId is an int here, not a long as in the other category lookups.
     */
    @Override
    public Observable<BaseResponse<List<ProductEntity>>> loadProductsByCategory(int categoryId) {
        return mRepositoryManager.obtainRetrofitService(CartApi.class).listBigProducts(categoryId);
    }

    /**
     * This is the only lookup in this class that goes through CashierApi rather than CartApi.
     */
    @Override
    public Observable<BaseResponse<List<ProductEntity>>> queryProducts(String keyword, Long categoryId) {
        return mRepositoryManager.obtainRetrofitService(CashierApi.class).listProductsByBarcode(keyword, categoryId);
    }

}
