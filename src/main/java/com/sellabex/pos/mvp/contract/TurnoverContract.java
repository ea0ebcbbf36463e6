/*
 * Model loads a TurnoverEntity and checks whether turnover is settled, both keyed by the same long
 * time value. View2 shows the turnover or a shift-closed message. All of TurnoverEntity's fields
 * are strings, so the figures reach showTurnover as text.
 */
package com.sellabex.pos.mvp.contract;

import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.TurnoverEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface TurnoverContract {
    public interface Model extends IModel {
        Observable<BaseResponse<TurnoverEntity>> loadTurnover(long time);

        Observable<BaseResponse<Boolean>> isTurnoverSettled(long time);
    }

    public interface View2 extends IView {
        void showTurnover(TurnoverEntity turnoverEntity);

        void showShiftClosed(String message);
    }
}
