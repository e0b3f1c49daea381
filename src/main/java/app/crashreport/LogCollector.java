/*
 * Provides two background Callable jobs for a LogReporter, with the kind value chosen at
 * construction selecting the job. Kind 0 builds a text description of the app's permissions from
 * Permission.ALL and the reporter's PermissionRegistry. Any other kind copies the contents of the
 * log directory into a "tmplogs" folder under the app cache directory. It then returns the list of
 * regular files found there that pass the same log file filter. Both jobs read state from the
 * owning reporter, so the owner must be fully built before call() runs.
 */
package app.crashreport;

import app.imaging.FileUtils;

import app.core2.ProfileLogFileFilter;

import app.notification.ChannelUpdater;

import logging.LogDirectory;

import te.p_2;

import yd.l_2;
import yd.m_2;

import app.permissions.Permission;
import app.permissions.PermissionFilters;
import app.permissions.PermissionRegistry;

import app.profiles.DispatchFunction;

import kotlin.io.FileAlreadyExistsException;
import kotlin.io.NoSuchFileException;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LogCollector implements Callable {
    public final int kind;
    public final LogReporter owner;

    public LogCollector(LogReporter logReporter, int i9) {
        this.kind = i9;
        this.owner = logReporter;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0:
                LogReporter logReporter = this.owner;
                // Owner is checked for null before any of its registries or sinks are read.
                Intrinsics.checkNotNullParameter(logReporter, "this$0");
                PermissionRegistry permissionRegistry = logReporter.permissionRegistry;
                permissionRegistry.getClass();
                // Permissions are taken from Permission.ALL and filtered by
                // PermissionFilters.IS_PRESENT. A DispatchFunction bound to the registry is
                // applied to them, and the string helpers receive "\n" as their separator
                // argument.
                return p_2.V(p_2.W(p_2.O(m_2.U(Permission.ALL), PermissionFilters.IS_PRESENT), new DispatchFunction(25, permissionRegistry)), "\n", null, 62);
            default:
                // Copy the log directory into a temporary cache directory and list the copied files
                LogReporter logReporter2 = this.owner;
                Intrinsics.checkNotNullParameter(logReporter2, "this$0");
                LogDirectory logDirectories = logReporter2.fileSink.directories;
                logDirectories.getClass();
                String TAG = FileUtils.TAG;
                // The copy target is always cacheDir/tmplogs, so repeated runs reuse the same
                // folder.
                File targetDir = new File(logDirectories.context.getCacheDir(), "tmplogs");
                android.support.v4.media.session.i.m(targetDir);
                android.support.v4.media.session.i.i(targetDir);
                // File.listFiles returns null when the log directory is missing or unreadable;
                // that case is turned into an IOException rather than an empty report.
                File[] listFiles = ((File) logDirectories.logDirectory.getValue()).listFiles(new ProfileLogFileFilter(1));
                if (listFiles == null) {
                    throw new IOException("specified directory is not a directory");
                }
                for (File source : listFiles) {
                    Intrinsics.checkNotNullParameter(source, "<this>");
                    String TAG2 = FileUtils.TAG;
                    // Re-checked on every entry, so a target that stopped being a directory
                    // mid-run aborts with IllegalArgumentException.
                    if (!targetDir.isDirectory()) {
                        throw new IllegalArgumentException("targetDir must be a directory");
                    } else if (source.isDirectory()) {
                        ie.k_2 onError = ie.k_2.a;
                        if (!source.exists()) {
                            onError.e(source, new NoSuchFileException(source, null, null));
                            throw null;
                        }
                        try {
                            kotlin.io.FileWalkDirection direction = kotlin.io.FileWalkDirection.TOP_DOWN;
                            ChannelUpdater channelUpdater = new ChannelUpdater(2, onError);
                            // A directory source is walked in TOP_DOWN order with a depth limit of
                            // Integer.MAX_VALUE. Errors go to the ChannelUpdater wrapping onError.
                            ie.h_2 fileTreeWalk = new ie.h_2(source, direction, channelUpdater, Integer.MAX_VALUE);
                            kotlin.collections.AbstractIterator it = new ie.f_2(fileTreeWalk);
                            while (it.hasNext()) {
                                File file = (File) it.next();
                                if (!file.exists()) {
                                    onError.e(file, new NoSuchFileException(file, null, null));
                                    throw null;
                                }
                                // The destination path joins targetDir with the value ie.j.z0
                                // derives from the walked file and the source directory.
                                File resolve = new File(targetDir, ie.j.z0(file, source));
                                // An existing destination is cleared first unless both sides are
                                // directories, in which case it is simply reused.
                                if (resolve.exists() && (!file.isDirectory() || !resolve.isDirectory())) {
                                    boolean deleted;
                                    if (resolve.isDirectory()) {
                                        // Directory destinations are walked BOTTOM_UP so that
                                        // children are visited before their parent.
                                        kotlin.io.FileWalkDirection direction2 = kotlin.io.FileWalkDirection.BOTTOM_UP;
                                        ie.h_2 fileTreeWalk2 = new ie.h_2(resolve, direction2, null, Integer.MAX_VALUE);
                                        kotlin.collections.AbstractIterator it2 = new ie.f_2(fileTreeWalk2);
                                        boolean z = true;
                                        while (it2.hasNext()) {
                                            File it3 = (File) it2.next();
                                            // An entry counts as handled if it was deleted or no
                                            // longer exists. The flag turns false as soon as one
                                            // entry survives, and it never turns back to true.
                                            if (it3.delete() || !it3.exists()) {
                                                z = z;
                                            } else {
                                                z = false;
                                            }
                                        }
                                        deleted = z;
                                    } else {
                                        deleted = resolve.delete();
                                    }
                                    // If anything could not be removed, the failure is reported to
                                    // onError as a FileAlreadyExistsException naming both source
                                    // and destination.
                                    if (!deleted) {
                                        onError.e(resolve, new FileAlreadyExistsException(file, resolve, "The destination file already exists."));
                                        throw null;
                                    }
                                }
                                // Directories are recreated with mkdirs. For files, the helper
                                // call is followed by a length comparison, so a destination
                                // shorter or longer than its source raises an IOException through
                                // onError.
                                if (file.isDirectory()) {
                                    resolve.mkdirs();
                                } else {
                                    ie.j.x0(file, resolve, true);
                                    if (resolve.length() != file.length()) {
                                        onError.e(file, new IOException("Source file wasn't copied completely, length of destination file differs."));
                                        throw null;
                                    }
                                }
                            }
                        } catch (ie.m_2 unused) {
                        }
                    } else {
                        // A plain file source is placed directly in targetDir under its own name,
                        // and the true flag is passed as for walked files.
                        ie.j.x0(source, new File(targetDir, source.getName()), true);
                    }
                }
                // The target is listed again with the same filter, so the result reflects what
                // actually landed in tmplogs, including files left from earlier runs.
                File[] listFiles2 = targetDir.listFiles(new ProfileLogFileFilter(1));
                if (listFiles2 == null) {
                    throw new IOException("specified directory is not a directory");
                }
                Iterable asList2 = (Iterable) l_2.w0(listFiles2);
                ArrayList destination = new ArrayList<>();
                for (Object next : asList2) {
                    File it5 = (File) next;
                    // Only existing regular files are returned; copied subdirectories are dropped
                    // from the list.
                    if (it5.exists() && it5.isFile()) {
                        destination.add(next);
                    }
                }
                return destination;
        }
    }
}
