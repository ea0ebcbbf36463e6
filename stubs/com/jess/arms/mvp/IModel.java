package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms' IModel: the model side of an MVP contract.
 */
public interface IModel {

    void onDestroy();
}
