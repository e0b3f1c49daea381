/*
 * Kotlin-style zero-argument lambda that holds one source object. On invoke it casts the source to
 * the type that caseIndex expects and derives a value from it. The cases cover the wizard's
 * required permission list, view-model store owners, a keypad view model, fragment argument
 * bundles, system services, a navigation inflater, a progress-reporting buffered source, a device
 * brand lookup and a per-feature-flag rule table. Cases 6, 8, 11, 18, 23 and 25 take another
 * WizardStepSupplier and return its result, so suppliers can be nested. A source of the wrong type
 * fails with a ClassCastException at the cast.
 */
package app.fragments;

import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.t0_2;

import actions.PendingAction;
import app.calls.EmergencyNumbersService;
import collections.CollectionUtils;
import androidx.core.content.ContextCompat;
import app.core2.BaseFragment;
import app.core2.BasePreferenceFragment;
import app.core2.ShortcutsManager;
import app.forwarding.destination.FragmentSourceFunction;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.worker.WorkUtils;
import app.features.FeatureRuleSet;
import app.features.FeatureRuleFactory;
import kotlinx.coroutines.flow.Flow;
import okio.BufferedSource;
import okio.RealBufferedSource;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavController;
import androidx.navigation.NavInflater;
import app.core.ProgressResponseBody;
import app.core.ProgressSource;
import app.permissions.Permission;
import app.permissions.PermissionRegistry;
import platform.ApiLevel;
import app.imaging.BrandResolver;
import app.imaging.FeatureFlag;
import app.imaging.FeatureRegistry;
import app.imaging.ResultConsumer;
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler;
import sequences.SequenceUtils;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import kotlin.jvm.JvmClassMappingKt;

import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.callhistory.CallHistoryFragment;
import com.telvafen.sipphone.dialer.DialerFragment;
import com.telvafen.sipphone.dialer.DialerFragment2;
import com.telvafen.sipphone.dialer.KeypadFragmentViewModel;
import com.telvafen.sipphone.dialer.NoCallsDialerView;
import com.telvafen.sipphone.dialer.StartConferenceFragment;
import com.telvafen.sipphone.dialer.keypad.KeypadScreen;
import com.telvafen.sipphone.forwarding.editfwprofile.EditAvailableFwProfileFragment;
import com.telvafen.sipphone.forwarding.editfwprofile.EditAwayFwProfileFragment;
import com.telvafen.sipphone.forwarding.fwprofileslist.TemporaryStatusDialog;
import com.telvafen.sipphone.wizard.WizardPermissionsFragment;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.NoWhenBranchMatchedException;

// Shared supplier whose case index selects one of several unrelated lazy values.
public final class WizardStepSupplier extends Lambda implements Function0 {
    public final int caseIndex;
    public final Object source;

    /**
     * Nothing is checked here; a source whose type does not match caseIndex only fails when invoke
     * casts it.
     */
    public WizardStepSupplier(int caseIndex, Object source) {
        super(0);
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object object = this.source;
        switch (this.caseIndex) {
            case 0: {
                // The result is the list of permissions the wizard asks for.
                WizardPermissionsFragment fragment = (WizardPermissionsFragment) object;
                FeatureRegistry featureRegistry = fragment.featureRegistry;
                if (featureRegistry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("featureRegistry");
                    throw null;
                }
                List list;
                // When the post-notification permission feature is supported, Kotlin's plus
                // returns a new list with PostNotifications appended, leaving the registry's list
                // unchanged. For example, a registry list [A, B] gives [A, B, PostNotifications].
                // Otherwise the registry's own list is returned as it is.
                if (featureRegistry.isSupported(FeatureFlag.PostNotificationPermission)) {
                    PermissionRegistry permissionRegistry = fragment.permissionRegistry;
                    if (permissionRegistry == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("permissionRegistry");
                        throw null;
                    }
                    Collection permissions = (Collection) permissionRegistry.permissions;
                    list = kotlin.collections.CollectionsKt.plus(permissions, Permission.PostNotifications);
                } else {
                    PermissionRegistry permissionRegistry = fragment.permissionRegistry;
                    if (permissionRegistry == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("permissionRegistry");
                        throw null;
                    }
                    list = permissionRegistry.permissions;
                }
                return list;
            }
            case 1: {
                return t0_2.g((ViewModelStoreOwner) object);
            }
            case 2: {
                KeypadScreen keypadScreen = (KeypadScreen) object;
                return KeypadScreen.getFontSizes(keypadScreen);
            }
            case 3: {
                ProgressResponseBody progressResponseBody = (ProgressResponseBody) object;
                // The body's source is wrapped in a ProgressSource that is also given the response
                // body, then buffered again with RealBufferedSource, so callers still read a
                // BufferedSource.
                BufferedSource bufferedSource = progressResponseBody.responseBody.source();
                ProgressSource progressSource = new ProgressSource(bufferedSource, progressResponseBody);
                return new RealBufferedSource(progressSource);
            }
            case 4: {
                FragmentSourceFunction fragmentSourceFunction = (FragmentSourceFunction) object;
                // The wrapped function's result is cast to ViewModelStoreOwner, and the cast fails
                // if it returns any other type.
                return (ViewModelStoreOwner) fragmentSourceFunction.invoke();
            }
            case 5: {
                // Cases 5, 7, 10, 17, 22 and 24, and the default case, return the source itself
                // cast to the expected type, so the supplier defers nothing except that cast.
                return (DialerFragment2) object;
            }
            case 6: {
                WizardStepSupplier wizardStepSupplier = (WizardStepSupplier) object;
                // A nested supplier is invoked only when this one runs, so the owner is resolved
                // at that time and not when the supplier is built.
                return (ViewModelStoreOwner) wizardStepSupplier.invoke();
            }
            case 7: {
                return (DialerFragment) object;
            }
            case 8: {
                WizardStepSupplier wizardStepSupplier = (WizardStepSupplier) object;
                return (ViewModelStoreOwner) wizardStepSupplier.invoke();
            }
            case 9: {
                NoCallsDialerView noCallsDialerView = (NoCallsDialerView) object;
                // Nearest ViewModelStoreOwner up the view hierarchy.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) SequenceUtils.firstOrNull(
                        SequenceUtils.mapNotNull(SequenceUtils.generateSequence(noCallsDialerView, h1_2.b), h1_2.c));
                // checkNotNull throws a NullPointerException when no owner is found, so the view
                // must sit in a hierarchy that has one.
                Intrinsics.checkNotNull(owner);
                ViewModelStore viewModelStore = owner.getViewModelStore();
                // An owner with its own defaults supplies both the factory and the creation
                // extras; any other owner gets the plain NewInstanceFactory and empty extras.
                boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaults) {
                    defaultViewModelProviderFactory = ((HasDefaultViewModelProviderFactory) owner)
                            .getDefaultViewModelProviderFactory();
                } else {
                    defaultViewModelProviderFactory = ViewModelProvider.NewInstanceFactory.getInstance();
                }
                CreationExtras defaultViewModelCreationExtras;
                if (hasDefaults) {
                    defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory) owner)
                            .getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
                }
                ViewModelProvider viewModelLookup = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory,
                        defaultViewModelCreationExtras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(KeypadFragmentViewModel.class);
                String className = com.bumptech.glide.c_2.T(modelClass);
                // A null class name is rejected because the lookup key below is built from it.
                if (className == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key is the default-key prefix plus the class name, so repeated lookups in
                // the same store return the same KeypadFragmentViewModel instance instead of
                // creating a new one.
                return (KeypadFragmentViewModel) viewModelLookup.get(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), JvmClassMappingKt.getJavaClass(modelClass));
            }
            case 10: {
                return (StartConferenceFragment) object;
            }
            case 11: {
                WizardStepSupplier wizardStepSupplier = (WizardStepSupplier) object;
                return (ViewModelStoreOwner) wizardStepSupplier.invoke();
            }
            case 12: {
                Fragment fragment = (EditAvailableFwProfileFragment) object;
                // Missing arguments throw instead of yielding an empty Bundle, so callers of cases
                // 12 and 13 always get a non-null Bundle.
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 13: {
                Fragment fragment = (EditAwayFwProfileFragment) object;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 14: {
                EmergencyNumbersService emergencyNumbersService = (EmergencyNumbersService) object;
                // ContextCompat.getSystemService can return null when the service is not
                // available, so the result may be null.
                return (TelephonyManager) ContextCompat.getSystemService(emergencyNumbersService.context, TelephonyManager.class);
            }
            case 15: {
                NavController navController = (NavController) object;
                // Each call builds a new NavInflater from the controller's context and navigator
                // provider.
                return new NavInflater(navController.getContext(), navController.getNavigatorProvider());
            }
            case 16: {
                // The result is an Object array of nulls sized to the number of flows; for
                // example, three flows give a three-slot array.
                return new Object[((Flow[]) object).length];
            }
            case 17: {
                return (TemporaryStatusDialog) object;
            }
            case 18: {
                WizardStepSupplier wizardStepSupplier = (WizardStepSupplier) object;
                return (ViewModelStoreOwner) wizardStepSupplier.invoke();
            }
            case 19: {
                // The source is not used; the brand comes from Build.BRAND.
                String brand = Build.BRAND;
                return BrandResolver.fromBrandName(brand);
            }
            case 20: {
                FeatureFlag featureFlag = (FeatureFlag) object;
                // Rules are chosen by the flag's ordinal, so reordering the FeatureFlag constants
                // changes which rule each flag gets. Ordinals 0 to 35 are mapped, and any other
                // ordinal throws NoWhenBranchMatchedException.
                int ordinal = featureFlag.ordinal();
                FeatureRuleFactory huawei = FeatureRuleFactory.HUAWEI;
                FeatureRuleFactory none = FeatureRuleFactory.NONE;
                FeatureRuleSet rule;
                // Most ordinals use createRules with an ApiLevel and the NONE factory. Ordinals 0,
                // 2 and 33 use createRuleSet instead, and 19 and 24 pair an ApiLevel with the
                // PARTIAL and RESTRICTED factories.
                switch (ordinal) {
                    case 0:
                        rule = WorkUtils.createRuleSet(FeatureRuleFactory.ALL);
                        break;
                    case 1:
                        rule = WorkUtils.createRules(ApiLevel.A9, none);
                        break;
                    case 2:
                        rule = WorkUtils.createRuleSet(huawei);
                        break;
                    case 3:
                        rule = WorkUtils.createRules(ApiLevel.A9, none);
                        break;
                    case 4:
                        rule = WorkUtils.createRules(ApiLevel.A9, none);
                        break;
                    case 5:
                        rule = WorkUtils.createRules(ApiLevel.A10, none);
                        break;
                    case 6:
                        rule = WorkUtils.createRules(ApiLevel.A11, none);
                        break;
                    case 7:
                        rule = WorkUtils.createRules(ApiLevel.A8_1, none);
                        break;
                    case 8:
                        rule = WorkUtils.createRules(ApiLevel.A11, none);
                        break;
                    case 9:
                        rule = WorkUtils.createRules(ApiLevel.A9, none);
                        break;
                    case 10:
                        rule = WorkUtils.createRules(ApiLevel.A9, none);
                        break;
                    case 11:
                        rule = WorkUtils.createRules(ApiLevel.A10, none);
                        break;
                    case 12:
                        rule = WorkUtils.createRules(ApiLevel.A9, none);
                        break;
                    case 13:
                        rule = WorkUtils.createRules(ApiLevel.A11, none);
                        break;
                    case 14:
                        rule = WorkUtils.createRules(ApiLevel.A9, none);
                        break;
                    case 15:
                        rule = WorkUtils.createRules(ApiLevel.A10, none);
                        break;
                    case 16:
                        rule = WorkUtils.createRules(ApiLevel.A12, none);
                        break;
                    case 17:
                        rule = WorkUtils.createRules(ApiLevel.A12, none);
                        break;
                    case 18:
                        rule = WorkUtils.createRules(ApiLevel.A12, none);
                        break;
                    case 19:
                        rule = WorkUtils.createRules(ApiLevel.A12, FeatureRuleFactory.PARTIAL);
                        break;
                    case 20:
                        rule = WorkUtils.createRules(ApiLevel.A11, none);
                        break;
                    case 21:
                        rule = WorkUtils.createRules(ApiLevel.A10, none);
                        break;
                    case 22:
                        rule = WorkUtils.createRules(ApiLevel.A12, none);
                        break;
                    case 23:
                        rule = WorkUtils.createRules(ApiLevel.A13, none);
                        break;
                    case 24:
                        rule = WorkUtils.createRules(ApiLevel.A13, FeatureRuleFactory.RESTRICTED);
                        break;
                    case 25:
                        rule = WorkUtils.createRules(ApiLevel.A10, none);
                        break;
                    case 26:
                        rule = WorkUtils.createRules(ApiLevel.A14, none);
                        break;
                    case 27:
                        rule = WorkUtils.createRules(ApiLevel.A14, none);
                        break;
                    case 28:
                        rule = WorkUtils.createRules(ApiLevel.A10, none);
                        break;
                    case 29:
                        rule = WorkUtils.createRules(ApiLevel.A14, none);
                        break;
                    case 30:
                        rule = WorkUtils.createRules(ApiLevel.A14, none);
                        break;
                    case 31:
                        rule = WorkUtils.createRules(ApiLevel.A14, none);
                        break;
                    case 32:
                        rule = WorkUtils.createRules(ApiLevel.A15, none);
                        break;
                    case 33:
                        rule = WorkUtils.createRuleSet(huawei);
                        break;
                    case 34:
                        rule = WorkUtils.createRules(ApiLevel.A15, none);
                        break;
                    case 35:
                        rule = WorkUtils.createRules(ApiLevel.A15, none);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return rule;
            }
            case 21: {
                SingleDoOnSubscribe singleDoOnSubscribe = (SingleDoOnSubscribe) object;
                // Subscribes with the ResultConsumer IGNORE and IGNORE_ERROR callbacks and returns
                // the Disposable from that subscription.
                return singleDoOnSubscribe.subscribe(ResultConsumer.IGNORE, ResultConsumer.IGNORE_ERROR);
            }
            case 22: {
                return (BaseFragment) object;
            }
            case 23: {
                WizardStepSupplier wizardStepSupplier = (WizardStepSupplier) object;
                return (ViewModelStoreOwner) wizardStepSupplier.invoke();
            }
            case 24: {
                return (BasePreferenceFragment) object;
            }
            case 25: {
                WizardStepSupplier wizardStepSupplier = (WizardStepSupplier) object;
                return (ViewModelStoreOwner) wizardStepSupplier.invoke();
            }
            case 26: {
                PendingAction pendingAction = (PendingAction) object;
                // The pending action runs at once, and Unit is returned because Function0 must
                // produce a value.
                pendingAction.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                // Each invoke creates a new ExecutorScheduler around the provider's lazily
                // resolved executor, with both boolean flags false.
                Executor executor = (Executor) ((SchedulerProvider) object).lazyScheduler.getValue();
                return new ExecutorScheduler(executor, false, false);
            }
            case 28: {
                ShortcutsManager shortcutsManager = (ShortcutsManager) object;
                // As in case 14, the system service lookup may return null.
                return (ShortcutManager) ContextCompat.getSystemService(shortcutsManager.context, ShortcutManager.class);
            }
            default: {
                return (CallHistoryFragment) object;
            }
        }
    }
}
