/*
 * Error consumer for AndroidContactsProvider lookups. It writes the failure at Warning under the
 * provider's tag, using the provider's logger, and only when that logger's level allows Warning.
 * Kind 0 labels the failure as a failed email resolution and any other kind as a failed number
 * resolution; findByNumber uses kind 1.
 */
package app.contacts;

import app.core2.LogLevel;
import app.errors.ExceptionFormatter;
import com.telvafen.sipphone.Logger;

public final class ResolveFailureLogger implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Only 0 is distinguished; every other value selects the number message.
     */
    public final int kind;
    public final AndroidContactsProvider provider;

    public ResolveFailureLogger(AndroidContactsProvider androidContactsProvider, int i) {
        this.kind = i;
        this.provider = androidContactsProvider;
    }

    @Override // zc.e_2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable e = (Throwable) obj;
                le.h_2.e(e, "e");
                Logger log = this.provider.log;
                LogLevel level = LogLevel.Warning;
                if (log.level.compareTo(level) <= 0) {
                    log.backend.write(level, AndroidContactsProvider.TAG, ExceptionFormatter.format(e, "failed to resolve by email", false));
                }
                return;
            }
            default: {
                Throwable e2 = (Throwable) obj;
                le.h_2.e(e2, "e");
                Logger log = this.provider.log;
                LogLevel level = LogLevel.Warning;
                if (log.level.compareTo(level) <= 0) {
                    log.backend.write(level, AndroidContactsProvider.TAG, ExceptionFormatter.format(e2, "failed to resolve by number", false));
                }
                return;
            }
        }
    }
}
