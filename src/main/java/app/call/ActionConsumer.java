/*
 * Packs fifteen unrelated RxJava consumer bodies into one class: index picks the body, and owner
 * and argument are cast to whatever that body needs. Callers build an instance with an owner, an
 * index and one captured argument. Each value passed to accept is cast to the type that body
 * expects, so a mismatched index or argument fails with ClassCastException on the first emission.
 * The bodies store the telecom manager on PhoneCore, update contact selection and navigation,
 * launch a share intent carrying a cancellation calendar, switch the call audio endpoint, fill
 * caches, write a log file, and log the results of push, auth and token calls. State lives in the
 * owner objects, and case 7 also keeps a counter in its captured IntRef across emissions.
 */
package app.call;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.telecom.CallEndpoint;
import android.util.Log;

import androidx.lifecycle.a1_2;

import biweekly.Biweekly;
import biweekly.ICalendar;
import biweekly.component.VEvent;
import biweekly.property.Method;
import biweekly.property.Organizer;
import biweekly.property.Sequence;
import biweekly.property.Status;
import biweekly.property.Uid;

import com.telvafen.myphone.MyPhoneWorker;
import com.telvafen.myphone.proto.CalendarServiceType;
import com.telvafen.myphone.proto.RequestUpsertScheduledConference;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.conference.ScheduleAddParticipantsFragment;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.contacts.ContactsFragment;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.contacts.search.ContactsSearchFragment;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.asserts.Asserts;
import com.telvafen.widget.SearchInput;
import com.telvafen.widget.UserImageData;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.Profile;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import l8.d0_2;

import app.conference.DateFormats;
import app.conference.ScheduleListPresenter;

import app.contacts.ContactListPresenter2;

import app.push.FcmTokenUpdater;

/**
 * Every body logs by one rule: a message is written only when the logger's configured level
 * compares less than or equal to the message level. With a Debug threshold an Info message is
 * written, but with an Error threshold it is not. Message strings are built only inside that
 * check.
 */
public final class ActionConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Selects the body in accept: values 0 to 13 pick a case, and any other value falls through to
     * the last body, which logs a failed token refresh.
     */
    public final int index;
    /**
     * Object the selected body acts on, such as PhoneCore, a fragment, a cache provider or a file
     * sink; each case casts it to its own type.
     */
    public final Object owner;
    /**
     * Second value captured at construction, such as a selection list, a cache key, a profile or a
     * counter; its type depends on index.
     */
    public final Object argument;

    public ActionConsumer(Object obj, int i, Object obj2) {
        this.index = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override // zc.Consumer
    public final void accept(Object obj) {
        Object obj2;
        FileHandler fileHandler;
        boolean areEqual;
        switch (this.index) {
            case 0:
                // Case 0 ignores the emitted list and only records which telecom manager PhoneCore
                // should use; TelecomResponseMapper's last body builds this consumer with the
                // manager it received.
                le.Intrinsics.checkNotNullParameter((List) obj, "it");
                PhoneCore phoneCore = (PhoneCore) this.owner;
                Logger logger = phoneCore.logger;
                String str = PhoneCore.TAG;
                app.connection.TcManager2 tcManager2 = (app.connection.TcManager2) this.argument;
                LogLevel logLevel = LogLevel.Debug;
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.sink.log(logLevel, str, app.core2.ValueUtils.concatThreeStrings("telecom manager is used - `", tcManager2.getTag(), "`"));
                }
                // TelecomResponseMapper case 2 throws if this field was never set, so this store
                // has to happen before that body runs.
                phoneCore.tcManager = tcManager2;
                return;
            case 1:
                // Case 1 adds the picked contact, with its chosen communication entry, to the
                // captured selection and hands the combined result to the presenter.
                kotlin.Pair pair = (kotlin.Pair) obj;
                le.Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                ImmutableContact immutableContact = (ImmutableContact) pair.getFirst();
                CommunicationInfo communicationInfo = (CommunicationInfo) pair.getSecond();
                ScheduleAddParticipantsFragment scheduleAddParticipantsFragment = (ScheduleAddParticipantsFragment) this.owner;
                ContactListPresenter2 presenter = scheduleAddParticipantsFragment.getPresenter();
                List selection = (List) this.argument;
                le.Intrinsics.checkNotNullExpressionValue(selection, "$selection");
                presenter.selectContacts(app.helpers.AppUtils.withSelection(selection, immutableContact, communicationInfo));
                app.work.ContactListHolder contactListHolder = scheduleAddParticipantsFragment.binding;
                // Throws NullPointerException if the fragment's binding has already been cleared.
                le.Intrinsics.checkNotNull(contactListHolder);
                SearchInput searchInput = (SearchInput) ((ContactList) contactListHolder.contactList).views.searchInput;
                // Clears the search box after each pick, so the next search starts empty.
                searchInput.getTextInput().setText("");
                return;
            case 2:
                // Case 2 sends a cancellation for a scheduled conference, but only for the IcsFile
                // calendar service type; every other type returns without doing anything.
                app.conference.NamedValue namedValue = (app.conference.NamedValue) obj;
                le.Intrinsics.checkNotNullParameter(namedValue, "organizer");
                RequestUpsertScheduledConference requestUpsertScheduledConference = (RequestUpsertScheduledConference) this.owner;
                if (requestUpsertScheduledConference.getServiceType() == CalendarServiceType.IcsFile) {
                    String name = requestUpsertScheduledConference.getName();
                    le.Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    String description = requestUpsertScheduledConference.getDescription();
                    le.Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");
                    SimpleDateFormat simpleDateFormat = DateFormats.dateFormat;
                    String startAtUTC = requestUpsertScheduledConference.getStartAtUTC();
                    le.Intrinsics.checkNotNullExpressionValue(startAtUTC, "getStartAtUTC(...)");
                    // Start and end are parsed from UTC strings with AppUtils.parseCalendar and
                    // turned into Date values for the event.
                    Date time = app.helpers.AppUtils.parseCalendar(startAtUTC).getTime();
                    le.Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
                    String endAtUTC = requestUpsertScheduledConference.getEndAtUTC();
                    le.Intrinsics.checkNotNullExpressionValue(endAtUTC, "getEndAtUTC(...)");
                    Date time2 = app.helpers.AppUtils.parseCalendar(endAtUTC).getTime();
                    le.Intrinsics.checkNotNullExpressionValue(time2, "getTime(...)");
                    String emails = requestUpsertScheduledConference.getEmails();
                    le.Intrinsics.checkNotNullExpressionValue(emails, "getEmails(...)");
                    // Splits the comma-separated e-mail field into a lazy sequence.
                    kotlin.sequences.Sequence splitEmails = ue.i.t0(emails, new String[]{","});
                    d0_2 items = requestUpsertScheduledConference.getParticipants().getList().getItemsList();
                    le.Intrinsics.checkNotNullExpressionValue(items, "getItemsList(...)");
                    // recipients: the typed e-mails followed by the participants' addresses
                    List list = te.p_2.b0(te.p_2.X(te.p_2.Y(splitEmails, te.p_2.W(yd.m_2.U(items), app.conference.ScheduleFunctions.PARTICIPANT_MAPPER)), app.conference.ScheduleFunctions.EMAIL_MAPPER));
                    ScheduleListPresenter scheduleListPresenter = (ScheduleListPresenter) this.argument;
                    // With an empty recipient list nothing is built or sent.
                    if (!list.isEmpty()) {
                        // A fresh random UID is generated on every call and placed on the event.
                        String uuid = UUID.randomUUID().toString();
                        le.Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                        String str3 = namedValue.name;
                        Context context = scheduleListPresenter.context;
                        // The organizer's name fills the second placeholder of this message; the
                        // other message takes only the meeting name.
                        String string = context.getString(R.string.meeting_has_been_cancelled, name, str3);
                        le.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String string2 = context.getString(R.string.your_meeting_cancelled, name);
                        le.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        // Builds a single-event calendar with method CANCEL, status CANCELLED and
                        // sequence 1, carrying the conference's name, description, start, end and
                        // the organizer's name and value.
                        ICalendar iCalendar = new ICalendar();
                        iCalendar.setProductId("-//acme.example//Acme Conference v.16//EN");
                        iCalendar.setMethod(Method.cancel());
                        VEvent vEvent = new VEvent();
                        vEvent.setSummary(name);
                        vEvent.setDescription(description);
                        vEvent.setUid(new Uid(uuid));
                        vEvent.setOrganizer(new Organizer(str3, namedValue.value));
                        vEvent.setDateStart(time);
                        vEvent.setDateEnd(time2);
                        vEvent.setSequence(new Sequence(Integer.valueOf(1)));
                        vEvent.setStatus(Status.cancelled());
                        iCalendar.addEvent(vEvent);
                        // Serialises the calendar to text with biweekly; that text is then handed
                        // to the share builder along with both strings and the recipient list.
                        String go = Biweekly.write(new ICalendar[]{iCalendar}).go();
                        le.Intrinsics.checkNotNullExpressionValue(go, "go(...)");
                        a1_2 shareBuilder = new a1_2();
                        shareBuilder.c = string2;
                        shareBuilder.d = string;
                        shareBuilder.b = list;
                        shareBuilder.k(context, go);
                        Intent addCategory = shareBuilder.n().addFlags(268435456).addCategory("android.intent.category.DEFAULT");
                        le.Intrinsics.checkNotNullExpressionValue(addCategory, "addCategory(...)");
                        context.startActivity(addCategory);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Case 3 looks for the first CallEndpoint matching the requested AudioDevice
                // (owner) and asks the TcConnection in the captured state holder to switch to it.
                List list2 = (List) obj;
                le.Intrinsics.checkNotNull(list2);
                Iterator it = list2.iterator();
                while (true) {
                    boolean hasNext = it.hasNext();
                    app.connection.AudioDevice audioDevice = (app.connection.AudioDevice) this.owner;
                    if (!hasNext) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it.next();
                    CallEndpoint callEndpoint = (CallEndpoint) obj2;
                    // Endpoint type 1 matches the earpiece, 2 a Bluetooth device, 3 a wired
                    // headset and 4 the speaker; any other type never matches.
                    int endpointType = callEndpoint.getEndpointType();
                    if (endpointType != 1) {
                        if (endpointType != 2) {
                            if (endpointType != 3) {
                                if (endpointType != 4) {
                                    areEqual = false;
                                } else {
                                    areEqual = le.Intrinsics.areEqual(audioDevice, app.connection.SpeakerDevice.INSTANCE);
                                }
                            } else {
                                areEqual = le.Intrinsics.areEqual(audioDevice, app.connection.WiredHeadsetDevice.INSTANCE);
                            }
                        } else {
                            // A Bluetooth endpoint matches only a BluetoothDeviceInfo whose
                            // macAddress equals the string form of the endpoint's identifier.
                            areEqual = (audioDevice instanceof app.connection.BluetoothDeviceInfo) && ((app.connection.BluetoothDeviceInfo) audioDevice).macAddress.equals(callEndpoint.getIdentifier().toString());
                        }
                    } else {
                        areEqual = le.Intrinsics.areEqual(audioDevice, app.connection.EarpieceDevice.INSTANCE);
                    }
                    if (areEqual) {
                        break;
                    }
                }
                // obj2 is null when the loop ran out of endpoints, so an unmatched device leaves
                // the current endpoint unchanged.
                CallEndpoint callEndpoint2 = (CallEndpoint) obj2;
                if (callEndpoint2 != null) {
                    a1_2 stateHolder = (a1_2) this.argument;
                    ((app.connection.TcConnection) stateHolder.b).logInfoLazy(new app.connection.EndpointMessage(callEndpoint2, 1));
                    int i = Build.VERSION.SDK_INT;
                    Context appContext = (Hilt_App) stateHolder.c;
                    // Context.getMainExecutor needs API 28; on older versions an executor is built
                    // from a Handler on the main looper instead.
                    Executor mainExecutor = i >= 28 ? appContext.getMainExecutor() : new x.a_2(2, new Handler(appContext.getMainLooper()));
                    // The receiver gets the same state holder and the requested device, so it can
                    // handle the result of the change request.
                    app.connection.EndpointSwitchReceiver endpointSwitchReceiver = new app.connection.EndpointSwitchReceiver(stateHolder, (app.connection.AudioDevice) this.owner);
                    ((app.connection.TcConnection) stateHolder.b).requestCallEndpointChange(callEndpoint2, mainExecutor, endpointSwitchReceiver);
                    return;
                } else {
                    return;
                }
            case 4:
                Optional optional = (Optional) obj;
                // Case 4 caches the lookup result under the captured key; empty Optionals are
                // stored too, so a miss is remembered just like a hit.
                le.Intrinsics.checkNotNullParameter(optional, "result");
                app.contacts.AndroidContactsProvider androidContactsProvider = (app.contacts.AndroidContactsProvider) this.owner;
                String str4 = (String) this.argument;
                // The write holds the cache's own monitor, so it is ordered against any other code
                // that synchronizes on contactCache.
                synchronized (androidContactsProvider.contactCache) {
                    androidContactsProvider.contactCache.put(str4, optional);
                }
                return;
            case 5:
                // Case 5 passes the emitted int, the contact's display name and the empty-circle
                // image style to a navigation helper, together with the fragment's NavController.
                int intValue = ((Number) obj).intValue();
                String displayName = ((ImmutableContact) this.argument).getDisplayName();
                androidx.navigation.NavController navController = androidx.navigation.fragment.e_2.a((ContactsFragment) this.owner);
                android.support.v4.media.session.i.x(navController, intValue, displayName, UserImageData.EmptyCircle);
                return;
            case 6:
                Optional optional2 = (Optional) obj;
                // Case 6 stores the image under the captured key; Optional.get throws
                // NoSuchElementException on an empty Optional, so this body expects a present
                // value.
                le.Intrinsics.checkNotNullParameter(optional2, "it");
                Object value = ((com.telvafen.sipphone.util.images.ImageRepository) this.owner).scope.getValue();
                le.Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                ((e8.ImageCache) value).map.put((String) this.argument, optional2.get());
                return;
            case 7:
                // Case 7 writes one log line to a file, opening the sink's FileHandler lazily.
                String str5 = (String) obj;
                logging.FileSink fileSink = (logging.FileSink) this.owner;
                FileHandler fileHandler2 = fileSink.handler;
                // The IntRef is captured once at construction, so its count survives from one
                // emission of this consumer to the next.
                kotlin.jvm.internal.Ref.IntRef intRef = (kotlin.jvm.internal.Ref.IntRef) this.argument;
                logging.FileSink.Reporter reporter = fileSink.reporter;
                Asserts asserts = fileSink.asserts;
                // while there is no handler, opening one is tried when the counter is a multiple of 200
                if (fileHandler2 == null && intRef.element % 200 == 0) {
                    // Running on the wrong thread is only reported through asserts; execution
                    // continues either way.
                    if (!fc.ThreadUtils.isOnSingleThread()) {
                        asserts.report(new AssertionError("not the `single` thread"), logging.FileSink.TAG, "");
                    }
                    try {
                        // Files go to the sink's directory with the %g generation pattern, a
                        // 10485760-byte limit (10 MiB), 3 generations and append mode, so logging
                        // rotates across three files of at most 10 MiB each.
                        FileHandler newHandler = new FileHandler(((File) fileSink.dirProvider.directory.getValue()).getAbsolutePath() + "/acme_%g.log", 10485760, 3, true);
                        newHandler.setFormatter(new logging.LogFormatter());
                        fileHandler = newHandler;
                    } catch (Throwable th) {
                        LogLevel logLevel2 = LogLevel.Error;
                        reporter.log(logLevel2, logging.FileSink.TAG, bg.ExceptionFormatter.format(th, "failed to get handler", true));
                        fileHandler = null;
                    }
                    fileSink.handler = fileHandler;
                } else {
                    intRef.element++;
                }
                FileHandler fileHandler3 = fileSink.handler;
                if (fileHandler3 != null) {
                    le.Intrinsics.checkNotNull(str5);
                    if (!fc.ThreadUtils.isOnSingleThread()) {
                        asserts.report(new AssertionError("not the `single` thread"), logging.FileSink.TAG, "");
                    }
                    try {
                        // Each message is published as a LogRecord at Level.ALL; write errors are
                        // reported and then swallowed.
                        fileHandler3.publish(new LogRecord(Level.ALL, str5));
                        return;
                    } catch (Throwable th2) {
                        reporter.log(LogLevel.Error, logging.FileSink.TAG, bg.ExceptionFormatter.format(th2, "failed to write a message", true));
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                // Case 8 dials the chosen number under the contact's display name; it throws if
                // the fragment's keypadVm was never initialised.
                CommunicationInfo communicationInfo2 = (CommunicationInfo) obj;
                le.Intrinsics.checkNotNullParameter(communicationInfo2, "it");
                dispatch.KeypadVm keypadVm = ((ContactsSearchFragment) this.owner).keypadVm;
                if (keypadVm == null) {
                    le.Intrinsics.throwUninitializedPropertyAccessException("keypadVm");
                    throw null;
                }
                dispatch.KeypadVm.dialNumber(keypadVm, communicationInfo2.getValue(), ((ImmutableContact) this.argument).getDisplayName());
                return;
            case 9:
                // Case 9 logs the captured string followed by " cleanup", then posts a
                // DeferredTask to the main looper; the post happens whatever the log level.
                le.Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
                Logger logger2 = AppLog.logger;
                MyPhoneWorker myPhoneWorker = (MyPhoneWorker) this.owner;
                String str6 = MyPhoneWorker.tag;
                LogLevel logLevel3 = LogLevel.Info;
                String str7 = (String) this.argument;
                // The global AppLog level is checked first; when no AppLog logger is set, the line
                // goes to android.util.Log at priority 4, which is INFO.
                if (AppLog.level.compareTo(logLevel3) <= 0) {
                    Logger logger3 = AppLog.logger;
                    if (logger3 != null) {
                        if (logger3.level.compareTo(logLevel3) <= 0) {
                            logger3.sink.log(logLevel3, str6, a2.StringUtils.concat(str7, " cleanup"));
                        }
                    } else {
                        Log.println(4, str6, str7 + " cleanup");
                    }
                }
                new Handler(myPhoneWorker.context.getMainLooper()).post(new app.calls3.DeferredTask(myPhoneWorker, 1, str7));
                return;
            case 10:
                // Case 10 logs a successful push unsubscribe, naming the captured id.
                le.Intrinsics.checkNotNullParameter((app.request.Response) obj, "it");
                Logger logger4 = ((FcmTokenUpdater) this.owner).log;
                String str8 = FcmTokenUpdater.TAG;
                LogLevel logLevel4 = LogLevel.Info;
                if (logger4.level.compareTo(logLevel4) <= 0) {
                    logger4.sink.log(logLevel4, str8, "Successfully unsubscribed from " + ((app.imaging.IdWrapper) this.argument));
                    return;
                }
                return;
            case 11:
                // Case 11 logs a push subscribe failure for the captured profile string.
                Throwable th3 = (Throwable) obj;
                le.Intrinsics.checkNotNullParameter(th3, "it");
                Logger logger5 = ((FcmTokenUpdater) this.owner).log;
                String str9 = FcmTokenUpdater.TAG;
                LogLevel logLevel5 = LogLevel.Error;
                if (logger5.level.compareTo(logLevel5) <= 0) {
                    logger5.sink.log(logLevel5, str9, bg.ExceptionFormatter.format(th3, "failed to subscribe PUSH for profile " + ((String) this.argument), false));
                    return;
                }
                return;
            case 12:
                // Case 12 logs an unsubscribe failure, naming the profile's user-at-server string.
                Throwable th4 = (Throwable) obj;
                le.Intrinsics.checkNotNullParameter(th4, "err");
                Logger logger6 = ((FcmTokenUpdater) this.owner).log;
                String str10 = FcmTokenUpdater.TAG;
                LogLevel logLevel6 = LogLevel.Error;
                if (logger6.level.compareTo(logLevel6) <= 0) {
                    StringBuilder sb2 = new StringBuilder("Failed to unsubscribe from PUSH for ");
                    sb2.append(((Profile) this.argument).getUserAtServer());
                    logger6.sink.log(logLevel6, str10, bg.ExceptionFormatter.format(th4, sb2.toString(), false));
                    return;
                }
                return;
            case 13:
                app.session.AuthenticationData authenticationData = (app.session.AuthenticationData) obj;
                le.Intrinsics.checkNotNullParameter(authenticationData, "it");
                Logger logger7 = ((app.session.AuthDataManager) this.owner).logger;
                String str11 = app.session.AuthDataManager.TAG;
                LogLevel logLevel7 = LogLevel.Verbose;
                if (logger7.level.compareTo(logLevel7) <= 0) {
                    // Built only when the logger allows Verbose, so the profile and the auth data
                    // are not turned into strings otherwise.
                    logger7.sink.log(logLevel7, str11, "getAuthData result: [" + ((Profile) this.argument) + "] " + authenticationData);
                    return;
                }
                return;
            default:
                // Default body, used for every index outside 0 to 13: logs a failed access-token
                // update, with the refresh token described by TokenFormatter.
                Throwable th5 = (Throwable) obj;
                le.Intrinsics.checkNotNullParameter(th5, "it");
                Logger logger8 = ((session.token.TokenServiceImpl) this.owner).log;
                String str12 = session.token.TokenServiceImpl.TAG;
                LogLevel logLevel8 = LogLevel.Warning;
                if (logger8.level.compareTo(logLevel8) <= 0) {
                    logger8.sink.log(logLevel8, str12, bg.ExceptionFormatter.format(th5, "updateAccessToken - failed (" + session.token.TokenFormatter.describe((session.token.RefreshToken) this.argument) + ")", false));
                    return;
                }
                return;
        }
    }
}
