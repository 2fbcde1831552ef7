/*
 * Declares the singleton injection graph made from ApplicationModule and AndroidInjectionModule.
 * It can inject the application object and hand out the shared preferences. Its builder must
 * receive the Application before build is called.
 */
package co.zenvoria.braintest.dagger2.component;

import android.app.Application;
import android.content.SharedPreferences;

import co.zenvoria.braintest.BrainTestApp;
import co.zenvoria.braintest.dagger2.module.ApplicationModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, AndroidInjectionModule.class})
public interface BasicComponent {

    void inject(BrainTestApp application);

    // Returns the preferences instance provided by the module, as a singleton within this
    // component.
    SharedPreferences getSharedPref();

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder application(Application application);

        BasicComponent build();
    }
}
