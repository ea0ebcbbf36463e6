package com.jess.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;

/**
 * Stand-in for MVPArms' IView: the view side of an MVP contract.
 */
public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    default void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }
}
