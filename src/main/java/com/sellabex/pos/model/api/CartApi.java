/*
 * Declares the catalogue and cashier-cart endpoints as a Retrofit service. Each method returns an
 * RxJava Observable that sends its request only on subscription and delivers the server's
 * BaseResponse.
 */
package com.sellabex.pos.model.api;

import com.sellabex.pos.model.entity.AddCartEntity;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.CategoryEntity;
import com.sellabex.pos.model.entity.OrderCartEntity;
import com.sellabex.pos.model.entity.ProductEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Tenant ids are ints, while category and product ids are Strings. listProductsByCategory takes a
 * boxed Long card id, so Retrofit leaves a null card id off the URL; listItemsByProduct takes a
 * primitive long and so always sends one. addCartItem sends form fields, and a null boxed field is
 * dropped from the body. updateCartItem and clearCart post with their parameters only in the URL,
 * and updateCartItem answers with the whole refreshed cart rather than just totals.
 */
public interface CartApi {

    /**
     * 查询商户分类数据
     */
    @GET("pos/api/v1/product/tenantCategoryList")
    Observable<BaseResponse<List<CategoryEntity>>> listCategories(@Query("tenantId") int tenantId);

    /**
     * 商户大类产品列表
     */
    @GET("pos/api/v1/product/bigProduct/list")
    Observable<BaseResponse<List<ProductEntity>>> listBigProducts(@Query("tenantId") int tenantId);

    /**
     * 商户大类产品关联的商品列表
     */
    @GET("pos/api/v1/product/itemList")
    Observable<BaseResponse<List<ProductEntity>>> listItemsByProduct(@Query("productId") String productId, @Query("cardId") long cardid);

    /**
     * 根据分类编号查询商品列表
     */
    @GET("pos/api/v1/product/list")
    Observable<BaseResponse<List<ProductEntity>>> listProductsByCategory(@Query("categoryId") String categoryId, @Query("cardId") Long cardid);

    /**
     * 购物车查看
     * <p>
     * 查询购物车信息。
     */
    @GET("pos/api/v1/cashierCart/view")
    Observable<BaseResponse<OrderCartEntity>> viewCart();

    /**
     * 添加产品到购物车
     */
    @FormUrlEncoded
    @POST("pos/api/v1/cashierCart/addItem")
    Observable<BaseResponse<AddCartEntity>> addCartItem(@Field("productId") String productId, @Field("price") Double price, @Field("discount") Double discount, @Field("quantity") Integer quantity, @Field("memo") String memo);

    /**
     * 更新购物车中的产品数据
     */
    @POST("pos/api/v1/cashierCart/updateItem")
    Observable<BaseResponse<OrderCartEntity>> updateCartItem(@Query("id") Long id, @Query("quantity") Integer quantity);

    /**
     * 清空购物车
     */
    @POST("pos/api/v1/cashierCart/clear")
    Observable<BaseResponse> clearCart();

}
