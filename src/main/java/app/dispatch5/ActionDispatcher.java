/*
 * Routes many unrelated callbacks through one object: the mode chosen by each constructor selects
 * a branch, and primary and secondary hold that branch's collaborators, cast on use to whatever
 * type the branch expects. Most branches live in apply, which turns an incoming value into the
 * next reactive step for calls, conference schedules, contacts, voicemail, parking, authentication
 * or push state. The remaining methods each serve one job: createExtractor with its
 * remembered-missing flag, the dialog helpers promptYesNo and toRequest, the load callbacks d and
 * e, the subtitle parser h, getOrCreateHelper, postUpdate and toString. A mode that does not match
 * the field types it was built with fails only when its branch runs, as a ClassCastException.
 */
package app.dispatch5;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import com.google.android.exoplayer2.ParserException;

import com.telvafen.myphone.connection.HttpException;
import com.telvafen.myphone.proto.ActionType;
import com.telvafen.myphone.proto.ContactAddedByEnum;
import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.myphone.proto.RequestGetFile;
import com.telvafen.myphone.proto.RequestUpsertScheduledConference;
import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.myphone.proto.VoiceMail;
import com.telvafen.myphone.proto.WebMeetingState;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.viewholders.MessageSpanFunction;
import com.telvafen.sipphone.conference.DeleteScheduleRequest;
import com.telvafen.sipphone.conference.ScheduleIdentity;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.Contact;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.dialer.PrefKeyPredicate;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.storage.StoredEntity;
import com.telvafen.util.LocalizedException;
import com.telvafen.vce.Call;

import app.audio.AudioPlayerControllerImpl;
import app.audio.ExoAudioPlayer;
import app.call.ActionConsumer;
import app.call.CallContainer;
import app.call.CallData;
import app.call.PhoneCore;
import app.call.Pickuper;
import app.callhistory.BooleanCombiner;
import app.calls.CallStateSource;
import app.calls.DispatchRunnable;
import app.calls.MonitorRequestMapper;
import app.calls.NumberSanitizer;
import app.calls3.VceEngine;
import app.calls3.VceLine;
import app.capture.TaggedDelegate;
import app.common.AlertDialogShower;
import app.common.DialogOptions;
import app.conference.ConferenceType;
import app.conference.NoneResult;
import app.conference.ScheduleFormState;
import app.conference.ScheduleFunction;
import app.conference.ScheduleInfo;
import app.conference.ScheduleListPresenter;
import app.conference.ScheduleParticipantMapper;
import app.conference.SchedulePresenter;
import app.conference.ScheduleRepository;
import app.conference.ScheduleViewModel;
import app.connection.AudioRouteController;
import app.contacts.ActionTypeSwitchMap;
import app.contacts.AndroidContactsProvider;
import app.contacts.CommunicationType;
import app.contacts.ContactKeyFormatter;
import app.contacts.ContactListHelper;
import app.contacts.ContactMapper;
import app.contacts.ContactMappers;
import app.contacts.ContactSearchParams;
import app.contacts.ContactType2;
import app.contacts.ContactsService;
import app.contacts.DeleteContactAction;
import app.contacts.LookupService;
import app.contacts.SelectedParticipant;
import app.core2.DispatchingSupplier;
import app.core2.LogLevel;
import app.core2.ProfileSourceHolder;
import app.core2.Profile;
import app.core2.SwitchingProvider;
import app.core2.ValueUtils;
import app.core3.TaggedFunction;
import app.dispatch4.MultiModeHolder;
import app.imaging.BitmapLoader;
import app.license.DesktopViewModel;
import app.license.RegistrationErrorHandler;
import app.logging.LogWriter;
import app.photo.OptionalBitmapMapper;
import app.photo.ProfilePictureService;
import app.profiles.DispatchFunction;
import app.push.ConferenceDropRequestBuilder;
import app.push.ConferenceMapper;
import app.push.ConferenceScheduler;
import app.push.ConferenceService;
import app.push.LocalConnectionFinder;
import app.push.ParkingService;
import app.push.PushRegistry;
import app.push.RawParkingData;
import app.request.ClientHolder;
import app.request.TaskSupplier;
import app.scheduler.DispatchTask;
import app.photo.BitmapRequestRaceParams;
import app.session.AuthDataFetcher;
import app.session.AuthDataManager;
import app.session.AuthErrorHandler;
import app.session.MyPhoneConnection;
import app.storage.ui.StorageRepository;
import app.storage.ui.StorageType;
import app.work.DialerRxWrapper;
import app.util.CommonUtils;
import app.util.ConferenceHashing;
import app.voicemail.VoicemailService;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import id.l0_2;
import id.y0_2;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Constructor;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

import w1.p0_2;

/**
 * Shared implementation of several small callbacks; {@link #mode} selects the behaviour.
 */
public final class ActionDispatcher implements io.reactivex.rxjava3.functions.Function,
        com.bumptech.glide.load.data.d_2, r3.i {

    /**
     * Fixed at construction; apply and toString switch on it, and each value implies the runtime
     * types primary and secondary must have, so a mismatch surfaces as a ClassCastException only
     * when that branch executes.
     */
    public final int mode;

    /**
     * First collaborator of the selected branch; final, so a branch can rely on it not changing
     * after construction. In mode 4 it is the Context, in mode 29 the buffer h works on, and in
     * mode 12 the object whose c() yields the extractor constructor.
     */
    public final Object primary;

    /**
     * Second collaborator; not final because getOrCreateHelper replaces a null value with a lazily
     * built list. In mode 12 it is the AtomicBoolean that createExtractor also uses as its lock
     * object.
     */
    public Object secondary;

    /** Mode 4: the context dialogs are shown in (the same as primary). */
    public Object target;

    /**
     * General constructor for the apply branches: primary and secondary are stored as given with
     * no checks, so the caller must pass exactly the types the chosen mode casts them to.
     */
    public ActionDispatcher(Object primary,
            int mode, Object secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Takes the secondary value first; the flag only distinguishes this overload.
    public ActionDispatcher(Object secondary, Object primary, boolean swapped, int mode) {
        this.mode = mode;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Mode 22: apply reads registrationState from the registry and maps it through the stored
     * function. The cast to kotlin.jvm.internal.Lambda means only a Kotlin lambda instance is
     * accepted; any other Function1 implementation fails here with ClassCastException.
     */
    public ActionDispatcher(PushRegistry pushRegistry,
            kotlin.jvm.functions.Function1 function1) {
        this.mode = 22;
        this.primary = pushRegistry;
        this.secondary = (kotlin.jvm.internal.Lambda) function1;
    }

    /**
     * Mode 4 from a Fragment: requireContext throws IllegalStateException if the fragment is not
     * attached, so this must run while it is attached. The Regex in secondary matches bare opening
     * or closing tags such as "<b>" or "</b>", but not tags with attributes like "<a href=x>".
     */
    public ActionDispatcher(Fragment fragment) {
        this.mode = 4;
        le.h_2.e(fragment, "fragment");
        this.secondary = new app.text2.Regex("</?[a-zA-Z]+>");
        Context requireContext = fragment.requireContext();
        le.h_2.d(requireContext, "requireContext(...)");
        this.primary = requireContext;
        this.target = this.primary;
    }

    /**
     * Mode 4 from a Context directly; same tag Regex as the Fragment constructor, with primary and
     * target both set to the given context.
     */
    public ActionDispatcher(Context context) {
        this.mode = 4;
        le.h_2.e(context, "context");
        this.secondary = new app.text2.Regex("</?[a-zA-Z]+>");
        this.primary = context;
        this.target = this.primary;
    }

    /**
     * Mode 29: creates the two objects h works with, a z1.m_2 in primary and a z3.a_2 in
     * secondary. h reuses them on every call, so two concurrent h calls on one instance would
     * share the same objects.
     */
    public ActionDispatcher() {
        this.mode = 29;
        this.primary = new z1.m_2();
        this.secondary = new z3.a_2();
    }

    /**
     * Mode 13: keeps the logger in primary and a fresh, empty HashMap in secondary, so each
     * instance gets its own map.
     */
    public ActionDispatcher(Logger logger) {
        this.mode = 13;
        le.h_2.e(logger, "log");
        this.primary = logger;
        this.secondary = new HashMap<>();
    }

    /**
     * Mode 18: stores the Matcher in primary and leaves secondary null, which getOrCreateHelper
     * fills on first use.
     */
    public ActionDispatcher(Matcher matcher,
            CharSequence charSequence) {
        this.mode = 18;
        this.primary = matcher;
    }

    /**
     * Mode 12: pairs the constructor source with a flag that starts false; createExtractor sets it
     * once the class cannot be found and from then on stops asking primary.
     */
    public ActionDispatcher(g2.e_2 constructorSupplier) {
        this.mode = 12;
        this.primary = constructorSupplier;
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Builds a dialog request from resource ids, where bits of defaultsMask replace arguments with
     * defaults: bit 1 forces icon 0, bit 4 uses R.string.yes and bit 8 R.string.no for the
     * buttons. Example: mask 13 (1|4|8) ignores iconRes, positiveRes and negativeRes entirely,
     * while mask 16, as passed by toRequest, keeps all three. The drawable argument is passed
     * through unchanged in every case.
     */
    public static gd.b_2 promptYesNo(ActionDispatcher actionDispatcher,
            int iconRes, int drawable, int positiveRes, int negativeRes, int defaultsMask) {
        int icon = (defaultsMask & 1) != 0 ? 0 : iconRes;
        int positiveText = (defaultsMask & 4) != 0 ? R.string.yes : positiveRes;
        int negativeText = (defaultsMask & 8) != 0 ? R.string.no : negativeRes;
        // getClass() throws NullPointerException here if actionDispatcher is null, before any
        // dialog object is built.
        actionDispatcher.getClass();
        AlertDialogShower alertDialogShower = new AlertDialogShower(actionDispatcher,
                drawable,
                true,
                positiveText,
                negativeText,
                icon);
        return new gd.b_2(1, alertDialogShower);
    }

    /**
     * Creates an extractor reflectively from the Constructor returned by primary's c(), passing
     * args to it. The lookup runs under the lock on the AtomicBoolean in secondary, so the flag
     * check and its update are atomic; the constructor itself is invoked outside the lock. Once
     * the class has been found missing, this and every later call return null without calling c()
     * again. While the flag is false, c() is called anew on each call.
     */
    public u2.n_2 createExtractor(Object... args) {
        Constructor constructor;
        AtomicBoolean lock = (AtomicBoolean) this.secondary;
        synchronized (lock) {
            if (!((AtomicBoolean) this.secondary).get()) {
                try {
                    constructor = ((g2.e_2) this.primary).c();
                } catch (ClassNotFoundException unused) {
                    // The extension is not on the classpath; remember that and stop trying.
                    ((AtomicBoolean) this.secondary).set(true);
                    constructor = null;
                } catch (Exception e) {
                    // Failures other than a missing class are not remembered, so the next call
                    // attempts the lookup again.
                    throw new RuntimeException("Error instantiating extension", e);
                }
            } else {
                constructor = null;
            }
        }
        // Covers both a class found missing just now and one remembered from an earlier call.
        if (constructor == null) {
            return null;
        }
        // Instantiation failures of any kind, including exceptions thrown by the extractor's own
        // constructor, are rethrown as IllegalStateException.
        try {
            return (u2.n_2) constructor.newInstance(args);
        } catch (Exception e3) {
            throw new IllegalStateException("Unexpected error creating extractor", e3);
        }
    }

    /**
     * Dispatches on mode. Each case casts obj and the fields to its own expected types and returns
     * either a plain value or a reactive source for the caller to subscribe. The locals accepted
     * and match are shared by all cases but used only by cases 15 and 16. Modes without a case of
     * their own fall through to default, which expects a Map in obj and a List of VoiceMail in
     * primary.
     */
    @Override
    public Object apply(Object obj) {
        boolean accepted = true;
        Object match = null;
        switch (this.mode) {
            // Reads a string preference whose key is secondary; obj is only checked, never used as
            // the key. A missing key yields an empty Optional because null is passed as the
            // default.
            case 0: {
                le.h_2.e((String) obj, "it");
                String str = (String) this.secondary;
                return Optional.ofNullable(((SettingsStore) this.primary).prefs.getString(str, null));
            }
            // Prepares playback of the Uri in secondary. When obj is true, the current player is
            // closed at once during apply, before the returned object is built, and the close is
            // logged at debug level. Either way the returned ed.f_2 wraps a DispatchRunnable for
            // the same ExoAudioPlayer and uri.
            case 1: {
                boolean booleanValue = (Boolean) obj;
                AudioPlayerControllerImpl audioPlayerControllerImpl = (AudioPlayerControllerImpl) this.primary;
                if (booleanValue) {
                    Logger logger = audioPlayerControllerImpl.logger;
                    String str2 = AudioPlayerControllerImpl.TAG;
                    LogLevel logLevel = LogLevel.Debug;
                    if (logger.level.compareTo(logLevel) <= 0) {
                        logger.writer.write(logLevel, str2, "closing the player before opening a new uri");
                    }
                    audioPlayerControllerImpl.playerHolder.close();
                }
                ExoAudioPlayer playerHolder = audioPlayerControllerImpl.playerHolder;
                Uri uri = (Uri) this.secondary;
                le.h_2.e(uri, "uri");
                DispatchRunnable dispatchRunnable = new DispatchRunnable(playerHolder, 22, uri);
                return new ed.f_2(3, dispatchRunnable);
            }
            // Decides the outcome reported after a storage clean-up of the entity in primary. For
            // types other than Chats and Total the incoming flag is returned unchanged. For Chats
            // or Total it clears the profile through exoCacheProvider; completion becomes TRUE and
            // any error becomes FALSE instead of failing the Single, and that result is then
            // combined with the incoming flag by BooleanCombiner mode 3.
            case 2: {
                Boolean flag = (Boolean) obj;
                boolean booleanValue = flag;
                StoredEntity storedEntity2 = (StoredEntity) this.primary;
                io.reactivex.rxjava3.core.Single result;
                if (storedEntity2.getType() != StorageType.Chats && storedEntity2.getType() != StorageType.Total) {
                    result = io.reactivex.rxjava3.core.Single.just(flag);
                } else {
                    String profileGuid = storedEntity2.getProfileGuid();
                    result = ((StorageRepository) this.secondary).exoCacheProvider.clearProfile(profileGuid)
                            .toSingleDefault(Boolean.TRUE).onErrorReturnItem(Boolean.FALSE).map(new BooleanCombiner(3, booleanValue));
                }
                return result;
            }
            // Builds and registers a CallContainer for the CallData in secondary on the given
            // connection. A call with replaces gets a Pickuper and a ringing timer. Other calls
            // dial at once if the engine is ready and has an active line, or else start the
            // initializing timer and wait. The container is added to callContainers on every path,
            // including when makeCall returns null.
            case 6: {
                AudioRouteController connection = (AudioRouteController) obj;
                le.h_2.e(connection, "connection");
                PhoneCore phoneCore = (PhoneCore) this.primary;
                phoneCore.getClass();
                LogLevel logLevel6 = LogLevel.Verbose;
                Logger logger6 = phoneCore.logger;
                int compareTo = logger6.level.compareTo(logLevel6);
                String tag = PhoneCore.TAG;
                CallData callData = (CallData) this.secondary;
                LogWriter writer = logger6.writer;
                if (compareTo <= 0) {
                    writer.write(logLevel6, tag, "createContainer id=" + callData.uuid);
                }
                CallContainer callContainer = phoneCore.callContainerFactory.create(callData, connection, phoneCore);
                boolean hasReplaces = callContainer.callData.hasReplaces();
                VceEngine vceEngine = phoneCore.vceEngine;
                // hasReplaces is read here and again after registration; both reads come from the
                // same callData, so setRinging runs only on the pickup path.
                if (hasReplaces) {
                    ProfileSourceHolder pickuperFactory = phoneCore.pickuperFactory;
                    pickuperFactory.getClass();
                    SwitchingProvider source;
                    // The Handler and Logger are fetched from the providers of the component
                    // behind pickuperFactory.source, each time a Pickuper is built.
                    Pickuper pickuper = new Pickuper(vceEngine, callContainer,
                            (Handler) (source = pickuperFactory.source).component.handlerProvider.get(),
                            (Logger) source.component.loggerProvider.get());
                    LogLevel logLevelInfo = LogLevel.Info;
                    Logger logger2 = callContainer.log;
                    if (logger2.level.compareTo(logLevelInfo) <= 0) {
                        String message = ValueUtils.concatStrings("setPickupCall, id=", callContainer.callData.uuid);
                        logger2.writer.write(logLevelInfo, CallContainer.TAG, message);
                    }
                    // The Pickuper is stored on the container before the ringing timer starts for
                    // its uuid.
                    callContainer.pickuper = pickuper;
                    String uuid = callContainer.callData.uuid;
                    phoneCore.ringingTimer.start(uuid);
                } else {
                    VceLine activeLine = vceEngine.getActiveLine();
                    boolean ready = vceEngine.ready;
                    // Both conditions are required: a ready engine without an active line also
                    // takes the waiting path, and the warning logs both values.
                    if (ready && activeLine != null) {
                        Call call = activeLine.makeCall(callContainer.callData.number);
                        if (call != null) {
                            callContainer.setCall(call);
                        }
                    } else {
                        LogLevel warning = LogLevel.Warning;
                        if (logger6.level.compareTo(warning) <= 0) {
                            writer.write(warning, tag,
                                    "vceEngine is not ready [readyToUse=" + ready + ", hasLine="
                                    + (activeLine != null) + "], wait until connected, id=" + callContainer.callData.uuid);
                        }
                        // The initializing timer is keyed by the same uuid that the warning line
                        // logs.
                        String uuid = callContainer.callData.uuid;
                        phoneCore.initializingTimer.start(uuid);
                    }
                }
                // Registered after the dial or timer step on every path, and before setRinging.
                phoneCore.callContainers.add(callContainer);
                if (callContainer.callData.hasReplaces()) {
                    callContainer.tcConnection.setRinging();
                }
                return callContainer;
            }
            // Deletes a schedule if obj holds a conference, otherwise throws. The request depends
            // on the ConferenceType ordinal: ordinal 0 sends a RequestUpsertScheduledConference
            // carrying the schedule id, the PIN and the deleted mark; ordinals 1 and 2 send a
            // WebMeetingState with action Deleted and only the id; any other ordinal throws
            // NoWhenBranchMatchedException. The returned ed.b_2 combines the send with a refresh
            // that takes the first conference state and hands it to ActionConsumer mode 2 with the
            // conference.
            case 7: {
                Optional itemOptional = (Optional) obj;
                le.h_2.e(itemOptional, "confOpt");
                RequestUpsertScheduledConference conference = (RequestUpsertScheduledConference) (itemOptional.isPresent()
                        ? itemOptional.get() : null);
                ScheduleListPresenter scheduleListPresenter = (ScheduleListPresenter) this.primary;
                if (conference != null) {
                    ConferenceService conferenceService = scheduleListPresenter.service;
                    DeleteScheduleRequest deleteScheduleRequest = (DeleteScheduleRequest) this.secondary;
                    ConferenceType type = deleteScheduleRequest.getType();
                    ScheduleIdentity scheduleIdentity = deleteScheduleRequest.getScheduleIdentity();
                    conferenceService.getClass();
                    le.h_2.e(type, "type");
                    le.h_2.e(scheduleIdentity, "scheduleIdentity");
                    int ordinal = type.ordinal();
                    l8.w_2 request;
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        l8.u_2 builder = WebMeetingState.newBuilder();
                        ActionType deleted = ActionType.Deleted;
                        // builder.e() precedes every setter call in both branches; keep that
                        // pairing when adding fields to either request.
                        builder.e();
                        WebMeetingState.setAction((WebMeetingState) builder.a, deleted);
                        int scheduleId = scheduleIdentity.getScheduleId();
                        builder.e();
                        WebMeetingState.setScheduleId((WebMeetingState) builder.a, scheduleId);
                        request = builder.c();
                    } else {
                        l8.u_2 builder = RequestUpsertScheduledConference.newBuilder();
                        int scheduleId = scheduleIdentity.getScheduleId();
                        builder.e();
                        RequestUpsertScheduledConference.setScheduleId((RequestUpsertScheduledConference) builder.a, scheduleId);
                        String pin = scheduleIdentity.getPin();
                        builder.e();
                        RequestUpsertScheduledConference.setPin((RequestUpsertScheduledConference) builder.a, pin);
                        builder.e();
                        RequestUpsertScheduledConference.setDeleted((RequestUpsertScheduledConference) builder.a);
                        request = builder.c();
                    }
                    LogLevel logLevel7 = LogLevel.Debug;
                    Logger logger7 = conferenceService.logger;
                    if (logger7.level.compareTo(logLevel7) <= 0) {
                        String message = "deleting schedule: " + request;
                        logger7.writer.write(logLevel7, ConferenceService.TAG, message);
                    }
                    y0_2 sendRequest = conferenceService.myPhoneController.requestMonitor(request);
                    ed.f_2 deleteCompletable = new ed.f_2(5, sendRequest);
                    io.reactivex.rxjava3.core.Observable conferenceState = scheduleListPresenter.schedulePresenter.observeConferenceState();
                    // Element index 0 with a null default: if observeConferenceState completes
                    // without emitting, this Single fails with NoSuchElementException instead of
                    // emitting a default value.
                    ObservableElementAtSingle firstState = new ObservableElementAtSingle(conferenceState, 0L, null);
                    ActionConsumer actionConsumer = new ActionConsumer(conference, 2, scheduleListPresenter);
                    jd.d_2 flatMap = new jd.d_2(firstState, actionConsumer, 3);
                    ed.f_2 refreshCompletable = new ed.f_2(5, flatMap);
                    return new ed.b_2(deleteCompletable, 0, refreshCompletable);
                }
                // Without a conference the branch throws LocalizedException carrying the
                // R.string.error text twice: once in the device locale, and once resolved through
                // a copy of the Configuration forced to Locale.US, so the exception holds an
                // English message next to the localized one.
                Context context = scheduleListPresenter.context;
                Object[] emptyArray = new Object[0];
                le.h_2.e(context, "context");
                String localized = context.getString(R.string.error, Arrays.copyOf(emptyArray, 0));
                le.h_2.d(localized, "getString(...)");
                int defaultErrorCode = LocalizedException.DEFAULT_ERROR_CODE;
                Object[] objArr = Arrays.copyOf(emptyArray, 0);
                // Copying the Configuration leaves the context's own configuration untouched; only
                // the derived context uses Locale.US.
                Configuration configuration = new Configuration(context.getResources().getConfiguration());
                configuration.setLocale(Locale.US);
                Resources resources = context.createConfigurationContext(configuration).getResources();
                String english = ConferenceHashing.localizedString(objArr,
                        objArr.length,
                        resources,
                        R.string.error,
                        "getString(...)");
                throw new LocalizedException(localized, english, null);
            }
            // Turns the form state plus the notification HTML in obj into the next step. list
            // collects participant data passed through ScheduleParticipantMapper.participantValue,
            // isEmailInfo and infoValue. A Google Calendar schedule produces a ScheduleInfo
            // directly, with start and end in epoch milliseconds from their Calendar values. Other
            // schedules need at least one entry in list and then wait for the first conference
            // state, mapped by MultiModeHolder mode 11; with an empty list the result is
            // NoneResult.INSTANCE.
            case 8: {
                String notificationHtml = (String) obj;
                le.h_2.e(notificationHtml, "notificationHtml");
                ScheduleFormState formState = (ScheduleFormState) this.primary;
                kotlin.sequences.Sequence participants = yd.m_2.U((Iterable) formState.getParticipants());
                ScheduleParticipantMapper participantValue = ScheduleParticipantMapper.participantValue;
                List list = te.p_2.b0(te.p_2.O(te.p_2.W(te.p_2.Q(new kotlin.sequences.FlatteningSequence(participants,
                        participantValue,
                        te.t.i), ScheduleParticipantMapper.isEmailInfo), ScheduleParticipantMapper.infoValue), te.s_2.e_3));
                io.reactivex.rxjava3.core.Single result;
                if (formState.isGoogleCalendar) {
                    result = io.reactivex.rxjava3.core.Single.just(new ScheduleInfo(formState.name, list,
                            formState.startAt.getValue().calendar.getTimeInMillis(),
                            formState.endAt.getValue().calendar.getTimeInMillis(),
                            notificationHtml));
                } else if (!((Collection) list).isEmpty()) {
                    io.reactivex.rxjava3.core.Observable conferenceState = ((SchedulePresenter) this.secondary).observeConferenceState();
                    result = new ObservableElementAtSingle(conferenceState, 0L, null).map(new MultiModeHolder(formState, notificationHtml, list, 11));
                } else {
                    result = io.reactivex.rxjava3.core.Single.just(NoneResult.INSTANCE);
                }
                return result;
            }
            // Creates the schedule for the ScheduleIdentity in secondary; obj is only checked as
            // Unit and otherwise ignored.
            case 9:
                le.h_2.e((kotlin.Unit) obj, "it");
                return ((SchedulePresenter) this.primary).conferenceService.createSchedule((ScheduleIdentity) this.secondary);
            // Merges the requested e-mail addresses in secondary into the selected participants in
            // obj. An address for which te.p_2.N reports a hit among a participant contact's
            // e-mails is added to that participant as an EMAIL CommunicationInfo; every matching
            // participant gets it, not only the first. Addresses that match nobody are looked up
            // by e-mail, each lookup result is tagged with its address by PrefKeyPredicate mode
            // 22, and the combined lookups are mapped by TaggedFunction mode 9 together with the
            // updated list.
            case 10: {
                List values = (List) obj;
                le.h_2.e(values, "it");
                ArrayList selectedParticipants = yd.m_2.v0((Collection) values);
                SchedulePresenter schedulePresenter = (SchedulePresenter) this.primary;
                schedulePresenter.getClass();
                ArrayList unmatchedEmails = new ArrayList<>();
                for (String email : (Set<String>) this.secondary) {
                    ListIterator iterator = selectedParticipants.listIterator();
                    boolean matched = false;
                    while (iterator.hasNext()) {
                        SelectedParticipant participant = (SelectedParticipant) iterator.next();
                        ImmutableContact contact = participant.contact;
                        // Participants without a contact, or whose contact has no e-mail sequence,
                        // are skipped and can never match.
                        if (contact != null) {
                            kotlin.sequences.Sequence emails = contact.getEmails();
                            if (emails != null && te.p_2.N(emails, email)) {
                                Collection selectedEntries = (Collection) participant.selectedEntries;
                                // Replacing through the ListIterator keeps the participant at its
                                // position in the list.
                                iterator.set(SelectedParticipant.withEntries(participant,
                                        yd.m_2.k0(new CommunicationInfo(email, CommunicationType.EMAIL), selectedEntries)));
                                matched = true;
                            }
                        }
                    }
                    // An address is reported as unmatched only after every participant has been
                    // checked against it.
                    if (!matched) {
                        unmatchedEmails.add(email);
                    }
                }
                ArrayList lookups = new ArrayList<>(yd.o_2.L(unmatchedEmails, 10));
                for (String email : (ArrayList<String>) unmatchedEmails) {
                    lookups.add(((ContactListHelper) schedulePresenter.contactListHelper).lookupByEmail(email)
                            .map(new PrefKeyPredicate(22, email, false)));
                }
                return com.bumptech.glide.d_2.S(lookups).map(new TaggedFunction(schedulePresenter,
                        9,
                        selectedParticipants));
            }
            // Drops the participant whose id is in secondary from the conference identified by the
            // form state's PIN. The drop goes through runWithPin with a
            // ConferenceDropRequestBuilder for that id and PIN, and the resulting Completable is
            // paired with DispatchingSupplier mode 11 holding the same id.
            case 11: {
                ScheduleFormState scheduleState = (ScheduleFormState) obj;
                le.h_2.e(scheduleState, "scheduleState");
                ScheduleRepository presenter = ((ScheduleViewModel) this.primary).presenter;
                String pin = scheduleState.identity.getPin();
                Number participantId = (Integer) this.secondary;
                le.h_2.d(participantId, "$participantId");
                int intValue = participantId.intValue();
                SchedulePresenter schedulePresenter = (SchedulePresenter) presenter;
                schedulePresenter.getClass();
                le.h_2.e(pin, "pin");
                ConferenceService conferenceService = schedulePresenter.conferenceService;
                conferenceService.getClass();
                io.reactivex.rxjava3.core.Completable dropCompletable = conferenceService.runWithPin(pin, new ConferenceDropRequestBuilder(intValue, pin));
                DispatchingSupplier supplier = new DispatchingSupplier(11, participantId);
                return com.bumptech.glide.d_2.R(new ed.y_2(dropCompletable, supplier, null, 0));
            }
            // Resolves a device contact by the e-mail address in secondary, with a per-provider
            // cache keyed by address. Cache hits, including remembered misses, return without
            // touching the content resolver. Otherwise ContactsContract.Data is queried for rows
            // of e-mail MIME type whose data1 equals the address. No row caches emptyResult and
            // falls back to contactsFlow; a readable row caches and returns the contact; a row
            // that readContact cannot turn into a contact falls back to contactsFlow without
            // caching, so it is queried again next time.
            case 14: {
                ResponseSystemParameters responseSystemParameters = (ResponseSystemParameters) obj;
                le.h_2.e(responseSystemParameters, "sysParams");
                AndroidContactsProvider androidContactsProvider = (AndroidContactsProvider) this.primary;
                String email = (String) this.secondary;
                Optional cached;
                // Only the map access is synchronized; the query runs outside the lock, so two
                // lookups of the same address may both query and the later put replaces the
                // earlier one.
                synchronized (androidContactsProvider.lookupCache) {
                    cached = (Optional) androidContactsProvider.lookupCache.get(email);
                }
                io.reactivex.rxjava3.core.Single result;
                if (cached != null) {
                    result = io.reactivex.rxjava3.core.Single.just(cached);
                } else {
                    Logger log = androidContactsProvider.log;
                    LogLevel debug = LogLevel.Debug;
                    if (log.level.compareTo(debug) <= 0) {
                        log.writer.write(debug, AndroidContactsProvider.TAG, "****** resolving local contact by e-mail: " + email);
                    }
                    try {
                        Cursor cursor = androidContactsProvider.context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                                AndroidContactsProvider.PROJECTION,
                                "mimetype=? AND data1=?",
                                new String[]{"vnd.android.cursor.item/email_v2", email},
                                null);
                        // bg.l_2.f is given the cursor on both the normal and the failing path,
                        // with the throwable on the latter.
                        try {
                            if (cursor == null || !cursor.moveToFirst()) {
                                Optional emptyResult = androidContactsProvider.emptyResult;
                                synchronized (androidContactsProvider.lookupCache) {
                                    androidContactsProvider.lookupCache.put(email, emptyResult);
                                }
                                result = androidContactsProvider.contactsFlow;
                            } else {
                                // isLastFirst from the system parameters in obj is passed to
                                // readContact with the cursor row.
                                Contact contact = AndroidContactsProvider.readContact(androidContactsProvider, cursor, responseSystemParameters.isLastFirst());
                                if (contact != null) {
                                    Optional found = Optional.of(new ImmutableContact(contact));
                                    le.h_2.d(found, "of(...)");
                                    synchronized (androidContactsProvider.lookupCache) {
                                        androidContactsProvider.lookupCache.put(email, found);
                                    }
                                    result = io.reactivex.rxjava3.core.Single.just(found);
                                } else {
                                    result = androidContactsProvider.contactsFlow;
                                }
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                bg.l_2.f(cursor, th);
                                throw th2;
                            }
                        }
                        bg.l_2.f(cursor, null);
                        return result;
                    } catch (Throwable unused) {
                        Logger errorLog = androidContactsProvider.log;
                        LogLevel error = LogLevel.Error;
                        if (errorLog.level.compareTo(error) <= 0) {
                            errorLog.writer.write(error, AndroidContactsProvider.TAG, "failed to resolve contact for " + email);
                        }
                        result = androidContactsProvider.contactsFlow;
                    }
                }
                return result;
            }
            // Converts one pushed contact update into a Maybe. The action's switch-map index picks
            // the branch: index 1 filters by type and origin and then loads the contact, index 2
            // emits a DeleteContactAction with a formatted contact key, and any other index
            // returns gd.f_2.a unchanged.
            case 15: {
                com.telvafen.myphone.proto.Contact contact = (com.telvafen.myphone.proto.Contact) obj;
                le.h_2.e(contact, "contactUpdate");
                ContactsService contactsService = (ContactsService) this.primary;
                Logger logger9 = contactsService.log;
                String tag = ContactMapper.serviceName;
                LogLevel debug30 = LogLevel.Debug;
                if (logger9.level.compareTo(debug30) <= 0) {
                    String message = "received contact update - " + contact;
                    logger9.writer.write(debug30, tag, message);
                }
                ActionType action = contact.getAction();
                int actionIndex = ActionTypeSwitchMap.$SwitchMap$com$tcx$myphone$proto$ActionType[action.ordinal()];
                io.reactivex.rxjava3.core.Maybe result = gd.f_2.a;
                switch (actionIndex) {
                    case 1: {
                        // Each contact type ordinal is tested against its own filter bit: 0 uses
                        // 1, 1 uses 16, 2 uses 32, 3 uses 2 and 6 uses 8, while ordinals 4 and 5
                        // share the combined mask 983095. Any new ordinal reaches
                        // NoWhenBranchMatchedException.
                        ContactType2 contactType = ContactMapper.resolveSource(contact);
                        int ordinal3 = contactType.ordinal();
                        ContactSearchParams contactSearchParams = (ContactSearchParams) this.secondary;
                        int filter = contactSearchParams.filter;
                        boolean isFiltered;
                        switch (ordinal3) {
                            case 0:
                                isFiltered = com.bumptech.glide.c_2.j0(filter, 1);
                                break;
                            case 1:
                                isFiltered = com.bumptech.glide.c_2.j0(filter, 16);
                                break;
                            case 2:
                                isFiltered = com.bumptech.glide.c_2.j0(filter, 32);
                                break;
                            case 3:
                                isFiltered = com.bumptech.glide.c_2.j0(filter, 2);
                                break;
                            case 4:
                            case 5:
                                isFiltered = com.bumptech.glide.c_2.j0(filter, 983095);
                                break;
                            case 6:
                                isFiltered = com.bumptech.glide.c_2.j0(filter, 8);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        Logger logger10 = contactsService.log;
                        // A failed type test logs the contact's name with the filter and type and
                        // skips the origin test.
                        if (!isFiltered) {
                            if (logger10.level.compareTo(debug30) <= 0) {
                                String message = "contact `" + contact.getFirstName() + " " + contact.getLastName()
                                        + "` skipped because of the contact type filter (filter=" + filter
                                        + ", contactType=" + contactType + ")";
                                logger10.writer.write(debug30, tag, message);
                            }
                            accepted = false;
                        } else {
                            // Origin ordinals 0 to 3 use bits 65536, 131072, 262144 and 524288 of
                            // the same filter, so the type test and the origin test must both pass
                            // for the contact to be accepted.
                            ContactAddedByEnum addedBy = contact.getAddedBy();
                            switch (addedBy.ordinal()) {
                                case 0:
                                    isFiltered = com.bumptech.glide.c_2.j0(filter, 65536);
                                    break;
                                case 1:
                                    isFiltered = com.bumptech.glide.c_2.j0(filter, 131072);
                                    break;
                                case 2:
                                    isFiltered = com.bumptech.glide.c_2.j0(filter, 262144);
                                    break;
                                case 3:
                                    isFiltered = com.bumptech.glide.c_2.j0(filter, 524288);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            if (!isFiltered) {
                                if (logger10.level.compareTo(debug30) <= 0) {
                                    String message = "contact `" + contact.getFirstName() + " " + contact.getLastName()
                                            + "` skipped because of its origin (filter=" + filter
                                            + ", contactOrigin=" + addedBy + ")";
                                    logger10.writer.write(debug30, tag, message);
                                }
                                accepted = false;
                            }
                        }
                        // A skipped contact leaves result at gd.f_2.a.
                        if (!accepted) {
                            break;
                        }
                        // With resolveStatuses the details are loaded using isFamilyNameFirst;
                        // otherwise the proto is converted directly. Both paths map through
                        // ContactMappers.CONTACT_TYPE and become a Maybe.
                        result = (contactSearchParams.resolveStatuses
                                ? contactsService.loadContactDetails(contact, contactSearchParams.isFamilyNameFirst)
                                : io.reactivex.rxjava3.core.Single.just(contactsService.toImmutableContact(contact))).map(ContactMappers.CONTACT_TYPE).toMaybe();
                        break;
                    }
                    case 2: {
                        Object contactKeyFormatter = ImmutableContact.Companion;
                        int contactId = contact.getId();
                        String number = ContactMapper.getBridgeAddress(contact);
                        ContactType2 type = ContactMapper.resolveSource(contact);
                        String crmContactData = contact.getCrmContactData();
                        le.h_2.d(crmContactData, "getCrmContactData(...)");
                        contactKeyFormatter.getClass();
                        // The key combines id, bridge address, resolved type and CRM data; a
                        // change in any of these inputs changes the key the delete action carries.
                        String contactKey = ContactKeyFormatter.formatContactKey(contactId, number, type, crmContactData);
                        result = io.reactivex.rxjava3.core.Maybe.just(new DeleteContactAction(contactKey));
                        break;
                    }
                    default:
                        break;
                }
                return result;
            }
            // Finds the first contact in the response whose getAddressNumberOrData5 equals
            // secondary ignoring case. Both sides are lower-cased with Locale.ROOT so the
            // comparison does not depend on the device locale; a Turkish default locale, for
            // instance, would otherwise lower "I" to a dotless i. No match yields an empty
            // Optional; a match is mapped through MessageSpanFunction wrapping DispatchFunction
            // mode 22 over the LookupService in primary.
            case 16: {
                GenericMessage response = (GenericMessage) obj;
                le.h_2.e(response, "response");
                String needle = ((String) this.secondary).toLowerCase(Locale.ROOT);
                le.h_2.d(needle, "toLowerCase(...)");
                Iterable entries = response.getContactList().getEntriesList();
                le.h_2.d(entries, "getEntriesList(...)");
                for (Object entry : entries) {
                    String address = ((com.telvafen.myphone.proto.Contact) entry).getAddressNumberOrData5();
                    le.h_2.d(address, "getAddressNumberOrData5(...)");
                    String lowerCase = address.toLowerCase(Locale.ROOT);
                    le.h_2.d(lowerCase, "toLowerCase(...)");
                    if (lowerCase.equals(needle)) {
                        match = entry;
                        break;
                    }
                }
                Optional optional = Optional.ofNullable((com.telvafen.myphone.proto.Contact) match);
                DispatchFunction dispatchFunction = new DispatchFunction(22, (LookupService) this.primary);
                return optional.map(new MessageSpanFunction(5, dispatchFunction));
            }
            // Keeps a bitmap that is already present. Otherwise it loads one with BitmapLoader
            // mode 18 for the race params in secondary, subscribes that on the picture service's
            // schedulers and wraps the result with OptionalBitmapMapper.NON_NULL_WRAP.
            case 17: {
                Optional bitmap = (Optional) obj;
                le.h_2.e(bitmap, "bitmap");
                io.reactivex.rxjava3.core.Single result;
                if (bitmap.isPresent()) {
                    result = io.reactivex.rxjava3.core.Single.just(bitmap);
                } else {
                    ProfilePictureService pictureService = (ProfilePictureService) this.primary;
                    pictureService.getClass();
                    BitmapLoader bitmapLoader = new BitmapLoader((BitmapRequestRaceParams) this.secondary, 18, pictureService);
                    y0_2 loadSingle = new y0_2(4, bitmapLoader);
                    result = ValueUtils.subscribeOnScheduler(pictureService.schedulers, loadSingle)
                            .map(OptionalBitmapMapper.NON_NULL_WRAP);
                }
                return result;
            }
            // After the response in obj, waits for the first conferences value that
            // ScheduleFunction mode 4 maps for the form state in secondary and that passes
            // ConferenceMapper.HAS_VALUE, then continues with ConferenceScheduler mode 3. If that
            // does not finish within 10 seconds the chain fails with a TimeoutException, with the
            // timeout measured on the Android main thread scheduler.
            case 21: {
                le.h_2.e((GenericMessage) obj, "it");
                ConferenceService conferenceService = (ConferenceService) this.primary;
                io.reactivex.rxjava3.core.Observable withValue = conferenceService.conferences.map(new ScheduleFunction((ScheduleFormState) this.secondary, 4))
                        .filter(ConferenceMapper.HAS_VALUE);
                ObservableElementAtSingle firstValue = new ObservableElementAtSingle(withValue, 0L, null);
                ConferenceScheduler conferenceScheduler = new ConferenceScheduler(conferenceService, 3);
                return new jd.g_2(firstValue, conferenceScheduler, 0).timeout(10L,
                        TimeUnit.SECONDS,
                        io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            }
            // With obj false, emits a single empty Optional. With true, it follows the registry's
            // registrationState through LocalConnectionFinder, drops consecutive repeats, and
            // switchMaps each new value into TaggedDelegate mode 25, so a new value disposes the
            // inner stream started for the previous one.
            case 22: {
                Observable localConnectionObservable;
                if (!(Boolean) obj) {
                    localConnectionObservable = Observable.just(Optional.empty());
                } else {
                    PushRegistry pushRegistry = (PushRegistry) this.primary;
                    io.reactivex.rxjava3.core.Observable connections = pushRegistry.registrationState.map(new LocalConnectionFinder((kotlin.jvm.functions.Function1) (kotlin.jvm.internal.Lambda) this.secondary));
                    x7.e_2 identity = bd.f_2.a;
                    localConnectionObservable = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(connections, identity, bd.f_2.h)
                            .switchMap(new TaggedDelegate(25, pushRegistry));
                }
                return localConnectionObservable;
            }
            // Builds the display stream for a parked call. A non-empty prefix is prepended to the
            // caller id, e.g. prefix "0" and caller id "123" give "0123"; an empty prefix leaves
            // it unchanged. When CommonUtils.isDifferentNumber returns true, the display name is
            // the only value; otherwise the stream starts with "" and then follows names found by
            // number. Every value is mapped by TaggedDelegate mode 27 with the parking data.
            case 23: {
                String prefix = (String) obj;
                le.h_2.e(prefix, "prefix");
                int length = prefix.length();
                RawParkingData parkingData = (RawParkingData) this.primary;
                String number = parkingData.lcOtherPartyCallerId;
                if (length > 0) {
                    number = prefix.concat(number);
                }
                ParkingService parkingService = (ParkingService) this.secondary;
                NumberSanitizer numberSanitizer = parkingService.numberSanitizer;
                String displayName = parkingData.lcOtherPartyDisplayName;
                Observable observable;
                if (CommonUtils.isDifferentNumber(numberSanitizer, displayName, number)) {
                    observable = Observable.just(displayName);
                } else {
                    Observable names = ((ContactListHelper) parkingService.contactList).observeByNumber(number, false)
                            .map(new PrefKeyPredicate(28, number, false));
                    // The leading "" gives subscribers a value before any contact lookup emits;
                    // distinct-until-changed then suppresses values equal to the one just emitted.
                    Observable withEmpty = Observable.concat(Observable.just(""), names);
                    x7.e_2 identity = bd.f_2.a;
                    observable = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(withEmpty, identity, bd.f_2.h);
                }
                return observable.map(new TaggedDelegate(27, parkingData));
            }
            // Loads auth data for the profile in obj; an absent profile throws
            // IllegalArgumentException naming the key in secondary. The chain runs TaskSupplier
            // for the profile and URL selector, moves to the Android main thread, continues with
            // AuthDataFetcher, then ActionConsumer mode 13, and is finally wrapped by
            // AuthErrorHandler, in the order the wrappers are built here.
            case 24: {
                Optional profileOpt = (Optional) obj;
                le.h_2.e(profileOpt, "profileOpt");
                Profile profile = (Profile) (profileOpt.isPresent() ? profileOpt.get() : null);
                if (profile == null) {
                    throw new IllegalArgumentException("No profile with key " + (String) this.secondary);
                }
                AuthDataManager authDataManager = (AuthDataManager) this.primary;
                ClientHolder urlSelector = authDataManager.urlSelector;
                urlSelector.getClass();
                TaskSupplier taskSupplier = new TaskSupplier(profile, 0, urlSelector);
                io.reactivex.rxjava3.core.Single profileSingle = new y0_2(2, taskSupplier);
                authDataManager.schedulers.getClass();
                io.reactivex.rxjava3.core.Single onMainThread = profileSingle.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                AuthDataFetcher authDataFetcher = new AuthDataFetcher(authDataManager, profile, 0);
                jd.g_2 withFetch = new jd.g_2(onMainThread, authDataFetcher, 0);
                ActionConsumer actionConsumer = new ActionConsumer(authDataManager, 13, profile);
                jd.d_2 withConsumer = new jd.d_2(withFetch, actionConsumer, 3);
                AuthErrorHandler authErrorHandler = new AuthErrorHandler(authDataManager, 0);
                return new jd.d_2(withConsumer, authErrorHandler, 1);
            }
            // Error handler for one connection request. An HttpException with status 401 is logged
            // at info level and the connection is restarted with disconnect followed by start, yet
            // the error is still passed on afterwards. Every error is then logged with the request
            // class name, and a SocketTimeoutException is replaced by a RuntimeException: for a
            // request of class RequestGetFile the message would be "Connection timeout for
            // RequestGetFile". Other errors are re-emitted as they are.
            case 25: {
                Throwable err = (Throwable) obj;
                le.h_2.e(err, "err");
                boolean isHttpError = err instanceof HttpException;
                MyPhoneConnection myPhoneConnection = (MyPhoneConnection) this.primary;
                if (isHttpError && ((HttpException) err).statusCode == 401) {
                    DialerRxWrapper logContext = myPhoneConnection.connectionLogger;
                    String logTag = MyPhoneConnection.logTag;
                    Logger logger = (Logger) logContext.owner;
                    LogLevel info = LogLevel.Info;
                    if (logger.level.compareTo(info) <= 0) {
                        String message = (String) logContext.payload + "runRequest returned HTTP_UNAUTHORIZED";
                        logger.writer.write(info, logTag, message);
                    }
                    myPhoneConnection.disconnect();
                    myPhoneConnection.start();
                }
                DialerRxWrapper errorContext = myPhoneConnection.connectionLogger;
                String errorTag = MyPhoneConnection.logTag;
                Logger errorLogger = (Logger) errorContext.owner;
                LogLevel error = LogLevel.Error;
                int compareTo = errorLogger.level.compareTo(error);
                l8.a_2 request = (l8.a_2) this.secondary;
                if (compareTo <= 0) {
                    String message = "runRequest onErrorResumeNext for ".concat(request.getClass().getSimpleName());
                    // bg.d_2.z receives the error and the prefixed message, and its result is what
                    // gets written at error level.
                    String formatted = bg.d_2.z(err, (String) errorContext.payload + message, false);
                    errorLogger.writer.write(error, errorTag, formatted);
                }
                return io.reactivex.rxjava3.core.Single.error(err instanceof SocketTimeoutException
                        ? new RuntimeException("Connection timeout for ".concat(request.getClass().getSimpleName())) : err);
            }
            // Takes the line number in obj, waits for the first status event from the controller
            // and hands it with that number to MonitorRequestMapper. Errors are also reported to
            // RegistrationErrorHandler mode 2 for the DesktopViewModel in secondary, since
            // doOnError observes them without stopping their propagation. The result is passed
            // with kotlin.Unit.INSTANCE to com.bumptech.glide.d_2.Q.
            case 26: {
                Integer lineId = (Integer) obj;
                le.h_2.b(lineId);
                int lineNumber = lineId;
                CallStateSource callStateSource = (CallStateSource) this.primary;
                Observable statusEvents = CommonUtils.observeStatusEvents(callStateSource.myPhoneController);
                ObservableElementAtSingle firstEvent = new ObservableElementAtSingle(statusEvents, 0L, null);
                MonitorRequestMapper monitorRequestMapper = new MonitorRequestMapper(callStateSource, lineNumber);
                return com.bumptech.glide.d_2.Q(new ed.b_2(firstEvent, 5, monitorRequestMapper)
                        .doOnError(new RegistrationErrorHandler((DesktopViewModel) this.secondary, 2)), kotlin.Unit.INSTANCE);
            }
            // Sends the RequestGetFile in secondary through the voicemail service's controller;
            // obj is only checked as Unit.
            case 27: {
                le.h_2.e((kotlin.Unit) obj, "it");
                VoicemailService voiceMailService = (VoicemailService) this.primary;
                RequestGetFile fileRequest = (RequestGetFile) this.secondary;
                return voiceMailService.myPhoneController.requestMonitor(fileRequest);
            }
            // Resolves a caller contact for each voicemail in primary using the map in obj, keyed
            // by caller id. Precedence is a CRM-added caller contact carried by the voicemail,
            // then the map entry, then a device lookup by number. The lookups keep the order of
            // the voicemail list and are combined by com.bumptech.glide.d_2.S.
            default: {
                Map mapContacts = (Map) obj;
                le.h_2.e(mapContacts, "matched");
                Iterable voiceMails = (Iterable) (List) this.primary;
                ArrayList lookups = new ArrayList<>(yd.o_2.L(voiceMails, 10));
                for (VoiceMail voiceMail : (Iterable<VoiceMail>) voiceMails) {
                    ImmutableContact currentContact = (ImmutableContact) mapContacts.get(voiceMail.getCallerId());
                    VoicemailService voiceMailService = (VoicemailService) this.secondary;
                    voiceMailService.getClass();
                    io.reactivex.rxjava3.core.Single lookup;
                    // The CRM check comes before the map, so a mapped contact is superseded by the
                    // voicemail's own CRM contact.
                    if (voiceMail.hasCallerContact() && voiceMail.getCallerContact().getAddedBy() == ContactAddedByEnum.AB_Crm) {
                        com.telvafen.myphone.proto.Contact callerContact = voiceMail.getCallerContact();
                        le.h_2.d(callerContact, "getCallerContact(...)");
                        lookup = io.reactivex.rxjava3.core.Single.just(Optional.of(((ContactsService) voiceMailService.dataSource).toImmutableContact(callerContact)));
                    } else if (currentContact != null) {
                        lookup = io.reactivex.rxjava3.core.Single.just(Optional.of(currentContact));
                    } else {
                        String callerId = voiceMail.getCallerId();
                        le.h_2.d(callerId, "getCallerId(...)");
                        // A caller id is looked up on the device only if ue.i.u0 does not report
                        // '-' in it and at least 6 characters remain after the sanitizer's
                        // separator pattern removes its matches. A five-character id such as
                        // "12345" can never reach 6, since removal only shortens it, so it gets an
                        // empty Optional.
                        if (!ue.i.u0(callerId, '-')) {
                            String callerNumber = voiceMail.getCallerId();
                            le.h_2.d(callerNumber, "getCallerId(...)");
                            voiceMailService.numberSanitizer.getClass();
                            if (((app.text2.Regex) voiceMailService.numberSanitizer.separatorsPattern.getValue()).replace(callerNumber, "").length() >= 6) {
                                String lookupNumber = voiceMail.getCallerId();
                                le.h_2.d(lookupNumber, "getCallerId(...)");
                                lookup = ((AndroidContactsProvider) voiceMailService.contactsService).findByNumber(lookupNumber);
                            } else {
                                lookup = io.reactivex.rxjava3.core.Single.just(Optional.empty());
                            }
                        } else {
                            lookup = io.reactivex.rxjava3.core.Single.just(Optional.empty());
                        }
                    }
                    // TaggedFunction mode 24 receives each voicemail alongside its own lookup
                    // result.
                    lookups.add(lookup.map(new TaggedFunction(voiceMailService, 24, voiceMail)));
                }
                return com.bumptech.glide.d_2.S(lookups);
            }
        }
    }

    /**
     * Returns the app.text2.MatchGroupList kept in secondary, creating it on first use with this
     * dispatcher as its argument and caching it, so later calls return the same object. It is only
     * usable while secondary is null or already such a list, as in mode 18; any other value there
     * throws ClassCastException at the cast.
     */
    public List getOrCreateHelper() {
        if ((app.text2.MatchGroupList) this.secondary == null) {
            this.secondary = new app.text2.MatchGroupList(this);
        }
        app.text2.MatchGroupList groupValues = (app.text2.MatchGroupList) this.secondary;
        le.h_2.b(groupValues);
        return groupValues;
    }

    /**
     * Forwards a load failure to the t5.a0_2 in secondary, but only if its current load f is the
     * very request in primary. Because the comparison is by reference, callbacks from a load that
     * has since been replaced or cleared are dropped.
     */
    @Override
    public void d(Exception e) {
        t5.a0_2 sourceGenerator = (t5.a0_2) this.secondary;
        x5.q_2 incomingRequest = (x5.q_2) this.primary;
        x5.q_2 currentLoad = sourceGenerator.f;
        if (currentLoad != null && currentLoad == incomingRequest) {
            t5.i eventListener = ((t5.a0_2) this.secondary).b;
            t5.e_2 key = ((t5.a0_2) this.secondary).g;
            com.bumptech.glide.load.data.e_2 fetcher = incomingRequest.c;
            eventListener.a(key, e, fetcher, fetcher.c());
        }
    }

    /**
     * Handles a load result with the same current-request guard as d. A non-null result that
     * cacheStrategy.a accepts for the fetcher's c() value is stored in generator.e and followed by
     * b.l(2). A null result, or one the strategy rejects, goes to b.c with the source key, the
     * result, the fetcher, its c() value and generator.g.
     */
    @Override
    public void e(Object obj) {
        t5.a0_2 sourceGenerator = (t5.a0_2) this.secondary;
        x5.q_2 incomingRequest = (x5.q_2) this.primary;
        x5.q_2 currentLoad = sourceGenerator.f;
        if (currentLoad != null && currentLoad == incomingRequest) {
            t5.a0_2 generator = (t5.a0_2) this.secondary;
            t5.k_2 cacheStrategy = generator.a.p;
            if (obj != null && cacheStrategy.a(incomingRequest.c.c())) {
                generator.e = obj;
                generator.b.l(2);
            } else {
                t5.i eventListener = generator.b;
                r5.e_2 sourceKey = incomingRequest.a;
                com.bumptech.glide.load.data.e_2 fetcher = incomingRequest.c;
                eventListener.c(sourceKey, obj, fetcher, fetcher.c(), generator.g);
            }
        }
    }

    /**
     * Parses WebVTT-style subtitle text from data, after offset + length and offset are passed to
     * the buffer in primary, and emits the collected cues through CommonUtils.emitRangeForPosition
     * once the input runs out. Header strings come first, then any mix of NOTE blocks that are
     * skipped, STYLE blocks parsed into styles, and cue blocks. STYLE blocks are only allowed
     * before the first cue, and the styles they define are handed to every later cue parse.
     */
    @Override
    public void h(byte[] data,
                 int offset,
                 int length,
                 r3.h_2 outputOptions,
                 z1.d_2 output) {
        z1.m_2 input = (z1.m_2) this.primary;
        input.D(offset + length, data);
        input.F(offset);
        ArrayList definedStyles = new ArrayList<>();
        try {
            // z3.i.c runs on the buffer first; its ParserException is rethrown as
            // IllegalArgumentException, so callers see only one unchecked exception type.
            z3.i.c(input);
        } catch (ParserException e) {
            throw new IllegalArgumentException(e);
        }
        // Skip the remainder of the header block.
        while (!TextUtils.isEmpty(input.h(d8.e_2.c))) {
        }
        ArrayList cueInfos = new ArrayList<>();
        while (true) {
            int blockStart = 0;
            // 0 = end of input, 1 = comment block, 2 = style block, 3 = cue block
            int event = -1;
            // Classifies the next block by its first string: null means end of input, exactly
            // "STYLE" a style block, a string starting with "NOTE" a comment block, and anything
            // else a cue block.
            while (event == -1) {
                blockStart = input.b;
                String line = input.h(d8.e_2.c);
                if (line == null) {
                    event = 0;
                    continue;
                }
                if ("STYLE".equals(line)) {
                    event = 2;
                    continue;
                }
                if (line.startsWith("NOTE")) {
                    event = 1;
                    continue;
                }
                event = 3;
            }
            // blockStart, the input.b value captured before the classifying string, is given back
            // to input.F, and each branch below calls input.h again from there.
            input.F(blockStart);
            // Cues are emitted only here, so no output is produced for input whose reading ends
            // through an exception.
            if (event == 0) {
                util.CommonUtils.emitRangeForPosition(new MultiModeHolder(cueInfos), outputOptions, output);
                return;
            }
            if (event == 1) {
                // NOTE blocks are skipped up to the next empty string.
                while (!TextUtils.isEmpty(input.h(d8.e_2.c))) {
                }
                continue;
            }
            if (event == 2) {
                // Styles must precede cues; a STYLE block after any collected cue rejects the
                // whole input.
                if (!cueInfos.isEmpty()) {
                    throw new IllegalArgumentException("A style block was found after the first cue.");
                }
                // One string is discarded before styleStart is recorded, then input.h is called
                // until an empty string; the bytes between styleStart and styleEnd go to the
                // parser's own buffer, cssParser.a, so style parsing cannot read past the block.
                input.h(d8.e_2.c);
                z3.a_2 cssParser = (z3.a_2) this.secondary;
                StringBuilder tokenBuilder = cssParser.b;
                tokenBuilder.setLength(0);
                int styleStart = input.b;
                while (!TextUtils.isEmpty(input.h(d8.e_2.c))) {
                }
                byte[] inputData = input.a;
                int styleEnd = input.b;
                z1.m_2 styleInput = cssParser.a;
                styleInput.D(styleEnd, inputData);
                styleInput.F(styleStart);
                ArrayList styles = new ArrayList<>();
                // Parses rules until a selector or its opening brace cannot be read. A rule must
                // start with "::cue": "::cue {" gives selector "", which applies to every cue,
                // "::cue(c.yellow) {" gives "c.yellow", and anything else ends the block.
                while (true) {
                    z3.a_2.c(styleInput);
                    String selector;
                    if (styleInput.a() >= 5 && "::cue".equals(styleInput.r(5, d8.e_2.c))) {
                        int selectorStart = styleInput.b;
                        String token = z3.a_2.b(styleInput, tokenBuilder);
                        if (token != null) {
                            if ("{".equals(token)) {
                                // After a bare "{" the position goes back to selectorStart, so the
                                // "{" check below reads that brace again.
                                styleInput.F(selectorStart);
                                selector = "";
                            } else {
                                if ("(".equals(token)) {
                                    int position = styleInput.b;
                                    int limit = styleInput.c;
                                    boolean closed = false;
                                    // Scans forward to the first ')' and reads the trimmed text
                                    // before it as the selector; the check for a ")" token after
                                    // it decides whether the selector is kept.
                                    while (position < limit && !closed) {
                                        closed = (char) styleInput.a[position] == ')';
                                        position++;
                                    }
                                    selector = styleInput.r(position - 1 - styleInput.b, d8.e_2.c).trim();
                                } else {
                                    selector = null;
                                }
                                if (!")".equals(z3.a_2.b(styleInput, tokenBuilder))) {
                                    selector = null;
                                }
                            }
                        } else {
                            selector = null;
                        }
                    } else {
                        selector = null;
                    }
                    if (selector == null || !"{".equals(z3.a_2.b(styleInput, tokenBuilder))) {
                        break;
                    }
                    // A fresh style starts with empty id, tag and voice strings, an empty class
                    // set, -1 in the numeric attributes and false flags; the declarations below
                    // change only what they name.
                    z3.b_2 style = new z3.b_2();
                    style.a = "";
                    style.b = "";
                    style.c = Collections.emptySet();
                    style.d = "";
                    style.e = null;
                    style.g = false;
                    style.i = false;
                    style.j = -1;
                    style.k = -1;
                    style.l = -1;
                    style.m = -1;
                    style.n = -1;
                    style.p = -1;
                    style.q = false;
                    // An empty selector leaves tag, id and classes empty, so the style is not
                    // narrowed to any of them.
                    if (!"".equals(selector)) {
                        // Text from the first character with code 91 onward is matched against
                        // z3.a_2.c; on a match its group 1 goes to style.d, and either way the
                        // selector is cut before that character.
                        int voiceStart = selector.indexOf(91);
                        if (voiceStart != -1) {
                            Matcher voiceMatcher = z3.a_2.c.matcher(selector.substring(voiceStart));
                            if (voiceMatcher.matches()) {
                                String voice = voiceMatcher.group(1);
                                voice.getClass();
                                style.d = voice;
                            }
                            selector = selector.substring(0, voiceStart);
                        }
                        int sdkInt = z1.t.a;
                        // Split on dots with limit -1 so trailing empty parts are kept:
                        // "c.yellow.bg" gives tag-and-id "c" and classes {"yellow", "bg"}, while
                        // "c." gives the class set {""}.
                        String[] classDivision = selector.split("\\.", -1);
                        String tagAndId = classDivision[0];
                        // The text before the first character with code 35 becomes style.b and the
                        // text after it style.a; without that character the whole part becomes
                        // style.b.
                        int idStart = tagAndId.indexOf(35);
                        if (idStart != -1) {
                            style.b = tagAndId.substring(0, idStart);
                            style.a = tagAndId.substring(idStart + 1);
                        } else {
                            style.b = tagAndId;
                        }
                        if (classDivision.length > 1) {
                            int classCount = classDivision.length;
                            z1.b_2.e(classCount <= classDivision.length);
                            String[] classes = Arrays.copyOfRange(classDivision, 1, classCount);
                            style.c = new HashSet<>(Arrays.asList(classes));
                        }
                    }
                    boolean blockEnded = false;
                    String lastToken = null;
                    // Reads declarations until "}" or end of input. Each one restarts at
                    // propertyStart so z3.a_2.a reads the property name, which must be non-empty
                    // and followed by ":". Value tokens are joined until ";" or "}", which is left
                    // unread for the check that follows.
                    while (!blockEnded) {
                        int propertyStart = styleInput.b;
                        lastToken = z3.a_2.b(styleInput, tokenBuilder);
                        blockEnded = lastToken == null || "}".equals(lastToken);
                        if (!blockEnded) {
                            styleInput.F(propertyStart);
                            z3.a_2.c(styleInput);
                            String property = z3.a_2.a(styleInput, tokenBuilder);
                            if (!"".equals(property) && ":".equals(z3.a_2.b(styleInput, tokenBuilder))) {
                                z3.a_2.c(styleInput);
                                StringBuilder valueBuilder = new StringBuilder();
                                boolean valueEnded = false;
                                while (true) {
                                    String value;
                                    if (!valueEnded) {
                                        int valueTokenStart = styleInput.b;
                                        String valueToken = z3.a_2.b(styleInput, tokenBuilder);
                                        if (valueToken != null) {
                                            if (!"}".equals(valueToken) && !";".equals(valueToken)) {
                                                valueBuilder.append(valueToken);
                                                continue;
                                            }
                                            styleInput.F(valueTokenStart);
                                            valueEnded = true;
                                            continue;
                                        }
                                        // End of input inside a value leaves value null, so that
                                        // declaration is dropped.
                                        value = null;
                                    } else {
                                        value = valueBuilder.toString();
                                    }
                                    // A non-empty value must be followed by ";" or "}". A "}" is
                                    // put back so the declaration loop ends the rule with it; any
                                    // other token discards the declaration.
                                    if (value != null && !"".equals(value)) {
                                        int endTokenStart = styleInput.b;
                                        String endToken = z3.a_2.b(styleInput, tokenBuilder);
                                        if (!";".equals(endToken)) {
                                            if (!"}".equals(endToken)) {
                                                break;
                                            }
                                            styleInput.F(endTokenStart);
                                        }
                                        // Only the listed properties are applied; unknown ones and
                                        // unrecognised keyword values are consumed and ignored.
                                        // Keywords compare case-sensitively, so "Bold" does not
                                        // set style.l.
                                        if ("color".equals(property)) {
                                            style.f = z1.c_2.a(value, true);
                                            style.g = true;
                                            break;
                                        }
                                        if ("background-color".equals(property)) {
                                            style.h = z1.c_2.a(value, true);
                                            style.i = true;
                                            break;
                                        }
                                        if ("ruby-position".equals(property)) {
                                            if ("over".equals(value)) {
                                                style.p = 1;
                                                break;
                                            }
                                            if ("under".equals(value)) {
                                                style.p = 2;
                                            }
                                            break;
                                        }
                                        if ("text-combine-upright".equals(property)) {
                                            // True for "all" and for any value starting with
                                            // "digits"; every other value sets false.
                                            style.q = "all".equals(value) || value.startsWith("digits");
                                            break;
                                        }
                                        if ("text-decoration".equals(property)) {
                                            if ("underline".equals(value)) {
                                                style.k = 1;
                                            }
                                            break;
                                        }
                                        if ("font-family".equals(property)) {
                                            style.e = d8.a_2.l(value);
                                            break;
                                        }
                                        if ("font-weight".equals(property)) {
                                            if ("bold".equals(value)) {
                                                style.l = 1;
                                            }
                                            break;
                                        }
                                        if ("font-style".equals(property)) {
                                            if ("italic".equals(value)) {
                                                style.m = 1;
                                            }
                                            break;
                                        }
                                        // The value is lower-cased with d8.a_2.l and must match
                                        // z3.a_2.d. Group 2 is the unit, stored as 3 for "%", 2
                                        // for "em" and 1 for "px", and group 1 is parsed as a
                                        // float, so a matching "1.5em" gives n = 2 and o = 1.5.
                                        // Non-matching values are logged and skipped.
                                        if ("font-size".equals(property)) {
                                            String lowerValue = d8.a_2.l(value);
                                            Matcher sizeMatcher = z3.a_2.d.matcher(lowerValue);
                                            if (!sizeMatcher.matches()) {
                                                z1.b_2.w("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                                break;
                                            }
                                            String unit = sizeMatcher.group(2);
                                            unit.getClass();
                                            switch (unit) {
                                                case "%":
                                                    style.n = 3;
                                                    break;
                                                case "em":
                                                    style.n = 2;
                                                    break;
                                                case "px":
                                                    style.n = 1;
                                                    break;
                                                default:
                                                    throw new IllegalStateException();
                                            }
                                            String size = sizeMatcher.group(1);
                                            size.getClass();
                                            style.o = Float.parseFloat(size);
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // A rule is kept only when its block closed with "}"; one cut off by end of
                    // input is discarded.
                    if ("}".equals(lastToken)) {
                        styles.add(style);
                    }
                }
                // Styles accumulate across STYLE blocks and are passed to each later cue parse.
                definedStyles.addAll(styles);
                continue;
            }
            if (event == 3) {
                // A cue's first string is matched against z3.h_2.a. If it does not match, the
                // second string is tried, and on success the trimmed first string is passed as the
                // first argument to z3.h_2.d. Blocks that match neither way yield no cue and are
                // skipped.
                Pattern cuePattern = z3.h_2.a;
                Charset charset = d8.e_2.c;
                String firstLine = input.h(charset);
                z3.c_2 cueInfo;
                if (firstLine == null) {
                    cueInfo = null;
                } else {
                    Pattern timingPattern = z3.h_2.a;
                    Matcher timingMatcher = timingPattern.matcher(firstLine);
                    if (timingMatcher.matches()) {
                        cueInfo = z3.h_2.d(null, timingMatcher, input, definedStyles);
                    } else {
                        cueInfo = null;
                        String secondLine = input.h(charset);
                        if (secondLine != null) {
                            Matcher idTimingMatcher = timingPattern.matcher(secondLine);
                            if (idTimingMatcher.matches()) {
                                cueInfo = z3.h_2.d(firstLine.trim(), idTimingMatcher, input, definedStyles);
                            }
                        }
                    }
                }
                if (cueInfo != null) {
                    cueInfos.add(cueInfo);
                }
            }
        }
    }

    /**
     * Turns DialogOptions into a Yes/No dialog request. Mask 16 sets none of the bits 1, 4 and 8
     * that promptYesNo checks, so the state's icon and button texts are used as given;
     * ResultDispatcher mode 17 receives the same state.
     */
    public gd.k_2 toRequest(DialogOptions state) {
        le.h_2.e(state, "state");
        int positiveText = state.positiveText;
        int negativeText = state.negativeText;
        gd.b_2 prompt = promptYesNo(this,
                state.icon,
                state.drawable,
                positiveText,
                negativeText,
                16);
        ResultDispatcher resultDispatcher = new ResultDispatcher(17, state);
        return new gd.k_2(prompt,
                resultDispatcher,
                1);
    }

    /**
     * Posts the update to the Handler in primary through DispatchTask mode 22, so the work runs
     * later on that Handler's thread rather than within this call. With a null Handler the update
     * is dropped.
     */
    public void postUpdate(p0_2 update) {
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new DispatchTask(this,
                    22,
                    update));
        }
    }

    /**
     * Mode 20 prints the two Insets as "Bounds{lower=... upper=...}"; every other mode uses
     * Object's default text.
     */
    @Override
    public String toString() {
        switch (this.mode) {
            case 20:
                return "Bounds{lower=" + ((androidx.core.graphics.Insets) this.primary) + " upper=" + ((androidx.core.graphics.Insets) this.secondary) + "}";
            default:
                return super.toString();
        }
    }
}
