/*
 * Packs many small no-argument Kotlin functions into one class: the constructor stores a kind
 * number and two captured objects, and invoke switches on kind, casts those objects to the types
 * that body expects and runs it. Most kinds return a ViewModelProvider.Factory, preferring the
 * default factory of a lazily obtained ViewModelStoreOwner and falling back to the receiver's own
 * default factory. The remaining kinds build an ExoPlayer data source factory over a cache, push
 * an emoji selection, map alternative JSON names to element indexes, log and terminate a call
 * container, or format audio routing messages. Nothing is shared between instances; each call to
 * invoke reads only its own three fields.
 */
package app.dispatch4;

import account.MultiListener;

import app.audio.CacheProvider;
import app.audio.MyPhoneMediaHelper;
import app.call.CallContainer;
import app.call.DisconnectReason;
import app.callaudio.CallAudioRouter;
import app.common.BaseDialogFragment;
import app.connection.AudioDevice;
import app.connection.TcConnection;
import app.core2.LogLevel;
import ui.EmojiAdapter;

import android.content.Context;
import android.telecom.CallAudioState;
import android.telecom.CallEndpointException;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

import com.telvafen.audio.AudioPlayerDialog;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.sms.SmsNumberDialog;
import com.telvafen.sipphone.conference.ScheduleAddParticipantsFragment;
import com.telvafen.sipphone.conference.ScheduleFragment;
import com.telvafen.sipphone.conference.ScheduleListFragment;
import com.telvafen.sipphone.contacts.AddContactFragment;
import com.telvafen.sipphone.contacts.ContactsFragment;
import com.telvafen.sipphone.contacts.badge.ContactBadgeFragment;
import com.telvafen.sipphone.contacts.search.ContactsSearchFragment;
import com.telvafen.sipphone.dev.DevFragment;
import com.telvafen.sipphone.storage.StorageFragment;
import com.telvafen.sipphone.voicemails.VoicemailsFragment;

import le.Intrinsics;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** Shared no-argument lambda over two captured values; {@code kind} selects which body runs. */
public final class ActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the body that invoke runs; 0 through 17 have their own case, and any other value,
     * negative ones included, runs the default DevFragment body. A kind must therefore be paired
     * with a receiver and input of the matching types, or the casts throw ClassCastException.
     */
    public final int kind;
    /**
     * First captured value, cast per case: the fragment or dialog that supplies a fallback
     * factory, or the media helper, emoji adapter, serial descriptor, call container or audio
     * device.
     */
    public final Object receiver;
    /**
     * Second captured value, cast per case: usually a kotlin.Lazy of the owner or back-stack
     * entry, otherwise a Context, the selected String, a Json instance, a DisconnectReason, a
     * CallAudioRouter or a CallEndpointException.
     */
    public final Object input;

    /**
     * Parameters arrive as receiver, kind, input, which is not field order; super(0) gives the
     * Lambda an arity of zero to match Function0.
     */
    public ActionLambda(Object receiver, int kind, Object input) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.input = input;
    }

    /**
     * Side-effect kinds 4 and 7 return Unit.INSTANCE so the result is a valid Kotlin Unit, and
     * each other kind returns the value it builds. Nothing is cached here, so repeated calls
     * repeat the work, although a kotlin.Lazy input computes its value only once.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Reading the Lazy here defers creating or finding the owner until a factory
                    // is actually requested; a null owner is not an error, it just fails the
                    // instanceof test and takes the fallback.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((kotlin.Lazy) input).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    // Two conditions lead to the fallback below: the owner does not implement
                    // HasDefaultViewModelProviderFactory, or it does but returns null.
                    if (hasFactory != null) {
                        defaultViewModelProviderFactory = hasFactory.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    // For this kind the fallback is the SmsNumberDialog receiver's own default
                    // factory.
                    defaultViewModelProviderFactory = ((SmsNumberDialog) this.receiver).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 1:
                {
                    // Same owner-first lookup as kind 0; the fallback is the AudioPlayerDialog
                    // receiver's default factory.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((kotlin.Lazy) input).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (hasFactory != null) {
                        defaultViewModelProviderFactory = hasFactory.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((AudioPlayerDialog) this.receiver).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 2:
                {
                    // Assembles a CacheDataSource.Factory that reads through the cache taken from
                    // the helper's CacheProvider, with helper.listener as the upstream data source
                    // factory and a MultiListener of kind 7 over the provider as the cache key
                    // factory.
                    com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory builder = new com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory();
                    builder.setUpstreamDataSourceFactory(new com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory());
                    builder.setCacheKeyFactory(com.google.android.exoplayer2.upstream.cache.CacheKeyFactory.DEFAULT);
                    MyPhoneMediaHelper helper = (MyPhoneMediaHelper) this.receiver;
                    builder.setCache(helper.cacheProvider.getCache());
                    builder.setUpstreamDataSourceFactory(helper.listener);
                    CacheProvider cacheProvider = helper.cacheProvider;
                    // getClass() throws NullPointerException here if the provider is null, before
                    // the provider is captured by the key factory.
                    cacheProvider.getClass();
                    builder.setCacheKeyFactory(new MultiListener(7, cacheProvider));
                    // DefaultDataSource.Factory uses the Context to open local URIs such as files,
                    // assets and content URIs itself, and hands remaining URIs such as http and
                    // https to the cache builder, so only those pass through the cache.
                    return new com.google.android.exoplayer2.upstream.DefaultDataSource.Factory((Context) input, builder);
                }
            case 3:
                {
                    // Same owner-first lookup; the fallback is the StorageFragment receiver's
                    // default factory.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((kotlin.Lazy) input).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (hasFactory != null) {
                        defaultViewModelProviderFactory = hasFactory.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((StorageFragment) this.receiver).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Emits the input string as the adapter's new selection on selectionState; the
            // returned Unit carries no data.
            case 4:
                ((EmojiAdapter) this.receiver).selectionState.onNext((String) input);
                return Unit.INSTANCE;
            case 5:
                {
                    // Builds a map from alternative element names to element indexes; names come
                    // from a single @JsonNames annotation per element and, in case-insensitive
                    // enum mode, also from each element's own name in lowercase.
                    LinkedHashMap map = new LinkedHashMap<>();
                    Map map1 = map;
                    kotlinx.serialization.json.Json codec = (kotlinx.serialization.json.Json) input;
                    // strict holds the Json configuration's decodeEnumsCaseInsensitive flag;
                    // lowercasing is switched on only when it is set and the descriptor's kind is
                    // ENUM, so a class descriptor never gets lowercased keys.
                    boolean strict = codec.getConfiguration().getDecodeEnumsCaseInsensitive();
                    kotlinx.serialization.descriptors.SerialDescriptor descriptor = (kotlinx.serialization.descriptors.SerialDescriptor) this.receiver;
                    int lowerCase;
                    if (strict && Intrinsics.a(descriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE)) {
                        lowerCase = 1;
                    } else {
                        lowerCase = 0;
                    }
                    rf.i.m(descriptor, codec);
                    int count = descriptor.getElementsCount();
                    for (int index = 0; index < count; index++) {
                        // Collects only JsonNames annotations from the element's annotations,
                        // ignoring every other kind.
                        Iterable elements = (Iterable) descriptor.getElementAnnotations(index);
                        ArrayList list = new ArrayList<>();
                        for (Object element : elements) {
                            if (element instanceof kotlinx.serialization.json.JsonNames) {
                                list.add(element);
                            }
                        }
                        int size = list.size();
                        String lowerName = null;
                        // Alternative names are used only when exactly one JsonNames annotation is
                        // found; zero, or two or more, yield no annotation and skip this step for
                        // that element.
                        kotlinx.serialization.json.JsonNames annotation = (kotlinx.serialization.json.JsonNames) (size == 1 ? list.get(0) : null);
                        if (annotation != null) {
                            String[] names = annotation.names();
                            if (names != null) {
                                for (String candidate : names) {
                                    if (lowerCase != 0) {
                                        candidate = candidate.toLowerCase(Locale.ROOT);
                                        Intrinsics.d(candidate, "toLowerCase(...)");
                                    }
                                    rf.i.d(map, descriptor, candidate, index);
                                }
                            }
                        }
                        // Example: an enum descriptor whose element 2 is named "BLUE", with
                        // lowercasing on, registers "blue" for index 2; with lowercasing off,
                        // lowerName stays null and only the annotation names are registered.
                        if (lowerCase != 0) {
                            lowerName = descriptor.getElementName(index).toLowerCase(Locale.ROOT);
                            Intrinsics.d(lowerName, "toLowerCase(...)");
                        }
                        if (lowerName != null) {
                            rf.i.d(map, descriptor, lowerName, index);
                        }
                    }
                    // An empty result is returned as MapsKt.emptyMap() instead of the empty
                    // LinkedHashMap.
                    return map1.isEmpty() ? MapsKt.emptyMap() : map1;
                }
            case 6:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((kotlin.Lazy) input).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (hasFactory != null) {
                        defaultViewModelProviderFactory = hasFactory.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((BaseDialogFragment) this.receiver).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 7:
                {
                    // Logs the disconnect cause only when the logger's threshold is Info or lower
                    // (compareTo of at most zero), so the message string is built only then;
                    // terminate runs in either case, after the log line.
                    CallContainer container = (CallContainer) this.receiver;
                    Logger logger = container.log;
                    String tag = CallContainer.TAG;
                    LogLevel level = LogLevel.Info;
                    if (logger.level.compareTo(level) <= 0) {
                        String message = "setDisconnected - gracefully destroy connection, cause=" + (DisconnectReason) input;
                        logger.compositeSink.log(level, tag, message);
                    }
                    container.terminate();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Same owner-first lookup; the fallback is the ScheduleAddParticipantsFragment
                    // receiver's default factory.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((kotlin.Lazy) input).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (hasFactory != null) {
                        defaultViewModelProviderFactory = hasFactory.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((ScheduleAddParticipantsFragment) this.receiver)
                            .getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 9:
                {
                    // requireActivity throws IllegalStateException unless the fragment is attached
                    // to an activity, so this kind must run while ScheduleFragment is attached;
                    // the activity and the default factory of the lazily resolved
                    // NavBackStackEntry are passed to WorkUtils.createViewModelFactory.
                    FragmentActivity activity = ((ScheduleFragment) this.receiver).requireActivity();
                    Intrinsics.d(activity, "requireActivity()");
                    return app.worker.WorkUtils.createViewModelFactory(activity, ((androidx.navigation.NavBackStackEntry) ((kotlin.Lazy) input).getValue()).getDefaultViewModelProviderFactory());
                }
            case 10:
                {
                    // Same owner-first lookup; the fallback is the ScheduleListFragment receiver's
                    // default factory.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((kotlin.Lazy) input).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (hasFactory != null) {
                        defaultViewModelProviderFactory = hasFactory.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((ScheduleListFragment) this.receiver)
                            .getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 11:
                {
                    // Produces only a log message and changes no route: it reads the current
                    // CallAudioState from the router's first connection, which must be a
                    // TcConnection, and asks the router to describe its bluetooth devices for that
                    // state.
                    CallAudioRouter router = (CallAudioRouter) input;
                    CallAudioState callAudioState = ((TcConnection) router.first).getCallAudioState();
                    Intrinsics.d(callAudioState, "getCallAudioState(...)");
                    String s = CallAudioRouter.describeBluetoothDevices(router, callAudioState);
                    // Resulting shape: routeToDevice - `<device>` not found, <bluetooth
                    // description>. Fallback to bluetooth route., with the device text coming from
                    // AudioDevice's toString.
                    return "routeToDevice - `" + (AudioDevice) this.receiver + "` not found, " + s
                            + ". Fallback to bluetooth route.";
                }
            case 12:
                {
                    // Only formats text: the receiver device and the exception both appear through
                    // their toString, giving "failed to switch to <device>: <exception>".
                    CallEndpointException exception = (CallEndpointException) input;
                    return "failed to switch to " + (AudioDevice) this.receiver + ": " + exception;
                }
            case 13:
                {
                    // Like kind 9 but for AddContactFragment: it must be attached, and its
                    // activity is paired with the back-stack entry's default factory.
                    FragmentActivity activity = ((AddContactFragment) this.receiver).requireActivity();
                    Intrinsics.d(activity, "requireActivity()");
                    return app.worker.WorkUtils.createViewModelFactory(activity, ((androidx.navigation.NavBackStackEntry) ((kotlin.Lazy) input).getValue()).getDefaultViewModelProviderFactory());
                }
            case 14:
                {
                    // Same owner-first lookup; the fallback is the ContactsFragment receiver's
                    // default factory.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((kotlin.Lazy) input).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (hasFactory != null) {
                        defaultViewModelProviderFactory = hasFactory.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((ContactsFragment) this.receiver).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 15:
                {
                    // Same owner-first lookup; the fallback is the ContactBadgeFragment receiver's
                    // default factory.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((kotlin.Lazy) input).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (hasFactory != null) {
                        defaultViewModelProviderFactory = hasFactory.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((ContactBadgeFragment) this.receiver)
                            .getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 16:
                {
                    // Same owner-first lookup; the fallback is the ContactsSearchFragment
                    // receiver's default factory.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((kotlin.Lazy) input).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (hasFactory != null) {
                        defaultViewModelProviderFactory = hasFactory.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((ContactsSearchFragment) this.receiver)
                            .getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 17:
                {
                    // Same owner-first lookup; the fallback is the VoicemailsFragment receiver's
                    // default factory.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((kotlin.Lazy) input).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (hasFactory != null) {
                        defaultViewModelProviderFactory = hasFactory.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((VoicemailsFragment) this.receiver).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            default:
                {
                    // Any kind not matched above lands here and uses the receiver as a DevFragment
                    // for the fallback, so that receiver must be a DevFragment.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((kotlin.Lazy) input).getValue();
                    HasDefaultViewModelProviderFactory hasFactory;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        hasFactory = (HasDefaultViewModelProviderFactory) value;
                    } else {
                        hasFactory = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (hasFactory != null) {
                        defaultViewModelProviderFactory = hasFactory.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((DevFragment) this.receiver).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
        }
    }
}
