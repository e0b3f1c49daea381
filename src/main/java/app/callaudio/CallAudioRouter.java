/*
 * Bundles several unrelated roles in one class: six untyped slots are filled differently by each
 * constructor, and instance methods cast them to the types a matching constructor stored. In the
 * call-audio role, a TcConnection's audio state becomes AudioRouteState values. These reach
 * observers through a stream that a background callable seeds and onCallAudioStateChanged then
 * feeds, while setRoute and selectDevice send route changes back. In the cache-index role, string
 * keys map to CacheBucket records with integer ids. persist loads or migrates the stored index,
 * getOrCreateSession and removeSession record pending changes, and persistIndex writes them out
 * and clears them. Other members tint drawables, track timelines per media period, start a call
 * from a profile, serialize metadata and tear down a media browser within a broadcast.
 */
package app.callaudio;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Messenger;
import android.os.RemoteException;
import android.telecom.CallAudioState;
import android.telecom.CallEndpoint;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.appcompat.widget.a2_2;
import androidx.appcompat.widget.ResourceManagerInternal;
import com.google.android.exoplayer2.Player;

import com.telvafen.sipphone.hms.R;
import com.telvafen.util.asserts.Asserts;
import com.telvafen.widget.UserImageData;

import app.calls.CallManager;
import app.calls.BackgroundTask;
import app.calls.CompletionAction;
import app.calls.DispatchRunnable;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;
import java.util.ListIterator;


import app.core2.Profile;
import app.core2.ValueUtils;

import id.CompletableWrapper;


import io.reactivex.rxjava3.core.Observable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import com.google.android.exoplayer2.Timeline;



import com.google.common.base.Objects;
import app.bluetooth.BluetoothDevices;

import app.cache.CacheBucket;
import app.cache.ContentMetadataMap;
import app.cache.DatabaseIndexStorage;
import app.cache.FileIndexStorage;
import app.cache.IndexStorage;
import app.chains.ChainedCompletable;
import app.collections.CollectionUtils;
import app.compat.ColorResources;
import x7.e_2;
import com.google.android.exoplayer2.database.DatabaseProvider;
import io.reactivex.rxjava3.functions.Function;
import androidx.core.graphics.ColorUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.logging.LogMessage;
import app.media.PeriodId;
import app.mediabinder.BinderMessenger;
import com.google.android.exoplayer2.util.Util;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.schedulers.AppSchedulers;
import kotlin.sequences.SequencesKt;

import app.startcall.StartCallAction;
import okhttp3.internal.concurrent.TaskRunner;
import app.util.CommonUtils;
import app.permissions.Permission;
import app.permissions.PermissionRegistry;
import app.imaging.FeatureRegistry;
import app.imaging.FeatureFlag;
import app.call.CallDirection;
import app.call.CallData;
import app.conference.NamedValue;
import app.connection.AudioDevice;
import app.connection.AudioRouteState;
import app.connection.BluetoothDeviceInfo;
import app.connection.CallAudioCallback;
import app.connection.ConnectionDescriber;
import app.connection.EarpieceDevice;
import app.connection.SpeakerDevice;
import app.connection.TcConnection;
import app.connection.WiredHeadsetDevice;
import app.connection.CallActionMessage;
import app.connection.AudioRouteChange;
import app.dispatch2.DeferredCompletable;
import app.profiles.DispatchFunction;

/**
 * Two interfaces read the same six slots in incompatible ways. apply works only on an instance
 * from the six-argument constructor, with a CallManager, CallDirection, two strings, a string and
 * an Integer in that order. The CallAudioCallback methods work only on an instance from the
 * TcConnection constructor.
 */
public final class CallAudioRouter implements Function, CallAudioCallback {

    // Generic slots; what each one holds depends on the constructor used.
    public final Object first;

    public Object second;

    public Object third;

    public Object fourth;

    public Object fifth;

    public Object sixth;

    /**
     * Stores the six arguments unchanged. apply casts them as first CallManager, second
     * CallDirection, third number, fourth display name, fifth details and sixth Integer, so a
     * caller building a call-start function must pass them in exactly that order.
     */
    public CallAudioRouter(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * The slot order differs from the parameter order: the organizer goes into first, the name
     * into second and str into third. Only the organizer and name are null-checked, so description
     * and both dates may be null.
     */
    public CallAudioRouter(String str, NamedValue namedValue, String name, String description, Date startDate, Date endDate) {
        Intrinsics.checkNotNullParameter(namedValue, "organizer");
        Intrinsics.checkNotNullParameter(name, "name");
        this.third = str;
        this.first = namedValue;
        this.second = name;
        this.fourth = description;
        this.fifth = startDate;
        this.sixth = endDate;
    }

    /**
     * Slot layout for the audio-route role: first connection, second feature registry, third
     * permission registry and fourth asserts, all read by toRouteState, listRoutes and
     * describeDevice. fifth is the subject that onCallAudioStateChanged feeds, and sixth is the
     * stream that observeAudioState returns.
     */
    public CallAudioRouter(TcConnection tcConnection, FeatureRegistry featureRegistry, PermissionRegistry permissionRegistry, Asserts asserts) {
        Intrinsics.checkNotNullParameter(tcConnection, "tcConnection");
        Intrinsics.checkNotNullParameter(featureRegistry, "featureRegistry");
        Intrinsics.checkNotNullParameter(permissionRegistry, "permissionRegistry");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        this.first = tcConnection;
        this.second = featureRegistry;
        this.third = permissionRegistry;
        this.fourth = asserts;
        // A BehaviorSubject keeps only the latest route state and replays it to each new
        // subscriber, so a late observer still receives the current route.
        BehaviorSubject subject = BehaviorSubject.create();
        this.fifth = subject;
        // Single.fromCallable runs this task separately for every subscription, so each observer
        // gets a freshly computed first value rather than a cached one.
        BackgroundTask task = new BackgroundTask(11, this);
        // concat subscribes to the subject only after the single completes. A subscriber therefore
        // sees the task's value first, then the subject's latest value if it has one, then every
        // later onNext, in that order.
        Observable observable = Observable.concat(Single.fromCallable(task).toObservable(), subject);
        e_2 scheduler = AppSchedulers.mainScheduler;
        // Emissions are moved to the Android main thread, so observers may touch views, but the
        // callable and onNext can still run on other threads.
        this.sixth = observable.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Lookup tables of drawable ids for tinting. getTintList tests membership in second, fifth and
     * sixth with containsId, so adding an id to one of those arrays changes which color list that
     * drawable gets.
     */
    public CallAudioRouter() {
        this.first = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
        this.second = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        this.third = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
        this.fourth = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
        this.fifth = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        this.sixth = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
    }

    /**
     * Slot layout for the cache-index role: first maps key to CacheBucket and second maps id to
     * key. third holds ids removed since the last persistIndex, fourth holds ids created since
     * then, fifth is the database storage that receives every change, and sixth is a file storage
     * that persist uses once for migration.
     */
    public CallAudioRouter(DatabaseProvider databaseProvider, File file) {
        this.first = new HashMap<>();
        this.second = new SparseArray<>();
        this.third = new SparseBooleanArray();
        this.fourth = new SparseBooleanArray();
        DatabaseIndexStorage databaseStorage = new DatabaseIndexStorage();
        databaseStorage.databaseProvider = databaseProvider;
        // The database storage is set up by assigning its fields directly, so the pending-update
        // array must be created here before any onUpdate or onRemove call reaches it.
        databaseStorage.pendingUpdates = new SparseArray<>();
        // The file storage reads and writes a single index file inside the given directory.
        // persist deletes it and clears sixth once the data has been moved or found already in the
        // database.
        FileIndexStorage fileStorage = new FileIndexStorage(new File(file, "cached_content_index.exi"));
        this.fifth = databaseStorage;
        this.sixth = fileStorage;
    }

    public CallAudioRouter(TaskRunner taskRunner) {
        Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
        this.first = taskRunner;
        // A TaskRunner instance starts with its sixth slot set to the default endpoint state.
        this.sixth = EndpointState.DEFAULT;
    }

    /**
     * Holds the broadcast's pending result in fifth. disconnect casts sixth, which this
     * constructor leaves null, so sixth must be assigned before disconnect runs or the cast value
     * is dereferenced as null.
     */
    public CallAudioRouter(BroadcastReceiver.PendingResult pendingResult, Context context, Intent intent) {
        this.first = new android.support.v4.media.c_2(this);
        this.third = context;
        this.fourth = intent;
        this.fifth = pendingResult;
    }

    /**
     * The queue in second and the per-period timeline map in third start empty. refreshRoutes
     * rebuilds third from the queue and the period ids in fourth, fifth and sixth, which stay null
     * until assigned.
     */
    public CallAudioRouter(Timeline.Period period) {
        this.first = period;
        ListIterator emptyIterator = ImmutableList.of().listIterator();
        this.second = ImmutableList.of();
        this.third = ImmutableMap.of();
    }

    /**
     * Reads the format that writeEntries produces: an int entry count, then for each entry a UTF
     * key, an int length and that many bytes. A negative or zero count yields an empty map, a
     * negative length throws IOException, and a repeated key keeps the value read last.
     */
    public static ContentMetadataMap readEntries(DataInputStream dataInputStream) throws IOException {
        int count = dataInputStream.readInt();
        HashMap map = new HashMap<>();
        for (int index = 0; index < count; index++) {
            String key = dataInputStream.readUTF();
            int valueSize = dataInputStream.readInt();
            if (valueSize < 0) {
                throw new IOException(ValueUtils.concatIntString(valueSize, "Invalid value size: "));
            }
            // The value is read in chunks of at most 10 MiB, growing the buffer as data actually arrives.
            byte[] value = Util.EMPTY_BYTE_ARRAY;
            // Growing the buffer per chunk means a corrupt length hits end of stream after reading
            // what exists, rather than allocating the whole claimed size first. For a 25 MiB
            // value, chunks of 10, 10 and 5 MiB grow the array to 10, 20 and 25 MiB. A zero length
            // skips the loop and stores an empty array.
            int chunkSize = Math.min(valueSize, 10485760);
            int offset = 0;
            while (offset != valueSize) {
                int end = offset + chunkSize;
                value = Arrays.copyOf(value, end);
                dataInputStream.readFully(value, offset, chunkSize);
                // After each chunk, the next one is whatever remains, capped at 10 MiB. When end
                // reaches valueSize this becomes zero and offset equals valueSize, which ends the
                // loop.
                chunkSize = Math.min(valueSize - end, 10485760);
                offset = end;
            }
            map.put(key, value);
        }
        return new ContentMetadataMap(map);
    }

    /**
     * Writes the count, then each key with writeUTF and each value as length plus bytes, in the
     * map's iteration order. writeUTF throws when a key's encoded form exceeds 65535 bytes, which
     * leaves the stream partly written.
     */
    public static void writeEntries(ContentMetadataMap metadata, DataOutputStream dataOutputStream) throws IOException {
        Set entrySet = metadata.values.entrySet();
        dataOutputStream.writeInt(entrySet.size());
        for (Map.Entry entry : (Set<Map.Entry>) entrySet) {
            dataOutputStream.writeUTF((String) entry.getKey());
            byte[] value = (byte[]) entry.getValue();
            dataOutputStream.writeInt(value.length);
            dataOutputStream.write(value);
        }
    }

    /**
     * Returns an empty string unless the platform reports Bluetooth devices. Otherwise it returns
     * ", supported_bt=" followed by the supported devices in brackets, each rendered through a
     * DispatchFunction bound to this router, ready to append to a log line.
     */
    public static final String describeBluetoothDevices(CallAudioRouter callAudioRouter, CallAudioState callAudioState) {
        String str = "";
        if (((FeatureRegistry) callAudioRouter.second).isFeatureSupported(FeatureFlag.TComReportsAboutBluetoothDevice)) {
            Collection<BluetoothDevice> supportedBluetoothDevices = callAudioState.getSupportedBluetoothDevices();
            Intrinsics.checkNotNullExpressionValue(supportedBluetoothDevices, "getSupportedBluetoothDevices(...)");
            str = ValueUtils.concatStrings(", supported_bt=", ValueUtils.concatThreeStrings("[", CollectionUtils.joinToString((Iterable) supportedBluetoothDevices, null, null, null, new DispatchFunction(15, callAudioRouter), 31), "]"));
        }
        return str;
    }

    /**
     * Linear scan; returns false for an empty array and true on the first equal element.
     */
    public static boolean containsId(int[] ids, int id) {
        for (int candidate : ids) {
            if (candidate == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pairs four state sets with four colors in order: the button-normal attribute color, then
     * colorControlHighlight composited over baseColor twice, then baseColor for the last set. A
     * ColorStateList uses the first state set that matches, so this order decides which color
     * wins.
     */
    public static ColorStateList createTintList(Context context, int baseColor) {
        int highlightColor = a2_2.c(context, R.attr.colorControlHighlight);
        return new ColorStateList(new int[][]{a2_2.b, a2_2.d, a2_2.c, a2_2.f}, new int[]{a2_2.b(context, R.attr.colorButtonNormal), ColorUtils.compositeColors(highlightColor, baseColor), ColorUtils.compositeColors(highlightColor, baseColor), baseColor});
    }

    /**
     * Returns the first queue item that matches the player's current period and ad position. It
     * falls back to playingPeriodId only when the queue is empty, and returns null otherwise. The
     * period argument is scratch storage that getPeriod fills in.
     */
    public static PeriodId findMatchingItem(Player player, ImmutableList queue, PeriodId playingPeriodId, Timeline.Period period) {
        Timeline timeline = player.getCurrentTimeline();
        int periodIndex = player.getCurrentPeriodIndex();
        Object periodUid;
        // An empty timeline leaves the uid null. isMatchingItem then compares a stored uid against
        // null with equals, which is false, so nothing matches.
        if (timeline.isEmpty()) {
            periodUid = null;
        } else {
            periodUid = timeline.getUidOfPeriod(periodIndex);
        }
        int nextAdGroupIndex;
        if (!player.isPlayingAd() && !timeline.isEmpty()) {
            // getPeriod fills the scratch period first, so positionInWindowUs belongs to the
            // current period. For a content position of 5000 ms and a period starting 1,000,000 µs
            // into the window, the lookup uses 4,000,000 µs. During an ad, or with an empty
            // timeline, -1 is used instead.
            nextAdGroupIndex = timeline.getPeriod(periodIndex, period, false).getAdGroupIndexAfterPositionUs(Util.msToUs(player.getContentPosition()) - period.positionInWindowUs);
        } else {
            nextAdGroupIndex = -1;
        }
        for (int index = 0; index < queue.size(); index++) {
            PeriodId candidate = (PeriodId) queue.get(index);
            if (isMatchingItem(candidate, periodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
                return candidate;
            }
        }
        if (queue.isEmpty() && playingPeriodId != null && isMatchingItem(playingPeriodId, periodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
            return playingPeriodId;
        }
        return null;
    }

    /**
     * Builds a three-layer rating drawable from the star and half-star images at a square size
     * taken from sizeRes. An image is reused when it is already a bitmap of exactly that size;
     * otherwise it is drawn into a new ARGB_8888 bitmap of that size.
     */
    public static LayerDrawable createRatingDrawable(ResourceManagerInternal resourceManager, Context context, int sizeRes) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(sizeRes);
        Drawable starDrawable = resourceManager.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable halfStarDrawable = resourceManager.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        BitmapDrawable backgroundDrawable;
        BitmapDrawable progressDrawable;
        if (starDrawable instanceof BitmapDrawable && starDrawable.getIntrinsicWidth() == dimensionPixelSize && starDrawable.getIntrinsicHeight() == dimensionPixelSize) {
            backgroundDrawable = (BitmapDrawable) starDrawable;
            // The progress layer gets its own BitmapDrawable over the same bitmap, so setting its
            // tile mode below does not change the background layer.
            progressDrawable = new BitmapDrawable(backgroundDrawable.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            starDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            starDrawable.draw(canvas);
            backgroundDrawable = new BitmapDrawable(bitmap);
            progressDrawable = new BitmapDrawable(bitmap);
        }
        // Horizontal repeat makes one star bitmap tile across the bar's width, so a wider bar
        // shows more stars rather than a stretched one.
        progressDrawable.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable secondaryDrawable;
        if (halfStarDrawable instanceof BitmapDrawable && halfStarDrawable.getIntrinsicWidth() == dimensionPixelSize && halfStarDrawable.getIntrinsicHeight() == dimensionPixelSize) {
            secondaryDrawable = (BitmapDrawable) halfStarDrawable;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            halfStarDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            halfStarDrawable.draw(canvas);
            secondaryDrawable = new BitmapDrawable(bitmap);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable, secondaryDrawable, progressDrawable});
        // Assigning the framework's background, secondaryProgress and progress ids to layers 0, 1
        // and 2 lets a progress bar find and clip each layer by id.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * Requires the same period uid. In an ad, the group and ad index must both equal the player's.
     * Outside an ad, the item must be a content item (ad group -1) whose next ad group equals the
     * computed one. For example, with isPlayingAd false and nextAdGroupIndex 2, an item with
     * adGroupIndex -1 and nextAdGroupIndex 2 matches.
     */
    public static boolean isMatchingItem(PeriodId periodId, Object periodUid, boolean isPlayingAd, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        if (!periodId.periodUid.equals(periodUid)) {
            return false;
        }
        return (isPlayingAd && periodId.adGroupIndex == adGroupIndex && periodId.adIndexInAdGroup == adIndexInAdGroup)
                || (!isPlayingAd && periodId.adGroupIndex == -1 && periodId.nextAdGroupIndex == nextAdGroupIndex);
    }

    /**
     * mutate gives the drawable its own state, so the filter does not tint other drawables loaded
     * from the same resource. A null mode defaults to SRC_IN.
     */
    public static void applyColorFilter(Drawable drawable, int color, PorterDuff.Mode mode) {
        drawable.mutate()
                .setColorFilter(androidx.appcompat.widget.AppCompatDrawableManager.getPorterDuffColorFilter(color,
                mode == null ? PorterDuff.Mode.SRC_IN : mode));
    }

    /**
     * Storage is written first. If storeIncremental throws, the method leaves before the pending
     * sets are cleared, so the same changes are still pending on a retry.
     */
    public void persistIndex() throws IOException {
        HashMap map = (HashMap) this.first;
        ((IndexStorage) this.fifth).storeIncremental(map);
        SparseBooleanArray removedIds = (SparseBooleanArray) this.third;
        int size = removedIds.size();
        // Only now are removed ids dropped from the id-to-key array. Until this point their slots
        // held null keys, which kept getOrCreateSession from handing those ids out again while the
        // stored index still knew them.
        for (int index = 0; index < size; index++) {
            ((SparseArray) this.second).remove(removedIds.keyAt(index));
        }
        removedIds.clear();
        ((SparseBooleanArray) this.fourth).clear();
    }

    /**
     * Rebuilds the period-to-timeline map in third. With an empty queue it adds fifth, then sixth
     * and fourth, skipping either one equal to a period already added. With a queue it adds every
     * queue item and then fourth unless the queue already holds it.
     */
    public void refreshRoutes(Timeline timeline) {
        // Guava's builder throws on duplicate keys at build time, which is why each extra period
        // id is compared with those already added. The expected size of 4 is only a sizing hint.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
        if (((ImmutableList) this.second).isEmpty()) {
            addTrack(builder, (PeriodId) this.fifth, timeline);
            if (!Objects.equal((PeriodId) this.sixth, (PeriodId) this.fifth)) {
                addTrack(builder, (PeriodId) this.sixth, timeline);
            }
            if (!Objects.equal((PeriodId) this.fourth, (PeriodId) this.fifth) && !Objects.equal((PeriodId) this.fourth, (PeriodId) this.sixth)) {
                addTrack(builder, (PeriodId) this.fourth, timeline);
            }
        } else {
            for (int index = 0; index < ((ImmutableList) this.second).size(); index++) {
                addTrack(builder, (PeriodId) ((ImmutableList) this.second).get(index), timeline);
            }
            if (!((ImmutableList) this.second).contains((PeriodId) this.fourth)) {
                addTrack(builder, (PeriodId) this.fourth, timeline);
            }
        }
        // addTrack reads the old map from third while the builder fills, so third is replaced only
        // after all lookups are done.
        this.third = builder.build();
    }

    @Override // app.connection.CallAudioCallback
    public Completable selectDevice(AudioDevice device) {
        Intrinsics.checkNotNullParameter(device, "device");
        DispatchRunnable runnable = new DispatchRunnable(this, 26, device);
        return new DeferredCompletable(3, runnable);
    }

    @Override // app.functions.Function2
    public Object apply(Object obj) {
        Optional optional = (Optional) obj;
        Intrinsics.checkNotNullParameter(optional, "profileOpt");
        Profile profile = (Profile) (optional.isPresent() ? optional.get() : null);
        if (profile == null) {
            throw new IllegalStateException("Cannot make a call without a profile");
        }
        String profileId = profile.key;
        UserImageData imageData = UserImageData.AnonymousPerson;
        CallDirection direction = (CallDirection) this.second;
        Integer extra = (Integer) this.sixth;
        String number = (String) this.third;
        String displayName = (String) this.fourth;
        String details = (String) this.fifth;
        // The call always starts with the anonymous-person image; number, display name, details
        // and the Integer come from the slots of the six-argument constructor.
        CallData callData = new CallData(profileId, direction, number, displayName, imageData, details, extra, 8064);
        CallManager callManager = (CallManager) this.first;
        StartCallAction startCallAction = new StartCallAction(callManager, 5, callData);
        CompletableWrapper wrapper = new CompletableWrapper(2, startCallAction);
        CompletionAction completionAction = new CompletionAction(callManager, 4);
        // ChainedCompletable links the call-start wrapper with the completion action, both bound
        // to the same CallManager.
        return new ChainedCompletable(wrapper, completionAction, 1);
    }

    @Override // app.connection.CallAudioCallback
    public Observable observeAudioState() {
        // Returns the stream built in the TcConnection constructor: the callable's value first,
        // then each state pushed by onCallAudioStateChanged, delivered on the main thread.
        return (Observable) this.sixth;
    }

    @Override // app.connection.CallAudioCallback
    public void onCallEndpointChanged(CallEndpoint callEndpoint) {
        // Only validates the argument. Endpoint changes do not reach the route stream here; that
        // stream is fed only from onCallAudioStateChanged.
        Intrinsics.checkNotNullParameter(callEndpoint, "callEndpoint");
    }

    @Override // app.connection.CallAudioCallback
    public void onAvailableEndpointsChanged(List availableEndpoints) {
        // Only validates the argument; the available endpoint list is not stored or forwarded.
        Intrinsics.checkNotNullParameter(availableEndpoints, "availableEndpoints");
    }

    /**
     * A null id is skipped. An id whose period is still in the new timeline maps to that timeline.
     * Otherwise it keeps the timeline stored for it in the previous map. An id found in neither is
     * left out, so a period drops from the map once no timeline knows it.
     */
    public void addTrack(ImmutableMap.Builder builder, PeriodId periodId, Timeline timeline) {
        if (periodId == null) {
            return;
        }
        if (timeline.getIndexOfPeriod(periodId.periodUid) != -1) {
            builder.put(periodId, timeline);
        } else {
            Timeline storedTimeline = (Timeline) ((ImmutableMap) this.third).get(periodId);
            if (storedTimeline != null) {
                builder.put(periodId, storedTimeline);
            }
        }
    }

    @Override // app.connection.CallAudioCallback
    public void onCallAudioStateChanged(CallAudioState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        String routeName = CallAudioState.audioRouteToString(state.getRoute());
        // LogMessage holds the values for the log line; passing it to logDebugLazy is meant to let
        // the message text be built only when the debug output is actually produced.
        LogMessage message = new LogMessage(routeName, state, this, 3);
        TcConnection tcConnection = (TcConnection) this.first;
        tcConnection.logDebugLazy(message);
        AudioRouteState routeState = toRouteState(tcConnection.getCallAudioState());
        ((BehaviorSubject) this.fifth).onNext(routeState);
    }

    /**
     * Returns "[]" for null and "[unavailable]" when reading device details is restricted and
     * BtConnect is not granted. Otherwise the result looks like "[address,
     * majorDeviceClass=AUDIO_VIDEO, class=AUDIO_VIDEO_HANDSFREE, bondState=BOND_BONDED]".
     */
    public String describeDevice(BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice == null) {
            return "[]";
        }
        String str = "n/a";
        // Details are readable when the restriction feature is off or the permission is granted,
        // the same rule as the second half of canReadBluetoothInfo.
        if (!((FeatureRegistry) this.second).isFeatureSupported(FeatureFlag.BtDeviceInfoReadRestriction) || ((PermissionRegistry) this.third).isGranted(Permission.BtConnect)) {
            BluetoothClass bluetoothClass = bluetoothDevice.getBluetoothClass();
            // A device with no Bluetooth class yields "n/a" for both class fields. A class value
            // not in the table is shown as "UNKNOWN [n]", for example "UNKNOWN [3]".
            Integer majorDeviceClass = bluetoothClass != null ? Integer.valueOf(bluetoothClass.getMajorDeviceClass()) : null;
            String majorClassName = (majorDeviceClass != null && majorDeviceClass.intValue() == 0) ? "MISC" : (majorDeviceClass != null && majorDeviceClass.intValue() == 256) ? "COMPUTER" : (majorDeviceClass != null && majorDeviceClass.intValue() == 512) ? "PHONE" : (majorDeviceClass != null && majorDeviceClass.intValue() == 768) ? "NETWORKING" : (majorDeviceClass != null && majorDeviceClass.intValue() == 1024) ? "AUDIO_VIDEO" : (majorDeviceClass != null && majorDeviceClass.intValue() == 1280) ? "PERIPHERAL" : (majorDeviceClass != null && majorDeviceClass.intValue() == 1536) ? "IMAGING" : (majorDeviceClass != null && majorDeviceClass.intValue() == 1792) ? "WEARABLE" : (majorDeviceClass != null && majorDeviceClass.intValue() == 2048) ? "TOY" : (majorDeviceClass != null && majorDeviceClass.intValue() == 2304) ? "HEALTH" : (majorDeviceClass != null && majorDeviceClass.intValue() == 7936) ? "UNCATEGORIZED" : majorDeviceClass != null ? "UNKNOWN [" + majorDeviceClass + "]" : "n/a";
            // The class is read again for the minor device class; a null result leaves str at its
            // initial "n/a".
            BluetoothClass bluetoothClass2 = bluetoothDevice.getBluetoothClass();
            Integer deviceClass = bluetoothClass2 != null ? Integer.valueOf(bluetoothClass2.getDeviceClass()) : null;
            if (deviceClass != null && deviceClass.intValue() == 256) {
                str = "COMPUTER_UNCATEGORIZED";
            } else if (deviceClass != null && deviceClass.intValue() == 260) {
                str = "COMPUTER_DESKTOP";
            } else if (deviceClass != null && deviceClass.intValue() == 264) {
                str = "COMPUTER_SERVER";
            } else if (deviceClass != null && deviceClass.intValue() == 268) {
                str = "COMPUTER_LAPTOP";
            } else if (deviceClass != null && deviceClass.intValue() == 272) {
                str = "COMPUTER_HANDHELD_PC_PDA";
            } else if (deviceClass != null && deviceClass.intValue() == 276) {
                str = "COMPUTER_PALM_SIZE_PC_PDA";
            } else if (deviceClass != null && deviceClass.intValue() == 280) {
                str = "COMPUTER_WEARABLE";
            } else if (deviceClass != null && deviceClass.intValue() == 512) {
                str = "PHONE_UNCATEGORIZED";
            } else if (deviceClass != null && deviceClass.intValue() == 516) {
                str = "PHONE_CELLULAR";
            } else if (deviceClass != null && deviceClass.intValue() == 520) {
                str = "PHONE_CORDLESS";
            } else if (deviceClass != null && deviceClass.intValue() == 524) {
                str = "PHONE_SMART";
            } else if (deviceClass != null && deviceClass.intValue() == 528) {
                str = "PHONE_MODEM_OR_GATEWAY";
            } else if (deviceClass != null && deviceClass.intValue() == 532) {
                str = "PHONE_ISDN";
            } else if (deviceClass != null && deviceClass.intValue() == 1024) {
                str = "AUDIO_VIDEO_UNCATEGORIZED";
            } else if (deviceClass != null && deviceClass.intValue() == 1028) {
                str = "AUDIO_VIDEO_WEARABLE_HEADSET";
            } else if (deviceClass != null && deviceClass.intValue() == 1032) {
                str = "AUDIO_VIDEO_HANDSFREE";
            } else if (deviceClass != null && deviceClass.intValue() == 1040) {
                str = "AUDIO_VIDEO_MICROPHONE";
            } else if (deviceClass != null && deviceClass.intValue() == 1044) {
                str = "AUDIO_VIDEO_LOUDSPEAKER";
            } else if (deviceClass != null && deviceClass.intValue() == 1048) {
                str = "AUDIO_VIDEO_HEADPHONES";
            } else if (deviceClass != null && deviceClass.intValue() == 1052) {
                str = "AUDIO_VIDEO_PORTABLE_AUDIO";
            } else if (deviceClass != null && deviceClass.intValue() == 1056) {
                str = "AUDIO_VIDEO_CAR_AUDIO";
            } else if (deviceClass != null && deviceClass.intValue() == 1060) {
                str = "AUDIO_VIDEO_SET_TOP_BOX";
            } else if (deviceClass != null && deviceClass.intValue() == 1064) {
                str = "AUDIO_VIDEO_HIFI_AUDIO";
            } else if (deviceClass != null && deviceClass.intValue() == 1068) {
                str = "AUDIO_VIDEO_VCR";
            } else if (deviceClass != null && deviceClass.intValue() == 1072) {
                str = "AUDIO_VIDEO_VIDEO_CAMERA";
            } else if (deviceClass != null && deviceClass.intValue() == 1076) {
                str = "AUDIO_VIDEO_CAMCORDER";
            } else if (deviceClass != null && deviceClass.intValue() == 1080) {
                str = "AUDIO_VIDEO_VIDEO_MONITOR";
            } else if (deviceClass != null && deviceClass.intValue() == 1084) {
                str = "AUDIO_VIDEO_VIDEO_DISPLAY_AND_LOUDSPEAKER";
            } else if (deviceClass != null && deviceClass.intValue() == 1088) {
                str = "AUDIO_VIDEO_VIDEO_CONFERENCING";
            } else if (deviceClass != null && deviceClass.intValue() == 1096) {
                str = "AUDIO_VIDEO_VIDEO_GAMING_TOY";
            } else if (deviceClass != null && deviceClass.intValue() == 1792) {
                str = "WEARABLE_UNCATEGORIZED";
            } else if (deviceClass != null && deviceClass.intValue() == 1796) {
                str = "WEARABLE_WRIST_WATCH";
            } else if (deviceClass != null && deviceClass.intValue() == 1800) {
                str = "WEARABLE_PAGER";
            } else if (deviceClass != null && deviceClass.intValue() == 1804) {
                str = "WEARABLE_JACKET";
            } else if (deviceClass != null && deviceClass.intValue() == 1808) {
                str = "WEARABLE_HELMET";
            } else if (deviceClass != null && deviceClass.intValue() == 1812) {
                str = "WEARABLE_GLASSES";
            } else if (deviceClass != null && deviceClass.intValue() == 2048) {
                str = "TOY_UNCATEGORIZED";
            } else if (deviceClass != null && deviceClass.intValue() == 2052) {
                str = "TOY_ROBOT";
            } else if (deviceClass != null && deviceClass.intValue() == 2056) {
                str = "TOY_VEHICLE";
            } else if (deviceClass != null && deviceClass.intValue() == 2060) {
                str = "TOY_DOLL_ACTION_FIGURE";
            } else if (deviceClass != null && deviceClass.intValue() == 2064) {
                str = "TOY_CONTROLLER";
            } else if (deviceClass != null && deviceClass.intValue() == 2068) {
                str = "TOY_GAME";
            } else if (deviceClass != null && deviceClass.intValue() == 2304) {
                str = "HEALTH_UNCATEGORIZED";
            } else if (deviceClass != null && deviceClass.intValue() == 2308) {
                str = "HEALTH_BLOOD_PRESSURE";
            } else if (deviceClass != null && deviceClass.intValue() == 2312) {
                str = "HEALTH_THERMOMETER";
            } else if (deviceClass != null && deviceClass.intValue() == 2316) {
                str = "HEALTH_WEIGHING";
            } else if (deviceClass != null && deviceClass.intValue() == 2320) {
                str = "HEALTH_GLUCOSE";
            } else if (deviceClass != null && deviceClass.intValue() == 2324) {
                str = "HEALTH_PULSE_OXIMETER";
            } else if (deviceClass != null && deviceClass.intValue() == 2328) {
                str = "HEALTH_PULSE_RATE";
            } else if (deviceClass != null && deviceClass.intValue() == 2332) {
                str = "HEALTH_DATA_DISPLAY";
            } else if (deviceClass != null) {
                str = "UNKNOWN [" + deviceClass + "]";
            }
            // Bond states 10, 11 and 12 are the platform's none, bonding and bonded values; any
            // other number is shown as "UNKNOWN [n]".
            int bondState = bluetoothDevice.getBondState();
            String bondStateName = bondState != 10 ? bondState != 11 ? bondState != 12 ? ValueUtils.concatIntStringString(bondState, "UNKNOWN [", "]") : "BOND_BONDED" : "BOND_BONDING" : "BOND_NONE";
            return CommonUtils.startBuilder("[", bluetoothDevice.getAddress(), ", majorDeviceClass=", majorClassName, ", class=").append(str)
                    .append(", bondState=").append(bondStateName).append("]").toString();
        }
        return "[unavailable]";
    }

    /**
     * True only when the platform reports Bluetooth devices and reading them is allowed. Reading
     * is allowed when the restriction feature is off or the BtConnect permission is granted. If
     * the reporting feature is off, the result is false whatever the permission says.
     */
    public boolean canReadBluetoothInfo() {
        return ((FeatureRegistry) this.second).isFeatureSupported(FeatureFlag.TComReportsAboutBluetoothDevice) && (!((FeatureRegistry) this.second).isFeatureSupported(FeatureFlag.BtDeviceInfoReadRestriction) || ((PermissionRegistry) this.third).isGranted(Permission.BtConnect));
    }

    /**
     * Teardown order matters. The messenger request is sent only when both the binder messenger
     * and the client messenger exist, and a RemoteException is logged and ignored. The browser is
     * then disconnected. finish comes last so the broadcast stays open until the teardown is done.
     */
    public void disconnect() {
        android.support.v4.media.f_2 browserImpl = ((android.support.v4.media.i) this.sixth).a;
        BinderMessenger binderMessenger = browserImpl.f;
        if (binderMessenger != null) {
            Messenger messenger = browserImpl.g;
            if (messenger != null) {
                try {
                    binderMessenger.sendRequest(7, null, messenger);
                } catch (RemoteException unused) {
                    Log.i("MediaBrowserCompat", "Remote error unregistering client messenger.");
                }
            }
        }
        browserImpl.b.disconnect();
        ((BroadcastReceiver.PendingResult) this.fifth).finish();
    }

    public CacheBucket getSession(String key) {
        // Plain lookup with no side effects; returns null for an unknown key instead of creating a
        // bucket.
        return (CacheBucket) ((HashMap) this.first).get(key);
    }

    /**
     * Maps the route to a device: 1 earpiece, 2 Bluetooth, 4 wired headset, 8 speaker, and any
     * other route gives a null device. A null state gives the empty route state. The list of
     * available devices always comes from listRoutes.
     */
    public AudioRouteState toRouteState(CallAudioState callAudioState) {
        AudioDevice audioDevice;
        if (callAudioState == null) {
            return AudioRouteState.EMPTY;
        }
        int route = callAudioState.getRoute();
        if (route == 1) {
            audioDevice = EarpieceDevice.INSTANCE;
        } else if (route == 2) {
            try {
                // When device details can be read, the active device is converted; no active
                // device gives a null current device even though the route is Bluetooth. When
                // details cannot be read, the generic Bluetooth entry is used.
                if (canReadBluetoothInfo()) {
                    BluetoothDevice activeBluetoothDevice = callAudioState.getActiveBluetoothDevice();
                    audioDevice = activeBluetoothDevice != null ? BluetoothDevices.toAudioDevice(activeBluetoothDevice) : null;
                } else {
                    audioDevice = BluetoothDeviceInfo.GENERIC;
                }
            } catch (SecurityException exception) {
                ((Asserts) this.fourth).assertFailureWithCause(TcConnection.TAG, "Exception must never be thrown as all required checks were performed", exception);
                audioDevice = BluetoothDeviceInfo.GENERIC;
            }
        } else if (route == 4) {
            audioDevice = WiredHeadsetDevice.INSTANCE;
        } else {
            audioDevice = route == 8 ? SpeakerDevice.INSTANCE : null;
        }
        return new AudioRouteState(audioDevice, listRoutes(callAudioState));
    }

    /**
     * Builds the available devices in a fixed order: earpiece, speaker, wired headset, then
     * Bluetooth, each added only when the supported route mask passes the check for that route.
     * For a mask of 1 plus 8, the list is earpiece then speaker.
     */
    public ArrayList listRoutes(CallAudioState callAudioState) {
        ArrayList routes = new ArrayList<>();
        if (com.bumptech.glide.c_2.j0(callAudioState.getSupportedRouteMask(), 1)) {
            routes.add(EarpieceDevice.INSTANCE);
        }
        if (com.bumptech.glide.c_2.j0(callAudioState.getSupportedRouteMask(), 8)) {
            routes.add(SpeakerDevice.INSTANCE);
        }
        if (com.bumptech.glide.c_2.j0(callAudioState.getSupportedRouteMask(), 4)) {
            routes.add(WiredHeadsetDevice.INSTANCE);
        }
        if (com.bumptech.glide.c_2.j0(callAudioState.getSupportedRouteMask(), 2)) {
            List bluetoothRoutes;
            try {
                if (canReadBluetoothInfo()) {
                    Collection<BluetoothDevice> supportedBluetoothDevices = callAudioState.getSupportedBluetoothDevices();
                    Intrinsics.checkNotNullExpressionValue(supportedBluetoothDevices, "getSupportedBluetoothDevices(...)");
                    // Each supported Bluetooth device is mapped to an audio device and unmapped
                    // ones are dropped, so two supported devices can yield fewer than two entries.
                    // Unreadable details or a SecurityException give one generic entry instead.
                    bluetoothRoutes = SequencesKt.toList(SequencesKt.filterNotNull(SequencesKt.map(CollectionUtils.asSequence((Iterable) supportedBluetoothDevices), ConnectionDescriber.bluetoothDeviceMapper)));
                } else {
                    bluetoothRoutes = CollectionsKt.listOf(BluetoothDeviceInfo.GENERIC);
                }
            } catch (SecurityException exception) {
                ((Asserts) this.fourth).assertFailureWithCause(TcConnection.TAG, "Exception must never be thrown as all required checks were performed", exception);
                bluetoothRoutes = CollectionsKt.listOf(BluetoothDeviceInfo.GENERIC);
            }
            routes.addAll((Collection) bluetoothRoutes);
        }
        return routes;
    }

    /**
     * Returns the existing bucket for the key, or creates one with a new id. A new bucket is
     * marked as new in fourth and reported to storage, so it is saved on the next persistIndex.
     */
    public CacheBucket getOrCreateSession(String key) {
        HashMap map = (HashMap) this.first;
        CacheBucket cacheBucket = (CacheBucket) map.get(key);
        if (cacheBucket != null) {
            return cacheBucket;
        }
        SparseArray idToKey = (SparseArray) this.second;
        int size = idToKey.size();
        // SparseArray keys are sorted, so the new id is one past the largest: keys {0, 1, 5} give
        // 6, and an empty array gives 0.
        int newId = size == 0 ? 0 : idToKey.keyAt(size - 1) + 1;
        // On overflow, fall back to the lowest unused id.
        if (newId < 0) {
            newId = 0;
            while (newId < size && newId == idToKey.keyAt(newId)) {
                newId++;
            }
        }
        CacheBucket newBucket = new CacheBucket(newId, key, ContentMetadataMap.EMPTY);
        map.put(key, newBucket);
        idToKey.put(newId, key);
        ((SparseBooleanArray) this.fourth).put(newId, true);
        ((IndexStorage) this.fifth).onUpdate(newBucket);
        return newBucket;
    }

    /**
     * Returns a color list for known drawable ids, or null when the id gets no tint. Specific ids
     * are tested before the lookup arrays, so an id appearing in both gets the specific answer.
     */
    public ColorStateList getTintList(Context context, int drawableId) {
        if (drawableId == R.drawable.abc_edit_text_material) {
            return ColorResources.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (drawableId == R.drawable.abc_switch_track_mtrl_alpha) {
            return ColorResources.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (drawableId == R.drawable.abc_switch_thumb_material) {
            // The switch thumb has three states paired with three colors. When the thumb attribute
            // is a stateful list, its color for the first state and its default color are used.
            // Otherwise both come from the attribute's single color. The middle state always uses
            // colorControlActivated.
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbColors = a2_2.d(context, R.attr.colorSwitchThumbNormal);
            if (thumbColors == null || !thumbColors.isStateful()) {
                states[0] = a2_2.b;
                colors[0] = a2_2.b(context, R.attr.colorSwitchThumbNormal);
                states[1] = a2_2.e;
                colors[1] = a2_2.c(context, R.attr.colorControlActivated);
                states[2] = a2_2.f;
                colors[2] = a2_2.c(context, R.attr.colorSwitchThumbNormal);
            } else {
                states[0] = a2_2.b;
                colors[0] = thumbColors.getColorForState(states[0], 0);
                states[1] = a2_2.e;
                colors[1] = a2_2.c(context, R.attr.colorControlActivated);
                states[2] = a2_2.f;
                colors[2] = thumbColors.getDefaultColor();
            }
            return new ColorStateList(states, colors);
        }
        if (drawableId == R.drawable.abc_btn_default_mtrl_shape) {
            return createTintList(context, a2_2.c(context, R.attr.colorButtonNormal));
        }
        if (drawableId == R.drawable.abc_btn_borderless_material) {
            return createTintList(context, 0);
        }
        if (drawableId == R.drawable.abc_btn_colored_material) {
            return createTintList(context, a2_2.c(context, R.attr.colorAccent));
        }
        if (drawableId == R.drawable.abc_spinner_mtrl_am_alpha || drawableId == R.drawable.abc_spinner_textfield_background_material) {
            return ColorResources.getColorStateList(context, R.color.abc_tint_spinner);
        }
        // Membership in the arrays filled by the no-argument constructor decides the tint here;
        // ids not in any array and not matched by the seekbar thumb check fall through to null.
        if (containsId((int[]) this.second, drawableId)) {
            return a2_2.d(context, R.attr.colorControlNormal);
        }
        if (containsId((int[]) this.fifth, drawableId)) {
            return ColorResources.getColorStateList(context, R.color.abc_tint_default);
        }
        if (containsId((int[]) this.sixth, drawableId)) {
            return ColorResources.getColorStateList(context, R.color.abc_tint_btn_checkable);
        }
        if (drawableId == R.drawable.abc_seekbar_thumb_material) {
            return ColorResources.getColorStateList(context, R.color.abc_tint_seek_thumb);
        }
        return null;
    }

    /**
     * Must run before the other index methods, because it fills the key and id maps from storage.
     * Both storages are initialized with the same uid so that each one finds the data for that
     * uid.
     */
    public void persist(long uid) throws IOException {
        IndexStorage storage = (IndexStorage) this.fifth;
        storage.initialize(uid);
        IndexStorage previousStorage = (IndexStorage) this.sixth;
        if (previousStorage != null) {
            previousStorage.initialize(uid);
        }
        boolean exists = storage.exists();
        SparseArray idToKey = (SparseArray) this.second;
        HashMap map = (HashMap) this.first;
        IndexStorage legacyStorage;
        // Migrate from the previous storage when only it holds data.
        if (!exists && (legacyStorage = (IndexStorage) this.sixth) != null && legacyStorage.exists()) {
            ((IndexStorage) this.sixth).load(map, idToKey);
            storage.storeFully(map);
        } else {
            storage.load(map, idToKey);
        }
        // The file storage is deleted whether or not it was read, and sixth is set to null, so any
        // later call skips migration.
        IndexStorage oldStorage = (IndexStorage) this.sixth;
        if (oldStorage != null) {
            oldStorage.delete();
            this.sixth = null;
        }
    }

    /**
     * A bucket is removed only if it exists and has no spans and no locks; any other case returns
     * without a change.
     */
    public void removeSession(String key) {
        HashMap map = (HashMap) this.first;
        CacheBucket cacheBucket = (CacheBucket) map.get(key);
        if (cacheBucket == null || !cacheBucket.spans.isEmpty() || !cacheBucket.locks.isEmpty()) {
            return;
        }
        map.remove(key);
        SparseBooleanArray newIds = (SparseBooleanArray) this.fourth;
        int id = cacheBucket.id;
        // An id created since the last persistIndex was never written out, so storage is told it
        // can be discarded outright and both id records are dropped at once.
        boolean neverStored = newIds.get(id);
        ((IndexStorage) this.fifth).onRemove(cacheBucket, neverStored);
        SparseArray idToKey = (SparseArray) this.second;
        if (neverStored) {
            idToKey.remove(id);
            newIds.delete(id);
        } else {
            // A stored id keeps its slot with a null key and is marked in third. The slot still
            // counts as a key, so getOrCreateSession will not reuse the id before persistIndex
            // removes the stored entry.
            idToKey.put(id, null);
            ((SparseBooleanArray) this.third).put(id, true);
        }
    }

    /**
     * Reads the connection's current audio state. The route is applied and logged only when the
     * supported route mask passes the check for it. Otherwise a warning is logged with the route
     * and current state, and the audio route is left unchanged.
     */
    public void setRoute(int route) {
        TcConnection tcConnection = (TcConnection) this.first;
        CallAudioState callAudioState = tcConnection.getCallAudioState();
        if (com.bumptech.glide.c_2.j0(callAudioState.getSupportedRouteMask(), route)) {
            tcConnection.logDebugLazy(new CallActionMessage(route, 0));
            tcConnection.setAudioRoute(route);
        } else {
            tcConnection.logWarningLazy(new AudioRouteChange(route, this, callAudioState));
        }
    }
}
