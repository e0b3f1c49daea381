/*
 * Packs many unrelated small behaviours into one class, where the integer variant fixed by each
 * constructor decides how the shared fields first, second and flag are read. As an Rx Function,
 * apply switches on the variant to build contact displays, forwarding state, parsed profile
 * preferences, a silent-mode shortcut update, chat insertions, setting lookups, contact
 * observables, contact list rows or scheduled conferences. As a SingleObserver it places a
 * consumer that runs at subscribe time in front of a downstream observer. Other variants hold a
 * set of requests, a connectivity monitor with its listener set, a broadcast receiver, or an
 * ImageReader guarded by a lock. Each method casts first and second to the types that one
 * variant's constructor stored, so calling it on an instance of another variant fails with a
 * ClassCastException, and flag means something different in each variant.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.media.ImageReader;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import app.forwarding.destination.ContactToExtensionMapper;
import app.forwarding.destination.ForwardDestinationService;
import app.forwarding.destination.ForwardDestinationStateFactory;
import app.forwarding.destination.DisplayContact;

import app.ixtaren.ContactKind;

import com.telvafen.myphone.proto.ChatPartyInfo;
import com.telvafen.myphone.proto.ConferenceState;
import com.telvafen.myphone.proto.Conferences;
import com.telvafen.myphone.proto.ForwardDestination;
import com.telvafen.myphone.proto.ForwardDestinationType;
import com.telvafen.myphone.proto.MeetingType;
import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.SilentActivity;
import com.telvafen.sipphone.conference.ScheduleIdentity;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.forwarding.destcontrol.ExtensionItem;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;
import com.telvafen.sipphone.forwarding.destcontrol.FwdMode;
import com.telvafen.sipphone.hms.R;

import receivers.ReceiverListener;
import receivers.StateReceiver;

import app.core2.AppLog;
import app.core2.DispatchingSupplier;
import app.core2.LogLevel;
import app.core2.Profile;
import app.core2.ShortcutsManager;
import app.core2.ShortcutsUpdateRunnable;
import app.core2.StringConcat;

import id.CompletableWrapper;
import observables.MappedObservable;

import observables.CombinedObservable;

import io.reactivex.rxjava3.core.Observable;

import app.chatlist.ChatPredicate;
import app.chatlist.ChatStore;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.WeakHashMap;

import javax.xml.parsers.SAXParserFactory;

import blf2.PresenceLookup;
import blf2.PresenceService;

import app.chat.ChatInfo;
import app.chat.ChatMessage2;

import app.profiles.ProfileParsingService;
import profiles.ProfileXmlHandler;

import kotlin.NoWhenBranchMatchedException;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import app.dispatch5.SettingsStore;

import app.conference.ConferenceType;
import app.conference.DateFormats;
import app.conference.ScheduledConference;
import app.conference.StateMapper;

import app.contacts.ContactFieldMapper;
import app.contacts.ContactListHelper;
import app.contacts.ContactListPresenter;
import app.contacts.ContactListState;
import app.contacts.ContactsService;
import app.contacts.LookupService;
import app.contacts.LoadMode;
import app.contacts.PhoneFunctions;
import app.contacts.ProgressState;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;

import app.push.ConferenceService;
import common.ExtensionNames;

import app.myphone.MyPhoneState;

import app.dispatch.SwitchingDelegate;

import services.SystemExtensionsService;

import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;

import sequences.Sequences;
import sequences.TransformingSequence;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Pair;

import app.dispatch2.DeferredCompletable;

import combiners.SchedulerPool;

import support.ConferencePins;
import support.ImageAvailableListener;

import app.capture.TaggedDelegate;

import app.text2.Charsets;
import app.text2.StringParsingKt;

import handlers.CommonUtils;

import app.helpers.AppUtils;

import strings.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import app.work.CrashReporter;
import app.work.DialerRxWrapper;

import rxhelpers.AppSchedulers;

import x7.e_2;

import disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import lazy.LazySupplier;

import connectivity.ConnectivityCallback;

import output.OutputCallback;

import com.bumptech.glide.request.Request;


import imaging.ImageSurface;
import rx.internal.operators.SingleDoOnSuccess;

/**
 * Multi-purpose helper whose behaviour is selected by {@link #variant}.
 */
public final class ChainedTask implements Function, SingleObserver, ImageSurface {

  /**
   * Process-wide variant 0 instance, created lazily by getInstance; it is volatile so the
   * double-checked lock there publishes a fully built object to other threads.
   */
  public static volatile ChainedTask instance;
  /**
   * Chooses the branch in apply and toString; it is fixed by the constructor and never changes
   * afterwards.
   */
  public final int variant;
  /**
   * Typed per variant, for example the request weak set in variant 6, the downstream observer in
   * variant 8, the ImageReader in variant 10 and the connectivity monitor in variant 0; inside
   * apply it is read as the local called request.
   */
  public final Object first;
  /**
   * Typed per variant, for example the strong request set in variant 6, the subscribe consumer in
   * variant 8, the lock object in variant 10 and the listener set in variant 0; inside apply it is
   * read as the local called callback.
   */
  public final Object second;
  /**
   * Only field that changes after construction: it is the paused state in variant 6, the done
   * marker in variant 8, the registered marker in variants 0 and 3, and a mode switch inside
   * apply.
   */
  public boolean flag;

  /**
   * General constructor whose variant comes from the caller; first and second must match the types
   * that the chosen apply branch casts them to.
   */
  public ChainedTask(Object callback, Object request, boolean isRunning, int taskType) {
    this.variant = taskType;
    first = callback;
    second = request;
    flag = isRunning;
  }

  /**
   * Same as the constructor above with the arguments in a different order; it sets the same three
   * fields.
   */
  public ChainedTask(boolean z, Object activePage, Object currentPage, int i) {
    variant = i;
    flag = z;
    first = activePage;
    second = currentPage;
  }

  /**
   * Variant 14 keeps the activity, which must not be null, together with a fresh
   * CompositeDisposable; no branch of apply is keyed on 14, so apply on this variant falls through
   * to the default conference mapping.
   */
  public ChainedTask(DesktopFragmented desktopFragmented, boolean z) {
    variant = 14;
    Intrinsics.checkNotNullParameter(desktopFragmented, "activity");
    first = desktopFragmented;
    flag = z;
    second = new CompositeDisposable(1);
  }

  /**
   * Variant 6 tracks requests in two sets: a weak-keyed set whose entries can disappear once a
   * request is no longer strongly referenced elsewhere, and a strong HashSet; flag starts false,
   * which toString reports as isPaused.
   */
  public ChainedTask() {
    variant = 6;
    first = Collections.newSetFromMap(new WeakHashMap<>());
    second = new HashSet<>();
  }

  /**
   * Variant 3 keeps the application context, not the Hilt_App itself, and builds the StateReceiver
   * with this instance; unregisterReceiver2 unregisters that receiver only while flag is true.
   */
  public ChainedTask(Hilt_App hilt_App, Handler handler, ReceiverListener listener) {
    variant = 3;
    first = hilt_App.getApplicationContext();
    second = new StateReceiver(this, handler, listener);
  }

  public ChainedTask(SingleObserver singleObserver, Consumer consumer) {
    variant = 8;
    first = singleObserver;
    second = consumer;
  }

  /**
   * Variant 10 uses second purely as a lock object for getSurface and setImageListener; flag
   * starts true and is cleared each time a listener is installed.
   */
  public ChainedTask(ImageReader imageReader) {
    variant = 10;
    second = new Object();
    flag = true;
    this.first = imageReader;
  }

  /**
   * Variant 0 starts with an empty listener set in second; registerNetworkCallback does nothing
   * until that set has entries.
   */
  public ChainedTask(Context applicationContext) {
    variant = 0;
    second = new HashSet<>();
    KeypadViewModel keypadViewModel = new KeypadViewModel(applicationContext, false);
    LazySupplier holder = new LazySupplier(keypadViewModel);
    GroupFilterAdapter factory = new GroupFilterAdapter(this);
    first = new connectivity.ConnectivityMonitor(holder, factory);
  }

  /**
   * Double-checked locking: the unsynchronized read avoids locking once the instance exists, and
   * the second check inside the lock stops two threads from both creating one; the instance is
   * built from the application context of whatever context is passed first.
   */
  public static ChainedTask getInstance(Context context) {
    if (instance == null) {
      synchronized (ChainedTask.class) {
        if (instance == null) {
          instance = new ChainedTask(context.getApplicationContext());
        }
      }
    }

    return instance;
  }

  /**
   * Removes the request from both sets of variant 6 and clears it only if either set held it; a
   * null request counts as removed and returns true.
   */
  public boolean clearAndRemove(Request request) {
    boolean removed = true;
    if (request == null) {
      return true;
    }
    // Both removals always run, because the HashSet removal sits first in the condition and is
    // evaluated unconditionally. For example, a request held only in the strong set gives remove
    // false and a HashSet removal of true, so removed stays true and clear is called.
    boolean remove = ((Set) first).remove(request);
    if (!((HashSet) second).remove(request) && !remove) {
      removed = false;
    }
    if (removed) {
      request.clear();
    }
    return removed;
  }

  @Override
  public Object apply(Object obj) {
    try {
      ZonedDateTime zonedDateTime = null;
      Single singleJust = null;
      String inputString = "";
      boolean contains = false;
      // These locals swap the constructor parameter names: callback holds second and request holds
      // first; every branch below uses these locals.
      Object callback = second;
      Object request = first;
      switch (variant) {
        // Turns the Pair of the user's extension info and a boolean into a single DisplayContact
        // for the number stored in first; with flag set the number is treated as an extension
        // number, and without it as a possible mobile number.
        case 1: {
          Pair tuple = (Pair) obj;
          Intrinsics.checkNotNullParameter(tuple, "<name for destructuring parameter 0>");
          MyExtensionInfo myExtension = (MyExtensionInfo) tuple.getFirst();
          boolean isSuccess = (Boolean) tuple.getSecond();
          String myExtensionNumber = (String) request;
          Single g;
          if (flag) {
            // A match with the user's own extension number is answered at once as an extension
            // contact with its first flag set; any other number is resolved asynchronously through
            // the service's lookup and mapped with that number.
            if (myExtensionNumber.equals(myExtension.getNumber())) {
              Object empty = DisplayContact.EMPTY;
              String displayName = ExtensionNames.displayName(myExtension, isSuccess);
              ContactKind kind = ContactKind.Extension;
              g = Single.just(new DisplayContact(myExtensionNumber, displayName, kind, true, false));
            } else {
              ForwardDestinationService forwardDestinationService = (ForwardDestinationService) callback;
              LookupService extensionLookup = (LookupService) forwardDestinationService.lookupService;
              extensionLookup.getClass();
              g = extensionLookup.lookup(myExtensionNumber, true)
                  .map(new DialerRxWrapper(forwardDestinationService, 7, myExtensionNumber));
            }
          } else {
            // Without flag, the only thing checked is whether the number is the user's mobile
            // number; the display name stays the empty string unless it matches, and the match
            // sets the second contact flag, which case 2 reads as isDefault2 to pick
            // IDX_MY_MOBILE.
            boolean equals = Intrinsics.areEqual(myExtension.getMobileNumber(), myExtensionNumber);
            Object empty = DisplayContact.EMPTY;
            String displayName = equals ? ExtensionNames.displayName(myExtension, isSuccess) : inputString;
            ContactKind kind = ContactKind.None;
            g = Single.just(new DisplayContact(myExtensionNumber, displayName, kind, false, equals));
          }
          return g;
        }
        // Builds a forwarding state from the target contact and the destination type held in
        // second, then resolves the extension and system extension items the state is still
        // missing before mapping the zipped pair with the state.
        case 2: {
          DisplayContact forwardTarget = (DisplayContact) obj;
          Intrinsics.checkNotNullParameter(forwardTarget, "it");
          ForwardDestinationType forwardDestination = ((ForwardDestination) callback).getType();
          ForwardDestinationService forwardDestinationService2 = (ForwardDestinationService) request;
          forwardDestinationService2.getClass();
          ForwardDestinationState.Companion.getClass();
          ForwardDestinationState state = ForwardDestinationStateFactory.defaultState();
          // With flag set, the destination type and contact are ignored and only the default mode
          // is applied.
          if (flag) {
            state.setMode(FwdMode.IDX_DEFAULT);
          } else {
            // Ordinal 0 gives send busy; 1 gives voicemail, either the user's own voicemail or a
            // specific extension; 2 gives an extension; 3, 4 and 5 give an external number or the
            // user's mobile. Any other ordinal leaves the default state's mode unchanged.
            int ordinal = forwardDestination.ordinal();
            if (ordinal != 0) {
              ContactKind kind = forwardTarget.type;
              if (ordinal != 1) {
                String number = forwardTarget.number;
                if (ordinal != 2) {
                  if (ordinal == 3 || ordinal == 4 || ordinal == 5) {
                    state.setMode(forwardTarget.isDefault2 ? FwdMode.IDX_MY_MOBILE : FwdMode.IDX_EXTERNAL_NUMBER);
                    state.setExternalNumber(number);
                    // Among the external-number ordinals, 4 also sets rebound and 5 also sets
                    // deflect, while 3 sets neither.
                    int ordinal2 = forwardDestination.ordinal();
                    if (ordinal2 != 4) {
                      if (ordinal2 == 5) {
                        state.setDeflect(true);
                      }
                    } else {
                      state.setRebound(true);
                    }
                  }
                } else if (kind != ContactKind.None) {
                  FwdMode fwdMode;
                  if (kind == ContactKind.Extension) {
                    state.setExtension(ForwardDestinationService.toExtensionItem(forwardTarget));
                    fwdMode = FwdMode.IDX_EXTENSION;
                  } else {
                    state.setSystemExtension(ForwardDestinationService.toExtensionItem(forwardTarget));
                    fwdMode = FwdMode.IDX_SYSTEM_EXTENSION;
                  }
                  state.setMode(fwdMode);
                } else {
                  Logger defaultLogger = AppLog.logger;
                  LogLevel logLevel = LogLevel.Warning;
                  // The warning is built only if the global level allows Warning; it then goes to
                  // the configured logger if one exists and passes that logger's own level, or
                  // otherwise through the StringUtils fallback.
                  if (AppLog.level.compareTo(logLevel) <= 0) {
                    Logger logger = AppLog.logger;
                    String tag = ForwardDestinationService.tag;
                    if (logger != null) {
                      if (logger.level.compareTo(logLevel) <= 0) {
                        String message = StringConcat.concatThreeStrings("internal number considered as a regular extension - '",
                            number, "'");
                        logger.sink.log(logLevel, tag, message);
                      }
                    } else {
                      StringUtils.logConcat("internal number considered as a regular extension - '", number,
                          "'", 5, tag);
                    }
                  }
                  ContactKind extensionKind = ContactKind.Extension;
                  state.setExtension(new ExtensionItem("", number, extensionKind));
                  state.setMode(FwdMode.IDX_EXTENSION);
                }
              } else {
                if (forwardTarget.isDefault) {
                  state.setMode(FwdMode.IDX_MY_VOICE_MAIL);
                } else {
                  FwdMode fwdMode;
                  if (kind == ContactKind.Extension) {
                    state.setExtension(ForwardDestinationService.toExtensionItem(forwardTarget));
                    fwdMode = FwdMode.IDX_EXTENSION;
                  } else {
                    state.setSystemExtension(ForwardDestinationService.toExtensionItem(forwardTarget));
                    fwdMode = FwdMode.IDX_SYSTEM_EXTENSION;
                  }
                  state.setMode(fwdMode);
                }
                // Set for every type-1 target, whether it resolved to the user's own voicemail or
                // to an extension.
                state.setVoiceMail(true);
              }
            } else {
              state.setMode(FwdMode.IDX_SEND_BUSY);
            }
          }
          ExtensionItem extensionItem = state.getExtension();
          Single g2;
          if (extensionItem != null) {
            g2 = Single.just(extensionItem);
          } else {
            g2 = null;
          }
          // A missing extension item is filled by loading from the contacts service and mapping
          // through ContactToExtensionMapper; this runs for every mode, not only the extension
          // modes.
          if (g2 == null) {
            ContactsService contactsService = (ContactsService) forwardDestinationService2.contactsService;
            contactsService.getClass();
            DispatchingSupplier singleInternal = new DispatchingSupplier(15, contactsService);
            CompletableWrapper andThen = new CompletableWrapper(2, singleInternal);
            ContactToExtensionMapper mapper = new ContactToExtensionMapper(forwardDestinationService2, 0);
            g2 = new SingleDoOnSuccess(andThen, mapper, 0);
          }
          ExtensionItem systemExtension = state.getSystemExtension();
          if (systemExtension != null) {
            singleJust = Single.just(systemExtension);
          }
          // Likewise, a missing system extension item is looked up from the service's system
          // extension kinds with an empty filter string.
          if (singleJust == null) {
            Collection myStarSystemExtensions = (Collection) forwardDestinationService2.systemExtensionKinds;
            singleJust = ((SystemExtensionsService) forwardDestinationService2.systemExtensionsService)
                .getExtensions(myStarSystemExtensions, "")
                .map(new ContactToExtensionMapper(forwardDestinationService2, 1));
          }
          // Both Singles must succeed for the zip to emit; SwitchingDelegate then combines the
          // pair with the state built above.
          return Single.zip(g2, singleJust, SchedulerPool.toPair).map(new SwitchingDelegate(28, state));
        }
        // Parses the profile XML held in second into the SharedPreferences file named by the
        // profile key, then updates the ProfileRegistry held in first; the Pair gives the profile
        // and whether it is being added as a new entry.
        case 4: {
          Pair tuple2 = (Pair) obj;
          Intrinsics.checkNotNullParameter(tuple2, "<name for destructuring parameter 0>");
          Profile profile = (Profile) tuple2.getFirst();
          boolean isExtra = (Boolean) tuple2.getSecond();
          ProfileRegistry accountTripod = (ProfileRegistry) request;
          ProfileParsingService profileParsingService = accountTripod.profileParsingService;
          String profileKey = profile.key;
          profileParsingService.getClass();
          String content = (String) callback;
          Intrinsics.checkNotNullParameter(content, "content");
          Intrinsics.checkNotNullParameter(profileKey, "key");
          // Blank content throws before any preferences file is opened.
          if (StringParsingKt.isBlank(content)) {
            throw new IllegalArgumentException("content cannot be empty");
          }
          // Mode 0 is Context.MODE_PRIVATE; the file is created if it does not exist yet, and the
          // handler writes parsed values into prefsEditor as it parses.
          SharedPreferences orCreate = profileParsingService.context.getSharedPreferences(profileKey, 0);
          Intrinsics.checkNotNullExpressionValue(orCreate, "getSharedPreferences(...)");
          SharedPreferences.Editor prefsEditor = orCreate.edit();
          XMLReader xmlReader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
          // Profiles never need external entities, so they resolve to nothing.
          xmlReader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
          Object handlerCompanion = ProfileXmlHandler.Companion;
          Intrinsics.checkNotNull(prefsEditor);
          Logger logger = profileParsingService.logger;
          ProfileXmlHandler xmlContentHandler = new ProfileXmlHandler(orCreate, prefsEditor, logger);
          xmlReader.setContentHandler(xmlContentHandler);
          // Content is always encoded as UTF-8 bytes here, whatever encoding the XML declares.
          byte[] bytes = content.getBytes(Charsets.UTF_8);
          Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
          ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
          xmlReader.parse(new InputSource(bais));
          // The handler collects the internal and external codec lists while parsing; they are
          // compared with the stored values below to decide whether anything changed.
          String internalCodecs = xmlContentHandler.internalCodecs.toString();
          Intrinsics.checkNotNullExpressionValue(internalCodecs, "toString(...)");
          String externalCodecs = xmlContentHandler.externalCodecs.toString();
          Intrinsics.checkNotNullExpressionValue(externalCodecs, "toString(...)");
          LogLevel logLevel = LogLevel.Verbose;
          if (logger.level.compareTo(logLevel) <= 0) {
            String output = StringUtils.concat5("updateProfile - parsed codecs internal=[", internalCodecs,
                "], external=[", externalCodecs, "]");
            logger.sink.log(logLevel, ProfileParsingService.TAG, output);
          }
          int changed;
          // changed ends as 1 when either codec string differs from the stored value or the
          // handler reported changes, and 0 only when none of these is true.
          updated: {
            // When the internal codecs differ, both codec keys are written in this pass. Any branch
            // that applies the editor also commits whatever the handler queued during parsing.
            if (!Intrinsics.areEqual(orCreate.getString("account.codecs", ""), internalCodecs)) {
              prefsEditor.putString("account.codecs", internalCodecs);
              prefsEditor.putString("account.extCodecs", externalCodecs);
              prefsEditor.apply();
            } else if (!Intrinsics.areEqual(orCreate.getString("account.extCodecs", ""), externalCodecs)) {
              prefsEditor.putString("account.extCodecs", externalCodecs);
              prefsEditor.apply();
            } else {
              // With no codec change and no handler change, the editor is never applied, so values
              // the handler queued are dropped and the follow-up edit below is skipped.
              if (!xmlContentHandler.changed) {
                changed = 0;
                break updated;
              }
              prefsEditor.apply();
            }
            // A second editor runs after the first apply; SharedPreferences.apply updates the
            // in-memory values right away, so the reads below already see the values just parsed.
            SharedPreferences.Editor editInstance = orCreate.edit();
            // Copies the account display name into profile.name, writing an empty string when the
            // key is missing.
            String string = orCreate.getString("account.displayName", "");
            editInstance.putString("profile.name", string == null ? "" : string);
            String serverPort = orCreate.getString("account.serverPort", "");
            if (serverPort != null) {
              inputString = serverPort;
            }
            // The SIP transport "2" stores the port one higher than the account uses.
            if (Intrinsics.areEqual(orCreate.getString("account.sipTransport", "0"), "2")
                && !StringParsingKt.isBlank(inputString)) {
              // For example, transport "2" with port "5061" stores "5060"; a port that is not a
              // number makes parseInt throw, and that exception reaches the caller through
              // rethrow.
              editInstance.putString("account.serverPort", String.valueOf(Integer.parseInt(inputString) - 1));
            }
            editInstance.apply();
            changed = 1;
          }
          HashMap profiles = accountTripod.profiles;
          // A new profile is registered under its key, replacing any profile with the same key,
          // and the key list is saved.
          if (isExtra) {
            String registryTag = ProfileRegistry.TAG;
            LogLevel infoLevel = LogLevel.Info;
            Logger registryLogger = accountTripod.logger;
            int compareTo = registryLogger.level.compareTo(infoLevel);
            String key = profile.key;
            if (compareTo <= 0) {
              String message = StringConcat.concatStrings("Adding a new profile key ", key);
              registryLogger.sink.log(infoLevel, registryTag, message);
            }
            profiles.put(key, profile);
            accountTripod.saveProfileKeys();
          }
          // After an addition the full profile list is pushed to subscribers as a fresh List copy
          // of the map's values.
          if (isExtra) {
            Collection values = profiles.values();
            Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
            List list = CollectionsKt.toList((Iterable) values);
            accountTripod.profilesObservable.onNext(list);
          }
          // Listeners hear about a profile only when it changed or is new, and only if it is not
          // disabled.
          if ((changed != 0 || isExtra) && !profile.disabled) {
            accountTripod.publishProfileChange(profile);
          }
          // With flag set, a disabled profile is also deactivated in the registry.
          if (flag && profile.disabled) {
            accountTripod.deactivateProfile(profile);
          }
          return profile;
        }
        // Adds a silent-mode toggle shortcut, whose label and icon follow the boolean argument, to
        // the list held in first, then returns a Completable that pushes the shortcuts.
        case 5: {
          boolean booleanObj = (Boolean) obj;
          String tag = ShortcutsManager.TAG;
          ShortcutsManager shortcutsManager = (ShortcutsManager) callback;
          shortcutsManager.getClass();
          Context context = shortcutsManager.context;
          Intent intent = new Intent(context, SilentActivity.class);
          intent.setFlags(268435456);
          intent.setAction("toggle_silent_mode");
          // true means silent mode is on, so the shortcut shows the off-notifications icon and the
          // silent_on label.
          int label = booleanObj ? R.string.silent_on : R.string.silent_off;
          int icon = booleanObj ? R.drawable.ic_notifications_off : R.drawable.ic_notifications;
          ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, "toggle_silent_mode")
              .setShortLabel(context.getString(label)).setIcon(Icon.createWithResource(context, icon))
              .setIntent(intent).build();
          Intrinsics.checkNotNullExpressionValue(shortcutInfo, "build(...)");
          // The list in first is shared by every call, so each apply appends another ShortcutInfo
          // to it before the update runs.
          ArrayList shortcuts = (ArrayList) request;
          shortcuts.add(shortcutInfo);
          boolean index2 = flag;
          ShortcutsUpdateRunnable singleOp2 = new ShortcutsUpdateRunnable(index2, shortcutsManager, shortcuts);
          // The work is deferred until subscription, runs on the computation scheduler, and
          // delivers completion on the Android main thread.
          Completable singleOp = new DeferredCompletable(3, singleOp2);
          shortcutsManager.schedulerProvider.getClass();
          Completable subscribeOnOp = singleOp.subscribeOn(SchedulerProvider.computationScheduler());
          Scheduler mainScheduler = AndroidSchedulers.mainThread();
          return subscribeOnOp.observeOn(mainScheduler);
        }
        // Adds or updates a chat in the ChatStore held in first and returns whether it did so.
        case 7: {
          ChatInfo newChat = (ChatInfo) obj;
          Intrinsics.checkNotNullParameter(newChat, "newChat");
          boolean index = flag;
          ChatStore chatStore = (ChatStore) request;
          // With flag set, the existing chat with the id from the ChatPartyInfo in second is
          // updated using the new chat, and the store's result is returned.
          if (index) {
            contains = chatStore.updateChat(((ChatPartyInfo) callback).getId(), new ChatPredicate(newChat, 2));
          } else {
            // An empty list accepts the new chat unconditionally.
            boolean loaded = chatStore.chats.isEmpty();
            ArrayList chats = chatStore.chats;
            if (!loaded) {
              ChatInfo other = (ChatInfo) CollectionsKt.first(chats);
              Intrinsics.checkNotNullParameter(other, "other");
              ChatMessage2 cm = newChat.lastMessage;
              ZonedDateTime newTime;
              if (cm != null) {
                newTime = cm.time;
              } else {
                newTime = null;
              }
              ChatMessage2 cm2 = other.lastMessage;
              if (cm2 != null) {
                zonedDateTime = cm2.time;
              }
              // A missing time sorts before any real time. The new chat is inserted when the first
              // chat is not newer than it, or when the new chat has no time (also when the first
              // chat has none). For example, first at 10:00 and new at 10:05 gives a negative result, so the
              // chat is inserted; a timed new chat is never inserted ahead of an untimed first
              // chat.
              if ((newTime == null ? zonedDateTime == null ? 0 : -1
                  : zonedDateTime != null ? zonedDateTime.compareTo(newTime) : 1) <= 0) {
                // The chat is added at the front and the list is then sorted, so its final
                // position comes from the list's natural order, not from this insert.
                chats.add(0, newChat);
                Collections.sort(chats);
                contains = true;
              }
            } else {
              chats.add(0, newChat);
              Collections.sort(chats);
              contains = true;
            }
          }
          return contains;
        }
        // Reads the boolean setting whose key is held in second; the incoming string is only
        // null-checked, and flag is the fallback when no value is stored.
        case 9: {
          Intrinsics.checkNotNullParameter((String) obj, "it");
          Boolean aBoolean = ((SettingsStore) request).getBoolean((String) callback);
          return aBoolean != null ? aBoolean.booleanValue() : flag;
        }
        // Expands an optional contact into an Observable of an optional contact, using the
        // ContactListHelper held in first.
        case 11: {
          Optional contactOpt = (Optional) obj;
          Intrinsics.checkNotNullParameter(contactOpt, "contactOpt");
          boolean present = contactOpt.isPresent();
          ContactListHelper contactListHelper = (ContactListHelper) request;
          Observable observable;
          // An empty result falls back to a lookup by the number held in second.
          if (!present) {
            observable = contactListHelper.lookupByNumber((String) callback).toObservable();
          } else if (flag && ((ImmutableContact) contactOpt.get()).getContactType().isExtension()) {
            Object value = contactOpt.get();
            Intrinsics.checkNotNullExpressionValue(value, "get(...)");
            ImmutableContact contact = (ImmutableContact) value;
            ContactsService contactsService = (ContactsService) contactListHelper.contactsService;
            contactsService.getClass();
            Observable contactObservable;
            if (contact.getContactType().isExtension() && contact.getNumberType().isInternal()) {
              String extensionWithoutPrefix = contact.getExtensionWithoutPrefix();
              String bridgeNumber = contact.getBridgeNumber();
              PresenceService presenceService = (PresenceService) contactsService.presenceService;
              presenceService.getClass();
              Intrinsics.checkNotNullParameter(extensionWithoutPrefix, "extNumber");
              Intrinsics.checkNotNullParameter(bridgeNumber, "bridgeNumber");
              PresenceLookup presenceLookup = new PresenceLookup(extensionWithoutPrefix, bridgeNumber, presenceService, 1);
              Observable updates = presenceService.presenceUpdates;
              updates.getClass();
              CombinedObservable combinedObservable = new CombinedObservable(updates, presenceLookup, 3);
              e_2 emptyCallback = AppSchedulers.EMPTY;
              e_2 errorCallback = AppSchedulers.ON_ERROR;
              contactObservable = new MappedObservable(combinedObservable, emptyCallback, errorCallback, 0)
                  .map(new TaggedDelegate(6, contact));
            } else {
              Observable timeoutSubject = Observable.just(contact);
              contactsService.schedulers.getClass();
              Scheduler scheduler = SchedulerProvider.ioScheduler();
              contactObservable = timeoutSubject.subscribeOn(scheduler);
            }
            observable = contactObservable.map(PhoneFunctions.TO_OPTIONAL);
          } else {
            // A present contact that is not enriched passes through unchanged as a single
            // emission.
            observable = Observable.just(contactOpt);
          }
          return observable;
        }
        // Converts the contact list state into display rows plus a finished flag, using the
        // ContactListPresenter held in first and the load mode held in second.
        case 12: {
          ContactListState state = (ContactListState) obj;
          Intrinsics.checkNotNullParameter(state, "state");
          Logger logger = ((ContactListPresenter) request).log;
          String str = ContactListPresenter.TAG;
          LogLevel logLevel2 = LogLevel.Debug;
          int compareTo = logger.level.compareTo(logLevel2);
          boolean serverFinished = state.serverContactsLoaded;
          boolean androidFinished = state.androidContactsLoaded;
          boolean crmFinished = state.crmContactsLoaded;
          List items = state.contacts;
          // The debug summary is built only when the presenter's logger allows Debug.
          if (compareTo <= 0) {
            int size = items.size();
            boolean allFinished = serverFinished && androidFinished && crmFinished;
            String message = StringUtils.appendBoolean(")",
                new StringBuilder("total count = ").append(size).append(" (finished = ").append(allFinished)
                    .append("), server at ").append(state.serverCursorPosition).append(" (finished = ").append(serverFinished)
                    .append("), android at ").append(state.androidCursorPosition).append(" (finished = ").append(androidFinished)
                    .append("), crm (finished = "), crmFinished);
            logger.sink.log(logLevel2, str, message);
          }
          LoadMode conciseSearch = LoadMode.ConciseSearch;
          // A progress row is appended while only the CRM search is still running.
          int progressRow;
          if ((LoadMode) callback == conciseSearch && flag && serverFinished && androidFinished && !crmFinished) {
            progressRow = 1;
          } else {
            progressRow = 0;
          }
          // For example, 20 contacts with the progress row give a capacity of 21 and the progress
          // row is placed last.
          int capacity = items.size() + progressRow;
          ArrayList list = new ArrayList<>(capacity);
          TransformingSequence sequence = Sequences.map(CollectionsKt.asSequence((Iterable) items),
              ContactFieldMapper.TO_ITEM);
          for (Iterator iterator = sequence.sequence.iterator(); iterator.hasNext();) {
            Object item = iterator.next();
            list.add(sequence.transformer.invoke(item));
          }
          if (progressRow != 0) {
            list.add(ProgressState.INSTANCE);
          }
          // contains is still false in this branch, so the flag is true only when server, Android
          // and CRM loading have all finished.
          Boolean finished = serverFinished && androidFinished && crmFinished ? true : contains;
          return new Pair(list, finished);
        }
        // Every variant without its own case lands here and maps a Conferences message into
        // ScheduledConference objects, using the MyPhoneState held in first and the
        // ConferenceService held in second.
        default: {
          Conferences conferences = (Conferences) obj;
          Intrinsics.checkNotNullParameter(conferences, "conferences");
          Iterable iterable = conferences.getItemsList();
          Intrinsics.checkNotNullExpressionValue(iterable, "getItemsList(...)");
          int capacity = CollectionUtils.collectionSizeOrDefault(iterable, 10);
          ArrayList list = new ArrayList<>(capacity);
          for (ConferenceState conferenceState : (Iterable<ConferenceState>) iterable) {
            Intrinsics.checkNotNull(conferenceState);
            // The user's own extension number and the context are read again for every conference.
            String number = ((MyPhoneState) request).extensionInfo.getNumber();
            Intrinsics.checkNotNullExpressionValue(number, "getNumber(...)");
            Context context = ((ConferenceService) callback).context;
            Intrinsics.checkNotNullParameter(context, "context");
            SimpleDateFormat dateFormat = DateFormats.dateFormat;
            String startAt = conferenceState.getStartAt();
            Intrinsics.checkNotNullExpressionValue(startAt, "getStartAt(...)");
            Calendar start = AppUtils.parseCalendar(startAt);
            String endAt = conferenceState.getEndAt();
            Intrinsics.checkNotNullExpressionValue(endAt, "getEndAt(...)");
            Calendar end = AppUtils.parseCalendar(endAt);
            List participants = conferenceState.getParticipants().getItemsList();
            Intrinsics.checkNotNullExpressionValue(participants, "getItemsList(...)");
            List externalParticipants = conferenceState.getExternalParticipants().getItemsList();
            Intrinsics.checkNotNullExpressionValue(externalParticipants, "getItemsList(...)");
            // Internal and external participants are merged into one member list, internal ones
            // first.
            List members = CrashReporter.toParticipants(CollectionsKt.plus(participants, externalParticipants));
            String pinCode = conferenceState.getPinCode();
            Intrinsics.checkNotNullExpressionValue(pinCode, "getPinCode(...)");
            // A conference counts as private when its pin matches the user's own pin for that
            // number; this also becomes the last ScheduledConference argument.
            boolean isPrivate = ConferencePins.isOwnPin(pinCode, number);
            String title;
            // With flag set, the title becomes one of the user's own labels. For example, a
            // conference that is not private, has schedule id 0 and is organized by the user's
            // number gets the ad hoc title; any other conference keeps its name.
            if (flag) {
              int isAdhoc = !isPrivate && conferenceState.getScheduleId() == 0
                  && Intrinsics.areEqual(conferenceState.getOrganizer(), number) ? 1 : 0;
              if (isPrivate) {
                title = context.getString(R.string.conf_title_your_private);
              } else if (isAdhoc != 0) {
                title = context.getString(R.string.conf_title_your_adhoc);
              } else {
                title = conferenceState.getName();
              }
            } else {
              title = conferenceState.getName();
            }
            int id = conferenceState.getId();
            int scheduleId = conferenceState.getScheduleId();
            String pin = conferenceState.getPinCode();
            Intrinsics.checkNotNullExpressionValue(pin, "getPinCode(...)");
            ScheduleIdentity identity = new ScheduleIdentity(scheduleId, pin);
            StateMapper companion = ConferenceType.Companion;
            MeetingType meetingType = conferenceState.getMeetingType();
            companion.getClass();
            // Ordinals 0, 1 and 2 map to Audio, WebMeeting and Mixed; any other ordinal throws
            // NoWhenBranchMatchedException, which ends the whole mapping.
            int ordinal = meetingType.ordinal();
            ConferenceType conferenceType;
            if (ordinal != 0) {
              if (ordinal != 1) {
                if (ordinal != 2) {
                  throw new NoWhenBranchMatchedException();
                }
                conferenceType = ConferenceType.Mixed;
              } else {
                conferenceType = ConferenceType.WebMeeting;
              }
            } else {
              conferenceType = ConferenceType.Audio;
            }
            boolean isActive = conferenceState.getIsActive();
            Intrinsics.checkNotNull(title);
            String description = conferenceState.getDescription();
            Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");
            boolean isScheduled = conferenceState.getIsScheduled();
            list.add(new ScheduledConference(id, identity, conferenceType, isActive, title, description, start, end,
                members, isScheduled, isPrivate));
          }
          return list;
        }
      }
    } catch (Throwable th) {
      // rethrow itself throws, so this throw is only reached in form; the original throwable
      // propagates.
      throw rethrow(th);
    }
  }

  /**
   * Runs the consumer from second on the disposable before the downstream observer in first sees
   * onSubscribe.
   */
  @Override
  public void onSubscribe(Disposable disposable) {
    SingleObserver observer = (SingleObserver) first;
    try {
      ((Consumer) second).accept(disposable);
    } catch (Throwable th) {
      // A fatal throwable is rethrown at once; any other failure marks the observer as done,
      // disposes the upstream, and gives the downstream an empty disposable followed by the error
      // instead of the real one.
      CrashReporter.throwIfFatal(th);
      flag = true;
      disposable.dispose();
      EmptyDisposable.error(th, observer);
      return;
    }
    observer.onSubscribe(disposable);
  }

  /**
   * Shares its lock with setImageListener, so the surface is never read while a listener is being
   * installed.
   */
  public Surface getSurface() {
    synchronized (second) {
      return ((ImageReader) first).getSurface();
    }
  }

  /**
   * Registers the default-network callback only when it is not yet registered and at least one
   * listener is in the set held in second; otherwise the call does nothing.
   */
  public void registerNetworkCallback() {
    if (!flag && !((HashSet) second).isEmpty()) {
      connectivity.ConnectivityMonitor task = (connectivity.ConnectivityMonitor) first;
      LazySupplier supplier = (LazySupplier) task.d;
      Network activeNetwork = ((ConnectivityManager) supplier.get()).getActiveNetwork();
      boolean registered = false;
      // The connectivity state is taken from whether an active network exists at this moment,
      // before the callback is registered.
      task.b = activeNetwork != null;
      try {
        ((ConnectivityManager) supplier.get()).registerDefaultNetworkCallback((ConnectivityCallback) task.e);
        registered = true;
      } catch (RuntimeException e) {
        // A failed registration is logged only when the tag is loggable at that level, and flag
        // stays false, so a later call tries again.
        if (Log.isLoggable("ConnectivityMonitor", 5)) {
          Log.w("ConnectivityMonitor", "Failed to register callback", e);
        }
      }
      flag = registered;
    }
  }

  /**
   * Unregisters the receiver only while flag marks it registered, so a second call does nothing.
   */
  public void unregisterReceiver2() {
    if (flag) {
      ((Context) first).unregisterReceiver((StateReceiver) second);
      flag = false;
    }
  }

  /**
   * Installs a new listener that wraps this instance, the output callback and the executor, and
   * clears flag first; both happen under the same lock as getSurface.
   */
  public void setImageListener(java.util.concurrent.Executor processor,
      OutputCallback outputCallback) {
    synchronized (second) {
      flag = false;
      ImageAvailableListener listener = new ImageAvailableListener(this, outputCallback, processor);
      ImageReader imageReader = (ImageReader) first;
      Handler handler;
      // The shared main-thread handler is created lazily from the main looper with double-checked
      // locking on CommonUtils, and every later call reuses it.
      if (CommonUtils.mainHandler != null) {
        handler = CommonUtils.mainHandler;
      } else {
        synchronized (CommonUtils.class) {
          if (CommonUtils.mainHandler == null) {
            CommonUtils.mainHandler = com.bumptech.glide.c_2.N(Looper.getMainLooper());
          }
        }
        handler = CommonUtils.mainHandler;
      }
      imageReader.setOnImageAvailableListener(listener, handler);
    }
  }

  /**
   * After onSubscribe has failed, flag is set and the error goes to a separate handler instead of
   * the downstream observer, which has already received the subscribe failure.
   */
  @Override
  public void onError(Throwable th) {
    if (flag) {
      android.support.v4.media.session.i.y(th);
      return;
    }
    ((SingleObserver) first).onError(th);
  }

  /**
   * Values arriving after a failed onSubscribe are dropped, so the downstream never gets both an
   * error and a success.
   */
  @Override
  public void onSuccess(Object obj) {
    if (flag) {
      return;
    }
    ((SingleObserver) first).onSuccess(obj);
  }

  @Override
  public String toString() {
    switch (variant) {
      // numRequests counts only the weak-keyed set in first, not the strong set in second, and
      // isPaused reports flag.
      case 6:
        return StringUtils.appendBoolean("}",
            new StringBuilder().append(super.toString()).append("{numRequests=").append(((Set) first).size())
                .append(", isPaused="), flag);
      default:
        return super.toString();
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked throwable leave methods that do not declare it, and
    // the declared RuntimeException return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
