/*
 * Receives ICallListener events and replays each one on the handler given at construction. Each
 * callback checks its call argument, posts a Function0 through postAction and returns at once.
 * When the handler runs the action, it writes a Debug line via logEvent and then forwards the
 * event to the call's CallSelfListener, if one is set. The self listener is looked up at run time,
 * so whichever listener is attached when the action runs receives the event. Other arguments are
 * captured and passed through unchanged, except a null message in RequestFailed.
 */
package app.calls3;

import android.os.Handler;

import app.call.PhoneCore;
import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;
import com.telvafen.vce.CallSelfListener;
import com.telvafen.vce.ICall;
import com.telvafen.vce.ICallListener;

public final class VceCallListener implements ICallListener
{
    public static final String TAG;
    static
    {
        String tag = PhoneCore.TAG;
        TAG = a2.e_2.f(PhoneCore.TAG, ".VceCallListener");
    }

    public final Logger log;
    /**
     * Every event action runs on this handler's thread, one after another in the order the
     * callbacks posted them.
     */
    public final Handler handler;

    public VceCallListener(Handler mainThreadHandler, Logger log)
    {
        le.h_2.e(mainThreadHandler, "mainThreadHandler");
        le.h_2.e(log, "log");
        this.handler = mainThreadHandler;
        this.log = log;
    }

    /**
     * No data travels with this event; the self listener's method takes no arguments.
     */
    @Override
    public final void RemoteAttachedDataChanged(final ICall call)
    {
        le.h_2.e(call, "call");
        postAction(new kotlin.jvm.functions.Function0()
        {
            @Override
            public final Object invoke()
            {
                VceCallListener owner = VceCallListener.this;
                ICall call2 = call;
                // Logging comes before forwarding, so the event is logged even when no self
                // listener is set.
                VceCallListener.logEvent(owner, call2, "RemoteAttachedDataChanged");
                CallSelfListener callSelfListener = call2.getSelfListener();
                if (callSelfListener != null)
                {
                    callSelfListener.RemoteAttachedDataChanged();
                }

                return kotlin.Unit.INSTANCE;
            }

        });
    }

    /**
     * reason, statusCode and the message are captured at callback time and read later on the
     * handler thread.
     */
    @Override
    public final void RequestFailed(final ICall call, final int reason, final int statusCode, final String s)
    {
        le.h_2.e(call, "call");
        postAction(new kotlin.jvm.functions.Function0()
        {
            @Override
            public final Object invoke()
            {
                VceCallListener owner = VceCallListener.this;
                ICall call2 = call;
                // The log line carries only the event name and the other side; the reason and
                // status code are not logged.
                VceCallListener.logEvent(owner, call2, "RequestFailed");
                CallSelfListener callSelfListener = call2.getSelfListener();
                if (callSelfListener != null)
                {
                    int reason2 = reason;
                    int statusCode2 = statusCode;
                    String s2 = s;
                    // A null message becomes an empty string, so the self listener always receives
                    // non-null text.
                    if (s2 == null) s2 = "";
                    callSelfListener.RequestFailed(reason2, statusCode2, s2);
                }

                return kotlin.Unit.INSTANCE;
            }
        });
    }

    /**
     * Posts with no delay; all fourteen callbacks in this class go through here.
     */
    public final void postAction(kotlin.jvm.functions.Function0 action)
    {
        // The method reference adapts the Kotlin Function0 to a Runnable; the Unit that each
        // action returns is discarded.
        Runnable e2 = action::invoke;
        // The boolean that Handler.post returns is not used; an action the handler does not accept
        // never runs.
        handler.post(e2);
    }

    /**
     * dialing() reaches the self listener only after this callback has returned, never on the
     * caller's stack.
     */
    @Override
    public final void dialing(final ICall call)
    {
        le.h_2.e(call, "call");
        postAction(new kotlin.jvm.functions.Function0()
        {
            @Override
            public final Object invoke()
            {
                VceCallListener owner = VceCallListener.this;
                ICall call2 = call;
                VceCallListener.logEvent(owner, call2, "dialing");
                CallSelfListener callSelfListener = call2.getSelfListener();
                if (callSelfListener != null)
                {
                    callSelfListener.dialing();
                }

                return kotlin.Unit.INSTANCE;
            }
        });
    }

    /**
     * When Debug logging is on, logEvent still calls getCallInfo() as the action runs, so the call
     * must stay readable after it has ended.
     */
    @Override
    public final void ended(final ICall call)
    {
        le.h_2.e(call, "call");
        postAction(new kotlin.jvm.functions.Function0()
        {
            @Override
            public final Object invoke()
            {
                VceCallListener owner = VceCallListener.this;
                ICall call2 = call;
                VceCallListener.logEvent(owner, call2, "ended");
                CallSelfListener callSelfListener = call2.getSelfListener();
                if (callSelfListener != null)
                {
                    callSelfListener.ended();
                }

                return kotlin.Unit.INSTANCE;
            }
        });
    }

    /**
     * The order of events for a call is kept against the other events because they all pass
     * through one handler queue.
     */
    @Override
    public final void established(final ICall call)
    {
        le.h_2.e(call, "call");
        postAction(new kotlin.jvm.functions.Function0()
        {
            @Override
            public final Object invoke()
            {
                VceCallListener owner = VceCallListener.this;
                ICall call2 = call;
                VceCallListener.logEvent(owner, call2, "established");
                CallSelfListener callSelfListener = call2.getSelfListener();
                if (callSelfListener != null)
                {
                    callSelfListener.established();
                }

                return kotlin.Unit.INSTANCE;
            }
        });
    }

    /**
     * held and hold are separate callbacks, each forwarded to the self-listener method of the same
     * name and logged under its own label.
     */
    @Override
    public final void held(final ICall call)
    {
        le.h_2.e(call, "call");
        postAction(new kotlin.jvm.functions.Function0()
        {
            @Override
            public final Object invoke()
            {
                VceCallListener owner = VceCallListener.this;
                ICall call2 = call;
                VceCallListener.logEvent(owner, call2, "held");
                CallSelfListener callSelfListener = call2.getSelfListener();
                if (callSelfListener != null)
                {
                    callSelfListener.held();
                }

                return kotlin.Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void hold(final ICall call)
    {
        le.h_2.e(call, "call");
        postAction(new kotlin.jvm.functions.Function0()
        {
            @Override
            public final Object invoke()
            {
                VceCallListener owner = VceCallListener.this;
                ICall call2 = call;
                VceCallListener.logEvent(owner, call2, "hold");
                CallSelfListener callSelfListener = call2.getSelfListener();
                if (callSelfListener != null)
                {
                    callSelfListener.hold();
                }

                return kotlin.Unit.INSTANCE;
            }
        });
    }

    /**
     * The boolean is passed to the self listener's recovering exactly as received; it does not
     * appear in the log line.
     */
    @Override
    public final void recovering(final ICall call, final boolean parameter)
    {
        le.h_2.e(call, "call");
        postAction(new kotlin.jvm.functions.Function0()
        {
            @Override
            public final Object invoke()
            {
                VceCallListener owner = VceCallListener.this;
                ICall call2 = call;
                VceCallListener.logEvent(owner, call2, "recovering");
                CallSelfListener callSelfListener = call2.getSelfListener();
                if (callSelfListener != null)
                {
                    callSelfListener.recovering(parameter);
                }

                return kotlin.Unit.INSTANCE;
            }
        });
    }

    /**
     * For example, a ringing event for a call whose other side reports 1001 logs event=ringing,
     * call=1001 before ringing() is forwarded.
     */
    @Override
    public final void ringing(final ICall call)
    {
        le.h_2.e(call, "call");
        postAction(new kotlin.jvm.functions.Function0()
        {
            @Override
            public final Object invoke()
            {
                VceCallListener owner = VceCallListener.this;
                ICall call2 = call;
                VceCallListener.logEvent(owner, call2, "ringing");
                CallSelfListener callSelfListener = call2.getSelfListener();
                if (callSelfListener != null)
                {
                    callSelfListener.ringing();
                }

                return kotlin.Unit.INSTANCE;
            }
        });
    }

    /**
     * The video events log spaced labels such as video in started rather than the method name, so
     * log searches must use those labels.
     */
    @Override
    public final void videoInStarted(final ICall call)
    {
        le.h_2.e(call, "call");
        postAction(new kotlin.jvm.functions.Function0()
        {
            @Override
            public final Object invoke()
            {
                VceCallListener owner = VceCallListener.this;
                ICall call2 = call;
                VceCallListener.logEvent(owner, call2, "video in started");
                CallSelfListener callSelfListener = call2.getSelfListener();
                if (callSelfListener != null)
                {
                    callSelfListener.videoInStarted();
                }

                return kotlin.Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void videoInStopped(final ICall call)
    {
        le.h_2.e(call, "call");
        postAction(new kotlin.jvm.functions.Function0()
        {
            @Override
            public final Object invoke()
            {
                VceCallListener owner = VceCallListener.this;
                ICall call2 = call;
                VceCallListener.logEvent(owner, call2, "video in stopped");
                CallSelfListener callSelfListener = call2.getSelfListener();
                if (callSelfListener != null)
                {
                    callSelfListener.videoInStopped();
                }

                return kotlin.Unit.INSTANCE;
            }
        });
    }

    /**
     * Only a notification is forwarded; no window size is passed to the self listener.
     */
    @Override
    public final void videoInWndSizeChanged(final ICall call)
    {
        le.h_2.e(call, "call");
        postAction(new kotlin.jvm.functions.Function0()
        {
            @Override
            public final Object invoke()
            {
                VceCallListener owner = VceCallListener.this;
                ICall call2 = call;
                VceCallListener.logEvent(owner, call2, "video in wnd size changed");
                CallSelfListener callSelfListener = call2.getSelfListener();
                if (callSelfListener != null)
                {
                    callSelfListener.videoInWndSizeChanged();
                }

                return kotlin.Unit.INSTANCE;
            }
        });
    }

    /**
     * The four video start and stop events split into in and out, and each forwards to the
     * self-listener method of the same name.
     */
    @Override
    public final void videoOutStarted(final ICall call)
    {
        le.h_2.e(call, "call");
        postAction(new kotlin.jvm.functions.Function0()
        {
            @Override
            public final Object invoke()
            {
                VceCallListener owner = VceCallListener.this;
                ICall call2 = call;
                VceCallListener.logEvent(owner, call2, "video out started");
                CallSelfListener callSelfListener = call2.getSelfListener();
                if (callSelfListener != null)
                {
                    callSelfListener.videoOutStarted();
                }

                return kotlin.Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void videoOutStopped(final ICall call)
    {
        le.h_2.e(call, "call");
        postAction(new kotlin.jvm.functions.Function0()
        {
            @Override
            public final Object invoke()
            {
                VceCallListener owner = VceCallListener.this;
                ICall call2 = call;
                VceCallListener.logEvent(owner, call2, "video out stopped");
                CallSelfListener callSelfListener = call2.getSelfListener();
                if (callSelfListener != null)
                {
                    callSelfListener.videoOutStopped();
                }

                return kotlin.Unit.INSTANCE;
            }
        });
    }

    /**
     * Static, with the listener passed in, so the anonymous actions call it as
     * VceCallListener.logEvent(owner, ...). The message is built only when Debug passes the level
     * check.
     */
    public static final void logEvent(VceCallListener listener, ICall call, String s)
    {
        LogLevel level = LogLevel.Debug;
        Logger logger = listener.log;
        if (logger.level.compareTo(level) <= 0)
        {
            String string1 = "event=";
            String string2 = ", call=";
            // The call info is read at log time on the handler thread, not when the event arrived,
            // so it reflects the call as it stands then.
            String otherSide = call.getCallInfo().getOtherSIPIDNumber();
            String str = string1 + s + string2 + otherSide;
            logger.compositeSink.log(level, TAG, str);
        }
    }
}
