package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.IntelligentCache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stand-in for MVPArms' Dagger-built AppComponent: makes the app-wide objects once from the
 * GlobalConfigModule (BaseApplication.onCreate).
 */
public final class AppComponentImpl implements AppComponent {
    private final Application application;
    private final AppManager appManager;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader = new ImageLoader();
    private final Gson gson;
    private final Cache<String, Object> extras = new IntelligentCache<>();

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.application = application;
        this.appManager = AppManager.getAppManager().init(application);
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Called without a null check, so an unset Gson configuration throws here; MVPArms'
        // AppModule skips an unset one.
        config.gsonConfiguration().configGson(application, gsonBuilder);
        this.gson = gsonBuilder.create();
        this.repositoryManager = new RepositoryManager(application, config, gson);
        this.rxErrorHandler = new RxErrorHandler(application, config.responseErrorListener());
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public Cache<String, Object> extras() {
        return extras;
    }
}
