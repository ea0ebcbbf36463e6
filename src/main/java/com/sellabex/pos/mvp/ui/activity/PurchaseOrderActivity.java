/*
 * Lists purchase orders and navigates from them. Tapping any row opens
 * PurchaseOrderDetailActivity, the new-order button opens NewPurchaseOrderActivity, and title
 * action 2 goes back. Unlike OrderDetailsActivity, the adapter is created here instead of
 * injected. Loading uses a lazily created dialog that hideLoading cancels.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellabex.pos.R;
import com.sellabex.pos.di.PurchaseOrderComponent;
import com.sellabex.pos.mvp.contract.AccountContract;
import com.sellabex.pos.mvp.presenter.PurchaseOrderPresenter;
import com.sellabex.pos.mvp.ui.adapter.PurchaseOrderAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.dialog.RxDialogLoading;
import com.jess.arms.widget.titlebar.CommonTitleBar;

public class PurchaseOrderActivity extends com.jess.arms.base.BaseActivity<PurchaseOrderPresenter> implements AccountContract.View2 {

    @BindView(R.id.title_purchase_order)
    CommonTitleBar title_purchase_order;
    @BindView(R.id.rcv_purchase_order)
    RecyclerView rcvPurchaseOrder;

    private PurchaseOrderAdapter adapter;
    private RxDialogLoading loadingDialog;

    private void onTitleBarClicked(View v, int action, String extra) {
        // Only action code 2 is handled, and it acts as back.
        if (action == 2) {
            onBackPressed();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_purchase_order;
    }

    public void navigateTo(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        PurchaseOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title_purchase_order.setListener((view, action, extra) -> onTitleBarClicked(view, action, extra));

        // Created in initData, so it exists only after the activity's data setup has run.
        adapter = new PurchaseOrderAdapter();
        rcvPurchaseOrder.setAdapter(adapter);
        adapter.setOnPurchaseOrderClickListener(new PurchaseOrderAdapter.OnPurchaseOrderClickListener() {
            @Override
            public void onPurchaseOrderClick(View view) {
                // The clicked view is not read, so every row opens the same detail screen with an
                // intent that has no extras.
                navigateTo(new Intent(PurchaseOrderActivity.this, PurchaseOrderDetailActivity.class));
            }
        });
    }

    @Override
    public void showLoading() {
        // The dialog is created on the first request and reused after that.
        if (loadingDialog == null) {
            loadingDialog = new RxDialogLoading(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            // cancel dismisses the dialog and also fires any cancel listener, unlike the dismiss
            // used by the other screens.
            loadingDialog.cancel();
        }
    }

    @OnClick(R.id.btn_new_purchase_order)
    void onPurchaseClick(View view) {
        // Only the new-order button is bound to this method, and the default branch ignores any
        // other id.
        switch (view.getId()) {
            case R.id.btn_new_purchase_order:
                navigateTo(new Intent(this, NewPurchaseOrderActivity.class));
                break;
            default:
                break;
        }
    }
}
