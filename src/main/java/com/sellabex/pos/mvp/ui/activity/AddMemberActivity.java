package com.sellabex.pos.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sellabex.pos.R;
import com.sellabex.pos.di.AddMemberComponent;
import com.sellabex.pos.mvp.contract.SettingsContract;
import com.sellabex.pos.mvp.presenter.AddMemberPresenter;
import com.jess.arms.base.BaseActivity;

/**
 * Screen for adding a member; only its layout, injection and message handling are filled in here.
 */
public class AddMemberActivity extends BaseActivity<AddMemberPresenter> implements SettingsContract.View2 {

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_member;
    }

    @Override
    public void a(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        // Builds the component with this activity as its view and injects into this activity, so
        // injected fields are set only after this call.
        AddMemberComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void a_(@NonNull String message) {
        // The same message goes to both calls, in this order.
        com.jess.arms.c.e.a(message);
        com.jess.arms.c.a_2.a(message);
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
}
