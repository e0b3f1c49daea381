/*
 * Contract for a call manager that reports support and enablement and creates outgoing or incoming
 * calls, each returned as an RxJava Single.
 */
package app.connection;

import app.call.CallData;

public interface TcManager2 {
    io.reactivex.rxjava3.core.Single addIncomingCall(CallData callData);

    String getTag();

    io.reactivex.rxjava3.core.Single isEnabled();

    io.reactivex.rxjava3.core.Single isSupported();

    io.reactivex.rxjava3.core.Single placeCall(CallData callData);
}
