/*
 * Declares the shift-change screen's injector and a chained builder that needs the app component
 * and a TurnoverContract.View2; build() gives the injector for ChangeShiftsActivity.
 */
package com.sellabex.pos.di;

import com.jess.arms.di.component.AppComponent;
import com.sellabex.pos.mvp.contract.TurnoverContract;
import com.sellabex.pos.mvp.ui.activity.ChangeShiftsActivity;

/**
 * Injects ChangeShiftsActivity; built by ChangeShiftsComponentImpl.
 */
public interface ChangeShiftsComponent {
    void inject(ChangeShiftsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(TurnoverContract.View2 view);

        ChangeShiftsComponent build();
    }
}
