package com.sellabex.pos.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sellabex.pos.R;
import com.sellabex.pos.di.DaggerOpenNegativeActivityComponent;
import com.sellabex.pos.mvp.contract.ConfigContract;
import com.sellabex.pos.mvp.presenter.OpenNegativePresenter;
import com.jess.arms.c.a_2;
import com.jess.arms.c.e;

/**
 * Inflates its layout and injects its presenter. Initialisation and the loading show and hide are
 * empty.
 */
public class OpenNegativeActivity extends com.jess.arms.base.b_2<OpenNegativePresenter> implements ConfigContract.View2 {

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_open_negative;
    }

    @Override
    public void a(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        DaggerOpenNegativeActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void a_(@NonNull String message) {
        e.a(message);
        a_2.a(message);
    }

    /**
     * No views are bound and no listeners are set.
     */
    @Override
    public void b(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void b_() {

    }

    @Override
    public void d_() {

    }
}
