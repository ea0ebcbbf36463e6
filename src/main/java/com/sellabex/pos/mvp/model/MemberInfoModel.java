package com.sellabex.pos.mvp.model;

import android.app.Application;

import com.sellabex.pos.model.api.AccountApi;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.mvp.contract.SyncContract;
import com.google.gson.e;
import com.jess.arms.b.i;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

public class MemberInfoModel extends BaseModel implements SyncContract.Model {
    e gson;
    Application application;

    public MemberInfoModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a_() {
        super.a_();
        this.gson = null;
        this.application = null;
    }

    /**
     * The body uses the keys "cardNo", "memberId" and "tenantId". memberId is boxed to Long, and a
     * null memberCardId is stored as null.
     */
    @Override
    public Observable<BaseResponse> syncData(String memberCardId, long memberId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cardNo", memberCardId);
        map.put("memberId", memberId);
        // tenant_id is read from application, so this must run before a_() clears it.
        map.put("tenantId", com.jess.arms.c.c.b(application, "tenant_id"));
        return c_3.a(AccountApi.class).bindPlatformCard(map);
    }
}
