/*
 * Collects the two inputs through chained setters, each of which rejects null at once. build()
 * then checks that both were set and passes them to the factory; every component shown passes its
 * private constructor reference as that factory.
 */
package com.sellabex.pos.di;

import com.jess.arms.di.component.AppComponent;

import java.util.function.BiFunction;

import dagger.internal.Preconditions;

/**
 * The builder of the screen components written without a builder of their own: it takes the app
 * component and the screen's view, and build() makes the component from both.
 */
public final class ComponentBuilder<V, C> {
    private final BiFunction<AppComponent, V, C> factory;
    private AppComponent appComponent;
    private V view;

    public ComponentBuilder(BiFunction<AppComponent, V, C> factory) {
        this.factory = factory;
    }

    public ComponentBuilder<V, C> appComponent(AppComponent appComponent) {
        // Preconditions.checkNotNull throws NullPointerException on null, so a null is never
        // stored; the checks in build() only catch a setter that was never called.
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public ComponentBuilder<V, C> view(V view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    public C build() {
        if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        if (view == null) {
            throw new IllegalStateException("view must be set");
        }
        // Each build() call runs the factory again, so one builder can make several independent
        // components, each with its own presenter cache.
        return factory.apply(appComponent, view);
    }
}
