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
import com.jess.arms.base.b_2;
import com.jess.arms.c.c;
import com.jess.arms.c.e;
import com.jess.arms.widget.dialog.RxDialogLoading;

/**
 * Login screen and the view side of LoginContract. It checks the two fields, triggers login, and
 * on success stores the token and opens store selection.
 */
public class LoginActivity extends b_2<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    private RxDialogLoading loadingDialog;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void a(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        DaggerLoginComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        // The version label is a literal, so it does not follow the build's own version number.
        tvVersion.setText("当前版本：V1.0.6");
    }

    @Override
    public String getUsername() {
        // The input is trimmed, so surrounding spaces never reach the presenter. A password of
        // only spaces becomes empty.
        return etUsername.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString().trim();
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
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    @Override
    public void a_(@NonNull String message) {
        e.a(message);
        com.jess.arms.c.a_2.a(message);
    }

    public void a(@NonNull Intent intent) {
        e.a(intent);
        com.jess.arms.c.a_2.a(intent);
    }

    @OnClick(R.id.btn_login)
    void onUserLogin() {
        // Username is checked before password, so only one message shows per click. Login runs
        // only when both fields are non-empty after trimming.
        if (TextUtils.isEmpty(etUsername.getText().toString().trim())) {
            a_("请输入用户名！");
            return;
        }
        if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
            a_("请输入密码！");
            return;
        }
        assert f_2 != null;
        f_2.login();

    }

    @Override
    public void onLoginSuccess(LoginDataEntity entity) {
        // The token is stored under "token" before the next screen is started.
        c.a(getApplicationContext(), "token", entity.getToken());
        a_("登录成功！");
        a(new Intent(this, ChooseStoreActivity.class));
    }
}
