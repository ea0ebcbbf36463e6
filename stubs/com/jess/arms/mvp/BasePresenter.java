package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms' BasePresenter: keeps the model and the view until onDestroy.
 */
public class BasePresenter<M extends IModel, V extends IView> {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        // Nulls are accepted here; MVPArms' constructor rejects a null model or view.
        this.mModel = model;
        this.mRootView = rootView;
    }

    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
