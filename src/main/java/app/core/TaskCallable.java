/*
 * Packs many unrelated deferred jobs into one RxJava Supplier. A constructor stores a case number
 * and up to three arguments, and get() switches on that number, casts the arguments to the types
 * that case needs and returns a built reactive source or request object. The cases cover
 * forwarding profiles, calls and conferences, chat lists, file transfer, scheduling, picture
 * sizes, push subscriptions, login and tokens. Most branches only assemble a chain, but some act
 * during get() itself, such as removing chats, checking the thread or starting a push unsubscribe.
 * Any argument of the wrong type fails its cast with ClassCastException.
 */
package app.core;

import app.actions.MultiLambda;
import app.auth.AuthHeaders;
import app.binding.Dispatcher;
import app.call.ActionConsumer;
import app.work.WorkTaskHelper;
import app.calls.BackgroundTask;
import app.calls.CallConnection;
import app.calls.CallFunctions;
import app.calls.CallStateSource2;
import app.calls.DispatchRunnable;
import app.chat.ChatFile2;
import app.chat.ChatPresenter2;
import app.chat.ChatInfo;
import app.chat.ChatMessage2;
import app.chat.ChatMessageId;
import app.chat.ChatMessagesMapper;
import app.chat.ChatsService;
import app.chat.ProviderLookup;
import app.chat3.AvatarProvider;
import app.chatlist.ChatListConsumer;
import app.chatlist.ChatListOps;
import app.chatlist.ChatListPresenter;
import app.chatlist.ChatStore;
import app.chatlist.PredicateAdapter;
import app.common.LogConsumer;
import app.common.TextUtils2;
import app.conference.ConferenceType;
import app.conference.ScheduleFormState;
import app.conference.ScheduleFunction;
import app.conference.ScheduledConference;
import app.conference.SchedulePresenter;
import app.core2.AppInfo;
import app.core2.LogLevel;
import app.core2.Profile;
import app.core3.TaggedFunction;
import app.dispatch.ChatItemAction;
import app.dispatch5.SettingsDefaults;
import app.dispatch5.SettingsStore;
import app.forwarding.AwayFwProfile;
import app.forwarding.FwProfile;
import app.forwarding.FwProfileContext;
import app.forwarding.FwProfileDraft;
import app.forwarding.FwProfileItem;
import app.forwarding.ProfileContact;
import app.forwarding.destination.ForwardDestinationService;
import app.forwarding.destination.ForwardDestinationStateFactory;
import app.helpers.AppUtils;
import app.logging.LogWriter;
import app.imaging.IdWrapper;
import app.parsing.SessionParser;
import app.permissions.PermissionRegistry;
import app.photo.BitmapRequestParams;
import app.photo.BitmapSizeMapper;
import app.push.ConferenceSide;
import app.push.DateTimeUtils;
import app.push.FcmTokenUpdater;
import app.push.MfConnectionTags;
import app.push.MyPhoneController;
import app.push.MyphoneConnectionTask;
import app.push.ConferenceSessionManager;
import app.push.PushTokenErrorHandler;
import app.push.PushTokenRunnable;
import app.request.FormBody;
import app.request.JsonBody;
import app.request.UrlSet;
import app.session.AuthMapper;
import app.session.ConnectionData;
import app.session.HttpClientProvider;
import app.session.LoginResultHandler;
import app.session.MyPhoneConnection;
import app.session.MyPhoneLoginManager;
import app.sync.ChainedTask;
import app.dispatch3.PushTokenProvider;
import app.text2.StringParsingKt;
import app.threads.ThreadChecks;
import app.work.DialerRxWrapper;
import app.work.TaskDispatcher;
import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.AvailableFPType;
import com.telvafen.myphone.proto.AwayFPType;
import com.telvafen.myphone.proto.ChatPartyInfo;
import com.telvafen.myphone.proto.ForwardDestination;
import com.telvafen.myphone.proto.ForwardingProfile;
import com.telvafen.myphone.proto.ForwardingProfiles;
import com.telvafen.myphone.proto.Login;
import com.telvafen.myphone.proto.NotificationChatTransferred;
import com.telvafen.myphone.proto.PushSubscriptionData;
import com.telvafen.myphone.proto.RequestUpdateFwdProfile;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.conference.ScheduleIdentity;
import com.telvafen.sipphone.dialer.DialerCallbacks;
import com.telvafen.sipphone.dialer.DialerManagerImpl;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.DownloadWorker;
import com.telvafen.sipphone.util.images.GlidePictureService;
import com.telvafen.util.LocalizedException;
import com.telvafen.util.asserts.Asserts;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import id.h0_2;
import id.l0_2;
import id.m_2;
import id.n0_2;
import id.y0_2;
import io.reactivex.rxjava3.core.Observable;
import java.io.File;
import java.time.Clock;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import session.token.AccessToken;
import session.token.HttpErrorMapper;
import session.token.MyPhoneSessionObserver;
import session.token.RefreshToken;
import session.token.SessionRequest;
import session.token.TokenFormatter;
import session.token.TokenServiceImpl;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Size;

/**
 * get() reads the four final fields without changing them, so calling it again on the same
 * instance builds a fresh chain from the same arguments.
 */
public final class TaskCallable implements io.reactivex.rxjava3.functions.Supplier {

  /**
   * Cases 0 through 17 each have their own branch; any other value, negative ones included, runs
   * the default branch that creates a MyPhone session.
   */
  public final int caseId;
  /**
   * The three argument fields are named by how get() reads them, not by constructor position; the
   * constructors below route parameters into them differently.
   */
  public final Object firstArg;
  public final Object thirdArg;
  public final Object secondArg;

  /**
   * Parameters land out of order here: new TaskCallable(x, y, z, 2) sets firstArg = x, thirdArg =
   * y and secondArg = z, so case 2 reads y as the previous forwarding profile and z as the edited
   * one.
   */
  public TaskCallable(Object a, Object b, Object c, int id) {
    this.caseId = id;
    this.firstArg = a;
    this.thirdArg = b;
    this.secondArg = c;
  }

  /**
   * Picked over the first constructor when the second argument's static type is String; fields
   * then follow parameter order, so (x, s, z) gives firstArg = x, secondArg = s, thirdArg = z.
   */
  public TaskCallable(Object a, String c, Object b, int id) {
    this.caseId = id;
    this.firstArg = a;
    this.secondArg = c;
    this.thirdArg = b;
  }

  /**
   * With the String first, (s, x, z) gives secondArg = s, firstArg = x, thirdArg = z; in both
   * String overloads the String ends in secondArg. A call whose first two arguments are both typed
   * String matches this and the previous overload equally and does not compile.
   */
  public TaskCallable(String c, Object a, Object b, int id) {
    this.caseId = id;
    this.secondArg = c;
    this.firstArg = a;
    this.thirdArg = b;
  }

  @Override
  public final Object get() throws Exception {
    // emptyString only serves case 5 as the starting last-message text; mapper is handed to the
    // response chains of case 17 and the default branch.
    final String emptyString = "";
    final HttpErrorMapper mapper = HttpErrorMapper.INSTANCE;
    switch (caseId) {
      case 0: {
        // Case 0 only wraps the client, request and instance name into a LoginRequest; nothing is
        // sent here.
        okhttp3.OkHttpClient builder = (okhttp3.OkHttpClient) firstArg;
        okhttp3.Request urlBase = (okhttp3.Request) thirdArg;
        String instanceName = (String) secondArg;
        return new LoginRequest(builder, urlBase, instanceName);
      }
      case 1: {
        DialerManagerImpl self = (DialerManagerImpl) firstArg;
        String target = (String) secondArg;
        String displayName = (String) thirdArg;
        // Every permission in the registry's list must be granted; one missing permission turns
        // the result into an error instead of a call.
        PermissionRegistry perms = self.permissionRegistry;
        boolean allPresent = perms.hasAll((Iterable) perms.permissions);
        if (allPresent) {
          return CallStateSource2.createCall(self.telephony, target, displayName, 28);
        } else {
          Object[] emptyArgs = new Object[0];
          Context ctx = self.context;
          // Arrays.copyOf on an empty array passes zero format arguments, so the string resource
          // is used without substitution.
          String localized = ctx.getString(R.string.not_enough_permissions, Arrays.copyOf(emptyArgs, 0));
          // the same text in English, for the log side of the exception
          Object[] usArgs = Arrays.copyOf(emptyArgs, 0);
          Configuration configuration = ctx.getResources().getConfiguration();
          // Copying the configuration before setLocale leaves the context's own configuration
          // untouched; only the temporary context made from the copy resolves strings in US
          // English.
          Configuration usConfiguration = new Configuration(configuration);
          usConfiguration.setLocale(Locale.US);
          Resources usResources = ctx.createConfigurationContext(usConfiguration).getResources();
          String notificationText = usResources.getString(R.string.not_enough_permissions, Arrays.copyOf(usArgs, usArgs.length));
          LocalizedException ex = new LocalizedException(localized, notificationText, null);
          // The failure is returned as a failed Single rather than thrown, so it reaches the
          // subscriber through the error path like any other call error.
          return io.reactivex.rxjava3.core.Single.error(ex);
        }
      }
      case 2: {
        // Case 2 compares the previous and edited forwarding profiles field by field and builds
        // one update request carrying the profile id plus the fields the checks below pick out.
        FwProfileContext ctx = (FwProfileContext) firstArg;
        FwProfileItem prevFwProfile = (FwProfileItem) thirdArg;
        FwProfileItem fwProfile = (FwProfileItem) secondArg;
        // anyChanged decides at the end whether a request is built at all; it stays false when no
        // field was written.
        boolean anyChanged = false;
        l8.u_2 forwardingProfile = ForwardingProfile.newBuilder();
        forwardingProfile.e();
        ForwardingProfile.markUpdate((ForwardingProfile) forwardingProfile.a);
        // The id is taken from the previous profile; the edited profile's id is never read.
        int id = prevFwProfile.getId();
        forwardingProfile.e();
        ForwardingProfile.setId((ForwardingProfile) forwardingProfile.a, id);
        // The away branch runs only when both profiles are AwayFwProfile; a pair that matches
        // neither instanceof test throws at the end.
        if (prevFwProfile instanceof AwayFwProfile && fwProfile instanceof AwayFwProfile) {
          AwayFwProfile prevAwayFw = (AwayFwProfile) prevFwProfile;
          AwayFwProfile awayFw = (AwayFwProfile) fwProfile;
          if (!le.h_2.a(prevAwayFw.statusMessage, awayFw.statusMessage)) {
            anyChanged = true;
            String statusMessage = awayFw.statusMessage;
            forwardingProfile.e();
            ForwardingProfile.setCustomMessage((ForwardingProfile) forwardingProfile.a, statusMessage);
          }
          if (!le.h_2.a(prevAwayFw.customName, awayFw.customName)) {
            anyChanged = true;
            String customName = awayFw.customName;
            forwardingProfile.e();
            ForwardingProfile.setCustomName((ForwardingProfile) forwardingProfile.a, customName);
          }
          // Example: previous acceptPush true and edited false writes setDisablePush(true) and
          // marks the request as changed; the proto stores the negation of the UI flag.
          if (prevAwayFw.acceptPush != awayFw.acceptPush) {
            anyChanged = true;
            boolean dontAcceptPush = !awayFw.acceptPush;
            forwardingProfile.e();
            ForwardingProfile.setDisablePush((ForwardingProfile) forwardingProfile.a, dontAcceptPush);
          }
          // The away sub-builder is obtained from the builder's current away value, and its
          // voicemail flags reach the request only through the presence check below.
          AwayFPType.Builder awayFPBuilder = (AwayFPType.Builder) ((ForwardingProfile) forwardingProfile.a).getAway().h(5, null);
          if (prevAwayFw.externalsVMail != awayFw.externalsVMail) {
            // The local holds the inverted flag: an edited externalsVMail of true writes
            // DisableExternalsVMail = false. The internals flag below is inverted the same way.
            boolean externalsVMail = !awayFw.externalsVMail;
            awayFPBuilder.e();
            AwayFPType.setDisableExternalsVMail((AwayFPType) awayFPBuilder.a, externalsVMail);
          }
          if (prevAwayFw.internalsVMail != awayFw.internalsVMail) {
            boolean internalsVMail = !awayFw.internalsVMail;
            awayFPBuilder.e();
            AwayFPType.setDisableInternalsVMail((AwayFPType) awayFPBuilder.a, internalsVMail);
          }
          // Voicemail changes alone don't set anyChanged; it is set here when either disable flag
          // is present on the sub-builder, and only then is the built away message put back into
          // the profile.
          if (((AwayFPType) awayFPBuilder.a).hasDisableExternalsVMail() || ((AwayFPType) awayFPBuilder.a).hasDisableInternalsVMail()) {
            anyChanged = true;
            AwayFPType awayFPType = (AwayFPType) awayFPBuilder.c();
            forwardingProfile.e();
            ForwardingProfile.setAway((ForwardingProfile) forwardingProfile.a, awayFPType);
          }
        } else if (prevFwProfile instanceof FwProfile && fwProfile instanceof FwProfile) {
          // The available branch mirrors the away one, but acceptPushInternal feeds the
          // profile-level disable flag while ring count, externalsVMail and acceptPush go into the
          // available sub-message without inversion.
          FwProfile prevFw = (FwProfile) prevFwProfile;
          FwProfile fw = (FwProfile) fwProfile;
          if (!le.h_2.a(prevFw.customName, fw.customName)) {
            anyChanged = true;
            String customName = fw.customName;
            forwardingProfile.e();
            ForwardingProfile.setCustomName((ForwardingProfile) forwardingProfile.a, customName);
          }
          if (!le.h_2.a(prevFw.statusMessage, fw.statusMessage)) {
            anyChanged = true;
            String statusMessage = fw.statusMessage;
            forwardingProfile.e();
            ForwardingProfile.setCustomMessage((ForwardingProfile) forwardingProfile.a, statusMessage);
          }
          if (prevFw.acceptPushInternal != fw.acceptPushInternal) {
            anyChanged = true;
            boolean dontAcceptPush = !fw.acceptPushInternal;
            forwardingProfile.e();
            ForwardingProfile.setDisablePush((ForwardingProfile) forwardingProfile.a, dontAcceptPush);
          }
          AvailableFPType.Builder availFwBuilder = (AvailableFPType.Builder) ((ForwardingProfile) forwardingProfile.a).getAvailable().h(5, null);
          if (prevFw.ringCount != fw.ringCount) {
            // Example: a ring count going from 3 to 5 writes 5 into the sub-builder; the request
            // is marked changed only by the presence check that follows.
            int ringCount = fw.ringCount;
            availFwBuilder.e();
            AvailableFPType.setRingCount((AvailableFPType) availFwBuilder.a, ringCount);
          }
          if (prevFw.externalsVMail != fw.externalsVMail) {
            boolean externalsVMail = fw.externalsVMail;
            availFwBuilder.e();
            AvailableFPType.setExternalsVMail((AvailableFPType) availFwBuilder.a, externalsVMail);
          }
          if (prevFw.acceptPush != fw.acceptPush) {
            boolean acceptPush = fw.acceptPush;
            availFwBuilder.e();
            AvailableFPType.setAcceptPush((AvailableFPType) availFwBuilder.a, acceptPush);
          }
          if (((AvailableFPType) availFwBuilder.a).hasRingCount() || ((AvailableFPType) availFwBuilder.a).hasExternalsVMail() || ((AvailableFPType) availFwBuilder.a).hasAcceptPush()) {
            anyChanged = true;
            AvailableFPType availFPType = (AvailableFPType) availFwBuilder.c();
            forwardingProfile.e();
            ForwardingProfile.setAvailable((ForwardingProfile) forwardingProfile.a, availFPType);
          }
        } else {
          // Only the two profiles' names go into the message, and the checked exception is thrown
          // from get() itself.
          String msg = "unknown fwProfile type '" + prevFwProfile.getName() + "' or '" + fwProfile.getName() + "'";
          throw new Exception(msg);
        }
        RequestUpdateFwdProfile requestUpdateFwdProfile = null;
        // With nothing changed no request object exists; otherwise the single profile is wrapped
        // in a ForwardingProfiles list inside RequestUpdateFwdProfile.
        if (anyChanged) {
          l8.u_2 fpBuilder = ForwardingProfiles.newBuilder();
          fpBuilder.e();
          ForwardingProfiles.markUpdate((ForwardingProfiles) fpBuilder.a);
          ForwardingProfile forwardingProfile2 = (ForwardingProfile) forwardingProfile.c();
          fpBuilder.e();
          ForwardingProfiles.addProfile((ForwardingProfiles) fpBuilder.a, forwardingProfile2);
          l8.u_2 requestBuilder = RequestUpdateFwdProfile.newBuilder();
          ForwardingProfiles fpProto = (ForwardingProfiles) fpBuilder.c();
          requestBuilder.e();
          RequestUpdateFwdProfile.setProfiles((RequestUpdateFwdProfile) requestBuilder.a, fpProto);
          requestUpdateFwdProfile = (RequestUpdateFwdProfile) requestBuilder.c();
        }
        // controller.sendRequest is only called when a request was built.
        io.reactivex.rxjava3.core.Completable sendPreferences = requestUpdateFwdProfile == null
                ? null
                : new ed.f_2(5, ctx.controller.sendRequest(requestUpdateFwdProfile));
        // When no field changed, ed.j.b is returned instead, so no request reaches the controller.
        return sendPreferences != null
                ? sendPreferences
                : ed.j.b;
      }
      case 3: {
        // Case 3 goes the other way: it turns a server forwarding profile into an editable
        // FwProfileDraft.
        ForwardingProfile fwProfile = (ForwardingProfile) firstArg;
        FwProfileContext self = (FwProfileContext) secondArg;
        ProfileContact externalContact = (ProfileContact) thirdArg;
        int id = fwProfile.getId();
        String name = fwProfile.getName();
        // Default destination states fill the constructor slots; the draft's text and flag fields
        // are overwritten right after from the proto.
        ForwardDestinationState emptyState1 = ForwardDestinationStateFactory.defaultState();
        ForwardDestinationState emptyState2 = ForwardDestinationStateFactory.defaultState();
        FwProfileDraft fwProfileDraft = new FwProfileDraft(id, name, externalContact, "", "", emptyState1, false, emptyState2, false, true);
        String customName = fwProfile.getCustomName();
        fwProfileDraft.customName = customName;
        String statusMessage = fwProfile.getCustomMessage();
        fwProfileDraft.statusMessage = statusMessage;
        // Each disable flag from the proto is negated into an accept or allow flag on the draft,
        // so an unset DisablePush (false in proto3) yields acceptPush true.
        boolean acceptPush = !fwProfile.getDisablePush();
        fwProfileDraft.acceptPush = acceptPush;
        // The voicemail flags come from the away sub-message, while acceptPush comes from the
        // profile itself.
        boolean externalsVMail = !fwProfile.getAway().getDisableExternalsVMail();
        fwProfileDraft.externalsVMail = externalsVMail;
        boolean internalsVMail = !fwProfile.getAway().getDisableInternalsVMail();
        fwProfileDraft.internalsVMail = internalsVMail;
        ForwardDestination destToResolve = fwProfile.getAway().getExternalRule();
        ForwardDestinationService destService = self.destService;
        jd.d_2 destSingle = destService.resolveDestination(destToResolve, false);
        ForwardDestination internalsDest = fwProfile.getAway().getInternalRule();
        // Single.zip emits once both destination lookups succeed; an error from either ends the
        // result with that error.
        io.reactivex.rxjava3.core.Single once = io.reactivex.rxjava3.core.Single.zip(
                destSingle,
                destService.resolveDestination(internalsDest, false),
                pd.a_2.h
        );
        // The draft is filled before the chain runs, so the Dispatcher sees the copied names,
        // message and flags.
        Dispatcher dispatcher = new Dispatcher(18, fwProfileDraft);
        return once.map(dispatcher);
      }
      case 4: {
        // Case 4 builds the conference start from two waits, each with its own time limit and
        // error message, combined into one result.
        ConferenceSide side = (ConferenceSide) firstArg;
        ArrayList ids = (ArrayList) secondArg;
        CallConnection self = (CallConnection) thirdArg;
        ObservableElementAtSingle canPatch;
        // When the local side takes part (Me or Both), readiness means the first true from
        // enabledStream; otherwise it means the first state that passes isDisconnected.
        if (side == ConferenceSide.Me || side == ConferenceSide.Both) {
          Observable observable = self.enabledStream.filter(CallFunctions.isTrueOptional);
          // ObservableElementAtSingle with index 0 and no default takes the first matching item;
          // if the stream completes with none, the Single fails with NoSuchElementException.
          canPatch = new ObservableElementAtSingle(observable, 0L, null);
        } else {
          CallFunctions filter = CallFunctions.isDisconnected;
          Observable filterProvider = self.stateStream.filter(filter);
          canPatch = new ObservableElementAtSingle(filterProvider, 0L, null);
        }

        CallFunctions takeSecond = CallFunctions.isPresentSecond;
        // The first wait is for a ringing item whose second part is present; it goes with
        // P_TIMEOUT and the main-thread scheduler into d_2.M, and its error callback reports a
        // local connection timeout.
        Observable ringingStream = self.ringingStream.filter(takeSecond);
        ObservableElementAtSingle awaitCallUp = new ObservableElementAtSingle(ringingStream, 0L, null);

        long patchTimeout = CallConnection.P_TIMEOUT;
        io.reactivex.rxjava3.core.Single timeoutWrapper = com.bumptech.glide.d_2.M(
                awaitCallUp,
                patchTimeout,
                io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()
        );
        DialerCallbacks onPatchError = new DialerCallbacks(self, 5, "Conference: local connection timed out");
        jd.d_2 onError = new jd.d_2(timeoutWrapper, onPatchError, 1);
        // The side chosen above is handed on to TaskDispatcher as well as deciding which readiness
        // stream is used.
        TaskDispatcher dispatcher = new TaskDispatcher(self, 24, side);
        ed.b_2 callPatch = new ed.b_2(onError, 5, dispatcher);

        // The readiness wait built first is wired in second, with H_TIMEOUT and a
        // conference-creation message; DialerRxWrapper gets the participant ids.
        long patchTimeout2 = CallConnection.H_TIMEOUT;
        timeoutWrapper = com.bumptech.glide.d_2.M(canPatch, patchTimeout2, io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        onPatchError = new DialerCallbacks(self, 5, "Conference creation timed out");
        onError = new jd.d_2(timeoutWrapper, onPatchError, 1);
        DialerRxWrapper dispatcher2 = new DialerRxWrapper(self, 22, ids);
        ed.b_2 onSuccess = new ed.b_2(onError, 5, dispatcher2);
        ed.b_2 sequenced = new ed.b_2(callPatch, 0, onSuccess);
        return sequenced;
      }
      case 5: {
        // Case 5 turns a chat into a list item: it works out the last-message text, the relative
        // time and one icon, then combines them with the live avatar and online state.
        ChatInfo chat = (ChatInfo) firstArg;
        l0_2 isOnline = (l0_2) secondArg;
        ChatListPresenter self = (ChatListPresenter) thirdArg;
        ChatMessage2 lastMsgObj = chat.lastMessage;
        // A chat with no last message gets an empty time text, icon 0 and empty text.
        ZonedDateTime time = lastMsgObj != null
                ? lastMsgObj.time
                : null;

        String lastMessageText = emptyString;
        int timingIcon = 0;
        Context app = self.context;
        String timingText = time != null
                ? DateTimeUtils.formatRelativeTime(time, app, true)
                : "";

        ChatFile2 fileInfo = lastMsgObj != null
                ? lastMsgObj.file
                : null;
        // Files take priority over message type: a message with a file never reaches the type
        // switch, so its icon comes from the media type or stays 0.
        if (fileInfo != null) {
          // file state: 0 uploading, 1 stored, 2 deleted
          switch (fileInfo.state.ordinal()) {
            case 0: {
              lastMessageText = app.getString(R.string.uploading_dots);
              break;
            }
            // Only stored files get an icon; uploading and deleted files show text only. Example:
            // a stored file with media ordinal 1 gets the image icon and a label built from its
            // size and duration.
            case 1: {
              ChatMessageId mediaType = fileInfo.mediaType;
              switch (mediaType.ordinal()) {
                case 0: {
                  timingIcon = R.drawable.ic_document_file;
                  break;
                }
                case 1: {
                  timingIcon = R.drawable.ic_image_file;
                  break;
                }
                case 2: {
                  timingIcon = R.drawable.ic_audio_file;
                  break;
                }
                case 3: {
                  timingIcon = R.drawable.ic_video_file;
                  break;
                }
                // An ordinal outside the listed ones throws NoWhenBranchMatchedException from
                // get(), so adding an enum value needs a new case here.
                default: {
                  throw new NoWhenBranchMatchedException();
                }
              }
              long duration = fileInfo.duration;
              lastMessageText = AppUtils.formatMediaTypeLabel(self.context, mediaType, fileInfo.size, duration);
              break;
            }
            case 2: {
              lastMessageText = app.getString(R.string.file_deleted);
              break;
            }
            default: {
              throw new NoWhenBranchMatchedException();
            }
          }
        } else if (lastMsgObj != null) {
          // A deleted message gets the block icon, but its text below is still shown when not
          // null.
          if (lastMsgObj.isDeleted) {
            timingIcon = R.drawable.ic_block;
          } else {
            // Ordinals not listed keep icon 0; several ordinals share the chat-end icon.
            switch (lastMsgObj.type.ordinal()) {
              case 1:
              case 10:
              case 12:
              case 13:
              case 14:
              case 15:
              case 16: {
                timingIcon = R.drawable.ic_chat_end;
                break;
              }
              case 2: {
                timingIcon = R.drawable.ic_dealt_with;
                break;
              }
              case 4: {
                timingIcon = R.drawable.ic_chat_own;
                break;
              }
              case 5: {
                timingIcon = R.drawable.ic_chat_transfer;
                break;
              }
              case 17:
              case 18: {
                timingIcon = R.drawable.anonymous_person_light_cropped;
                break;
              }
              default:
                break;
            }
          }
          // Text is only replaced when non-null, so a message without text keeps the empty
          // starting text.
          String msgText = lastMsgObj.text;
          if (msgText != null) {
            lastMessageText = msgText;
          }
        }
        // combineLatest emits again on each avatar or online change and each emission goes through
        // the same ChatItemAction, so text, time and icon are fixed at get() time while avatar and
        // online state stay live.
        Observable combined = Observable.combineLatest(((AvatarProvider) self.chatUserPictureService).avatarFor(chat), isOnline, pd.a_2.c);
        ChatItemAction itemAction = new ChatItemAction(chat, lastMessageText, timingText, timingIcon, self);
        return combined.map(itemAction);
      }
      case 6: {
        // Case 6 applies one party update to a ChatStore whose isArchived flag says which chats it
        // keeps.
        ChatPartyInfo party = (ChatPartyInfo) firstArg;
        ProviderLookup chatService = (ProviderLookup) secondArg;
        ChatStore self = (ChatStore) thirdArg;
        // A party whose archived state differs from the store's no longer belongs here; it is
        // removed right away during get(), and the Single reports whether anything was removed.
        if (party.getArchived() != self.isArchived) {
          boolean chatContained = self.chats.removeIf(new PredicateAdapter(new MultiLambda(21, party), 1));
          io.reactivex.rxjava3.core.Single fetch = io.reactivex.rxjava3.core.Single.just(chatContained);
          return fetch;
        }
        // Whether the chat was already loaded is read before the fetch, so ChainedTask gets the
        // state from call time even if the store changes while the fetch runs.
        boolean alreadyLoaded = self.containsChatId(party.getConversationId());
        ChatsService chatServiceImpl = (ChatsService) chatService;
        jd.g_2 partyInfo = chatServiceImpl.toChatObservable(party);
        ChatMessagesMapper messagesMapper = new ChatMessagesMapper(chatServiceImpl);
        jd.g_2 mappedInfo = new jd.g_2(partyInfo, messagesMapper, 0);
        ChainedTask updateMapper = new ChainedTask(alreadyLoaded, self, party, 7);
        return mappedInfo.h(updateMapper);
      }
      case 7: {
        // Case 7 handles a transferred chat: if the store lacks the conversation, the party is
        // fetched, handed to ChatListConsumer and the result becomes true through ALWAYS_TRUE; a
        // chat already present yields false with no fetch.
        ChatStore self = (ChatStore) firstArg;
        NotificationChatTransferred transferred = (NotificationChatTransferred) thirdArg;
        ProviderLookup chatService = (ProviderLookup) secondArg;
        if (!self.containsChatId(transferred.getPartyInfo().getConversationId())) {
          ChatPartyInfo party = transferred.getPartyInfo();
          jd.g_2 partyInfo = ((ChatsService) chatService).toChatObservable(party);
          ChatListConsumer consumer = new ChatListConsumer(self, 2);
          return new jd.d_2(partyInfo, consumer, 3).h(ChatListOps.ALWAYS_TRUE);
        }
        return io.reactivex.rxjava3.core.Single.just(Boolean.FALSE);
      }
      case 8: {
        // Case 8 forwards a set of messages to a set of destination conversations.
        Set messages = (Set) firstArg;
        Set destConversationIds = (Set) thirdArg;
        ChatPresenter2 self = (ChatPresenter2) secondArg;
        List messageList = yd.m_2.o0(messages);
        // Destination ids are emitted in the set's iteration order and combined in n0_2 with a
        // Dispatcher holding the message list and presenter; an empty destination set emits
        // nothing.
        Observable conversationIds = Observable.fromIterable(destConversationIds);
        app.tasks.Dispatcher forward = new app.tasks.Dispatcher(messageList, 20, self);
        return new n0_2(conversationIds, forward);
      }
      case 9: {
        // Case 9 downloads url into outputFile and feeds progress to the worker.
        DownloadWorker worker = (DownloadWorker) firstArg;
        String url = (String) secondArg;
        File outputFile = (File) thirdArg;
        Asserts asserts = (Asserts) ((tc.b_2) worker.assertsProvider).get();
        // The thread check only reports through Asserts.fail with the worker's tag; whether the
        // call stops afterwards depends on Asserts.fail.
        if (!ThreadChecks.isMainThread()) {
          asserts.fail(new AssertionError("not the `main` thread"), DownloadWorker.TAG,
                  "Initialization must happen on the main thread");
        }
        Logger logger = (Logger) ((tc.b_2) worker.loggerProvider).get();
        MyPhoneController controller = (MyPhoneController) ((tc.b_2) worker.myPhoneController).get();
        io.reactivex.rxjava3.core.Scheduler scheduler = SchedulerProvider.io();
        // DeferredRequest is given the IO scheduler; doOnError logs each error through LogConsumer
        // and still passes it downstream.
        DeferredRequest download = new DeferredRequest(controller, url, outputFile, scheduler);
        Observable logged = new ed.w_2(5, download).doOnError(new LogConsumer(logger, 0));
        app.dispatch3.MultiFunction onResult = new app.dispatch3.MultiFunction(logger, 8, worker);
        // Each progress event becomes the worker progress (MultiFunction kind 8). The step the minified
        // .f(ActionConsumer 20) added has no known Java counterpart and is left out.
        return new hd.g_2(logged, progress -> io.reactivex.rxjava3.core.Completable.fromFuture((java.util.concurrent.Future) onResult.apply(progress)), 1);
      }
      case 10: {
        // Case 10 prepares the edit form for an existing scheduled conference.
        ScheduledConference conference = (ScheduledConference) firstArg;
        ScheduleIdentity identity = (ScheduleIdentity) thirdArg;
        SchedulePresenter self = (SchedulePresenter) secondArg;
        ScheduleFormState form = new ScheduleFormState();
        // The PIN and identity come from the schedule identity rather than the conference, and
        // both dates are copied into the form's calendars before the participants are resolved.
        String pin = identity.getPin();
        form.conferencePin = pin;
        form.identity = identity;
        form.startAt.setCalendar(conference.startDate);
        form.endAt.setCalendar(conference.endDate);
        // isEditing marks this form as an existing conference already filled from
        // the server.
        form.isEditing = true;
        // The conference's participants, each looked up among the contacts, fill the form.
        return self.resolvePhones(conference.participants).map(new ScheduleFunction(form, 1));
      }
      case 11: {
        // Case 11 finds a picture's size, checking a cache keyed by cacheKey before loading the
        // bitmap.
        GlidePictureService self = (GlidePictureService) firstArg;
        String url = (String) secondArg;
        String cacheKey = (String) thirdArg;
        // A session id is required: without a connection, session or session id, get() throws "Not
        // authorized" instead of returning a source.
        MyPhoneConnection connection = self.controller.getConnection();
        if (connection != null) {
          ConnectionData data = connection.session;
          String token = data != null ? data.sessionId : null;
          if (token != null) {
            BitmapRequestParams params = new BitmapRequestParams(10, -1, url, token, false);
            Object cache = self.sizeCache.getValue();
            Size size = (Size) ((e8.o_2) cache).a(cacheKey);
            // A cache hit returns at once without loading anything.
            if (size != null) {
              return io.reactivex.rxjava3.core.Single.just(Optional.of(size));
            }
            BitmapSizeMapper sizeMode = BitmapSizeMapper.BITMAP_TO_SIZE;
            // On a miss the bitmap is loaded with the session id and turned into a size, and
            // ActionConsumer gets the cache key; any load error becomes Optional.empty(), so
            // callers see no size rather than a failure.
            jd.g_2 load = self.loader.loadBitmap(params, sizeMode);
            ActionConsumer storeSize = new ActionConsumer(self, 6, cacheKey);
            return new jd.d_2(load, storeSize, 3).onErrorReturnItem(Optional.empty());
          }
        }
        throw new RuntimeException("Not authorized");
      }
      case 12: {
        // Case 12 reacts to a change of active profile: it removes push for the old profile and
        // picks which profile the connection task should use.
        ConferenceSessionManager self = (ConferenceSessionManager) firstArg;
        String tag = MfConnectionTags.TAG;
        LogLevel info = LogLevel.Info;
        Logger logger = self.logger;
        // Logging happens only when logger.level.compareTo(Info) is zero or negative; the same
        // rule with other levels guards the later log calls.
        int compareTo = logger.level.compareTo(info);
        Profile previous = (Profile) thirdArg;
        Profile next = (Profile) secondArg;
        if (compareTo <= 0) {
          String msg = "processProfileChange: from " + previous + " to " + next;
          logger.writer.log(info, tag, msg);
        }
        // With a previous profile, every MyPhone URL it holds is rebuilt as https with the same
        // host and port and no path, and the push subscription is removed from each.
        if (previous != null) {
          FcmTokenUpdater updater = self.fcmTokenUpdater;
          Iterable urls = previous.getMyPhoneUrls();
          int capacity = yd.o_2.L(urls, 10);
          ArrayList list = new ArrayList<>(capacity);
          for (IdWrapper serverUrl : (Iterable<IdWrapper>) urls) {
            okhttp3.HttpUrl.Builder builder = new okhttp3.HttpUrl.Builder();
            builder.scheme("https");
            String host = serverUrl.value.host();
            builder.host(host);
            builder.port(serverUrl.value.port());
            okhttp3.HttpUrl httpsUrl = builder.build();
            list.add(new IdWrapper(httpsUrl));
          }
          // The token is looked up for the previous profile, and the checks below fail before any
          // request: no URLs gives IllegalArgumentException, an empty token IllegalStateException.
          String token = ((PushTokenProvider) updater.pushTokenProvider).getToken(previous);
          LogLevel warning = LogLevel.Warning;
          Logger updaterLogger = updater.log;
          if (updaterLogger.level.compareTo(warning) <= 0) {
            String msg = "unsubscribe PUSH for " + list;
            updaterLogger.writer.log(warning, FcmTokenUpdater.TAG, msg);
          }
          io.reactivex.rxjava3.core.Completable unsubscribe;
          if (list.isEmpty()) {
            unsubscribe = io.reactivex.rxjava3.core.Completable.error(new IllegalArgumentException("profile URLs misconfiguration"));
          } else if (token.length() == 0) {
            unsubscribe = io.reactivex.rxjava3.core.Completable.error(new IllegalStateException("profile PUSH token not found"));
          } else {
            int requestCount = yd.o_2.L(list, 10);
            ArrayList requests = new ArrayList<>(requestCount);
            for (IdWrapper serverUrl : (ArrayList<IdWrapper>) list) {
              // One unsubscribe request per URL, all with the old profile's key and the same
              // token; the combined result runs DispatchRunnable on completion and ActionConsumer
              // on error.
              requests.add(updater.unsubscribe(serverUrl, previous.key, token));
            }
            unsubscribe = com.bumptech.glide.d_2.d(requests).doOnComplete(new DispatchRunnable(updater, 27, previous))
                    .doOnError(new ActionConsumer(updater, 12, previous));
          }
          // Subscribed here during get(), not when the returned source is subscribed; the
          // Disposable is handed to w.j.C along with the manager's disposables.
          io.reactivex.rxjava3.disposables.Disposable disposable = new ed.f_2(7, unsubscribe).subscribe();
          w.j.C(self.disposables, disposable);
        }
        io.reactivex.rxjava3.core.Completable result;
        // The connection task targets the new profile with 0; with next null it runs for the
        // previous profile with 1; with neither profile, ed.j.b is returned. Example: switching
        // from A to B unsubscribes A and returns the task for B.
        if (next != null) {
          MyphoneConnectionTask task = new MyphoneConnectionTask(self, next, 0);
          result = new ed.f_2(3, task);
        } else if (previous != null) {
          MyphoneConnectionTask task = new MyphoneConnectionTask(self, previous, 1);
          result = new ed.f_2(3, task);
        } else {
          result = ed.j.b;
        }
        return result;
      }
      case 13: {
        // Case 13 subscribes the device for push.
        MyPhoneController self = (MyPhoneController) firstArg;
        String fcmToken = (String) secondArg;
        String profileKey = (String) thirdArg;
        io.reactivex.rxjava3.core.Completable result;
        // The active profile is checked during get(); without one the Completable fails and
        // nothing is sent.
        if (self.profileRegistry.getActiveProfile() == null) {
          result = io.reactivex.rxjava3.core.Completable.error(new RuntimeException("there is no active profile"));
        } else {
          // The request clears the delivery type and carries the device model info, the FCM token
          // as destination address and the profile key as instance.
          l8.u_2 builder = PushSubscriptionData.newBuilder();
          builder.e();
          PushSubscriptionData.clearDeliveryType((PushSubscriptionData) builder.a);
          builder.e();
          PushSubscriptionData.setModelName((PushSubscriptionData) builder.a, MyPhoneController.DEVICE_INFO);
          builder.e();
          PushSubscriptionData.setDestinationAddress((PushSubscriptionData) builder.a, fcmToken);
          builder.e();
          PushSubscriptionData.setInstance((PushSubscriptionData) builder.a, profileKey);
          y0_2 request = self.sendRequest((PushSubscriptionData) builder.c());
          result = new ed.f_2(5, request);
        }
        return result;
      }
      case 14: {
        // Case 14 uploads a file to the MyPhone server.
        IMyPhoneController controller = (IMyPhoneController) firstArg;
        String target = (String) secondArg;
        File inputFile = (File) thirdArg;
        MyPhoneConnection connection = controller.getConnection();
        // Without a connection the result fails at once with "No MyPhone connection".
        if (connection == null) {
          return io.reactivex.rxjava3.core.Completable.error(new Exception("No MyPhone connection"));
        }
        // A target that parses as a full URL is used as is; otherwise it is treated as a path
        // under the server URL.
        IdWrapper uploadUrl = app.urls.UrlParser.parse(target);
        if (uploadUrl == null) {
          IdWrapper baseUrl = connection.getServerUrl();
          if (baseUrl != null) {
            okhttp3.HttpUrl.Builder builder = baseUrl.value.newBuilder();
            builder.addPathSegments("myphone");
            builder.addPathSegments("uploadchatfile");
            // addPathSegments splits on slashes, so a target such as "a/b" adds two segments after
            // myphone/uploadchatfile.
            builder.addPathSegments(target);
            okhttp3.HttpUrl built = builder.build();
            uploadUrl = new IdWrapper(built);
          }
          // uploadUrl is still null only when the server URL was null, and that case fails with
          // "Malformed URL" followed by the target.
          if (uploadUrl == null) {
            String msg = "Malformed URL ".concat(target);
            return io.reactivex.rxjava3.core.Completable.error(new Exception(msg));
          }
        }
        String address = uploadUrl.value.toString();
        // The upload is chained after BackgroundTask and y0_2 built from the connection, and
        // FormValue gets the final address and the file.
        BackgroundTask waitConnected = new BackgroundTask(13, connection);
        y0_2 connected = new y0_2(4, waitConnected);
        FormValue upload = new FormValue(connection, address, inputFile, 21);
        return new ed.b_2(connected, 5, upload);
      }
      case 15: {
        // Case 15 reconciles a new FCM token with the one stored for the profile.
        String newToken = (String) secondArg;
        FcmTokenUpdater self = (FcmTokenUpdater) firstArg;
        Profile profile = (Profile) thirdArg;
        // An empty new token returns ed.j.b right away without logging or contacting any server.
        if (newToken.length() == 0) {
          return ed.j.b;
        }
        String oldToken = ((PushTokenProvider) self.pushTokenProvider).getToken(profile);
        LogLevel info = LogLevel.Info;
        Logger logger = self.log;
        int compareTo = logger.level.compareTo(info);
        String tag = FcmTokenUpdater.TAG;
        LogWriter writer = logger.writer;
        if (compareTo <= 0) {
          String profileName = profile.getProfileName();
          // Both tokens are passed through TextUtils2.mask before they are logged.
          String oldMasked = TextUtils2.mask(oldToken);
          String newMasked = TextUtils2.mask(newToken);
          writer.log(info, tag,
                  "updating PUSH token for active profile " + profileName + ": old=" + oldMasked + ", new=" + newMasked);
        }
        io.reactivex.rxjava3.core.Completable update;
        // Only a known old token that differs leads to resubscription; an empty or equal old token
        // takes the renew path. Example: old empty and new non-empty renews with the new token.
        if (oldToken.length() > 0 && !oldToken.equals(newToken)) {
          LogLevel verbose = LogLevel.Verbose;
          if (logger.level.compareTo(verbose) <= 0) {
            writer.log(verbose, tag,
                    "old and new PUSH tokens are not equal: old=" + TextUtils2.mask(oldToken) + ", new="
                    + TextUtils2.mask(newToken));
          }
          // ChainedTask receives the profile and both tokens and runs on the value from the
          // active-profile observable.
          l0_2 activeProfile = w.j.v(self.profileObservable);
          app.work.ChainedTask resubscribe = new app.work.ChainedTask(self, profile, oldToken, newToken, 19);
          update = new hd.g_2(activeProfile, resubscribe, 1);
        } else {
          LogLevel debug = LogLevel.Debug;
          if (logger.level.compareTo(debug) <= 0) {
            writer.log(debug, tag, "PUSH token hasn't updated, renew subscription");
          }
          String profileName = profile.getProfileName();
          SettingsStore settings = self.settingsService;
          // The renew path reads the first pair of the schedule_refresh_enabled flag, with true
          // passed as its default, and the refresh interval; ChainedTask then gets the new token,
          // profile key and name, and PushTokenRunnable runs on completion.
          Observable observable = Observable.combineLatest(settings.observeBoolean("settings.push.schedule_refresh_enabled",
                  true), SettingsDefaults.scheduleRefreshInterval(settings), pd.a_2.c);
          ObservableElementAtSingle first = new ObservableElementAtSingle(observable, 0L, null);
          String profileKey = profile.key;
          app.work.ChainedTask renew = new app.work.ChainedTask(self, newToken, profileKey, profileName, 18);
          update = new ed.b_2(first, 5, renew).doOnComplete(new PushTokenRunnable(self, profile, newToken, 0));
        }
        // Errors from either path go to PushTokenErrorHandler with the profile and both tokens.
        return update.doOnError(new PushTokenErrorHandler(self, profile, oldToken, newToken));
      }
      case 16: {
        // Case 16 sends the same Login message to every URL set and merges the answers.
        String key = (String) secondArg;
        MyPhoneLoginManager self = (MyPhoneLoginManager) firstArg;
        List urlSets = (List) thirdArg;
        // The Login proto carries the key, device id, app version and an update mark; it is built
        // once and reused for each request.
        l8.u_2 builder = Login.newBuilder();
        builder.e();
        Login.setKey((Login) builder.a, key);
        AppInfo appInfo = self.globalConstants;
        String value = (String) appInfo.deviceId.getValue();
        builder.e();
        Login.setClientId((Login) builder.a, value);
        String version = appInfo.getVersion();
        builder.e();
        Login.setClientVersion((Login) builder.a, version);
        builder.e();
        Login.markUpdate((Login) builder.a);
        Login login = (Login) builder.c();
        Iterable iterable = (Iterable) urlSets;
        int capacity = yd.o_2.L(iterable, 10);
        ArrayList requests = new ArrayList<>(capacity);
        // Each UrlSet gets its own request to its MyPhone URL, handled by LoginResultHandler, then
        // mapped by TaggedFunction and AuthMapper, both given that UrlSet.
        for (UrlSet urlSet : (Iterable<UrlSet>) iterable) {
          IdWrapper url = urlSet.myPhoneUrl;
          y0_2 request = ((HttpClientProvider) self.client).createRequest(url, login, "");
          LoginResultHandler handler = new LoginResultHandler(self, 0);
          Observable observable = new jd.d_2(request, handler, 3).toObservable();
          TaggedFunction resultMapper = new TaggedFunction(self, 22, urlSet);
          requests.add(new l0_2(observable, resultMapper, 5).map(new AuthMapper(urlSet, 1)));
        }
        // The per-URL observables go to m_2 with an identity mapper, Integer.MAX_VALUE and the
        // default buffer size; an empty list of URL sets gives no requests.
        Observable sources = Observable.fromIterable(requests);
        x7.e_2 identity = bd.f_2.a;
        int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();
        return new m_2(sources, identity, Integer.MAX_VALUE, bufferSize, 1);
      }
      case 17: {
        // Case 17 exchanges a refresh token for a new access token.
        RefreshToken refreshToken = (RefreshToken) firstArg;
        TokenServiceImpl self = (TokenServiceImpl) thirdArg;
        IdWrapper baseUrl = (IdWrapper) secondArg;
        kotlin.Pair[] params = new kotlin.Pair[4];
        params[0] = new kotlin.Pair("grant_type", "refresh_token");
        params[1] = new kotlin.Pair("client_id", "CLIENT_ID_PLACEHOLDER");
        String tokenValue = refreshToken.value;
        params[2] = new kotlin.Pair("refresh_token", tokenValue);
        params[3] = new kotlin.Pair("scope", "mobile");
        int capacity = yd.z.R(4);
        // The LinkedHashMap keeps the form fields in insertion order: grant type, client id,
        // refresh token, scope.
        LinkedHashMap map = new LinkedHashMap<>(capacity);
        yd.z.T(map, params);
        FormBody body = new FormBody(map);
        LogLevel verbose = LogLevel.Verbose;
        Logger logger = self.log;
        if (logger.level.compareTo(verbose) <= 0) {
          // The log shows TokenFormatter.describe of the refresh token rather than its value.
          String described = TokenFormatter.describe(refreshToken);
          String msg = "updateAccessToken - " + baseUrl + ", using " + described;
          logger.writer.log(verbose, TokenServiceImpl.TAG, msg);
        }
        okhttp3.HttpUrl.Builder builder = baseUrl.value.newBuilder();
        if (!ue.q_2.W("/connect/token", "/", false)) {
          String msg = "unexpected encodedPath: ".concat("/connect/token").toString();
          throw new IllegalArgumentException(msg);
        }
        // encodedPath replaces the whole path of the base URL, so only its scheme, host, port and
        // query survive.
        builder.encodedPath("/connect/token");
        okhttp3.HttpUrl built = builder.build();
        IdWrapper tokenUrl = new IdWrapper(built);
        // The instant is read before sending and handed to TaggedFunction along with the response.
        Instant instant = Clock.systemUTC().instant();
        jf.d_2 requestTime = new jf.d_2(instant);
        java.util.Map emptyHeaders = kotlin.collections.MapsKt.emptyMap();
        jd.d_2 request = self.api.sendRequest(tokenUrl, body, emptyHeaders);
        // Responses pass HttpErrorMapper first, are then observed on the main thread and mapped;
        // ActionConsumer receives the refresh token used.
        io.reactivex.rxjava3.core.Single checked = new jd.g_2(request, mapper, 2);
        io.reactivex.rxjava3.core.Single observed = checked.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).map(new TaggedFunction(self, 26, requestTime));
        ActionConsumer onError = new ActionConsumer(self, 14, refreshToken);
        return new jd.d_2(observed, onError, 1);
      }
      default: {
        // The default branch, also reached by any caseId above 17 or below 0, opens a MyPhone
        // session with an access token.
        TokenServiceImpl self = (TokenServiceImpl) firstArg;
        IdWrapper baseUrl = (IdWrapper) thirdArg;
        AccessToken accessToken = (AccessToken) secondArg;
        // The device model and the long app version are serialized to JSON as the session request
        // body.
        String deviceName = android.os.Build.MODEL;
        String version = self.context.getString(R.string.app_version_long);
        SessionRequest sessionRequest = new SessionRequest(deviceName, version);
        kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
        String payload = json.encodeToString(SessionRequest.Companion.serializer(), sessionRequest);
        LogLevel verbose = LogLevel.Verbose;
        Logger logger = self.log;
        if (logger.level.compareTo(verbose) <= 0) {
          String msg = "createMyPhoneSession - baseUrl=" + baseUrl + ", using " + accessToken;
          logger.writer.log(verbose, TokenServiceImpl.TAG, msg);
        }
        okhttp3.HttpUrl.Builder builder = baseUrl.value.newBuilder();
        if (!ue.q_2.W("/webclient/api/MyPhone/session", "/", false)) {
          String msg = "unexpected encodedPath: ".concat("/webclient/api/MyPhone/session").toString();
          throw new IllegalArgumentException(msg);
        }
        builder.encodedPath("/webclient/api/MyPhone/session");
        okhttp3.HttpUrl built = builder.build();
        IdWrapper sessionUrl = new IdWrapper(built);
        JsonBody body = new JsonBody(payload);
        // The only header is Authorization, built from the access token.
        Map headers = yd.z.S(AuthHeaders.authorization(accessToken));
        jd.d_2 response = self.api.sendRequest(sessionUrl, body, headers);
        // Three MyPhoneSessionObserver wrappers (0, 1, 2) surround the call: one on the raw
        // response before error mapping, one after the main-thread parse, one on the outermost
        // result.
        jd.d_2 checkedResponse = new jd.d_2(response, new MyPhoneSessionObserver(self, 0), 1);
        io.reactivex.rxjava3.core.Single checked = new jd.g_2(checkedResponse, mapper, 2);
        io.reactivex.rxjava3.core.Single observed = checked.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).map(new SessionParser(7, self));
        jd.d_2 withSession = new jd.d_2(observed, new MyPhoneSessionObserver(self, 1), 3);
        return new jd.d_2(withSession, new MyPhoneSessionObserver(self, 2), 1);
      }
    }
  }
}
