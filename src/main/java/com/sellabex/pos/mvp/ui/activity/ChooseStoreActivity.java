/*
 * Lets the user pick a store from the loaded tenants, then saves the chosen tenant's session data
 * and moves on to the main screen. initData asks the presenter for tenants, and showTenants
 * flattens them into storeSections: one header per tenant, followed by one entry per delivery
 * center. Clicking an entry asks the presenter for that tenant page, and the result arrives in
 * showSelectedTenant, which writes preferences, starts MainActivity and finishes this activity.
 * The click handler indexes storeSections directly by adapter position, so that list and the
 * adapter must stay in the same order.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.utils.PreferenceStore;
import com.sellabex.pos.R;
import com.sellabex.pos.di.ChooseStoreComponent;
import com.sellabex.pos.model.entity.DeliveryCenterEntity;
import com.sellabex.pos.model.entity.SelectTenantEntity;
import com.sellabex.pos.model.entity.TenantEntity;
import com.sellabex.pos.mvp.contract.TenantContract;
import com.sellabex.pos.mvp.presenter.ChooseStorePresenter;
import com.sellabex.pos.mvp.ui.adapter.StoreSection;
import com.sellabex.pos.mvp.ui.adapter.StoreSectionAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseStoreActivity extends com.jess.arms.base.BaseActivity<ChooseStorePresenter> implements TenantContract.View2 {

    @BindView(R.id.rcv_choose_store)
    RecyclerView rcvChooseStore;

    private StoreSectionAdapter storeAdapter;
    /**
     * Holds the header and entry rows in display order; showTenants adds to it and the click
     * handler reads from it.
     */
    private List<StoreSection> storeSections = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ChooseStoreComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_choose_store;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        assert mPresenter != null;
        mPresenter.loadTenants();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    public void launchIntent(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    public void closePage() {
        finish();
    }

    @Override
    public void showSelectedTenant(SelectTenantEntity selectTenant) {

        // The token, tenant name, store name, tenant id and member id are each saved under their
        // own key, read through the getTenant() and getMember() chains, so those objects must not
        // be null.
        PreferenceStore.save(getApplicationContext(), "token", selectTenant.getToken());
        PreferenceStore.save(getApplicationContext(), "tenant_name", selectTenant.getTenant().getName());
        PreferenceStore.save(getApplicationContext(), "store_name", selectTenant.getTenant().getSelectedDeliveryCenter().getName());
        PreferenceStore.save(getApplicationContext(), "tenant_id", selectTenant.getTenant().getId());
        PreferenceStore.save(getApplicationContext(), "mGuideId", selectTenant.getMember().getId());

        // MainActivity is started first and this activity is then finished, so it is no longer on
        // the back stack.
        launchIntent(new Intent(this, MainActivity.class));
        closePage();
    }

    private void onStoreItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        StoreSection section = storeSections.get(position);
        // Header rows are ignored; only entry rows call the presenter, passing their shopId and
        // the id of their item t.
        if (!section.isHeader) {
            assert mPresenter != null;
            mPresenter.loadTenantPage(section.shopId, section.t.getId());
        }
    }

    @Override
    public void showTenants(List<TenantEntity> tenants) {
        for (TenantEntity tenant : tenants) {
            // A header is built with true and the tenant name. For example, tenant A with two
            // centers and tenant B with none give four rows: A, A's two entries, then B.
            storeSections.add(
                    new StoreSection(true, tenant.getName())
            );
            // A null delivery-center list is skipped, which leaves that tenant as a header with no
            // rows beneath it.
            if (tenant.getDeliveryCenters() != null) {
                for (DeliveryCenterEntity deliveryCenter : tenant.getDeliveryCenters()) {
                    storeSections.add(
                            new StoreSection(deliveryCenter, tenant.getId())
                    );
                }
            }
        }
        storeAdapter = new StoreSectionAdapter(R.layout.item_store_name, R.layout.item_head_shop_name, storeSections);
        rcvChooseStore.setAdapter(storeAdapter);

        // The listener is attached to the adapter created in this call, which wraps the same
        // storeSections list the handler reads.
        storeAdapter.setOnItemClickListener((adapter, view, position) -> onStoreItemClick(adapter, view, position));
    }
}
