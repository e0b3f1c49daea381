/*
 * Acts as the fragment-scoped dependency container: one object implements all the injector and
 * entry-point interfaces listed, so callers can use it through any of them. It keeps the app
 * component, the activity component and the fragment, and builds four providers from
 * DependencyProvider indexes 0 to 3, each wrapped in DoubleCheck so the first get() result is
 * cached for the life of this host. EditFwProfilePresenter is built fresh per call from app-level
 * providers, while view-model factories come from the activity component.
 */
package app.core2;

import androidx.fragment.app.Fragment;

import com.telvafen.sipphone.dialer.DialerFragmentInjector;
import com.telvafen.sipphone.dialer.DialpadFragmentInjector;
import com.telvafen.sipphone.dialer.TransferFragmentInjector;

import app.about.AboutFragmentInjector;
import app.audio.AudioFragmentInjector;
import app.blf.BlfFragmentInjector;
import app.calling.CallFragmentInjector;
import app.calling.CallInfoFragmentInjector;
import app.calling.CallListFragmentInjector;
import app.chat.ChatCreateFragmentInjector;
import app.chat.ChatForwardFragmentInjector;
import app.chat.ChatFragmentInjector;
import app.chat.ChatFunctions;
import app.chat.ChatInfoFragmentInjector;
import app.chat.ChatListFragmentInjector;
import app.chat.ChatMediaFragmentInjector;
import app.chat.ChatMembersFragmentInjector;
import app.chat.ChatSearchFragmentInjector;
import app.common.StorageFragmentInjector;
import app.conference.ConferenceFragmentInjector;
import app.conference.ConferenceInfoFragmentInjector;
import app.conference.ConferenceListFragmentInjector;
import app.contacts.ContactDetailsFragmentInjector;
import app.contacts.ContactsFragmentInjector;
import app.debug.DebugFragmentInjector;
import app.dispatch5.AdvancedPreferencesFragmentInjector;
import app.dispatch5.PreferencesFragmentInjector;
import app.forwarding.EditFwProfileFragmentInjector;
import app.forwarding.EditFwProfilePresenter;
import app.forwarding.ForwardingFragmentInjector;
import app.forwarding.FwProfileContext;
import app.forwarding2.ForwardProfileRepo;
import app.history.HistoryFragmentInjector;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import javax.inject.Provider;
import app.logs.LogsFragmentInjector;
import app.meetings.MeetingFragmentInjector;
import app.meetings.MeetingListFragmentInjector;
import app.parking.ParkingFragmentInjector;
import app.presence.PresenceFragmentInjector;
import app.provisioning.ProvisioningFragmentInjector;
import app.queues.QueueFragmentInjector;
import app.recents.RecentDetailsFragmentInjector;
import app.recents.RecentsFragmentInjector;
import app.recordings.RecordingsFragmentInjector;
import app.settings.AccountFragmentInjector;
import app.settings.SettingsFragmentInjector;
import app.status.StatusFragmentInjector;
import app.status.StatusListFragmentInjector;
import app.video.VideoCallFragmentInjector;
import app.video.VideoFragmentInjector;
import app.video.VideoSettingsFragmentInjector;
import app.voicemail.VoicemailFragmentInjector;
import app.wizard.WizardFragmentInjector;

public final class FragmentHost implements AudioFragmentInjector,
        CoreFragmentInjector,
        MainFragmentInjector,
        HistoryFragmentInjector,
        CallFragmentInjector,
        CallInfoFragmentInjector,
        CallListFragmentInjector,
        ChatFragmentInjector,
        ChatListFragmentInjector,
        ChatInfoFragmentInjector,
        ChatMembersFragmentInjector,
        ChatSearchFragmentInjector,
        ChatMediaFragmentInjector,
        ChatForwardFragmentInjector,
        ChatCreateFragmentInjector,
        MeetingFragmentInjector,
        MeetingListFragmentInjector,
        ConferenceFragmentInjector,
        ConferenceListFragmentInjector,
        ConferenceInfoFragmentInjector,
        ContactsFragmentInjector,
        ContactDetailsFragmentInjector,
        VoicemailFragmentInjector,
        PresenceFragmentInjector,
        QueueFragmentInjector,
        ParkingFragmentInjector,
        DialerFragmentInjector,
        DialpadFragmentInjector,
        TransferFragmentInjector,
        SettingsFragmentInjector,
        AccountFragmentInjector,
        ForwardingFragmentInjector,
        EditFwProfileFragmentInjector,
        StatusFragmentInjector,
        StatusListFragmentInjector,
        BlfFragmentInjector,
        RecentsFragmentInjector,
        RecentDetailsFragmentInjector,
        RecordingsFragmentInjector,
        PreferencesFragmentInjector,
        AdvancedPreferencesFragmentInjector,
        AboutFragmentInjector,
        StorageFragmentInjector,
        WizardFragmentInjector,
        ProvisioningFragmentInjector,
        VideoFragmentInjector,
        VideoCallFragmentInjector,
        VideoSettingsFragmentInjector,
        LogsFragmentInjector,
        core.RootFragmentInjector,
        app.fragments.ClickHandler,
        app.fragments.LicenseDialogInjector,
        dialogs.ClickHandler,
        app.callhistory.CallHistoryComponent,
        app.chat.ChatComponent,
        app.chat.ChatParticipantsComponent,
        app.chatlist.ChatListComponent,
        app.chatlist.ChooseProviderComponent,
        app.conference.ScheduleComponent,
        app.conference.ScheduleListComponent,
        app.forwarding.profiles.ForwardingProfilesComponent,
        app.recordings.RecordingsComponent,
        app.storage.ui.StorageComponent,
        app.voicemail.VoicemailComponent,
        blf2.PresenceComponent,
        contactbadge.ContactBadgeComponent,
        com.telvafen.sipphone.dialer.DialerEvent,
        com.telvafen.sipphone.dialer.DialerCommand,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.FragmentEntryPoint,
        DebugFragmentInjector,
        contactsui.HoldData, chat.SetupGroupChatFragmentInjector, chat.ShareFragmentInjector, chat.TransferChatFragmentInjector,
        chats.ChatSelectorInjector, app.dispatch4.FragmentComponent, profiles.ProfilesInjector,
        com.telvafen.sipphone.dialer.StartConferenceFragmentInjector, common.VideoFragmentInjector, prefs.SettingsInjector,
        prefs.AdvancedSettingsInjector, fragments.WizardPermissionsInjector, devtools.DevComponentHolder,
        phonebook.AddContactFragmentInjector, chatui.AddChatParticipantsInjector, conferencing.ScheduleAddParticipantsInjector {
    // App-level component whose providers back newDatabaseManager and the four
    // DependencyProviders.
    public final AppComponent appContainer;
    // Activity component that supplies getHiltInternalFactoryFactory.
    public final ActivityComponent navigator;
    // Cached provider built with DependencyProvider index 1; lazySecond uses index 0, lazyThird 2
    // and lazyFourth 3.
    public final Provider lazyFirst;
    public final Provider lazySecond;
    public final Provider lazyThird;
    public final Provider lazyFourth;
    // The fragment this host was created for.
    public final Fragment fragment;
    public final AppComponent appComponent;
    public final Provider selectionTrackerCleanerProvider;
    // The names the fragments' readers use for the app and activity components above.
    public final AppComponent singletonComponent;
    public final ActivityComponent activityComponent;

    public FragmentHost(AppComponent appContainer, ActivityRetainedComponent callQuery, ActivityComponent navigator, ChatFunctions chatFunctionsOne, ChatFunctions chatFunctionsTwo, Fragment fragment) {
        this.appContainer = appContainer;
        this.navigator = navigator;
        this.fragment = fragment;
        // Each DependencyProvider gets the app component, this host, its index and 1; DoubleCheck
        // calls it at most once and returns the cached instance afterwards.
        this.lazyFirst = DoubleCheck.provider(new DependencyProvider(appContainer, this, 1, 1));
        this.lazySecond = DoubleCheck.provider(new DependencyProvider(appContainer, this, 0, 1));
        this.lazyThird = DoubleCheck.provider(new DependencyProvider(appContainer, this, 2, 1));
        this.lazyFourth = DoubleCheck.provider(new DependencyProvider(appContainer, this, 3, 1));
        // appComponent, singletonComponent and appContainer refer to the same object, as do
        // activityComponent and navigator.
        this.appComponent = this.singletonComponent = appContainer;
        this.activityComponent = navigator;
        // Same DoubleCheck instance as lazyFirst, so both yield one shared cached object rather
        // than two.
        this.selectionTrackerCleanerProvider = this.lazyFirst;
    }

    // Delegates to newDatabaseManager, so it returns a new presenter on every call.
    public final EditFwProfilePresenter editFwProfilePresenter() {
        return newDatabaseManager();
    }

    // Each call builds a new EditFwProfilePresenter from the app component's FwProfileContext and
    // ForwardProfileRepo providers; whether those two are shared depends on how those providers
    // cache.
    public final EditFwProfilePresenter newDatabaseManager() {
        return new EditFwProfilePresenter((FwProfileContext) this.appContainer.fwProfileContextProvider.get(), (ForwardProfileRepo) this.appContainer.forwardProfileRepoProvider.get());
    }

    @Override
    public final ComponentBuilders.ForView viewWithFragmentComponentBuilder() {
        return new ComponentBuilders.ForView(appContainer);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return navigator.getHiltInternalFactoryFactory();
    }
}
