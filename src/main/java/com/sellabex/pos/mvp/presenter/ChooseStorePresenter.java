/*
 * Loads tenant data for the store-picking screen through two independent requests. loadTenantPage
 * forwards a page number and size to selectTenant and passes the body to showSelectedTenant.
 * loadTenants fetches a list for showTenants. Both run the model call on the io scheduler and show
 * the loading indicator at subscribe. They hide it in doFinally on the main thread, end with the
 * view's lifecycle, and route failed responses to showMessage.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.TenantContract;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.SelectTenantEntity;
import com.sellabex.pos.model.entity.TenantEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ChooseStorePresenter extends BasePresenter<TenantContract.Model, TenantContract.View2> {
    com.jess.arms.integration.AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;
    RxErrorHandler mErrorHandler;

    public ChooseStorePresenter(TenantContract.Model model, TenantContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * All four helpers ignore the Disposable and forward to the view. A page load and a list load
     * running together share one indicator, and the first to finish hides it.
     */
    private void showLoadingForSelect(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void showLoadingForList(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForSelect() throws Exception {
        mRootView.hideLoading();
    }

    private void hideLoadingForList() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the fields are cleared so the presenter keeps no reference
        // to the handler, app manager, image loader or application.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    public void loadTenantPage(int pageNum, int pageSize) {
        // pageNum and pageSize reach selectTenant unchanged, with no range check here, so the
        // model decides how zero or negative values behave. The later subscribeOn(mainThread)
        // moves the doOnSubscribe callback onto the main thread, while the source stays on io.
        mModel.selectTenant(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForSelect(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSelect())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SelectTenantEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SelectTenantEntity> baseResponse) {
                        // A failed response shows the head's sub-message, as in loadTenants.
                        // Transport errors reach mErrorHandler.
                        if (baseResponse.isSuccess()) {
                            mRootView.showSelectedTenant(baseResponse.getBody());
                        } else {
                            mRootView.showMessage(baseResponse.getHead().getSubMsg());
                        }
                    }
                });

    }

    public void loadTenants() {
        mModel.loadTenants()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForList(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForList())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TenantEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TenantEntity>> baseResponse) {
                        if(baseResponse.isSuccess()) {
                            // The list body is passed as it is. An empty list still goes to
                            // showTenants rather than showMessage, because only isSuccess picks
                            // the branch.
                            mRootView.showTenants(baseResponse.getBody());
                        } else {
                            mRootView.showMessage(baseResponse.getHead().getSubMsg());
                        }
                    }
                });
    }
}
