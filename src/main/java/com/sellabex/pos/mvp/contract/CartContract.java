package com.sellabex.pos.mvp.contract;

import com.sellabex.pos.model.entity.AddCartEntity;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.CategoryEntity;
import com.sellabex.pos.model.entity.OrderCartEntity;
import com.sellabex.pos.model.entity.ProductEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Cart contract: Model calls return Observables for the presenter to subscribe to; View2 receives
 * the results.
 */
public interface CartContract {
    public interface Model extends IModel {
        Observable<BaseResponse> clearCart();

        Observable<BaseResponse<List<CategoryEntity>>> loadCategories(int type);

        Observable<BaseResponse<List<ProductEntity>>> loadProducts(String keyword, long updateTime);

        /**
         * Boxed parameters may arrive as null, and unboxing them throws NullPointerException. page
         * is a String while pageSize is an Integer.
         */
        Observable<BaseResponse<AddCartEntity>> addToCart(String skuId, Double amount, Double quantity, Integer pageSize, String page);

        /**
         * categoryId is a boxed Long and may be null, unlike the int id of loadProductsByCategory.
         */
        Observable<BaseResponse<List<ProductEntity>>> searchProducts(String keyword, Long categoryId);

        Observable<BaseResponse<OrderCartEntity>> loadCart();

        Observable<BaseResponse<List<ProductEntity>>> loadProductsByCategory(int categoryId);

        Observable<BaseResponse<List<ProductEntity>>> queryProducts(String key, Long page);
    }

    public interface View2 extends IView {
        void onCartCleared();

        void onCartAdded(AddCartEntity addCartEntity);

        void showCart(OrderCartEntity orderCartEntity);

        void showMessageText(String text);

        void showProducts(List<ProductEntity> list);
        void appendProducts(List<ProductEntity> list);

        void showSearchResults(List<ProductEntity> list);
    }
}
