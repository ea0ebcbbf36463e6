/*
 * Lists purchase orders across four tabs: a ViewPager filled by an inner FragmentPagerAdapter and
 * tied to a sliding tab strip. Each page is a BuyOrderListFragment that gets its tab index as a
 * Message's what value. initData wires the title bar, the adapter and the tab strip. The new-order
 * button opens NewPurchaseOrderActivity. The view fields and the click handler are filled by the
 * matching _ViewBinding class.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellabex.pos.R;
import com.sellabex.pos.di.BuyOrderComponent;
import com.sellabex.pos.mvp.contract.PrintContract;
import com.sellabex.pos.mvp.presenter.BuyOrderPresenter;
import com.sellabex.pos.mvp.ui.fragment.BuyOrderListFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.widget.tablayout.SlidingTabLayout;
import com.jess.arms.widget.titlebar.CommonTitleBar;

/**
 * 进货单
 */
public class BuyOrderActivity extends BaseActivity<BuyOrderPresenter> implements PrintContract.View2 {

    @BindView(R.id.title_buy_order)
    CommonTitleBar titleBuyOrder;

    @BindView(R.id.stl_buy_order)
    SlidingTabLayout stlBuyOrder;

    @BindView(R.id.vp_buy_order)
    ViewPager vpBuyOrder;

    /**
     * Tab order matters: index 0 is all, 1 awaiting stock-in, 2 completed, 3 closed. The array
     * length sets the page count, and each index is handed to that page's fragment.
     */
    private String[] titles = new String[]{"全部", "待入库", "已完成", "已关闭"};

    /**
     * Any action code other than 2 falls through and does nothing.
     */
    private void onTitleBarAction(View view, int action, String extra) {
        // title bar back action
        if (action == 2) {
            this.onBackPressed();
        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_buy_order;
    }

    /**
     * Rejects a null intent, then starts the activity through the framework utility rather than
     * calling startActivity directly.
     */
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        BuyOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBuyOrder.setListener(this::onTitleBarAction);
        // The adapter goes on the pager before setViewPager, because the tab strip builds its tabs
        // from the pager's adapter.
        BuyOrderPagerAdapter adapter = new BuyOrderPagerAdapter(getSupportFragmentManager());
        vpBuyOrder.setAdapter(adapter);
        stlBuyOrder.setViewPager(vpBuyOrder);
    }


    @OnClick({R.id.btn_new_buy_order})
    void onBuyOrderClick(View view) {
        // Only the new-order button is bound to this handler, and the id check sends it to the new
        // purchase order screen.
        int id = view.getId();
        if (id == R.id.btn_new_buy_order) {
            launchActivity(new Intent(this, NewPurchaseOrderActivity.class));
        }

    }

    /**
     * 进货单 pager adapter
     */
    private class BuyOrderPagerAdapter extends FragmentPagerAdapter {

        /**
         * Passing the manager lets FragmentPagerAdapter keep pages it has already created and
         * reattach them, instead of calling getItem again.
         */
        public BuyOrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment is made for each call, and its tab index travels in message.what. For
            // example, position 2 gives what = 2, the completed tab.
            BuyOrderListFragment fragment = BuyOrderListFragment.newInstance();
            Message message = new Message();
            message.what = position;
            fragment.setData(message);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position runs from 0 to 3, matching the indexes of titles.
            return titles[position];
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
