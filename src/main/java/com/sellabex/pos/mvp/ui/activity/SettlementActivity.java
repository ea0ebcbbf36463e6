/*
 * Runs the checkout screen for a sale. It takes the total and an optional member card from the
 * launching intent, lets the cashier enter either a percentage discount or a fixed reduction, and
 * recomputes the payable amount and the member-point deduction on each edit. Picking a payment
 * type in the bottom sheet asks the presenter to submit the settlement, and the presenter answers
 * through the view methods. A QR submission shows a dialog and polls every five seconds. A
 * confirmed payment goes through a device login and then two receipt prints three seconds apart.
 * The presenter reads the discount, reduction, mode and points through the getters.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemProperties;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellabex.pos.R;
import com.sellabex.pos.app.util.DecimalInputFilter;
import com.sellabex.pos.app.util.QrCodeGenerator;
import com.sellabex.pos.di.SettlementComponent;
import com.sellabex.pos.model.entity.CashierSubmitEntity;
import com.sellabex.pos.model.entity.PaymentResultEntity;
import com.sellabex.pos.model.entity.VipCardEntity;
import com.sellabex.pos.mvp.contract.CashierContract;
import com.sellabex.pos.mvp.presenter.SettlementPresenter;
import com.sellabex.pos.mvp.ui.widget.PaymentTypePanel;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.jess.arms.utils.ActivityUtils;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.widget.dialog.RxDialog;
import com.jess.arms.widget.dialog.RxDialogLoading;
import com.jess.arms.widget.dialog.RxDialogSureCancel;
import com.jess.arms.widget.titlebar.CommonTitleBar;
import com.dorsaza.upos.sdk.exception.SdkException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class SettlementActivity extends com.jess.arms.base.BaseActivity<SettlementPresenter> implements CashierContract.View2 {
    @BindView(R.id.title_settlement) CommonTitleBar titleSettlement;
    @BindView(R.id.bsl_settlement) BottomSheetLayout bslSettlement;
    @BindView(R.id.tv_settlement_all_price) TextView tvSettlementAllPrice;
    @BindView(R.id.tv_settlement_original_price) TextView tvSettlementOriginalPrice;
    @BindView(R.id.tv_settlement_discount) TextView tvSettlementDiscount;
    @BindView(R.id.et_discount) EditText etDiscount;
    @BindView(R.id.et_sale) EditText etSale;
    @BindView(R.id.cb_settlement_discount) CheckBox cbSettlementDiscount;
    @BindView(R.id.cb_settlement_sale) CheckBox cbSettlementSale;
    @BindView(R.id.tv_settlement_sale_point) TextView tvSettlementSalePoint;
    /**
     * Only while this box is checked does getPointsToUse pass the computed points to the
     * presenter.
     */
    @BindView(R.id.cb_settlement_use_point) CheckBox cbSettlementUsePoint;    
    @BindView(R.id.rl_settlement_point) RelativeLayout rlSettlementPoint;
    @BindView(R.id.view_settlement_point) View viewSettlementPoint;
    private PaymentTypePanel paymentPanel;
    private RxDialogLoading loadingDialog;
    /**
     * Polls for the QR payment result. It is cancelled when a result arrives, when the QR dialog
     * is cancelled, or in onStop, and a new one is created for each submission.
     */
    private Timer countdownTimer;
    private RxDialog qrDialog;
    /**
     * Set by showCashierResult. The handler and the print retry pass it back to startPayment, so
     * it must be set before either of them runs.
     */
    private PaymentResultEntity paymentResult;
    /**
     * A rate of 1 means no discount; the watcher stores the typed percentage divided by 100, so
     * typing 85 gives 0.85.
     */
    private double discountRate = 1;
    /**
     * A fixed reduction in currency; it is 0 when the field is empty or holds zero.
     */
    private double saleAmount;
    private double totalPrice;
    private VipCardEntity vipCard;
    /**
     * True when the discount field was touched last and false when the reduction field was, so the
     * presenter knows which value applies.
     */
    private boolean discountMode;
    InputFilter[] priceFilters = new InputFilter[] {new DecimalInputFilter()};
    private String brand;
    private String barCode;
    private int paymentType;
    /**
     * Set by startCashier after the first print, so a later login callback with status 0, 2 or 100
     * does not start that print again.
     */
    private boolean receiptPrinted;
    private double pointDeductionAmount;
    private int pointsToUse = 0;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                assert mPresenter != null;
                mPresenter.startPayment(paymentResult, false, true, true);
            }
        }
    };

    // Layout id of this page
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_settlement;
    }

    // Injects the presenter through the page's component
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        SettlementComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    // Page setup
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData(@Nullable Bundle savedInstanceState) {
        // Null when no card was passed; onPaymentTypeSelected checks this before a card payment.
        vipCard = (VipCardEntity) getIntent().getSerializableExtra("cardInfo");
        // Read once here for the scanner result check in onActivityResult.
        brand = SystemProperties.get("ro.product.brand");
        paymentPanel = new PaymentTypePanel(this);
        titleSettlement.setListener(this::onTitleBarClick);
        totalPrice = getIntent().getDoubleExtra("totalPrice", 0);
        tvSettlementAllPrice.setText(getString(R.string.label_price_no, totalPrice));
        tvSettlementOriginalPrice.setText(getString(R.string.label_price_origin, totalPrice));
        tvSettlementDiscount.setText(getString(R.string.label_price_discount, 0.00));
        etDiscount.setFilters(priceFilters);
        etDiscount.setOnTouchListener(this::onDiscountTouched);
        etSale.setFilters(priceFilters);
        // Points are first computed on the undiscounted total; each watcher recomputes them from
        // the new payable amount.
        applyPointDeduction(totalPrice);

        etSale.setOnTouchListener(this::onSaleTouched);
        etDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field means no discount.
                if (TextUtils.isEmpty(s)) {
                    discountRate = 1;
                } else {
                    discountRate = Double.parseDouble(s.toString()) / 100;
                }
                // With a total of 200 and input 80, the rate is 0.8, so 40 is shown as the
                // discount, 160 as payable, and points are recomputed for 160. Input 0 or anything
                // above 100 shows a toast and clears the field instead.
                if (discountRate > 0 && discountRate <= 1) {
                    tvSettlementDiscount.setText(getString(R.string.label_price_discount, totalPrice - totalPrice * discountRate));
                    tvSettlementAllPrice.setText(getString(R.string.label_price_no, totalPrice * discountRate));
                    applyPointDeduction(multiply(totalPrice, discountRate));
                } else {
                    ToastUtils.info(discountRate > 1 ? "商品折扣不能大于100！" : "商品折扣不能为0！");
                    // Clearing the field fires this watcher again with empty text,
                    // which resets the rate to 1.
                    etDiscount.getText().clear();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSale.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Because && binds tighter than ||, this reads as "non-empty, zero count and value
                // zero" or "empty", and both cases give a reduction of 0.
                if (!TextUtils.isEmpty(s) && count == 0 && Double.parseDouble(s.toString()) == 0 || TextUtils.isEmpty(s)) {
                    saleAmount = 0;
                } else {
                    saleAmount = Double.parseDouble(s.toString());
                }
                // With a total of 200 and a reduction of 50, the screen shows 50 off and 150
                // payable. A reduction above the total shows a toast and clears the field, which
                // fires this watcher again with empty text.
                if (saleAmount <= totalPrice) {
                    tvSettlementDiscount.setText(getString(R.string.label_price_discount, saleAmount));
                    tvSettlementAllPrice.setText(getString(R.string.label_price_no, totalPrice - saleAmount));
                    applyPointDeduction(subtract(totalPrice, saleAmount));
                } else {
                    ToastUtils.info("优惠金额不能大于订单总价！");
                    etSale.getText().clear();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        paymentPanel.setOnPaymentClick(this::onPaymentTypeSelected);
    }

    /**
     * Runs only when a card id was passed and the card has points, a points-per-unit rate and a
     * deduction-per-unit rate all above zero; otherwise the point row is left as it was.
     */
    private void applyPointDeduction(double price) {
        if (getIntent().getLongExtra("cardId", 0) != 0 && vipCard.getPoint() > 0 &&
                vipCard.getCard().getConsumePoint() > 0 && vipCard.getCard().getPointDeduction() > 0) {
            pointsToUse = vipCard.getPoint();
            // The deduction is whole units of consumePoint times pointDeduction. For example, 250
            // points with consumePoint 100 and pointDeduction 1 gives floor of 2, so 2 can be
            // deducted.
            pointDeductionAmount =  multiply(
                    Math.floor(pointsToUse / vipCard.getCard().getConsumePoint()),
                    vipCard.getCard().getPointDeduction()
            );
            if (pointDeductionAmount > 0) {
                viewSettlementPoint.setVisibility(View.VISIBLE);
                rlSettlementPoint.setVisibility(View.VISIBLE);
                // The deduction may not exceed the amount payable, so points are cut to whole
                // units that fit within the price.
                if (pointDeductionAmount > price) {
                    // With the example above and a price of 1.5, floor(1.5 / 1) × 100 gives 100
                    // points, worth a deduction of 1.
                    pointsToUse = (int) multiply(
                            Math.floor(price / vipCard.getCard().getPointDeduction()),
                            vipCard.getCard().getConsumePoint()
                    );
                    pointDeductionAmount = multiply(
                            pointsToUse / vipCard.getCard().getConsumePoint(),
                            vipCard.getCard().getPointDeduction()
                    );
                    tvSettlementSalePoint.setText(
                            "共" +
                                    vipCard.getPoint() +
                                    "积分，本单可用" +
                                    pointsToUse + "积分，" +
                                    "最多抵￥" +
                                    pointDeductionAmount + "元");
                } else {
                    // When the deduction fits, the points are recomputed from the deduction; in
                    // the example, floor(2 / 1) × 100 gives 200 points.
                    pointsToUse = (int) multiply(
                            Math.floor(pointDeductionAmount / vipCard.getCard().getPointDeduction()),
                            vipCard.getCard().getConsumePoint()
                    );
                    tvSettlementSalePoint.setText(
                            "共" +
                                    vipCard.getPoint() +
                                    "积分，本单可用" +
                                    pointsToUse + "积分，" +
                                    "最多抵￥" +
                                    pointDeductionAmount + "元");
                }
            }
        }
    }

    /**
     * Going through BigDecimal built from the decimal strings avoids binary rounding in the
     * product; 0.1 × 3 gives 0.3 here rather than 0.30000000000000004.
     */
    public double multiply(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Uses the same decimal-string route as multiply, so that 200 − 0.1 lands on 199.9.
     */
    public double subtract(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * Makes the discount and reduction inputs mutually exclusive. Clearing the reduction field
     * fires its watcher, which resets saleAmount to 0.
     */
    private boolean onDiscountTouched(View view, MotionEvent event) {
        cbSettlementDiscount.setChecked(true);
        cbSettlementSale.setChecked(false);
        etSale.getText().clear();
        discountMode = true;
        // Returning false lets the EditText still take focus and place the cursor.
        return false;
    }

    /**
     * Type 0 and type 1 submit to the presenter, and type 1 needs a member card. Any other type
     * only shows an error.
     */
    private void onPaymentTypeSelected(int type) {
        paymentType = type;
        switch (type) {
            case 0:
                assert mPresenter != null;
                mPresenter.submitSettlement(0);
                break;
            case 1:
                if (vipCard == null) {
                    ToastUtils.error("非会员卡收银，无法使用会员卡收银！");
                } else {
                    assert mPresenter != null;
                    mPresenter.submitSettlement(1);
                }
                break;
            default:
                ToastUtils.error("非法收款方式！");
        }
        // The sheet is closed whatever type was picked.
        bslSettlement.dismissSheet();
    }


    /**
     * Mirrors onDiscountTouched: clearing the discount field resets discountRate to 1 through its
     * watcher.
     */
    private boolean onSaleTouched(View view, MotionEvent event) {
        cbSettlementDiscount.setChecked(false);
        cbSettlementSale.setChecked(true);
        etDiscount.getText().clear();
        discountMode = false;
        return false;
    }

    // Title bar action 2 closes the page
    private void onTitleBarClick(View v, int action, String extra) {
        if (action == 2) {
            onBackPressed();
        }
    }

    @OnClick(R.id.btn_cashier)
    void onSettlementClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cashier:
                // Opens the payment type panel; a choice there leads to onPaymentTypeSelected.
                bslSettlement.showWithSheetView(paymentPanel);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCashierSubmitted(CashierSubmitEntity cashierSubmit) {
        // A dialog that is no longer showing belongs to an earlier submission, so it is rebuilt
        // with this submission's QR code and amounts.
        if (qrDialog != null && !qrDialog.isShowing()) {
            qrDialog = null;
        }
        // The dialog is built only when none exists, so a dialog that is still showing is reused
        // unchanged.
        if (qrDialog == null) {
            qrDialog = new RxDialog(this);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_cash_qrcode, null);
            ImageView ivQrCode = dialogView.findViewById(R.id.iv_cash_qrcode);
            // The QR image encodes the payment URL returned by the submission.
            QrCodeGenerator.showQrCode(cashierSubmit.getPayUrl(), ivQrCode);

            TextView tvAmount = dialogView.findViewById(R.id.tv_cash_amount);
            tvAmount.setText("金额：￥" + cashierSubmit.getAmount());

            TextView tvDiscount = dialogView.findViewById(R.id.tv_cash_discount);
            tvDiscount.setText("折扣金额：￥" + cashierSubmit.getDiscount());

            dialogView.findViewById(R.id.abtn_cash__qrcode_cancel).setOnClickListener(this::cancelQrPayment);
            qrDialog.setContentView(dialogView);
        }

        // The dialog is shown even when it was reused.
        qrDialog.show();
        // An earlier submission's polling stops before this one's starts.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // A cancelled Timer cannot schedule again, so each submission gets a new one.
        countdownTimer = new Timer();
        // Polls the payment result every 5 seconds
        TimerTask task = new TimerTask() {
            // Runs on the Timer's own background thread, not on the main thread.
            @Override
            public void run() {
                assert mPresenter != null;
                mPresenter.loadPaymentResult(cashierSubmit.getSn());
            }
        };

        // The first poll comes 5 seconds after the dialog appears, and polls repeat every 5
        // seconds until the timer is cancelled.
        countdownTimer.schedule(task, 5000, 5000);
    }

    /**
     * Stops polling and drops the dialog so that the next submission builds a new one.
     */
    private void cancelQrPayment(View v) {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        qrDialog.cancel();
        qrDialog = null;
    }

    @Override
    public void showCashierResult(PaymentResultEntity result) {
        this.paymentResult = result;
        // The order is paid, so polling stops.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (qrDialog != null) {
            qrDialog.dismiss();
        }
        try {
            // The login outcome code is passed to handlePaymentResult, which decides whether
            // printing starts.
            com.dorsaza.upos.sdk.status.BaseSystemManager.getInstance().login(this, null, "99999998",
                    ret -> handlePaymentResult(ret));
        } catch (SdkException e) {
            e.printStackTrace();
            // A refused login ends the payment as the failure status 1 does.
            handlePaymentResult(1);
        }
    }

    // Statuses 0, 2 and 100 go on to print the receipts, any other ends the payment
    private void handlePaymentResult(int ret) {
        // Any other code shows a toast and restarts the main page as a new task, without printing.
        if (ret != 0 && ret != 2 && ret != 100) {
            ToastUtils.info("支付成功！");
            ActivityUtils.startAsNewTask(this, MainActivity.class);
        } else if (!receiptPrinted) {
            assert mPresenter != null;
            mPresenter.startPayment(paymentResult, true, true, false);
        }
    }

    @Override
    public void showCashierStatus(Boolean result, int status) {
        String message;
        switch (status) {
            // Out of paper: a confirm dialog offers a retry or closing the page, and the return
            // skips the toast and finish below.
            case -1005:
                RxDialogSureCancel dialog = new RxDialogSureCancel(this);
                dialog.getTitleView().setText("请确认");
                dialog.getContentView().setText("打印机缺纸，请装纸");
                dialog.getSureView().setOnClickListener(view -> onPrintRetryClick(result, dialog, view));
                dialog.getCancelView().setOnClickListener(view -> onPrintCancelClick(dialog, view));
                dialog.show();
                return;
            case -1007:
                // The three printer errors for a fault, overheating and a missing font library
                // show a toast and close the page.
                message = "打印机故障，请联系客服人员！";
                break;
            case -1008:
                message = "打印机过热！";
                break;
            case -1010:
                message = "打印机未安装字库！";
                break;
            // Any other status is ignored here; the flow continues through startCashier or
            // finishCashier.
            default:
                return;
        }
        ToastUtils.error(message);
        finishPage();
    }

    private void onPrintRetryClick(Boolean result, RxDialogSureCancel dialog, View v) {
        // A true result repeats the first print call; false repeats the second print call that the
        // handler makes.
        if (result) {
            assert mPresenter != null;
            mPresenter.startPayment(paymentResult, true, true, false);
        } else {
            mPresenter.startPayment(paymentResult, false, true, true);
        }
        dialog.dismiss();
    }

    private void onPrintCancelClick(RxDialogSureCancel dialog, View v) {
        // Cancelling closes the page without printing again.
        finishPage();
        dialog.dismiss();
    }

    @Override
    public long getMemberId() {
        // Both ids are read from the launching intent and are 0 when the extra is absent.
        return getIntent().getLongExtra("memberId", 0);
    }

    @Override
    public long getCardId() {
        return getIntent().getLongExtra("cardId", 0);
    }

    @Override
    public double getDiscountRate() {
        return discountRate;
    }

    @Override
    public double getPreferentialAmount() {
        return saleAmount;
    }

    @Override
    public boolean isDiscountMode() {
        return discountMode;
    }

    @Override
    public int getPointsToUse() {
        if (cbSettlementUsePoint.isChecked()) {
            // These points come from the last run of applyPointDeduction.
            return pointsToUse;
        }
        return 0;
    }

    @Override
    public void resetCashier() {
        ToastUtils.success("会员卡支付成功！");
        // Ends a member card payment by restarting the main page as a new task.
        ActivityUtils.startAsNewTask(this, MainActivity.class);
    }

    @Override
    public void startCashier() {
        // Marks the first print as done before the delayed second print is queued.
        receiptPrinted = true;
        ToastUtils.info("打印商户联小票成功，3秒后打印客户联小票！");
        showLoading();
        // Message 0 reaches the handler after 3 seconds and starts the customer copy.
        handler.sendEmptyMessageDelayed(0, 3000);
    }

    @Override
    public void finishCashier() {
        ToastUtils.success("打印客户联小票完成！");
        // After the second print, checkout ends by restarting the main page.
        ActivityUtils.startAsNewTask(this, MainActivity.class);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        // One loading dialog is created on first use and then reused.
        if (loadingDialog == null) {
            loadingDialog = new RxDialogLoading(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if the loading dialog was never shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void finishPage() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan returned with code 1002 carries the barcode; it is stored and a card payment is
        // submitted.
        if (requestCode == 1002 && resultCode == 1002 && data != null) {
            assert mPresenter != null;
            barCode = data.getStringExtra("productBarCode");
            mPresenter.submitSettlement(1);
        }
        // On devices whose brand property matches, a scanner result with request 1 and result 0 is
        // read from the extras.
        if (requestCode == 1 && resultCode == 0 && data != null &&
                TextUtils.equals("SUNMI", brand)) {
            Bundle bundle = data.getExtras();
            // Each map in the "data" list holds one scanned value under "VALUE", and each value
            // triggers its own submission.
            ArrayList<HashMap> hashMaps = (ArrayList<HashMap>) bundle.getSerializable("data");
            for (HashMap hashMap : hashMaps) {
                assert mPresenter != null;
                barCode = (String) hashMap.get("VALUE");
                mPresenter.submitSettlement(1);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops background polling once the page is no longer visible.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }
}
