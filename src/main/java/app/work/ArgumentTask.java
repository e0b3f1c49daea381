/*
 * Builds a ServerInfo from a pair of call data and an optional local connection, adding the stored
 * argument as a string.
 */
package app.work;

import app.call.CallData;
import app.calls.ServerInfo;
import app.push.Conference;
import app.push.LocConnection;
import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;
import kotlin.Pair;

/** Functions holding one argument; kind 23 joins the call data and its local connection into ServerInfo. */
public final class ArgumentTask implements Function {
    public final Object argument;
    public final int kind;
    public final Object owner;

    public ArgumentTask(Object argument, int kind, Object owner) {
        this.argument = argument;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object obj) {
        // The switch has only a default branch, so every kind runs the same mapping.
        switch (kind) {
            default: {
                Pair pair = (Pair) obj;
                CallData callData = (CallData) pair.getFirst();
                // An empty Optional yields no connection and so no conference; a connection whose
                // conf is empty also gives a null conference.
                LocConnection lc = (LocConnection) ((Optional) pair.getSecond()).orElse(null);
                Conference conference = lc != null ? (Conference) lc.conf.orElse(null) : null;
                return new ServerInfo(callData, conference, (String) argument);
            }
        }
    }
}
