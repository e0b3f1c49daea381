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
import inject.InstanceProvider;
import inject.LazyProvider;
import inject.ScopedProvider;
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
  public final InstanceProvider providerOne;
  public final InstanceProvider providerTwo;
  public final InstanceProvider providerThree;
  public final InstanceProvider providerFour;
  public final InstanceProvider providerFive;
  public final InstanceProvider providerSix;
  public final InstanceProvider providerSeven;
  public final InstanceProvider providerEight;
  
  public ActivityComponent(AppComponent appComponent, ActivityRetainedComponent retainedComponent, Hilt_BaseActivity activity)
  {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
    this.activity = activity;
    // The third SwitchingProvider argument selects what is built; indices 0 to 7 each occur once,
    // but providerThree gets 3 and providerFour gets 2, so field order is not index order.
    this.providerOne = ScopedProvider.wrap(new SwitchingProvider(appComponent, this, 0, 0));
    this.providerTwo = ScopedProvider.wrap(new SwitchingProvider(appComponent, this, 1, 0));
    // Only this provider is wrapped with LazyProvider; the other seven use ScopedProvider.
    this.providerThree = LazyProvider.wrap(new SwitchingProvider(appComponent, this, 3, 0));
    this.providerFour = ScopedProvider.wrap(new SwitchingProvider(appComponent, this, 2, 0));
    this.providerFive = ScopedProvider.wrap(new SwitchingProvider(appComponent, this, 4, 0));
    this.providerSix = ScopedProvider.wrap(new SwitchingProvider(appComponent, this, 5, 0));
    this.providerSeven = ScopedProvider.wrap(new SwitchingProvider(appComponent, this, 6, 0));
    this.providerEight = ScopedProvider.wrap(new SwitchingProvider(appComponent, this, 7, 0));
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
