/*
 * Implements BasicComponent by wiring provider chains: a cached Context provider feeds a cached
 * SharedPreferences provider, and both are built once in initialize. Injecting the application
 * hands it an activity injector with an empty binding map. The nested Builder defaults the module
 * when none is given and refuses to build until an Application has been supplied.
 */
package co.zenvoria.braintest.dagger2.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import co.zenvoria.braintest.BrainTestApp;
import co.zenvoria.braintest.BrainTestApp_MembersInjector;
import co.zenvoria.braintest.dagger2.module.ApplicationModule;
import co.zenvoria.braintest.dagger2.module.ApplicationModule_ProvideContextFactory;
import co.zenvoria.braintest.dagger2.module.ApplicationModule_ProvideSharedPreferencesFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerBasicComponent implements BasicComponent {
    private Provider<Context> provideContextProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private DaggerBasicComponent(DaggerBasicComponent.Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point for creating the component, returned as the interface builder type.
     */
    public static BasicComponent.Builder builder() {
        return new DaggerBasicComponent.Builder();
    }

    @SuppressWarnings("rawtypes")
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        // The map is empty, so this injector holds no per-activity factories. A new one is created
        // on each injection.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                Collections.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
                        emptyMap());
    }

    /**
     * The context provider must exist first because the preferences factory takes it as a
     * dependency. DoubleCheck makes each provider create its value once, on first get, and reuse
     * it after that.
     */
    private void initialize(final DaggerBasicComponent.Builder builder) {
        provideContextProvider =
                DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
        provideSharedPreferencesProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideSharedPreferencesFactory.create(
                                builder.applicationModule, provideContextProvider));
    }

    @Override
    public SharedPreferences getSharedPref() {
        // The first call builds the preferences through the context provider, and later calls
        // return the cached instance.
        return provideSharedPreferencesProvider.get();
    }

    @Override
    public void inject(BrainTestApp application) {
        // Sets the application's activity injector field through the members injector.
        injectBrainTestApp(application);
    }

    private BrainTestApp injectBrainTestApp(BrainTestApp instance) {
        BrainTestApp_MembersInjector.injectActivityDispatchingAndroidInjector(
                instance, getDispatchingAndroidInjectorOfActivity());
        return instance;
    }

    private static final class Builder implements BasicComponent.Builder {
        private ApplicationModule applicationModule;

        private Application application;

        @Override
        public BasicComponent build() {
            // When no module was set it falls back to a new ApplicationModule, so build succeeds
            // without one.
            if (applicationModule == null) {
                this.applicationModule = new ApplicationModule();
            }
            // A missing application fails here with IllegalStateException rather than later during
            // injection.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerBasicComponent(this);
        }

        @Override
        public Builder application(Application application) {
            // A null argument is rejected at once by checkNotNull.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }
}
