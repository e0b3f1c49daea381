/*
 * Provides profile-scoped storage data: the active profile's name, a shared stream of storage
 * entries for that profile, and per-type directory lists with their byte totals. Both streams come
 * from the profile registry's active-profile state through SourceMapper. The entry stream is
 * replayed and reference counted, so its subscribers share one upstream and a late subscriber gets
 * the latest value. Items pushed on subject reach the per-profile pipeline after an initial Unit.
 */
package app.storage.ui;

import app.audio.CacheProvider;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;

import extensions.AppExtensions;

import app.imaging.FileFunctions;
import app.imaging.FileUtils;

import app.helpers.AppUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.core2.Profile;

import app.utils.Closeables;

import app.recordings.RecordingsDownloadManager;

public final class StorageRepository {
    public final Hilt_App context;
    public final CacheProvider exoCacheProvider;
    public final FileUtils fileUtils;
    public final io.reactivex.rxjava3.core.Observable profileNames;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount profileSource;
    public final SchedulerProvider schedulers;
    /**
     * Nothing in this class emits on it; SourceMapper kind 1 uses it as the source of each
     * per-profile pipeline.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject subject;

    public StorageRepository(Hilt_App context, FileUtils fileUtils, SchedulerProvider schedulers, CacheProvider exoCacheProvider, ProfileRegistry profileRegistry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileUtils, "fileUtils");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(exoCacheProvider, "exoCacheProvider");
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        this.context = context;
        this.fileUtils = fileUtils;
        this.schedulers = schedulers;
        this.exoCacheProvider = exoCacheProvider;
        this.subject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        // Maps each active-profile value to its name or a fallback string.
        this.profileNames = profileRegistry.activeProfileNameState.map(new SourceMapper(this, 2));
        // switchMap drops the previous profile's pipeline when the active profile changes;
        // replay(1) with ref counting keeps the latest list for new subscribers and disconnects
        // once the last one leaves.
        io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount eventStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(profileRegistry.activeProfileNameState.switchMap(new SourceMapper(this, 1)).replay(1));
        this.profileSource = eventStream;
    }

    /**
     * Relies on the order of the StorageType constants: 0 gives chats, 1 the profile's voicemails
     * folder, 2 recordings, and 3 all three in that order, so reordering the enum changes which
     * folders are listed.
     */
    public final List listDirectories(StorageType type, String profileGuid) {
        List asList;
        int ordinal = type.ordinal();
        Hilt_App context = this.context;
        if (ordinal == 0) {
            asList = CollectionsKt.listOf(AppUtils.getChatsDirectory(context, profileGuid));
        } else if (ordinal == 1) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(profileGuid, "profileGuid");
            String profileTag = Profile.TAG;
            File profileDir = Closeables.getProfileDirectory(context, profileGuid);
            asList = CollectionsKt.listOf(new File(profileDir, "voicemails"));
        } else if (ordinal == 2) {
            String recordingsTag = RecordingsDownloadManager.TAG;
            asList = CollectionsKt.listOf(AppExtensions.getRecordingsDirectory(context, profileGuid));
        } else if (ordinal == 3) {
            File[] files = new File[3];
            files[0] = AppUtils.getChatsDirectory(context, profileGuid);
            Intrinsics.checkNotNullParameter(context, "context");
            String profileTag = Profile.TAG;
            File profileDir = Closeables.getProfileDirectory(context, profileGuid);
            files[1] = new File(profileDir, "voicemails");
            String recordingsTag = RecordingsDownloadManager.TAG;
            files[2] = AppExtensions.getRecordingsDirectory(context, profileGuid);
            asList = CollectionsKt.listOf(files);
        } else {
            // Any further StorageType constant ends up here and throws.
            throw new NoWhenBranchMatchedException();
        }
        return asList;
    }

    /**
     * Sums the bytes of regular files under each directory of the type, so for ordinal 3 the
     * result is chats, voicemails and recordings together.
     */
    public final long totalSize(StorageType type, String profileGuid) {
        long total = 0;
        for (File file : (List<File>) listDirectories(type, profileGuid)) {
            String fileUtilsTag = FileUtils.TAG;
            Intrinsics.checkNotNullParameter(file, "dir");
            // Top-down with no depth limit; the direction does not change the sum.
            kotlin.io.FileWalkDirection direction = kotlin.io.FileWalkDirection.TOP_DOWN;
            // Walks the directory tree and sums the lengths of its regular files.
            kotlin.sequences.TransformingSequence lengths = te.p_2.W(te.p_2.Q(new ie.h_2(file, direction, null, Integer.MAX_VALUE), FileFunctions.IS_FILE), FileFunctions.FILE_LENGTH);
            // Example: files of 100 and 250 bytes in one folder give 350, which is added to the
            // running total.
            long dirSize = 0L;
            for (Iterator iterator = lengths.iterator(); iterator.hasNext();) {
                Object element = iterator.next();
                dirSize += ((Number) element).longValue();
            }
            total += dirSize;
        }
        return total;
    }
}
