/*
 * Updates the in-call button row of InCallButtonsView, with kind choosing the button and the data
 * type it accepts. Kinds 0 to 7 cover hold, mute, recording, transfer, conference, new call,
 * keypad and video, and any other kind covers the audio route. Each branch sets only text, icon,
 * activated and enabled state on one InCallButtonView. The transfer branch also stores whether
 * attended transfer is ready in the view's configured field.
 */
package com.telvafen.sipphone.dialer;

import android.util.Log;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;

import app.connection.AudioDevice;
import app.connection.BluetoothDeviceInfo;
import app.connection.EarpieceDevice;
import app.connection.SpeakerDevice;
import app.connection.WiredHeadsetDevice;
import app.core2.AppLog;
import app.core2.LogLevel;

public final class InCallButtonsConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final InCallButtonsView view;

    public InCallButtonsConsumer(InCallButtonsView inCallButtonsView, int i) {
        this.kind = i;
        this.view = inCallButtonsView;
    }

    @Override
    public final void accept(Object obj) {
        // Shared by the hold and conference branches; each branch can only raise it to true, and
        // it starts false.
        boolean enabled = false;
        InCallButtonsView inCallButtonsView = this.view;
        switch (this.kind) {
            case 0:
                HoldData holdData = (HoldData) obj;
                le.h_2.e(holdData, "it");
                inCallButtonsView.getClass();
                boolean onHold = holdData.isHolding;
                int textRes = onHold ? R.string.btn_resume : R.string.btn_hold;
                InCallButtonView holdButton = inCallButtonsView.holdButton;
                holdButton.setText(textRes);
                holdButton.setActivated(onHold);
                // While holding, the button is enabled only if canRetrieve; otherwise only if
                // canHold. For example, holding with canRetrieve false shows the resume text,
                // activated but disabled.
                if (onHold) {
                    enabled = holdData.canRetrieve;
                } else if (holdData.canHold) {
                    enabled = true;
                }
                holdButton.setEnabled(enabled);
                return;
            case 1:
                MuteData muteData = (MuteData) obj;
                le.h_2.e(muteData, "it");
                InCallButtonView muteButton = inCallButtonsView.muteButton;
                muteButton.setActivated(muteData.isMuted);
                // Activation follows the mute state and enabling follows the canMute capability,
                // independently of each other.
                muteButton.setEnabled(muteData.canMute);
                return;
            case 2:
                RecordingData recordingData = (RecordingData) obj;
                le.h_2.e(recordingData, "it");
                InCallButtonView recordingButton = inCallButtonsView.recordingButton;
                recordingButton.setEnabled(recordingData.canControlRecord);
                recordingButton.setActivated(recordingData.isRecordActive);
                return;
            case 3:
                TransferData transferData = (TransferData) obj;
                le.h_2.e(transferData, "it");
                boolean attended = transferData.readyForAttTransfer;
                inCallButtonsView.configured = attended;
                InCallButtonView transferButton = inCallButtonsView.extraActionsButton;
                // When attended transfer is ready, the button becomes "join" with the attended
                // icon and is always enabled, ignoring canTransfer. Otherwise it shows a plain
                // transfer button, enabled by canTransfer.
                if (attended) {
                    transferButton.setIconResource(R.drawable.ic_transfer_attended);
                    transferButton.setText(R.string.join);
                    transferButton.setEnabled(true);
                } else {
                    transferButton.setIconResource(R.drawable.ic_transfer);
                    transferButton.setText(R.string.btn_transfer);
                    transferButton.setEnabled(transferData.canTransfer);
                }
                return;
            case 4:
                ConferenceAction conferenceAction = (ConferenceAction) obj;
                le.h_2.e(conferenceAction, "it");
                inCallButtonsView.getClass();
                Object noConference = NoConferenceAction.INSTANCE;
                // Any action other than NoConferenceAction enables the button.
                // MergeToPrivateAction shows the merge text, and every other action shows the
                // plain conference text.
                if (!conferenceAction.equals(noConference)) {
                    enabled = true;
                }
                InCallButtonView conferenceButton = inCallButtonsView.conferenceButton;
                conferenceButton.setEnabled(enabled);
                boolean merge = conferenceAction instanceof MergeToPrivateAction;
                int conferenceTextRes = merge ? R.string.conf_merge : R.string.conference;
                conferenceButton.setText(conferenceTextRes);
                return;
            case 5:
                inCallButtonsView.newCallButton.setEnabled(((Boolean) obj).booleanValue());
                return;
            case 6:
                inCallButtonsView.keypadButton.setEnabled(((Boolean) obj).booleanValue());
                return;
            case 7:
                inCallButtonsView.videoButton.setEnabled(((Boolean) obj).booleanValue());
                return;
            default:
                AudioRouteData audioRouteData = (AudioRouteData) obj;
                le.h_2.e(audioRouteData, "it");
                AudioDevice audioDevice = audioRouteData.currentDevice;
                boolean canChoose = audioRouteData.canChoose;
                // There are two gates: the global AppLog level first, then the logger's own level.
                // Without a logger the line goes to android.util.Log at priority 3, which is
                // DEBUG.
                if (AppLog.level.compareTo(LogLevel.Debug) <= 0) {
                    Logger logger = AppLog.logger;
                    LogLevel logLevel = LogLevel.Debug;
                    String str = InCallButtonsView.TAG;
                    if (logger != null) {
                        if (logger.level.compareTo(logLevel) <= 0) {
                            logger.compositeSink.log(logLevel, str, "customizeForAudioRoute " + audioDevice + ", enabled = " + canChoose);
                        }
                    } else {
                        Log.println(3, str, "customizeForAudioRoute " + audioDevice + ", enabled = " + canChoose);
                    }
                }
                InCallButtonView audioRouteButton = inCallButtonsView.audioRouteButton;
                // Enabling always follows canChoose, even for a device type that matches none of
                // the branches below.
                audioRouteButton.setEnabled(canChoose);
                Object earpiece = EarpieceDevice.INSTANCE;
                // Earpiece and wired headset show as not activated, while speaker and Bluetooth
                // show as activated; note that the earpiece reuses the speaker icon. Any other
                // AudioDevice type leaves icon, text and activation unchanged.
                if (audioDevice.equals(earpiece)) {
                    audioRouteButton.setActivated(false);
                    audioRouteButton.setIconResource(R.drawable.ic_speaker);
                    audioRouteButton.setText(R.string.earpiece);
                    return;
                }
                Object wiredHeadset = WiredHeadsetDevice.INSTANCE;
                if (audioDevice.equals(wiredHeadset)) {
                    audioRouteButton.setActivated(false);
                    audioRouteButton.setIconResource(R.drawable.ic_headset);
                    audioRouteButton.setText(R.string.wired_headset);
                    return;
                }
                Object speaker = SpeakerDevice.INSTANCE;
                if (audioDevice.equals(speaker)) {
                    audioRouteButton.setActivated(true);
                    audioRouteButton.setIconResource(R.drawable.ic_speaker);
                    audioRouteButton.setText(R.string.btn_speaker);
                    return;
                } else if (audioDevice instanceof BluetoothDeviceInfo) {
                    audioRouteButton.setActivated(true);
                    audioRouteButton.setIconResource(com.bumptech.glide.d_2.y(audioDevice));
                    audioRouteButton.setText(R.string.bluetooth);
                    return;
                } else {
                    return;
                }
        }
    }
}
