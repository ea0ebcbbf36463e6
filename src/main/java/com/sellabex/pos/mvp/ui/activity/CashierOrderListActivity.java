package com.sellabex.pos.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.sellabex.pos.R;
import com.sellabex.pos.di.CashierOrderListComponentImpl;
import com.sellabex.pos.mvp.contract.OrderListContract;
import com.sellabex.pos.mvp.presenter.CashierOrderListPresenter;
import com.sellabex.pos.mvp.ui.adapter.OrderRecordAdapter;
import com.jess.arms.base.g;
import com.jess.arms.widget.dialog.RxDialogLoading;
import com.jess.arms.widget.titlebar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;

/**
 * Lists cashier orders with pull-to-refresh and load-more. Tapping an order opens
 * CashierOrderActivity with that order's sn.
 */
public class CashierOrderListActivity extends com.jess.arms.base.b_2<CashierOrderListPresenter>
        implements OrderListContract.View2 {

    @BindView(R.id.title_order_list)
    CommonTitleBar titleOrderList;
    @BindView(R.id.rcv_order_list)
    RecyclerView rcvOrderList;
    @BindView(R.id.srl_order_list)
    SmartRefreshLayout srlOrderList;

    /**
     * Never assigned in this class. b(...) hands it to the list, so it must already be set by
     * then.
     */
    OrderRecordAdapter orderAdapter;
    private RxDialogLoading loadingDialog;

    /**
     * Builds this screen's component from the app component and this view, then injects this
     * activity.
     */
    @Override
    public void a(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        CashierOrderListComponentImpl
                .builder()
                .initialize(appComponent)
                .inject(this)
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cashier_order_list;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        titleOrderList.setListener((view, action, extra) -> onTitleBarClick(view, action, extra));
        rcvOrderList.setAdapter(orderAdapter);
        // The first load passes true, as load-more does. Refresh passes false.
        f_2.loadOrders(true);
        srlOrderList.a((com.scwang.smartrefresh.layout.d.c) this::onLoadMore);
        srlOrderList.a((com.scwang.smartrefresh.layout.d.a_2) this::onRefresh);

        orderAdapter.setOnCashierOrderItemClickListener((view, sn) -> openCashierOrder(view, sn));
    }

    private void onTitleBarClick(View view, int action, String extra) {
        // Only action 2 is handled, and it goes back. Other title bar actions are ignored.
        if (action == 2) {
            onBackPressed();
        }
    }

    private void openCashierOrder(View view, String sn) {
        Intent intent = new Intent(this, CashierOrderActivity.class);
        // The receiving screen must read this same "sn" key.
        intent.putExtra("sn", sn);
        launchIntent(intent);
    }

    public void launchIntent(@NonNull Intent intent) {
        com.jess.arms.c.e.a(intent);
        com.jess.arms.c.a_2.a(intent);
    }

    @Override
    public void a_(@NonNull String message) {
        com.jess.arms.c.e.a(message);
        com.jess.arms.c.a_2.a(message);
    }

    private void onRefresh(j refreshLayout) {
        f_2.loadOrders(false);
        // The refresh indicator is ended as soon as the load is requested, not when results
        // arrive.
        srlOrderList.h();
    }

    private void onLoadMore(j refreshLayout) {
        f_2.loadOrders(true);
        srlOrderList.g();
    }

    @Override
    public void b_() {
        // The dialog is created on first use and reused after that.
        if (loadingDialog == null) {
            loadingDialog = new RxDialogLoading(this);
        }
        loadingDialog.show();
    }

    @Override
    public void d_() {
        // Hiding before any show does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        g.a(rcvOrderList);
        super.onDestroy();
    }

}
