/*
 * Binds a member card to a member. syncData builds a map of cardNo, memberId and tenantId and
 * posts it through AccountApi.bindPlatformCard. The tenant id is read through PreferenceStore
 * using the injected application, so injection must have set application before the first call.
 */
package com.sellabex.pos.mvp.model;

import android.app.Application;

import com.sellabex.pos.model.api.AccountApi;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.mvp.contract.SyncContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.PreferenceStore;

import io.reactivex.Observable;

import java.util.HashMap;

public class MemberInfoModel extends BaseModel implements SyncContract.Model {
    Gson gson;
    Application application;

    public MemberInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> syncData(String memberCardId, long memberId) {
        // Values are typed Object, so memberId is boxed to a Long and the int tenant id to an
        // Integer. For example, memberId 42 is stored as Long 42.
        HashMap<String, Object> map = new HashMap<>();
        map.put("cardNo", memberCardId);
        map.put("memberId", memberId);
        // tenant_id is read from application, so this must run before onDestroy() clears it.
        map.put("tenantId", PreferenceStore.getInt(application, "tenant_id"));
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).bindPlatformCard(map);
    }
}
