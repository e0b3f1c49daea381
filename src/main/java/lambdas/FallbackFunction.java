package lambdas;

import com.telvafen.sipphone.dialer.ErrorState;

import io.reactivex.rxjava3.functions.Function;

/** Fallback values of failed streams; kind 10 turns a failed dialer-input resolution into its ErrorState. */
public final class FallbackFunction implements Function {
    public final int kind;

    public FallbackFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object error) {
        switch (kind) {
            case 10:
                return new ErrorState((Throwable) error);
            default:
                throw new AssertionError(kind);
        }
    }
}
