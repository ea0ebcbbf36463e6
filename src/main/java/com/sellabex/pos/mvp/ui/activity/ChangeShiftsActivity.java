/*
 * Shows the current shift's turnover figures and lets the cashier close the shift. initData asks
 * the presenter for the turnover, which comes back through showTurnover and fills six text views.
 * The change-shift button calls closeShift, and showShiftClosed then shows a success toast and
 * starts LoginActivity through ActivityUtils.startAsNewTask. Loading is shown through a dialog
 * that is created on first use and then reused.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellabex.pos.R;
import com.sellabex.pos.di.ChangeShiftsComponentImpl;
import com.sellabex.pos.model.entity.TurnoverEntity;
import com.sellabex.pos.mvp.contract.TurnoverContract;
import com.sellabex.pos.mvp.presenter.ChangeShiftsPresenter;
import com.jess.arms.utils.ActivityUtils;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.widget.dialog.RxDialogLoading;
import com.jess.arms.widget.titlebar.CommonTitleBar;

public class ChangeShiftsActivity extends com.jess.arms.base.BaseActivity<ChangeShiftsPresenter> implements TurnoverContract.View2  {

    @BindView(R.id.title_change_shift)
    CommonTitleBar titleChangeShift;
    @BindView(R.id.tv_cashier)
    TextView tvCashier;
    @BindView(R.id.tv_change_shift_date)
    TextView tvChangeShiftDate;
    @BindView(R.id.tv_change_shift_amount)
    TextView tvChangeShiftAmount;
    @BindView(R.id.tv_change_shift_bill)
    TextView tvChangeShiftBill;
    @BindView(R.id.tv_change_shift_weixin)
    TextView tvChangeShiftWeixin;
    @BindView(R.id.tv_change_shift_rebate)
    TextView tvChangeShiftRebate;


    private RxDialogLoading loadingDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_shifts;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleChangeShift.setListener((v, action, extra) -> onTitleBarClick(v, action, extra));
        // The presenter must be injected before initData runs. The assert is checked only when
        // assertions are enabled.
        assert mPresenter != null;
        mPresenter.loadTurnover();
    }

    private void onTitleBarClick(View view, int action, String extra) {
        // Only action 2 leads to onBackPressed, and all other title-bar actions are ignored.
        if (action == 2) {
            onBackPressed();
        }
    }


    @Override
    public void showLoading() {
        // The dialog is created lazily, so hideLoading before any showLoading finds it null and
        // skips dismissing.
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
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ChangeShiftsComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void showTurnover(TurnoverEntity turnover) {
        // turnover must not be null, since every line here dereferences it.
        tvCashier.setText(turnover.getCashierName());
        tvChangeShiftDate.setText(turnover.getDate());
        tvChangeShiftAmount.setText(turnover.getAmount());
        tvChangeShiftBill.setText(turnover.getSaleCount());
        tvChangeShiftWeixin.setText(turnover.getWeixin());
        tvChangeShiftRebate.setText(turnover.getRebate());
    }

    @Override
    public void showShiftClosed(String message) {
        // This runs once the presenter reports the shift closed; the toast text is fixed and the
        // screen then moves on to LoginActivity.
        ToastUtils.success("交班结账成功!");
        ActivityUtils.startAsNewTask(this, LoginActivity.class);
    }

    /**
     * The binding wraps this handler in a DebouncingOnClickListener, so the button reaches
     * closeShift only through that listener.
     */
    @OnClick(R.id.btn_change_shift)
    void onChangeShiftClick() {
        assert mPresenter != null;
        mPresenter.closeShift();
    }

}
