package com.telvafen.sipphone.dialer

/** A call listener that is told when a call (SIP Replaces) takes the place of another. */
interface DialerCallListener {
    fun onCallReplaced(newCall: app.calls.Call2)
}
