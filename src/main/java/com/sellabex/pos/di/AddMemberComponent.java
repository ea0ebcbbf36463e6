/*
 * Wires the add-member screen by hand. The constructor chains the app component's shared services
 * into a model provider and then into a presenter provider. builder() returns a ComponentBuilder
 * bound to the private constructor, and inject() writes the presenter into the activity's
 * mPresenter field.
 */
package com.sellabex.pos.di;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.sellabex.pos.mvp.contract.SettingsContract;
import com.sellabex.pos.mvp.model.AddMemberModel_Factory;
import com.sellabex.pos.mvp.presenter.AddMemberPresenter;
import com.sellabex.pos.mvp.presenter.AddMemberPresenterFactory;
import com.sellabex.pos.mvp.ui.activity.AddMemberActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Builds the AddMemberActivity presenter (SettingsContract) and injects it.
 * The presenter is made once per component, on the first inject.
 */
public final class AddMemberComponent {
    private final Provider<AddMemberPresenter> presenterProvider;

    private AddMemberComponent(AppComponent app, SettingsContract.View2 view) {
        // Method references are passed instead of values, so the AppComponent is asked for these
        // services only when a model is actually made.
        Provider model = AddMemberModel_Factory.create(app::repositoryManager, app::gson, app::application);
        // InstanceFactory returns the given view unchanged; without DoubleCheck, each inject would
        // build a new presenter and model.
        presenterProvider = DoubleCheck.provider(AddMemberPresenterFactory.create(model, InstanceFactory.create(view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static ComponentBuilder<SettingsContract.View2, AddMemberComponent> builder() {
        return new ComponentBuilder<>(AddMemberComponent::new);
    }

    public void inject(AddMemberActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }
}
