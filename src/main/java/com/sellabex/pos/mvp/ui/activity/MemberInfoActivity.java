/*
 * Shows one member card passed in through the launching intent and offers two actions: continue to
 * the cash screen with that member, or scan a code that the presenter then processes for this
 * member. A tap on the bind button logs in to the device SDK with startScan as its callback. The
 * status it reports chooses between the SDK scanner and a scanning activity. Both return a code
 * that goes to MemberInfoPresenter.loadMemberInfo together with the card's member id, and the
 * presenter reports success through onSyncFinished. initData sets memberCard and brand, which
 * every later path reads, and onDestroy ends the SDK session.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemProperties;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.sellabex.pos.R;
import com.sellabex.pos.di.DaggerMemberInfoActivityComponent;
import com.sellabex.pos.model.entity.VipCardEntity;
import com.sellabex.pos.mvp.contract.SyncContract;
import com.sellabex.pos.mvp.presenter.MemberInfoPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.widget.dialog.RxDialogLoading;
import com.jess.arms.widget.titlebar.CommonTitleBar;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

import java.util.ArrayList;
import java.util.HashMap;

public class MemberInfoActivity extends com.jess.arms.base.BaseActivity<MemberInfoPresenter> implements SyncContract.View2 {
    @BindView(R.id.title_member_info)
    CommonTitleBar titleMemberInfo;
    @BindView(R.id.tv_member_card_number)
    TextView tvMemberCardNumber;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_member_mobile)
    TextView tvMemberMobile;
    @BindView(R.id.tv_member_point)
    TextView tvMemberPoint;
    @BindView(R.id.btn_choose_member)
    Button btnChooseMember;
    @BindView(R.id.btn_bind_card)
    Button btnBindCard;

    /**
     * Read from the "memberInfo" extra in initData and dereferenced there and in every scan and
     * navigation path without a null check, so the launching intent must carry it.
     */
    private VipCardEntity memberCard;
    /**
     * Comes from the "mClickType" extra, or -1 when it is absent. Only 0 changes anything (it
     * reveals the choose-member button).
     */
    private int clickType;
    private Bundle scanParams;
    /**
     * Value of the ro.product.brand system property, read once in initData. Both startScan and
     * onActivityResult compare it against the same literal, so the launch branch and the result
     * branch agree.
     */
    private String brand;

    private RxDialogLoading loadingDialog;
    private com.dorsaza.upos.sdk.scanner.ScannerManager scanner;
    /**
     * Starts as the "safeKey" intent extra and is overwritten by each non-empty device scan in
     * onScanResult.
     */
    private String safeKey;

    /**
     * startScan is handed over as a callback, and its status decides how scanning runs. An
     * SdkException is printed and told to the cashier.
     */
    private void onBindCardClick(View view) {
        try {
            // The SDK calls startScan with its status once login finishes. A failure to log in
            // skips scanning altogether and only shows an error toast.
            com.dorsaza.upos.sdk.status.BaseSystemManager.getInstance().login(MemberInfoActivity.this, null, "99999998", this::startScan);
        } catch (SdkException e) {
            e.printStackTrace();
            ToastUtils.error("扫码启动失败！");
        }
    }

    private void openCashActivity(View v) {
        Intent intent = new Intent(MemberInfoActivity.this, CashActivity.class);
        // memberId, card id and the whole serializable card are passed so that the cash screen
        // does not have to look the member up again.
        intent.putExtra("memberId", memberCard.getMemberId());
        intent.putExtra("cardId", memberCard.getId());
        intent.putExtra("cardInfo", memberCard);
        navigateTo(intent);
        // Finishing here means that backing out of the cash screen does not return to this member
        // page.
        finish();
    }

    private void onTitleBarClicked(View v, int action, String extra) {
        // Action code 2 triggers back navigation. Every other title-bar action is ignored.
        if (action == 2) {
            onBackPressed();
        }
    }

    @Override
    public void onSyncFinished() {
        // Invoked by the presenter after a scanned code has been processed successfully for this
        // member.
        ToastUtils.success("绑定副卡成功！");
    }

    private void startScan(int status) {
        // Statuses 0, 2 and 100 use the SDK scanner. Any other status falls back to launching a
        // scanning activity, whose result arrives in onActivityResult.
        switch (status) {
            case 0:
            case 2:
            case 100:
                // 设备扫码服务
                startBindCardReader();
                break;
            default:
                // 软件扫码功能
                Intent intent;
                int requestCode;
                // For the matching brand, an external scanner app is started with its settings and
                // album buttons hidden, and request code 1 is used. Otherwise the in-app
                // ActivityScanerCode is started with request code 1002. onActivityResult relies on
                // these request codes to tell the two results apart.
                if (TextUtils.equals("SUNMI", brand)) {
                    intent = new Intent("com.summi.scan");
                    intent.setPackage("com.sunmi.sunmiqrcodescanner");
                    intent.putExtra("IS_SHOW_SETTING", false);
                    intent.putExtra("IS_SHOW_ALBUM", false);
                    requestCode = 1;
                } else {
                    intent = new Intent(MemberInfoActivity.this, ActivityScanerCode.class);
                    requestCode = 1002;
                }
                startActivityForResult(intent, requestCode);
                break;
        }
    }

    /**
     * 通过设备扫码服务读取安全键
     */
    private void startBindCardReader() {
        // A new ScannerManager replaces any earlier one on every call, so only the latest scan
        // session is referenced.
        scanner = new com.dorsaza.upos.sdk.scanner.ScannerManager();
        scanParams = new Bundle();
        // Configures a single, non-continuous scan, so each tap on bind yields at most one result.
        scanParams.putInt("scanner_type", 1);
        scanParams.putBoolean("iscontinuous_scan", false);

        try {
            if (scanner != null) {
                scanner.stopScan();
            }
            scanner.initScanner(scanParams);
            // The first argument is passed to the SDK as the scan timeout. Results come back
            // through onScanResult.
            scanner.startScan(30000, (status, bytes) -> onScanResult(status, bytes));
        } catch (SdkException | CallServiceException e) {
            e.printStackTrace();
            ToastUtils.error("扫码启动失败！");
        }
    }

    /**
     * 接收扫描到的安全键，并交给 presenter 处理
     *
     * @param code  状态码
     * @param bytes 安全键对应的字节数组
     */
    private void onScanResult(int code, byte[] bytes) {
        // An empty or missing payload (for example from a timeout or a cancelled scan) is dropped
        // silently, and no presenter call is made.
        if (bytes == null || bytes.length == 0) {
            return;
        }
        // The bytes are decoded with the platform default charset.
        safeKey = new String(bytes);
        assert mPresenter != null;
        mPresenter.loadMemberInfo(safeKey, memberCard.getMemberId());
    }

    @Override
    protected void onDestroy() {
        try {
            // Closes the SDK session opened by onBindCardClick. This runs even when no login
            // happened, and a failure is only printed, so destruction always continues to
            // super.onDestroy.
            com.dorsaza.upos.sdk.status.BaseSystemManager.getInstance().logout();
        } catch (SdkException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_member_info;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this activity as its view and injects into this
        // activity.
        DaggerMemberInfoActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        safeKey = getIntent().getStringExtra("safeKey");
        brand = SystemProperties.get("ro.product.brand");

        titleMemberInfo.setListener((view, action, extra) -> onTitleBarClicked(view, action, extra));

        memberCard = (VipCardEntity) getIntent().getSerializableExtra("memberInfo");
        clickType = getIntent().getIntExtra("mClickType", -1);
        if (clickType == 0) {
            btnChooseMember.setVisibility(View.VISIBLE);
        }
        // Card number and name are always written. Mobile is written only when it is non-empty, so
        // an empty value leaves the layout's own text.
        tvMemberCardNumber.setText(memberCard.getCardNo());
        tvMemberName.setText(memberCard.getName());
        if (!TextUtils.isEmpty(memberCard.getMobile())) {
            tvMemberMobile.setText(memberCard.getMobile());
        }
        // Points are shown as the number followed by a fixed suffix, e.g. 120 becomes "120积分".
        tvMemberPoint.setText(memberCard.getPoint() + "积分");
        btnBindCard.setOnClickListener(this::onBindCardClick);
        btnChooseMember.setOnClickListener(v -> openCashActivity(v));
    }

    @Override
    public void showLoading() {
        // The dialog is created lazily on the first call and reused after that.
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

    public void navigateTo(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts the in-app scanner's result only when both the request code and the result code
        // are 1002, and reads the code from the "productBarCode" extra.
        if (requestCode == 1002 && resultCode == 1002 && data != null) {
            String code = data.getStringExtra("productBarCode");
            assert mPresenter != null;
            mPresenter.loadMemberInfo(code, memberCard.getMemberId());
        }
        // The external scanner returns a list of maps. Each entry's "VALUE" triggers a separate
        // presenter lookup for the same member, so a list with two entries produces two
        // loadMemberInfo calls.
        if (requestCode == 1 && resultCode == 0 && data != null && TextUtils.equals("SUNMI", brand)) {
            ArrayList<HashMap<String, String>> list = (ArrayList<HashMap<String, String>>) data.getExtras().getSerializable("data");
            for (HashMap<String, String> map : list) {
                assert mPresenter != null;
                mPresenter.loadMemberInfo(map.get("VALUE"), memberCard.getMemberId());
            }
        }
    }
}
