/*
 * Supplies the product-choosing layout and injects the presenter through ChooseProductComponent,
 * with this activity passed as the MemberContract view. The only behaviour it offers that view is
 * showMessage, which checks the text is non-null and shows it in a snackbar.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sellabex.pos.R;
import com.sellabex.pos.di.ChooseProductComponent;
import com.sellabex.pos.mvp.contract.MemberContract;
import com.sellabex.pos.mvp.presenter.ChoooseProductPresenter;

/**
 * Provides only a layout and injection. initData sets nothing up, and the loading hooks do nothing.
 */
public class ChoooseProductActivity extends com.jess.arms.base.BaseActivity<ChoooseProductPresenter> implements MemberContract.View2  {


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chooose_product;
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

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ChooseProductComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

}
