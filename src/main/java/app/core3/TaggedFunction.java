/*
 * Adapts values inside RxJava chains and holds small pieces of state for several unrelated
 * callers, with the int `kind` choosing the behaviour and `first` and `second` holding the
 * operands that behaviour casts them to. The one-argument apply switches on kind, covering chat,
 * call, contact, picture, push, login, voicemail, token and speed-dial values, and toString
 * switches on kind as well. The three-argument apply builds a SIP line configuration from a
 * profile's preferences. A kind-12 instance keeps a circular doubly linked list of keyed buckets
 * beside a key-to-entry HashMap, shared by addToBucket, poll, evictOldest and toString. Kind 18
 * serves getSafeKey, kind 25 serves openForWrite, and kind 7 serves the call-container methods,
 * each reading first and second as its constructor left them.
 */
package app.core3;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

import com.telvafen.myphone.connection.BlacklistedException;
import com.telvafen.myphone.connection.HttpException;
import com.telvafen.myphone.proto.ConnectionCapabilities;
import com.telvafen.myphone.proto.LocalConnection;
import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.myphone.proto.VoiceMail;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.chats.upload.FileUploadWorker;
import com.telvafen.sipphone.conference.ScheduleIdentity;
import com.telvafen.sipphone.contacts.Contact;
import com.telvafen.sipphone.contacts.ContactListData;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.dialer.DialerFunction;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.sipphone.util.images.DrawableEntityLite;
import com.telvafen.util.LocalizedException;
import com.telvafen.vce.Call;
import com.telvafen.vce.CallInfo;
import com.telvafen.vce.CallState;
import com.telvafen.vce.LineCfg;
import com.telvafen.vce.TunnelCfg;
import com.telvafen.widget.UserImage;
import com.telvafen.widget.UserImageData;

import app.audio.AudioPlayerControllerImpl;
import app.audio.ExoAudioPlayer;
import app.audio.PlaybackFunctions;
import app.audio.PlaybackItem;
import app.audio.PlaybackProgress;
import app.call.CallContainer;
import app.call.PhoneCore;
import app.chat.ChatInfo;
import app.common.TextUtils2;
import app.conference.DialRequest;
import app.conference.ScheduleFormState;
import app.conference.ScheduleIdentityMatcher;
import app.conference.SchedulePresenter;
import app.conference.ScheduleRepository;
import app.conference.ScheduleViewModel;
import app.contacts.AndroidContactsProvider;
import app.contacts.ContactListPresenter2;
import app.contacts.ContactListPresenter;
import app.contacts.ContactMappers;
import app.contacts.MutableContactState;
import app.contacts.PhoneFunctions;
import app.contacts.PresenceUpdater;
import app.contacts.SelectedParticipant;
import app.contacts.ViewModelParams;
import app.core2.LogLevel;
import app.core2.PlaceholderType;
import app.core2.Profile;
import app.core2.ValueSelector;
import app.core2.ValueSupplier;
import app.core2.ValueUtils;
import app.dispatch3.MultiFunction;
import app.dispatch5.SettingsStore;
import app.ixtaren.ContactKind;
import app.ixtaren.DnKindMapper;
import app.errors.ExceptionFormatter;
import app.forwarding.MultiTaskSupplier;
import app.imaging.IdWrapper;
import app.imaging.FileInfo;
import app.logging.LogUtils;
import app.myphone.ChatRecipientModel;
import app.myphone.MyPhoneState;
import app.permissions.Permission;
import com.telvafen.sipphone.util.permissions.PermissionRequester;
import app.photo.BitmapRequestParams;
import app.photo.BitmapRequestRaceParams;
import app.photo.BitmapRequestTarget;
import app.photo.BitmapSizeMapper;
import app.photo.ErrorLogger;
import app.photo.GlideBitmapLoader;
import app.photo.OptionalBitmapMapper;
import app.photo.ProfilePictureService;
import app.profiles.CodecStorage;
import app.push.CallFeature;
import app.push.CapabilityTable;
import app.push.Conference;
import app.push.ConferenceCategory;
import app.push.ConferenceService;
import app.push.LocConnection;
import app.push.LocConnectionState;
import app.push.MyPhoneControllerUtil;
import app.push.Party;
import app.push.RecordingState;
import app.request.Response;
import app.request.UrlSet;
import app.scheduler.DispatchRunnable2;
import app.scheduler.DispatchTask;
import app.scheduler.VoicemailTask;
import app.session.MyPhoneLoginManager;
import app.telephony.TelephonyLifecycleManager;
import app.voicemail.Voicemail;
import app.voicemail.VoicemailMapper;
import app.voicemail.VoicemailRepository;
import blf2.GroupMembersTransformer;
import blf2.PresenceService;
import blf2.ShadowHost;
import dialogs.DialogActionRunnable;
import session.token.NewTokenResponse;
import session.token.TokenValue;
import session.token.TokenResponse;
import session.token.TokenServiceImpl;
import session.token.AccessToken;
import session.token.RefreshToken;
import speeddial.Change;
import speeddial.SizeDeterminer;
import speeddial.ChooseNumberViewModel;
import speeddial.SpeedDialEntry;
import speeddial.SpeedDialRegistry;
import speeddial.WidgetUpdaterContract;

import io.reactivex.rxjava3.core.Observable;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.time.DateTimeException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.rxjava3.core.Single;

// Shared implementation; "kind" selects which behaviour the instance provides.
public final class TaggedFunction implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Function3, io.reactivex.rxjava3.functions.Supplier {

   /**
    * Chosen at construction and never changed; apply(Object) and toString switch on it, while the
    * other methods assume the instance was built for them.
    */
   public final int kind;
   /**
    * Untyped operand whose meaning depends on kind; every method casts it at use, so a wrong kind
    * fails with ClassCastException.
    */
   public final Object first;
   /**
    * Second untyped operand, cast per kind in the same way as first.
    */
   public final Object second;

   /**
    * General constructor; note that the argument order is first, kind, second, unlike the field
    * order.
    */
   public TaggedFunction(Object first, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Builds the kind-16 mapper: apply case 16 runs the block on the bitmap and hands the target
    * back to this loader on the main thread.
    */
   public TaggedFunction(kotlin.jvm.functions.Function1 block, GlideBitmapLoader service) {
      this.kind = 16;
      this.first = block;
      this.second = service;
   }

   /**
    * Kinds 12 and 18 build their own state for the bucket methods and getSafeKey; any other kind
    * gets two empty HashMaps.
    */
   public TaggedFunction(int kind) {
      this.kind = kind;
      switch (kind) {
         case 12:
            // grouped linked map: head entry and key -> entry index
            this.first = new u5.c_2(null);
            this.second = new HashMap<>();
            return;
         case 18:
            // safe key cache and pool of digest holders
            this.first = new ec.y0_2(1000L);
            this.second = o6.c_2.a(10, new v5.b_2());
            return;
         default:
            this.first = new HashMap<>();
            this.second = new HashMap<>();
            return;
      }
   }

   /**
    * Builds the kind-25 writer: the backup is the same path with ".bak" appended, for example
    * "data/x.xml" gives "data/x.xml.bak", and openForWrite uses both files.
    */
   public TaggedFunction(File file) {
      this.kind = 25;
      this.first = file;
      this.second = new File(file.getPath() + ".bak");
   }

   /**
    * Builds the kind-7 call listener: second is the container and first is the log tag that
    * onAnswer and onShowIncomingCallUi write with.
    */
   public TaggedFunction(CallContainer container) {
      this.kind = 7;
      this.second = container;
      this.first = CallContainer.TAG + ".ConnectionListener";
   }

   /**
    * Callback for a Boolean result or an error, with both operands as no-argument blocks: a false
    * result runs second, a true result runs nothing, and a null result with a null error runs
    * first. A null result with an error also runs nothing.
    */
   public void accept(Object result, Object error) {
      Boolean connected = (Boolean) result;
      Throwable throwable = (Throwable) error;
      kotlin.Unit handled;
      if (connected != null) {
         if (!connected) {
            ((kotlin.jvm.functions.Function0) second).invoke();
         }
         handled = kotlin.Unit.INSTANCE;
      } else {
         handled = null;
      }
      // handled is non-null only when a result arrived, so first runs only when neither a result
      // nor an error was delivered.
      if (handled == null && throwable == null) {
         ((kotlin.jvm.functions.Function0) first).invoke();
      }
   }

   @Override
   public Object apply(Object value) {
      // value is the upstream item; first and second are the operands captured when the instance
      // was built for this kind.
      switch (kind) {
         // Unwraps the loaded image dimensions for an upload, returning the pair or failing with a
         // LocalizedException that holds the message in the device language and in US English.
         case 0: {
            Optional dimensionsOpt = (Optional) value;
            FileUploadWorker worker = (FileUploadWorker) first;
            Logger logger = (Logger) ((tc.b_2) worker.log).get();
            String tag = FileUploadWorker.TAG;
            LogLevel debug = LogLevel.Debug;
            // Messages are built only when the logger's level is at or below Debug, so string work
            // is skipped for quieter loggers; the other logging blocks follow the same pattern.
            if (logger.level.compareTo(debug) <= 0) {
               String message = "loaded dimensions of " + ((FileInfo) second).name + ": "
                     + String.valueOf(dimensionsOpt.isPresent() ? dimensionsOpt.get() : null);
               logger.compositeSink.write(debug, tag, message);
            }
            kotlin.Pair dimensions = (kotlin.Pair) (dimensionsOpt.isPresent() ? dimensionsOpt.get() : null);
            if (dimensions != null) {
               return dimensions;
            }
            Object[] formatArgs = new Object[0];
            Context context = worker.context;
            String localized = context.getString(R.string.failed_image_processing, Arrays.copyOf(formatArgs, 0));
            Object[] englishArgs = Arrays.copyOf(formatArgs, 0);
            // A copy of the configuration is given the US locale so that the English text is read
            // without changing the context's own configuration.
            Configuration configuration = context.getResources().getConfiguration();
            Configuration englishConfig = new Configuration(configuration);
            englishConfig.setLocale(Locale.US);
            Resources resources = context.createConfigurationContext(englishConfig).getResources();
            String english = resources.getString(R.string.failed_image_processing,
                  Arrays.copyOf(englishArgs, englishArgs.length));
            throw new LocalizedException(localized, english, null);
         }
         // Reads an int preference as an Optional; a key that is absent gives empty rather than
         // the 0 that getInt would return, so a stored 0 and a missing key stay distinct.
         case 1: {
            String key = (String) second;
            SharedPreferences prefs = ((SettingsStore) first).prefs;
            return Optional.ofNullable(prefs.contains(key) ? Integer.valueOf(prefs.getInt(key, 0)) : null);
         }
         // While playing, emits a fresh position and duration pair each time either player state
         // changes; when stopped, emits one progress at position 0 with the item's timestamp.
         case 2: {
            Boolean playing = (Boolean) value;
            Observable observable;
            if (playing) {
               ExoAudioPlayer player = ((AudioPlayerControllerImpl) first).playerHolder;
               PlaybackFunctions durationPair = PlaybackFunctions.DURATION_PAIR;
               observable = Observable.combineLatest(player.positionState, player.durationState, durationPair);
            } else {
               long timestamp = ((PlaybackItem) second).timestamp;
               observable = Observable.just(new PlaybackProgress(0L, timestamp));
            }
            return observable;
         }
         // Builds avatar data for a chat from the status image. Initials come from getMyself's
         // contact only in chats without multiple participants and are empty otherwise.
         case 3: {
            DrawableEntityLite statusImage = (DrawableEntityLite) value;
            ChatInfo chat = (ChatInfo) second;
            String initials;
            ChatRecipientModel recipient;
            ImmutableContact contact;
            if (chat.hasMultipleParticipants() || (recipient = chat.getMyself()) == null || (contact = recipient.contact) == null
                  || (initials = contact.getInitials()) == null) {
               initials = "";
            }
            boolean hasInitials = initials.length() > 0;
            ChatRecipientModel avatarSource = chat.firstRemoteParticipant();
            DrawableEntityLite image;
            if (avatarSource != null) {
               String imageUrl = avatarSource.imageUrl;
               // A non-empty remote image URL wins; otherwise group chats get the group
               // placeholder, and one-to-one chats get an empty drawable when initials exist, so
               // that the initials show, or the anonymous person image when they do not.
               image = imageUrl.length() > 0 ? new DrawableEntity.Uri(imageUrl)
                     : chat.hasMultipleParticipants() ? UserImage.anonymousGroupResource
                     : hasInitials ? DrawableEntity.Empty.INSTANCE : UserImage.anonymousPersonResource;
            } else if (chat.hasMultipleParticipants()) {
               image = UserImage.anonymousGroupResource;
            } else {
               String imageUrl = "";
               ChatRecipientModel other = chat.getMyself();
               if (other != null) {
                  String otherUrl = other.imageUrl;
                  if (otherUrl != null) {
                     imageUrl = otherUrl;
                  }
               }
               image = new DrawableEntity.Uri(imageUrl);
            }
            return new UserImageData(image, initials, statusImage, 0);
         }
         // value tells whether telecom allows the incoming SIP call. When allowed, the current
         // profile stream is matched against the call info and then processed through
         // MultiFunction kind 11; when not, the call is only logged as ignored and gd.f_2.a is
         // returned.
         case 8: {
            boolean allowed = (Boolean) value;
            PhoneCore phoneCore = (PhoneCore) first;
            Logger logger = phoneCore.logger;
            String tag = PhoneCore.TAG;
            LogLevel verbose = LogLevel.Verbose;
            Call call = (Call) second;
            if (logger.level.compareTo(verbose) <= 0) {
               logger.compositeSink.write(verbose, tag, "processIncomingSipCall, info=" + call.getCallInfo());
            }
            io.reactivex.rxjava3.core.Maybe completable;
            if (allowed) {
               CallInfo callInfo = call.getCallInfo();
               io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount events = phoneCore.profileRegistry.currentProfile;
               jd.g_2 matched = new jd.g_2(ValueUtils.wrapObservable(events, events), new app.dispatch5.Dispatcher(22, callInfo), 0);
               MultiFunction process = new MultiFunction(phoneCore, 11, call);
               completable = new ed.p_2(matched, 4, process);
            } else {
               LogLevel warning = LogLevel.Warning;
               Logger warningLogger = phoneCore.logger;
               if (warningLogger.level.compareTo(warning) <= 0) {
                  warningLogger.compositeSink.write(warning, tag, "incoming sip call is ignored because of the telecom");
               }
               completable = gd.f_2.a;
            }
            return completable;
         }
         // Merges the participants in second with the resolved email participants. Entries without
         // a contact are always kept, and entries whose contact is identityEquals to one already
         // kept are folded into it.
         case 9: {
            List resolvedEmails = (List) value;
            List merged = yd.m_2.l0((ArrayList) second, (Iterable) resolvedEmails);
            ArrayList newEntries = new ArrayList<>();
            for (SelectedParticipant participant : (List<SelectedParticipant>) merged) {
               if (participant.contact == null) {
                  newEntries.add(participant);
                  continue;
               }
               // Linear search that leaves foundIndex at the first matching kept participant, or
               // -1 when none matches; the whole merge is quadratic in the list size.
               Iterator iterator = newEntries.iterator();
               int foundIndex = 0;
               while (true) {
                  if (!iterator.hasNext()) {
                     foundIndex = -1;
                     break;
                  }
                  ImmutableContact other = ((SelectedParticipant) iterator.next()).contact;
                  if (participant.contact.identityEquals(other)) {
                     break;
                  }
                  foundIndex++;
               }
               if (foundIndex < 0) {
                  newEntries.add(participant);
               } else {
                  SelectedParticipant existing = (SelectedParticipant) newEntries.get(foundIndex);
                  newEntries.set(foundIndex, SelectedParticipant.withEntries(existing,
                        yd.m_2.l0((Collection) existing.selectedEntries, (Iterable) participant.selectedEntries)));
               }
            }
            return newEntries;
         }
         // Joins the planned conference by the form identity's PIN and the dial request's number;
         // the join Completable is wrapped with a ValueSupplier built on the request.
         case 10: {
            ScheduleFormState scheduleState = (ScheduleFormState) value;
            ScheduleRepository repository = ((ScheduleViewModel) first).presenter;
            String pin = scheduleState.identity.getPin();
            DialRequest request = (DialRequest) second;
            String number = request.number;
            SchedulePresenter presenter = (SchedulePresenter) repository;
            io.reactivex.rxjava3.core.Completable scheduled = presenter.conferenceService.joinConference(pin, number);
            ValueSupplier supplier = new ValueSupplier(10, request);
            return com.bumptech.glide.d_2.R(new ed.y_2(scheduled, supplier, null, 0));
         }
         // Loads Android contacts for the contact ids in second in one query, sorted by the
         // alternate display name when the system shows last names first, then by contact_id
         // ignoring case.
         case 13: {
            ResponseSystemParameters sysParams = (ResponseSystemParameters) value;
            String sortOrder = (sysParams.isLastFirst() ? "display_name_alt" : "display_name")
                  .concat(", contact_id COLLATE NOCASE");
            AndroidContactsProvider provider = (AndroidContactsProvider) first;
            Closeable closeable = (Closeable) provider.context.getContentResolver()
                  .query(ContactsContract.Data.CONTENT_URI, AndroidContactsProvider.PROJECTION,
                        ValueUtils.concatThreeStrings("contact_id IN (",
                              yd.m_2.e0((ArrayList) second, ",", null, null, null, 62), ")"),
                        null, sortOrder);
            Single result;
            try {
               Cursor cursor = (Cursor) closeable;
               // A null cursor or one with no rows gives an empty list; reading stops early when
               // readContact returns null.
               if (cursor != null && cursor.moveToFirst()) {
                  ArrayList contacts = new ArrayList<>();
                  while (!cursor.isAfterLast()) {
                     Contact contact = AndroidContactsProvider.readContact(provider, cursor, sysParams.isLastFirst());
                     if (contact == null) {
                        break;
                     }
                     contacts.add(new ImmutableContact(contact));
                  }
                  result = Single.just(contacts);
               } else {
                  result = Single.just(kotlin.collections.EmptyList.INSTANCE);
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  bg.l_2.f(closeable, e);
               }
            }
            bg.l_2.f(closeable, null);
            return result;
         }
         // Fetches presence for every contact that has an extension and applies it to the mutable
         // state. With no extensions it returns FALSE without any request.
         case 14: {
            ContactListPresenter viewModel = (ContactListPresenter) first;
            Logger logger = viewModel.log;
            String tag = ContactListPresenter.TAG;
            LogLevel debug = LogLevel.Debug;
            if (logger.level.compareTo(debug) <= 0) {
               logger.compositeSink.write(debug, tag, "applying presence updates");
            }
            MutableContactState state = (MutableContactState) second;
            // Keys are the non-empty extensions of the state's contacts, in contact order.
            List keys = te.p_2.b0(te.p_2.W(te.p_2.Q(yd.m_2.U(state.contacts),
                  c -> ((ImmutableContact) c).getExtension().length() > 0), c -> ((ImmutableContact) c).getExtension()));
            Single result;
            if (keys.isEmpty()) {
               result = Single.just(Boolean.FALSE);
            } else {
               PresenceService presence = (PresenceService) viewModel.presenceService;
               result = presence.myPhoneController.getState().fetch(keys)
                     .map(new GroupMembersTransformer(presence, 1))
                     .map(new PresenceUpdater(state, 1));
            }
            return result;
         }
         // Without a profile, emits the fixed no-profile data. Otherwise follows controller states
         // whose filter matches the profile key, switches to their system parameters, and combines
         // the result with the view parameters in second.
         case 15: {
            Optional profileOpt = (Optional) value;
            Observable observable;
            if (!profileOpt.isPresent()) {
               observable = Observable.just(ContactListData.noProfileMessageData);
            } else {
               Profile profile = (Profile) profileOpt.get();
               ContactListPresenter2 presenter = (ContactListPresenter2) first;
               String profileKey = profile.getText();
               ContactListPresenter viewModel = (ContactListPresenter) presenter.presenter;
               Observable contacts = viewModel.myPhoneController.observeStatus()
                     .filter(new DialerFunction(26, profileKey, false))
                     .switchMap(state -> ((MyPhoneState) state).systemParamsSubject.map(blf.BlfParser.PARAMETERS_MAPPER));
               id.e0_2 source = new id.e0_2(contacts);
               gd.k_2 mapped = new gd.k_2(source, ContactMappers.SET_OPTIONAL, 1);
               MultiFunction withParams = new MultiFunction((ViewModelParams) second, 19, presenter);
               observable = new hd.a_2(mapped, 1, withParams);
            }
            return observable;
         }
         // Applies the transform block to the bitmap on the calling thread and returns its result
         // at once, while a DispatchTask for the request target is posted to the main looper.
         case 16: {
            kotlin.Pair pair = (kotlin.Pair) value;
            Bitmap bitmap = (Bitmap) pair.getFirst();
            BitmapRequestTarget target = (BitmapRequestTarget) pair.getSecond();
            Object transformed = ((kotlin.jvm.functions.Function1) first).invoke(bitmap);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new DispatchTask((GlideBitmapLoader) second, 27, target));
            return transformed;
         }
         // Loads a profile picture from every MyPhone URL of the named profile. A missing profile
         // throws; no URLs give an empty Optional at once.
         case 17: {
            Optional profileOpt = (Optional) value;
            Profile profile = (Profile) (profileOpt.isPresent() ? profileOpt.get() : null);
            BitmapRequestRaceParams raceParams = (BitmapRequestRaceParams) first;
            if (profile == null) {
               throw new IllegalArgumentException(ValueUtils.concatStrings("No profile with key ", raceParams.profileKey));
            }
            Iterable urls = profile.getMyPhoneUrls();
            ArrayList relativeUrls = new ArrayList<>(yd.o_2.L(urls, 10));
            for (IdWrapper url : (Iterable<IdWrapper>) urls) {
               // Each base URL is combined with the relative picture path, so the same path is
               // requested from every server.
               relativeUrls.add(MyPhoneControllerUtil.resolveUri(url, raceParams.relativeUrl));
            }
            ArrayList destinations = new ArrayList<>(yd.o_2.L(relativeUrls, 10));
            ProfilePictureService service = (ProfilePictureService) second;
            Iterator urlIterator = relativeUrls.iterator();
            while (urlIterator.hasNext()) {
               String urlItem = (String) urlIterator.next();
               PlaceholderType statusImageMissing = PlaceholderType.NoResource;
               BitmapSizeMapper sizeMapper = BitmapSizeMapper.COPY_BITMAP;
               BitmapRequestParams request = new BitmapRequestParams(raceParams.timeoutSeconds, raceParams.size,
                     urlItem, "", true);
               jd.g_2 requestResult = service.pictureDownloader.loadBitmap(request, sizeMapper);
               destinations.add(new kotlin.Pair(urlItem, requestResult));
            }
            Single result;
            if (destinations.isEmpty()) {
               result = Single.just(Optional.empty());
            } else {
               // All the pairs of URL and download are handed to com.bumptech.glide.d_2.e, and the
               // result times out after timeoutSeconds on the main-thread scheduler.
               Single race = com.bumptech.glide.d_2.e(destinations);
               long timeout = raceParams.timeoutSeconds;
               io.reactivex.rxjava3.core.Single mapped = race.timeout(timeout, TimeUnit.SECONDS, io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).map(OptionalBitmapMapper.WRAP);
               ErrorLogger errorLogger = new ErrorLogger(service, 0);
               // Errors, including the timeout, are passed to the ErrorLogger and then replaced by
               // an empty Optional, so this Single never fails downstream.
               result = new jd.d_2(mapped, errorLogger, 1).onErrorReturnItem(Optional.empty());
            }
            return result;
         }
         // Wraps the permission result, the permission and the requester in a MultiTaskSupplier
         // for a deferred id.y0_2 source.
         case 19: {
            boolean isGranted = (Boolean) value;
            PermissionRequester holder = (PermissionRequester) first;
            Permission permission = (Permission) second;
            MultiTaskSupplier task = new MultiTaskSupplier(isGranted, permission, holder, 5);
            return new id.y0_2(2, task);
         }
         // Follows one planned conference: pending updates are kept only when they match it, and
         // the planned conference itself is emitted first so a refresh runs before any update
         // arrives.
         case 20: {
            MyPhoneState state = (MyPhoneState) value;
            ScheduleIdentity plannedConf = (ScheduleIdentity) first;
            ScheduleIdentityMatcher matcher = new ScheduleIdentityMatcher(plannedConf, 2);
            Observable updates = state.pendingUpdates.filter(matcher).startWithItem(plannedConf);
            MultiFunction refresh = new MultiFunction((ConferenceService) second, 24, plannedConf);
            return new hd.i(updates, refresh, 3);
         }
         // Converts a pushed local connection into an Optional LocConnection, with value as a
         // prefix for the caller id. Example: prefix "9" and caller id "101" give "9101"; an empty
         // prefix leaves "101".
         case 21: {
            String bridgePrefix = (String) value;
            LocalConnection pushConn = (LocalConnection) second;
            String ownerName = pushConn.getOwnerName();
            // A name equal to its caller id carries no extra information and is dropped, so owner
            // "101" with caller id "101" gets the display name "".
            if (Objects.equals(ownerName, pushConn.getOwnerCallerId())) {
               ownerName = null;
            }
            String ownerDisplayName = ownerName == null ? "" : ownerName;
            String ownerCallerId = pushConn.getOwnerCallerId();
            ContactKind ownerKind = DnKindMapper.kindOf(pushConn.getOwnerIxtaRen());
            Party owner = new Party(ownerDisplayName, ownerCallerId, ownerKind);
            String callerId;
            if (bridgePrefix.length() == 0) {
               callerId = pushConn.getCallerId();
            } else {
               callerId = bridgePrefix + pushConn.getCallerId();
            }
            String callerName = pushConn.getCallerName();
            if (Objects.equals(callerName, pushConn.getCallerId())) {
               callerName = null;
            }
            String partyContactName = callerName != null ? callerName : "";
            Objects.requireNonNull(callerId);
            ContactKind partyIxtaRen = DnKindMapper.kindOf(pushConn.getIxtaRen());
            Party partyDetails = new Party(partyContactName, callerId, partyIxtaRen);
            Optional conference;
            if (pushConn.hasConference()) {
               int conferenceId = pushConn.getConferenceId();
               String confName = pushConn.getConfName();
               String ownerExtension = pushConn.getOwnerExtension();
               ConferenceCategory confCategory;
               // The proto enums are mapped by ordinal, so this mapping depends on their
               // declaration order; an ordinal outside the known cases throws
               // NoWhenBranchMatchedException.
               switch (pushConn.getConferenceCategory().ordinal()) {
                  case 0:
                     confCategory = ConferenceCategory.NotAConference;
                     break;
                  case 1:
                     confCategory = ConferenceCategory.AdHocPublic;
                     break;
                  case 2:
                     confCategory = ConferenceCategory.AdHocPrivate;
                     break;
                  case 3:
                     confCategory = ConferenceCategory.Scheduled;
                     break;
                  default:
                     throw new NoWhenBranchMatchedException();
               }
               Objects.requireNonNull(confName);
               Objects.requireNonNull(ownerExtension);
               conference = Optional.of(new Conference(confName, ownerExtension, confCategory, conferenceId));
            } else {
               conference = Optional.empty();
            }
            int connectionId = pushConn.getId();
            LocConnectionState connectionState;
            switch (pushConn.getState().ordinal()) {
               case 0:
                  connectionState = LocConnectionState.Unknown;
                  break;
               case 1:
                  connectionState = LocConnectionState.Ringing;
                  break;
               case 2:
                  connectionState = LocConnectionState.Dialing;
                  break;
               case 3:
                  connectionState = LocConnectionState.Connected;
                  break;
               case 4:
                  connectionState = LocConnectionState.WaitingForNewParty;
                  break;
               case 5:
                  connectionState = LocConnectionState.TryingToTransfer;
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }
            int capabilityMask = pushConn.getCapabilityMask();
            // Each capability in CapabilityTable whose mask passes com.bumptech.glide.c_2.j0
            // against the connection mask adds its feature; ordinal 0 maps to no feature and adds
            // nothing.
            EnumSet capabilities = EnumSet.noneOf(CallFeature.class);
            b0.n_2 capabilityIterator = new b0.n_2(8, CapabilityTable.capabilities);
            while (capabilityIterator.hasNext()) {
               ConnectionCapabilities checkedCapability = (ConnectionCapabilities) capabilityIterator.next();
               if (com.bumptech.glide.c_2.j0(capabilityMask, checkedCapability.getMask())) {
                  CallFeature feature;
                  switch (checkedCapability.ordinal()) {
                     case 0:
                        feature = null;
                        break;
                     case 1:
                        feature = CallFeature.Drop;
                        break;
                     case 2:
                        feature = CallFeature.Divert;
                        break;
                     case 3:
                        feature = CallFeature.Transfer;
                        break;
                     case 4:
                        feature = CallFeature.PickUp;
                        break;
                     case 5:
                        feature = CallFeature.BargeIn;
                        break;
                     case 6:
                        feature = CallFeature.Quality;
                        break;
                     default:
                        throw new NoWhenBranchMatchedException();
                  }
                  if (feature != null) {
                     capabilities.add(feature);
                  }
               }
            }
            boolean recording = pushConn.isRecording();
            boolean paused = pushConn.isPaused();
            // Recording and paused give PAUSED, recording alone gives ON, and no recording gives
            // OFF whatever the paused flag says.
            RecordingState recordingState = recording ? paused ? RecordingState.PAUSED : RecordingState.ON
                  : RecordingState.OFF;
            return Optional.of(new LocConnection(connectionId, connectionState, owner, partyDetails, capabilities,
                  recordingState, conference));
         }
         // Handles a login connection error. It logs the failing URL set, turns an HTTP 403 into
         // an error Observable carrying BlacklistedException, and returns id.g0_2.a for every
         // other error.
         case 22: {
            Throwable throwable = (Throwable) value;
            Logger logger = ((MyPhoneLoginManager) first).log;
            String tag = MyPhoneLoginManager.logTag;
            LogLevel warning = LogLevel.Warning;
            if (logger.level.compareTo(warning) <= 0) {
               String errorMessage = ExceptionFormatter.format(throwable, "Error connecting to " + (UrlSet) second, false);
               logger.compositeSink.write(warning, tag, errorMessage);
            }
            Observable observable;
            if (throwable instanceof HttpException && ((HttpException) throwable).statusCode == 403) {
               BlacklistedException blacklisted = new BlacklistedException();
               io.reactivex.rxjava3.functions.Supplier error = io.reactivex.rxjava3.internal.functions.Functions.justSupplier(blacklisted);
               observable = new ed.w_2(6, error);
            } else {
               observable = id.g0_2.a;
            }
            return observable;
         }
         // Downloads the voicemail file for the profile's key through a VoicemailTask; errors pass
         // through THROW_ON_ERROR, and the work is subscribed on the IO scheduler.
         case 23: {
            Profile profile = (Profile) value;
            String profileKey = profile.getText();
            String filename = ((Voicemail) second).filename;
            VoicemailRepository vmRepo = (VoicemailRepository) first;
            VoicemailTask task = new VoicemailTask(vmRepo, profileKey, filename);
            id.y0_2 download = new id.y0_2(4, task);
            VoicemailMapper errorHandler = VoicemailMapper.THROW_ON_ERROR;
            Single result = new jd.g_2(download, errorHandler, 2);
            return result.subscribeOn(SchedulerProvider.ioScheduler());
         }
         // Turns the proto voicemail into the app model, passing the matched contact or null when
         // the Optional is empty.
         case 24: {
            Optional optional = (Optional) value;
            ImmutableContact contact = (ImmutableContact) (optional.isPresent() ? optional.get() : null);
            return ((app.voicemail.VoicemailService) first).toVoicemail((VoiceMail) second, contact, true);
         }
         // Parses a token endpoint response. A token type that TextUtils2.isEmpty rejects, or an
         // empty access token, ends in IllegalArgumentException; a missing refresh token gives
         // null.
         case 26: {
            Response response = (Response) value;
            kotlinx.serialization.json.Json json = ((TokenServiceImpl) first).json;
            kotlinx.serialization.KSerializer serializer = TokenResponse.Companion.serializer();
            TokenResponse responseJson = (TokenResponse) json.decodeFromString(serializer, response.responseBody);
            if (!TextUtils2.isEmpty(responseJson.tokenType)) {
               String accessTokenValue = responseJson.accessToken;
               if (accessTokenValue.length() != 0) {
                  TokenValue tokenKind = new TokenValue(accessTokenValue);
                  AccessToken accessToken = new AccessToken(tokenKind, responseJson.tokenType);
                  String refreshTokenValue = responseJson.refreshToken;
                  RefreshToken refreshToken;
                  if (refreshTokenValue != null) {
                     refreshToken = new RefreshToken(refreshTokenValue);
                  } else {
                     refreshToken = null;
                  }
                  // expiresIn is passed with DurationUnit.MINUTES, and the expiry is the current
                  // instant in second plus the whole seconds and nanoseconds derived from it.
                  long expiresIn = com.bumptech.glide.d_2.O(responseJson.expiresIn, kotlin.time.DurationUnit.MINUTES);
                  jf.d_2 now = (jf.d_2) second;
                  long seconds = ve.a_2.k(expiresIn, kotlin.time.DurationUnit.SECONDS);
                  int nanos = ve.a_2.f(expiresIn);
                  jf.d_2 expiry;
                  try {
                     Instant expiryInstant = now.a.plusSeconds(seconds).plusNanos(nanos);
                     expiry = new jf.d_2(expiryInstant);
                  } catch (Exception e) {
                     // Only overflow of the instant is clamped; any other exception is rethrown
                     // unchanged.
                     if (!(e instanceof ArithmeticException) && !(e instanceof DateTimeException)) {
                        throw e;
                     }
                     // the expiry does not fit into an instant: clamp to the far end
                     expiry = ve.a_2.h(expiresIn) ? jf.d_2.c : jf.d_2.b;
                  }
                  return new NewTokenResponse(accessToken, refreshToken, new timezone.AccessTokenExpiry(expiry.a));
               }
            }
            throw new IllegalArgumentException("received an empty access token");
         }
         // Stores a chosen contact into speed-dial slot pair.first. A contact with an empty main
         // number is only logged and gives Finish without a change.
         default: {
            kotlin.Pair pair = (kotlin.Pair) value;
            int index = ((Number) pair.getFirst()).intValue();
            ImmutableContact contact = (ImmutableContact) pair.getSecond();
            String mainNumber = contact.getMainNumber();
            Single result;
            if (mainNumber.length() == 0) {
               LogUtils.warn(ChooseNumberViewModel.TAG, "got a contact with an empty number");
               result = Single.just(SizeDeterminer.Finish);
            } else {
               String initials = contact.getInitials();
               // Without initials the first character of the number is shown, so "+4412" shows
               // "+".
               String shownInitials = initials.length() == 0 ? String.valueOf(mainNumber.charAt(0)) : initials;
               String displayName = contact.getDisplayName();
               String thumbnailUri = contact.getThumbnailUri();
               SpeedDialEntry entry = new SpeedDialEntry(displayName, shownInitials, mainNumber, thumbnailUri);
               SpeedDialRegistry registry = (SpeedDialRegistry) first;
               Optional optional = Optional.of(entry);
               io.reactivex.rxjava3.core.Completable update = registry.emitChange(new Change(index, optional));
               WidgetUpdaterContract widgetUpdater = (WidgetUpdaterContract) second;
               // The widget refresh runs only after the registry change completes, and the Single
               // then yields Finish.
               result = update.doOnComplete(new DialogActionRunnable(2, widgetUpdater)).toSingleDefault(SizeDeterminer.Finish);
            }
            return result;
         }
      }
   }

   /**
    * Takes a value for the key from the kind-12 buckets, creating an empty bucket for an unknown
    * key. An existing key passes key.a() since the stored entry keeps its own key.
    */
   public Object poll(u5.h_2 key) {
      HashMap entries = (HashMap) second;
      u5.c_2 entry = (u5.c_2) entries.get(key);
      if (entry == null) {
         entry = new u5.c_2(key);
         entries.put(key, entry);
      } else {
         key.a();
      }
      // move the entry to the front of the list
      u5.c_2 previous = entry.d;
      previous.c = entry.c;
      entry.c.d = previous;
      u5.c_2 head = (u5.c_2) first;
      entry.d = head;
      entry.c = head.c;
      entry.c.d = entry;
      entry.d.c = entry;
      // Values leave a bucket from the end, so the most recently added one comes first: a bucket
      // [x, y] returns y and keeps [x]; an empty bucket returns null but stays linked.
      ArrayList values = entry.b;
      int size;
      if (values != null) {
         size = values.size();
      } else {
         size = 0;
      }
      Object removed;
      if (size > 0) {
         size--;
         removed = entry.b.remove(size);
      } else {
         removed = null;
      }
      return removed;
   }

   /**
    * Returns the cached string key for a key, or computes it by hex-encoding a digest of the key.
    * The cache and the shared hex buffer are each locked only while they are used.
    */
   public String getSafeKey(r5.e_2 key) {
      String safeKey;
      synchronized ((ec.y0_2) first) {
         safeKey = (String) ((ec.y0_2) first).a(key);
      }
      if (safeKey == null) {
         // A digest holder is borrowed from the pool in second and always returned in the finally
         // block, even when hashing throws.
         v5.f_2 holder = (v5.f_2) ((o6.c_2) second).u();
         try {
            key.b(holder.a);
            byte[] digestBytes = holder.a.digest();
            char[] hexChars = n6.m_2.b;
            synchronized (hexChars) {
               for (int i = 0; i < digestBytes.length; i++) {
                  byte digestByte = digestBytes[i];
                  int charIndex = i * 2;
                  char[] hexDigits = n6.m_2.a;
                  // Each digest byte gives two characters, high nibble then low nibble: 0x3A picks
                  // hexDigits[3] and hexDigits[10]. The 0xff mask stops a negative byte from
                  // sign-extending into an index beyond 15.
                  hexChars[charIndex] = hexDigits[(digestByte & 0xff) >>> 4];
                  hexChars[charIndex + 1] = hexDigits[digestByte & 0xf];
               }
               // The string takes the whole shared buffer, so the buffer's length sets the key
               // length and the buffer must stay locked until the copy is made.
               safeKey = new String(hexChars);
            }
         } finally {
            ((o6.c_2) second).E(holder);
         }
      }
      // Two threads that miss on the same key both compute it, and the later put replaces the
      // earlier entry.
      synchronized ((ec.y0_2) first) {
         ((ec.y0_2) first).e(key, safeKey);
         return safeKey;
      }
   }

   /**
    * Runs the operation only while the container has a call that has not ENDED; otherwise the
    * telecom connection is disconnected with code 6 and the operation is dropped.
    */
   public void withActiveCall(kotlin.jvm.functions.Function1 operation) {
      CallContainer self = (CallContainer) second;
      Call call = self.call;
      if (call != null && call.getState() != CallState.ENDED) {
         operation.invoke(call);
      } else {
         self.tcConnection.disconnect(6);
      }
   }

   /**
    * Logs at Warning level with the listener tag in first, then forwards the container's call id
    * to the call listener's answer.
    */
   public void onAnswer() {
      CallContainer self = (CallContainer) second;
      Logger logger = self.log;
      LogLevel warning = LogLevel.Warning;
      if (logger.level.compareTo(warning) <= 0) {
         String message = ValueUtils.concatStrings("onAnswer, id=", self.callData.callId);
         logger.compositeSink.write(warning, (String) first, message);
      }
      String callId = self.callData.callId;
      self.callListener.answer(callId);
   }

   /**
    * Logs at Info level, then asks the call listener to show the incoming-call UI for the
    * container's call id.
    */
   public void onShowIncomingCallUi() {
      CallContainer self = (CallContainer) second;
      Logger logger = self.log;
      LogLevel info = LogLevel.Info;
      if (logger.level.compareTo(info) <= 0) {
         String message = ValueUtils.concatStrings("onShowIncomingCallUi, id=", self.callData.callId);
         logger.compositeSink.write(info, (String) first, message);
      }
      String callId = self.callData.callId;
      self.callListener.showIncomingUi(callId);
   }

   /**
    * A result code of 0 posts the event payload to the callback, and any other code posts the code
    * itself; both are posted, so the callback runs on the handler's thread rather than the
    * caller's.
    */
   public void dispatchEvent(u0.d_2 event) {
      int resultCode = event.b;
      Handler handler = (Handler) second;
      ShadowHost callback = (ShadowHost) first;
      if (resultCode == 0) {
         handler.post(new DispatchRunnable2(callback, event.a, false, 24));
      } else {
         handler.post(new androidx.viewpager2.widget.p_2(callback, resultCode, 3));
      }
   }

   /**
    * Builds the SIP line configuration for the profile in first, returning empty when no server
    * address is usable. Tunnel settings are added only when tunnelling is allowed, and second is
    * used only to log the failure.
    */
   @Override
   public Object apply(Object profile, Object canUseTunnel, Object isTunnelEncrypted) {
      boolean canUseTunnelFlag = (Boolean) canUseTunnel;
      boolean tunnelEncrypted = (Boolean) isTunnelEncrypted;
      String tag = Profile.TAG;
      Profile self = (Profile) first;
      Logger logger = self.log;
      SharedPreferences prefs = self.prefs;
      String fallbackServer = "";
      String serverAddress = prefs.getString("account.server", "");
      if (serverAddress == null) {
         serverAddress = "";
      }
      String externalServerAddress = prefs.getString("account.serverExt", "");
      if (externalServerAddress == null) {
         externalServerAddress = "";
      }
      // An external address equal to the internal one counts as unset, so the domain falls back to
      // the internal address and the tunnel list never holds the same address twice.
      if (externalServerAddress.equals(serverAddress)) {
         externalServerAddress = "";
      }
      LineCfg lineConfig;
      buildConfig: {
         String targetServer;
         // The external address is preferred as the domain; when ue.q_2.Q holds for both addresses
         // the block exits with a null config.
         if (!ue.q_2.Q(externalServerAddress)) {
            targetServer = externalServerAddress;
         } else {
            if (ue.q_2.Q(serverAddress)) {
               lineConfig = null;
               break buildConfig;
            }
            targetServer = serverAddress;
         }
         int serverPort;
         try {
            if (self.getServerPort().length() > 0) {
               serverPort = Integer.parseInt(self.getServerPort());
            } else {
               serverPort = 0;
            }
         } catch (Exception e) {
            LogLevel error = LogLevel.Error;
            if (logger.level.compareTo(error) <= 0) {
               String message = bg.d_2.z(e, "Error parsing server port", false);
               logger.compositeSink.write(error, tag, message);
            }
            serverPort = 0;
         }
         lineConfig = new LineCfg(null, null, null, null, null, 0, null, false, null, 0, null, null, null, null, false,
               0, 0, 131071, null);
         String displayName = prefs.getString("account.displayName", "");
         lineConfig.setDisplayName(ue.q_2.T(ue.q_2.T(displayName == null ? "" : displayName, "\\", "\\\\", false), "\"",
               "\\\"", false));
         lineConfig.setUser(prefs.getString("account.user", ""));
         lineConfig.setAuthUser(prefs.getString("account.authId", ""));
         String password = prefs.getString("account.pass", "");
         lineConfig.setAuthPassword(password == null ? "" : password);
         lineConfig.setDomain(targetServer);
         // A port of 0 means unset and becomes 5060: "" gives 0 and so 5060, an unparsable "abc"
         // is logged and gives 5060, and "5080" stays 5080.
         int port = serverPort == 0 ? 5060 : serverPort;
         lineConfig.setPort(port);
         lineConfig.setUserAgent("");
         Context context = self.context;
         String dtmfType = prefs.getString("account.dtmfMethod", context.getString(R.string.default_dtmf_method));
         // A missing preference uses the default DTMF resource string; a stored value that is not
         // an integer throws NumberFormatException out of apply.
         lineConfig.setDtmfType(Integer.parseInt(dtmfType == null ? context.getString(R.string.default_dtmf_method) : dtmfType));
         lineConfig.setAuthByPassword(false);
         CodecStorage storage = self.prefsStore;
         // Both codec lists are read from CodecStorage, with "account.codecs" using the _ALT pair
         // selectors and "account.extCodecs" the plain ones.
         lineConfig.setCodecs((String[]) ((Collection) te.p_2.b0(te.p_2.W(te.p_2.Q(yd.m_2.U((Iterable) storage.getCodecs("account.codecs")),
               ValueSelector.PAIR_SECOND_ALT), ValueSelector.PAIR_FIRST_ALT))).toArray(new String[0]));
         lineConfig.setExtCodecs((String[]) ((Collection) te.p_2.b0(te.p_2.W(te.p_2.Q(yd.m_2.U((Iterable) storage.getCodecs("account.extCodecs")),
               ValueSelector.PAIR_SECOND), ValueSelector.PAIR_FIRST))).toArray(new String[0]));
         ArrayList tunnelConfigs = new ArrayList<>();
         // With tunnelling, each server address becomes a TunnelCfg on the same remote port and
         // transport is 3; without it transport is 0 and the tunnel array stays empty.
         if (canUseTunnelFlag) {
            String rawPort = prefs.getString("account.tunnelRemPort", "0");
            // A missing or unparsable remote port becomes 0.
            int remotePort = TextUtils2.parseIntOrDefault(0, rawPort == null ? "" : rawPort);
            if (!ue.q_2.Q(serverAddress)) {
               tunnelConfigs.add(new TunnelCfg(serverAddress, remotePort));
            }
            if (!ue.q_2.Q(externalServerAddress)) {
               tunnelConfigs.add(new TunnelCfg(externalServerAddress, remotePort));
            }
            String tunnelPassword = prefs.getString("account.tunnelPass", "");
            lineConfig.setTunnelPassword(tunnelPassword != null ? tunnelPassword : fallbackServer);
            lineConfig.setTunnelEncryption(tunnelEncrypted);
            lineConfig.setTransport(3);
         } else {
            lineConfig.setTransport(0);
         }
         lineConfig.setTunnelCfgs((TunnelCfg[]) tunnelConfigs.toArray(new TunnelCfg[0]));
         LogLevel info = LogLevel.Info;
         if (logger.level.compareTo(info) <= 0) {
            // the full config carries the passwords, so only the address is logged
            String message = "initLine with cfg: domain=" + targetServer + ", port=" + port;
            logger.compositeSink.write(info, tag, message);
         }
      }
      if (lineConfig == null) {
         Logger managerLogger = ((TelephonyLifecycleManager) second).logger;
         String managerTag = TelephonyLifecycleManager.TAG;
         LogLevel error = LogLevel.Error;
         if (managerLogger.level.compareTo(error) <= 0) {
            managerLogger.compositeSink.write(error, managerTag, "failed to get line config");
         }
      }
      return Optional.ofNullable(lineConfig);
   }

   /**
    * Adds a value to the key's bucket. A new key gets an entry linked just before the head, at the
    * far end from where poll moves used entries; an existing key passes key.a() and keeps its
    * entry.
    */
   public void addToBucket(u5.h_2 key, Object v) {
      HashMap entries = (HashMap) second;
      u5.c_2 entry = (u5.c_2) entries.get(key);
      if (entry == null) {
         entry = new u5.c_2(key);
         entry.d = entry;
         // append the entry at the tail of the list
         u5.c_2 head = (u5.c_2) first;
         entry.d = head.d;
         entry.c = head;
         head.d = entry;
         entry.d.c = entry;
         entries.put(key, entry);
      } else {
         key.a();
      }
      if (entry.b == null) {
         entry.b = new ArrayList<>();
      }
      // Values are appended, so poll and evictOldest return the latest value of a bucket first.
      entry.b.add(v);
   }

   /**
    * Walks from the entry before the head back toward the front and returns the last value of the
    * first non-empty bucket. Empty buckets met on the way are unlinked, removed from the map and
    * passed to key.a(); null means nothing is left.
    */
   public Object evictOldest() {
      u5.c_2 head = (u5.c_2) first;
      u5.c_2 last = head.d;
      while (true) {
         Object removed = null;
         if (last.equals(head)) {
            return null;
         }
         ArrayList values = last.b;
         int size;
         if (values != null) {
            size = values.size();
         } else {
            size = 0;
         }
         if (size > 0) {
            size--;
            removed = last.b.remove(size);
         }
         if (removed != null) {
            return removed;
         }
         u5.c_2 previous = last.d;
         previous.c = last.c;
         last.c.d = previous;
         HashMap entries = (HashMap) second;
         u5.h_2 key = last.a;
         entries.remove(key);
         key.a();
         // The unlinked entry still holds its d link, so the walk continues with the entry before
         // it; example: an empty tail bucket and then [p, q] return q after the tail is removed.
         last = last.d;
      }
   }

   /**
    * Opens the base file for writing while a backup copy is kept beside it. An existing base is
    * renamed to the backup when no backup exists, and a failed rename is only logged.
    */
   public z1.a_2 openForWrite() throws IOException {
      File baseFile = (File) first;
      if (baseFile.exists()) {
         File backupFile = (File) second;
         if (!backupFile.exists()) {
            if (!baseFile.renameTo(backupFile)) {
               z1.b_2.w("AtomicFile", "Couldn't rename file " + baseFile + " to backup file " + backupFile);
            }
         } else {
            // When a backup already exists it is kept and the base is deleted instead, so the
            // existing backup is never overwritten by the base.
            baseFile.delete();
         }
      }
      z1.a_2 stream;
      try {
         stream = new z1.a_2(baseFile);
      } catch (FileNotFoundException e) {
         // On a missing directory the parent directories are created and the open is retried once;
         // a null parent or a failed mkdirs ends in IOException.
         File parentFile = baseFile.getParentFile();
         if (parentFile == null || !parentFile.mkdirs()) {
            throw new IOException("Couldn't create " + baseFile, e);
         }
         try {
            stream = new z1.a_2(baseFile);
         } catch (FileNotFoundException retryError) {
            throw new IOException("Couldn't create " + baseFile, retryError);
         }
      }
      return stream;
   }

   @Override
   public String toString() {
      // Kind 12 prints each entry from the head along its c links as {key:count}, e.g.
      // "GroupedLinkedMap( {k1:2}, {k2:0} )"; any other kind uses Object.toString.
      switch (kind) {
         case 12: {
            StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
            u5.c_2 head = (u5.c_2) first;
            u5.c_2 current = head.c;
            boolean hasAtLeastOneItem = false;
            while (!current.equals(head)) {
               builder.append('{');
               builder.append(current.a);
               builder.append(':');
               ArrayList values = current.b;
               builder.append(values != null ? values.size() : 0);
               builder.append("}, ");
               current = current.c;
               hasAtLeastOneItem = true;
            }
            if (hasAtLeastOneItem) {
               // Drops the trailing ", " after the last entry; an empty list prints
               // "GroupedLinkedMap(  )".
               builder.delete(builder.length() - 2, builder.length());
            }
            return builder.append(" )").toString();
         }
         default:
            return super.toString();
      }
   }

   /** The deferred source of CallContainer's call data (kind 23): the data with the other party and the SIP dialog id as the engine call gives them, for each call set on the container. */
   @Override
   public Object get() {
      app.call.CallContainer container = (app.call.CallContainer) first;
      app.call.CallMapper remoteData = new app.call.CallMapper(container, 0);
      // The same CallMapper serves as the switchMap function and the scan accumulator, and scan
      // emits the seed CallData from second before any mapped value.
      return container.callSignal.switchMap(remoteData).scan((app.call.CallData) second, remoteData);
   }
}
