/*
 * Builds one value on each get() call, choosing the recipe by kind and casting target to the
 * object that recipe needs. Most branches assemble Rx chains: completables that first check a
 * setting or stored version, observables of scroll, click, settings or audio-route changes that
 * start with a current value, a download Maybe for a worker, and a contact save. Some side
 * effects, such as replacing a listener, hiding a view or showing a validation message, happen
 * during get() itself. Kinds 10 to 12 just return target. Logging branches gate on AppLog.level,
 * then on the logger's own level, and fall back to android.util.Log when no logger is set.
 */
package app.core2;

import android.telecom.CallEndpoint;
import android.util.Log;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.a1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkerParameters;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.ChatFragment;
import com.telvafen.sipphone.contacts.AddContactFragment;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.Contact;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.DownloadWorker;
import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import app.audio.AudioPlayerAttacher;
import app.connection.TcConnection;
import app.connection.AudioRouteState;
import app.connection.EndpointCombiner;
import io.reactivex.rxjava3.functions.Action;
import app.binding.AddContactBinding;
import app.binding.ChatInputBinding;
import app.callbacks.DeferredValue;
import dispatch.DispatchRunnable;
import app.chat.ChatStateConsumer;
import app.collections.ArrayUtils;
import app.collections.CollectionUtils;
import app.common.MigrationService;
import app.common.SystemCheckMapper;
import app.conference.DialRequest;
import app.conference.MuteRequest;
import app.contacts.CommunicationType;
import app.contacts.ContactSource;
import app.contacts.ContactsPresenter;
import app.contacts.ContactsService;
import app.contacts.ExtensionCacheConsumer;
import phonebook.PhonebookType;
import app.work.CrashReporter;
import app.dispatch2.BehaviorFlow;
import app.dispatch2.CompletableConstants;
import app.dispatch2.DeferredCompletable;
import app.dispatch2.SingleChain;
import app.dispatch5.InstanceIdFunction;
import app.dispatch5.SettingsStore;
import app.dispatch5.SettingsValueMapper;
import app.handlers.ChannelSpecHandler;
import dagger.Lazy;
import app.lang.NullChecks;
import app.listeners.ChatListener;
import app.listeners.ItemClickListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.notification.ChannelInfoFunction;
import app.notification.NotificationChannels;
import app.notification.VibrationChannelModifier;
import observables.CombinedObservable;
import id.CompletableWrapper;
import app.rxobservable.EventStream;
import streams.ItemObservable;
import observables.MappedObservable;
import app.rx.ObservableMapper;
import app.observable.ObservableWrapper;
import app.operations.ContactOperation;
import io.reactivex.rxjava3.core.Completable;
import app.recording.RecordController2;
import app.recording.RecorderErrorConsumer;
import app.recording.RecorderStateFunctions;
import app.recordings.DeferredTask;
import app.rx.AppSchedulers;
import io.reactivex.rxjava3.functions.Action;
import x7.e_2;
import locator.ServiceLocator;
import rx.internal.operators.SingleDelayOperator;
import rx.internal.operators.SingleDoOnSuccess;
import rx.internal.operators.SingleFlatMapCompletable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.rx.Subject;
import kotlin.text.StringsKt;
import app.text2.Regex;
import app.ui.FileDownloadFunction;
import app.imaging.UiUtils;
import app.util2.DispatchAction;
import app.calls.NumberValidator;
import app.connection.AudioDevice;
import app.work.WorkTaskHelper;

public final class DispatchingSupplier implements DeferredValue {
    /**
     * Selects the branch in get(); values 0 to 14 have their own case and any other value falls to
     * the contacts branch.
     */
    public final int kind;
    /**
     * Cast on each get() to the type the chosen branch expects; a mismatch throws
     * ClassCastException there.
     */
    public final Object target;

    public DispatchingSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        Object current = target;
        switch (kind) {
            case 0:
                {
                    int requestCode = DesktopFragmented.REQUEST_CODE_NONE;
                    DesktopFragmented fragment = (DesktopFragmented) current;
                    NullChecks.checkParameter(fragment, "this$0");
                    Completable result;
                    // With verbose debug state already on, nothing is scheduled; otherwise
                    // "settings.verbose_logging" (default false) is read and handed to
                    // FragmentConsumer(fragment, 9) inside a deferred completable.
                    if (!fragment.getDebugState().verbose) {
                        BehaviorFlow settingsFlow = fragment.getSettingsService().observeBoolean("settings.verbose_logging", false);
                        ObservableWrapper wrapper = new ObservableWrapper(settingsFlow);
                        FragmentConsumer handler = new FragmentConsumer(fragment, 9);
                        SingleFlatMapCompletable flow = new SingleFlatMapCompletable(wrapper, handler, 3);
                        result = new DeferredCompletable(5, flow);
                    } else {
                        result = CompletableConstants.COMPLETED;
                    }
                    return result;
                }
            case 1:
                {
                    LicenseService licenseService = (LicenseService) current;
                    // getInt returns 0 when the key is absent, so a first run differs from the
                    // constant and takes the upgrade path.
                    int lastKnownVersion = licenseService.prefs.getInt("lastKnownVersion", 0);
                    Completable result;
                    // Example: a stored 0 logs "last known version = 0, current version = 2003027"
                    // and runs DeferredTask(0, storage, 1); a stored value equal to the constant
                    // returns COMPLETED.
                    if (2003027 != lastKnownVersion) {
                        Logger logger = AppLog.logger;
                        LogLevel info = LogLevel.Info;
                        if (AppLog.level.compareTo(info) <= 0) {
                            Logger logger2 = AppLog.logger;
                            String logTag = LicenseService.logTag;
                            if (logger2 != null) {
                                if (logger2.level.compareTo(info) <= 0) {
                                    String message = ValueUtils.concatIntStringString(lastKnownVersion, "last known version = ", ", current version = 2003027");
                                    logger2.compositeSink.log(info, logTag, message);
                                }
                            } else {
                                Log.println(4, logTag, "last known version = " + lastKnownVersion + ", current version = 2003027");
                            }
                        }
                        MigrationService storage = licenseService.storage;
                        DeferredTask task = new DeferredTask(lastKnownVersion, storage, 1);
                        // doOnComplete runs DispatchRunnable(4, licenseService) only after the
                        // task succeeds; doOnError logs without swallowing the error.
                        Completable chain = new DeferredCompletable(1, task).doOnComplete(new DispatchRunnable(4, licenseService)).doOnError(DispatchConsumer.CHECK_UPGRADE_ERROR_LOG);
                        result = new DeferredCompletable(7, chain);
                    } else {
                        result = CompletableConstants.COMPLETED;
                    }
                    return result;
                }
            case 2:
                {
                    NotificationChannels channels = (NotificationChannels) current;
                    NullChecks.checkParameter(channels, "this$0");
                    Completable result;
                    // Reconfiguration happens only when the channel from createCallsChannel() does
                    // not vibrate, and that call runs on every get(), before subscription.
                    if (!channels.createCallsChannel().shouldVibrate()) {
                        ChannelInfoFunction function = new ChannelInfoFunction(channels, 1);
                        VibrationChannelModifier modifier = VibrationChannelModifier.INSTANCE;
                        // The stored "calls_channel_id" int is wrapped and handed to
                        // ChannelSpecHandler together with the vibration modifier and
                        // ChannelInfoFunction(channels, 1).
                        ObservableWrapper wrapper = new ObservableWrapper(channels.settingsService.observeInt(0, "calls_channel_id"));
                        ChannelSpecHandler spec = new ChannelSpecHandler(channels, modifier, function);
                        SingleDoOnSuccess doOn = new SingleDoOnSuccess(wrapper, spec, 0);
                        result = new DeferredCompletable(5, doOn);
                    } else {
                        result = CompletableConstants.COMPLETED;
                    }
                    return result;
                }
            case 3:
                {
                    AutoCompleteTextView view = (AutoCompleteTextView) current;
                    // An existing listener only triggers a warning (priority 5, WARN, in the
                    // fallback); it is still replaced below, since the view holds one item-click
                    // listener.
                    if (view.getOnItemClickListener() != null) {
                        Logger logger = AppLog.logger;
                        String tag = ItemClickListener.TAG;
                        LogLevel warning = LogLevel.Warning;
                        if (AppLog.level.compareTo(warning) <= 0) {
                            Logger logger2 = AppLog.logger;
                            if (logger2 != null) {
                                if (logger2.level.compareTo(warning) <= 0) {
                                    logger2.compositeSink.log(warning, tag,
                                            "re-assigning of ItemSelectedListener might be an error - you cannot have two listeners in the same time");
                                }
                            } else {
                                Log.println(5, tag,
                                        "re-assigning of ItemSelectedListener might be an error - you cannot have two listeners in the same time");
                            }
                        }
                    }
                    // The new listener is installed during get(), not on subscription, and its
                    // event stream is returned with DispatchRunnable(10, view) run when a
                    // subscriber disposes.
                    ItemClickListener listener = new ItemClickListener();
                    view.setOnItemClickListener(listener);
                    DispatchRunnable runnable = new DispatchRunnable(10, view);
                    EventStream stream = listener.events;
                    stream.getClass();
                    return stream.doOnDispose(runnable);
                }
            case 4:
                {
                    RecyclerView view = (RecyclerView) current;
                    ChatListener chatListener = new ChatListener();
                    // Scroll listeners are added rather than replaced, so each get() registers one
                    // more ChatListener; the action built from the view and that listener runs on
                    // dispose.
                    view.addOnScrollListener(chatListener);
                    DispatchAction runnable = new DispatchAction(view, 12, chatListener);
                    Subject subject = chatListener.events;
                    subject.getClass();
                    Observable combined = subject.doOnDispose(runnable);
                    // concat emits the offset read now, at get() time, before any scroll events,
                    // so a subscriber starts with a value. Example: a list scrolled 120 px first
                    // emits 120.
                    Observable observable = io.reactivex.rxjava3.core.Observable.concat(io.reactivex.rxjava3.core.Observable.just(view.computeVerticalScrollOffset()), combined);
                    e_2 scheduler = AppSchedulers.MAIN_SCHEDULER;
                    // The same MappedObservable wrapping with MAIN_SCHEDULER and EQUALITY ends
                    // kinds 4, 7 and 13.
                    return new MappedObservable(observable, scheduler, AppSchedulers.EQUALITY, 0);
                }
            case 5:
                {
                    ChatFragment fragment = (ChatFragment) current;
                    // After this check the audio player is detached and the document layout set to
                    // View.GONE (8) right away in get(), before anything subscribes.
                    NullChecks.checkParameter(fragment, "this$0");
                    ((AudioPlayerAttacher) fragment.audioPlayer.getValue()).detach();
                    databinding.FragmentChatBinding binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    ((ConstraintLayout) binding.ltDocument.root).setVisibility(8);
                    // The item the chat's audio player holds now, if any.
                    Observable observable = ((app.audio.AudioPlayerControllerImpl) fragment.getRecordViewModel().getAudioPlayer()).currentPlayer;
                    // getClass() throws NullPointerException if the player observable is null; the
                    // observable is then wrapped and flat-mapped with ChatStateConsumer.
                    observable.getClass();
                    ObservableWrapper wrapper = new ObservableWrapper(observable);
                    ChatStateConsumer consumer = ChatStateConsumer.INSTANCE;
                    SingleFlatMapCompletable flow = new SingleFlatMapCompletable(wrapper, consumer, 3);
                    return new DeferredCompletable(5, flow);
                }
            case 6:
                {
                    RecordController2 controller = (RecordController2) current;
                    NullChecks.checkParameter(controller, "this$0");
                    RecorderStateFunctions functions = RecorderStateFunctions.STATE_MAPPER;
                    // Recording state is mapped by STATE_MAPPER, wrapped, deferred, and passed to
                    // SingleChain with RecorderErrorConsumer(controller, 5), DEFAULT_ERROR_MODE
                    // and NO_OP_ACTION twice.
                    Observable itemObservable = controller.recordingState.map(functions);
                    ObservableWrapper wrapper = new ObservableWrapper(itemObservable);
                    DeferredCompletable deferred = new DeferredCompletable(5, wrapper);
                    RecorderErrorConsumer errorConsumer = new RecorderErrorConsumer(controller, 5);
                    Action mode1 = AppSchedulers.DEFAULT_ERROR_MODE;
                    Action mode2 = AppSchedulers.NO_OP_ACTION;
                    return new SingleChain(deferred, errorConsumer, mode1, mode2, mode2);
                }
            case 7:
                {
                    SettingsStore store = (SettingsStore) current;
                    NullChecks.checkParameter(store, "this$0");
                    SettingsValueMapper mapper = new SettingsValueMapper(5);
                    // Only changes accepted by SettingsValueMapper(5) pass, each mapped by
                    // InstanceIdFunction; startWithItem first emits the value read now for
                    // "settings.use_telecom_api", as Optional.empty when read returns null.
                    Observable observable = store.changes.filter(mapper).map(new InstanceIdFunction(store, 0))
                            .startWithItem(Optional.ofNullable(store.read("settings.use_telecom_api")));
                    e_2 scheduler = AppSchedulers.MAIN_SCHEDULER;
                    return new MappedObservable(observable, scheduler, AppSchedulers.EQUALITY, 0);
                }
            case 8:
                {
                    String tag = DownloadWorker.TAG;
                    DownloadWorker worker = (DownloadWorker) current;
                    NullChecks.checkParameter(worker, "this$0");
                    // The Asserts instance and the logger come from lazy providers resolved here
                    // on each get().
                    Asserts asserts = (Asserts) ((Lazy) worker.assertsProvider).get();
                    asserts.threadChecker.getClass();
                    if (!CrashReporter.isMainThread()) {
                        asserts.fail(new AssertionError("not the `main` thread"), DownloadWorker.TAG,
                                "Initialization must happen on the main thread");
                    }
                    Logger logger = (Logger) ((Lazy) worker.loggerProvider).get();
                    androidx.work.Data params = worker.getInputData();
                    // Inputs are checked in order: a missing "MyPhoneFileLink" yields an error
                    // Maybe before "LocalPath" is read, so with both missing the error names the
                    // url.
                    String url = params.getString("MyPhoneFileLink");
                    io.reactivex.rxjava3.core.Maybe result;
                    if (url == null) {
                        RuntimeException error = new RuntimeException("failed to setup work - url is not set");
                        result = io.reactivex.rxjava3.core.Maybe.error(error);
                    } else {
                        String localPath = params.getString("LocalPath");
                        if (localPath == null) {
                            RuntimeException error = new RuntimeException("failed to setup work - file path is not set");
                            result = io.reactivex.rxjava3.core.Maybe.error(error);
                        } else {
                            FileDownloadFunction downloadFunction = new FileDownloadFunction(worker, 15, url);
                            CompletableWrapper wrapper = new CompletableWrapper(4, downloadFunction);
                            // The download runs on the worker's io scheduler and is observed on
                            // the Android main thread; WorkTaskHelper then gets the url, local
                            // path and logger to produce the final Maybe.
                            io.reactivex.rxjava3.core.Single delay = wrapper.subscribeOn(worker.workScheduler.ioScheduler()).observeOn(AndroidSchedulers.mainThread());
                            WorkTaskHelper helper = new WorkTaskHelper(worker, url, localPath, logger, 15);
                            result = delay.flatMapMaybe(helper);
                        }
                    }
                    return result;
                }
            case 9:
                {
                    MigrationService service = (MigrationService) current;
                    File filesDir = service.context.getFilesDir();
                    // The three subfolder names under getFilesDir() become File objects;
                    // constructing them only builds paths and does not touch the disk.
                    Iterable iterable = (Iterable) ArrayUtils.toList(new String[]{"chat_attachments", "voice_mails",
                            "recordings"});
                    ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                    for (String s : (Iterable<String>) iterable) {
                        list.add(new File(filesDir, s));
                    }
                    // Each directory is emitted in list order and mapped by
                    // SystemCheckMapper(service, 1).
                    Observable flow = io.reactivex.rxjava3.core.Observable.fromIterable(list);
                    SystemCheckMapper mapper = new SystemCheckMapper(service, 1);
                    return new ObservableMapper(flow, mapper);
                }
            case 10:
                // Kinds 10 to 12 return target unchanged; the cast only checks its type.
                return (DialRequest) current;
            case 11:
                return (Integer) current;
            case 12:
                return (MuteRequest) current;
            case 13:
                {
                    a1_2 holder = (a1_2) current;
                    NullChecks.checkParameter(holder, "this$0");
                    EndpointCombiner combiner = EndpointCombiner.INSTANCE;
                    // combineLatest emits only after both subjects have a value, so startWithItem
                    // gives new subscribers the route known now straight away.
                    Observable observable = Observable.combineLatest((BehaviorSubject) holder.d, (BehaviorSubject) holder.e, combiner);
                    CallEndpoint callEndpoint = ((TcConnection) holder.b).getCurrentCallEndpoint();
                    AudioDevice route;
                    AudioRouteState routeState;
                    // Example: with no current call endpoint, or one toAudioDevice maps to null,
                    // the first item is AudioRouteState.EMPTY; otherwise it holds that device as
                    // the route and as a one-element list.
                    if (callEndpoint != null && (route = CrashReporter.toAudioDevice(callEndpoint)) != null) {
                        routeState = new AudioRouteState(route, ServiceLocator.listOf(route));
                    } else {
                        routeState = AudioRouteState.EMPTY;
                    }
                    Observable observable1 = observable.startWithItem(routeState);
                    e_2 scheduler = AppSchedulers.MAIN_SCHEDULER;
                    return new MappedObservable(observable1, scheduler, AppSchedulers.EQUALITY, 0);
                }
            case 14:
                {
                    AddContactFragment fragment = (AddContactFragment) current;
                    NullChecks.checkParameter(fragment, "this$0");
                    Contact contact = new Contact(fragment.contactId,
                            ContactSource.Tcx);
                    AddContactBinding binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    // Each text field is trimmed and set only if non-empty, so a field of spaces
                    // leaves that contact value unset.
                    String firstName = StringsKt.trim((CharSequence) binding.firstNameInput.getText().toString()).toString();
                    if (firstName.length() > 0) {
                        contact.setFirstName(firstName);
                    }
                    AddContactBinding binding1 = fragment.binding;
                    NullChecks.checkNotNull(binding1);
                    String lastName = StringsKt.trim((CharSequence) binding1.lastNameInput.getText().toString()).toString();
                    if (lastName.length() > 0) {
                        contact.setLastName(lastName);
                    }
                    AddContactBinding binding2 = fragment.binding;
                    NullChecks.checkNotNull(binding2);
                    String company = StringsKt.trim((CharSequence) binding2.companyInput.getText().toString()).toString();
                    if (company.length() > 0) {
                        contact.setCompany(company);
                    }
                    AddContactBinding binding3 = fragment.binding;
                    NullChecks.checkNotNull(binding3);
                    String department = StringsKt.trim((CharSequence) binding3.departmentInput.getText().toString()).toString();
                    if (department.length() > 0) {
                        contact.setDepartment(department);
                    }
                    AddContactBinding binding4 = fragment.binding;
                    NullChecks.checkNotNull(binding4);
                    String title = StringsKt.trim((CharSequence) binding4.titleInput.getText().toString()).toString();
                    if (title.length() > 0) {
                        contact.setTitle(title);
                    }
                    AddContactBinding binding5 = fragment.binding;
                    NullChecks.checkNotNull(binding5);
                    // Ten communication inputs are offered to addCommunication, each with its own
                    // CommunicationType.
                    AddContactFragment.addCommunication(contact, binding5.mobileInput, CommunicationType.MOBILE);
                    AddContactBinding binding6 = fragment.binding;
                    NullChecks.checkNotNull(binding6);
                    AddContactFragment.addCommunication(contact, binding6.mobile2Input, CommunicationType.MOBILE2);
                    AddContactBinding binding7 = fragment.binding;
                    NullChecks.checkNotNull(binding7);
                    AddContactFragment.addCommunication(contact, binding7.homeInput, CommunicationType.HOME);
                    AddContactBinding binding8 = fragment.binding;
                    NullChecks.checkNotNull(binding8);
                    AddContactFragment.addCommunication(contact, binding8.home2Input, CommunicationType.HOME2);
                    AddContactBinding binding9 = fragment.binding;
                    NullChecks.checkNotNull(binding9);
                    AddContactFragment.addCommunication(contact, binding9.businessInput, CommunicationType.BUSINESS);
                    AddContactBinding binding10 = fragment.binding;
                    NullChecks.checkNotNull(binding10);
                    AddContactFragment.addCommunication(contact, binding10.business2Input, CommunicationType.BUSINESS2);
                    AddContactBinding binding11 = fragment.binding;
                    NullChecks.checkNotNull(binding11);
                    AddContactFragment.addCommunication(contact, binding11.emailInput, CommunicationType.EMAIL);
                    AddContactBinding binding12 = fragment.binding;
                    NullChecks.checkNotNull(binding12);
                    AddContactFragment.addCommunication(contact, binding12.otherInput, CommunicationType.OTHER);
                    AddContactBinding binding13 = fragment.binding;
                    NullChecks.checkNotNull(binding13);
                    AddContactFragment.addCommunication(contact, binding13.businessFaxInput, CommunicationType.BUSINESS_FAX);
                    AddContactBinding binding14 = fragment.binding;
                    NullChecks.checkNotNull(binding14);
                    AddContactFragment.addCommunication(contact, binding14.homeFaxInput, CommunicationType.HOME_FAX);
                    PhonebookType phonebook = fragment.phonebookType;
                    List list;
                    // A phonebookType fixed on the fragment overrides the checkboxes; otherwise
                    // each checked box adds its type in the order personal, company, CRM, then the
                    // last box.
                    if (phonebook != null) {
                        list = ServiceLocator.listOf(phonebook);
                    } else {
                        ArrayList list1 = new ArrayList();
                        list = list1;
                        AddContactBinding binding15 = fragment.binding;
                        NullChecks.checkNotNull(binding15);
                        if (AddContactFragment.isChecked(binding15.personalCheck)) {
                            list1.add(PhonebookType.Personal);
                        }
                        AddContactBinding binding16 = fragment.binding;
                        NullChecks.checkNotNull(binding16);
                        if (AddContactFragment.isChecked(binding16.companyCheck)) {
                            list1.add(PhonebookType.Company);
                        }
                        AddContactBinding binding17 = fragment.binding;
                        NullChecks.checkNotNull(binding17);
                        if (AddContactFragment.isChecked(binding17.crmCheck)) {
                            list1.add(PhonebookType.Crm);
                        }
                        AddContactBinding binding18 = fragment.binding;
                        NullChecks.checkNotNull(binding18);
                        if (AddContactFragment.isChecked(binding18.m365Check)) {
                            list1.add(PhonebookType.M365);
                        }
                    }
                    // An empty phonebook list shows must_specify_phonebook and returns COMPLETED
                    // without saving.
                    boolean empty = list.isEmpty();
                    Completable result = CompletableConstants.COMPLETED;
                    if (empty) {
                        UiUtils.showMessage(fragment, R.string.must_specify_phonebook);
                    } else {
                        ContactsPresenter presenter = fragment.getPresenter();
                        int messageRes;
                        l1: {
                            // Checks run in order and the first failure wins: CRM needs both
                            // names; otherwise one of first name, last name or company is
                            // required; then one phone entry; then every mobile entry must be
                            // valid.
                            if ((contact.getFirstName().length() == 0 || contact.getLastName().length() == 0)
                                    && list.contains(PhonebookType.Crm)) {
                                messageRes = R.string.must_specify_first_and_last_name;
                            } else if (contact.getFirstName().length() == 0 && contact.getLastName().length() == 0
                                    && contact.getCompany().length() == 0) {
                                messageRes = R.string.firstname_lastname_company_empty;
                            } else {
                                Iterable<CommunicationInfo> communication = contact.getCommunication();
                                l2: {
                                    // An empty collection skips this block and falls to
                                    // must_specify_phone_number; the do-while scans for a phone
                                    // type and breaks to l2, the same message, when none is found.
                                    if (!(communication instanceof Collection)
                                            || !((Collection) communication).isEmpty()) {
                                        // at least one phone entry is required
                                        Iterator<CommunicationInfo> iterator = communication.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break l2;
                                            }
                                        } while (!iterator.next().getType().isPhone());
                                        Iterable<CommunicationInfo> communication1 = contact.getCommunication();
                                        if (!(communication1 instanceof Collection)
                                                || !((Collection) communication1).isEmpty()) {
                                            for (CommunicationInfo info : communication1) {
                                                // A mobile value passes only if it matches
                                                // phoneNumberPattern and holds at least four digits.
                                                // Example: "12-3" has 3 digits and gives
                                                // mobile_not_valid even when the pattern matches.
                                                if (info.getType().isMobile()) {
                                                    String value = info.getValue();
                                                    presenter.phoneNumberChecker.getClass();
                                                    NullChecks.checkParameter(value, "number");
                                                    if (((Regex) NumberValidator.phoneNumberPattern.getValue()).matches(value)) {
                                                        int digits = 0;
                                                        // Only Character.isDigit characters count, so
                                                        // separators such as '-', ' ' or '+' add nothing.
                                                        for (int i = 0; i < value.length(); i++) {
                                                            if (Character.isDigit(value.charAt(i))) {
                                                                digits++;
                                                            }
                                                        }
                                                        if (digits >= 4) {
                                                            continue;
                                                        }
                                                    }
                                                    messageRes = R.string.mobile_not_valid;
                                                    break l1;
                                                }
                                            }
                                        }
                                        // 0 means every check passed and no message is shown.
                                        messageRes = 0;
                                        break l1;
                                    }
                                }
                                messageRes = R.string.must_specify_phone_number;
                            }
                        }
                        // A failing form shows its message during get() and still returns
                        // COMPLETED; only a valid form gets the deferred save.
                        if (messageRes != 0) {
                            UiUtils.showMessage(fragment, messageRes);
                        } else {
                            Observable stream = fragment.getPresenter().primaryUriSubject;
                            ObservableWrapper wrapper = new ObservableWrapper(stream);
                            // The save waits on the presenter's primaryUriSubject and flat-maps
                            // with ContactOperation built from the fragment, the contact and the
                            // phonebook list.
                            ContactOperation consumer = new ContactOperation(fragment, contact, list, 9);
                            SingleFlatMapCompletable flow = new SingleFlatMapCompletable(wrapper, consumer, 3);
                            result = new DeferredCompletable(5, flow);
                        }
                    }
                    return result;
                }
            default:
                {
                    ContactsService service = (ContactsService) current;
                    NullChecks.checkParameter(service, "this$0");
                    io.reactivex.rxjava3.core.Single single;
                    // Contacts already held in pendingContacts are returned as that same Optional
                    // with no request; otherwise the server is queried with fixed search
                    // parameters, the reply mapped twice and passed to
                    // ExtensionCacheConsumer(service, 1).
                    if (service.pendingContacts.isPresent()) {
                        single = io.reactivex.rxjava3.core.Single.just(service.pendingContacts);
                    } else {
                        io.reactivex.rxjava3.core.Single wrapper = service.requestServerContacts(new app.contacts.ContactSearchParams(false, 2, 3, kotlin.collections.EmptySet.INSTANCE, true, false, true, ""), 1, 0).map(app.contacts.ContactMappers.SYSTEM_PARAMS).map(app.contacts.ContactMappers.CONTACT_WRAPPER);
                        ExtensionCacheConsumer consumer = new ExtensionCacheConsumer(service, 1);
                        single = new SingleFlatMapCompletable(wrapper, consumer, 0);
                    }
                    return single;
                }
        }
    }
}
