/*
 * Purchase-order creation screen that, as written, only wires up dependency injection and a title
 * bar whose back action closes the screen. Loading indicators are no-ops, so any loading request
 * from the presenter has no visible effect. Messages appear as snackbars.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.sellabex.pos.R;
import com.sellabex.pos.di.DaggerNewPurchaseOrderActivityComponent;
import com.sellabex.pos.mvp.contract.HistoryContract;
import com.sellabex.pos.mvp.presenter.NewPurchaseOrderPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.titlebar.CommonTitleBar;

public class NewPurchaseOrderActivity extends com.jess.arms.base.BaseActivity<NewPurchaseOrderPresenter> implements HistoryContract.View2 {
    @BindView(R.id.title_new_purchase_order)
    CommonTitleBar titleNewPurchaseOrder;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_purchase_order;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // The component receives this activity as its view and injects into it.
        DaggerNewPurchaseOrderActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before it is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleNewPurchaseOrder.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // Only action code 2 is handled, and it behaves like the system back button.
                if (action == 2) {
                    onBackPressed();
                }
            }
        });
    }

    /**
     * Left empty, so calls from the presenter show nothing.
     */
    @Override
    public void showLoading() {

    }

    /**
     * Empty, matching showLoading, so there is no indicator to dismiss.
     */
    @Override
    public void hideLoading() {

    }
}
