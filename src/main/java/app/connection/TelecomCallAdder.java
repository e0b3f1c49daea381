/*
 * Starts adding a call to the telecom system when a Single is subscribed. Mode 0 places an
 * outgoing call and any other value adds an incoming one; both use the TcManager's account handle.
 * Each then stores a PendingConnection holding the call data and the emitter under the call uuid
 * in pendingData.secondary. subscribe signals no success itself: the emitter is kept inside the
 * stored PendingConnection, and only a SecurityException fails the Single here.
 */
package app.connection;

import com.telvafen.sipphone.Logger;

import bg.ExceptionFormatter;
import app.core2.LogLevel;
import io.reactivex.rxjava3.core.SingleEmitter;
import app.call.CallData;
import java.util.HashMap;

import logging.LogWriter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class TelecomCallAdder implements SingleOnSubscribe {
    public final int mode;
    public final TcManager tcManager;
    public final CallData data;

    public TelecomCallAdder(TcManager tcManager, CallData callData, int i) {
        this.mode = i;
        this.tcManager = tcManager;
        this.data = callData;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        // Mode 0 is the outgoing path; every other value falls to default and is treated as
        // incoming.
        switch (this.mode) {
            case 0:
                TcManager tcManager = this.tcManager;
                CallData data = this.data;
                LogLevel logLevel = LogLevel.Info;
                Logger logger = tcManager.log;
                boolean isEnabled = logger.level.compareTo(logLevel) <= 0;
                String tag = TcManager.TAG;
                LogWriter compositeSink = logger.compositeSink;
                String uuid = data.uuid;
                if (isEnabled) {
                    compositeSink._write(logLevel, tag, "putOutgoingCall call_id=" + uuid);
                }
                try {
                    // The telecom request is made before the pending entry is stored, so a
                    // duplicate uuid is detected only after placeCall has already been called.
                    tcManager.telecom.placeCall(data, tcManager.tcAccountMgr.accountHandle);
                    // put returns the previous value, so non-null means the uuid was already
                    // pending. By then the new entry has replaced the old one, and the
                    // RuntimeException is not caught here because only SecurityException is
                    // handled.
                    if (((HashMap) tcManager.pendingData.secondary).put(uuid, new PendingConnection(data, singleEmitter)) != null) {
                        throw new RuntimeException("Try to overwrite existing element with id=".concat(uuid));
                    }
                    return;
                } catch (SecurityException e) {
                    LogLevel logLevel2 = LogLevel.Error;
                    if (logger.level.compareTo(logLevel2) <= 0) {
                        compositeSink._write(logLevel2, tag, ExceptionFormatter.format(e, "Cannot add new outgoing call to telecom system service", false));
                    }
                    singleEmitter.onError(e);
                    return;
                }
            default:
                TcManager tcManager2 = this.tcManager;
                CallData data2 = this.data;
                LogLevel logLevel3 = LogLevel.Info;
                Logger logger2 = tcManager2.log;
                boolean isEnabled2 = logger2.level.compareTo(logLevel3) <= 0;
                String tag2 = TcManager.TAG;
                LogWriter compositeSink2 = logger2.compositeSink;
                String uuid2 = data2.uuid;
                if (isEnabled2) {
                    compositeSink2._write(logLevel3, tag2, "putIncomingCall call_id=" + uuid2);
                }
                try {
                    // Same sequence as the outgoing case, but using addIncomingCall.
                    tcManager2.telecom.addIncomingCall(data2, tcManager2.tcAccountMgr.accountHandle);
                    if (((HashMap) tcManager2.pendingData.secondary).put(uuid2, new PendingConnection(data2, singleEmitter)) != null) {
                        throw new RuntimeException("Try to overwrite existing element with id=".concat(uuid2));
                    }
                    return;
                } catch (SecurityException e2) {
                    LogLevel logLevel4 = LogLevel.Error;
                    if (logger2.level.compareTo(logLevel4) <= 0) {
                        compositeSink2._write(logLevel4, tag2, ExceptionFormatter.format(e2, "Cannot add new incoming call in telecom subsystem", false));
                    }
                    singleEmitter.onError(e2);
                    return;
                }
        }
    }
}
