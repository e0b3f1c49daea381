package dispatch;

import app.telephony.CompositeInitable;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shared Rx consumer; kind selects what target does with the value. Kind 20: the services
 * lifetime, true starts the initables and false releases them.
 */
public final class IndexedCallback implements Consumer {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 20: {
                CompositeInitable initables = (CompositeInitable) this.target;
                if ((Boolean) value) {
                    initables.start();
                } else {
                    initables.release();
                }
                return;
            }
            default:
                throw new AssertionError(this.kind);
        }
    }
}
