/*
 * Declares the checkout endpoints as a Retrofit service, each returning an RxJava Observable of
 * the parsed BaseResponse that runs only on subscription.
 */
package com.sellabex.pos.model.api;

import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.CashierSubmitEntity;
import com.sellabex.pos.model.entity.DailySummaryEntity;
import com.sellabex.pos.model.entity.PaymentResultEntity;
import com.sellabex.pos.model.entity.ProductEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * submitCashier posts a caller-built form map and answers with the new order, whose sn is the key
 * that fetchPaymentCheck takes. listProductsByBarcode takes a boxed cardId, so a null card is left
 * off the query. writeOffCoupon posts with its tenant and code in the URL, not in a form body.
 */
public interface CashierApi {

    /**
     * 商户当日营业额汇总信息。
     */
    @GET("pos/api/v1/cashier/dailySummary")
    Observable<BaseResponse<DailySummaryEntity>> fetchDailySummary(@Query("tenantId") int tenantId);

    /**
     * 优惠券码核销
     */
    @POST("pos/api/v1/couponCode/writeOff")
    Observable<BaseResponse<String>> writeOffCoupon(@Query("tenantId") int tenantId, @Query("code") String code);

    /**
     * 根据订单SN查询支付状态、支付金额等详细信息
     */
    @GET("pos/api/v1/cashier/paymentCheck")
    Observable<BaseResponse<PaymentResultEntity>> fetchPaymentCheck(@Query("sn") String sn);

    /**
     * 根据产品条码查询商品信息
     */
    @GET("pos/api/v1/product/listByBarcode")
    Observable<BaseResponse<List<ProductEntity>>> listProductsByBarcode(@Query("barcode") String barcode, @Query("cardId") Long cardId);

    /**
     * 提交支付订单
     */
    @FormUrlEncoded
    @POST("pos/api/v1/cashier/submit")
    Observable<BaseResponse<CashierSubmitEntity>> submitCashier(@FieldMap HashMap<String, Object> params);

}
