/*
 * Writes Debug log lines for a cancel-pickup request identified by the replaces string. Kind 0
 * logs when it receives a Disposable, and any other kind logs when it receives the Boolean result.
 * Both go through the owner logger's level check, so no string is built when Debug is filtered
 * out.
 */
package app.calls3;

import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;

public final class CancelPickupLogger implements io.reactivex.rxjava3.functions.Consumer
{
    public final int kind;

    public CancelPickupLogger(RawRequestManager owner, String replaces, int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.replaces = replaces;
    }

    public final RawRequestManager owner;
    public final String replaces;

    @Override
    public final void accept(Object item)
    {
        switch (this.kind)
        {
            case 0:
                le.h_2.e((io.reactivex.rxjava3.disposables.Disposable)item, "it");
                Logger logger1 = owner.log;
                String tag1 = RawRequestManager.TAG;
                LogLevel debug1 = LogLevel.Debug;

                if (logger1.level.compareTo(debug1) <= 0)
                {
                    String replaces = this.replaces;
                    // A null replaces value prints as the text null, for example cancelPickupCall
                    // - null.
                    logger1.compositeSink.log(debug1, tag1, "cancelPickupCall - " + replaces);
                    return;
                }
                return;

            default:
                // Unboxing throws NullPointerException on a null result. A true result with
                // replaces abc logs cancelPickupCall - done, result=true, replaces=abc.
                boolean success = (Boolean)item;
                Logger logger2 = owner.log;
                String tag2 = RawRequestManager.TAG;
                LogLevel debug2 = LogLevel.Debug;
                if (logger2.level.compareTo(debug2) <= 0)
                {
                    String replaces = this.replaces;
                    logger2.compositeSink.log(debug2, tag2, "cancelPickupCall - done, result=" + success + ", replaces=" + replaces);
                }
                return;
        }
    }
}
