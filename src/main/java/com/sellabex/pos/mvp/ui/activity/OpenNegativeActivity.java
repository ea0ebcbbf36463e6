/*
 * Screen that inflates its layout and joins the dependency-injection and presenter setup but does
 * nothing else. Its data setup and loading hooks are empty, and presenter messages appear as
 * snackbars.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sellabex.pos.R;
import com.sellabex.pos.di.DaggerOpenNegativeActivityComponent;
import com.sellabex.pos.mvp.contract.ConfigContract;
import com.sellabex.pos.mvp.presenter.OpenNegativePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class OpenNegativeActivity extends com.jess.arms.base.BaseActivity<OpenNegativePresenter> implements ConfigContract.View2 {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_open_negative;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Dagger builds the component from the app component with this activity as its view, and
        // then injects into this activity.
        DaggerOpenNegativeActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here rather than inside the snackbar helper.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Empty, so this screen shows only what the layout declares.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Loading hooks are no-ops on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
