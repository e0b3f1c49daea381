/*
 * Takes the outcome of a contact lookup as an Optional, writes a debug line saying whether the
 * query resolved and to which display name, then stores the Optional in the owning LookupService's
 * result cache under the query string. The two branches of accept differ only in calling the query
 * a number or an e-mail.
 */
package app.contacts;

import android.util.Log;

import a2.StringUtils;
import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.Texts;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.ImmutableContact;
import java.util.Optional;
import le.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class LookupResultHandler implements Consumer {

    // 0 handles a phone number lookup, any other value an e-mail lookup
    public final int kind;

    public final LookupService service;

    /**
     * The looked-up text; it appears in the log message and serves as the cache key.
     */
    public final String query;

    public LookupResultHandler(LookupService lookupService, String str, int i) {
        this.kind = i;
        this.service = lookupService;
        this.query = str;
    }

    @Override // zc.Consumer
    public final void accept(Object obj) {
        LookupService service = this.service;
        String query = this.query;
        switch (this.kind) {
            case 0: {
                Optional optional = (Optional) obj;
                Intrinsics.e(optional, "it");
                // getDisplayName is reached only when the Optional holds a contact, so an empty
                // result never calls optional.get().
                if (optional.isPresent()) {
                    String tag = LookupService.TAG;
                    LogLevel level = LogLevel.Debug;
                    // There are two gates: the global AppLog.minLevel must allow Debug, and then
                    // an installed logger's own level must allow it too.
                    if (AppLog.minLevel.compareTo(level) <= 0) {
                        Logger logger = AppLog.logger;
                        // With a logger installed, the line goes to its sink; without one it falls
                        // back to android.util.Log at priority 3, which is Log.DEBUG.
                        if (logger != null) {
                            if (logger.level.compareTo(level) <= 0) {
                                String message = StringUtils.concat("the number '", query, "' has been resolved to '",
                                        ((ImmutableContact) optional.get()).getDisplayName(), "'");
                                logger.sink.log(level, tag, message);
                            }
                        } else {
                            Log.println(3, tag,
                                    StringUtils.concat("the number '", query, "' has been resolved to '",
                                    ((ImmutableContact) optional.get()).getDisplayName(), "'"));
                        }
                    }
                } else {
                    String tag = LookupService.TAG;
                    LogLevel level = LogLevel.Debug;
                    if (AppLog.minLevel.compareTo(level) <= 0) {
                        Logger logger = AppLog.logger;
                        if (logger != null) {
                            if (logger.level.compareTo(level) <= 0) {
                                String message = Texts.concat("the number '", query, "' has not been resolved - not found");
                                logger.sink.log(level, tag, message);
                            }
                        } else {
                            // StringUtils.logConcat receives the same priority 3 and tag as the
                            // found branch uses.
                            StringUtils.logConcat("the number '", query, "' has not been resolved - not found", 3, tag);
                        }
                    }
                }
                // Written whether or not a contact was found, so a miss stores its empty Optional
                // as well.
                service.resultCache.put(query, optional);
                return;
            }
            // Mirrors the number branch line for line, with only the message wording changed.
            default: {
                Optional optional = (Optional) obj;
                Intrinsics.e(optional, "it");
                if (optional.isPresent()) {
                    String tag = LookupService.TAG;
                    LogLevel level = LogLevel.Debug;
                    if (AppLog.minLevel.compareTo(level) <= 0) {
                        Logger logger = AppLog.logger;
                        if (logger != null) {
                            if (logger.level.compareTo(level) <= 0) {
                                String message = StringUtils.concat("the email '", query, "' has been resolved to '",
                                        ((ImmutableContact) optional.get()).getDisplayName(), "'");
                                logger.sink.log(level, tag, message);
                            }
                        } else {
                            Log.println(3, tag,
                                    StringUtils.concat("the email '", query, "' has been resolved to '",
                                    ((ImmutableContact) optional.get()).getDisplayName(), "'"));
                        }
                    }
                } else {
                    String tag = LookupService.TAG;
                    LogLevel level = LogLevel.Debug;
                    if (AppLog.minLevel.compareTo(level) <= 0) {
                        Logger logger = AppLog.logger;
                        if (logger != null) {
                            if (logger.level.compareTo(level) <= 0) {
                                String message = Texts.concat("the email '", query, "' has not been resolved - not found");
                                logger.sink.log(level, tag, message);
                            }
                        } else {
                            StringUtils.logConcat("the email '", query, "' has not been resolved - not found", 3, tag);
                        }
                    }
                }
                // Same rule as the number branch: hits and misses are both stored under the e-mail
                // query.
                service.resultCache.put(query, optional);
                return;
            }
        }
    }
}
