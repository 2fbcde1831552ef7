/*
 * Dagger members injector for the application class. It holds a provider of the activity injector
 * dispatcher, and injectMembers fetches one value from it and writes that value into the
 * instance's package-private field. The static setter performs the same assignment without needing
 * an instance of this class.
 */
package co.zenvoria.braintest;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BrainTestApp_MembersInjector implements MembersInjector<BrainTestApp> {
  private final Provider<DispatchingAndroidInjector<Activity>>
      activityDispatchingAndroidInjectorProvider;

  public BrainTestApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    this.activityDispatchingAndroidInjectorProvider =
        activityDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BrainTestApp> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    return new BrainTestApp_MembersInjector(activityDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BrainTestApp instance) {
    // Calls get on each injection, so the provider decides whether the same dispatcher instance is
    // shared.
    injectActivityDispatchingAndroidInjector(
        instance, activityDispatchingAndroidInjectorProvider.get());
  }

  public static void injectActivityDispatchingAndroidInjector(
      BrainTestApp instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }
}
