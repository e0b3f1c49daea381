/*
 * Keeps the phone's profiles in a map keyed by profile key. The constructor rebuilds that map from
 * a semicolon-separated key string in shared preferences, and saveProfileKeys writes it back. The
 * map's values are pushed into a BehaviorSubject, and on top of it the constructor builds
 * replayed, reference-counted streams for the active profile and its name. activateProfile and
 * deactivateProfile change profiles' active flags and report each changed profile through
 * publishProfileChange, which expects the main thread. The lookup methods either scan or index
 * that same map.
 */
package com.telvafen.sipphone;

import android.content.Context;
import android.content.SharedPreferences;

import com.bumptech.glide.d_2;
import com.telvafen.util.asserts.Asserts;

import app.imaging.FileUtils;

import app.core2.ProfileFactory;
import app.core2.Profile;
import app.core2.ProfileFunctions;
import app.core2.ProfileLookupCallable;
import app.core2.ProfileStreamMapper;
import app.core2.ProfileConsumer;
import app.core2.LogLevel;
import app.core2.ValueUtils;

import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import streams.ItemObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import streams.MappedObservable;
import id.CompletableWrapper;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.profiles.ProfileParsingService;

import io.reactivex.rxjava3.internal.functions.Functions;

import app.text2.StringsKt;

import logging.LogWriter;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import app.util.ConferenceHashing;

import io.reactivex.rxjava3.core.Single;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import x7.e_2;

import functions.AppSchedulers;
import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.functions.Consumer;

import strings.StringUtils;

import threads.ViewTargetBase;



import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ProfileRegistry {
    /**
     * Log tag used for every log line and every assertion report in this class.
     */
    public static final String TAG = "3CXPhone." + "ProfileRegistry";

    public final Context context;
    public final ProfileParsingService profileParsingService;
    public final ProfileFactory profileFactory;
    public final FileUtils fileUtils;
    public final Logger logger;
    public final Asserts asserts;
    public final SchedulerProvider schedulers;

    /**
     * Maps a profile's own key to its Profile. HashMap iteration order is unspecified, so any scan
     * that stops at the first match, and the saved key order, follow that order rather than the
     * stored one.
     */
    public final HashMap profiles;
    /**
     * Every profile passed to publishProfileChange is emitted here; profileChangeSource is the
     * same subject and is handed to each profile the factory creates.
     */
    public final PublishSubject profileChangeRelay;
    /**
     * Holds a snapshot list of the map's values, so new subscribers get the latest list at once;
     * within this class onNext is only called from the constructor.
     */
    public final BehaviorSubject profilesObservable;
    public final PublishSubject profileChangeSource;
    /**
     * Replayed, reference-counted profile-list stream: it connects on its first subscriber and
     * disconnects when the last one leaves, and a late subscriber gets the latest value only while
     * it is connected.
     */
    public final ObservableRefCount activeProfileState;
    /**
     * Replayed, reference-counted stream that switches to a ProfileStreamMapper stream per list
     * and maps the result with ACTIVE_SELECTOR.
     */
    public final ObservableRefCount activeProfileNameState;
    // The names other classes read the active profile (an Optional) under.
    public final ObservableRefCount currentProfile, activeProfileName;
    public SharedPreferences preferences;

    public ProfileRegistry(Context context, ProfileParsingService profileParsingService, FileUtils fileUtils, SchedulerProvider schedulers, Logger logger, Asserts asserts, ProfileFactory profileFactory) {
        Intrinsics.checkNotNullParameter(profileParsingService, "profileParsingService");
        Intrinsics.checkNotNullParameter(fileUtils, "fileUtils");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(logger, "log");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        Intrinsics.checkNotNullParameter(profileFactory, "profileFactory");
        this.context = context;
        this.profileParsingService = profileParsingService;
        this.fileUtils = fileUtils;
        this.schedulers = schedulers;
        this.logger = logger;
        this.asserts = asserts;
        this.profileFactory = profileFactory;
        this.profiles = new HashMap<>();
        this.profileChangeRelay = PublishSubject.create();
        Collection collection = this.profiles.values();
        Intrinsics.checkNotNullExpressionValue(collection, "<get-values>(...)");
        // The map was just created, so this starts as an empty list; anything subscribing before
        // the profiles load sees that empty list.
        this.profilesObservable = BehaviorSubject.createDefault(CollectionsKt.toList((Iterable) collection));
        this.profileChangeSource = this.profileChangeRelay;
        if (this.preferences == null) {
            // Mode 0 is private mode, so only this app can read the stored keys.
            this.preferences = context.getSharedPreferences("com.telvafen.sipphone_profilenames", 0);
        }
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        Profile firstActiveProfile = null;
        // Null when keys were never saved; then keys ends up empty and no profile is loaded.
        String stringPreference = sharedPreferences.getString("profileKeys", null);
        LogLevel debugLevel = LogLevel.Debug;
        // compareTo <= 0 means the logger's minimum level is Debug or lower, so the debug line is
        // written.
        int compareTo = logger.minLevel.compareTo(debugLevel);
        LogWriter writer = logger.writer;
        String tag = ProfileRegistry.TAG;
        if (compareTo <= 0) {
            writer.write(debugLevel, tag, "profileKeysStr = " + stringPreference);
        }
        String[] keys;
        if (stringPreference != null) {
            CharSequence trim = StringsKt.trim(stringPreference).toString();
            if (trim != null) {
                // split the stored keys on ';'
                Pattern pattern = Pattern.compile(";");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                StringsKt.requireNonNegativeLimit(0);
                Matcher matcher = pattern.matcher(trim);
                List list;
                // With no ';' the whole trimmed string is taken as a single key.
                if (!matcher.find()) {
                    list = CollectionsKt.listOf(trim.toString());
                } else {
                    ArrayList parts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        parts.add(trim.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    parts.add(trim.subSequence(start, trim.length()).toString());
                    list = parts;
                }
                // drop trailing empty entries
                List trimmedList;
                // Walks back from the end to the last non-empty entry and keeps everything up to
                // it. For ["a","b",""], previous() reaches "b" with nextIndex 1, so take(2) gives
                // ["a","b"]. When every entry is empty (stored "" or ";;") it falls through to the
                // empty list. Empty entries in the middle, as in "a;;b", stay in the list.
                dropTrailingEmpty: {
                    if (!list.isEmpty()) {
                        ListIterator iterator = list.listIterator(list.size());
                        while (iterator.hasPrevious()) {
                            if (((String) iterator.previous()).length() != 0) {
                                trimmedList = CollectionsKt.take((Iterable) list, iterator.nextIndex() + 1);
                                break dropTrailingEmpty;
                            }
                        }
                    }
                    trimmedList = EmptyList.INSTANCE;
                }
                keys = (String[]) ((Collection) trimmedList).toArray(new String[0]);
                if (keys == null) {
                    keys = new String[0];
                }
            } else {
                keys = new String[0];
            }
        } else {
            keys = new String[0];
        }
        int length = keys.length;
        int i = 0;
        HashMap profileMap;
        while (true) {
            profileMap = this.profiles;
            if (i >= length) {
                break;
            }
            String key = keys[i];
            // Skips the empty entries left in the middle, such as in "a;;b".
            if (key.length() != 0) {
                // The map only holds keys added earlier in this loop, so a key that appears twice
                // in the stored string reuses the same profile object.
                Object profile = profileMap.get(key);
                LogLevel logLevel = LogLevel.Debug;
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    writer.write(logLevel, tag, "checking profile key " + key + ", profile valid: " + (profile != null));
                }
                if (profile == null) {
                    // Each new profile gets the shared change subject.
                    profile = this.profileFactory.createProfile(key, this.profileChangeSource);
                }
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    writer.write(logLevel, tag, "adding profile " + ((Profile) profile).key);
                }
                Profile typedProfile = (Profile) profile;
                // Stored under the profile's own key field, not the loop variable.
                profileMap.put(typedProfile.key, profile);
                // only the first active profile stays active
                if (typedProfile.getIsActive()) {
                    if (firstActiveProfile == null) {
                        firstActiveProfile = typedProfile;
                    } else {
                        // Example: if the stored keys "a;b" both load as active, a stays active
                        // and b is cleared. This change is not sent through publishProfileChange.
                        typedProfile.setActive(false);
                    }
                }
            }
            i++;
        }
        Collection values = profileMap.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        // Publishes the loaded list once, after every stored key has been handled.
        this.profilesObservable.onNext(CollectionsKt.toList((Iterable) values));
        BehaviorSubject profilesSubject = this.profilesObservable;
        ProfileFunctions profilesSelector = ProfileFunctions.PROFILES_SELECTOR;
        profilesSubject.getClass();
        e_2 identity;
        MappedObservable mappedProfiles = new MappedObservable(profilesSubject, profilesSelector, identity = AppSchedulers.IDENTITY, 0);
        ProfileConsumer profileConsumer = new ProfileConsumer(this, 2);
        Consumer emptyConsumer = AppSchedulers.EMPTY_CONSUMER;
        Action emptyAction = AppSchedulers.EMPTY_ACTION;
        // ProfileConsumer(this, 2) runs for each mapped list before replay(1) caches it; the
        // refcount wrapper decides when profilesObservable is actually subscribed.
        ConnectableObservable publishedProfiles = new ObservableDoOnEach(mappedProfiles, profileConsumer, emptyConsumer, emptyAction, Functions.EMPTY_ACTION).replay(1);
        this.activeProfileState = new ObservableRefCount(publishedProfiles);
        // switchMap drops the inner stream for the previous list whenever a new list arrives.
        Observable observable = this.activeProfileState.switchMap(new ProfileStreamMapper(this, 2));
        ProfileFunctions activeSelector = ProfileFunctions.ACTIVE_SELECTOR;
        MappedObservable mappedObservable = new MappedObservable(observable, activeSelector, identity, 0);
        ProfileConsumer profileConsumer2 = new ProfileConsumer(this, 0);
        // Same pattern as for the list: ProfileConsumer(this, 0) runs for each active-profile
        // value before the latest one is replayed.
        ConnectableObservable publishedNames = new ObservableDoOnEach(mappedObservable, profileConsumer2, emptyConsumer, emptyAction, Functions.EMPTY_ACTION).replay(1);
        this.activeProfileNameState = new ObservableRefCount(publishedNames);
        this.activeProfileName = this.activeProfileNameState;
        // The active profile itself (Optional<Profile>), before its key is taken.
        this.currentProfile = new ObservableRefCount(observable.replay(1));
    }

    // The profile list, current value first.
    public final Observable observeProfiles() {
        return this.profilesObservable;
    }

    /**
     * Does nothing when profile is already the one getActiveProfile finds; it does not check that
     * the profile is in the map.
     */
    public final void activateProfile(Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "p");
        LogLevel logLevel = LogLevel.Debug;
        Logger logger = this.logger;
        int compareTo = logger.minLevel.compareTo(logLevel);
        String key = profile.key;
        String tag = ProfileRegistry.TAG;
        if (compareTo <= 0) {
            String message = ConferenceHashing.concat4("activateProfile ", key, " of extension ", profile.getUser());
            logger.writer.write(logLevel, tag, message);
        }
        Profile activeProfile = this.getActiveProfile();
        // Reference comparison, so an equal but different Profile object still counts as a change.
        if (activeProfile != profile) {
            LogLevel logLevel2 = LogLevel.Warning;
            if (logger.minLevel.compareTo(logLevel2) <= 0) {
                String user = profile.getUser();
                String previousKey = activeProfile != null ? activeProfile.key : null;
                String message = StringUtils.concat3(ConferenceHashing.concat5("activating profile [", user, "] ", key, " (prev active profile: "), previousKey, ")");
                logger.writer.write(logLevel2, tag, message);
            }
            // The previous profile is cleared before the new one is set, so at no point are both
            // flagged active.
            if (activeProfile != null) {
                activeProfile.setActive(false);
            }
            profile.setActive(true);
            // The previous profile's change is published before the new one's, so listeners see
            // the deactivation first.
            if (activeProfile != null) {
                this.publishProfileChange(activeProfile);
            }
            this.publishProfileChange(profile);
        }
    }

    /**
     * Logs at Warning level even when the profile was already inactive; only a real change is
     * published.
     */
    public final void deactivateProfile(Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "p");
        LogLevel logLevel2 = LogLevel.Warning;
        Logger logger2 = this.logger;
        if (logger2.minLevel.compareTo(logLevel2) <= 0) {
            String user = profile.getUser();
            String message = "deactivateProfile " + profile.key + " of extension " + user;
            logger2.writer.write(logLevel2, TAG, message);
        }
        if (profile.getIsActive()) {
            profile.setActive(false);
            this.publishProfileChange(profile);
        }
    }

    /**
     * Linear scan that returns the first active profile in HashMap order, or null when none is
     * active or the map is empty.
     */
    public final Profile getActiveProfile() {
        for (Profile profile : (Collection<Profile>) this.profiles.values()) {
            if (profile.getIsActive()) {
                return profile;
            }
        }
        return null;
    }

    /**
     * Matches guid against each profile's getText(). An empty guid returns null without scanning,
     * so a profile whose text is empty is never found here.
     */
    public final Profile getProfileByGuid(String guid) {
        Intrinsics.checkNotNullParameter(guid, "guid");
        if (guid.length() == 0) {
            return null;
        }
        for (Profile profile : (Collection<Profile>) this.profiles.values()) {
            if (guid.equals(profile.getText())) {
                return profile;
            }
        }
        return null;
    }

    // The name the queue-agent check uses for the active profile's user.
    public final String getUser() {
        return getActiveExtension();
    }

    /**
     * Returns "" rather than null when no profile is active.
     */
    public final String getActiveExtension() {
        Profile activeProfile = this.getActiveProfile();
        return activeProfile != null ? activeProfile.getUser() : "";
    }

    /**
     * Wraps a ProfileLookupCallable for key str in a Single whose result is delivered on the
     * Android main thread; schedulers.getClass() only forces a null check.
     */
    public final Single loadProfileAsync(String str) {
        ProfileLookupCallable callable = new ProfileLookupCallable(this, str, 0);
        Single single = new CompletableWrapper(4, callable);
        this.schedulers.getClass();
        return single.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Direct map lookup that returns null for an unknown key; the key is logged before the lookup
     * and the result after it.
     */
    public final Profile getProfile(String str) {
        LogLevel logLevel = LogLevel.Debug;
        Logger logger = this.logger;
        int compareTo = logger.minLevel.compareTo(logLevel);
        String tag = ProfileRegistry.TAG;
        if (compareTo <= 0) {
            String message = ValueUtils.concat("getProfile with key ", str);
            logger.writer.write(logLevel, tag, message);
        }
        Profile profile = (Profile) this.profiles.get(str);
        if (logger.minLevel.compareTo(logLevel) <= 0) {
            String message = "getProfile returning " + profile;
            logger.writer.write(logLevel, tag, message);
        }
        return profile;
    }

    /**
     * The active-name stream, filtered with NAME_SELECTOR.
     */
    public final Observable observeActiveProfile() {
        return d_2.H(this.activeProfileNameState).filter(ProfileFunctions.NAME_SELECTOR);
    }

    /**
     * Off the main thread it reports a violation but still emits, so callers of activateProfile
     * and deactivateProfile should run on the main thread to avoid the report.
     */
    public final void publishProfileChange(Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Asserts asserts = this.asserts;
        asserts.threadChecker.getClass();
        if (!ViewTargetBase.isMainThread()) {
            asserts.reportViolation(new AssertionError("not the `main` thread"), TAG, "");
        }
        this.profileChangeRelay.onNext(profile);
    }

    /**
     * Writes each key followed by ';', for example keys a and b give "a;b;" in HashMap order. The
     * constructor drops the trailing empty entry when loading. An empty map writes "", which loads
     * as no keys.
     */
    public final void saveProfileKeys() {
        String keysStr = "";
        for (String key : (Set<String>) this.profiles.keySet()) {
            keysStr = String.valueOf(keysStr + key) + ";";
        }
        LogLevel logLevel2 = LogLevel.Debug;
        Logger logger2 = this.logger;
        if (logger2.minLevel.compareTo(logLevel2) <= 0) {
            String message = "saving profile keys: " + keysStr;
            logger2.writer.write(logLevel2, TAG, message);
        }
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("profileKeys", keysStr);
        // apply() commits to memory at once and writes to disk in the background without reporting
        // failure.
        edit.apply();
    }
}
