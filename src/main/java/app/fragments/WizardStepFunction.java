/*
 * Builds the Completable for each stage of the permissions wizard. Each stage either stops at an
 * action or reads the next flag and passes it on to another WizardStepFunction through
 * ChainedCompletable. Case 2 checks every registered permission and then hands the
 * settings.ignore_fullscreen_notifications flag to case 1. Case 1 checks the
 * fullscreen-notification permission and hands the settings.ignore_battery_setup flag to case 0.
 * Case 0 checks background running and finishes by writing settings.show_wizard = false and then
 * running PermissionActionRunnable index 0. Cases 3 and 4 (default) store the user's choice to
 * skip a step before moving on.
 */
package app.fragments;

import com.telvafen.sipphone.Hilt_BaseActivity;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.wizard.WizardPermissionsFragment;

import completables.ChainedCompletable;
import app.dispatch2.CompletableConstants;
import app.dispatch2.DeferredCompletable;
import app.dispatch2.BehaviorFlow;
import app.core2.LogLevel;
import dialogs.SettingsDialog;
import kotlin.jvm.internal.Intrinsics;
import operators.ObservableWrapper;
import app.permissions.Permission;
import app.permissions.PermissionRegistry;
import app.permissions.SpecialPermissionChecker;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Single;
import settings.AlertDialogBuilder;
import app.dispatch5.SettingsStore;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;

// Each case index is one step of the permissions wizard.
public final class WizardStepFunction implements Function {
    public final int caseIndex;
    public final WizardPermissionsFragment fragment;

    public WizardStepFunction(WizardPermissionsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object object) {
        WizardPermissionsFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0: {
                // The Boolean is the stored settings.ignore_battery_setup flag, which cases 1 and
                // 3 read before they chain to this case.
                boolean ignored = (Boolean) object;
                SpecialPermissionChecker specialPermissionChecker = fragment.specialPermissionsRegistry;
                if (specialPermissionChecker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("specialPermissionsRegistry");
                    throw null;
                }
                boolean ok = specialPermissionChecker.canRunInBackground();
                Logger logger = fragment.getLogger();
                LogLevel logLevel = LogLevel.Info;
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    String message = "Battery optimizations step: ok = " + ok + ", ignore = " + ignored;
                    logger.writer.log(logLevel, fragment.tag, message);
                }
                Completable completable;
                // Only a failing check that the user has not chosen to ignore stops at the battery
                // action. For example, ok=false with ignored=true still finishes the wizard.
                if (!ok && !ignored) {
                    PermissionActionRunnable action = new PermissionActionRunnable(fragment, 1);
                    completable = new DeferredCompletable(3, action);
                } else {
                    SettingsStore settings = fragment.getSettingsService();
                    // doOnComplete runs action 0 only after the show_wizard write completes, so
                    // the action does not run if the write fails.
                    completable = settings.putBoolean("settings.show_wizard", Boolean.FALSE)
                            .doOnComplete(new PermissionActionRunnable(fragment, 0));
                }
                return completable;
            }
            case 1: {
                // The Boolean is the settings.ignore_fullscreen_notifications flag, which case 2
                // reads before it chains here.
                boolean ignored = (Boolean) object;
                SpecialPermissionChecker specialPermissionChecker = fragment.specialPermissionsRegistry;
                if (specialPermissionChecker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("specialPermissionsRegistry");
                    throw null;
                }
                boolean ok = specialPermissionChecker.isSpecialPermissionGranted();
                Logger logger = fragment.getLogger();
                LogLevel logLevel = LogLevel.Info;
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    String message = "Fullscreen notifications step: ok = " + ok + ", ignore = " + ignored;
                    logger.writer.log(logLevel, fragment.tag, message);
                }
                Completable completable;
                // Example: ok=false with ignored=false returns the index-2 action; any other
                // combination goes on to the battery step.
                if (!ok && !ignored) {
                    PermissionActionRunnable action = new PermissionActionRunnable(fragment, 2);
                    completable = new DeferredCompletable(3, action);
                } else {
                    SettingsStore settings = fragment.getSettingsService();
                    // The flag defaults to false, so a key that was never written counts as not
                    // ignored.
                    BehaviorFlow observable = settings.observeBoolean("settings.ignore_battery_setup", false);
                    ObservableWrapper single = new ObservableWrapper(observable);
                    WizardStepFunction next = new WizardStepFunction(fragment, 0);
                    completable = new ChainedCompletable(single, 5, next);
                }
                return completable;
            }
            case 2: {
                // The map is used only for whether it is empty.
                Map map = (Map) object;
                PermissionRegistry permissionRegistry = fragment.permissionRegistry;
                if (permissionRegistry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionRegistry");
                    throw null;
                }
                Iterable permissions = (Iterable) permissionRegistry.permissions;
                boolean isCollection = permissions instanceof Collection;
                String tag = fragment.tag;
                // The labeled block is left for the all-granted path when the registry is an empty
                // collection or every permission passes isGranted. The do-while stops at the first
                // permission that is not granted and falls through to the denial handling below.
                allGranted: {
                    if (!isCollection || !((Collection) permissions).isEmpty()) {
                        Iterator iterator = permissions.iterator();
                        Permission permission;
                        PermissionRegistry registry;
                        do {
                            if (!iterator.hasNext()) {
                                break allGranted;
                            }
                            permission = (Permission) iterator.next();
                            // The registry field is read and checked again on every pass, so it
                            // must stay initialized while the loop runs.
                            registry = fragment.permissionRegistry;
                            if (registry == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("permissionRegistry");
                                throw null;
                            }
                        } while (registry.isGranted(permission));
                        // When a permission is missing, a non-empty map leads to the settings
                        // dialog, while an empty map completes at once without going on to the
                        // later steps.
                        if (!map.isEmpty()) {
                            Logger logger = fragment.getLogger();
                            LogLevel logLevel = LogLevel.Info;
                            if (logger.minLevel.compareTo(logLevel) <= 0) {
                                logger.writer.log(logLevel, tag, "Showing the settings redirection dialog");
                            }
                            SettingsDialog settingsDialog = fragment.settingsDialog;
                            if (settingsDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("settingsDialog");
                                throw null;
                            }
                            // If the confirmation source completes without a value, false is used,
                            // so WizardResultConsumer case 2 still receives a Boolean and does not
                            // open settings.
                            Single choice = AlertDialogBuilder.showConfirmation(
                                    new AlertDialogBuilder((Hilt_BaseActivity) settingsDialog.activity), 0,
                                    R.string.not_enough_permissions, R.string.settings, R.string.not_now, 17)
                                    .defaultIfEmpty(Boolean.FALSE);
                            WizardResultConsumer consumer = new WizardResultConsumer(fragment, 2);
                            Single operator = choice.doOnSuccess(consumer);
                            return new DeferredCompletable(5, operator);
                        }
                        return CompletableConstants.COMPLETE;
                    }
                }
                // Reached when every registered permission is granted, or when the registry holds
                // no permissions.
                Logger logger = fragment.getLogger();
                LogLevel logLevel = LogLevel.Info;
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    logger.writer.log(logLevel, tag, "All mandatory permissions has been granted");
                }
                SettingsStore settings = fragment.getSettingsService();
                // The fullscreen-notification ignore flag defaults to false and goes to case 1.
                BehaviorFlow observable = settings.observeBoolean("settings.ignore_fullscreen_notifications", false);
                ObservableWrapper single = new ObservableWrapper(observable);
                WizardStepFunction next = new WizardStepFunction(fragment, 1);
                return new ChainedCompletable(single, 5, next);
            }
            case 3: {
                // The Optional is not used; this case records that the fullscreen-notification
                // step was skipped.
                Optional optional = (Optional) object;
                Logger logger = fragment.getLogger();
                LogLevel logLevel = LogLevel.Info;
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    logger.writer.log(logLevel, fragment.tag, "Ignoring fullscreen notifications");
                }
                SettingsStore settings = fragment.getSettingsService();
                // Once this flag is true, later runs pass true into case 1, so the fullscreen
                // check no longer stops the wizard.
                DeferredCompletable store = settings.putBoolean("settings.ignore_fullscreen_notifications", Boolean.TRUE);
                BehaviorFlow observable = fragment.getSettingsService().observeBoolean("settings.ignore_battery_setup", false);
                ObservableWrapper single = new ObservableWrapper(observable);
                WizardStepFunction next = new WizardStepFunction(fragment, 0);
                ChainedCompletable nextStep = new ChainedCompletable(single, 5, next);
                return new ChainedCompletable(store, 0, nextStep);
            }
            default: {
                // The Optional is not used; this case records that the battery step was skipped.
                Optional optional = (Optional) object;
                Logger logger = fragment.getLogger();
                LogLevel logLevel = LogLevel.Info;
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    logger.writer.log(logLevel, fragment.tag, "Ignoring battery setup");
                }
                SettingsStore settings = fragment.getSettingsService();
                // Once this flag is true, later runs pass true into case 0, which then finishes
                // the wizard even when background running is still not allowed.
                DeferredCompletable store = settings.putBoolean("settings.ignore_battery_setup", Boolean.TRUE);
                // The finish is the same as in case 0's else branch: hide the wizard, then run
                // action 0.
                Completable nextStep = fragment.getSettingsService().putBoolean("settings.show_wizard", Boolean.FALSE)
                        .doOnComplete(new PermissionActionRunnable(fragment, 0));
                return new ChainedCompletable(store, 0, nextStep);
            }
        }
    }
}
