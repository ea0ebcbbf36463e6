/*
 * Sets up a screen holding a refresh container and a RecyclerView, and attaches a new, empty
 * BuyOrderAdapter to the list once the fragment's data setup runs. setupFragmentComponent builds
 * the Dagger FragmentComponent with this fragment as the contract view, so the injected
 * BuyOrderListPresenter can call back into it. Messages appear as a snackbar, and the loading
 * callbacks do nothing.
 */
package com.sellabex.pos.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.sellabex.pos.R;
import com.sellabex.pos.di.FragmentComponent;
import com.sellabex.pos.mvp.contract.ReportContract;
import com.sellabex.pos.mvp.presenter.BuyOrderListPresenter;
import com.sellabex.pos.mvp.ui.adapter.BuyOrderAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 进货列表
 */
public class BuyOrderListFragment extends BaseFragment<BuyOrderListPresenter> implements ReportContract.View2 {

    /**
     * Filled by BuyOrderListFragment_ViewBinding when the inflated view is bound; null before
     * binding and after unbind.
     */
    @BindView(R.id.srl_buy_order_list)
    SmartRefreshLayout srlBuyOrderList;
    @BindView(R.id.rcv_buy_order_list)
    RecyclerView rcvBuyOrderList;

    /**
     * Uses an empty argument Bundle; setArguments has to run before the fragment is attached,
     * which is why it happens here in the factory.
     */
    public static BuyOrderListFragment newInstance() {
        Bundle args = new Bundle();
        BuyOrderListFragment fragment = new BuyOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would give the view two parents.
        return inflater.inflate(R.layout.fragment_bug_order_list,container,false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter is created without data, so the list starts empty.
        BuyOrderAdapter adapter = new BuyOrderAdapter();
        rcvBuyOrderList.setAdapter(adapter);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Supplies this fragment as the view before inject, so the presenter is built with a
        // reference back to this screen.
        FragmentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    public void setData(@Nullable Object event) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here with a NullPointerException instead of reaching the snackbar
        // call.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
