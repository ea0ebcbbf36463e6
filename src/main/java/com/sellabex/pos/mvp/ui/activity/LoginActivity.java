/*
 * Collects a username and password, rejects a blank field with a message, and otherwise asks the
 * injected LoginPresenter to log in. The presenter reports back through showLoading, hideLoading,
 * showMessage and onLoginSuccess. On success the returned token is written to preferences under
 * "token" and ChooseStoreActivity is opened. mPresenter is filled by the Dagger injection in
 * setupActivityComponent, and onUserLogin relies on it being non-null.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellabex.pos.R;
import com.sellabex.pos.di.component.DaggerLoginComponent;
import com.sellabex.pos.model.entity.LoginDataEntity;
import com.sellabex.pos.mvp.contract.LoginContract;
import com.sellabex.pos.mvp.presenter.LoginPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.PreferenceStore;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.dialog.RxDialogLoading;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View2 {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * Created on the first showLoading call and reused after that, so repeated loading calls share
     * one dialog.
     */
    private RxDialogLoading loadingDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerLoginComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvVersion.setText("当前版本：V1.0.6");
    }

    @Override
    public String getUsername() {
        // Trimmed, so a field holding only spaces gives an empty string, the same value
        // onUserLogin treats as missing.
        return etUsername.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString().trim();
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
            // Does nothing if showLoading never ran, because the dialog only exists after that
            // call.
            loadingDialog.cancel();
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

    @OnClick(R.id.btn_login)
    void onUserLogin() {
        // The username is checked before the password, so only the first empty field is reported,
        // and no request is sent unless both pass.
        if (TextUtils.isEmpty(etUsername.getText().toString().trim())) {
            showMessage("请输入用户名！");
            return;
        }
        if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
            showMessage("请输入密码！");
            return;
        }
        assert mPresenter != null;
        // login() takes no arguments; the credentials it needs are exposed through getUsername and
        // getPassword.
        mPresenter.login();

    }

    @Override
    public void onLoginSuccess(LoginDataEntity entity) {
        // The entity's token is written under the "token" key before ChooseStoreActivity is
        // launched, and it is passed as-is without a null check.
        PreferenceStore.save(getApplicationContext(), "token", entity.getToken());
        showMessage("登录成功！");
        launchActivity(new Intent(this, ChooseStoreActivity.class));
    }
}
