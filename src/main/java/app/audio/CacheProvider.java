/*
 * Wraps a lazily built SimpleCache for audio. It can log the cache's size, schedule per-profile
 * work for a profile GUID on the single scheduler, and copy a URI's bytes into a local file
 * through a CacheDataSource that reads cached spans from disk and the rest from a supplied
 * upstream. The constructor also subscribes, for as long as the source stream lasts, to the
 * active-profile state. Each mapped and filtered change becomes Completable work run by a
 * Dispatcher bound to this provider, one element at a time.
 */
package app.audio;

import android.content.Context;
import android.net.Uri;

import account.MultiListener;

import app.calls.DispatchRunnable;
import app.common.AppFormatting;
import app.core2.LogLevel;
import app.core2.ProfileFunctions;
import app.dispatch4.FactoryLambda;
import app.dispatch5.Dispatcher;
import app.strings.StringUtils;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import kotlin.Lazy;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import io.reactivex.rxjava3.core.Observable;

public final class CacheProvider {
    public static final String TAG = "3CXPhone.".concat("ExoCacheProvider");
    public final Context context;
    public final ProfileRegistry profiles;
    public final Logger log;
    public final SchedulerProvider schedulers;
    /**
     * Built on first getValue(); getCache() casts the value to SimpleCache.
     */
    public final Lazy cache;

    public CacheProvider(Context context, ProfileRegistry profileRegistry, Logger logger, SchedulerProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        Intrinsics.checkNotNullParameter(logger, "log");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.context = context;
        this.profiles = profileRegistry;
        this.log = logger;
        this.schedulers = schedulerProvider;
        // The factory receives this provider, and every field it could read is already assigned
        // above, so resolving the Lazy right after (in the Verbose block) sees a complete
        // provider.
        this.cache = android.support.v4.media.session.i.v(new FactoryLambda(7, this));
        LogLevel verbose = LogLevel.Verbose;
        // The cache is only touched in this block at Verbose level or finer; otherwise this block
        // leaves the Lazy unresolved.
        if (logger.level.compareTo(verbose) <= 0) {
            int size = getCache().getKeys().size();
            Lazy sizeFormatter = AppFormatting.sizeFormatter;
            SimpleCache cacheInstance = getCache();
            long diskSpace;
            // getCacheSpace is read under the cache's own monitor, the same lock that
            // SimpleCache's synchronized methods take.
            synchronized (cacheInstance) {
                diskSpace = cacheInstance.getCacheSpace();
            }
            String message = "cache has " + size + " items, disk space " + AppFormatting.formatSize(diskSpace);
            logger.sink.log(verbose, TAG, message);
        }
        // The active-profile stream is mapped with ProfileFunctions.missingFromSecond and then
        // filtered with ProfileFunctions.nonEmptyList before anything is dispatched.
        Observable profileChanges = com.bumptech.glide.d_2.H(profileRegistry.activeProfileState).map(ProfileFunctions.missingFromSecond).filter(ProfileFunctions.nonEmptyList);
        PlaybackFunctions profileMapper = PlaybackFunctions.TO_ITERABLE;
        // concatMapCompletable finishes the Dispatcher's Completable for one element before
        // starting the next, so work for consecutive elements never overlaps. The returned
        // Disposable is not kept, so the subscription is never disposed from here.
        new id.l0_2(profileChanges, profileMapper, 3).concatMapCompletable(new Dispatcher(10, this)).subscribe();
    }

    // Returns the cache keys that belong to the given prefix ("<prefix>|...").
    public static ArrayList keysWithPrefix(String prefix, HashSet keys) {
        // For prefix "p1" the string tested against each key is "p1|", so the separator is part of
        // the match string rather than left to callers.
        String keyPrefix = StringUtils.concat(prefix, "|");
        ArrayList list = new ArrayList<>();
        // Iteration follows the HashSet, so the order of the returned list is unspecified. Each
        // element is cast to String, so a non-String key throws ClassCastException. An empty set
        // yields an empty list.
        for (Object key : keys) {
            if (ue.q_2.W((String) key, keyPrefix, false)) {
                list.add(key);
            }
        }
        return list;
    }

    public final ed.m_2 clearProfile(String profileGuid) {
        Intrinsics.checkNotNullParameter(profileGuid, "profileGuid");
        // The work is a Completable built from a DispatchRunnable that captures this provider and
        // the GUID.
        DispatchRunnable runnable = new DispatchRunnable(this, 23, profileGuid);
        io.reactivex.rxjava3.core.Completable completable = new ed.f_2(3, runnable);
        // getClass() is only a null check on the field; the scheduler itself comes from a static
        // method.
        this.schedulers.getClass();
        // subscribeOn makes the work start on the scheduler from getSingleScheduler() rather than
        // on the subscriber's thread; the main-thread scheduler is then handed to ed.m_2 together
        // with it.
        io.reactivex.rxjava3.core.Completable subscribed = completable.subscribeOn(SchedulerProvider.getSingleScheduler());
        io.reactivex.rxjava3.core.Scheduler mainThread = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
        return new ed.m_2(subscribed, mainThread, 0);
    }

    /**
     * Copies the whole resource at uri into file, creating the file if needed. Any failure,
     * checked or not, reaches the caller as the original throwable. The CacheDataSource is closed
     * on every path once it exists, and the output stream is closed on both the normal and the
     * failing path.
     */
    public final void downloadToFile(Uri uri, File file, MultiListener multiListener) {
        try {
            // An existing file is reused, but the FileOutputStream below truncates it, so old
            // contents are replaced rather than appended to.
            if (!file.exists() && !file.createNewFile()) {
                throw new RuntimeException("failed to create the output file");
            }
            // Arguments follow CacheDataSource's constructor order: the cache, the upstream from
            // multiListener.createDataSource(), and a FileDataSource for reading cached spans.
            // Then come a null write sink, so bytes fetched from upstream are not written into the
            // cache here, flags 0, no event listener, and MultiListener(7, this) as the cache-key
            // factory.
            CacheDataSource cacheDataSource = new CacheDataSource(getCache(), multiListener.createDataSource(), new FileDataSource(), null, 0, null, new MultiListener(7, this));
            try {
                Map emptyMap = Collections.emptyMap();
                // The DataSpec asks for the resource from position 0 with length -1 (unset).
                // open() then returns the resolved length, or -1 when it cannot be determined.
                long remaining = cacheDataSource.open(new DataSpec(uri, 1, null, 0L, 0L, -1L, null, 0, emptyMap));
                // The copy loop counts down a known length, so an unknown one is rejected before
                // any bytes are written.
                if (remaining == -1L) {
                    throw new IllegalArgumentException("no data to read");
                }
                byte[] buffer = new byte[4096];
                FileOutputStream stream = new FileOutputStream(file);
                try {
                    // For a 10000-byte resource the reads are 4096, 4096 and 1808 bytes, after
                    // which remaining is 0. A read may return fewer bytes, and -1 ends the copy
                    // early, leaving a shorter file without an error.
                    while (remaining > 0L) {
                        int read = cacheDataSource.read(buffer, 0, 4096);
                        if (read == -1) {
                            break;
                        }
                        stream.write(buffer, 0, read);
                        remaining -= (long) read;
                    }
                } catch (Throwable th) {
                    // closeFinally closes the stream while keeping th as the primary exception,
                    // which is then rethrown.
                    CloseableKt.closeFinally(stream, th);
                    throw th;
                }
                CloseableKt.closeFinally(stream, null);
            } finally {
                cacheDataSource.close();
            }
        } catch (Throwable th) {
            // Callers see the exact original exception type, including the RuntimeExceptions
            // thrown above; the throw keyword only tells the compiler the method ends here.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Each call goes through the Lazy, whose factory runs on first access.
     */
    public final SimpleCache getCache() {
        return (SimpleCache) this.cache.getValue();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is. With T inferred
        // as RuntimeException at the call site, no throws clause is needed.
        throw (T) thrown;
    }
}
