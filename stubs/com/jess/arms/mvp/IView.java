package com.jess.arms.mvp;

import android.support.annotation.NonNull;

/**
 * Stand-in for MVPArms' IView: the view side of an MVP contract.
 */
public interface IView {

    void showLoading();

    void hideLoading();

    void showMessage(@NonNull String message);
}
