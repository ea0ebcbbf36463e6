/*
 * Pairs Model calls with View2 callbacks that show each result. The calls refresh a summary, load
 * a daily summary by an int type, fetch a VIP card by card number and submit a VIP card payload.
 * VIP failures have their own message callback, separate from showVipCard.
 */
package com.sellabex.pos.mvp.contract;

import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.DailySummaryEntity;
import com.sellabex.pos.model.entity.VipCardEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface DailySummaryContract {
    public interface Model extends IModel {
        Observable<BaseResponse> refreshSummary();

        Observable<BaseResponse<DailySummaryEntity>> loadDailySummary(int type);

        Observable<BaseResponse<VipCardEntity>> loadVipCard(String cardNo);

        /**
         * Takes the whole payload as one prebuilt string, and the response carries only a string
         * back.
         */
        Observable<BaseResponse<String>> submitVipCard(String payLoad);
    }

    public interface View2 extends IView {
        void showRefreshed();

        void showDailySummary(DailySummaryEntity dailySummaryEntity);

        void showVipCard(VipCardEntity vipCardEntity);
        void showVipError(String msg);
    }
}
