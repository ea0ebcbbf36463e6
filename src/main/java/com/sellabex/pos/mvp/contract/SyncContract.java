/*
 * Model syncs data for a type string and a long timestamp and emits a raw BaseResponse with no
 * typed payload; View2 only learns that the sync finished.
 */
package com.sellabex.pos.mvp.contract;

import com.sellabex.pos.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SyncContract {
    public interface Model extends IModel {
        Observable<BaseResponse> syncData(String type, long timestamp);
    }

    public interface View2 extends IView {
        void onSyncFinished();
    }
}
