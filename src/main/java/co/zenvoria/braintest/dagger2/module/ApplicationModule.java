/*
 * Declares the singleton bindings for the app: the Context comes from the static app accessor, the
 * default SharedPreferences are built from that Context, and Application is bound to the app
 * object.
 */
package co.zenvoria.braintest.dagger2.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import co.zenvoria.braintest.BrainTestApp;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

    @Provides @Singleton Context provideContext() {
        return BrainTestApp.getApplication();
    }

    /**
     * Depends on the Context binding above, so the preferences come from the app context.
     */
    @Provides @Singleton SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Just returns the app it is given, typed as Application.
     */
    @Provides @Singleton Application provideApplication(BrainTestApp app) {
        return app;
    }
}
