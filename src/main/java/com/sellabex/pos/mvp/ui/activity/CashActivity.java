/*
 * Runs the cashier screen, where products are added to an order cart held by the presenter in
 * three ways: by category, by barcode scan, or through a large-item price-entry dialog. initData
 * reads the member and card values from the launching intent, wires the adapters and panels, and
 * asks the presenter for the cart, the large products and the categories. The presenter answers
 * through the View2 callbacks such as showCart, showProducts, showSearchResults and onCartAdded.
 * Those callbacks update the shared totalAmount, which placeOrderClick reads, and onCartAdded
 * reloads products for the stored categoryId. Leaving goes through a confirm dialog that asks the
 * presenter to clear the cart, and the activity finishes in onCartCleared.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemProperties;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellabex.pos.R;
import com.sellabex.pos.app.RequestCodes;
import com.sellabex.pos.app.util.DecimalInputFilter;
import com.sellabex.pos.di.CashComponentImpl;
import com.sellabex.pos.model.entity.AddCartEntity;
import com.sellabex.pos.model.entity.OrderCartEntity;
import com.sellabex.pos.model.entity.ProductEntity;
import com.sellabex.pos.model.entity.VipCardEntity;
import com.sellabex.pos.mvp.contract.CartContract;
import com.sellabex.pos.mvp.presenter.CashPresenter;
import com.sellabex.pos.mvp.ui.adapter.CategoryAdapter;
import com.sellabex.pos.mvp.ui.adapter.ProductAdapter;
import com.sellabex.pos.mvp.ui.widget.BigProductListPanel;
import com.sellabex.pos.mvp.ui.widget.SubProductListPanel;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.PreferenceStore;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.dialog.RxDialog;
import com.jess.arms.widget.dialog.RxDialogLoading;
import com.jess.arms.widget.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CashActivity extends BaseActivity<CashPresenter> implements CartContract.View2 {


    @BindView(R.id.rcv_cash_category)
    RecyclerView rcvCashCategory;
    @BindView(R.id.rcv_cash_product)
    RecyclerView rcvCashProduct;
    @BindView(R.id.tv_home_total_price)
    TextView tvHomeTotalPrice;
    @BindView(R.id.tv_home_quantity)
    TextView tvHomeQuantity;
    @BindView(R.id.bsl_main_center)
    BottomSheetLayout bslMainCenter;
    @BindView(R.id.iv_main_big_goods)
    ImageView ivMainBigGoods;
    @BindView(R.id.iv_main_back)
    ImageView ivMainBack;

    @Inject
    CategoryAdapter categoryAdapter;
    @Inject
    ProductAdapter productAdapter;

    private BigProductListPanel bigProductPanel;
    private SubProductListPanel subProductPanel;

    /**
     * Last category chosen; onCartAdded reloads this category's products, so an add before any
     * category is chosen passes null.
     */
    private String categoryId;

    /**
     * Cart total from the latest showCart or onCartAdded; placeOrderClick opens the order details
     * only when it is above zero.
     */
    private double totalAmount;

    /**
     * Rebuilt on every showBigProductDialog call and set to null in onCartAdded.
     */
    private RxDialog bigProductDialog;

    private RxDialogLoading loadingDialog;

    private VipCardEntity cardInfo;
    /**
     * Filled with getLongExtra, so it holds 0 rather than null when the extra is absent; it is
     * passed to the category and barcode lookups.
     */
    private Long memberId;
    /**
     * Passed only to loadProductItems when a product row is selected; defaults to 0.
     */
    private long cardId;

    /**
     * Device brand property; it picks which scanner placeOrderClick starts and gates the
     * multi-result branch of onActivityResult.
     */
    private String brand;

    // 仅限价格
    InputFilter[] priceFilters = {new DecimalInputFilter()};

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cash;
    }

    /**
     * Shared click handler for the order button and the search bar; both paths end in
     * startActivityForResult, and the request code chosen here selects the branch taken in
     * onActivityResult.
     */
    @OnClick(value = {R.id.btn_home_down_order, R.id.rl_cash_search})
    void placeOrderClick(View v) {

        Intent intent;
        int requestCode = 0;

        switch (v.getId()) {
            case R.id.btn_home_down_order:
                // A total of zero or below shows a toast and returns before anything is started.
                if (totalAmount > 0) {
                    intent = new Intent(this, OrderDetailsActivity.class);
                    intent.putExtra("totalPrice", totalAmount);
                    intent.putExtra("cardId", cardId);
                    intent.putExtra("memberId", memberId);
                    intent.putExtra("cardInfo", cardInfo);
                    // onActivityResult refreshes the cart and categories when this request comes
                    // back with CODE_SECOND.
                    requestCode = RequestCodes.CODE_FIRST;
                } else {
                    ToastUtils.info("请选择商品！");
                    return;
                }
                break;
            case R.id.rl_cash_search:

                // TextUtils.equals returns false for a null brand, so devices without the property
                // use the built-in scanner.
                if (TextUtils.equals("SUNMI", brand)) {
                    //调用商米的扫码服务
                    intent = new Intent("com.summi.scan");
                    intent.setPackage("com.sunmi.sunmiqrcodescanner");
                    intent.putExtra("IS_SHOW_SETTING", false);
                    intent.putExtra("IS_SHOW_ALBUM", false);
                    // onActivityResult matches request code 1 together with result code 0 to read
                    // this scanner's result list.
                    requestCode = 1;
                } else {
                    intent = new Intent(CashActivity.this, ActivityScanerCode.class);
                    // The barcode branch in onActivityResult tests the result code 1002 rather
                    // than this request code, so it relies on the scanner activity returning that
                    // result code.
                    requestCode = 1002;
                }
                break;
            default:
                return;
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The injected categoryAdapter and productAdapter used in initData come from this
        // component, built with this activity as the view.
        CashComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ivMainBack.setOnClickListener(this::onBackClick);

        // Missing extras fall back to 0, and cardInfo is null when the launching intent has no
        // such extra.
        memberId = getIntent().getLongExtra("memberId", 0);
        cardId = getIntent().getLongExtra("cardId", 0);
        cardInfo = (VipCardEntity) getIntent().getSerializableExtra("cardInfo");

        // The panels are created here so the listeners set at the end of this method have targets.
        bigProductPanel = new BigProductListPanel(this);
        subProductPanel = new SubProductListPanel(this);

        // 获取设备品牌
        brand = SystemProperties.get("ro.product.brand");

        assert mPresenter != null;
        // The cart result arrives in showCart, which sets totalAmount and the two header labels.
        mPresenter.loadOrderCart();
        // The big products load before the categories. Both calls read the same
        // "tenant_id" key.
        mPresenter.loadBigProducts(PreferenceStore.getInt(this, "tenant_id"));
        rcvCashCategory.setAdapter(categoryAdapter);
        rcvCashProduct.setAdapter(productAdapter);
        mPresenter.loadCategories(PreferenceStore.getInt(this, "tenant_id"));
        categoryAdapter.setOnCategoryItemClickListener(this::selectCategory);
        productAdapter.setOnProductItemClickListener(onProductItemClickListener);
        ivMainBigGoods.setOnClickListener(this::showBigProductPanel);
        // A choice in the sub-product sheet forwards all five values unchanged to addToCart.
        subProductPanel.setOnSubProductClick((id, price, discount, quantity, remark) -> {
            addProductToCart(id, price, discount, quantity, remark);
        });
        // Clicking an item in the large-item panel opens the price-entry dialog for that product.
        bigProductPanel.setBigProductPanelClcikListener(this::showBigProductDialog);
    }

    public void closeActivity() {
        finish();
    }

    /**
     * Handles a barcode lookup result by adding only the first match with its quantity raised by
     * one: a selectQuantity of 3 sends 4, and a selectQuantity of 0 takes the else branch and
     * sends 1.
     */
    @Override
    public void appendProducts(List<ProductEntity> products) {

        if (!products.isEmpty()) {
            ProductEntity entity = products.get(0);
            assert mPresenter != null;
            if (entity.getSelectQuantity() != 0) {
                mPresenter.addToCart(entity.get_id(), entity.getPrice(), entity.getDiscount(),
                        entity.getSelectQuantity() + 1, "");
            } else {
                mPresenter.addToCart(entity.get_id(), entity.getPrice(), entity.getDiscount(),
                        1, "");
            }
        } else {
            // An empty result adds nothing and only shows a toast.
            ToastUtils.info("未查询到该商品信息！");
        }
    }

    @Override
    public void onCartCleared() {
        ToastUtils.success("退出成功！");
        closeActivity();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        // A single loading dialog is created on first use and reused for every later call.
        if (loadingDialog == null) {
            loadingDialog = new RxDialogLoading(this);
            loadingDialog.setLoadingText("正在加载中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //返回订架 刷新购物车
        if (requestCode == RequestCodes.CODE_FIRST && resultCode == RequestCodes.CODE_SECOND) {
            assert mPresenter != null;
            // Returning from the order screen reloads both the cart totals and the categories.
            mPresenter.loadOrderCart();
            mPresenter.loadCategories(PreferenceStore.getInt(this, "tenant_id"));
        }

        if (resultCode == 1002 && data != null) {
            assert mPresenter != null;
            // The barcode comes from the productBarCode extra; the lookup's products come back
            // through appendProducts.
            mPresenter.loadProductsByBarcode(data.getStringExtra("productBarCode"), memberId);
        }

        if (requestCode == 1 && resultCode == 0 && data != null) {
            if (TextUtils.equals("SUNMI", brand)) {
                // The multi-scanner returns a list of maps under the data extra; each entry's
                // VALUE is looked up separately, so three scanned codes trigger three lookups and
                // three cart adds.
                ArrayList<HashMap> scanList = (ArrayList<HashMap>) data.getExtras().getSerializable("data");
                for (HashMap hashMap : scanList) {
                    assert mPresenter != null;
                    mPresenter.loadProductsByBarcode((String) hashMap.get("VALUE"), memberId);
                }
            }
        }
    }

    @Override
    public void showCart(OrderCartEntity entity) {
        totalAmount = entity.getAmount();
        tvHomeTotalPrice.setText(getString(R.string.main_label_price, entity.getAmount()));
        tvHomeQuantity.setText(getString(R.string.main_label_quantity, entity.getQuantity()));
    }

    @Override
    public void selectCategory(String categoryId) {
        this.categoryId = categoryId;
        categoryAdapter.setSelectedPosition(0);
        assert mPresenter != null;
        mPresenter.loadProductsByCategory(categoryId, memberId);
    }

    @Override
    public void showProducts(List<ProductEntity> products) {
        bigProductPanel.setProductEntities(products);
    }

    @Override
    public void showSearchResults(List<ProductEntity> products) {
        // Results are shown as a bottom sheet; a choice there reaches addToCart through the
        // listener set in initData.
        subProductPanel.setSubProductEntities(products);
        bslMainCenter.showWithSheetView(subProductPanel);
    }

    @Override
    public void onCartAdded(AddCartEntity entity) {
        bslMainCenter.dismissSheet();
        ToastUtils.success("加入订单成功！");
        bigProductDialog = null;
        totalAmount = entity.getAmount();
        tvHomeTotalPrice.setText(getString(R.string.main_label_price, entity.getAmount()));
        tvHomeQuantity.setText(getString(R.string.main_label_quantity, entity.getQuantity()));
        assert mPresenter != null;
        mPresenter.loadProductsByCategory(categoryId, memberId);
    }

    /**
     * Row callbacks from the product list: selecting a row asks for the product's items, and
     * quantity changes go straight to addToCart with the adapter's quantity.
     */
    private final ProductAdapter.OnProductItemClickListener onProductItemClickListener = new ProductAdapter.OnProductItemClickListener() {
        @Override
        public void onProductSelected(String productId) {
            assert mPresenter != null;
            // Product selection passes cardId, while the barcode and category lookups pass
            // memberId.
            mPresenter.loadProductItems(productId, cardId);
        }

        @Override
        public void onProductQuantityChanged(String productId, Double price, Double discount, Integer quantity, String remark) {
            assert mPresenter != null;
            mPresenter.addToCart(productId, price, discount, quantity, remark);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            // 不调用super
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Click handler variant that records the clicked position so the adapter highlights the tapped
     * row.
     */
    private void selectCategory(View view, int position, String categoryId) {
        this.categoryId = categoryId;
        categoryAdapter.setSelectedPosition(position);
        mPresenter.loadProductsByCategory(categoryId, memberId);
    }

    private void onBackClick(View view) {
        showExitDialog();
    }

    /**
     * A new confirm dialog is built on each call; confirming clears the cart, cancelling only
     * dismisses it.
     */
    private void showExitDialog() {

        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(this);
        rxDialogSureCancel.setTitle("提示");
        rxDialogSureCancel.setContent("是否退出收银？");
        rxDialogSureCancel.setSureListener(v -> confirmExit(rxDialogSureCancel, v));
        rxDialogSureCancel.setCancelListener(v -> dismissCancelDialog(rxDialogSureCancel, v));
        rxDialogSureCancel.show();
    }

    private void showBigProductPanel(View view) {
        bslMainCenter.showWithSheetView(bigProductPanel);
    }

    /**
     * Builds a fresh dialog from the dialog_big_product layout for the chosen product, and limits
     * the price and discount fields with the shared decimal filter.
     */
    private void showBigProductDialog(ProductEntity product) {

        // 如果大码面板是打开的，就关闭掉
        bslMainCenter.dismissSheet();

        bigProductDialog = new RxDialog(this);
        View dialogContentView = LayoutInflater.from(this).inflate(R.layout.dialog_big_product, null);
        AppCompatTextView atvBigProductName = dialogContentView.findViewById(R.id.atv_big_product_name);
        AppCompatEditText aetBigProductPrice = dialogContentView.findViewById(R.id.aet_big_product_price);
        aetBigProductPrice.setFilters(priceFilters);
        AppCompatEditText aetBigProductDiscount = dialogContentView.findViewById(R.id.aet_big_product_discount);
        aetBigProductDiscount.setFilters(priceFilters);
        AppCompatEditText aetBigProductRemark = dialogContentView.findViewById(R.id.aet_big_product_remark);
        atvBigProductName.setText(product.getName());
        dialogContentView.findViewById(R.id.abtn_cash_add_order).setOnClickListener(v -> submitBigProduct(aetBigProductPrice, aetBigProductDiscount, aetBigProductRemark, product, v));
        dialogContentView.findViewById(R.id.abtn_cash_cancel).setOnClickListener(v -> dismissBigProductDialog(v));
        bigProductDialog.setContentView(dialogContentView);
        bigProductDialog.show();
    }

    /**
     * Reads the dialog fields and adds one unit; a price of 12.5 with an empty discount sends
     * addToCart(id, 12.5, 0.0, 1, remark).
     */
    private void submitBigProduct(AppCompatEditText aetBigProductPrice, AppCompatEditText aetBigProductDiscount, AppCompatEditText aetBigProductRemark, ProductEntity product, View v) {

        // Price is required; an empty field shows a toast and keeps the dialog open.
        if (TextUtils.isEmpty(aetBigProductPrice.getText().toString())) {
            ToastUtils.info("请输入大码商品单价");
            return;
        }

        double price = Double.parseDouble(aetBigProductPrice.getText().toString());
        double discount = 0;
        if (!TextUtils.isEmpty(aetBigProductDiscount.getText().toString())) {
            discount = Double.parseDouble(aetBigProductDiscount.getText().toString());
        }
        // The remark is trimmed, so a remark of only spaces is sent as an empty string.
        String remark = aetBigProductRemark.getText().toString().trim();

        mPresenter.addToCart(product.get_id(), price, discount, 1, remark);

        // The dialog closes right after the request is sent, without waiting for onCartAdded.
        bigProductDialog.dismiss();
    }

    private void dismissCancelDialog(RxDialogSureCancel rxDialogSureCancel, View v) {
        rxDialogSureCancel.dismiss();
    }

    /**
     * This does not finish the activity. In this class, leaving goes through closeActivity, for
     * example from onCartCleared.
     */
    private void confirmExit(RxDialogSureCancel rxDialogSureCancel, View v) {
        assert mPresenter != null;
        mPresenter.clearCart();
        rxDialogSureCancel.dismiss();
    }

    /**
     * Used by the sub-product sheet listener; it passes the values to the presenter unchanged.
     */
    private void addProductToCart(String productId, Double price, Double discount, Integer quantity, String remark) {
        mPresenter.addToCart(productId, price, discount, quantity, remark);
    }

    private void dismissBigProductDialog(View v) {
        bigProductDialog.dismiss();
    }

}
