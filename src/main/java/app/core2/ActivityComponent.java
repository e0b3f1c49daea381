package app.core2;

import com.telvafen.sipphone.Hilt_BaseActivity;

import builders.FrozenMapBuilder;
import collections.FrozenMap;
import collections.SizeChecks;
import components.ActivityComponentBase;
import components.ActivityEntryPoint;
import entry.MainEntryPoint;
import features.FeatureEntryPoint;
import features.FeatureInjector;
import generated.ComponentMarker;
import javax.inject.Provider;
import inject.LazyProvider;
import dagger.internal.DoubleCheck;
import lifecycle.ActivityLifecycleEntryPoint;
import lifecycle.ViewModelEntryPoint;
import screens.ScreenInjector;
import viewmodels.ViewModelKeys;

/**
 * Activity-level component built from the app and retained components; it creates eight providers.
 */
public final class ActivityComponent
  implements MainEntryPoint, ActivityInjector, DesktopInjector, BaseActivityInjector, ScreenInjector, FeatureInjector, FeatureEntryPoint, ActivityLifecycleEntryPoint, ViewModelEntryPoint, ActivityComponentBase, ActivityEntryPoint,
        ComponentMarker
{
  public final ActivityComponent self = this;
  public final Hilt_BaseActivity activity;
  public final AppComponent appComponent;
  public final ActivityRetainedComponent retainedComponent;
  public final Provider providerOne;
  public final Provider providerTwo;
  public final Provider providerThree;
  public final Provider providerFour;
  public final Provider providerFive;
  public final Provider providerSix;
  public final Provider providerSeven;
  public final Provider providerEight;
  // The names the activity's readers use for the providers above.
  public final Provider permissionManagerProvider, permissionRequesterProvider, specialPermissionCheckerProvider, callPermissionHolderProvider;
  public final Provider fragmentActivityProvider, incomingCallsPresenterProvider, presenterProvider, adapterProvider, orientationServiceProvider;
  
  public ActivityComponent(AppComponent appComponent, ActivityRetainedComponent retainedComponent, Hilt_BaseActivity activity)
  {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
    this.activity = activity;
    // The third SwitchingProvider argument selects what is built; indices 0 to 7 each occur once,
    // but providerThree gets 3 and providerFour gets 2, so field order is not index order.
    this.providerOne = DoubleCheck.provider(new DependencyProvider(appComponent, this, 0, 0));
    this.providerTwo = DoubleCheck.provider(new DependencyProvider(appComponent, this, 1, 0));
    // Only this provider is wrapped with LazyProvider; the other seven use ScopedProvider.
    this.providerThree = LazyProvider.wrap(new DependencyProvider(appComponent, this, 3, 0));
    this.providerFour = DoubleCheck.provider(new DependencyProvider(appComponent, this, 2, 0));
    this.providerFive = DoubleCheck.provider(new DependencyProvider(appComponent, this, 4, 0));
    this.providerSix = DoubleCheck.provider(new DependencyProvider(appComponent, this, 5, 0));
    this.providerSeven = DoubleCheck.provider(new DependencyProvider(appComponent, this, 6, 0));
    this.providerEight = DoubleCheck.provider(new DependencyProvider(appComponent, this, 7, 0));
    this.permissionManagerProvider = this.permissionRequesterProvider = this.providerOne;
    this.specialPermissionCheckerProvider = this.providerTwo;
    this.fragmentActivityProvider = this.providerThree;
    this.callPermissionHolderProvider = this.providerFour;
    this.incomingCallsPresenterProvider = this.presenterProvider = this.providerFive;
    this.adapterProvider = this.providerSix;
    this.orientationServiceProvider = this.providerSeven;
  }
  
  public final ViewModelKeys getViewModelKeys()
  {
    return viewModelKeys();
  }

  public final ViewModelKeys viewModelKeys()
  {
    // The expected size 26 matches the 26 entries put below; change both together.
    SizeChecks.checkNonNegative(26, "expectedSize");
    FrozenMapBuilder builder = new FrozenMapBuilder(26);
    Boolean value = Boolean.TRUE;
    // Every key maps to TRUE; the keys are class names as written, and duplicate keys would change
    // the count.
    builder.put("ua.o", value);
    builder.put("q9.f0", value);
    builder.put("com.telvafen.sipphone.dialer.i", value);
    builder.put("ia.m0", value);
    builder.put("ja.c1", value);
    builder.put("ma.l", value);
    builder.put("ka.q3", value);
    builder.put("zb.h", value);
    builder.put("ja.n1", value);
    builder.put("va.a0", value);
    builder.put("ua.q2", value);
    builder.put("ya.m", value);
    builder.put("ya.s", value);
    builder.put("za.s", value);
    builder.put("com.telvafen.sipphone.dialer.h2", value);
    builder.put("com.telvafen.sipphone.dialer.KeypadFragmentViewModel", value);
    builder.put("jb.w0", value);
    builder.put("sb.p0", value);
    builder.put("ea.i", value);
    builder.put("ta.e1", value);
    builder.put("ta.d2", value);
    builder.put("ka.z5", value);
    builder.put("oa.w", value);
    builder.put("zb.h0", value);
    builder.put("qb.l", value);
    builder.put("yb.w", value);
    FrozenMap keys = builder.build();
    return new ViewModelKeys(keys, 1);
  }
}
