/*
 * Serves as a family of RxJava functions over a call line, one per kind chosen at construction and
 * exposed through the static instances. Most kinds take an Optional line and return an Observable:
 * the line's connection states, incoming calls, registered flag, counter stream, or its connected
 * flag turned back into the line. When the Optional is empty, each returns a fixed fallback stream
 * instead. Kind 2 converts one TunnelState to a ConnectionState and is chained by kind 3. test()
 * lets INSTANCE act as a filter that passes only true Booleans.
 */
package app.calls3;

import app.calls.ConnectionState;

import com.telvafen.vce.TunnelState;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

public final class CallStateMapper implements io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.functions.Function
{
    public static final CallStateMapper INSTANCE;
    public static final CallStateMapper TUNNEL_STATE_MAPPER;
    public static final CallStateMapper TUNNEL_CONNECTION_MAPPER;
    public static final CallStateMapper LINE_CONNECTION_STATE;
    public static final CallStateMapper LINE_INCOMING_CALLS;
    public static final CallStateMapper LINE_REGISTERED;
    public static final CallStateMapper LINE_COUNTER_ACTIVE;
    public final int kind;

    public CallStateMapper(int kind)
    {
        this.kind = kind;
    }

    @Override
    public Object apply(Object object)
    {
        switch (this.kind)
        {
            case 2:
            {
                TunnelState it56 = (TunnelState)object;
                le.h_2.e(it56, "tnlState");
                // The three tunnel fields are copied one to one into a new ConnectionState for
                // every emitted state.
                return new ConnectionState(it56.getConnected(), it56.getSecured(), it56.getMediaMode());
            }

            case 3:
            {
                Optional it57 = (Optional)object;
                le.h_2.e(it57, "it");
                Line line;
                if (it57.isPresent())
                {
                    line = (Line)it57.get();
                }
                else
                {
                    line = null;
                }

                if (line == null)
                {
                    // With no line, the caller still gets a stream: a single DISCONNECTED item.
                    return Observable.just(ConnectionState.DISCONNECTED);
                }

                // Every present line is assumed to be a VceLine; any other Line subclass throws
                // ClassCastException here, and the same cast appears in each branch.
                VceLine vceLine = (VceLine)line;
                // The line's current tunnel state is emitted first, so subscribers get a value at
                // once, followed by each later change; kind 2 converts every one of them.
                return (vceLine.tunnelStates.startWithItem(vceLine.vceLine.getTunnelState()).map(TUNNEL_CONNECTION_MAPPER));
            }

            // Kind 4 uses the line's incoming-calls stream. It falls back to id.g0_2.a when there is
            // no line or the stream is null.
            case 4:
            {
                Optional it58 = (Optional)object;
                le.h_2.e(it58, "it");
                Line line;
                if (it58.isPresent())
                {
                    line = (Line)it58.get();
                }
                else
                {
                    line = null;
                }

                if (line != null)
                {
                    Observable local = ((VceLine)line).incomingCalls;
                    if (local != null)
                    {
                        return local;
                    }
                }

                return id.g0_2.a;
            }

            case 5:
            {
                Optional it59 = (Optional)object;
                le.h_2.e(it59, "it");
                Line line2;
                if (it59.isPresent())
                {
                    line2 = (Line)it59.get();
                }
                else
                {
                    line2 = null;
                }

                if (line2 == null)
                {
                    // No line counts as not registered: a single false item.
                    return Observable.just(Boolean.valueOf(false));
                }
                else
                {
                    VceLine vceLine1 = (VceLine)line2;
                    x7.e_2 scheduler3 = bd.f_2.a;
                    x7.e_2 scheduler4 = bd.f_2.h;
                    io.reactivex.rxjava3.subjects.BehaviorSubject state3 = vceLine1.registered;
                    state3.getClass();
                    // The two bd.f_2 values fill the key-selector and comparer slots of RxJava's
                    // ObservableDistinctUntilChanged constructor, so each registered item is
                    // checked against the previous one before it passes.
                    return new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(state3, scheduler3, scheduler4);
                }
            }

            case 1:
            {
                Optional it55 = (Optional)object;
                le.h_2.e(it55, "lineOpt");
                Line line4;
                if (it55.isPresent())
                {
                    line4 = (Line)it55.get();
                }
                else
                {
                    line4 = null;
                }

                if (line4 == null)
                {
                    // An empty Optional yields id.z0_2.a in place of a line stream.
                    return id.z0_2.a;
                }
                else
                {
                    VceLine vceLine2 = (VceLine)line4;
                    x7.e_2 scheduler1 = bd.f_2.a;
                    x7.e_2 scheduler2 = bd.f_2.h;
                    io.reactivex.rxjava3.subjects.BehaviorSubject connected1 = vceLine2.connected;
                    connected1.getClass();
                    Observable local1 = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(connected1, scheduler1, scheduler2);
                    // Only true connected values pass INSTANCE's test, and CallFlagMapper kind 0
                    // swaps each of them for this line, so subscribers receive the line whenever
                    // its connected flag comes through as true.
                    return local1.filter(INSTANCE).map(new CallFlagMapper(line4, 0));
                }
            }

            // Every kind without its own case lands here, including 0 and 6. It returns the
            // counter's f subject, or a single false when there is no line or that field is null.
            default:
            {
                Optional it54 = (Optional)object;
                le.h_2.e(it54, "it");
                Line line3;
                if (it54.isPresent())
                {
                    line3 = (Line)it54.get();
                }
                else
                {
                    line3 = null;
                }

                Observable local;
                if (line3 != null)
                {
                    local = (io.reactivex.rxjava3.subjects.BehaviorSubject)((VceLine)line3).counter.f;
                    if (local != null)
                    {
                        return local;
                    }
                }
                local = Observable.just(Boolean.FALSE);
                return local;
            }
        }
    }

    @Override
    public boolean test(Object o) // (value: Boolean): Boolean
    {
        // Unboxing returns the item as is, so only true passes a filter; a null item throws
        // NullPointerException.
        return (Boolean)o;
    }

    static
    {
        // Each number selects a case in apply; INSTANCE, kind 0, is the instance passed to filter
        // in kind 1.
        INSTANCE = new CallStateMapper(0);
        TUNNEL_STATE_MAPPER = new CallStateMapper(1);
        TUNNEL_CONNECTION_MAPPER = new CallStateMapper(2);
        LINE_CONNECTION_STATE = new CallStateMapper(3);
        LINE_INCOMING_CALLS = new CallStateMapper(4);
        LINE_REGISTERED = new CallStateMapper(5);
        LINE_COUNTER_ACTIVE = new CallStateMapper(6);
    }
}
