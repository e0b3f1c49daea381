package actions;

import app.imaging.AmbKeyValueResult;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * The minifier's lambda group of SwitchDelegate: kind 8 supplies the value of the last result
 * that has one (else the last result's error fails the single), kind 24 is the attended transfer
 * of the call in first to the call in second.
 */
public final class SwitchAction implements Action, Supplier {
    public final Object first;
    public final int kind;
    public final Object second;

    public SwitchAction(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object get() throws Throwable {
        if (first != null) {
            return ((AmbKeyValueResult) first).value;
        }
        List results = (List) second;
        Throwable error = results.isEmpty() ? null : ((AmbKeyValueResult) results.get(results.size() - 1)).error;
        throw error != null ? error : new NoSuchElementException("no result has a value");
    }

    @Override
    public void run() {
        // The engine transfers the current call's transfer partner (first: the original call, held while the consult call
        // in second is current) to the current call; a refusal fails the transfer.
        if (!((app.call.CallContainer) first).call.transfer(((app.call.CallContainer) second).call)) {
            throw new RuntimeException("transfer failed");
        }
    }
}
