/*
 * Declares the account, cash-handover and member-card endpoints as a Retrofit service. Each method
 * maps to one relative path and returns an RxJava Observable of the parsed BaseResponse, so no
 * request goes out until that Observable is subscribed.
 */
package com.sellabex.pos.model.api;

import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.LoginDataEntity;
import com.sellabex.pos.model.entity.TurnoverEntity;
import com.sellabex.pos.model.entity.VipCardEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AccountApi {

    /**
     * 登录。登录成功后会返回访问服务器需要的token信息。
     */
    @FormUrlEncoded
    @POST("pos/api/v1/member/login")
    Observable<BaseResponse<LoginDataEntity>> login(@FieldMap HashMap<String, String> params);

    /**
     * 注销当前登录用户。
     */
    @POST("pos/api/v1/member/logout")
    Observable<BaseResponse> logout();

    /**
     * 绑定平台卡
     */
    @FormUrlEncoded
    @POST("pos/api/v1/platformCard/bind")
    Observable<BaseResponse> bindPlatformCard(@FieldMap HashMap<String, Object> params);

    /**
     * 当前登录商户待交款统计
     */
    @GET("pos/api/v1/cashier/turnoverQuery")
    Observable<BaseResponse<TurnoverEntity>> queryTurnover(@Query("cashdate") long cashdate);

    /**
     * 提交待交款信息，完成交款
     */
    @FormUrlEncoded
    @POST("pos/api/v1/cashier/turnover")
    Observable<BaseResponse<Boolean>> submitTurnover(@Field("cashdate") long cashdate);

    /**
     * 会员卡扫码
     */
    @GET("pos/api/v1/cardMember/cashierScan1")
    Observable<BaseResponse<VipCardEntity>> scanVipCard(@Query("safeKey") String safeKey, @Query("tenantId") int tenantId);
}
