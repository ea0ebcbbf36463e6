/*
 * Home screen that shows the daily cash total and count for the stored tenant id, plus the store
 * name, and offers a grid of buttons that either open other screens or start a code scan. Member,
 * product and card scans first log in through the device SDK. They then either run the SDK scanner
 * with a 30-second timeout or fall back to a scanner activity, whose result arrives in
 * onActivityResult. Each scan path sets clickType first; onActivityResult uses it to choose
 * loadNotice when it is 2 and loadVipCard otherwise, while the SDK scanner callbacks call the
 * matching presenter method directly. Pressing back asks whether to log out.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemProperties;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellabex.pos.R;
import com.sellabex.pos.di.DaggerMainActivityComponent;
import com.sellabex.pos.model.entity.DailySummaryEntity;
import com.sellabex.pos.model.entity.VipCardEntity;
import com.sellabex.pos.mvp.contract.DailySummaryContract;
import com.sellabex.pos.mvp.presenter.MainPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.PreferenceStore;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ActivityUtils;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.widget.dialog.RxDialog;
import com.jess.arms.widget.dialog.RxDialogLoading;
import com.jess.arms.widget.dialog.RxDialogSure;
import com.jess.arms.widget.dialog.RxDialogSureCancel;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends BaseActivity<MainPresenter>
        implements DailySummaryContract.View2 {

    private RxDialogLoading loadingDialog;

    @BindView(R.id.tv_receivable_amount)
    TextView tvReceivableAmount;
    @BindView(R.id.tv_receivable_count)
    TextView tvReceivableCount;
    @BindView(R.id.tv_main_shop_name)
    TextView tvMainShopName;

    //是否点击会员卡或刷卡
    private int clickType;
    /**
     * Last barcode read by an SDK scanner callback, decoded with the platform default charset. It
     * is passed to MemberInfoActivity as the "safeKey" extra in showVipCard; onActivityResult does
     * not update it.
     */
    private String safeKey;

    /**
     * Read once in initData from the ro.product.brand system property. The scan fallbacks compare
     * it to a fixed brand string to choose between an external scanner app (request code 1) and
     * ActivityScanerCode (request code 1002).
     */
    private String brand;

    /**
     * Replaced with a new instance on every SDK scan start. scanParams holds the settings it is
     * initialised with: scanner_type 1 and iscontinuous_scan false, so each start reads a single
     * code.
     */
    private com.dorsaza.upos.sdk.scanner.ScannerManager scanner;
    private Bundle scanParams;

    /**
     * Built on the first cash click and reused afterwards. Its three buttons call
     * onCashNoCardClick, onCashCardClick and dismissCashDialog.
     */
    private RxDialog cashDialog;//现金支付选择弹框
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerMainActivityComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        assert mPresenter != null;
        // Loads the day's totals for the stored "tenant_id".
        mPresenter.loadDailySummary(PreferenceStore.getInt(this, "tenant_id"));

        tvMainShopName.setText(PreferenceStore.getString(this, "store_name"));

        brand = SystemProperties.get("ro.product.brand");
        LogUtils.debug(brand);
    }

    @Override
    public void showLoading() {
        // The loading text is set only when the dialog is first created; later calls just show the
        // same instance again.
        if (loadingDialog == null) {
            loadingDialog = new RxDialogLoading(this);
            loadingDialog.setLoadingText("正在加载中...");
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
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void showDailySummary(DailySummaryEntity dailySummary) {
        // The amount uses %s, so any type prints through toString. The count uses %d and must be
        // an integral type, or String.format throws IllegalFormatConversionException.
        tvReceivableAmount.setText(String.format("今日收银：%s", dailySummary.getTotalAmount()));
        tvReceivableCount.setText(String.format("今日收银笔数：%d", dailySummary.getTotalTimes()));
    }

    //显示会员信息
    @Override
    public void showVipCard(VipCardEntity cardEntity) {
        // Passes the card entity, the current clickType and safeKey to MemberInfoActivity;
        // clickType is 0 after a card scan and 1 after a member-code scan. The putExtra overload
        // used requires the entity to be Serializable or Parcelable.
        Intent intent = new Intent(this, MemberInfoActivity.class);
        intent.putExtra("memberInfo", cardEntity);
        intent.putExtra("mClickType", clickType);
        intent.putExtra("safeKey", safeKey);
        launchActivity(intent);
    }

    @Override
    public void showRefreshed() {
        ToastUtils.success("退出登录成功！");
        ActivityUtils.startAsNewTask(this, LoginActivity.class);
    }

    //退出登录
    private void onLogoutConfirmed(RxDialogSureCancel sureCancel, View v) {
        // Asks the presenter to run the logout request and closes the confirmation immediately,
        // without waiting for the result.
        assert mPresenter != null;
        mPresenter.loadAccount();
        sureCancel.dismiss();
    }

    @Override
    public void showVipError(String message) {
        // Each call builds a new dialog, and its sure button only closes that dialog.
        RxDialogSure sureDialog = new RxDialogSure(this);
        sureDialog.setTitle("提示");
        sureDialog.setContent(message);
        sureDialog.setSureListener(v -> sureDialog.dismiss());
        sureDialog.show();
    }

    @OnClick({R.id.atv_add_member, R.id.atv_refresh, R.id.tv_main_cash, R.id.atv_open_negative,
            R.id.atv_main_order, R.id.atv_main_exchange, R.id.atv_main_member, R.id.atv_main_scan,
            R.id.atv_main_buy_goods_order, R.id.atv_main_change_shift, R.id.atv_main_purchase, R.id.atv_main_inventory})
    void onMainClick(View view) {
        Intent intent;
        // Cases that return handle everything themselves. Only the cases that break reach the
        // shared launchActivity(intent) below.
        switch (view.getId()) {
            // Reloads the summary with the same stored tenant id that initData uses, without
            // leaving the screen.
            case R.id.atv_refresh:
                assert mPresenter != null;
                mPresenter.loadDailySummary(PreferenceStore.getInt(this, "tenant_id"));
                return;
            case R.id.atv_add_member://开会员卡
                intent = new Intent(this, AddMemberActivity.class);
                break;
            case R.id.atv_open_negative:
                intent = new Intent(this, OpenNegativeActivity.class);
                break;
            case R.id.atv_main_order://交易记录
                intent = new Intent(this, CashierOrderListActivity.class);
                break;
            case R.id.atv_main_change_shift://交接班信息
                intent = new Intent(this, ChangeShiftsActivity.class);
                break;
            case R.id.atv_main_exchange://扫码退货
                intent = new Intent(this, ExchangeActivity.class);
                break;
            case R.id.atv_main_member://会员码扫描
                // Set before login so that a fallback scan result reaching onActivityResult goes
                // to loadVipCard; the login callback continues in startMemberScan.
                clickType = 1;
                try {
                    // If login throws, the exception is only printed, no scan starts and no
                    // message is shown.
                    com.dorsaza.upos.sdk.status.BaseSystemManager.getInstance().login(MainActivity.this, null, "99999998", type -> startMemberScan(type));
                } catch (SdkException e) {
                    e.printStackTrace();
                }
                return;
            case R.id.atv_main_scan:
                // clickType 2 makes onActivityResult send a fallback scan result to loadNotice
                // instead of loadVipCard.
                clickType = 2;
                try {
                    com.dorsaza.upos.sdk.status.BaseSystemManager.getInstance().login(MainActivity.this, null, "99999998", type -> startProductScan(type));
                } catch (SdkException e) {
                    e.printStackTrace();
                }
                return;
            case R.id.atv_main_buy_goods_order://订货单
                intent = new Intent(this, BuyOrderActivity.class);
                break;
            case R.id.atv_main_purchase://采购订单
                intent = new Intent(this, PurchaseOrderActivity.class);
                break;
            case R.id.tv_main_cash:// 现金支付
                if(cashDialog == null) {
                    cashDialog = new RxDialog(this);
                    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_main_cash, null);
                    dialogView.findViewById(R.id.atv_cash_no_card).setOnClickListener(v -> onCashNoCardClick(v));
                    dialogView.findViewById(R.id.atv_cash_card).setOnClickListener(v -> onCashCardClick(v));
                    dialogView.findViewById(R.id.abtn_cash_cancel).setOnClickListener(v -> dismissCashDialog(v));
                    cashDialog.setContentView(dialogView);
                }
                cashDialog.show();
                return;
            // Any bound id without its own case ends here; for example, atv_main_inventory shows
            // the not-yet-available toast.
            default:
                ToastUtils.info("功能暂未开放！");
                return;
        }
        launchActivity(intent);
    }

    //取消现金支付窗口
    private void dismissCashDialog(View view) {
        cashDialog.dismiss();
    }

    //刷卡现金支付
    private void onCashCardClick(View view) {
        // clickType 0 sends a fallback scan result to loadVipCard in onActivityResult. The dialog
        // below is closed whether or not login throws.
        clickType = 0;
        try {
            com.dorsaza.upos.sdk.status.BaseSystemManager.getInstance().login(MainActivity.this, null, "99999998", type -> startCardScan(type));
        } catch (SdkException e) {
            e.printStackTrace();
        }
        cashDialog.dismiss();
    }

    //无卡现金支付
    private void onCashNoCardClick(View view) {
        // Opens CashActivity directly, with no scan and no extras.
        launchActivity(new Intent(this, CashActivity.class));
        cashDialog.dismiss();
    }

    private void startProductScan(int loginResult) {
        // Login results 0, 2 and 100 use the SDK scanner. Any other result opens a scanner
        // activity: the external app when the brand matches, otherwise ActivityScanerCode.
        if (loginResult != 0 && 2 != loginResult && 100 != loginResult) {
            if (TextUtils.equals("SUNMI", brand)) {
                Intent intent = new Intent("com.summi.scan");
                intent.setPackage("com.sunmi.sunmiqrcodescanner");
                intent.putExtra("IS_SHOW_SETTING", false);
                intent.putExtra("IS_SHOW_ALBUM", false);
                startActivityForResult(intent, 1);
            } else {
                startActivityForResult(new Intent(this, ActivityScanerCode.class), 1002);
            }
        } else {
            startProductScanner();
        }
    }

    private void startProductScanner() {
        scanner = new com.dorsaza.upos.sdk.scanner.ScannerManager();
        scanParams = new Bundle();
        scanParams.putInt("scanner_type", 1);
        scanParams.putBoolean("iscontinuous_scan", false);
        try {
            if (null != scanner) {
                scanner.stopScan();
            }
            scanner.initScanner(scanParams);
            // A single read with a 30000 ms timeout; the barcode bytes go to onProductCodeScanned.
            scanner.startScan(30000, (scanType, barcode) -> onProductCodeScanned(scanType, barcode));
        } catch (SdkException e) {
            e.printStackTrace();
        } catch (CallServiceException e) {
            e.printStackTrace();
        }

    }

    private void onProductCodeScanned(int scantype, byte[] barcode) {
        // A null or empty barcode returns without calling the presenter.
        if (null == barcode || barcode.length == 0) {
            return;
        }
        // new String(byte[]) decodes with the platform default charset, and the text is stored in
        // safeKey and sent to loadNotice.
        this.safeKey = new String(barcode);
        assert mPresenter != null;
        mPresenter.loadNotice(this.safeKey);
    }

    private void startMemberScan(int loginResult) {
        // results other than 0, 2 and 100 fall back to a scanner activity
        if (loginResult != 0 && 2 != loginResult && 100 != loginResult) {
            if (TextUtils.equals("SUNMI", brand)) {
                Intent intent = new Intent("com.summi.scan");
                intent.setPackage("com.sunmi.sunmiqrcodescanner");
                intent.putExtra("IS_SHOW_SETTING", false);
                intent.putExtra("IS_SHOW_ALBUM", false);
                startActivityForResult(intent, 1);
            } else {
                startActivityForResult(new Intent(this, ActivityScanerCode.class), 1002);
            }
        } else {
            // Same branching as startProductScan, but the SDK path reads through
            // startMemberScanner.
            startMemberScanner();
        }
    }

    private void startMemberScanner() {
        scanner = new com.dorsaza.upos.sdk.scanner.ScannerManager();
        scanParams = new Bundle();
        scanParams.putInt("scanner_type", 1);
        scanParams.putBoolean("iscontinuous_scan", false);
        try {
            if (null != scanner) {
                scanner.stopScan();
            }
            scanner.initScanner(scanParams);
            // Each scanned code goes to onMemberCodeScanned, which stores safeKey and calls
            // loadVipCard.
            scanner.startScan(30000, (scanType, barcode) -> onMemberCodeScanned(scanType, barcode));
        } catch (SdkException e) {
            e.printStackTrace();
        } catch (CallServiceException e) {
            e.printStackTrace();
        }
    }

    private void onMemberCodeScanned(int scantype, byte[] barcode) {
        if (null == barcode || barcode.length == 0) {
            return;
        }
        this.safeKey = new String(barcode);
        assert mPresenter != null;
        mPresenter.loadVipCard(this.safeKey);
    }

    /**
     * Uses the same login-result branching as the other two scan starters. The SDK path uses
     * startMemberScanner, so a card scan ends in loadVipCard just like a member scan.
     */
    private void startCardScan(int loginResult) {
        if (loginResult != 0 && 2 != loginResult && 100 != loginResult) {
            if (TextUtils.equals("SUNMI", brand)) {
                Intent intent = new Intent("com.summi.scan");
                intent.setPackage("com.sunmi.sunmiqrcodescanner");
                intent.putExtra("IS_SHOW_SETTING", false);
                intent.putExtra("IS_SHOW_ALBUM", false);
                startActivityForResult(intent, 1);
            } else {
                startActivityForResult(new Intent(this, ActivityScanerCode.class), 1002);
            }
        } else {
            startMemberScanner();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1002, used with ActivityScanerCode, is handled here, and the result
        // code must also be 1002. The code is read from the "productBarCode" extra. clickType 2
        // sends it to loadNotice; 0 or 1 sends it to loadVipCard.
        if ((requestCode == 1002) && (resultCode == 1002)) {
            if (null != data) {
                assert mPresenter != null;
                if (clickType == 2) {
                    mPresenter.loadNotice(data.getStringExtra("productBarCode"));
                } else {
                    mPresenter.loadVipCard(data.getStringExtra("productBarCode"));
                }
            }
        }
        // The external scanner path needs request code 1, result code 0, data present and the
        // brand to match. Each map in the serializable "data" list sends its "VALUE" to the
        // presenter, so a list with three codes makes three requests.
        if (requestCode == 1 && (resultCode == 0) && (null != data)
                && TextUtils.equals("SUNMI", brand)) {
            @SuppressWarnings("unchecked")
            ArrayList<HashMap<String, String>> list = (ArrayList<HashMap<String, String>>) data.getExtras().getSerializable("data");
            for (HashMap<String, String> map : list) {
                if (clickType == 2) {
                    assert mPresenter != null;
                    mPresenter.loadNotice(map.get("VALUE"));
                } else {
                    assert mPresenter != null;
                    mPresenter.loadVipCard(map.get("VALUE"));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Logs out of the device SDK before the base teardown. An SDK exception is printed and
        // teardown continues.
        try {
            com.dorsaza.upos.sdk.status.BaseSystemManager.getInstance().logout();
        } catch (SdkException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For back, super.onKeyDown is skipped and a new logout confirmation is built and shown on
        // each press. Other keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RxDialogSureCancel sureCancel = new RxDialogSureCancel(this);
            sureCancel.setTitle("提示");
            sureCancel.setContent("是否退出登录？");
            sureCancel.setSureListener(v -> onLogoutConfirmed(sureCancel, v));
            sureCancel.setCancelListener(v -> dismissCancelDialog(sureCancel, v));
            sureCancel.show();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private static void dismissCancelDialog(RxDialogSureCancel sureCancel, View v) {
        sureCancel.dismiss();
    }
}
