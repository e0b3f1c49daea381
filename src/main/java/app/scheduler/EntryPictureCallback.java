/*
 * Stores and loads a speed-dial entry's picture as a PNG under the profile's
 * widget-speed-dial/images directory, named after the last part of the picture URL. file() derives
 * the one path that store and load both use. With no profile present, store does nothing and load
 * returns empty. Write failures are logged at Error, not thrown.
 */
package app.scheduler;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Optional;

import app.core2.LogLevel;
import app.core2.Profile;
import app.utils.Closeables;
import errors.ExceptionFormatter;
import scheduler.CallMerger;
import speeddial.SpeedDialEntry;
import speeddial.SpeedDialRegistry;

/**
 * Picture keepers the minifier merged; kind 5 keeps a speed-dial entry's picture in the profile's
 * widget-speed-dial/images directory, under the last part of the picture URL.
 */
public final class EntryPictureCallback implements CallMerger {
    public final SpeedDialRegistry registry;
    public final Optional profile;
    public final SpeedDialEntry entry;
    public final int kind;

    public EntryPictureCallback(SpeedDialRegistry registry, Optional profile, SpeedDialEntry entry, int kind) {
        this.registry = registry;
        this.profile = profile;
        this.entry = entry;
        this.kind = kind;
    }

    public final File file() {
        Profile owner = (Profile) (profile.isPresent() ? profile.get() : null);
        if (owner == null) {
            return null;
        }
        // The directory is derived from the profile's text, so each profile keeps its own images.
        File images = new File(Closeables.getProfileDirectory(registry.context, owner.getText()), "/widget-speed-dial/images");
        String url = entry.pictureUrl;
        // Example: a pictureUrl ending in a/b/pic.png gives images/pic.png; with no slash,
        // lastIndexOf returns -1 and the whole URL becomes the file name.
        return new File(images, url.substring(url.lastIndexOf('/') + 1));
    }

    @Override
    public final void store(Bitmap picture) {
        File file = file();
        if (file == null) {
            return;
        }
        // Creates the images directory on first store. The result is not checked, so a failure
        // shows up as the stream below throwing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value of 100 has no effect for PNG, which is lossless.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // Logs only when the registry's log level is Error or lower. The exception is
            // swallowed either way, so the caller gets no signal.
            if (registry.log.level.compareTo(LogLevel.Error) <= 0) {
                registry.log.sink.write(LogLevel.Error, SpeedDialRegistry.TAG, ExceptionFormatter.format(e, "Failed to store the image", false));
            }
        }
    }

    @Override
    public final Optional load() {
        File file = file();
        // A missing file and one BitmapFactory cannot decode (it then returns null) both give an
        // empty Optional.
        Bitmap picture = file != null && file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
        return Optional.ofNullable(picture);
    }
}
