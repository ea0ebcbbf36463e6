package com.jess.arms.base;

/**
 * Stand-in for the Dagger-made BaseFragment_MembersInjector: sets the presenter field.
 */
public final class BaseFragment_MembersInjector {

    private BaseFragment_MembersInjector() {
    }

    public static <P> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
