package com.sellabex.pos.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sellabex.pos.R;
import com.sellabex.pos.di.ExchangeComponent;
import com.sellabex.pos.mvp.contract.StartupContract;
import com.sellabex.pos.mvp.presenter.ExchangePresenter;

/**
 * Provides only a layout and injection. b(...) and the loading hooks do nothing.
 */
public class ExchangeActivity extends com.jess.arms.base.b_2<ExchangePresenter>
        implements StartupContract.View2 {
    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exchange;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void b_() {

    }

    @Override
    public void d_() {

    }

    @Override
    public void a_(@NonNull String message) {
        com.jess.arms.c.e.a(message);
        com.jess.arms.c.a_2.a(message);
    }

    @Override
    public void a(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        // Builds the screen's component from the app component and this view, then injects this
        // activity.
        ExchangeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

}
