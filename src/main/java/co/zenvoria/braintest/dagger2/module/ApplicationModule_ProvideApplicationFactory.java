/*
 * Factory that yields the Application by calling the module's provideApplication with the app
 * taken from a provider. Instances call the static provideInstance, which resolves the app and
 * passes it to proxyProvideApplication. That method rejects a null result, so a missing value
 * fails at lookup time.
 */
package co.zenvoria.braintest.dagger2.module;

import android.app.Application;

import co.zenvoria.braintest.BrainTestApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ApplicationModule_ProvideApplicationFactory
    implements Factory<Application> {
    private final ApplicationModule module;

    private final Provider<BrainTestApp> appProvider;

    public ApplicationModule_ProvideApplicationFactory(
        ApplicationModule module, Provider<BrainTestApp> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Application get() {
        return provideInstance(module, appProvider);
    }

    public static Application provideInstance(
        ApplicationModule module, Provider<BrainTestApp> appProvider) {
        // The app provider is queried on every call, and no caching happens here.
        return proxyProvideApplication(module, appProvider.get());
    }

    public static ApplicationModule_ProvideApplicationFactory create(
        ApplicationModule module, Provider<BrainTestApp> appProvider) {
        return new ApplicationModule_ProvideApplicationFactory(module, appProvider);
    }

    public static Application proxyProvideApplication(
        ApplicationModule instance, BrainTestApp app) {
        // A null return makes checkNotNull throw with the message shown, since the binding is not
        // marked nullable.
        return Preconditions.checkNotNull(instance.provideApplication(app),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
