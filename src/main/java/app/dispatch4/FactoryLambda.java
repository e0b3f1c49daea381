/*
 * Packs many no-argument Kotlin functions into one class: each instance holds a kind number and a
 * single payload, and invoke casts the payload to the type that kind expects and returns one
 * value. Kinds return store owners or fragments for view-model lookups, navigation back-stack
 * entries, a SQLite open helper, an ExoPlayer SimpleCache, serialization descriptors, a shared Rx
 * stream of call state, string keys and tags, and a logs directory. Kinds 9, 13, 20, 25 and 28
 * invoke another FactoryLambda held as payload and return its result as a ViewModelStoreOwner, so
 * an owner can be resolved through a nested instance. Each call rebuilds its value; nothing is
 * cached between calls.
 */
package app.dispatch4;

import app.dispatch.g0_2;

import app.audio.CacheProvider;
import app.audio.DialogStateProvider;
import app.call.PhoneCore;
import app.call.ResultConverter;
import app.call.TelecomResponseMapper;
import app.callhistory.DependencyProvider;
import app.common.BaseDialogFragment;
import app.common.BaseViewModel;
import app.conference.FragmentProvider;
import app.contacts.LabelItem;
import app.contacts.sync.SyncStatDao;
import app.core.BaseRequest;
import app.core2.ValueUtils;
import app.imaging.FileUtils;
import app.logs.LogStorage;
import app.photo.BitmapRequestRaceParams;
import app.profiles.DispatchFunction;

import android.accounts.Account;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.preference.SwitchPreference;

import com.telvafen.contacts.SyncStatDatabase_Impl;
import com.telvafen.sipphone.chats.widget.ChatMessageView;
import com.telvafen.sipphone.conference.ScheduleFragment;
import com.telvafen.sipphone.conference.ScheduleListFragment;
import com.telvafen.sipphone.contacts.AddContactResultsDialogFragment;
import com.telvafen.sipphone.contacts.ContactsFragment;
import com.telvafen.sipphone.contacts.badge.ContactBadgeFragment;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.storage.StorageFragment;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import id.l0_2;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.functions.Function0;

import le.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.codec.o0_2;

import kotlin.Unit;
import kotlin.collections.EmptyList;

/** Shared no-argument lambda; {@code kind} selects which body runs on {@code payload}. */
public final class FactoryLambda extends Lambda implements Function0 {
    /**
     * Selects the body in invoke; 0 through 28 have their own case, and any other value falls to
     * the default, which returns the logs directory.
     */
    public final int kind;
    public final Object payload;

    public FactoryLambda(int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Wraps a function that returns a List and must be a kotlin Lambda, since the cast fails
     * otherwise; kind 21 is fixed so invoke calls it and guards against SSL peer failures.
     */
    public FactoryLambda(Function0 function) {
        super(0);
        this.kind = 21;
        this.payload = (Lambda) function;
    }

    @Override
    public final Object invoke() {
        Object input = payload;
        switch (kind) {
            case 0:
                // The owner comes from invoking the DependencyProvider; the cast throws
                // ClassCastException if the result is not a ViewModelStoreOwner.
                return (ViewModelStoreOwner) ((DependencyProvider) input).invoke();
            case 1:
                {
                    // When config.b names a database and config.d is true, the helper gets an
                    // absolute path under noBackupFilesDir, which Android excludes from backup;
                    // otherwise config.b is passed unchanged, null included.
                    p4.h_2 config = (p4.h_2) input;
                    SQLiteOpenHelper helper;
                    if (config.b != null && config.d) {
                        Context context = config.a;
                        Intrinsics.e(context, "context");
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        Intrinsics.d(noBackupFilesDir, "context.noBackupFilesDir");
                        String name = config.b;
                        String absolutePath = new File(noBackupFilesDir, name).getAbsolutePath();
                        p4.d_2 errorHandler = new p4.d_2();
                        g0_2 migrations = config.c;
                        boolean flag = config.e;
                        Context context2 = config.a;
                        helper = new p4.g_2(context2, absolutePath, errorHandler, migrations, flag);
                    } else {
                        p4.d_2 errorHandler = new p4.d_2();
                        g0_2 migrations = config.c;
                        boolean flag = config.e;
                        Context context = config.a;
                        String name = config.b;
                        helper = new p4.g_2(context, name, errorHandler, migrations, flag);
                    }
                    // Both branches share the write-ahead logging setting, taken from config.g and
                    // applied after the helper is created.
                    helper.setWriteAheadLoggingEnabled(config.g);
                    return helper;
                }
            case 2:
                {
                    app.work.ChainedTask chained = (app.work.ChainedTask) input;
                    // Account takes the name first and the type second, so chained.target becomes
                    // the account name and chained.source its type.
                    String target = (String) chained.target;
                    String source = (String) chained.source;
                    return new Account(target, source);
                }
            case 3:
                ((SwitchPreference) input).setChecked(true);
                return Unit.INSTANCE;
            case 4:
                {
                    // Builds an EnumDescriptor named descriptor.b with one element per constant in
                    // descriptor.a, in array order, each added by name() and marked non-optional;
                    // an empty array gives a descriptor with zero elements.
                    pf.v_2 descriptor = (pf.v_2) input;
                    descriptor.getClass();
                    Enum[] values = descriptor.a;
                    int length = values.length;
                    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor map = new kotlinx.serialization.internal.EnumDescriptor(descriptor.b, length);
                    for (Enum value : values) {
                        map.addElement(value.name(), false);
                    }
                    return map;
                }
            case 5:
                {
                    kotlinx.serialization.descriptors.SerialKind objectKind = kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE;
                    kotlinx.serialization.descriptors.SerialDescriptor[] descriptors = new kotlinx.serialization.descriptors.SerialDescriptor[0];
                    o0_2 serializer = (o0_2) input;
                    return com.bumptech.glide.c_2.G("kotlin.Unit", objectKind, descriptors, new DispatchFunction(8, serializer));
                }
            case 6:
                return (ViewModelStoreOwner) ((DialogStateProvider) input).invoke();
            case 7:
                {
                    // Creates the player cache in cacheDir/player_cache, making the directory
                    // first if absent; NoOpCacheEvictor removes nothing, so the size is not capped
                    // here, and the cache index is kept through a StandaloneDatabaseProvider bound
                    // to the application context.
                    CacheProvider cacheProvider = (CacheProvider) input;
                    cacheProvider.getClass();
                    Context context = cacheProvider.context;
                    File cacheDir = context.getCacheDir();
                    File file = new File(cacheDir, "player_cache");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor policy = new com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor();
                    Context applicationContext = context.getApplicationContext();
                    com.google.android.exoplayer2.database.StandaloneDatabaseProvider databaseProvider = new com.google.android.exoplayer2.database.StandaloneDatabaseProvider(applicationContext);
                    // ExoPlayer permits only one live SimpleCache per directory and throws
                    // IllegalStateException for a second, so this body must not run again for
                    // player_cache while an earlier cache is still open.
                    return new com.google.android.exoplayer2.upstream.cache.SimpleCache(file, policy, databaseProvider);
                }
            case 8:
                return (StorageFragment) input;
            case 9:
                return (ViewModelStoreOwner) ((FactoryLambda) input).invoke();
            case 10:
                // Returns the view's bottom padding boxed as an Integer.
                return ((ChatMessageView) input).getPaddingBottom();
            case 11:
                {
                    SyncStatDatabase_Impl database = (SyncStatDatabase_Impl) input;
                    return new SyncStatDao(database);
                }
            case 12:
                return (BaseDialogFragment) input;
            case 13:
                return (ViewModelStoreOwner) ((FactoryLambda) input).invoke();
            case 14:
                // The tag is "AcmeApp." plus the runtime class's simple name, so a subclass
                // ContactRequest yields "AcmeApp.ContactRequest"; an anonymous class has an empty
                // simple name and yields just "AcmeApp.".
                return "AcmeApp.".concat(((BaseRequest) input).getClass().getSimpleName());
            case 15:
                return "AcmeApp.".concat(((BaseViewModel) input).getClass().getSimpleName());
            case 16:
                {
                    PhoneCore core = (PhoneCore) input;
                    // Combines the container stream, mapped by ResultConverter.NOT_EMPTY, with the
                    // engine's stream; combineLatest emits nothing until both sources have
                    // emitted, then one combined value per emission from either, which
                    // TelecomResponseMapper then maps.
                    io.reactivex.rxjava3.core.Observable deferred = core.callContainers.observable.map(ResultConverter.NOT_EMPTY);
                    Observable source = core.vceEngine.observable;
                    Intrinsics.e(source, "source2");
                    io.reactivex.rxjava3.core.Observable merged = Observable.combineLatest(deferred, source, pd.a_2.c).map(new TelecomResponseMapper(core, 1));
                    x7.e_2 scheduler = bd.f_2.a;
                    x7.e_2 scheduler2 = bd.f_2.h;
                    // replay(1) wrapped in ObservableRefCount shares one upstream subscription
                    // among all subscribers, gives each new subscriber the latest value, and
                    // disposes the upstream when the subscriber count drops to zero.
                    ConnectableObservable publisher = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(merged, scheduler, scheduler2).replay(1);
                    return new ObservableRefCount(publisher);
                }
            case 17:
                return (ViewModelStoreOwner) ((FragmentProvider) input).invoke();
            case 18:
                // Resolves the back-stack entry for R.id.nav_schedule through the
                // ScheduleFragment; kind 22 does the same for nav_contact_edit from
                // AddContactResultsDialogFragment.
                return androidx.navigation.fragment.e_2.a((ScheduleFragment) input).getBackStackEntry(R.id.nav_schedule);
            case 19:
                return (ScheduleListFragment) input;
            case 20:
                return (ViewModelStoreOwner) ((FactoryLambda) input).invoke();
            case 21:
                {
                    // If the wrapped function throws SSLPeerUnverifiedException, the result is an
                    // empty list instead of the exception; any other exception propagates to the
                    // caller.
                    List list;
                    try {
                        if (false) {
                            throw (SSLPeerUnverifiedException) null;
                        }
                        list = (List) ((Function0) (Lambda) input).invoke();
                    } catch (SSLPeerUnverifiedException e) {
                        list = EmptyList.INSTANCE;
                    }
                    return list;
                }
            case 22:
                return androidx.navigation.fragment.e_2.a((AddContactResultsDialogFragment) input)
                        .getBackStackEntry(R.id.nav_contact_edit);
            case 23:
                // Example: a label "Work" gives "ContactListItem.Label[Work]".
                return ValueUtils.concatThreeStrings("ContactListItem.Label[", ((LabelItem) input).label, "]");
            case 24:
                return (ContactsFragment) input;
            case 25:
                return (ViewModelStoreOwner) ((FactoryLambda) input).invoke();
            case 26:
                {
                    BitmapRequestRaceParams params = (BitmapRequestRaceParams) input;
                    return a2.e_2.k(a2.e_2.o(params.profileKey, "|"), params.relativeUrl, "|true");
                }
            case 27:
                return (ContactBadgeFragment) input;
            case 28:
                return (ViewModelStoreOwner) ((FactoryLambda) input).invoke();
            default:
                {
                    // Any unmatched kind returns the "logs" directory under the app's filesDir,
                    // after passing it to android.support.v4.media.session.i.m.
                    String tag = FileUtils.TAG;
                    File filesDir = ((LogStorage) input).context.getFilesDir();
                    File file = new File(filesDir, "logs");
                    android.support.v4.media.session.i.m(file);
                    return file;
                }
        }
    }
}
