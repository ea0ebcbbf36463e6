/*
 * Declares the login contract. View2 supplies the username and password as strings, and
 * Model.login emits a BaseResponse wrapping LoginDataEntity, the type View2.onLoginSuccess takes.
 */
package com.sellabex.pos.mvp.contract;

import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.LoginDataEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginContract {
    public interface Model extends IModel {
        Observable<BaseResponse<LoginDataEntity>> login(String username, String password);
    }

    public interface View2 extends IView {
        String getPassword();

        String getUsername();

        void onLoginSuccess(LoginDataEntity loginDataEntity);
    }
}
