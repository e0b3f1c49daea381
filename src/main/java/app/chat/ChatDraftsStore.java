/*
 * Keeps unsent chat drafts in memory, keyed by chat id, and writes the recent ones to a profile's
 * settings. The constructor sets up two subscriptions, each handled by a DraftLoader. Mode 0
 * follows the active profile name, seeded with an empty Optional and passed through
 * ObservableDistinctUntilChanged. Mode 1 follows app-state values that pass
 * SmsFunctions.isBackground, together with the profile name stream. setDraft changes the map, and
 * saveDrafts turns it into a set of strings for a ChatDraftsSaver.
 */
package app.chat;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import app.core2.LogLevel;
import core.SettingsEditor;
import app.core2.ChatDraftsSaver;
import app.helpers.AppUtils;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import app.callnotification.AppForegroundTracker;
import text.StringUtils;

public final class ChatDraftsStore implements ChatDraftsService {
    public static final String TAG = "Dialer.".concat("ChatDraftsService");
    public final Logger log;
    /**
     * Maps an Integer chat id to a ChatDraft. Insertion order is kept, and replacing an existing
     * key keeps its first position, so saveDrafts visits chats in the order they first got a
     * draft.
     */
    public LinkedHashMap drafts;

    public ChatDraftsStore(AppForegroundTracker appStateObserver, ProfileRegistry profileRegistry, Logger log) {
        le.h_2.e(appStateObserver, "appStateObserver");
        le.h_2.e(profileRegistry, "profileRegistry");
        le.h_2.e(log, "log");
        this.log = log;
        disposables.CompositeDisposable disposables = new disposables.CompositeDisposable(1);
        this.drafts = new LinkedHashMap<>();
        Optional noProfile = Optional.empty();
        Observable activeProfileName = profileRegistry.activeProfileNameState;
        // The empty Optional is emitted first, so the mode-0 DraftLoader receives a value at
        // subscription even before any profile name arrives.
        Observable profileWithInitial = activeProfileName.startWithItem(noProfile);
        x7.e_2 identity = bd.f_2.a;
        Observable distinctProfile = com.bumptech.glide.d_2.H(
                new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(profileWithInitial, identity, bd.f_2.h));
        DraftLoader profileLoader = new DraftLoader(this, 0);
        io.reactivex.rxjava3.functions.Consumer onError = bd.f_2.e;
        io.reactivex.rxjava3.functions.Action onComplete = bd.f_2.c;
        io.reactivex.rxjava3.disposables.Disposable profileSubscription = distinctProfile.subscribe(
                profileLoader,
                onError,
                onComplete
        );

        // Only app-state values accepted by this filter reach the mode-1 DraftLoader.
        SmsFunctions saveTrigger = SmsFunctions.isBackground;
        disposables.addAll(
                profileSubscription,
                AppUtils.withLatestFromOne(
                        appStateObserver.state.filter(saveTrigger),
                        activeProfileName
                ).subscribe(
                        new DraftLoader(this, 1),
                        onError,
                        onComplete
                )
        );
    }

    /** Saves the drafts held in memory into the profile's preferences. */
    public static final void syncProfile(ChatDraftsStore store, app.core2.Profile profile) {
        saveDrafts(store, new SettingsEditor(profile));
    }

    /**
     * store must be non-null, since store.getClass() throws NullPointerException otherwise. One
     * clock reading is taken before the loop, so every draft is judged against the same moment.
     */
    public static final void saveDrafts(ChatDraftsStore store, SettingsEditor editor) {
        store.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        LinkedHashMap allDrafts = store.drafts;
        LinkedHashMap recentDrafts = new LinkedHashMap<>();
        // The age test is strict. With now at 700000000, a draft stamped 95200000 is exactly
        // 604800000 ms old and is dropped, while one stamped 95200001 is kept.
        for (Map.Entry entry : (Set<Map.Entry>) allDrafts.entrySet()) {
            // Drafts older than seven days are not saved
            if (currentTimeMillis - ((ChatDraft) entry.getValue()).timestamp < 604800000L) {
                recentDrafts.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList list = new ArrayList<>(recentDrafts.size());
        for (Map.Entry entry : (Set<Map.Entry>) recentDrafts.entrySet()) {
            int chatId = ((Number) entry.getKey()).intValue();
            ChatDraft value = (ChatDraft) entry.getValue();
            // Chat 12 stamped 1000 with text hi becomes "12:1000:hi". The message is written as
            // is, so it may itself contain colons.
            list.add(chatId + ":" + value.timestamp + ":" + value.message);
        }
        Set set = yd.m_2.y0(list);
        LogLevel level = LogLevel.Debug;
        Logger log = store.log;
        // Only logs when the logger's level is Debug or lower. The gap between the two counts is
        // the number of drafts dropped for age.
        if (log.level.compareTo(level) <= 0) {
            String message = StringUtils.concat("Saved ", set.size(), " from ", store.drafts.size(), " drafts");
            log.compositeSink.write(level, ChatDraftsStore.TAG, message);
        }
        editor.apply(new ChatDraftsSaver(0, set));
    }

    /**
     * The map changes only when the text differs from the stored draft, so setting the same text
     * again keeps the old timestamp. Text for which ue.q_2.Q holds removes the chat's draft
     * instead of storing it.
     */
    public final void setDraft(int chatId, final String message) {
        le.h_2.e(
                message,
                "message"
        );
        ChatDraft existingDraft = (ChatDraft) this.drafts.get(
                chatId
        );
        boolean equal = le.h_2.a(
                existingDraft != null ? existingDraft.message : null,
                message
        );

        if (!equal) {
            if (ue.q_2.Q(message)) {
                drafts.remove(
                        Integer.valueOf(chatId)
                );
            } else {
                long currentTime = System.currentTimeMillis();
                ChatDraft chatDraft = new ChatDraft(
                        currentTime,
                        message
                );
                Integer key = chatId;
                drafts.put(key, chatDraft);
            }
        }
    }
}
