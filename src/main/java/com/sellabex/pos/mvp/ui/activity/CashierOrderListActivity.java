/*
 * Shows a paged list of cashier orders with pull-to-refresh and load-more, and opens one order
 * when its item is clicked. Injection supplies the presenter before initData, which attaches the
 * adapter, requests the first page and registers the listeners. Refresh and load-more both call
 * the presenter's loadOrders and differ only in the boolean they pass. Loading state goes through
 * a single dialog that is created lazily and reused.
 */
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
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.widget.dialog.RxDialogLoading;
import com.jess.arms.widget.titlebar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CashierOrderListActivity extends com.jess.arms.base.BaseActivity<CashierOrderListPresenter>
        implements OrderListContract.View2 {

    @BindView(R.id.title_order_list)
    CommonTitleBar titleOrderList;
    @BindView(R.id.rcv_order_list)
    RecyclerView rcvOrderList;
    @BindView(R.id.srl_order_list)
    SmartRefreshLayout srlOrderList;

    /**
     * Never assigned in this class. initData hands it to the list, so it must already be set by
     * then.
     */
    OrderRecordAdapter orderAdapter;
    private RxDialogLoading loadingDialog;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with the app component and this activity as the view, then injects
        // into it; initData uses mPresenter, so this must run first.
        CashierOrderListComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cashier_order_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only action 2 is acted on, and every other title-bar action is ignored.
        titleOrderList.setListener((view, action, extra) -> onTitleBarClick(view, action, extra));
        rcvOrderList.setAdapter(orderAdapter);
        // The first load passes true, as refresh does. Load-more passes false.
        mPresenter.loadOrders(true);
        srlOrderList.setOnRefreshListener(this::onRefresh);
        srlOrderList.setOnLoadMoreListener(this::onLoadMore);

        // The clicked order's sn is passed on as the "sn" extra when CashierOrderActivity is
        // started.
        orderAdapter.setOnCashierOrderItemClickListener((view, sn) -> openCashierOrder(view, sn));
    }

    private void onTitleBarClick(View view, int action, String extra) {
        if (action == 2) {
            onBackPressed();
        }
    }

    private void openCashierOrder(View view, String sn) {
        Intent intent = new Intent(this, CashierOrderActivity.class);
        intent.putExtra("sn", sn);
        launchIntent(intent);
    }

    /**
     * Fails fast on a null intent, then starts the activity through ArmsUtils rather than this
     * activity's own startActivity.
     */
    public void launchIntent(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.loadOrders(true);
        // The indicator is closed straight after calling loadOrders rather than from a result
        // callback.
        srlOrderList.finishRefresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.loadOrders(false);
        // The same applies to load-more: the footer is closed right after the request with false
        // is made.
        srlOrderList.finishLoadMore();
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and then reused, so a hideLoading call before any
        // showLoading does nothing.
        if (loadingDialog == null) {
            loadingDialog = new RxDialogLoading(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The list's view holders are released before the base class tears the activity down.
        DefaultAdapter.releaseAllHolder(rcvOrderList);
        super.onDestroy();
    }

}
