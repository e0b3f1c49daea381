/*
 * One class plays several unrelated roles, chosen by the kind number given at construction, and
 * each role reads the five Object slots b to f as its own types. Kind 0 lazily looks up a
 * ViewModel, kind 9 relays SMS send requests and events through Rx subjects, and kind 12 forwards
 * call endpoint changes to a connection and replays them to observers. Kind 10 builds an email
 * intent with an attachment written by k, and kinds 7, 8 and any other kind act as Rx mapping
 * functions in apply. Methods cast the slots without checking the kind, so call a method only on
 * an instance built for its role.
 */
package androidx.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.telecom.CallAudioState;
import android.telecom.CallEndpoint;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import androidx.core.content.FileProvider;

import com.telvafen.myphone.connection.InvalidCredentialsException;
import com.telvafen.myphone.connection.LoginException;
import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.myphone.proto.LoginInfo;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.sms.CreateSmsBinder;

import app.connection.AudioDevice;
import app.connection.CallAudioCallback;
import app.connection.EndpointMessage;
import app.connection.TcConnection;

import app.call.ActionConsumer;

import app.chat.ChatFile2;
import app.chat.ChatPresenter2;
import app.chat.FileInfo;
import app.chat.FileStatus;
import app.chat.FileState;

import app.chatlist.AssertedCache;
import app.chatlist.ChatListPresenter;
import app.chatlist.ChatListResult;

import combine.SchedulerPool;

import io.reactivex.rxjava3.core.Completable;

import app.core2.DispatchingSupplier;
import app.core2.LogLevel;

import app.dispatch2.BehaviorFlow;
import app.dispatch2.DeferredCompletable;

import endpoints.EndpointListMessage;

import androidx.lifecycle.viewmodel.CreationExtras;

import flows.ActionObservable;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import blf2.ShadowHost;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair.*;

import mappers.ItemMapper;

import app.common.PrivateString;

import app.request.UrlSet;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.session.AuthMethod;
import app.session.ConnectionData;
import app.session.MyPhoneLoginManager;
import app.session.PbxVersion;

import singles.ChainedSingle;

import app.dispatch4.ChatRepository;
import app.dispatch4.CreateSmsFilters;
import app.dispatch4.SmsChatViewModel;
import app.dispatch4.ViewModelEventConsumer;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import streams.ItemObservable;
import streams.MappedObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import io.reactivex.rxjava3.disposables.Disposable;

import app.text2.StringParsingKt;
import app.text2.StringsKt;

import kotlin.time.DurationUnit;

import app.chat2.DownloadParams;

import app.helpers.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Pattern;

public final class a1_2 implements Function, Lazy, SmsChatViewModel, CallAudioCallback {
    // Selects which role this instance plays; the fields below are interpreted accordingly.
    public final int a_4;
    /**
     * The slots change meaning by kind; for example c is the ViewModelStore producer for kind 0,
     * the SMS request subject for kind 9, the connection context for kind 12 and the email subject
     * for kind 10.
     */
    public Object c;
    public Object d;
    public Object e;
    public Object b;
    /**
     * f holds each role's owned or cached object: the ViewModel for kind 0 (null until getValue),
     * the subscription for kind 9, the shared audio-state stream for kind 12 and the attachment
     * Uri for kind 10.
     */
    public Object f;

    /**
     * The arguments fill b, c, d, e and f in order; the apply roles (kinds 7, 8 and the login
     * path) are built through this constructor.
     */
    public a1_2(Object primary, Object secondary, Object tertiary, Object quaternary, Object extra, int kind) {
        this.a_4 = kind;
        this.b = primary;
        this.c = secondary;
        this.d = tertiary;
        this.e = quaternary;
        this.f = extra;
    }

    /**
     * The email role starts with empty strings in c, d and e, so n can read e.length() without a
     * null check, while b and f stay null, so n leaves out BCC and the attachment until they are
     * set.
     */
    public a1_2() {
        this.a_4 = 10;
        this.c = "";
        this.d = "";
        this.e = "";
    }

    /**
     * Holds content query arguments; only selection is required to be non-null.
     */
    public a1_2(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        this.a_4 = 13;
        Intrinsics.checkNotNullParameter(selection, "selection");
        this.b = uri;
        this.c = projection;
        this.d = selection;
        this.e = selectionArgs;
        this.f = sortOrder;
    }

    /**
     * The subscription is made at once and kept in f, so requests pushed by sendSms are handled
     * from construction until l disposes it; d carries view-model events and e the repository's
     * chat stream.
     */
    public a1_2(ChatRepository repository) {
        this.a_4 = 9;
        Intrinsics.checkNotNullParameter(repository, "smsPresenter");
        this.b = repository;
        PublishSubject subject = PublishSubject.create();
        this.c = subject;
        this.d = BehaviorSubject.create();
        this.e = repository.observeChats();
        ShadowHost host = new ShadowHost(25, this);
        this.f = (Disposable) new ActionObservable(subject, host, 2).subscribe();
    }

    /**
     * d keeps the latest current endpoint and e the latest available-endpoint list, which
     * selectDevice reads.
     */
    public a1_2(TcConnection connection, Hilt_App context) {
        this.a_4 = 12;
        Intrinsics.checkNotNullParameter(connection, "tcConnection");
        Intrinsics.checkNotNullParameter(context, "context");
        this.b = connection;
        this.c = context;
        this.d = BehaviorSubject.create();
        this.e = BehaviorSubject.create();
        DispatchingSupplier supplier = new DispatchingSupplier(13, this);
        ConnectableObservable shared = new BehaviorFlow(5, supplier).publish();
        // refCount shares one upstream subscription among all audio-state observers, connecting on
        // the first subscriber and disconnecting when the count returns to zero.
        this.f = new ObservableRefCount(shared);
    }

    /**
     * The factory producer goes into e and the extras producer into d, which is the opposite of
     * the parameter order; getValue depends on this placement.
     */
    public a1_2(KClass modelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.a_4 = 0;
        this.b = modelClass;
        this.c = storeProducer;
        this.e = factoryProducer;
        this.d = extrasProducer;
    }

    @Override // app.connection.CallAudioCallback
    public Completable selectDevice(AudioDevice device) {
        Intrinsics.checkNotNullParameter(device, "device");
        // Reads the available-endpoint subject, so this works only on a kind 12 instance; wrapping
        // it in ObservableHide stops downstream code from casting back to the subject and pushing
        // values.
        BehaviorSubject subject = (BehaviorSubject) this.e;
        // getClass serves as a null check and throws NullPointerException if the slot is empty.
        subject.getClass();
        ObservableHide wrapper = new ObservableHide(subject);
        ActionConsumer consumer = new ActionConsumer(device, 3, this);
        ChainedSingle mapped = new ChainedSingle(wrapper, consumer, 3);
        return new DeferredCompletable(5, mapped);
    }

    @Override
    public Object apply(Object input) throws Throwable {
        // Kinds 7 and 8 have their own branches, and every other kind falls through to the
        // login-response path, which treats the input as a GenericMessage.
        switch (this.a_4) {
            case 7:
                kotlin.Pair pair = (kotlin.Pair) input;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Optional optional = (Optional) pair.getFirst();
                AssertedCache asserts = (AssertedCache) pair.getSecond();
                Observable observable;
                // With no value present, the default result is emitted once and none of the three
                // sources is subscribed.
                if (!optional.isPresent()) {
                    observable = Observable.just(ChatListPresenter.DEFAULT_VALUE);
                } else {
                    Observable source1 = (Observable) this.b;
                    Intrinsics.checkNotNullParameter(source1, "source1");
                    Observable source2 = (Observable) this.c;
                    Intrinsics.checkNotNullParameter(source2, "source2");
                    Observable source3 = (Observable) this.d;
                    Intrinsics.checkNotNullParameter(source3, "source3");
                    Observable combined = Observable.combineLatest(source1, source2, source3, SchedulerPool.computation);
                    Observable extraObservable = (Observable) this.f;
                    ChatListPresenter presenter = (ChatListPresenter) this.e;
                    // switchMap drops the previous inner stream whenever any source changes, and
                    // startWithItem emits EMPTY first so observers get a value before the combined
                    // sources produce one.
                    Observable observable2 = combined.switchMap(new ItemMapper(presenter, extraObservable, asserts, 16)).startWithItem(ChatListResult.EMPTY);
                    presenter.schedulers.getClass();
                    // Results are delivered on the Android main thread.
                    observable = observable2.observeOn(AndroidSchedulers.mainThread());
                }
                return observable;
            case 8:
                File file = (File) input;
                Intrinsics.checkNotNullParameter(file, "file");
                boolean exists = file.exists();
                ((ChatPresenter2) this.b).getClass();
                ChatFile2 chatFile = (ChatFile2) this.c;
                FileState state = chatFile.state;
                FileState uploading = FileState.Uploading;
                Integer progress = (Integer) this.e;
                // An uploading file is LocalUploading when a value is present in d and the file
                // exists, LocalPreparingToUpload when the value is present but the file is
                // missing, and RemoteUploading when no value is present. Otherwise Deleted wins,
                // then an existing file is Local. A missing file with progress 40 is Downloading,
                // and with progress 100 or null it is Remote.
                FileStatus status = state == uploading
                        ? ((Optional) this.d).isPresent()
                            ? exists ? FileStatus.LocalUploading : FileStatus.LocalPreparingToUpload
                            : FileStatus.RemoteUploading
                        : state == FileState.Deleted ? FileStatus.Deleted
                        : exists ? FileStatus.Local
                        : progress != null && progress.intValue() != 100 ? FileStatus.Downloading : FileStatus.Remote;
                // A null progress is reported as 0.
                int progressValue = progress != null ? progress.intValue() : 0;
                DownloadParams params = (DownloadParams) this.f;
                String name = chatFile.name;
                String link = chatFile.link;
                long size = chatFile.size;
                return new FileInfo(status, name, link, size, file, progressValue, params);
            default:
                GenericMessage message = (GenericMessage) input;
                Intrinsics.checkNotNullParameter(message, "secondResp");
                boolean success = message.isSuccess();
                PbxVersion version = (PbxVersion) this.c;
                MyPhoneLoginManager manager = (MyPhoneLoginManager) this.b;
                // A failed response becomes the factory's mapped exception; if the factory returns
                // null, a generic "No login response" error is thrown instead.
                if (!success) {
                    RuntimeException error = manager.errorFactory.toResponseException(message, AppUtils.createVersionFlags(version));
                    throw error == null ? new RuntimeException("No login response") : error;
                }
                LoginInfo info = message.getLoginInfo();
                // The session id comes from the earlier LoginInfo in d, not from this second
                // response.
                String sessionId = ((LoginInfo) this.d).getSessionId();
                Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
                Logger logger = manager.log;
                String logTag = MyPhoneLoginManager.logTag;
                LogLevel level = LogLevel.Verbose;
                // The diagnostic text is built only when the logger level is Verbose or lower; it
                // abbreviates the session id and reports only whether a nonce exists, never the
                // nonce itself.
                if (logger.level.compareTo(level) <= 0) {
                    Boolean authenticated = info.getAuthenticated();
                    Boolean isAuth = !info.hasAuthenticated() ? null : authenticated;
                    String validationText = info.getValidationMessage();
                    String abbreviated = PrivateString.abbreviate(sessionId);
                    int extensionId = info.getExtensionId();
                    String nonceText = info.getNonce();
                    Intrinsics.checkNotNullExpressionValue(nonceText, "getNonce(...)");
                    boolean hasNonce = nonceText.length() > 0;
                    String text = "isAuth: " + isAuth + ",\nvalidation msg: " + validationText + ",\nsessionId: " + abbreviated + ", ext " + extensionId + "\nhas nonce: " + hasNonce;
                    logger.compositeSink.write(level, logTag, text);
                }
                String validationMessage = info.getValidationMessage();
                Intrinsics.checkNotNullExpressionValue(validationMessage, "getValidationMessage(...)");
                // A non-blank validation message always fails the login. It is compared
                // case-insensitively under Locale.ROOT, so "Invalid Password" becomes "invalid
                // password" and raises InvalidCredentialsException, while any other text raises
                // LoginException carrying the original message.
                if (!StringParsingKt.isBlank(validationMessage)) {
                    String validation = info.getValidationMessage();
                    Intrinsics.checkNotNullExpressionValue(validation, "getValidationMessage(...)");
                    String lower = validation.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                    if (!lower.equals("invalid password") && !lower.equals("invalid user, or user was deleted")) {
                        String text = info.getValidationMessage();
                        Intrinsics.checkNotNullExpressionValue(text, "getValidationMessage(...)");
                        throw new LoginException(text);
                    }
                    throw new InvalidCredentialsException();
                }
                // With no validation message, an unauthenticated response is still treated as bad
                // credentials.
                if (!info.getAuthenticated()) {
                    throw new InvalidCredentialsException();
                }
                String nonce = info.getNonce();
                // The hash covers the string in f followed by the nonce from this response, so the
                // order of concatenation matters.
                String md5 = MyPhoneLoginManager.md5Hex(manager, (String) this.f + nonce);
                // The server's ADDP timeout is interpreted in seconds.
                long timeout = com.bumptech.glide.d_2.O(info.getAddpTimeout(), DurationUnit.SECONDS);
                AuthMethod authMethod = AuthMethod.Classical;
                UrlSet urls = (UrlSet) this.e;
                return new ConnectionData(urls, sessionId, md5, timeout, version, authMethod);
        }
    }

    @Override
    public Observable observeAudioState() {
        // All callers get the same ref-counted stream built in the kind 12 constructor.
        return (ObservableRefCount) this.f;
    }

    @Override
    public void onCallEndpointChanged(CallEndpoint callEndpoint) {
        // The connection is notified first; the endpoint is then stored in d, so later subscribers
        // replay the latest current endpoint.
        Intrinsics.checkNotNullParameter(callEndpoint, "callEndpoint");
        EndpointMessage message = new EndpointMessage(callEndpoint, 0);
        ((TcConnection) this.b).dispatch(message);
        ((BehaviorSubject) this.d).onNext(callEndpoint);
    }

    @Override
    public Observable events() {
        CreateSmsFilters filter = CreateSmsFilters.notNullFilter;
        Observable observable = ((BehaviorSubject) this.d).filter(filter);
        ViewModelEventConsumer consumer = new ViewModelEventConsumer(this, 0);
        return observable.doOnNext(consumer);
    }

    @Override
    public void onAvailableEndpointsChanged(List availableEndpoints) {
        // Storing the list in e makes it the source that selectDevice reads.
        Intrinsics.checkNotNullParameter(availableEndpoints, "availableEndpoints");
        EndpointListMessage message = new EndpointListMessage(1, availableEndpoints);
        ((TcConnection) this.b).dispatch(message);
        ((BehaviorSubject) this.e).onNext(availableEndpoints);
    }

    @Override
    public Object getValue() {
        ViewModel viewModel = (ViewModel) this.f;
        if (viewModel == null) {
            ViewModelStore store = (ViewModelStore) ((Function0) this.c).invoke();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((Function0) this.e).invoke();
            CreationExtras extras = (CreationExtras) ((Function0) this.d).invoke();
            Intrinsics.checkNotNullParameter(store, "store");
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(extras, "extras");
            ViewModelProvider holder = new ViewModelProvider(store, factory, extras);
            KClass modelClass = (KClass) this.b;
            String canonicalName = com.bumptech.glide.c_2.T(modelClass);
            // A class without a canonical name cannot form the store key, so local and anonymous
            // classes are rejected.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is the fixed prefix plus the canonical name, so the same store returns the
            // same instance for the same class.
            viewModel = holder.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
            this.f = viewModel;
        }
        return viewModel;
    }

    @Override
    public boolean isInitialized() {
        // This becomes true only after getValue has stored a ViewModel in f.
        return this.f != null;
    }

    @Override
    public void sendSms(String number, String name, boolean flag) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(name, "name");
        CreateSmsBinder.Params params = new CreateSmsBinder.Params(number, name, flag);
        ((PublishSubject) this.c).onNext(params);
    }

    @Override
    public void onCallAudioStateChanged(CallAudioState state) {
        // Only the null check runs; audio state changes are not recorded.
        Intrinsics.checkNotNullParameter(state, "state");
    }

    /**
     * Writes content to attachments/conference.ics under the cache directory and stores its
     * FileProvider Uri in f for n. The fixed name has no forbidden characters, so sanitizing
     * leaves it unchanged. mkdir creates only one level, so the cache directory itself must exist.
     * A write failure propagates.
     */
    public void k(Context context, String content) {
        Intrinsics.checkNotNullParameter(context, "context");
        Pattern pattern = Pattern.compile("[<>:\"/|\\\\?*]");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String sanitized = pattern.matcher("conference.ics").replaceAll("");
        Intrinsics.checkNotNullExpressionValue(sanitized, "replaceAll(...)");
        String fileName = StringsKt.trim(sanitized).toString();
        // Names that are blank or start with a dot are rejected before any file is touched.
        if (StringParsingKt.isBlank(fileName) || StringParsingKt.startsWith(fileName, ".", false)) {
            throw new IllegalArgumentException("Filename is invalid");
        }
        File directory = new File(context.getCacheDir(), "attachments/");
        if (!directory.exists() && !directory.mkdir()) {
            throw new RuntimeException("failed to create the attachments directory");
        }
        File target = new File(directory, fileName);
        kotlin.io.FilesKt.writeText(target, content, kotlin.text.Charsets.UTF_8);
        target.deleteOnExit();
        // The authority is the package name, so a FileProvider with that authority must cover the
        // cache attachments path or the Uri lookup fails.
        this.f = FileProvider.getUriForFile(context, context.getPackageName(), target);
    }

    public void l() {
        // Ends the SMS request subscription from the kind 9 constructor; getClass throws if f was
        // never set.
        Disposable subscription = (Disposable) this.f;
        subscription.getClass();
        subscription.dispose();
    }

    public Intent n() {
        // The rfc822 type asks for email apps; BCC and the attachment are added only when they are
        // set.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("message/rfc822");
        List bcc = (List) this.b;
        if (bcc != null) {
            intent.putExtra("android.intent.extra.BCC", (String[]) ((Collection) bcc).toArray(new String[0]));
        }
        Uri stream = (Uri) this.f;
        if (stream != null) {
            intent.putExtra("android.intent.extra.STREAM", stream);
        }
        intent.putExtra("android.intent.extra.SUBJECT", (String) this.c);
        intent.putExtra("android.intent.extra.TEXT", (String) this.d);
        // e acts only as a switch: when it is non-empty, the body in d is also sent as HTML text.
        if (((String) this.e).length() > 0) {
            intent.putExtra("android.intent.extra.HTML_TEXT", (String) this.d);
        }
        return intent;
    }
}
