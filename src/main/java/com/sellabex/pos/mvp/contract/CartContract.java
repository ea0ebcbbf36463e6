/*
 * Declares the cart contract. Model calls return RxJava Observables, each emitting a BaseResponse
 * that wraps categories, product lists, the cart or an add-to-cart result. View2 callbacks take
 * the same payload types, for example loadCart's OrderCartEntity matches showCart and addToCart's
 * AddCartEntity matches onCartAdded.
 */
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

public interface CartContract {
    public interface Model extends IModel {
        /**
         * Emits a BaseResponse with no payload type, so callers get no typed data from it.
         */
        Observable<BaseResponse> clearCart();

        /**
         * tenantId is an int, the same type that TenantEntity.getId returns.
         */
        Observable<BaseResponse<List<CategoryEntity>>> loadCategories(int tenantId);

        /**
         * cardId here is a primitive long, so a missing card must be passed as some number,
         * whereas searchProducts and queryProducts accept null.
         */
        Observable<BaseResponse<List<ProductEntity>>> loadProducts(String productId, long cardId);

        /**
         * Boxed parameters may arrive as null, and unboxing them throws NullPointerException.
         */
        Observable<BaseResponse<AddCartEntity>> addToCart(String productId, Double price, Double discount, Integer quantity, String remark);

        /**
         * cardId is a boxed Long and may be null, unlike the int id of loadBigProducts.
         */
        Observable<BaseResponse<List<ProductEntity>>> searchProducts(String categoryId, Long cardId);

        Observable<BaseResponse<OrderCartEntity>> loadCart();

        Observable<BaseResponse<List<ProductEntity>>> loadBigProducts(int tenantId);

        /**
         * Looks products up by a barcode string, with the same nullable Long card id as
         * searchProducts.
         */
        Observable<BaseResponse<List<ProductEntity>>> queryProducts(String barcode, Long cardId);
    }

    public interface View2 extends IView {
        void onCartCleared();

        void onCartAdded(AddCartEntity addCartEntity);

        void showCart(OrderCartEntity orderCartEntity);

        void selectCategory(String categoryId);

        void showProducts(List<ProductEntity> list);
        void appendProducts(List<ProductEntity> list);

        void showSearchResults(List<ProductEntity> list);
    }
}
