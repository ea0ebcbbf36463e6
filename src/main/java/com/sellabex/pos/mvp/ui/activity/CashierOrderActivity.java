/*
 * Shows a finished order's amount, member card details and items, and lets the cashier reprint the
 * merchant or the customer receipt. initData reads the sn extra, asks the presenter for the order
 * items and logs into the device SDK, whose callback level sets printEnabled. showPaymentResult
 * stores the result and shows the reprint buttons only when printing is enabled and the payment
 * status is 1. The buttons call the presenter's pay with flags that pick the copy, printer errors
 * come back through showPayState, and onDestroy logs out of the SDK when printing was enabled.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellabex.pos.R;
import com.sellabex.pos.di.CashierOrderComponentImpl;
import com.sellabex.pos.model.entity.PaymentResultEntity;
import com.sellabex.pos.mvp.contract.PaymentContract;
import com.sellabex.pos.mvp.presenter.CashierOrderPresenter;
import com.sellabex.pos.mvp.ui.adapter.CashierOrderDetailAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.dialog.RxDialogLoading;
import com.jess.arms.widget.dialog.RxDialogSureCancel;
import com.jess.arms.widget.titlebar.CommonTitleBar;
import com.dorsaza.upos.sdk.exception.SdkException;

import javax.inject.Inject;

public class CashierOrderActivity extends BaseActivity<CashierOrderPresenter> implements PaymentContract.View2 {

    @BindView(R.id.title_cashier_order)
    CommonTitleBar titleCashierOrder;
    @BindView(R.id.tv_cashier_order_amount)
    TextView tvCashierOrderAmount;
    @BindView(R.id.rcv_cashier_order_product)
    RecyclerView rcvCashierOrderProduct;
    @BindView(R.id.btn_cashier_order_again_print)
    Button btnCashierOrderAgainPrint;
    @BindView(R.id.btn_cashier_order_again_customer)
    Button btnCashierOrderAgainCustomer;
    @BindView(R.id.ll_member_card_number)
    LinearLayout llMemberCardNumber;
    @BindView(R.id.tv_member_card_number)
    TextView tvMemberCardNumber;
    @BindView(R.id.ll_member_rank)
    LinearLayout llMemberRank;
    @BindView(R.id.tv_member_rank)
    TextView tvMemberRank;

    private RxDialogLoading loadingDialog;
    private String sn;

    @Inject
    CashierOrderDetailAdapter productAdapter;

    /**
     * Stays false until the SDK callback reports an accepted level, and stays false if login
     * throws.
     */
    private boolean printEnabled = false;

    /**
     * Kept so the reprint buttons and the paper-out dialog can resend the same result; it is null
     * until showPaymentResult runs.
     */
    private PaymentResultEntity paymentResult;

    /**
     * Only levels 0, 2 and 100 enable printing; level 1, for example, leaves it false.
     */
    private void setPrintEnabled(int level) {
        printEnabled = level == 0 || 2 == level || 100 == level;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cashier_order;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CashierOrderComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleCashierOrder.setListener(this::onTitleBack);
        sn = getIntent().getStringExtra("sn");
        rcvCashierOrderProduct.setAdapter(productAdapter);

        assert mPresenter != null;
        mPresenter.loadOrderItems(sn);

        try {
            // The level given to the login callback decides printEnabled through setPrintEnabled.
            com.dorsaza.upos.sdk.status.BaseSystemManager.getInstance().login(this,
                    null, "YOUR_DEV_CODE", level -> setPrintEnabled(level));
        } catch (SdkException e) {
            printEnabled = false;
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentStart() {
        ToastUtils.info("打印商户联小票完成！");
    }

    @Override
    public void onPaymentEnd() {
        ToastUtils.success("打印客户联小票完成！");
    }

    @Override
    public void showPayState(Boolean isMerchantKeep, final int status) {

        String errMsg;

        switch (status) {
            case -1008:
                errMsg = "打印机过热！";
                break;
            case -1007:
                errMsg = "打印机故障，请联系客服人员！";
                break;
            case -1010:
                errMsg = "打印机未安装字库！";
                break;
            case -1005:
                // The paper-out case keeps the screen open; confirming reprints the same copy,
                // cancelling closes the screen.
                RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(CashierOrderActivity.this);
                rxDialogSureCancel.getTitleView().setText("请确认");
                rxDialogSureCancel.getContentView().setText("打印机缺纸，请装纸");
                rxDialogSureCancel.getSureView().setOnClickListener(v -> confirmReprint(isMerchantKeep, rxDialogSureCancel, v));
                rxDialogSureCancel.getCancelView().setOnClickListener(v -> confirmBack(rxDialogSureCancel, v));
                rxDialogSureCancel.show();

                return;
            default:
                return;
        }

        ToastUtils.error(errMsg);
        closeActivity();
    }

    @Override
    public void showLoading() {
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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void closeActivity() {
        finish();
    }

    @Override
    public void showPaymentResult(PaymentResultEntity paymentResultEntity) {
        this.paymentResult = paymentResultEntity;

        // The card row is shown and the rank row hidden only when a member with a non-empty card
        // number is present.
        if (paymentResultEntity.getCardMember() != null && !TextUtils.isEmpty(paymentResultEntity.getCardMember().getCardNo())) {
            llMemberCardNumber.setVisibility(View.VISIBLE);
            llMemberRank.setVisibility(View.GONE);
        }

        // 渲染金额
        tvCashierOrderAmount.setText("￥" + paymentResultEntity.getAmount());
        if (paymentResultEntity.getCardMember() != null) {
            tvMemberCardNumber.setText(paymentResultEntity.getCardMember().getCardNo());
            tvMemberRank.setText(paymentResultEntity.getCardMember().getCardNo());
        }

        // Reprint buttons appear only when the SDK allowed printing and the payment status is 1.
        if (printEnabled && paymentResultEntity.getPaymentStatus() == 1) {
            // 显示打印按钮
            btnCashierOrderAgainPrint.setVisibility(View.VISIBLE);
            btnCashierOrderAgainCustomer.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(value = {R.id.btn_cashier_order_again_print, R.id.btn_cashier_order_again_customer})
    void onCashierOrderClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cashier_order_again_print: // 打印商户连
                assert mPresenter != null;
                // The flag pattern (true, false, false) prints the merchant copy; (false, false,
                // true) prints the customer copy.
                mPresenter.pay(paymentResult, true, false, false);
                break;
            case R.id.btn_cashier_order_again_customer: // 打印顾客联
                assert mPresenter != null;
                mPresenter.pay(paymentResult, false, false, true);
                break;
        }
    }

    /**
     * Resends the copy that ran out of paper, using the same flag patterns as onCashierOrderClick.
     */
    private void confirmReprint(Boolean isMerchantKeep, RxDialogSureCancel rxDialogSureCancel, View v) {
        // 重打
        if (isMerchantKeep) {
            assert mPresenter != null;
            mPresenter.pay(paymentResult, true, false, false);
        } else {
            mPresenter.pay(paymentResult, false, false, true);
        }
        rxDialogSureCancel.dismiss();
    }

    private void confirmBack(RxDialogSureCancel rxDialogSureCancel, View v) {
        closeActivity();
        rxDialogSureCancel.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Logout runs only when login produced an enabling level, matching the printEnabled flag.
        if (printEnabled) {
            try {
                com.dorsaza.upos.sdk.status.BaseSystemManager.getInstance().logout();
            } catch (SdkException e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    private void onTitleBack(View v, int action, String extra) {
        // Only title bar action 2 is treated as back; other actions are ignored.
        if (action == 2) {
            onBackPressed();
        }
    }
}
