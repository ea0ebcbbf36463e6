/*
 * Declares the member-info screen's injector and its builder, which has two setter names for each
 * input: appComponent and bindAppComponent take the AppComponent, while view and
 * bindMemberInfoContractView take a SyncContract.View2.
 */
package com.sellabex.pos.di;

import com.jess.arms.di.component.AppComponent;
import com.sellabex.pos.mvp.contract.SyncContract;
import com.sellabex.pos.mvp.ui.activity.MemberInfoActivity;

/**
 * Injects MemberInfoActivity; built by DaggerMemberInfoActivityComponent.
 */
public interface MemberInfoActivityComponent {
    void inject(MemberInfoActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(SyncContract.View2 view);

        Builder bindMemberInfoContractView(SyncContract.View2 view);

        Builder bindAppComponent(AppComponent appComponent);

        MemberInfoActivityComponent build();
    }
}
