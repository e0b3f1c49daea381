// Stand-in for the voice engine's call: no media, the other side answers at once; events run on the engine looper.
package com.telvafen.vce;

import android.view.Surface;

import com.telvafen.vce.audio.NativeLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BiConsumer;

public class Call implements ICall {
    final Line line;
    final boolean incoming;
    final CallInfo info;
    final SipDialogIdentifier dialog;
    /** The DTMF codes sent, in order. */
    public final List<Integer> sentDtmf = new ArrayList<>();
    /** Where a blind transfer handed the other side, null until one did. */
    public String transferredTo;
    ICallListener listener;
    CallSelfListener selfListener;
    CallState state;
    boolean microphoneMuted;
    String captureDevice;
    Enum<?> orientation;
    Surface remoteWindow;
    Surface previewWindow;

    Call(Line line, boolean incoming, String number, String displayName, ICallListener listener) {
        this.line = line;
        this.incoming = incoming;
        this.info = new CallInfo(number, displayName);
        this.dialog = new SipDialogIdentifier(UUID.randomUUID().toString(), tag(), tag());
        this.listener = listener;
        this.state = incoming ? CallState.RINGING : CallState.DIALING;
    }

    private static String tag() {
        return UUID.randomUUID().toString().substring(0, 8);
    }

    /** Tells the call listener, on the engine looper. */
    final void fire(BiConsumer<ICallListener, ICall> event) {
        report();
        NativeLooper.Companion.post(() -> {
            ICallListener l = listener;
            if (l != null) {
                event.accept(l, this);
            }
        });
    }

    /** Tells the call watcher, at once, of the call's state. */
    private void report() {
        java.util.function.Consumer<Call> watcher = BizInterface.callWatcher;
        if (watcher != null) {
            watcher.accept(this);
        }
    }

    @Override
    public void setListener(ICallListener listener) {
        this.listener = listener;
    }

    @Override
    public CallSelfListener getSelfListener() {
        return selfListener;
    }

    public void setSelfListener(CallSelfListener selfListener) {
        this.selfListener = selfListener;
    }

    @Override
    public CallInfo getCallInfo() {
        return info;
    }

    public CallState getState() {
        return state;
    }

    public boolean isEnded() {
        return state == CallState.ENDED;
    }

    public SipDialogIdentifier getSipDialogIdentifier() {
        return dialog;
    }

    public boolean answer() {
        if (!incoming || state != CallState.RINGING) return false;
        state = CallState.CONNECTED;
        fire(ICallListener::established);
        return true;
    }

    /** The other side answers an outgoing call that is still dialing. */
    final void remoteAnswer() {
        if (state == CallState.DIALING) {
            state = CallState.CONNECTED;
            report();
            ICallListener l = listener;
            if (l != null) {
                l.established(this);
            }
        }
    }

    public boolean hold() {
        if (state != CallState.CONNECTED) return false;
        state = CallState.HOLD;
        fire(ICallListener::hold);
        return true;
    }

    public boolean retrieve() {
        if (state != CallState.HOLD) return false;
        state = CallState.CONNECTED;
        fire(ICallListener::established);
        return true;
    }

    public boolean drop(RejectMethod method) {
        return end();
    }

    public boolean divert(String destination) {
        return end();
    }

    /** Blind transfer (REFER): the other side is handed to the destination, then this call ends. */
    public boolean transfer(String destination) {
        if (state != CallState.CONNECTED && state != CallState.HOLD) return false;
        transferredTo = destination;
        return end();
    }

    /** Attended transfer (REFER with Replaces): this call's other side is joined to the consult call's, then both end. */
    public boolean transfer(Call consult) {
        if ((state != CallState.CONNECTED && state != CallState.HOLD) || (consult.state != CallState.CONNECTED && consult.state != CallState.HOLD)) return false;
        transferredTo = consult.info.getOtherSIPIDNumber();
        return end() & consult.end();
    }

    /** The other side hangs up. */
    public boolean end() {
        if (state == CallState.ENDED) return false;
        state = CallState.ENDED;
        fire(ICallListener::ended);
        return true;
    }

    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }

    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }

    public boolean sendDTMF(int code, int type) {
        if (state != CallState.CONNECTED) return false;
        sentDtmf.add(code);
        return true;
    }

    public void selectCaptureDevice(String guid) {
        captureDevice = guid;
    }

    public void setOrientation(Enum<?> orientation) {
        this.orientation = orientation;
    }

    public void setNativeWindowHandles(Surface remote, Surface preview) {
        remoteWindow = remote;
        previewWindow = preview;
    }

    public void startVideoTransmission() {
        if (state != CallState.CONNECTED || info.videoOutStarted) return;
        info.videoOutStarted = true;
        info.videoOutWidth = 480;
        info.videoOutHeight = 640;
        fire(ICallListener::videoOutStarted);
    }

    /** The other side starts sending its video. */
    public void receiveVideo() {
        if (state != CallState.CONNECTED || info.videoInStarted) return;
        info.videoInStarted = true;
        info.videoInWidth = 480;
        info.videoInHeight = 640;
        fire(ICallListener::videoInStarted);
    }

    /** One audio stream while connected, rated by its nominal quality: the stand-in carries no media. */
    public StreamStatistics[] GetStreamStatistics() {
        if (state != CallState.CONNECTED) return new StreamStatistics[0];
        QualityRating.Stream nominal = new QualityRating.Stream(1.0, 1.0);
        return new StreamStatistics[]{new StreamStatistics(new QualityRating(nominal, nominal))};
    }

    public void FreeResources() {
        listener = null;
        selfListener = null;
        line.calls.remove(this);
    }
}
