package com.jess.arms.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Stand-in for MVPArms' BaseHolder: a ViewHolder that binds its views with ButterKnife.
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    private Unbinder mUnbinder;

    public BaseHolder(View itemView) {
        super(itemView);
        // Row clicks are not handled here; the library's holder passes them on to the adapter.
        mUnbinder = ButterKnife.bind(this, itemView);
    }

    public abstract void setData(@NonNull T data, int position);

    /**
     * Unbinds the views; called by DefaultAdapter.releaseAllHolder.
     */
    protected void onRelease() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }
}
