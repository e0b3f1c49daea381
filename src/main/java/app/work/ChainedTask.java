/*
 * Bundles unrelated callbacks and helpers behind one class, where the final kind field, set by
 * each constructor, picks the branch that apply, onComplete, onError and onSubscribe take. Kinds 6
 * and 7 act as RxJava observers that pass on only the first terminal event and then dispose a
 * shared CompositeDisposable. apply turns values into keypad states, download pipelines, prepared
 * image files, batch lookup results, push subscription steps or saved speed-dial data. Kinds 12
 * and 16 serve media work: load events are passed on with remapped window, period and time ranges,
 * and h parses sectioned subtitle data into bitmap cues. The four Object fields mean different
 * things for each kind, so every method relies on the constructor for its kind having filled them.
 */
package app.work;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.o0_2;
import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.lifecycle.a1_2;
import androidx.work.impl.WorkDatabase_Impl;

import kotlinx.coroutines.ExecutorsKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.Contact;
import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.myphone.proto.ResponseExactMatch;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.dialer.keypad.ExtensionStatus;
import com.telvafen.sipphone.dialer.keypad.KeypadState$Action;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;

import app.imaging.FileInfo;

import app.core2.Profile;
import app.core2.AppLog;
import app.core2.ValueUtils;
import app.core2.LogLevel;

import app.dispatch4.FactoryLambda;
import app.core3.PreparedFile;
import app.chat.ChatInfo;
import app.chat.ChatFile2;
import app.chat.ChatPresenter2;
import app.chat.ChatMessage2;
import app.chat.ChatService;
import app.chat.MessageInfo;
import app.chat.FileInfoMapper;
import com.telvafen.sipphone.ProfileRegistry;
import app.chat2.DownloadParams;
import app.format.SizeFormatter;
import app.contacts.ContactsService;
import app.contacts.LookupService;
import app.myphone.ResultCache;
import app.names.ContactNames;
import app.worker.IdEquality;
import app.push.FcmTokenUpdater;
import app.push.PeriodicPushRefresh;
import app.call.ActionConsumer;
import app.calls.DispatchRunnable;
import app.json.EntryWriter;
import app.text.TextHelpers;
import account.AppResourceSupplier;
import dispatch.KeypadState;
import speeddial.Change;
import speeddial.WidgetData;
import speeddial.SpeedDialRegistry;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import id.v1_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.zip.Inflater;

import o2.b0_2;
import o2.x_2;


/**
 * Holds several small callbacks and helpers; {@code kind} selects which behaviour applies.
 */
public final class ChainedTask implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.core.CompletableObserver, io.reactivex.rxjava3.core.MaybeObserver, io.reactivex.rxjava3.core.Observer, b0_2, i2.d_2, r3.i {
    /**
     * Chosen once per constructor and never changed. The switch statements read it, while methods
     * such as onSuccess, onNext, delete and h assume the matching constructor without checking it.
     */
    public final int kind;
    /**
     * Per-kind slot: the upstream Disposable for kinds 6 and 7 and for the default onSubscribe
     * path, the media source for kind 12, a lazily created Inflater in h, the map's release target
     * for put3 and cleanupActiveReference, and the JSON widget Optional or contact action in
     * apply.
     */
    public Object extra;
    /**
     * Per-kind slot: the downstream CompletableObserver for kind 6, the composite for kind 7, a
     * reference queue, a main-thread Handler, a second event dispatcher or apply's helper object.
     */
    public Object source;
    /**
     * Per-kind slot: the once-only flag for kind 7, the composite for kind 6, the reference map,
     * the coroutine dispatcher or the first event dispatcher, depending on kind.
     */
    public Object target;
    /**
     * Per-kind slot: the once-only flag for kind 6, the downstream MaybeObserver for kind 7, a
     * database, executor, buffer, child uid or apply's main input.
     */
    public final Object owner;
    /** Kind 13: the lazy contact MIME type, read under both names. Kind 3: the number input (the dialog's OK reads it). */
    public Object holder, contactMimeType;
    /** Kind 10: the chat, replaced as it changes. Kind 3 (the input dialog binding): its views. */
    public Object state, root, title, numberInput;

    /**
     * Fills only owner, target and source. extra stays null until a method such as onSubscribe
     * sets it.
     */
    public ChainedTask(Serializable serializable, Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = serializable;
        this.target = obj;
        this.source = obj2;
    }

    /**
     * Generic constructor that stores the four values in order and records the kind.
     */
    public ChainedTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
        this.source = obj3;
        this.extra = obj4;
        // Kind 3 is the inflated input dialog: obj is its root LinearLayout, obj2 its description
        // TextView and obj3 its edit text, so the view fields alias the generic ones.
        if (i == 3) {
            this.root = obj;
            this.title = obj2;
            this.numberInput = obj3;
            this.holder = obj3;
        }
    }

    @Override
    public void onComplete() {
        // Kind 6 signals a CompletableObserver and kind 7 a MaybeObserver. Every other kind only
        // sets the d flag on target.
        switch (this.kind) {
            case 6:
                // The compareAndSet lets exactly one terminal call through. A later onComplete,
                // onError or onSuccess sees true and does nothing downstream.
                if (((AtomicBoolean) this.owner).compareAndSet(false, true)) {
                    io.reactivex.rxjava3.disposables.Disposable upstream = (io.reactivex.rxjava3.disposables.Disposable) this.extra;
                    disposables.CompositeDisposable disposables = (disposables.CompositeDisposable) this.target;
                    // The upstream is removed from the composite before the composite is disposed.
                    // Disposing afterwards cancels any siblings still running, so they cannot
                    // report after this observer has finished.
                    disposables.delete(upstream);
                    disposables.dispose();
                    ((io.reactivex.rxjava3.core.CompletableObserver) this.source).onComplete();
                }
                return;
            case 7:
                if (((AtomicBoolean) this.target).compareAndSet(false, true)) {
                    io.reactivex.rxjava3.disposables.Disposable upstream = (io.reactivex.rxjava3.disposables.Disposable) this.extra;
                    disposables.CompositeDisposable disposables = (disposables.CompositeDisposable) this.source;
                    disposables.delete(upstream);
                    disposables.dispose();
                    ((io.reactivex.rxjava3.core.MaybeObserver) this.owner).onComplete();
                }
                return;
            // Includes the onNext pairing: both set the same d field, so completion and a first
            // item have the same effect there.
            default:
                ((v1_2) this.target).d = true;
                return;
        }
    }

    /**
     * Each case maps one upstream value for the kind's pipeline. A checked exception, such as the
     * IOException from FileOutputStream in case 14, leaves through rethrow unwrapped.
     */
    @Override
    public Object apply(Object obj) {
        try {
            Object absent = null;
            int index = 0;
            Object held = this.owner;
            switch (this.kind) {
                case 1:
                    {
                        Optional optional = (Optional) obj;
                        // An empty Optional gives null here, which selects the fallback branch
                        // below.
                        ImmutableContact contact = (ImmutableContact) (optional.isPresent() ? optional.get() : absent);
                        KeypadState keypadState;
                        // With a contact, a new keypad state is built from the stored number, the
                        // contact's display name, the status from ContactStatus.statusOf and the
                        // stored action. requireNonNull throws NullPointerException if the number
                        // or action is null.
                        if (contact != null) {
                            String number = (String) this.target;
                            Objects.requireNonNull(number);
                            String name = contact.getDisplayName();
                            ExtensionStatus status = ContactStatus.statusOf(contact, (Hilt_App) this.source);
                            KeypadState$Action action = (KeypadState$Action) this.extra;
                            Objects.requireNonNull(action);
                            keypadState = new KeypadState(number, name, status, action);
                        } else {
                            // No contact: the prepared KeypadState in owner is returned unchanged,
                            // so the keypad keeps its current state.
                            keypadState = (KeypadState) held;
                        }
                        return keypadState;
                    }
                case 9:
                    {
                        // Builds the download step for one chat file message. uploadingInfo is the
                        // optional current transfer info, passed to both the result mapper and the
                        // final FileInfoMapper.
                        Optional uploadingInfo = (Optional) obj;
                        ChatMessage2 message = (ChatMessage2) this.source;
                        ChatPresenter2 uploader = (ChatPresenter2) held;
                        MessageInfo ref = (MessageInfo) this.target;
                        int messageId = ref.id;
                        ChatFile2 file = message.file;
                        String name = file.name;
                        String url = file.link;
                        int conversationId = ref.conversationId;
                        // The request carries conversation id, file name, message id and link in
                        // that order. The same instance is passed to the start step and to the
                        // a1_2 mapper, so both refer to one download.
                        DownloadParams request = new DownloadParams(conversationId, name, messageId, url);
                        ProfileRegistry client = uploader.profileRegistry;
                        ObservableRefCount progress = client.currentProfile;
                        // The current profile stream from the registry feeds the transfer. The
                        // start step is chained after it with jd.g_2.
                        ObservableElementAtSingle progressSource = ValueUtils.wrapObservable(progress, progress);
                        ed.n_2 startTransfer = new ed.n_2(uploader.chatService, request, false, 29);
                        io.reactivex.rxjava3.core.Single upload = new jd.g_2(progressSource, startTransfer, 0);
                        Integer position = (Integer) this.extra;
                        // The a1_2 mapper receives the list position from extra together with the
                        // file, the uploading info and the request.
                        io.reactivex.rxjava3.core.Single handledUpload = upload.map(new a1_2(uploader, file, uploadingInfo, position, request, 8));
                        // Results are moved to the Android main thread before FileInfoMapper runs.
                        io.reactivex.rxjava3.core.Single observedUpload = handledUpload.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                        FileInfoMapper mapper = new FileInfoMapper(uploader, message, uploadingInfo, ref);
                        return new jd.g_2(observedUpload, mapper, 0);
                    }
                case 14:
                    {
                        // The pair holds the compressed bytes, which may be absent, and the
                        // resulting image Size.
                        kotlin.Pair pair = (kotlin.Pair) obj;
                        Optional bytesOpt = (Optional) pair.getFirst();
                        Size size = (Size) pair.getSecond();
                        byte[] bytes = (byte[]) (bytesOpt.isPresent() ? bytesOpt.get() : null);
                        // Absent bytes skip the write and fall through to the too-big error below.
                        if (bytes != null) {
                            File file = (File) this.target;
                            // The whole byte array is written to the target file, replacing its
                            // contents.
                            FileOutputStream stream = new FileOutputStream(file);
                            try {
                                stream.write(bytes);
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } finally {
                                    bg.l_2.f(stream, error);
                                }
                            }
                            bg.l_2.f(stream, null);
                            Logger logger = (Logger) ((tc.b_2) ((FileUploadWorker) this.source).log).get();
                            String tag = FileUploadWorker.TAG;
                            LogLevel level = LogLevel.Info;
                            // The reduction message is built and written only when the logger's
                            // level does not order after Info.
                            int compareTo = logger.level.compareTo(level);
                            FileInfo fileInfo = (FileInfo) this.extra;
                            if (compareTo <= 0) {
                                String name = fileInfo.name;
                                kotlin.Lazy formatter = SizeFormatter.instance;
                                String from = SizeFormatter.format(fileInfo.size);
                                String to = SizeFormatter.format(bytes.length);
                                String message = TextHelpers.joinToBuilder("Successfully reduced the size of \"", name, "\" from ", from, " to ")
                                        .append(to).toString();
                                logger.writer.write(level, tag, message);
                            }
                            // The returned PreparedFile keeps the original FileInfo, the written
                            // file and the image size.
                            Optional optional = Optional.of(size);
                            return new PreparedFile(fileInfo, file, optional);
                        }
                        // Two strings are built: one localized for the user and one from a
                        // Locale.US copy of the configuration, so the LocalizedException also
                        // carries a fixed English text.
                        Object[] args = new Object[0];
                        Context context = (Context) held;
                        String string = context.getString(R.string.compressed_image_too_big, Arrays.copyOf(args, 0));
                        int defaultCode = LocalizedException.DEFAULT_ERROR_CODE;
                        Object[] argsCopy = Arrays.copyOf(args, 0);
                        // The Configuration is copied before setLocale, so the app's own resources
                        // keep their locale.
                        Configuration configuration = context.getResources().getConfiguration();
                        Configuration usConfiguration = new Configuration(configuration);
                        usConfiguration.setLocale(Locale.US);
                        Resources resources = context.createConfigurationContext(usConfiguration).getResources();
                        String usString = TextHelpers.resourceString(argsCopy, argsCopy.length, resources, R.string.compressed_image_too_big,
                                "getString(...)");
                        throw new LocalizedException(string, usString, null);
                    }
                case 17:
                    {
                        // Matches a batch exact-match response to the requested numbers by index.
                        // Response item i must belong to requested number i.
                        GenericMessage message = (GenericMessage) obj;
                        List list = message.getResponseBatchExactMatch().getItemsList();
                        // A count mismatch throws, so the order-based pairing below never pairs
                        // items from different numbers.
                        if (list.size() != ((ArrayList) held).size()) {
                            throw new IllegalArgumentException("Wrong amount of results in ResponseBatchExactMatch");
                        }
                        Logger appLogger = AppLog.logger;
                        String tag = LookupService.TAG;
                        LogLevel level = LogLevel.Debug;
                        // Logs only when both the global AppLog level and the logger's own level
                        // allow Debug. When no logger is set, the message goes to android.util.Log
                        // at priority 3, which is Log.DEBUG.
                        if (AppLog.level.compareTo(level) <= 0) {
                            Logger logger = AppLog.logger;
                            if (logger != null) {
                                if (logger.level.compareTo(level) <= 0) {
                                    logger.writer.write(level, tag, "batch request: succeeded");
                                }
                            } else {
                                Log.println(3, tag, "batch request: succeeded");
                            }
                        }
                        // Walks the requested numbers in order. The results map comes from extra
                        // and is returned once index reaches the count.
                        ArrayList numbers = (ArrayList) this.target;
                        int size = numbers.size();
                        while (true) {
                            Map results = (LinkedHashMap) this.extra;
                            if (index >= size) {
                                return results;
                            }
                            String number = (String) numbers.get(index);
                            ResponseExactMatch match = (ResponseExactMatch) list.get(index);
                            boolean hasContact = match.hasContact();
                            LookupService service = (LookupService) this.source;
                            // For numbers [A, B] where A's item has a matching contact and B's has
                            // none, the results map is {A: contact}, while the cache gets A to
                            // Optional.of(contact) and B to Optional.empty().
                            matched: {
                                // A contact counts only when it is present and
                                // LookupService.matches accepts it for this number. Otherwise an
                                // empty result is cached, so a later lookup of the number is a
                                // cached miss.
                                if (hasContact) {
                                    Contact contact = match.getContact();
                                    if (LookupService.matches(service, contact, number)) {
                                        Contact matchedContact = match.getContact();
                                        ImmutableContact immutableContact = ((ContactsService) service.contactsService).toImmutableContact(matchedContact);
                                        results.put(number, immutableContact);
                                        Optional optional = Optional.of(immutableContact);
                                        service.resultCache.put(number, optional);
                                        break matched;
                                    }
                                }
                                ResultCache cache = service.resultCache;
                                Optional optional = Optional.empty();
                                cache.put(number, optional);
                            }
                            // The index advances for both outcomes, keeping numbers and response
                            // items aligned.
                            index++;
                        }
                    }
                case 18:
                    {
                        // The pair carries a flag and an object whose a field is read as a
                        // duration. Both go to PeriodicPushRefresh after the login step.
                        kotlin.Pair pair = (kotlin.Pair) obj;
                        boolean booleanValue = (Boolean) pair.getFirst();
                        long duration = ((ve.a_2) pair.getSecond()).a;
                        FcmTokenUpdater registrar = (FcmTokenUpdater) held;
                        Logger log = registrar.log;
                        String tag = FcmTokenUpdater.TAG;
                        LogLevel level = LogLevel.Info;
                        int compareTo = log.level.compareTo(level);
                        String profileName = (String) this.extra;
                        if (compareTo <= 0) {
                            String message = ValueUtils.concat("subscribePush for profile ", profileName);
                            log.writer.write(level, tag, message);
                        }
                        String token = (String) this.source;
                        // Logs in with target and the token. The call fails if it takes longer
                        // than 30 seconds, with the timer on the main thread. Errors and
                        // completion are reported through the registrar with the profile name.
                        io.reactivex.rxjava3.core.Completable subscription = registrar.mfController.login((String) this.target, token).timeout(30L, TimeUnit.SECONDS, io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnError(new ActionConsumer(registrar, 11, profileName)).doOnComplete(new DispatchRunnable(registrar, 28, profileName));
                        // The login Completable and the refresh handler are combined by ed.b_2
                        // with mode 1.
                        PeriodicPushRefresh handler = new PeriodicPushRefresh(duration, registrar, booleanValue);
                        return new ed.b_2(subscription, 1, handler);
                    }
                case 19:
                    {
                        FcmTokenUpdater registrar = (FcmTokenUpdater) held;
                        Logger log = registrar.log;
                        String tag = FcmTokenUpdater.TAG;
                        LogLevel level = LogLevel.Verbose;
                        // Verbose "connected" log, written only if the registrar's logger allows
                        // Verbose.
                        if (log.level.compareTo(level) <= 0) {
                            log.writer.write(level, tag, "connected");
                        }
                        Profile profile = (Profile) this.target;
                        String key = profile.key;
                        String token = (String) this.source;
                        // If getToken emits nothing, the Maybe becomes a Single of -1, so the next
                        // step always gets a value.
                        io.reactivex.rxjava3.core.Single connection = registrar.mfController.getToken(key, token).map(new PushSubscriptionId(token)).defaultIfEmpty(-1);
                        String profileName = (String) this.extra;
                        // The follow-up step gets the registrar, profile, token and profile name.
                        WorkTaskHelper callback = new WorkTaskHelper(registrar, profile, token, profileName, 19);
                        return new ed.b_2(connection, 5, callback);
                    }
                default:
                    {
                        // Applies one speed-dial change to the shared map, persists the whole map
                        // as JSON, then saves the widget data in the background.
                        Change change = (Change) obj;
                        Change clear = Change.EMPTY;
                        Map map = (Map) held;
                        // Compared by identity: only the Change.EMPTY instance clears the map. Any
                        // other change edits one position.
                        if (change == clear) {
                            map.clear();
                        } else {
                            // A present value puts the item at its position and an empty value
                            // removes that position. For example, pos 5 with a value adds key 5,
                            // and pos 2 without one drops key 2.
                            int position = change.pos;
                            Optional value = change.value;
                            if (value.isPresent()) {
                                Integer key = position;
                                Object item = value.get();
                                map.put(key, item);
                            } else {
                                map.remove(Integer.valueOf(position));
                            }
                        }
                        String registryTag = SpeedDialRegistry.TAG;
                        SpeedDialRegistry registry = (SpeedDialRegistry) this.target;
                        // Prefs come from the Profile in source, so each profile keeps its own
                        // shortcuts.
                        SharedPreferences.Editor editor = ((Profile) this.source).prefs.edit();
                        LinkedHashMap json = new LinkedHashMap<>();
                        // Each entry becomes a JSON object under its position written as a decimal
                        // string. A map {3: item} becomes {"3": {...}}, and an empty map becomes
                        // {}.
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            String entryKey = String.valueOf(((Number) entry.getKey()).intValue());
                            EntryWriter writer = new EntryWriter(1, entry);
                            kotlinx.serialization.json.JsonObjectBuilder builder = new kotlinx.serialization.json.JsonObjectBuilder();
                            writer.writeTo(builder);
                            kotlinx.serialization.json.JsonObject content = builder.build();
                            kotlinx.serialization.json.JsonElement previous = (kotlinx.serialization.json.JsonElement) json.put(entryKey, content);
                        }
                        // The whole map is serialized on every change, not just the changed entry.
                        String serialized = new kotlinx.serialization.json.JsonObject(json).toString();
                        LogLevel level = LogLevel.Verbose;
                        Logger log = registry.log;
                        if (log.level.compareTo(level) <= 0) {
                            String message = "saving JSON: ".concat(serialized);
                            log.writer.write(level, SpeedDialRegistry.TAG, message);
                        }
                        editor.putString("widget_speed_dial_shortcuts", serialized);
                        // apply() writes asynchronously, so the preference write may still be
                        // pending when the Single below runs.
                        editor.apply();
                        Object defaultData = WidgetData.EMPTY;
                        // The WidgetData gets a copy made by yd.z.V instead of the live map, which
                        // later changes keep editing.
                        Map snapshot = yd.z.V(map);
                        Optional widgetOpt = (Optional) this.extra;
                        WidgetData data = new WidgetData(widgetOpt, snapshot, change);
                        DispatchRunnable runner = new DispatchRunnable(registry, 29, data);
                        io.reactivex.rxjava3.core.Completable save = new ed.f_2(3, runner);
                        // The save runnable runs on the background scheduler and its completion is
                        // observed on the main thread. The Single then emits the same WidgetData.
                        io.reactivex.rxjava3.core.Completable savedInBackground = save.subscribeOn(SchedulerProvider.background());
                        io.reactivex.rxjava3.core.Scheduler mainThread = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
                        return new ed.m_2(savedInBackground, mainThread, 0).toSingleDefault(data);
                    }
            }
        } catch (Throwable thrown) {
            // Passes any Throwable through without wrapping, including checked ones.
            throw rethrow(thrown);
        }
    }

    /**
     * Kind 0 wraps a Room database. The three helpers are built on the same database, and delete
     * acquires its statement from source.
     */
    public ChainedTask(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 0;
        this.owner = workDatabase_Impl;
        this.target = new DialerActionConsumer(workDatabase_Impl, 4);
        this.source = new EndpointState(workDatabase_Impl, 2);
        this.extra = new EndpointState(workDatabase_Impl, 3);
    }

    /**
     * Kind 13: owner and target both hold the account name and source holds the account type.
     */
    public ChainedTask(Hilt_App context) {
        this.kind = 13;
        String string = context.getString(R.string.tcx_account_name);
        this.owner = string;
        String string2 = context.getString(R.string.tcx_account_type);
        this.target = string; this.source = string2;
        // holder and contactMimeType are the same lazy value, made from an AppResourceSupplier on
        // the app context.
        this.holder = this.contactMimeType = android.support.v4.media.session.i.v(new AppResourceSupplier(context, 0));
        // The lazy factory in extra gets this instance, so it can read the fields set above when
        // it is first evaluated.
        this.extra = android.support.v4.media.session.i.v(new FactoryLambda(2, this));
    }

    /**
     * Kind 16 sets up the state for h. Any other value builds the reference map used by put3 and
     * cleanupActiveReference.
     */
    public ChainedTask(int i) {
        this.kind = i;
        switch (i) {
            // owner is the input buffer, target the inflate buffer and source the cue builder that
            // h resets for each call.
            case 16:
                this.owner = new z1.m_2();
                this.target = new z1.m_2();
                this.source = new u3.a_2();
                return;
            default:
                {
                    // The single-thread executor uses a t5.a_2 thread factory.
                    Executor executor = Executors.newSingleThreadExecutor(new t5.a_2());
                    this.target = new HashMap<>();
                    this.source = new ReferenceQueue<>();
                    this.owner = executor;
                    // A task that gets this instance is submitted at once. It is the only work
                    // that executor is given here.
                    executor.execute(new o0_2(25, this));
                    return;
                }
        }
    }

    /**
     * Kind 11: the serial executor in owner runs submitted Runnables one at a time, in order, on
     * the given service.
     */
    public ChainedTask(ExecutorService executorService) {
        this.kind = 11;
        this.source = new Handler(Looper.getMainLooper());
        // The x.a_2 object is built with this instance and kept in extra.
        this.extra = new x.a_2(1, this);
        SerialExecutorImpl serialExecutor = new SerialExecutorImpl(executorService);
        this.owner = serialExecutor;
        // ExecutorsKt.from gives a coroutine dispatcher on the same serial executor, so coroutine
        // and Runnable work share one queue.
        this.target = ExecutorsKt.from(serialExecutor);
    }

    /**
     * Keeps only the image view, relative layout, linear layout and text view. The two
     * AppCompatImageViews and the seek bar are not stored.
     */
    public ChainedTask(AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ImageView imageView, RelativeLayout relativeLayout, LinearLayout linearLayout, AppCompatSeekBar appCompatSeekBar, TextView textView) {
        this.kind = 5;
        this.owner = imageView;
        this.target = relativeLayout;
        this.source = linearLayout;
        this.extra = textView;
    }

    /**
     * Kind 7 layout: owner is the downstream MaybeObserver, source the shared composite and target
     * the once-only flag.
     */
    public ChainedTask(io.reactivex.rxjava3.core.MaybeObserver singleObserver, disposables.CompositeDisposable compositeDisposable, AtomicBoolean atomicBoolean) {
        this.kind = 7;
        this.owner = singleObserver;
        this.source = compositeDisposable;
        this.target = atomicBoolean;
    }

    /**
     * Kind 12: both dispatchers start at window index 0 with no period. updateState replaces them
     * as events arrive.
     */
    public ChainedTask(o2.h_2 mediaSource, Object obj) {
        this.kind = 12;
        this.extra = mediaSource;
        // target is built from mediaSource.c.c and source from mediaSource.d.c. updateState
        // rebuilds each from the same origin.
        this.target = new i2.c_2(mediaSource.c.c, 0, null);
        this.source = new i2.c_2(mediaSource.d.c, 0, null);
        this.owner = obj;
    }

    /**
     * Kind 10 keeps the chat in both source and state. state is the one meant to be replaced as
     * the chat changes.
     */
    public ChainedTask(IMyPhoneController myPhoneController, ChatService chatService, ChatInfo chat, Logger log) {
        this.kind = 10;
        this.owner = myPhoneController;
        this.target = chatService;
        this.source = chat;
        this.extra = log;
        this.state = chat;
    }

    /**
     * Looks up the three child views of the input dialog layout. If any is absent it fails, naming
     * the first missing ID.
     */
    public static ChainedTask inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.dialog_input_text, null, false);
        // i always holds the ID being looked up, so the error names the view that failed. If
        // txt_input is missing, i was already set to R.id.txt_input.
        int i = R.id.lbl_desc;
        TextView textView = (TextView) com.bumptech.glide.d_2.u(inflate, R.id.lbl_desc);
        if (textView != null) {
            i = R.id.txt_input;
            TextInputEditText textInputEditText = (TextInputEditText) com.bumptech.glide.d_2.u(inflate, R.id.txt_input);
            if (textInputEditText != null) {
                i = R.id.txt_input_lt;
                TextInputLayout textInputLayout = (TextInputLayout) com.bumptech.glide.d_2.u(inflate, R.id.txt_input_lt);
                if (textInputLayout != null) {
                    // The edit text goes into source and the text input layout into extra. The
                    // kind-3 constructor also copies the views into root, title, numberInput and
                    // holder.
                    return new ChainedTask((LinearLayout) inflate, textView, textInputEditText, textInputLayout, 3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Kinds 6 and 7 record the upstream and add it to the shared composite, so a sibling's
     * terminal event can dispose it.
     */
    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        switch (this.kind) {
            case 6:
                {
                    this.extra = disposable;
                    ((disposables.CompositeDisposable) this.target).add(disposable);
                    return;
                }
            case 7:
                {
                    this.extra = disposable;
                    ((disposables.CompositeDisposable) this.source).add(disposable);
                    return;
                }
            // Other kinds use owner as an ArrayCompositeDisposable, with slot 1 holding this
            // upstream.
            default:
                // validate rejects a second subscription when extra is already set, so the slot
                // logic runs at most once per upstream.
                if (io.reactivex.rxjava3.internal.disposables.DisposableHelper.validate((io.reactivex.rxjava3.disposables.Disposable) this.extra, disposable)) {
                    this.extra = disposable;
                    AtomicReferenceArray resources = (io.reactivex.rxjava3.internal.disposables.ArrayCompositeDisposable) this.owner;
                    io.reactivex.rxjava3.disposables.Disposable current;
                    // Store the new disposable in slot 1 unless the array was already disposed.
                    do {
                        // Re-read on each loop because another thread may change slot 1 between
                        // the read and the compareAndSet.
                        current = (io.reactivex.rxjava3.disposables.Disposable) resources.get(1);
                        if (current == io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED) {
                            disposable.dispose();
                            return;
                        }
                    } while (!resources.compareAndSet(1, current, disposable));
                    // The replaced disposable in slot 1 is disposed after the swap.
                    if (current != null) {
                        current.dispose();
                    }
                }
                return;
        }
    }

    /**
     * Load-started style event: passed to the target dispatcher only after updateState maps the
     * window and period, with its times remapped.
     */
    @Override
    public void A(int windowIndex, x_2 mediaPeriodId, o2.o_2 loadEventInfo, o2.t mediaLoadData) {
        if (updateState(windowIndex, mediaPeriodId)) {
            ((i2.c_2) this.target).c(loadEventInfo, translateRange(mediaLoadData, mediaPeriodId));
        }
    }

    /**
     * Same flow as A, but reported through the dispatcher's b method.
     */
    @Override
    public void e(int windowIndex, x_2 mediaPeriodId, o2.o_2 loadEventInfo, o2.t mediaLoadData) {
        if (updateState(windowIndex, mediaPeriodId)) {
            ((i2.c_2) this.target).b(loadEventInfo, translateRange(mediaLoadData, mediaPeriodId));
        }
    }

    /**
     * Load error: the IOException and the canceled flag are passed on unchanged with the remapped
     * data.
     */
    @Override
    public void q(int windowIndex, x_2 mediaPeriodId, o2.o_2 loadEventInfo, o2.t mediaLoadData, IOException iOException, boolean wasCanceled) {
        if (updateState(windowIndex, mediaPeriodId)) {
            ((i2.c_2) this.target).d(loadEventInfo, translateRange(mediaLoadData, mediaPeriodId), iOException, wasCanceled);
        }
    }

    /**
     * Same flow as A, but reported through the dispatcher's e method.
     */
    @Override
    public void x(int windowIndex, x_2 mediaPeriodId, o2.o_2 loadEventInfo, o2.t mediaLoadData) {
        if (updateState(windowIndex, mediaPeriodId)) {
            ((i2.c_2) this.target).e(loadEventInfo, translateRange(mediaLoadData, mediaPeriodId));
        }
    }

    /**
     * Carries no load info, only the remapped media data, passed to the dispatcher's a method.
     */
    @Override
    public void f(int windowIndex, x_2 mediaPeriodId, o2.t mediaLoadData) {
        if (updateState(windowIndex, mediaPeriodId)) {
            ((i2.c_2) this.target).a(translateRange(mediaLoadData, mediaPeriodId));
        }
    }

    /**
     * Disposes the stored upstream on the first item and sets the d flag on target, the same flag
     * the default onComplete sets.
     */
    @Override
    public void onNext(Object value) {
        ((io.reactivex.rxjava3.disposables.Disposable) this.extra).dispose();
        ((v1_2) this.target).d = true;
    }

    /**
     * Uses the kind-7 field layout. Only the first terminal event reaches the MaybeObserver.
     */
    @Override
    public void onSuccess(Object value) {
        // Shares the flag with onComplete and onError, so a success after an error, or the
        // reverse, is dropped.
        if (((AtomicBoolean) this.target).compareAndSet(false, true)) {
            io.reactivex.rxjava3.disposables.Disposable upstream = (io.reactivex.rxjava3.disposables.Disposable) this.extra;
            disposables.CompositeDisposable disposables = (disposables.CompositeDisposable) this.source;
            disposables.delete(upstream);
            disposables.dispose();
            ((io.reactivex.rxjava3.core.MaybeObserver) this.owner).onSuccess(value);
        }
    }

    /**
     * Synchronized with cleanupActiveReference, so map updates for a key do not interleave.
     */
    public synchronized void put3(com.bumptech.glide.load.Key key, t5.r_2 resource) {
        t5.b_2 reference = new t5.b_2(key, resource, (ReferenceQueue) this.source);
        // put returns any earlier entry for the same key, which is then detached below.
        t5.b_2 previous = (t5.b_2) ((HashMap) this.target).put(key, reference);
        // The replaced entry has its c field nulled and clear() called, so it no longer holds the
        // old resource.
        if (previous != null) {
            previous.c = null;
            previous.clear();
        }
    }

    /**
     * The map removal happens under the lock. The release call runs after the lock is dropped.
     */
    public void cleanupActiveReference(t5.b_2 reference) {
        com.bumptech.glide.load.engine.Resource resource;
        found: {
            synchronized (this) {
                ((HashMap) this.target).remove(reference.a);
                // Only an entry whose b flag is set and whose c is still non-null is handed on.
                // Otherwise the method returns after the removal.
                if (reference.b) {
                    resource = reference.c;
                    if (resource != null) {
                        break found;
                    }
                }
                return;
            }
        }
        // The wrapped resource is rebuilt with flags true and false, the entry's key and the
        // listener in extra, then passed to that listener's e method.
        t5.r_2 released = new t5.r_2(resource, true, false, reference.a, (t5.l_2) this.extra);
        ((t5.l_2) this.extra).e(reference.a, released);
    }

    /**
     * Deletes rows for one work spec id with the prepared statement from source.
     */
    public void delete(String workSpecId) {
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.owner;
        // Room check that this call is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        EndpointState statement = (EndpointState) this.source;
        androidx.sqlite.db.SupportSQLiteStatement query = statement.acquire();
        // A null id is bound as SQL NULL, since bindString does not accept null.
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        // If setTransactionSuccessful is not reached, endTransaction rolls the delete back.
        database.beginTransaction();
        try {
            query.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // The statement is released in the finally block, so it goes back to the pool even
            // when the delete fails.
            database.endTransaction();
            statement.release(query);
        }
    }

    /**
     * Submitted runnables run one after another in submission order on the wrapped
     * ExecutorService.
     */
    public void execute2(Runnable runnable) {
        ((SerialExecutorImpl) this.owner).execute(runnable);
    }

    /**
     * Kinds 6 and 7 mirror onComplete. A losing call does not reach the observer.
     */
    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 6:
                if (((AtomicBoolean) this.owner).compareAndSet(false, true)) {
                    io.reactivex.rxjava3.disposables.Disposable upstream = (io.reactivex.rxjava3.disposables.Disposable) this.extra;
                    disposables.CompositeDisposable disposables = (disposables.CompositeDisposable) this.target;
                    disposables.delete(upstream);
                    disposables.dispose();
                    ((io.reactivex.rxjava3.core.CompletableObserver) this.source).onError(th);
                } else {
                    // Errors arriving after the terminal event go to i.y instead of the observer.
                    android.support.v4.media.session.i.y(th);
                }
                return;
            case 7:
                if (((AtomicBoolean) this.target).compareAndSet(false, true)) {
                    io.reactivex.rxjava3.disposables.Disposable upstream = (io.reactivex.rxjava3.disposables.Disposable) this.extra;
                    disposables.CompositeDisposable disposables = (disposables.CompositeDisposable) this.source;
                    disposables.delete(upstream);
                    disposables.dispose();
                    ((io.reactivex.rxjava3.core.MaybeObserver) this.owner).onError(th);
                } else {
                    android.support.v4.media.session.i.y(th);
                }
                return;
            // Other kinds dispose every resource in the ArrayCompositeDisposable before passing
            // the error to the Observer in source.
            default:
                ((io.reactivex.rxjava3.internal.disposables.ArrayCompositeDisposable) this.owner).dispose();
                ((io.reactivex.rxjava3.core.Observer) this.source).onError(th);
                return;
        }
    }

    /** Decodes PGS subtitle segments into bitmap cues. */
    @Override
    public void h(byte[] dataToDecode, int offset, int length, r3.h_2 options, z1.d_2 output) {
        // Parses the input section by section and emits all the cues it builds as one r3.a_2
        // result through output. The buffers and builder come from the kind-16 constructor and are
        // reused on every call.
        z1.m_2 buffer = (z1.m_2) this.owner;
        buffer.D(offset + length, dataToDecode);
        buffer.F(offset);
        // 0x78 marks zlib-compressed data.
        if (buffer.a() > 0 && (buffer.a[buffer.b] & 0xff) == 120) {
            // One Inflater is created on first need and kept in extra for later calls.
            if ((Inflater) this.extra == null) {
                this.extra = new Inflater();
            }
            Inflater inflater = (Inflater) this.extra;
            z1.m_2 inflated = (z1.m_2) this.target;
            // The inflated bytes replace the input only when z1.t.C returns true. Otherwise
            // parsing goes on over the original data.
            if (z1.t.C(buffer, inflated, inflater)) {
                byte[] inflatedData = inflated.a;
                buffer.D(inflated.c, inflatedData);
            }
        }
        // The builder is reset so that a cue never uses sizes, positions, palette or bitmap data
        // from an earlier call.
        u3.a_2 cueBuilder = (u3.a_2) this.source;
        cueBuilder.d = 0;
        cueBuilder.e = 0;
        cueBuilder.f = 0;
        cueBuilder.g = 0;
        cueBuilder.h = 0;
        cueBuilder.i = 0;
        z1.m_2 bitmapData = cueBuilder.a;
        bitmapData.C(0);
        cueBuilder.c = false;
        ArrayList list = new ArrayList<>();
        // Each section needs at least three units for its type and length, so a shorter tail ends
        // the loop.
        while (buffer.a() >= 3) {
            int limit = buffer.c;
            int sectionType = buffer.t();
            int sectionLength = buffer.z();
            // nextSection is where this section ends. After any section type, parsing jumps there,
            // so unused bytes inside a section are skipped.
            int nextSection = buffer.b + sectionLength;
            y1.b_2 cue;
            // A section that runs past limit is treated as truncated. It gives no cue and moves
            // the position to limit.
            if (nextSection > limit) {
                buffer.F(limit);
                cue = null;
            } else {
                int[] colors = cueBuilder.b;
                // Types 20, 21 and 22 only fill the builder. Type 128 builds a cue from what they
                // gathered and then resets the builder.
                if (sectionType != 128) {
                    switch (sectionType) {
                        case 20:
                            {
                                // Palette: YCrCb entries converted to ARGB.
                                if (sectionLength % 5 != 2) {
                                    break;
                                }
                                buffer.G(2);
                                Arrays.fill(colors, 0);
                                // A length of 12 passes the check and gives 12 / 5 = 2 entries of
                                // five values each. The remainder of 2 matches the two units
                                // skipped before them.
                                int entryCount = sectionLength / 5;
                                for (int entry = 0; entry < entryCount; entry++) {
                                    int colorIndex = buffer.t();
                                    int luma = buffer.t();
                                    int cr = buffer.t();
                                    int cb = buffer.t();
                                    int alpha = buffer.t();
                                    double y = luma;
                                    double crOffset = cr - 128;
                                    double cbOffset = cb - 128;
                                    // With cr and cb at 128 both offsets are 0, so each channel
                                    // expression reduces to the luma value. Alpha goes in the top
                                    // byte.
                                    int redAlpha = z1.t.i((int) (1.402 * crOffset + y), 0, 255) << 16 | alpha << 24;
                                    colors[colorIndex] = z1.t.i((int) (y - 0.34414 * cbOffset - crOffset * 0.71414), 0, 255) << 8 | redAlpha
                                            | z1.t.i((int) (cbOffset * 1.772 + y), 0, 255);
                                }
                                cueBuilder.c = true;
                                break;
                            }
                        case 21:
                            {
                                // Bitmap data, possibly split over several sections.
                                if (sectionLength < 4) {
                                    break;
                                }
                                // The flag tested below is in the unit after three skipped ones.
                                // When set, this section starts a new bitmap.
                                buffer.G(3);
                                int isBaseSection = (0x80 & buffer.t()) != 0 ? 1 : 0;
                                int remaining = sectionLength - 4;
                                // A starting section needs seven more units for the total length,
                                // width and height. Continuation sections have none.
                                if (isBaseSection != 0) {
                                    if (remaining < 7) {
                                        break;
                                    }
                                    int totalLength = buffer.w();
                                    if (totalLength < 4) {
                                        break;
                                    }
                                    cueBuilder.h = buffer.z();
                                    cueBuilder.i = buffer.z();
                                    // The total counts the four units of width and height, so 4 is
                                    // subtracted to get the pixel data size.
                                    totalLength -= 4;
                                    bitmapData.C(totalLength);
                                    // 11 = the 4 header units above plus the 7 read in this
                                    // branch, leaving the data bytes of this section.
                                    remaining = sectionLength - 11;
                                }
                                int position = bitmapData.b;
                                int dataLimit = bitmapData.c;
                                // Copies no more than the space left. Extra bytes are dropped and
                                // the bitmap buffer's position records how far the data has
                                // filled.
                                if (position < dataLimit && remaining > 0) {
                                    int min = Math.min(remaining, dataLimit - position);
                                    buffer.e(bitmapData.a, position, min);
                                    bitmapData.F(position + min);
                                }
                                break;
                            }
                        case 22:
                            // Presentation: plane size and bitmap position.
                            if (sectionLength < 19) {
                                break;
                            }
                            // Width and height come first, then 11 skipped units, then the x and y
                            // position of the bitmap.
                            cueBuilder.d = buffer.z();
                            cueBuilder.e = buffer.z();
                            buffer.G(11);
                            cueBuilder.f = buffer.z();
                            cueBuilder.g = buffer.z();
                            break;
                        default:
                            break;
                    }
                    cue = null;
                } else {
                    int dataLimit;
                    // A cue needs nonzero plane and bitmap sizes, a palette, and bitmap data
                    // filled exactly to its length. Otherwise no cue is built from the section.
                    if (cueBuilder.d != 0 && cueBuilder.e != 0 && cueBuilder.h != 0 && cueBuilder.i != 0 && (dataLimit = bitmapData.c) != 0 && bitmapData.b == dataLimit && cueBuilder.c) {
                        bitmapData.F(0);
                        // For example, a 960 by 216 bitmap needs 207360 pixels, filled in row
                        // order.
                        int pixelCount = cueBuilder.h * cueBuilder.i;
                        int[] pixels = new int[pixelCount];
                        int pixel = 0;
                        // Run-length decoding of palette indices.
                        while (pixel < pixelCount) {
                            int colorIndex = bitmapData.t();
                            int next;
                            // A nonzero value is one pixel coloured from the palette. A zero
                            // starts a run descriptor in the next value.
                            if (colorIndex != 0) {
                                next = pixel + 1;
                                pixels[pixel] = colors[colorIndex];
                            } else {
                                int switchBits = bitmapData.t();
                                // A zero descriptor moves the data on without filling any pixel.
                                if (switchBits == 0) {
                                    continue;
                                }
                                // Bit 0x40 selects a 14-bit run length using one more value. For
                                // example, a descriptor of 0x45 followed by 0x10 gives 5 << 8 | 16
                                // = 1296 pixels.
                                int runLength = (switchBits & 0x40) == 0 ? switchBits & 0x3f : (switchBits & 0x3f) << 8 | bitmapData.t();
                                // Bit 0x80 takes the run's colour from an explicit palette index.
                                // Without it the run uses colors[0].
                                int color = (switchBits & 0x80) == 0 ? colors[0] : colors[bitmapData.t()];
                                next = runLength + pixel;
                                Arrays.fill(pixels, pixel, next, color);
                            }
                            pixel = next;
                        }
                        Bitmap bitmap = Bitmap.createBitmap(pixels, cueBuilder.h, cueBuilder.i, Bitmap.Config.ARGB_8888);
                        float bitmapX = cueBuilder.f;
                        float planeWidth = cueBuilder.d;
                        float bitmapY = cueBuilder.g;
                        float planeHeight = cueBuilder.e;
                        // Position and size are fractions of the plane. On a 1920 by 1080 plane, a
                        // 960 by 216 bitmap at (480, 810) gives position 0.25 and 0.75 with width
                        // 0.5 and height 0.2.
                        float widthFraction = cueBuilder.h / planeWidth;
                        float heightFraction = cueBuilder.i / planeHeight;
                        cue = new y1.b_2(null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0, Integer.MIN_VALUE,
                                -3.4028235E38F, widthFraction, heightFraction, false, -16777216, Integer.MIN_VALUE, 0.0F);
                    } else {
                        cue = null;
                    }
                    // The builder is reset after every type-128 section, whether or not a cue was
                    // made, so the next cue starts empty.
                    cueBuilder.d = 0;
                    cueBuilder.e = 0;
                    cueBuilder.f = 0;
                    cueBuilder.g = 0;
                    cueBuilder.h = 0;
                    cueBuilder.i = 0;
                    bitmapData.C(0);
                    cueBuilder.c = false;
                }
                // Parsing resumes at the end computed from the declared length, however much the
                // branch above read.
                buffer.F(nextSection);
            }
            if (cue != null) {
                list.add(cue);
            }
        }
        output.accept(new r3.a_2(list, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Maps the start and end times through mediaSource.t with the child uid. If neither changes,
     * the same object is returned and nothing is allocated.
     */
    public o2.t translateRange(o2.t mediaLoadData, x_2 mediaPeriodId) {
        o2.h_2 mediaSource = (o2.h_2) this.extra;
        Object childUid = this.owner;
        long startMs = mediaLoadData.c;
        long resolvedStart = mediaSource.t(startMs, childUid);
        long endMs = mediaLoadData.d;
        long resolvedEnd = mediaSource.t(endMs, childUid);
        if (resolvedStart == startMs && resolvedEnd == endMs) {
            return mediaLoadData;
        }
        // Only the times change: fields a and b are copied as they are.
        return new o2.t(mediaLoadData.a, mediaLoadData.b, resolvedStart, resolvedEnd);
    }

    /**
     * Returns false to drop an event whose period cannot be mapped for this child. Otherwise it
     * keeps both dispatchers in step with the mapped window and period.
     */
    public boolean updateState(int windowIndex, x_2 mediaPeriodId) {
        Object childUid = this.owner;
        o2.h_2 mediaSource = (o2.h_2) this.extra;
        x_2 childPeriodId;
        // A null period is allowed and stays null. Only a non-null period that maps to null causes
        // the drop.
        if (mediaPeriodId != null) {
            childPeriodId = mediaSource.s(childUid, mediaPeriodId);
            if (childPeriodId == null) {
                return false;
            }
        } else {
            childPeriodId = null;
        }
        // The window index is mapped on every call, even when the period is null.
        int resolvedIndex = mediaSource.u(windowIndex, childUid);
        i2.c_2 dispatcher = (i2.c_2) this.target;
        // Each dispatcher is rebuilt only when its window index differs or z1.t.a reports a
        // different period, so repeated events reuse the current dispatcher.
        if (dispatcher.a != resolvedIndex || !z1.t.a(dispatcher.b, childPeriodId)) {
            this.target = new i2.c_2(mediaSource.c.c, resolvedIndex, childPeriodId);
        }
        i2.c_2 secondDispatcher = (i2.c_2) this.source;
        if (secondDispatcher.a != resolvedIndex || !z1.t.a(secondDispatcher.b, childPeriodId)) {
            this.source = new i2.c_2(mediaSource.d.c, resolvedIndex, childPeriodId);
        }
        return true;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables pass without a
        // throws clause. The declared return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
