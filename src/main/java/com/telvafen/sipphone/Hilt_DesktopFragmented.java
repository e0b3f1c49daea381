/*
 * Fills the many service fields of DesktopFragmented from the app and activity components, once
 * per instance. injectMembers replaces the BaseActivity version: it sets the same three base
 * fields itself, then the screen's own services. Most come from AppComponent providers, while
 * specialPermissionChecker, permissionMgr and callPermissionRequester come from the
 * ActivityComponent. A VoicemailService is built directly from eight injected values rather than
 * taken from a provider.
 */
package com.telvafen.sipphone;

import android.support.v4.media.session.i;

import androidx.appcompat.app.l_2;

import account.SyncAccountManager;
import app.callnotification.GAssistantManager;
import app.calls.CallStateSource2;
import app.calls.NumberSanitizer;
import app.calls.TelephonyRegistrationManager;
import app.common.NetworkStateNotifier;
import app.contacts.AndroidContactsService;
import app.contacts.ContactsListener;
import app.contacts.DataSource;
import app.core2.ActivityComponent;
import app.core2.AppComponent;
import app.core2.AppInfo;
import app.core2.CallStatusViewModel;
import core.DesktopFragmentedInjector;
import app.core2.LicenseService;
import app.core2.ScheduledDestinationManager;
import app.core2.UiCallNotifier;
import app.crashreport.CrashKeys;
import app.imaging.BrandResolver;
import app.imaging.FeatureRegistry;
import dispatch.KeypadVm;
import app.license.CallPermissionHolder;
import app.license.QueueService;
import app.notification.VibrationHelper;
import app.permissions.PermissionRegistry;
import permissions.PermissionManager;
import app.permissions.SpecialPermissionChecker;
import app.push.CallDependencies;
import app.recordings.RecordingsService;
import app.dispatch5.SettingsStore;
import app.dispatch5.ThemeManager;
import app.calls.GsmPhoneStateNotifier;
import app.contacts.sync.ContactsRepository;
import app.voicemail.VoicemailService;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.dialer.DialerCallback3;
import com.telvafen.sipphone.dialer.DialerManager;
import com.telvafen.util.asserts.Asserts;

public abstract class Hilt_DesktopFragmented extends BaseActivity {
    /**
     * Separate from the injected field in Hilt_BaseActivity. Because injectMembers is overridden,
     * only this flag guards injection of a DesktopFragmented.
     */
    public boolean injected = false;

    public Hilt_DesktopFragmented() {
        // Adds this listener after the one registered by the superclass constructor, which runs
        // first.
        addOnContextAvailableListener(new l_2(this, 3));
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            // e() returns the component from the shared ActivityComponentManager. The casts
            // require that component to implement both DesktopFragmentedInjector and
            // ActivityComponent.
            DesktopFragmentedInjector generatedProviders = (DesktopFragmentedInjector) e();
            DesktopFragmented mActivity = (DesktopFragmented) this;

            ActivityComponent component = (ActivityComponent) generatedProviders;
            AppComponent appComponent = component.appComponent;

            // Repeats the assignments of Hilt_BaseActivity.injectMembers, because this override
            // does not call it.
            mActivity.logger = (Logger) appComponent.loggerProvider.get();
            mActivity.themeManager = (ThemeManager) appComponent.themeManagerProvider.get();
            mActivity.permissionRegistry = (PermissionRegistry) appComponent.permissionRegistryProvider.get();
            mActivity.licenseService = (LicenseService) appComponent.licenseServiceProvider.get();
            mActivity.dialerManager = (DialerManager) appComponent.dialerResultProvider.get();

            // The application object held by the component's context module is the one passed to
            // VoicemailService below.
            Hilt_App application = appComponent.applicationContextModule.application;
            i.g(application);
            AndroidContactsService androidContactsService = (AndroidContactsService) appComponent.androidContactsServiceProvider.get();
            IMyPhoneController myPhoneController = (IMyPhoneController) appComponent.myPhoneControllerProvider.get();
            SchedulerProvider schedulerProvider = (SchedulerProvider) appComponent.schedulerProviderProvider.get();
            ProfileRegistry profileRegistry = (ProfileRegistry) appComponent.profileRegistryProvider.get();
            DataSource dataSource = (DataSource) appComponent.dataSourceProvider.get();
            ContactsListener contactsListener = (ContactsListener) appComponent.contactsListenerProvider.get();
            NumberSanitizer numberSanitizer = (NumberSanitizer) appComponent.numberSanitizerProvider.get();
            // Constructed on each injection, so every DesktopFragmented gets its own
            // VoicemailService even though its arguments come from providers.
            VoicemailService provider = new VoicemailService(application, androidContactsService, myPhoneController, schedulerProvider, profileRegistry, dataSource, contactsListener, numberSanitizer);
            mActivity.voicemailsService = provider;
            mActivity.currentCallVm = (DialerCallback3) appComponent.dialerCallbackProvider.get();
            mActivity.keypadVm = (KeypadVm) appComponent.keypadVmProvider.get();
            mActivity.networkStateNotifier = (NetworkStateNotifier) appComponent.networkStateNotifierProvider.get();
            mActivity.myPhoneController = (IMyPhoneController) appComponent.myPhoneControllerProvider.get();
            mActivity.recordingsService = (RecordingsService) appComponent.recordingsServiceProvider.get();
            mActivity.telephony = (CallStateSource2) appComponent.callStateSource2Provider.get();
            mActivity.desktopService = (CallStatusViewModel) appComponent.callStatusViewModelProvider.get();
            mActivity.queueService = (QueueService) appComponent.queueServiceProvider.get();
            mActivity.profileRegistry = (ProfileRegistry) appComponent.profileRegistryProvider.get();
            mActivity.uiCallNotifier = (UiCallNotifier) appComponent.uiCallNotifierProvider.get();
            mActivity.vibrator = (VibrationHelper) appComponent.vibrationHelperProvider.get();
            mActivity.softKeyboardHelper = (SoftKeyboardHelper) appComponent.softKeyboardHelperProvider.get();
            mActivity.callDependencies = (CallDependencies) appComponent.callDependenciesProvider.get();
            mActivity.syncAccountManager = (SyncAccountManager) appComponent.syncAccountManagerProvider.get();
            // Both fields refer to the single SyncAccountManager fetched on the line before.
            mActivity.accountManager = mActivity.syncAccountManager;
            // Comes from the activity component rather than AppComponent, as do permissionMgr and
            // callPermissionRequester.
            mActivity.specialPermissionChecker = (SpecialPermissionChecker) component.specialPermissionCheckerProvider.get();
            mActivity.settingsService = (SettingsStore) appComponent.settingsStoreProvider.get();
            mActivity.contactsState = (GsmPhoneStateNotifier) appComponent.contactsStateProvider.get();

            mActivity.permissionMgr = (PermissionManager) component.permissionRequesterProvider.get();

            mActivity.telephonyRegistrationManager = (TelephonyRegistrationManager) appComponent.telephonyRegistrationManagerProvider.get();
            mActivity.gAssistantManager = (GAssistantManager) appComponent.assistantManagerProvider.get();
            mActivity.featureRegistry = (FeatureRegistry) appComponent.featureRegistryProvider.get();
            mActivity.contactsRepository = (ContactsRepository) appComponent.contactsRepositoryProvider.get();
            mActivity.globalConstants = (AppInfo) appComponent.appInfoProvider.get();
            // Calls a factory method on the component instead of a provider, and stores the result
            // in tcxAccount.
            mActivity.tcxAccount = appComponent.createNotificationHelper();
            mActivity.crashReportService = (CrashKeys) appComponent.crashKeysProvider.get();
            mActivity.scheduledDestinationManager = (ScheduledDestinationManager) appComponent.scheduledDestinationManagerProvider.get();
            mActivity.asserts = (Asserts) appComponent.assertsProvider.get();
            mActivity.callPermissionRequester = (CallPermissionHolder) component.callPermissionHolderProvider.get();
            mActivity.brandRetriever = (BrandResolver) appComponent.brandResolverProvider.get();
            // This CallStateSource from app.calls is a separate type from the CallStateSource2
            // stored in telephony.
            mActivity.daysService = (app.calls.CallStateSource) appComponent.callStateSourceProvider.get();
        }
    }
}
