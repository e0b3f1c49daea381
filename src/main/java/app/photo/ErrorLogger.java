/*
 * RxJava error consumer for the profile picture service, with two behaviours chosen by kind. Kind
 * 0 logs failures of the bitmap request race, and any other kind logs failures to store an image.
 * Both write at Error level to the owner's log under ProfilePictureService.logTag, with text
 * produced by AndroidExceptionFormatter.
 */
package app.photo;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;

import errors.AndroidExceptionFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger implements io.reactivex.rxjava3.functions.Consumer
{
    public final int kind;
    public final ProfilePictureService owner;
    
    public ErrorLogger(final ProfilePictureService owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final void accept(final Object o) {
        switch (kind) {
            case 0: {
                final Throwable e = (Throwable)o;
                // A null throwable fails this check and throws from accept.
                Intrinsics.checkNotNullParameter(e, "err");
                final String message = e.getMessage();
                final ProfilePictureService owner = this.owner;
                // Without a message of its own, the suppressed errors are logged instead.
                if (message == null || message.length() == 0) {
                    final Throwable[] suppressed = e.getSuppressed();
                    Intrinsics.checkNotNullExpressionValue((Object)suppressed, "getSuppressed(...)");
                    // A blank message with no suppressed errors falls through to the single log of
                    // e below.
                    if (suppressed.length != 0) {
                        final Throwable[] suppressed2 = e.getSuppressed();
                        Intrinsics.checkNotNullExpressionValue((Object)suppressed2, "getSuppressed(...)");
                        // Each suppressed error becomes its own Error entry with the same prefix,
                        // and the outer exception is then not logged. For example, a messageless
                        // error carrying two suppressed failures yields two entries and none for
                        // itself.
                        for (final Throwable err : suppressed2) {
                            final Logger log = owner.log;
                            final String logTag = ProfilePictureService.logTag;
                            Intrinsics.checkNotNull((Object)err);
                            final LogLevel error = LogLevel.Error;
                            // The level is checked per entry, so nothing is formatted when Error
                            // is filtered out.
                            if (log.level.compareTo(error) <= 0) {
                                log.compositeSink.write(error, logTag, AndroidExceptionFormatter.format(err, "performBitmapRequestRace error", false));
                            }
                        }
                        return;
                    }
                }
                final Logger log2 = owner.log;
                final String logTag2 = ProfilePictureService.logTag;
                final LogLevel error2 = LogLevel.Error;
                if (log2.level.compareTo(error2) <= 0) {
                    log2.compositeSink.write(error2, logTag2, AndroidExceptionFormatter.format(e, "performBitmapRequestRace error", false));
                }
                return;
            }
            default: {
                final Throwable e2 = (Throwable)o;
                Intrinsics.checkNotNullParameter(e2, "e");
                final Logger log3 = this.owner.log;
                final String logTag3 = ProfilePictureService.logTag;
                final LogLevel error3 = LogLevel.Error;
                if (log3.level.compareTo(error3) <= 0) {
                    // This kind ignores suppressed errors and formats e directly with the
                    // store-failure prefix.
                    log3.compositeSink.write(error3, logTag3, AndroidExceptionFormatter.format(e2, "Failed to store the image", false));
                }
                return;
            }
        }
    }
}
