/*
 * Bundles several unrelated behaviours into one class, selected by the mode field that each
 * constructor sets; first, second, third and flag hold different state in each mode. In mode 3 it
 * acts as a stream observer: it forwards events downstream and, if the source completes without
 * emitting, subscribes once to a fallback source. As a mapper, apply builds call badge text,
 * conversation and chat-list streams, or team-member presence streams, and every other mode
 * validates and fixes a phone number. Other members build a Glide registry under a recursion
 * guard, edit a disk cache entry, test audio spatialization, extract a yaw matrix and report
 * activity changes for counted slots.
 */
package com.bumptech.glide;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.opengl.Matrix;
import android.os.Trace;

import androidx.media3.common.Format;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.SchedulerProvider;

import accounts.AccountMapper;
import accounts.AccountRepository;

import audio.AudioUtils;

import cache.DiskLruCache;
import cache.DiskLruEntry;

import callbacks.ItemConsumer;

import app.core2.CallBadgeData;
import app.core2.CallStatusViewModel;
import calls.DisplayText;
import calls.StateMapper;

import app.chatlist.ChatListLoader;
import app.chatlist.ChatListService;
import app.chatlist.ChatStore;
import chat.Conversation;
import chat.ConversationPresenter;
import chat.ConversationRepository;
import chat.ConversationStore;
import chat.StoreConversationAction;
import chat.ValueCapture;

import app.callhistory.BooleanCombiner;

import completables.ActionCompletable;

import dialing.NumberNormalizer;

import disposables.DisposableSlot;
import disposables.DisposableSlots;

import functions.Mapper;

import helpers.Callbacks;

import io.reactivex.rxjava3.core.Observable;

import lambdas.PresenceMapper;

import listeners.Listener;

import models.LoadRequest;

import app.dispatch4.FixNumberEvent;
import numbers.FixNumberMapper;
import numbers.NumberFixer;

import operators.CallbackObservable;
import operators.FallbackSource;
import operators.MappedObservable;
import operators.PeekObservable;
import operators.SingleFromObservable;
import operators.ThrottledObservable;

import pairing.PairCombiner;

import playback.PlaybackAttributes;

import blf2.BlfFunctions;
import blf2.GroupFilterDependencies;
import blf2.GroupMembersMapper;
import blf2.GroupMembersTransformer;
import blf2.PresenceService;
import blf2.TeamMembersResult;

import profiles.Profile;

import reactive.CompletableTask;
import reactive.SingleTask;
import reactive.StreamObserver;

import registry.RegistryBuilder;

import results.ResultMapper;

import runtime.ValueHolder;

import schedulers.UiSchedulers;

import settings.DialSettings;

import singles.MappedSingle;

import sources.SourceFactory;

import streams.ControllerStreams;

import subjects.ValueSubject;

import subscriptions.CancelHandle;

import supply.ValueSupplier;

import text.StringFunctions;
import text.TextPattern;

import timing.DurationFormat;

import tuples.Signal;
import tuples.ValuePair;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

public final class j implements ValueSupplier, Mapper, StreamObserver {
    // Selects which of the merged behaviours this instance carries.
    public final int mode;
    /**
     * Holds the Glide instance in mode 0, the request in mode 2, the downstream observer in mode
     * 3, the counts in mode 4, the service in mode 6, the cache entry in mode 8 and the
     * spatializer in mode 10. In the apply modes it is the target object that each branch casts.
     */
    public final Object first;
    public Object second;
    public Object third;
    /**
     * Mode 3 keeps it true until the first item arrives. Mode 0 sets it while the registry is
     * being built. Mode 4 reads it as "changes pending", and mode 10 stores whether the immersive
     * level is non-zero.
     */
    public boolean flag;

    /**
     * General constructor for the apply modes. Each argument is stored as given, and the caller
     * must match the types that the selected apply branch casts them to.
     */
    public j(int mode, Object first, Object second, Object third, boolean flag) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * Mode 6 needs the service as target, the source stream for peeking, the include flag for
     * ChatStore and the label for ChatListLoader.
     */
    public j(ChatListService service, boolean flag, Observable source, String label) {
        mode = 6;
        this.first = service;
        this.flag = flag;
        this.second = source;
        third = label;
    }

    /**
     * Same as the general constructor, but takes the flag before third and the mode last.
     */
    public j(Object first, Object second, boolean flag, Comparable third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Mode 11 holds two 16-element arrays, the size of a 4x4 OpenGL matrix, plus a helper object
     * in third.
     */
    public j() {
        mode = 11;
        first = new float[16];
        second = new float[16];
        third = new com.google.android.material.textfield.m_2();
    }

    /**
     * Mode 3 starts with flag true, so a source that completes without items switches to the
     * fallback. The slot in third holds whichever upstream subscription is current.
     */
    public j(StreamObserver downstream, FallbackSource fallback) {
        mode = 3;
        this.first = downstream;
        this.second = fallback;
        flag = true;
        third = new DisposableSlot(1);
    }

    /**
     * Mode 0 keeps the inputs that get passes to RegistryBuilder when the registry is built.
     */
    public j(b_2 glide, List modules, android.support.v4.media.session.i module) {
        mode = 0;
        this.first = glide;
        this.second = modules;
        third = module;
    }

    /**
     * Mode 2 creates its Listener before storing the factory and request, and the Listener
     * receives this instance.
     */
    public j(SourceFactory factory, LoadRequest request) {
        mode = 2;
        third = new Listener(1, this);
        this.second = factory;
        this.first = request;
    }

    /**
     * Mode 4 uses three parallel arrays of the same length: the counts, the last known active
     * state per slot, and a reusable buffer for the change codes.
     */
    public j(int size) {
        mode = 4;
        first = new long[size];
        second = new boolean[size];
        third = new int[size];
    }

    /**
     * When the entry is already readable, second stays null. getFile only writes into it while the
     * entry is not readable, so the null is never indexed there.
     */
    public j(DiskLruCache cache, DiskLruEntry entry) {
        mode = 8;
        third = cache;
        this.first = entry;
        second = entry.readable ? null : new boolean[cache.valueCount];
    }

    /**
     * Reads the immersive level once, so the flag does not follow later changes in the
     * spatializer.
     */
    public j(Spatializer spatializer) {
        mode = 10;
        this.first = spatializer;
        flag = spatializer.getImmersiveAudioLevel() != 0;
    }

    // Builds a rotation around the y axis from the source matrix's z column.
    public static void extractYawRotation(float[] matrix, float[] source) {
        // Source and result use OpenGL column-major order, so indices 8 and 10 are the x and z
        // parts of the source's third column. Starting from identity leaves y and w untouched.
        Matrix.setIdentityM(matrix, 0);
        float zz = source[10];
        float zx = source[8];
        // This is the length of that column projected onto the xz plane. Example: x 3 and z 4 give
        // length 5, cos 0.8 and sin 0.6. If both parts are zero, the divisions produce NaN.
        float length = (float) Math.sqrt(zx * zx + zz * zz);
        float cos = matrix[0] = source[10] / length;
        float sin = source[8];
        matrix[2] = sin / length;
        matrix[8] = -sin / length;
        matrix[10] = cos;
    }

    @Override
    public void onComplete() {
        // With flag still true, no item arrived. Clearing it first means the fallback's own
        // completion takes the else branch and reaches the downstream observer instead of
        // subscribing again.
        if (flag) {
            flag = false;
            ((FallbackSource) second).subscribe(this);
        } else {
            ((StreamObserver) first).onComplete();
        }
    }

    @Override
    public Object apply(Object input) {
        // Every branch treats first as its main object; second, third and flag supply the extra
        // inputs for that mode.
        Object target = this.first;
        switch (mode) {
            case 1:
                {
                    DurationFormat format = (DurationFormat) third;
                    // Ignores the input and copies icon and title from the stored badge, replacing
                    // only its text with the freshly formatted status.
                    String text = CallStatusViewModel.formatStatus((CallStatusViewModel) this.second, this.flag, format);
                    CallBadgeData badge = (CallBadgeData) target;
                    String title = badge.title;
                    return new CallBadgeData(badge.icon, title, text);
                }
            case 5:
                {
                    Conversation conversation = (Conversation) input;
                    SingleTask result;
                    // An empty string in first runs the store action and then emits the same
                    // conversation on the main thread. Any other value emits it immediately, so
                    // the result is always the input conversation.
                    if (((String) target).length() == 0) {
                        ConversationStore store = ((ConversationPresenter) this.second).store;
                        String text = ((DisplayText) third).getText();
                        ConversationRepository repository = (ConversationRepository) store;
                        StoreConversationAction action = new StoreConversationAction(repository, text, conversation, this.flag);
                        CompletableTask completable = new ActionCompletable(3, action);
                        result = completable.observeOn(UiSchedulers.mainThread()).toSingle(conversation);
                    } else {
                        result = SingleTask.just(conversation);
                    }
                    return result;
                }
            case 6:
                {
                    String myNumber = (String) input;
                    ChatListService service = (ChatListService) target;
                    Profile profile = service.profileProvider.getProfile();
                    if (profile != null) {
                        DialSettings settings = profile.settings;
                    }
                    // ValueCapture is built around this holder and wrapped into the peeked source,
                    // and ResultMapper later gets the same holder. Both ends share it for the
                    // whole stream.
                    ValueHolder holder = new ValueHolder();
                    ValueCapture capture = new ValueCapture(holder, 1);
                    Observable source = (Observable) this.second;
                    PeekObservable peeked = new PeekObservable(source, capture, 2);
                    boolean include;
                    ChatStore store = new ChatStore(service.repository, myNumber, include = this.flag);
                    return d_2.s(Observable.m(Observable.z(Signal.INSTANCE), peeked), new ChatListLoader(store, service, (String) third, include))
                            .M(new ResultMapper(service, 10, holder));
                }
            case 7:
                {
                    Optional profile = (Optional) input;
                    Observable result;
                    // Without a profile, the stream emits NO_PROFILE once and builds none of the
                    // presence pipeline.
                    if (!profile.isPresent()) {
                        result = Observable.z(TeamMembersResult.NO_PROFILE);
                    } else {
                        GroupFilterDependencies dependencies = (GroupFilterDependencies) target;
                        PresenceService presence = (PresenceService) dependencies.presenceService;
                        Observable searchTextStream = (ValueSubject) this.second;
                        Observable filterStream = (MappedObservable) third;
                        IMyPhoneController controller = presence.controller;
                        Observable extensionEvents = controller.getEvents().M(BlfFunctions.EXTENSION_STATES);
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        // Extension and group state events from the controller are each given the
                        // 200 ms window and the computation scheduler.
                        ThrottledObservable extensions = extensionEvents.O(200L, unit, SchedulerProvider.computation());
                        ThrottledObservable groups = controller.getEvents().M(BlfFunctions.GROUP_STATES).O(200L, unit, SchedulerProvider.computation());
                        StateMapper mapper = StateMapper.INSTANCE;
                        MappedObservable states = presence.callTracker.updates.A(mapper);
                        ItemConsumer consumer = Callbacks.defaultConsumer;
                        CallbackObservable watched = new CallbackObservable(states, consumer, Callbacks.defaultAction, 0);
                        Observable connection = ControllerStreams.observe(controller);
                        PairCombiner combiner = PairCombiner.INSTANCE;
                        // Call-state updates are joined with the controller connection stream and
                        // mapped through PresenceMapper with both event streams. They are then
                        // joined with the search text, the filter and account changes, and finally
                        // mapped by GroupMembersMapper, with FAILED as the last step's value.
                        Observable members = Observable.j(Observable.i(Observable.j(watched, connection, combiner)
                                .D(SchedulerProvider.computation()).M(new PresenceMapper(extensions, groups, presence, 18)).D(SchedulerProvider.io())
                                .A(new GroupMembersTransformer(presence, 2)), searchTextStream.D(SchedulerProvider.io()), filterStream.D(SchedulerProvider.io()),
                                new BooleanCombiner(1, this.flag)), ((AccountRepository) dependencies.accounts).observeChanges(), combiner)
                                .A(new GroupMembersMapper(profile)).I(TeamMembersResult.FAILED);
                        result = members.D(UiSchedulers.mainThread());
                    }
                    return result;
                }
            // Handles every mode other than 1, 5, 6 and 7: checks and fixes the number in second
            // for the target NumberFixer, using the label in third.
            default:
                {
                    NumberFixer fixer = (NumberFixer) target;
                    Profile profile = fixer.profileProvider.getProfile();
                    DialSettings settings;
                    boolean digitsOnly;
                    // With no profile or no settings, digitsOnly defaults to true, so the strict
                    // digit filter applies.
                    if (profile != null && (settings = profile.settings) != null) {
                        digitsOnly = settings.digitsOnly;
                    } else {
                        digitsOnly = true;
                    }
                    String number = (String) this.second;
                    ValuePair parsed;
                    if (digitsOnly) {
                        StringBuilder builder = new StringBuilder();
                        int length = number.length();
                        // Keeps only digits and '+' characters, wherever they appear. Example: "+1
                        // (555) 010" becomes "+1555010".
                        for (int i = 0; i < length; i++) {
                            char current = number.charAt(i);
                            if (Character.isDigit(current) || current == '+') {
                                builder.append(current);
                            }
                        }
                        String cleaned = builder.toString();
                        boolean hasPlus = StringFunctions.startsWith(cleaned, '+');
                        boolean blocked = ((TextPattern) NumberFixer.blockedPattern.getValue()).matches(cleaned);
                        int digitCount = 0;
                        for (int i = 0; i < cleaned.length(); i++) {
                            if (Character.isDigit(cleaned.charAt(i))) {
                                digitCount++;
                            }
                        }
                        // Only digits count toward the minimum of 4, but the 16-character limit
                        // includes any '+'. A '+' followed by 16 digits is therefore 17 characters
                        // and fails.
                        boolean enoughDigits = digitCount >= 4;
                        boolean shortEnough = cleaned.length() <= 16;
                        boolean valid = true;
                        // With flag true, only the blocked pattern, digit count and length decide.
                        // Otherwise the number must also start with '+' and must not match the
                        // extra blocked pattern.
                        if (this.flag) {
                            if (blocked || !enoughDigits || !shortEnough) {
                                valid = false;
                            }
                        } else {
                            boolean extraBlocked = ((TextPattern) NumberFixer.extraBlockedPattern.getValue()).matches(cleaned);
                            if (!hasPlus || blocked || extraBlocked || !enoughDigits || !shortEnough) {
                                valid = false;
                            }
                        }
                        Boolean isValid = valid;
                        parsed = new ValuePair(isValid, cleaned);
                    } else {
                        String trimmed = StringFunctions.trim(number).toString();
                        boolean hasPlus = StringFunctions.startsWith(trimmed, '+');
                        NumberNormalizer normalizer = fixer.normalizer;
                        // Without a leading '+', the result is invalid, and the text is the
                        // trimmed number with the normalizer pattern's matches removed.
                        if (!hasPlus) {
                            Boolean isValid = Boolean.FALSE;
                            String stripped = ((TextPattern) normalizer.pattern.getValue()).replace(trimmed, "");
                            parsed = new ValuePair(isValid, stripped);
                        } else {
                            String normalized = NumberNormalizer.normalize(trimmed);
                            // An empty normalized value or one starting with '0' counts as
                            // invalid. Otherwise the result is '+' followed by the normalized
                            // digits.
                            if (normalized.length() == 0 || StringFunctions.startsWith(normalized, '0')) {
                                Boolean isValid = Boolean.FALSE;
                                String stripped = ((TextPattern) normalizer.pattern.getValue()).replace(trimmed, "");
                                parsed = new ValuePair(isValid, stripped);
                            } else {
                                Boolean isValid = Boolean.TRUE;
                                String international = "+".concat(normalized);
                                parsed = new ValuePair(isValid, international);
                            }
                        }
                    }
                    boolean isValid = (Boolean) parsed.first;
                    String fixedNumber = (String) parsed.second;
                    String label = (String) third;
                    SingleTask result;
                    // An invalid number produces a FixNumberEvent right away, carrying the cleaned
                    // text, the label and which parsing path ran.
                    if (!isValid) {
                        result = SingleTask.just(new FixNumberEvent(fixedNumber, label, digitsOnly));
                    } else {
                        AccountRepository accounts = (AccountRepository) fixer.accounts;
                        // A valid number waits on the account stream, wrapped as a single, and
                        // FixNumberMapper combines that result with the number, label and fixer.
                        MappedObservable accountStream = accounts.store.observeAccounts().A(new AccountMapper(accounts, 6));
                        SingleFromObservable firstAccount = new SingleFromObservable(accountStream);
                        FixNumberMapper mapper = new FixNumberMapper((Object) fixedNumber, (Object) label, (Object) fixer, 0);
                        result = new MappedSingle(firstAccount, mapper, 0);
                    }
                    return result;
                }
        }
    }

    @Override
    public void onSubscribe(CancelHandle handle) {
        // Replaces the handle in the shared slot. When the fallback subscribes, its handle takes
        // the place of the finished upstream's handle.
        DisposableSlot slot = (DisposableSlot) third;
        DisposableSlots.replace(slot, handle);
    }

    public void abort() throws IOException {
        // Delegates to the cache's completeEdit with this editor and false, and holds no state of
        // its own for the edit.
        DiskLruCache.completeEdit((DiskLruCache) third, this, false);
    }

    @Override
    public void onNext(Object item) {
        // Any item clears the flag, so a later completion is forwarded instead of switching to the
        // fallback.
        if (flag) {
            flag = false;
        }
        ((StreamObserver) first).onNext(item);
    }

    public boolean canBeSpatialized(Format format, PlaybackAttributes attributes) {
        boolean isJoc = "audio/eac3-joc".equals(format.sampleMimeType);
        int channelCount = format.channelCount;
        // E-AC3 JOC with 16 channels is mapped as 12 channels, and any other format uses its own
        // channel count. A mask of 0 means no mask exists for that count, and the method returns
        // false.
        int channelMask = AudioUtils.channelMaskFor(isJoc && channelCount == 16 ? 12 : channelCount);
        if (channelMask == 0) {
            return false;
        }
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask);
        int sampleRate = format.sampleRate;
        // A sample rate of -1 is left off the builder, so the AudioFormat keeps its default rate.
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        return ((Spatializer) first).canBeSpatialized((AudioAttributes) attributes.platformAttributes().audioAttributes, builder.build());
    }

    public File getFile() {
        File file;
        // Locks on the cache, so the editor check and the writes to the entry state cannot
        // interleave with other cache operations.
        synchronized ((DiskLruCache) third) {
            DiskLruEntry entry = (DiskLruEntry) this.first;
            // Only the entry's current editor may obtain its file. A stale editor gets
            // IllegalStateException.
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!entry.readable) {
                ((boolean[]) second)[0] = true;
            }
            // Returns the dirty (not yet committed) file for value 0, after ensuring the cache
            // directory exists so the caller can create the file directly.
            file = entry.dirtyFiles[0];
            ((DiskLruCache) third).directory.mkdirs();
        }
        return file;
    }

    @Override
    public Object get() {
        // get must not be re-entered while the registry is being built; a nested call throws
        // instead of recursing.
        if (flag) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        Trace.beginSection("Glide registry");
        flag = true;
        // The finally block clears the guard and ends the trace section even when initialization
        // throws, so a later call can try again.
        try {
            return RegistryBuilder.createAndInitialize((b_2) first, (List) second, (android.support.v4.media.session.i) third);
        } finally {
            flag = false;
            Trace.endSection();
        }
    }

    // Returns 1 for entries that became active, 2 for entries that became inactive, 0 otherwise.
    public int[] getPendingChanges() {
        synchronized (this) {
            // With no pending changes, it returns null and leaves all arrays untouched.
            if (flag) {
                long[] counts = (long[]) this.first;
                int index = 0;
                // Example: counts 2, 0, 0 with previous states false, true, false give changes 1,
                // 2, 0 and new states true, false, false.
                for (long count : counts) {
                    int next = index + 1;
                    int change = 1;
                    boolean active;
                    if (count > 0L) {
                        active = true;
                    } else {
                        active = false;
                    }
                    boolean[] previous = (boolean[]) this.second;
                    if (active != previous[index]) {
                        int[] changes = (int[]) third;
                        if (!active) {
                            change = 2;
                        }
                        changes[index] = change;
                    } else {
                        ((int[]) third)[index] = 0;
                    }
                    previous[index] = active;
                    index = next;
                }
                flag = false;
                // The caller gets a copy, so later calls can reuse the internal buffer without
                // changing arrays already handed out.
                return (int[]) ((int[]) third).clone();
            }
        }
        return null;
    }

    @Override
    public void onError(Throwable error) {
        ((StreamObserver) first).onError(error);
    }
}
