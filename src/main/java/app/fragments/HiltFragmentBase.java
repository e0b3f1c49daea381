/*
 * Serves as the shared base for fifteen fragment classes and picks each one's behaviour from the
 * integer componentType given to the constructor. On attach it builds a FragmentContextWrapper
 * once, checks that a repeat attach targets the same activity, and then runs injectIfNeeded.
 * injectIfNeeded gets the screen's component from a lazily created ComponentManager and copies
 * providers from it into the fields of the concrete subclass. getContext returns that wrapper, the
 * layout inflater is cloned into a fresh wrapper, and the default view-model factory is passed
 * through ServiceLocator.wrapFactory. The wrapper, the injected flag and the manager are
 * per-instance state shared by these methods, and the subclass must match the type number or the
 * casts in injectIfNeeded throw.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.calls.CallStateSource;
import app.calls.CallStateSource2;
import app.chat.ChatAdapter;
import app.chat.ChatComponent;
import app.chat.ChatParticipantsComponent;
import app.chatlist.ChatListBinder;
import app.chatlist.ChatListComponent;
import app.chatlist.ChooseProviderComponent;
import app.common.ClipboardCopier;
import app.conference.ScheduleComponent;
import app.conference.ScheduleListComponent;
import app.contacts.ContactMappers;
import app.core2.BaseFragment;
import app.core2.CallStatusViewModel;
import app.core2.FragmentHost;
import app.core2.LicenseService;
import app.dispatch4.ChatRepository;
import app.dispatch5.SettingsStore;
import app.dispatch5.ThemeManager;
import app.forwarding.profiles.ForwardingProfilesComponent;
import app.functional.Supplier2;
import app.imaging.FeatureRegistry;
import app.audio.MetadataRetriever;
import app.callhistory.CallHistoryAdapter;
import app.callhistory.CallHistoryComponent;
import app.notification.NotificationCoordinator;
import app.permissions.PermissionHelper;
import app.permissions.PermissionRegistry;
import app.permissions.SpecialPermissionChecker;
import app.push.CallDependencies;
import app.recordings.RecordingsComponent;
import app.recordings.RecordingsPresenter;
import app.selection.ItemSelectionCheck;
import app.selection.SelectionTrackerCleaner;
import app.storage.ui.StorageComponent;
import app.voicemail.VoicemailComponent;
import app.work.TaskDispatcher;
import blf2.PresenceComponent;
import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.SoftKeyboardHelper;
import com.telvafen.sipphone.callhistory.CallHistoryFragment;
import com.telvafen.sipphone.chatlist.ChatListFragment;
import com.telvafen.sipphone.chatlist.ChooseProviderFragment;
import com.telvafen.sipphone.chats.ChatFragment;
import com.telvafen.sipphone.chats.ChatParticipantsFragment;
import com.telvafen.sipphone.conference.ScheduleFragment;
import com.telvafen.sipphone.conference.ScheduleListFragment;
import com.telvafen.sipphone.contacts.badge.ContactBadgeFragment;
import com.telvafen.sipphone.dialer.DialerCallback2;
import com.telvafen.sipphone.dialer.DialerCallback3;
import com.telvafen.sipphone.dialer.DialerCommand;
import com.telvafen.sipphone.dialer.DialerFragment;
import com.telvafen.sipphone.dialer.DialerResult;
import com.telvafen.sipphone.forwarding.fwprofileslist.ChangeProfileStatusFragment;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.presence.PresenceFragment;
import com.telvafen.sipphone.recordings.RecordingsFragment;
import com.telvafen.sipphone.storage.StorageFragment;
import com.telvafen.sipphone.util.images.IPictureService;
import com.telvafen.sipphone.voicemails.VoicemailsFragment;
import com.telvafen.sipphone.wizard.WizardFragment;
import com.telvafen.util.asserts.Asserts;

import contactbadge.ContactBadgeComponent;
import contactbadge.ContactBadgeDependencies;

import dispatch.KeypadVm;

import nullability.NullChecks;

import checks.StateChecks;

import injection.ComponentManager;
import injection.FragmentContextWrapper;

import services.SystemExtensionsService;

import viewmodel.ServiceLocator;

/**
 * Implements Supplier2 through get(), which hands out the lazily built component. Each subclass
 * must be exactly the fragment class that matches its type number, because injectIfNeeded casts
 * this to that class.
 */
public abstract class HiltFragmentBase extends BaseFragment implements Supplier2 {
    /**
     * Drives every switch in this class: 0 wizard, 1 dialer, 2 change-profile-status, 3 call
     * history, 4 chat list, 5 choose provider, 6 presence, 7 chat, 8 chat participants, 9
     * recordings, 10 storage, 11 schedule, 12 schedule list, 13 contact badge, and any other value
     * voicemails, as read from the casts in injectIfNeeded.
     */
    public final int componentType;
    /**
     * Set only by the ensureContextWrapper methods, from i.t applied to the framework context.
     * getContext reads it to decide whether to go on returning the wrapper when the framework
     * context is null.
     */
    public boolean fallbackToParentContext;
    /**
     * Makes the field assignments in injectIfNeeded run at most once per instance, although both
     * onAttach overloads call it on every attach.
     */
    public boolean injected;
    /**
     * Built once by whichever ensureContextWrapper method runs first, then kept for the life of
     * the instance. getContext returns it in place of the framework context, and
     * onAttach(Activity) compares its activity with the new one.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Created on the first get() under double-checked locking. Being volatile, a fully built
     * manager is visible to threads that read the field outside the lock.
     */
    public volatile ComponentManager componentManager;
    /**
     * Monitor for the one-time creation of componentManager; each instance has its own, so
     * separate fragments never contend for it.
     */
    public final Object componentLock;

    /**
     * type sets both the content id passed up to BaseFragment and every later per-screen branch.
     * It is stored final, so those branches cannot change after construction.
     */
    public HiltFragmentBase(int type) {
        // For example, type 7 passes R.id.chatFragment up, while type 1 passes 0, as contentIdFor
        // works out.
        super(contentIdFor(type));
        componentType = type;
        // Every branch, listed type or not, ends in the same state: a fresh lock and injected
        // false, so no type starts out already injected.
        switch (type){
            case 0:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                componentLock = new Object();
                injected = false;
                break;
            default:
                componentLock = new Object();
                injected = false;
                break;
        }
    }

    // Id handed to the base fragment constructor; fragments without one pass 0.
    private static int contentIdFor(int type) {
        // Only types 5, 7, 8, 11 and 13 map to a resource id; for instance, 11 returns
        // R.id.scheduleFragment and 12 falls to the default.
        switch (type) {
            case 5:
                return R.id.chooseProviderFragment;
            case 7:
                return R.id.chatFragment;
            case 8:
                return R.id.chatParticipantsFragment;
            case 11:
                return R.id.scheduleFragment;
            case 13:
                return R.id.contactBadgeFragment;
            default:
                return 0;
        }
    }

    @Override
    public final void onAttach(Activity activity){
        // The type switch here only chooses the ensure method; the check and the injection are the
        // same for all types.
        int a = componentType;
        switch (a){
            case 1: {

                super.onAttach(activity);
                FragmentContextWrapper fragmentContextWrapper = contextWrapper;
                // A retained fragment keeps its old contextWrapper, so attaching it to a second
                // activity fails this check with the message shown. A first attach passes because
                // the wrapper is still null.
                StateChecks.checkState(fragmentContextWrapper == null || ComponentManager.activityOf(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Builds the wrapper only if none exists; a repeat attach to the same activity
                // reuses the old one.
                ensureContextWrapperForDialer();
                // Runs after the wrapper step. If injected is already true, this returns at once.
                injectIfNeeded();

                break;
            }
            case 2: {

                super.onAttach(activity);
                FragmentContextWrapper fragmentContextWrapper = contextWrapper;
                StateChecks.checkState(fragmentContextWrapper == null || ComponentManager.activityOf(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForProfileStatus();
                injectIfNeeded();

                break;
            }
            case 3: {

                super.onAttach(activity);
                FragmentContextWrapper fragmentContextWrapper = contextWrapper;
                StateChecks.checkState(fragmentContextWrapper == null || ComponentManager.activityOf(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForCallHistory();
                injectIfNeeded();

                break;
            }
            case 4: {

                super.onAttach(activity);
                FragmentContextWrapper fragmentContextWrapper = contextWrapper;
                StateChecks.checkState(fragmentContextWrapper == null || ComponentManager.activityOf(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForChatList();
                injectIfNeeded();

                break;
            }
            case 5: {

                super.onAttach(activity);
                FragmentContextWrapper fragmentContextWrapper = contextWrapper;
                StateChecks.checkState(fragmentContextWrapper == null || ComponentManager.activityOf(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForChooseProvider();
                injectIfNeeded();
                break;
            }
            case 6: {

                super.onAttach(activity);
                FragmentContextWrapper fragmentContextWrapper = contextWrapper;
                StateChecks.checkState(fragmentContextWrapper == null || ComponentManager.activityOf(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForPresence();
                injectIfNeeded();

                break;
            }
            case 7: {

                super.onAttach(activity);
                FragmentContextWrapper fragmentContextWrapper = contextWrapper;
                StateChecks.checkState(fragmentContextWrapper == null || ComponentManager.activityOf(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForChat();
                injectIfNeeded();

                break;
            }
            case 8: {

                super.onAttach(activity);
                FragmentContextWrapper fragmentContextWrapper = contextWrapper;
                StateChecks.checkState(fragmentContextWrapper == null || ComponentManager.activityOf(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForChatParticipants();
                injectIfNeeded();
                break;
            }
            case 9: {

                super.onAttach(activity);
                FragmentContextWrapper fragmentContextWrapper = contextWrapper;
                StateChecks.checkState(fragmentContextWrapper == null || ComponentManager.activityOf(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForRecordings();
                injectIfNeeded();

                break;
            }
            case 10: {

                super.onAttach(activity);
                FragmentContextWrapper fragmentContextWrapper = contextWrapper;
                StateChecks.checkState(fragmentContextWrapper == null || ComponentManager.activityOf(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForStorage();
                injectIfNeeded();

                break;
            }
            case 11: {

                super.onAttach(activity);
                FragmentContextWrapper fragmentContextWrapper = contextWrapper;
                StateChecks.checkState(fragmentContextWrapper == null || ComponentManager.activityOf(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForSchedule();
                injectIfNeeded();

                break;
            }
            case 12: {

                super.onAttach(activity);
                FragmentContextWrapper fragmentContextWrapper = contextWrapper;
                StateChecks.checkState(fragmentContextWrapper == null || ComponentManager.activityOf(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForScheduleList();
                injectIfNeeded();

                break;
            }
            case 13: {

                super.onAttach(activity);
                FragmentContextWrapper fragmentContextWrapper = contextWrapper;
                StateChecks.checkState(fragmentContextWrapper == null || ComponentManager.activityOf(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForContactBadge();
                injectIfNeeded();
                break;
            }
            // Type 0 is handled after 13 but does the same as every other branch, using the
            // wizard's ensure method.
            case 0: {

                super.onAttach(activity);
                FragmentContextWrapper fragmentContextWrapper = contextWrapper;
                StateChecks.checkState(fragmentContextWrapper == null || ComponentManager.activityOf(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForWizard();
                injectIfNeeded();
                break;
            }
            // Reached by 14 and by every value outside 0 to 13; all of these use the voicemails
            // ensure method.
            default: {

                super.onAttach(activity);
                FragmentContextWrapper fragmentContextWrapper = contextWrapper;
                StateChecks.checkState(fragmentContextWrapper == null || ComponentManager.activityOf(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForVoicemails();
                injectIfNeeded();
            }
        }
    }

    @Override
    public final void onAttach(Context context){

        int a = componentType;
        switch (a){
            case 1: {
                super.onAttach(context);
                ensureContextWrapperForDialer();
                injectIfNeeded();
                break;
            }
            case 2: {
                super.onAttach(context);
                ensureContextWrapperForProfileStatus();
                injectIfNeeded();
                break;
            }
            case 3: {
                super.onAttach(context);
                ensureContextWrapperForCallHistory();
                injectIfNeeded();
                break;
            }
            case 4: {
                super.onAttach(context);
                ensureContextWrapperForChatList();
                injectIfNeeded();
                break;
            }
            case 5: {
                super.onAttach(context);
                ensureContextWrapperForChooseProvider();
                injectIfNeeded();
                break;
            }
            case 6: {
                super.onAttach(context);
                ensureContextWrapperForPresence();
                injectIfNeeded();
                break;
            }
            case 7: {
                super.onAttach(context);
                ensureContextWrapperForChat();
                injectIfNeeded();
                break;
            }
            case 8: {
                super.onAttach(context);
                ensureContextWrapperForChatParticipants();
                injectIfNeeded();
                break;
            }
            case 9: {
                super.onAttach(context);
                ensureContextWrapperForRecordings();
                injectIfNeeded();
                break;

            }
            case 10: {
                super.onAttach(context);
                ensureContextWrapperForStorage();
                injectIfNeeded();
                break;
            }
            case 11: {
                super.onAttach(context);
                ensureContextWrapperForSchedule();
                injectIfNeeded();
                break;

            }
            case 12: {
                super.onAttach(context);
                ensureContextWrapperForScheduleList();
                injectIfNeeded();
                break;
            }
            case 13: {
                super.onAttach(context);
                ensureContextWrapperForContactBadge();
                injectIfNeeded();
                break;
            }
            // As in the other overload, type 0 sits after 13 and still only builds the wrapper and
            // injects.
            case 0: {
                super.onAttach(context);
                ensureContextWrapperForWizard();
                injectIfNeeded();
                break;
            }
            // Type 14 and any unlisted value take the voicemails path here too.
            default: {
                super.onAttach(context);
                ensureContextWrapperForVoicemails();
                injectIfNeeded();
                break;
            }
        }

    }

    /**
     * Returns the component held by the shared componentManager and creates the manager on first
     * use. The check outside the lock avoids locking on every call. The check inside stops two
     * threads that both saw null from each creating a manager.
     */
    private Object retrieveComponentForChatList(){

        // Fast path: once set, the volatile field is read without taking the lock.
        if(componentManager == null){
            synchronized(componentLock){
                // Checked again under the lock, because another thread may have created the
                // manager while this one waited.
                if(componentManager == null){
                    // The manager is given this fragment and is created at most once per instance.
                    componentManager = new ComponentManager(this);
                }
            }
        }

        // The result is whatever the manager holds; injectIfNeeded casts it to the screen's
        // component type.
        return componentManager.get();
    }

    /**
     * Same lazy creation as retrieveComponentForChatList; get() uses it for type 3. All these
     * helpers read and write the one componentManager field, so they all return the same manager's
     * value.
     */
    private Object retrieveComponentForCallHistory(){

        if(componentManager == null){
            synchronized(componentLock){

                if(componentManager == null){
                    componentManager = new ComponentManager(this);
                }
            }
        }

        return componentManager.get();
    }


    /**
     * Same lazy creation; get() uses it for type 9.
     */
    private Object retrieveComponentForRecordings(){

        if(componentManager == null){
            synchronized(componentLock){

                if(componentManager == null){
                    componentManager = new ComponentManager(this);
                }
            }
        }

        return componentManager.get();
    }

    /**
     * Same lazy creation; get() uses it for type 10.
     */
    private Object retrieveComponentForStorage(){

        if(componentManager == null){
            synchronized(componentLock){

                if(componentManager == null){
                    componentManager = new ComponentManager(this);
                }
            }
        }

        return componentManager.get();
    }

    /**
     * Same lazy creation; get() uses it for type 8.
     */
    private Object retrieveComponentForChatParticipants(){

        if(componentManager == null){
            synchronized(componentLock){

                if(componentManager == null){
                    componentManager = new ComponentManager(this);
                }
            }
        }

        return componentManager.get();
    }

    /**
     * Same lazy creation; get() uses it for type 7.
     */
    private Object retrieveComponentForChat(){
        if(componentManager == null){
            synchronized(componentLock){
                if(componentManager == null){
                    componentManager = new ComponentManager(this);
                }
            }
        }

        return componentManager.get();
    }

    /**
     * Same lazy creation; get() uses it for type 6.
     */
    private Object retrieveComponentForPresence(){

        if(componentManager == null){
            synchronized(componentLock){
                if(componentManager == null){
                    componentManager = new ComponentManager(this);
                }
            }
        }

        return componentManager.get();
    }

    /**
     * Same lazy creation; get() uses it for type 5.
     */
    private Object retrieveComponentForChooseProvider(){

        if(componentManager == null){
            synchronized(componentLock){
                if(componentManager == null){
                    componentManager = new ComponentManager(this);
                }
            }
        }

        return componentManager.get();
    }

    /**
     * Same lazy creation; get() uses it for type 13.
     */
    private Object retrieveComponentForContactBadge(){

        if(componentManager == null){
            synchronized(componentLock){
                if(componentManager == null){
                    componentManager = new ComponentManager(this);
                }
            }
        }

        return componentManager.get();
    }

    /**
     * Same lazy creation; get() uses it for type 12.
     */
    private Object retrieveComponentForScheduleList(){

        if(componentManager == null){
            synchronized(componentLock){
                if(componentManager == null){
                    componentManager = new ComponentManager(this);
                }
            }
        }

        return componentManager.get();
    }

    /**
     * Same lazy creation; get() uses it for type 11.
     */
    private Object retrieveComponentForSchedule(){

        if(componentManager == null){
            synchronized(componentLock){
                if(componentManager == null){
                    componentManager = new ComponentManager(this);
                }
            }
        }

        return componentManager.get();
    }

    /**
     * Copies dependencies from the screen's component into fields of the concrete subclass. Each
     * branch casts get() to the screen's component interface and then to FragmentHost, whose
     * appContainer providers, navigator providers and lazy holders supply the values. The subclass
     * must match componentType: a type 7 instance that is not a ChatFragment throws
     * ClassCastException at its first field assignment.
     */
    public final void injectIfNeeded(){
        // The body runs once; later calls from either onAttach overload return at once.
        if (!injected){


            // Type 14 and any unknown value fall through to the voicemails default.
            switch (componentType) {
                case 0: {
                    // The flag is set before get() and the casts. If any of them throws, the
                    // instance stays marked injected and later attaches do not retry.
                    injected = true;
                    // The wizard's component is read as ClickHandler and then as FragmentHost.
                    // permissionsService is the only wizard field taken from navigator rather than
                    // appContainer.
                    ClickHandler clickHandler = (ClickHandler) get();
                    ((WizardFragment) this).logger = (Logger) ((FragmentHost) clickHandler).appContainer.loggerProvider.get();
                    ((WizardFragment) this).settingsService = (SettingsStore) ((FragmentHost) clickHandler).appContainer.wizardStoreProvider.get();
                    ((WizardFragment) this).profileRegistry = (ProfileRegistry) ((FragmentHost) clickHandler).appContainer.profileRegistryProvider.get();
                    ((WizardFragment) this).permissionRegistry = (PermissionRegistry) ((FragmentHost) clickHandler).appContainer.permissionRegistryProvider.get();
                    ((WizardFragment) this).permissionsService = (SpecialPermissionChecker) ((FragmentHost) clickHandler).navigator.providerTwo.get();
                    ((WizardFragment) this).licenseService = (LicenseService) ((FragmentHost) clickHandler).appContainer.licenseServiceProvider.get();
                    ((WizardFragment) this).settingsService = (SettingsStore) ((FragmentHost) clickHandler).appContainer.settingsStoreProvider.get();
                    break;
                }
                case 1: {
                    injected = true;
                    // The dialer reads its component as DialerCommand before the FragmentHost
                    // cast. Its fields all come from appContainer providers, in the order shown.
                    DialerCommand dialerCommand = (DialerCommand) get();
                    ((DialerFragment) this).logger = (Logger) ((FragmentHost) dialerCommand).appContainer.loggerProvider.get();
                    ((DialerFragment) this).dialerManager = (DialerResult) ((FragmentHost) dialerCommand).appContainer.dialerResultProvider.get();
                    ((DialerFragment) this).currentCallVm = (DialerCallback3) ((FragmentHost) dialerCommand).appContainer.dialerCallback3Provider.get();
                    ((DialerFragment) this).keypadVm = (KeypadVm) ((FragmentHost) dialerCommand).appContainer.keypadVmProvider.get();
                    ((DialerFragment) this).telephony = (CallStateSource2) ((FragmentHost) dialerCommand).appContainer.callStateSource2Provider.get();
                    SystemExtensionsService systemExtensionsService = (SystemExtensionsService) ((FragmentHost) dialerCommand).appContainer.systemExtensionsServiceProvider.get();
                    ((DialerFragment) this).dialerPresenter = (DialerCallback2) ((FragmentHost) dialerCommand).appContainer.dialerCallback2Provider.get();
                    ((DialerFragment) this).contactsRouter = (CallStateSource) ((FragmentHost) dialerCommand).appContainer.callStateSourceProvider.get();
                    SchedulerProvider schedulerProvider = (SchedulerProvider) ((FragmentHost) dialerCommand).appContainer.schedulerProviderProvider.get();
                    ((DialerFragment) this).asserts = (Asserts) ((FragmentHost) dialerCommand).appContainer.assertsProvider.get();
                    break;
                }
                case 2: {
                    injected = true;
                    // Profile-status injection builds a new TaskDispatcher per instance from the
                    // ProfileRegistry and CallDependencies providers. It takes editPresenter from
                    // the host's newDatabaseManager() rather than from a provider.
                    ForwardingProfilesComponent forwardingProfilesComponent = (ForwardingProfilesComponent) get();
                    ((ChangeProfileStatusFragment) this).logger = (Logger) ((FragmentHost) forwardingProfilesComponent).appContainer.loggerProvider.get();
                    ((ChangeProfileStatusFragment) this).presenter = new TaskDispatcher((ProfileRegistry) ((FragmentHost) forwardingProfilesComponent).appContainer.profileRegistryProvider.get(), (CallDependencies) ((FragmentHost) forwardingProfilesComponent).appContainer.callDependenciesProvider.get());
                    ((ChangeProfileStatusFragment) this).editPresenter = ((FragmentHost) forwardingProfilesComponent).newDatabaseManager();
                    break;
                }
                case 3: {
                    injected = true;
                    // Call history gets a new CallHistoryAdapter built around the
                    // SchedulerProvider. Its navigator is the host navigator's activity cast to
                    // DesktopFragmented, so this screen needs an activity of that type.
                    CallHistoryComponent callHistoryComponent = (CallHistoryComponent) get();
                    ((CallHistoryFragment) this).logger = (Logger) ((FragmentHost) callHistoryComponent).appContainer.loggerProvider.get();
                    ((CallHistoryFragment) this).adapter = new CallHistoryAdapter((SchedulerProvider) ((FragmentHost) callHistoryComponent).appContainer.schedulerProviderProvider.get());
                    ((CallHistoryFragment) this).notificationManager = (NotificationCoordinator) ((FragmentHost) callHistoryComponent).appContainer.notificationCoordinatorAltProvider.get();
                    ((CallHistoryFragment) this).profileRegistry = (ProfileRegistry) ((FragmentHost) callHistoryComponent).appContainer.profileRegistryProvider.get();
                    ((CallHistoryFragment) this).navigator = ((DesktopFragmented) ((FragmentHost) callHistoryComponent).navigator.activity);
                    ((CallHistoryFragment) this).keypadVm = (KeypadVm) ((FragmentHost) callHistoryComponent).appContainer.keypadVmProvider.get();
                    break;
                }
                case 4: {
                    injected = true;
                    // The chat list takes chatListBinder from the host's lazySecond holder. Like
                    // call history, it casts the navigator's activity to DesktopFragmented.
                    ChatListComponent chatListComponent = (ChatListComponent) get();
                    ((ChatListFragment) this).logger = (Logger) ((FragmentHost) chatListComponent).appContainer.loggerProvider.get();
                    ((ChatListFragment) this).notificationManager = (NotificationCoordinator) ((FragmentHost) chatListComponent).appContainer.notificationCoordinatorAltProvider.get();
                    SchedulerProvider schedulerProvider = (SchedulerProvider) ((FragmentHost) chatListComponent).appContainer.schedulerProviderProvider.get();
                    ((ChatListFragment) this).themeManager = (ThemeManager) ((FragmentHost) chatListComponent).appContainer.themeManagerProvider.get();
                    ((ChatListFragment) this).chatListBinder = (ChatListBinder) ((FragmentHost) chatListComponent).lazySecond.get();
                    ((ChatListFragment) this).navigator = ((DesktopFragmented) ((FragmentHost) chatListComponent).navigator.activity);
                    break;
                }
                case 5: {
                    injected = true;
                    // Choose-provider needs only a logger, a picture service and asserts, all from
                    // appContainer.
                    ChooseProviderComponent chooseProviderComponent = (ChooseProviderComponent) get();
                    ((ChooseProviderFragment) this).logger = (Logger) ((FragmentHost) chooseProviderComponent).appContainer.loggerProvider.get();
                    ((ChooseProviderFragment) this).pictureService = (IPictureService) ((FragmentHost) chooseProviderComponent).appContainer.pictureServiceProvider.get();
                    ((ChooseProviderFragment) this).asserts = (Asserts) ((FragmentHost) chooseProviderComponent).appContainer.assertsProvider.get();
                    break;
                }
                case 6: {
                    injected = true;
                    // Presence fills six fields, each from an appContainer provider.
                    PresenceComponent presenceComponent = (PresenceComponent) get();
                    ((PresenceFragment) this).logger = (Logger) ((FragmentHost) presenceComponent).appContainer.loggerProvider.get();
                    ((PresenceFragment) this).softKeyboardHelper = (SoftKeyboardHelper) ((FragmentHost) presenceComponent).appContainer.softKeyboardHelperProvider.get();
                    ((PresenceFragment) this).phoneController = (IMyPhoneController) ((FragmentHost) presenceComponent).appContainer.phoneControllerProvider.get();
                    ((PresenceFragment) this).schedulers = (SchedulerProvider) ((FragmentHost) presenceComponent).appContainer.schedulerProviderProvider.get();
                    ((PresenceFragment) this).asserts = (Asserts) ((FragmentHost) presenceComponent).appContainer.assertsProvider.get();
                    ((PresenceFragment) this).keypadVm = (KeypadVm) ((FragmentHost) presenceComponent).appContainer.keypadVmProvider.get();
                    break;
                }
                case 7: {
                    injected = true;
                    // The chat branch does the most work: it builds a ChatAdapter and a
                    // MetadataRetriever itself instead of receiving them ready-made.
                    ChatComponent chatComponent = (ChatComponent) get();
                    // Kept in a local so the many assignments below need not repeat the cast.
                    ChatFragment f = (ChatFragment) this;
                    f.logger = (Logger) ((FragmentHost) chatComponent).appContainer.loggerProvider.get();
                    IPictureService pictureService = (IPictureService) ((FragmentHost) chatComponent).appContainer.pictureServiceProvider.get();
                    // The host's fragment reference serves as the adapter's ItemSelectionCheck.
                    // checkNotNull stops here, with the message fragment, when it is absent.
                    Fragment idk = ((FragmentHost) chatComponent).fragment;
                    NullChecks.checkNotNull(idk, "fragment");

                    // This cast requires the host's fragment to implement ItemSelectionCheck.
                    ItemSelectionCheck m = (ItemSelectionCheck) idk;
                    Logger logger = (Logger) ((FragmentHost) chatComponent).appContainer.loggerProvider.get();
                    Asserts asserts = (Asserts) ((FragmentHost) chatComponent).appContainer.assertsProvider.get();
                    FeatureRegistry featureRegistry = (FeatureRegistry) ((FragmentHost) chatComponent).appContainer.featureRegistryProvider.get();
                    // The adapter's logger and asserts come from separate provider calls made just
                    // above, not from f.logger or f.asserts.
                    f.adapter = new ChatAdapter(pictureService, m, logger, asserts, featureRegistry);
                    f.notificationManager = (NotificationCoordinator) ((FragmentHost) chatComponent).appContainer.notificationCoordinatorAltProvider.get();

                    // fileHelper and clipboardService come from the navigator's providerOne and
                    // providerEight, not from appContainer.
                    f.fileHelper = (PermissionHelper) ((FragmentHost) chatComponent).navigator.providerOne.get();
                    f.pictureService = (IPictureService) ((FragmentHost) chatComponent).appContainer.pictureServiceProvider.get();
                    f.desktopService = (CallStatusViewModel) ((FragmentHost) chatComponent).appContainer.callStatusViewModelProvider.get();
                    f.schedulers = (SchedulerProvider) ((FragmentHost) chatComponent).appContainer.schedulerProviderProvider.get();
                    f.softKeyboardHelper = (SoftKeyboardHelper) ((FragmentHost) chatComponent).appContainer.softKeyboardHelperProvider.get();
                    f.clipboardService = (ClipboardCopier) ((FragmentHost) chatComponent).navigator.providerEight.get();
                    // selectionCleaner comes from the host's lazyFirst holder, the same source
                    // that recordings and voicemails use.
                    f.selectionCleaner = (SelectionTrackerCleaner) ((FragmentHost) chatComponent).lazyFirst.get();
                    // The application object from appContainer is passed to i.g before it goes
                    // into MetadataRetriever.
                    Hilt_App initialized = ((FragmentHost) chatComponent).appContainer.app.app;
                    android.support.v4.media.session.i.g(initialized);
                    SchedulerProvider schedulerProvider = (SchedulerProvider) ((FragmentHost) chatComponent).appContainer.schedulerProviderProvider.get();
                    Logger logger2 = (Logger) ((FragmentHost) chatComponent).appContainer.loggerProvider.get();
                    // MetadataRetriever is built from that application object plus a scheduler
                    // provider and a logger, each fetched for this call.
                    f.dataStore = new MetadataRetriever(initialized, schedulerProvider, logger2);
                    f.profileRegistry = (ProfileRegistry) ((FragmentHost) chatComponent).appContainer.profileRegistryProvider.get();
                    f.asserts = (Asserts) ((FragmentHost) chatComponent).appContainer.assertsProvider.get();


                    break;
                }
                case 8: {
                    injected = true;
                    // Chat participants need only a logger and a new ContactMappers built with the
                    // argument 13.
                    ChatParticipantsComponent chatParticipantsComponent = (ChatParticipantsComponent) get();
                    ChatParticipantsFragment chf = (ChatParticipantsFragment) this;
                    chf.logger = (Logger) ((FragmentHost) chatParticipantsComponent).appContainer.loggerProvider.get();
                    chf.binding = new ContactMappers(13);
                    break;
                }
                case 9: {
                    injected = true;
                    // Recordings takes its presenter from lazyFourth and its selection cleaner
                    // from lazyFirst; its other fields come from appContainer.
                    RecordingsComponent recordingsComponent = (RecordingsComponent) get();
                    ((RecordingsFragment) this).logger = (Logger) ((FragmentHost) recordingsComponent).appContainer.loggerProvider.get();
                    ((RecordingsFragment) this).presenter = (RecordingsPresenter) ((FragmentHost) recordingsComponent).lazyFourth.get();
                    ((RecordingsFragment) this).profileRegistry = (ProfileRegistry) ((FragmentHost) recordingsComponent).appContainer.profileRegistryProvider.get();
                    ((RecordingsFragment) this).schedulers = (SchedulerProvider) ((FragmentHost) recordingsComponent).appContainer.schedulerProviderProvider.get();
                    ((RecordingsFragment) this).selectionCleaner = (SelectionTrackerCleaner) ((FragmentHost) recordingsComponent).lazyFirst.get();
                    break;
                }
                case 10: {
                    injected = true;
                    // Storage sets only its logger.
                    StorageComponent storageComponent = (StorageComponent) get();
                    StorageFragment st = (StorageFragment) this;
                    st.logger = (Logger) ((FragmentHost) storageComponent).appContainer.loggerProvider.get();
                    break;
                }
                case 11: {
                    injected = true;
                    // The schedule's router is filled from navigator.providerEight, the source
                    // that chat and contact badge use for clipboardService.
                    ScheduleComponent scheduleComponent = (ScheduleComponent) get();
                    ((ScheduleFragment) this).logger = (Logger) ((FragmentHost) scheduleComponent).appContainer.loggerProvider.get();
                    ((ScheduleFragment) this).router = (ClipboardCopier) ((FragmentHost) scheduleComponent).navigator.providerEight.get();
                    ((ScheduleFragment) this).schedulers = (SchedulerProvider) ((FragmentHost) scheduleComponent).appContainer.schedulerProviderProvider.get();
                    break;
                }
                case 12: {
                    injected = true;
                    // The schedule list sets only its logger.
                    ScheduleListComponent scheduleListComponent = (ScheduleListComponent) get();
                    ((ScheduleListFragment) this).logger = (Logger) ((FragmentHost) scheduleListComponent).appContainer.loggerProvider.get();
                    break;
                }
                case 13: {
                    injected = true;
                    // Contact badge takes its presenter from lazyThird and its clipboard from
                    // navigator.providerEight; its other fields come from appContainer.
                    ContactBadgeComponent contactBadgeComponent = (ContactBadgeComponent) get();
                    ((ContactBadgeFragment) this).logger = (Logger) ((FragmentHost) contactBadgeComponent).appContainer.loggerProvider.get();
                    ((ContactBadgeFragment) this).presenter = (ContactBadgeDependencies) ((FragmentHost) contactBadgeComponent).lazyThird.get();
                    ChatRepository chatRepository = (ChatRepository) ((FragmentHost) contactBadgeComponent).appContainer.chatRepositoryProvider.get();
                    ((ContactBadgeFragment) this).pictureService = (IPictureService) ((FragmentHost) contactBadgeComponent).appContainer.pictureServiceProvider.get();
                    ((ContactBadgeFragment) this).clipboardService = (ClipboardCopier) ((FragmentHost) contactBadgeComponent).navigator.providerEight.get();
                    ((ContactBadgeFragment) this).keypadVm = (KeypadVm) ((FragmentHost) contactBadgeComponent).appContainer.keypadVmProvider.get();
                    break;
                }
                // Reached for 14 and for every value outside 0 to 13, so a fragment created with
                // any unlisted type must be a VoicemailsFragment.
                default: {
                    injected = true;
                    VoicemailComponent voicemailComponent = (VoicemailComponent) get();
                    VoicemailsFragment vm = (VoicemailsFragment) this;
                    // Voicemails shares its field set with recordings except for the presenter:
                    // logger, registry, schedulers, asserts and the lazyFirst selection cleaner.
                    vm.logger = (Logger) ((FragmentHost) voicemailComponent).appContainer.loggerProvider.get();
                    vm.profileRegistry = (ProfileRegistry) ((FragmentHost) voicemailComponent).appContainer.profileRegistryProvider.get();
                    vm.schedulers = (SchedulerProvider) ((FragmentHost) voicemailComponent).appContainer.schedulerProviderProvider.get();
                    vm.asserts = (Asserts) ((FragmentHost) voicemailComponent).appContainer.assertsProvider.get();
                    vm.selectionCleaner = (SelectionTrackerCleaner) ((FragmentHost) voicemailComponent).lazyFirst.get();
                }
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        int a = componentType;
        // Both branches do the same thing, so the type has no effect here.
        switch (a){
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
                // cloneInContext leaves the framework's inflater unchanged and returns a new one
                // bound to the wrapper.
                return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
            }
            default: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
            }
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int a = componentType;
        switch (a){
            case 4: {
                return ServiceLocator.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 5: {
                return ServiceLocator.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 6: {
                return ServiceLocator.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 7: {
                return ServiceLocator.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 8: {
                return ServiceLocator.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 9: {
                return ServiceLocator.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 10: {
                return ServiceLocator.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 11: {
                return ServiceLocator.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 12: {
                return ServiceLocator.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 13: {
                return ServiceLocator.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 0: {
                return ServiceLocator.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 1: {
                return ServiceLocator.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 2: {
                return ServiceLocator.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 3: {
                return ServiceLocator.wrapFactory(this, super.getDefaultViewModelProviderFactory());
            }
        }

        // Reached only by values outside 0 to 13, and gives the same result as the cases above.
        return ServiceLocator.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext(){
        int lel = componentType;
        switch (lel){
            case 0: {
                // Example: before the first attach, super.getContext() is null and the flag is
                // still false, so the result is null and no wrapper is built.
                if (super.getContext() == null && !fallbackToParentContext) {
                    return null;
                }
                // The ensure methods read super.getContext(), not this method, so they cannot
                // recurse back here.
                ensureContextWrapperForWizard();
                // Once built, the same wrapper object is returned on every call.
                return contextWrapper;
            }
            case 1: {
                if (super.getContext() == null && !fallbackToParentContext) {
                    return null;
                }
                ensureContextWrapperForDialer();
                return contextWrapper;
            }
            case 2: {
                if (super.getContext() == null && !fallbackToParentContext) {
                    return null;
                }
                ensureContextWrapperForProfileStatus();
                return contextWrapper;
            }
            case 3: {
                if (super.getContext() == null && !fallbackToParentContext) {
                    return null;
                }
                ensureContextWrapperForCallHistory();
                return contextWrapper;
            }
            case 4: {
                if (super.getContext() == null && !fallbackToParentContext) {
                    return null;
                }
                ensureContextWrapperForChatList();
                return contextWrapper;
            }
            case 5: {
                if (super.getContext() == null && !fallbackToParentContext) {
                    return null;
                }
                ensureContextWrapperForChooseProvider();
                return contextWrapper;
            }
            case 6: {
                if (super.getContext() == null && !fallbackToParentContext) {
                    return null;
                }
                ensureContextWrapperForPresence();
                return contextWrapper;
            }
            case 7: {
                if (super.getContext() == null && !fallbackToParentContext) {
                    return null;
                }
                ensureContextWrapperForChat();
                return contextWrapper;
            }
            case 8: {
                if (super.getContext() == null && !fallbackToParentContext) {
                    return null;
                }
                ensureContextWrapperForChatParticipants();
                return contextWrapper;
            }
            case 9: {
                if (super.getContext() == null && !fallbackToParentContext) {
                    return null;
                }
                ensureContextWrapperForRecordings();
                return contextWrapper;
            }
            case 10: {
                if (super.getContext() == null && !fallbackToParentContext) {
                    return null;
                }
                ensureContextWrapperForStorage();
                return contextWrapper;
            }
            case 11: {
                if (super.getContext() == null && !fallbackToParentContext) {
                    return null;
                }
                ensureContextWrapperForSchedule();
                return contextWrapper;
            }
            case 12: {
                if (super.getContext() == null && !fallbackToParentContext) {
                    return null;
                }
                ensureContextWrapperForScheduleList();
                return contextWrapper;
            }
            case 13: {
                if (super.getContext() == null && !fallbackToParentContext) {
                    return null;
                }
                ensureContextWrapperForContactBadge();
                return contextWrapper;
            }
            // Type 14 and unknown values use the voicemails ensure method, which builds the same
            // wrapper as all the others.
            default: {
                if (super.getContext() == null && !fallbackToParentContext) {
                    return null;
                }
                ensureContextWrapperForVoicemails();
                return contextWrapper;
            }
        }
    }

    @Override
    public final Object get(){
        int a= componentType;
        switch (a){
            case 3:
                return retrieveComponentForCallHistory();
            case 4:
                return retrieveComponentForChatList();
            case 5:
                return retrieveComponentForChooseProvider();
            case 6:
                return retrieveComponentForPresence();
            case 7:
                return retrieveComponentForChat();
            case 8:
                return retrieveComponentForChatParticipants();
            case 9:
                return retrieveComponentForRecordings();
            case 10:
                return retrieveComponentForStorage();
            case 11:
                return retrieveComponentForSchedule();
            case 12:
                return retrieveComponentForScheduleList();
            case 13:
                return retrieveComponentForContactBadge();
        }

        // Reached only by values outside 3 to 13, since the first switch returns for all of those.
        switch (a){
            // Same double-checked creation as the helpers, written inline for the wizard.
            case 0: {
                if(componentManager == null){
                    synchronized(componentLock){
                        if(componentManager == null){
                            componentManager = new ComponentManager(this);
                        }
                    }
                }

                return componentManager.get();
            }
            case 1: {
                if(componentManager == null){
                    synchronized(componentLock){
                        if(componentManager == null){
                            componentManager = new ComponentManager(this);
                        }
                    }
                }

                return componentManager.get();
            }
            // Every value outside 0, 1 and 3 to 13 lands here, including 2 and 14.
            default: {
                if(componentManager == null){
                    synchronized(componentLock){
                        if(componentManager == null){
                            componentManager = new ComponentManager(this);
                        }
                    }
                }

                return componentManager.get();
            }
        }

    }

    /**
     * Builds contextWrapper once from the framework context and stores in fallbackToParentContext
     * the result of i.t for that same context; later calls leave both alone. All fifteen ensure
     * methods have this same body, so which one a branch calls does not change the outcome.
     */
    public void ensureContextWrapperForCallHistory() {
        if(contextWrapper == null){
            // super.getContext() is used because this class's own getContext() calls back into
            // these methods and would recurse while the wrapper is still null.
            Context baseContext = super.getContext();
            contextWrapper = new FragmentContextWrapper(baseContext, this);
            // The flag is computed only alongside the first wrapper, so a later change in the
            // framework context does not update it.
            fallbackToParentContext = android.support.v4.media.session.i.t(super.getContext());
        }
    }

    /**
     * Same body as ensureContextWrapperForCallHistory; used for type 4.
     */
    public void ensureContextWrapperForChatList() {
        if(contextWrapper == null){
            Context baseContext = super.getContext();
            contextWrapper = new FragmentContextWrapper(baseContext, this);
            fallbackToParentContext = android.support.v4.media.session.i.t(super.getContext());
        }
    }

    /**
     * Same body; used for type 5.
     */
    public void ensureContextWrapperForChooseProvider() {
        if(contextWrapper == null){
            Context baseContext = super.getContext();
            contextWrapper = new FragmentContextWrapper(baseContext, this);
            fallbackToParentContext = android.support.v4.media.session.i.t(super.getContext());
        }
    }

    /**
     * Same body; used for type 7.
     */
    public void ensureContextWrapperForChat() {
        if(contextWrapper == null){
            Context baseContext = super.getContext();
            contextWrapper = new FragmentContextWrapper(baseContext, this);
            fallbackToParentContext = android.support.v4.media.session.i.t(super.getContext());
        }
    }

    /**
     * Same body; used for type 8.
     */
    public void ensureContextWrapperForChatParticipants() {
        if(contextWrapper == null){
            Context baseContext = super.getContext();
            contextWrapper = new FragmentContextWrapper(baseContext, this);
            fallbackToParentContext = android.support.v4.media.session.i.t(super.getContext());
        }
    }

    /**
     * Same body; used for type 11.
     */
    public void ensureContextWrapperForSchedule() {
        if(contextWrapper == null){
            Context baseContext = super.getContext();
            contextWrapper = new FragmentContextWrapper(baseContext, this);
            fallbackToParentContext = android.support.v4.media.session.i.t(super.getContext());
        }
    }

    /**
     * Same body; used for type 12.
     */
    public void ensureContextWrapperForScheduleList() {
        if(contextWrapper == null){
            Context baseContext = super.getContext();
            contextWrapper = new FragmentContextWrapper(baseContext, this);
            fallbackToParentContext = android.support.v4.media.session.i.t(super.getContext());
        }
    }

    /**
     * Same body; used for type 13.
     */
    public void ensureContextWrapperForContactBadge() {
        if(contextWrapper == null){
            Context baseContext = super.getContext();
            contextWrapper = new FragmentContextWrapper(baseContext, this);
            fallbackToParentContext = android.support.v4.media.session.i.t(super.getContext());
        }
    }

    /**
     * Same body; used for type 1.
     */
    public void ensureContextWrapperForDialer() {
        if(contextWrapper == null){
            Context baseContext = super.getContext();
            contextWrapper = new FragmentContextWrapper(baseContext, this);
            fallbackToParentContext = android.support.v4.media.session.i.t(super.getContext());
        }
    }

    /**
     * Same body; used for type 2.
     */
    public void ensureContextWrapperForProfileStatus() {
        if(contextWrapper == null){
            Context baseContext = super.getContext();
            contextWrapper = new FragmentContextWrapper(baseContext, this);
            fallbackToParentContext = android.support.v4.media.session.i.t(super.getContext());
        }
    }

    /**
     * Same body; used for type 6.
     */
    public void ensureContextWrapperForPresence() {
        if(contextWrapper == null){
            Context baseContext = super.getContext();
            contextWrapper = new FragmentContextWrapper(baseContext, this);
            fallbackToParentContext = android.support.v4.media.session.i.t(super.getContext());
        }
    }

    /**
     * Same body; used for type 9.
     */
    public void ensureContextWrapperForRecordings() {
        if(contextWrapper == null){
            Context baseContext = super.getContext();
            contextWrapper = new FragmentContextWrapper(baseContext, this);
            fallbackToParentContext = android.support.v4.media.session.i.t(super.getContext());
        }
    }

    /**
     * Same body; used for type 10.
     */
    public void ensureContextWrapperForStorage() {
        if(contextWrapper == null){
            Context baseContext = super.getContext();
            contextWrapper = new FragmentContextWrapper(baseContext, this);
            fallbackToParentContext = android.support.v4.media.session.i.t(super.getContext());
        }
    }

    /**
     * Same body; used for 14 and every value outside 0 to 13.
     */
    public void ensureContextWrapperForVoicemails() {
        if(contextWrapper == null){
            Context baseContext = super.getContext();
            contextWrapper = new FragmentContextWrapper(baseContext, this);
            fallbackToParentContext = android.support.v4.media.session.i.t(super.getContext());
        }
    }

    /**
     * Same body; used for type 0.
     */
    public void ensureContextWrapperForWizard() {
        if(contextWrapper == null){
            Context baseContext = super.getContext();
            contextWrapper = new FragmentContextWrapper(baseContext, this);
            fallbackToParentContext = android.support.v4.media.session.i.t(super.getContext());
        }
    }
}
