/*
 * Application class that builds the dependency graph at startup, injects its own fields, remembers
 * the most recently started activity and exposes these through static and instance getters.
 * onCreate must run before getApplication, getContext, getBasicComponent or activityInjector
 * return anything useful, because it sets the static instance, the component and the injected
 * dispatcher.
 */
package co.zenvoria.braintest;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import co.zenvoria.braintest.dagger2.component.BasicComponent;
import co.zenvoria.braintest.dagger2.component.DaggerBasicComponent;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

public class BrainTestApp extends MultiDexApplication implements
        Application.ActivityLifecycleCallbacks,
        HasActivityInjector {

    /**
     * Assigned in onCreate and read by getApplication and getContext.
     */
    private static BrainTestApp mBrainApp;
    private BasicComponent mBasicComponent;
    private Activity mCurrentActivity;

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;


    @Override
    public void onCreate() {
        super.onCreate();
        // Only the first call assigns it, so a later instance never replaces the stored one.
        if (mBrainApp == null)
            mBrainApp = this;

        mBasicComponent = DaggerBasicComponent.builder().application(this).build();
        // Fills activityDispatchingAndroidInjector, which activityInjector hands out; until this
        // call that field stays null.
        mBasicComponent.inject(this);
        registerActivityLifecycleCallbacks(this);

// Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics.getInstance(this);
    }

    public static BrainTestApp getApplication() {

        return mBrainApp;
    }

    public BasicComponent getBasicComponent() {
        return mBasicComponent;
    }

    public static Context getContext() {
        // Prefers the last started activity and falls back to the application context when no
        // activity has started yet.
        return mBrainApp.getCurrentActivity() == null ? mBrainApp.getApplicationContext() : mBrainApp.getCurrentActivity();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Set on every start and not cleared by any other callback here, so it holds the most
        // recently started activity.
        mCurrentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }



    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }
}
