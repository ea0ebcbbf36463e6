package com.jess.arms.base;

/**
 * Stand-in for the Dagger-made BaseActivity_MembersInjector: sets the presenter field.
 */
public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    public static <P> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
