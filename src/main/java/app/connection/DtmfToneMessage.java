/*
 * Lazily formats the onPlayDtmfTone log line for one captured digit; for example, the digit '5'
 * gives "onPlayDtmfTone c=5".
 */
package app.connection;

public final class DtmfToneMessage extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final char digit;

    public DtmfToneMessage(char c) {
        super(0);
        this.digit = c;
    }

    @Override
    public final Object invoke() {
        return "onPlayDtmfTone c=" + this.digit;
    }
}
