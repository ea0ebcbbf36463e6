/*
 * Hosts the add-member screen with the activity_add_member layout, which its presenter reaches
 * through a component built from the app component with this activity as the view. Data setup and
 * the loading hooks do nothing, and messages appear as snackbars.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sellabex.pos.R;
import com.sellabex.pos.di.AddMemberComponent;
import com.sellabex.pos.mvp.contract.SettingsContract;
import com.sellabex.pos.mvp.presenter.AddMemberPresenter;
import com.jess.arms.base.BaseActivity;

public class AddMemberActivity extends BaseActivity<AddMemberPresenter> implements SettingsContract.View2 {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_member;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        AddMemberComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before anything reaches the snackbar.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
