/*
 * Shows the current order cart and lets the cashier change line quantities, clear the whole order
 * or go on to settlement. initData asks the presenter for the cart products. showOrderCart then
 * updates the running total and the adapter, and item clicks send a product id and quantity back
 * to the presenter. Clearing goes through a confirm dialog and loadOrderStatus, and the screen
 * closes only when the presenter calls onOrderCartCleared. All three exits (title back, the
 * hardware back key and clearing) set RequestCodes.CODE_SECOND before finishing, so the caller
 * sees the same result code.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellabex.pos.R;
import com.sellabex.pos.app.RequestCodes;
import com.sellabex.pos.di.OrderDetailsComponent;
import com.sellabex.pos.model.entity.OrderCartEntity;
import com.sellabex.pos.model.entity.VipCardEntity;
import com.sellabex.pos.mvp.contract.OrderCartContract;
import com.sellabex.pos.mvp.presenter.OrderDetailsPresenter;
import com.sellabex.pos.mvp.ui.adapter.OrderDetailAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.dialog.RxDialogLoading;
import com.jess.arms.widget.dialog.RxDialogSureCancel;
import com.jess.arms.widget.titlebar.CommonTitleBar;

import javax.inject.Inject;

public class OrderDetailsActivity extends com.jess.arms.base.BaseActivity<OrderDetailsPresenter> implements OrderCartContract.View2 {

    /**
     * Injected by Dagger, so it must already exist when initData attaches it and registers the
     * click listener.
     */
    @Inject
    OrderDetailAdapter adapter;

    @BindView(R.id.title_order_detail)
    CommonTitleBar titleOrderDetail;
    @BindView(R.id.rcv_order_detail)
    RecyclerView rcvOrderDetail;


    /**
     * Starts as the "totalPrice" extra and is replaced by the cart amount on each showOrderCart.
     * Settlement forwards whatever value is current.
     */
    private double totalPrice;
    private VipCardEntity cardInfo;
    /**
     * cardId and memberId default to 0 when the extras are absent, and they are forwarded
     * unchanged to settlement.
     */
    private long cardId;
    private long memberId;
    private RxDialogLoading loadingDialog;

    private void onTitleBarClicked(View view, int action, String extra) {
        if (action == 2) {
            // The result is set before finishing so that the calling screen receives it.
            setResult(RequestCodes.CODE_SECOND);
            exitPage();
        }
        if (action == 3) {
            // Action code 3 builds a new confirm dialog on every tap. Sure starts clearing and
            // cancel just closes the dialog.
            RxDialogSureCancel sureCancelDialog = new RxDialogSureCancel(this);
            sureCancelDialog.getTitleView().setText("提示");
            sureCancelDialog.getContentView().setText("是否清除当前订单数据？");
            sureCancelDialog.getSureView().setOnClickListener(v -> onClearConfirmClick(sureCancelDialog, v));
            sureCancelDialog.getCancelView().setOnClickListener(v -> onCancelDialogClick(sureCancelDialog, v));
            sureCancelDialog.show();
        }
    }

    private static void onCancelDialogClick(RxDialogSureCancel sureCancelDialog, View v) {
        sureCancelDialog.dismiss();
    }

    private void onItemClick(Long id, Integer quantity) {
        // Quantity changes are sent to the presenter rather than applied to the adapter directly.
        mPresenter.requestOrderCart(id, quantity);
    }

    private void onClearConfirmClick(RxDialogSureCancel sureCancelDialog, View v) {
        assert mPresenter != null;
        // This only starts the clear. The dialog closes right away, but the activity finishes
        // later in onOrderCartCleared.
        mPresenter.loadOrderStatus();
        sureCancelDialog.dismiss();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_details;
    }

    @Override
    public void onOrderCartCleared() {
        setResult(RequestCodes.CODE_SECOND);
        exitPage();
    }

    public void navigateTo(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showOrderCart(OrderCartEntity orderCartEntity) {
        // The cart's amount overrides the intent-supplied total, so settlement uses the amount
        // from the latest load.
        totalPrice = orderCartEntity.getAmount();
        adapter.setDetails(orderCartEntity.getProducts());
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        OrderDetailsComponent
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
        titleOrderDetail.setListener((view, action, extra) -> onTitleBarClicked(view, action, extra));

        totalPrice = getIntent().getDoubleExtra("totalPrice", 0);
        cardInfo = (VipCardEntity) getIntent().getSerializableExtra("cardInfo");
        cardId = getIntent().getLongExtra("cardId", 0);
        memberId = getIntent().getLongExtra("memberId", 0);
        // The adapter is attached before the first load so that the products delivered by
        // showOrderCart have a list to appear in.
        rcvOrderDetail.setAdapter(adapter);
        assert mPresenter != null;
        mPresenter.loadOrderProducts();

        adapter.setOnOrderProductItemClickListener((id, quantity) -> onItemClick(id, quantity));
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new RxDialogLoading(this);
            // The loading text is set only when the dialog is first created, and the same dialog
            // is reused after that.
            loadingDialog.setLoadingText("正在处理数据中...");
        }
        loadingDialog.show();
    }

    public void exitPage() {
        this.finish();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back sets the same result as the title-bar back. Returning false after finishing
            // skips the default back handling.
            case KeyEvent.KEYCODE_BACK:
                setResult(RequestCodes.CODE_SECOND);
                exitPage();
                return false;
        }

        // All other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.btn_order_settlement)
    void onOrderDetailClick(View view) {
        switch (view.getId()) {
            // Opens settlement with the total, card id, member id and card. This screen stays
            // open, so the cashier can come back to it.
            case R.id.btn_order_settlement:
                Intent intent = new Intent(OrderDetailsActivity.this, SettlementActivity.class);
                intent.putExtra("totalPrice", totalPrice);
                intent.putExtra("cardId", cardId);
                intent.putExtra("memberId", memberId);
                intent.putExtra("cardInfo", cardInfo);
                navigateTo(intent);
                break;
            default:
                break;
        }
    }
}
