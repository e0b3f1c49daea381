package actions;

import app.imaging.AmbKeyValueResult;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * The minifier's lambda group of SwitchDelegate: kind 8 supplies the value of the last result
 * that has one (else the last result's error fails the single), kind 24 is the attended transfer
 * of the call in second to the call in first.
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
        // The engine transfers the original call (second) to the consult call (first); a refusal fails the transfer.
        if (!((app.call.CallContainer) second).call.transfer(((app.call.CallContainer) first).call)) {
            throw new RuntimeException("transfer failed");
        }
    }
}
