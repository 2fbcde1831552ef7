/*
 * Factory that yields SharedPreferences by resolving a Context from its provider and passing it to
 * the module's provideSharedPreferences. get delegates to the static provideInstance, which
 * delegates to proxyProvideSharedPreferences. That last method throws if the module returns null.
 * Any caching comes from whoever wraps this factory, as DaggerBasicComponent does with
 * DoubleCheck.
 */
package co.zenvoria.braintest.dagger2.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ApplicationModule_ProvideSharedPreferencesFactory
        implements Factory<SharedPreferences> {
    private final ApplicationModule module;

    private final Provider<Context> mContextProvider;

    public ApplicationModule_ProvideSharedPreferencesFactory(ApplicationModule module,
            Provider<Context> mContextProvider) {
        this.module = module;
        this.mContextProvider = mContextProvider;
    }

    @Override
    public SharedPreferences get() {
        // Each call goes back through the context provider and the module, so repeated calls
        // create fresh results unless the caller caches them.
        return provideInstance(module, mContextProvider);
    }

    public static SharedPreferences provideInstance(ApplicationModule module,
            Provider<Context> mContextProvider) {
        return proxyProvideSharedPreferences(module, mContextProvider.get());
    }

    public static ApplicationModule_ProvideSharedPreferencesFactory create(
            ApplicationModule module, Provider<Context> mContextProvider) {
        return new ApplicationModule_ProvideSharedPreferencesFactory(module, mContextProvider);
    }

    public static SharedPreferences proxyProvideSharedPreferences(ApplicationModule instance,
            Context context) {
        // A null from the module throws here with the given message instead of reaching callers.
        return Preconditions.checkNotNull(instance.provideSharedPreferences(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
