/*
 * Declares the tenant-selection and order-history endpoints as a Retrofit service, each returning
 * an RxJava Observable of the parsed BaseResponse.
 */
package com.sellabex.pos.model.api;

import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.OrderListDataEntity;
import com.sellabex.pos.model.entity.PaymentResultEntity;
import com.sellabex.pos.model.entity.SelectTenantEntity;
import com.sellabex.pos.model.entity.TenantEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * listMemberTenants returns the tenants a member can choose from. selectTenant posts the chosen
 * tenant and delivery-centre ids as form fields and gets back member, tenant and token data.
 * listPayments pages with pageIndex and pageSize, and the sn of each returned record can be passed
 * to viewPayment for the full detail.
 */
public interface TenantApi {

    /**
     * 查询当前会员所属的商户列表。
     */
    @GET("pos/api/v1/tenant/memberTenantList")
    Observable<BaseResponse<List<TenantEntity>>> listMemberTenants();

    /**
     * 切换当前正在操作的商户。
     */
    @FormUrlEncoded
    @POST("pos/api/v1/tenant/selectTenant")
    Observable<BaseResponse<SelectTenantEntity>> selectTenant(@Field("tenantId") int tenantId, @Field("deliveryCenterId") int deliveryCenterId);

    /**
     * 分页查询支付/订单信息
     */
    @GET("pos/api/v1/cashier/payments")
    Observable<BaseResponse<OrderListDataEntity>> listPayments(@Query("tenantId") int tenantId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);


    /**
     * 根据订单SN查看支付详细信息
     */
    @GET("pos/api/v1/cashier/paymentView")
    Observable<BaseResponse<PaymentResultEntity>> viewPayment(@Query("sn") String sn);

}
