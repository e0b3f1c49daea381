/*
 * Holds the shared pieces of raw request handling: the given state subject, a logger, a disposable
 * container and a counter whose f subject is exposed as counterState. The constructor builds the
 * counter with its own tag and with the logger and asserts taken from the counter factory's
 * component, not from the log argument.
 */
package app.calls3;

import app.core2.SwitchingProvider;
import app.core2.ValueWrapper;

import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;

public final class RawRequestManager
{
    public static final String TAG;

    public final io.reactivex.rxjava3.subjects.BehaviorSubject counterState;
    public final disposables.CompositeDisposable requestIds;
    public final androidx.appcompat.widget.n_2 counter;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject state;
    public final Logger log;

    static
    {
        String tag = VceEngine.tag;
        TAG = a2.e_2.f(VceEngine.tag, ".RawRequestManager");
    }

    public RawRequestManager(io.reactivex.rxjava3.subjects.BehaviorSubject state, ValueWrapper counterFactory, Logger log)
    {
        le.h_2.e(counterFactory, "counterFactory");
        le.h_2.e(log, "log");
        this.state = state;
        this.log = log;
        this.requestIds = new disposables.CompositeDisposable(1);
        String counterTag = a2.e_2.k(new StringBuilder(), TAG, ".Counter");

        SwitchingProvider provider = counterFactory.delegate;
        Logger logger1 = (Logger)provider.component.loggerProvider.get();
        this.counter = new androidx.appcompat.widget.n_2(counterTag, logger1, (Asserts)provider.component.assertsProvider.get());
        // counterState is the counter's own f object, cast; any other type there throws
        // ClassCastException.
        this.counterState = (io.reactivex.rxjava3.subjects.BehaviorSubject)this.counter.f;
    }
}
