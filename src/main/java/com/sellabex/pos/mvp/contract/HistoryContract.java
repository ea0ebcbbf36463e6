/*
 * Declares Model and View2 markers that add nothing to IModel and IView.
 */
package com.sellabex.pos.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface HistoryContract {
    public interface Model extends IModel {
    }

    public interface View2 extends IView {
    }
}
