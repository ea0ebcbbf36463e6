/*
 * Shows a purchase order detail page whose only behaviour is a title bar that can close it. The
 * presenter is injected through the page's component before setup runs. The loading callbacks do
 * nothing, so the page never shows a progress indicator.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.sellabex.pos.R;
import com.sellabex.pos.di.PurchaseOrderDetailComponent;
import com.sellabex.pos.mvp.contract.ScanContract;
import com.sellabex.pos.mvp.presenter.PurchaseOrderDetailPresenter;
import com.jess.arms.widget.titlebar.CommonTitleBar;

public class PurchaseOrderDetailActivity extends com.jess.arms.base.BaseActivity<PurchaseOrderDetailPresenter> implements ScanContract.View2 {
    /**
     * Filled in by PurchaseOrderDetailActivity_ViewBinding during binding, so it is null until
     * binding has run and again after unbind.
     */
    @BindView(R.id.title_purchase_order_detail) CommonTitleBar title_purchase_order_detail;

    // Layout id of this page
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_purchase_order_detail;
    }

    // Injects the presenter through the page's component
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        PurchaseOrderDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar helper.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    // Page setup
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The listener receives the action code, which onTitleBarClick checks.
        title_purchase_order_detail.setListener(this::onTitleBarClick);
    }

    // Title bar action 2 closes the page
    private void onTitleBarClick(View v, int action, String extra) {
        if (action == 2) {
            onBackPressed();
        }
    }

    /**
     * The page has no loading state, so showLoading and hideLoading are left empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
