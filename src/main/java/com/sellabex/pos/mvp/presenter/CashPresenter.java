/*
 * Feeds a CartContract view through the CartContract model. It loads categories, products by
 * several keys and the cart, adds to or clears the cart, and sends each result to the view. Every
 * request uses one Rx chain: the network work runs on the io thread, a helper runs on subscribe,
 * the response is handled on the main thread and another helper runs on termination. A response
 * whose success flag is false shows the head's subMsg and changes nothing; in loadCategories an
 * empty successful body is handled the same way. Category and category-product results rewrite the
 * injected categories and products lists and notify their adapters, while the other results go
 * straight to view methods.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.model.entity.AddCartEntity;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.CategoryEntity;
import com.sellabex.pos.model.entity.OrderCartEntity;
import com.sellabex.pos.model.entity.ProductEntity;
import com.sellabex.pos.mvp.contract.CartContract;
import com.sellabex.pos.mvp.ui.adapter.CategoryAdapter;
import com.sellabex.pos.mvp.ui.adapter.ProductAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CashPresenter extends BasePresenter<CartContract.Model, CartContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;
    /**
     * Category rows for the category list. loadCategories replaces the contents in place and never
     * assigns a new list object.
     */
    @Inject
    List<CategoryEntity> categories;
    /**
     * Refreshed with notifyDataSetChanged after each successful, non-empty category load.
     */
    @Inject
    CategoryAdapter categoryAdapter;
    /**
     * Only loadProductsByCategory writes this list. It is cleared and refilled in place before
     * productAdapter is notified.
     */
    @Inject
    List<ProductEntity> products;
    @Inject
    ProductAdapter productAdapter;

    @Inject
    public CashPresenter(CartContract.Model model, CartContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Nulls every injected field, shared lists and adapters included, after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.categories = null;
        this.categoryAdapter = null;
        this.products = null;
        this.productAdapter = null;
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Loads categories for tenantId into the shared list. The first subscribeOn puts the request on
     * the io thread. The later subscribeOn(mainThread) makes doOnSubscribe, and so the loading
     * indicator, run on the main thread. doFinally hides it on success, error or disposal.
     */
    public void loadCategories(int tenantId) {
        // This chain shape is used by every request in this class. A failure is retried up to
        // three times, two seconds apart. Results are observed on the main thread, the
        // subscription ends with the view's lifecycle, and stream errors reach errorHandler
        // through ErrorHandleSubscriber.
        mModel.loadCategories(tenantId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showCategoriesLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCategoriesLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CategoryEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CategoryEntity>> listBaseResponse) {
                        // A success flag with an empty body is treated like a failure: the list
                        // stays as it was and the head's subMsg is shown. Example: isSuccess true
                        // with zero categories goes to showMessage, not to selectCategory.
                        if (listBaseResponse.isSuccess() && listBaseResponse.getBody().size() > 0) {
                            categories.clear();
                            categories.addAll(listBaseResponse.getBody());
                            categoryAdapter.notifyDataSetChanged();
                            // Selects the first category in the view. The size check
                            // above guarantees index 0 exists.
                            mRootView.selectCategory(listBaseResponse.getBody().get(0).get_id());
                        } else {
                            mRootView.showMessage(listBaseResponse.getHead().getSubMsg());
                        }
                    }
                });
    }

    /**
     * Item results go straight to the view through showSearchResults. The shared products list
     * is not touched.
     */
    public void loadProductItems(String productId, long cardId) {
        mModel.loadProducts(productId, cardId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showProductItemsLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideProductItemsLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProductEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProductEntity>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            // The body is passed as it is, so an empty result list also reaches
                            // showSearchResults.
                            mRootView.showSearchResults(listBaseResponse.getBody());
                        } else {
                            mRootView.showMessage(listBaseResponse.getHead().getSubMsg());
                        }
                    }
                });
    }

    /**
     * Adds one product line to the cart and reports the returned AddCartEntity through
     * onCartAdded. Unlike the other requests, neither its subscribe hook nor its finally hook
     * calls the view, so no loading indicator is shown or hidden.
     */
    public void addToCart(String productId, Double price, Double discount, Integer quantity, String remark) {
        mModel.addToCart(productId, price, discount, quantity, remark)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> ignoreDisposable(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onAddToCartFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddCartEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AddCartEntity> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            // Only the returned entity is passed on. The cart is not reloaded
                            // here; loadOrderCart fetches it again if a full copy is needed.
                            mRootView.onCartAdded(listBaseResponse.getBody());
                        } else {
                            mRootView.showMessage(listBaseResponse.getHead().getSubMsg());
                        }
                    }
                });
    }

    /**
     * Category search replaces the shared products list in place and refreshes the whole adapter. A
     * successful empty body leaves the list empty.
     */
    public void loadProductsByCategory(String categoryId, Long cardId) {
        mModel.searchProducts(categoryId, cardId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showCategoryProductsLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCategoryProductsLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProductEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProductEntity>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            // clear followed by addAll keeps the same list instance, so any code
                            // holding this reference sees the new rows.
                            products.clear();
                            products.addAll(listBaseResponse.getBody());
                            productAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(listBaseResponse.getHead().getSubMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the current cart and passes the whole OrderCartEntity to showCart; the presenter
     * keeps no copy of it.
     */
    public void loadOrderCart() {
        mModel.loadCart()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showOrderCartLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideOrderCartLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderCartEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderCartEntity> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.showCart(listBaseResponse.getBody());
                        } else {
                            mRootView.showMessage(listBaseResponse.getHead().getSubMsg());
                        }
                    }
                });
    }

    /**
     * Big products are handed to the view through showProducts rather than written to the
     * shared list.
     */
    public void loadBigProducts(int tenantId) {
        mModel.loadBigProducts(tenantId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showBigProductsLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideBigProductsLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProductEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProductEntity>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.showProducts(listBaseResponse.getBody());
                        } else {
                            mRootView.showMessage(listBaseResponse.getHead().getSubMsg());
                        }
                    }
                });
    }

    /**
     * Barcode results are passed to appendProducts, so the view adds them to what it already
     * shows.
     */
    public void loadProductsByBarcode(String barcode, Long cardId) {
        mModel.queryProducts(barcode, cardId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showBarcodeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideBarcodeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProductEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProductEntity>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.appendProducts(listBaseResponse.getBody());
                        } else {
                            mRootView.showMessage(listBaseResponse.getHead().getSubMsg());
                        }
                    }
                });
    }

    /**
     * This chain has no second subscribeOn(mainThread), so showClearCartLoading runs on whichever
     * thread calls clearCart; call it from the main thread so the indicator is shown there. The
     * response is read only for its success flag and head.
     */
    public void clearCart() {
        mModel.clearCart()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showClearCartLoading(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideClearCartLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            // The presenter holds no cart state to reset, so updating the shown
                            // cart is left to onCartCleared.
                            mRootView.onCartCleared();
                        } else {
                            mRootView.showMessage(listBaseResponse.getHead().getSubMsg());
                        }
                    }
                });
    }

    /**
     * All the show and hide helpers below call the same showLoading and hideLoading on the view.
     * The Disposable argument only matches the doOnSubscribe consumer and is never read.
     */
    private void showCategoriesLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCategoriesLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showBigProductsLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideBigProductsLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showCategoryProductsLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCategoryProductsLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showOrderCartLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideOrderCartLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showProductItemsLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideProductItemsLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showBarcodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideBarcodeLoading() throws Exception {
        mRootView.hideLoading();
    }

    private static void ignoreDisposable(Disposable disposable) throws Exception {

    }

    private static void onAddToCartFinally() throws Exception {

    }

    private void showClearCartLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideClearCartLoading() throws Exception {
        mRootView.hideLoading();
    }

}
