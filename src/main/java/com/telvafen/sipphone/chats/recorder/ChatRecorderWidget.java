/*
 * Chat voice-recorder widget that switches between a record panel and a playback panel, and acts
 * as the view side of an audio player. The constructor inflates the layout and checks each
 * required child before building the binding and the player-facing view wrappers. A player
 * presenter links these wrappers to an AudioPlayerController. The presenter is created by
 * setAudioPlayerController, or on attach when a controller was set earlier, and it is detached and
 * dropped on detach. setLogger must be called before either path creates a presenter, because
 * getLogger throws otherwise. On attach the widget also posts a delayed action tagged with a
 * private token, and on detach it removes everything posted with that token.
 */
package com.telvafen.sipphone.chats.recorder;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;

import app.audio.AudioPlayerAttacher;
import app.audio.AudioPlayerViewHost;
import com.google.android.material.textfield.m_2;
import app.dispatch4.MultiModeHolder;
import app.binding.PositionTextUpdater;

import bindings.WidgetChatRecorderBinding;

import checks.NullChecks;

import clicks.ClickObservable;

import com.bumptech.glide.c_2;
import com.telvafen.audio.AudioPlayerController;
import com.telvafen.audio.AudioPlayerView$PlayPauseButton;
import com.telvafen.audio.AudioPlayerView$PositionDuration;
import com.telvafen.audio.AudioPlayerViewSeekbar;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;

import disposables.DisposableSet;


import io.reactivex.rxjava3.core.Observable;

import recording.RecorderWidgetBase;



import viewevents.ViewEvents;

public final class ChatRecorderWidget extends RecorderWidgetBase implements AudioPlayerViewHost {

    public static final String TAG = "3CXPhone.".concat("ChatRecorderWidget");
    public final String audioPlayerViewTag;
    /**
     * Wraps the seekbar for the player host; getSeekbar returns this holder, not the raw
     * AppCompatSeekBar.
     */
    public final MultiModeHolder seekbar;
    public final PositionTextUpdater positionDuration;
    public final m_2 playPauseButton;
    /**
     * Click stream from the delete button, created once in the constructor and exposed through
     * getDeleteRecordStream.
     */
    public final ClickObservable deleteRecordStream;
    /**
     * Plain object used only as a token: delayed messages are tagged with it so
     * onDetachedFromWindow removes just this widget's posts.
     */
    public final Object mainScheduler;
    public Logger logger;
    public final WidgetChatRecorderBinding binding;
    public AudioPlayerAttacher playerPresenter;
    /**
     * Last controller given to setAudioPlayerController; kept so a reattached widget can build a
     * new presenter.
     */
    private AudioPlayerController playerController;

    public ChatRecorderWidget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ChatRecorderWidget(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        NullChecks.checkParameter(context, "context");
        // Inflated with attachToRoot false and then added explicitly, so view is the inflated root
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_chat_recorder, this, false);
        addView(view);
        // i always holds the ID being looked up, so the exception below names the first missing
        // view; for example, if btn_play is absent, i is R.id.btn_play and its resource name ends
        // the message.
        int i = R.id.btn_delete;
        AppCompatImageView imgDelete = (AppCompatImageView) c_2.O(view, R.id.btn_delete);
        if (imgDelete != null) {
            i = R.id.btn_play;
            AppCompatImageView btnPlay = (AppCompatImageView) c_2.O(view, R.id.btn_play);
            if (btnPlay != null) {
                i = R.id.img_rec;
                ImageView imgRce = (ImageView) c_2.O(view, R.id.img_rec);
                if (imgRce != null) {
                    i = R.id.panel_playback;
                    RelativeLayout panelPlayback = (RelativeLayout) c_2.O(view, R.id.panel_playback);
                    if (panelPlayback != null) {
                        i = R.id.panel_record;
                        LinearLayout panelRecord = (LinearLayout) c_2.O(view, R.id.panel_record);
                        if (panelRecord != null) {
                            i = R.id.seekbar;
                            AppCompatSeekBar seekbar = (AppCompatSeekBar) c_2.O(view, R.id.seekbar);
                            if (seekbar != null) {
                                i = R.id.txt_recorded_time;
                                TextView tvTime = (TextView) c_2.O(view, R.id.txt_recorded_time);
                                if (tvTime != null) {
                                    this.binding = new WidgetChatRecorderBinding((RelativeLayout) view, imgDelete, btnPlay, imgRce, panelPlayback, panelRecord, seekbar, tvTime);
                                    // Runs after binding is assigned, since setMode reads the
                                    // panels and time text from it; it starts the widget in Record
                                    // mode with the time text cleared.
                                    setMode(Mode.Record);
                                    this.audioPlayerViewTag = TAG;
                                    this.seekbar = new MultiModeHolder(seekbar);
                                    this.positionDuration = new PositionTextUpdater(tvTime);
                                    this.playPauseButton = new m_2(btnPlay, R.drawable.ic_play, R.drawable.ic_pause);
                                    ClickObservable clicks = ViewEvents.clicks(imgDelete);
                                    this.deleteRecordStream = clicks;
                                    this.mainScheduler = new Object();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Posts the action from b_2 to run 500 ms later, tagged with the token. API 28 and later use
     * the postDelayed overload that takes a token. Older versions put the token in a Message's obj
     * field, which removeCallbacksAndMessages also matches.
     */
    public final void postDelayedAction() {
        Handler h = getHandler();
        androidx.activity.b_2 r = new androidx.activity.b_2(24, this);

        final Object mainScheduler = this.mainScheduler;
        int sdkVersion = Build.VERSION.SDK_INT;

        if (sdkVersion >= 28) {
            h.postDelayed(r, mainScheduler, 500L);
        } else {
            Message msg = Message.obtain(h, r);
            msg.obj = mainScheduler;
            h.sendMessageDelayed(msg, 500L);
        }
    }

    @Override
    public String getAudioPlayerViewTag() {
        return this.audioPlayerViewTag;
    }

    public Observable getDeleteRecordStream() {
        return this.deleteRecordStream;
    }

    /**
     * Fails through NullChecks.throwUninitialized when setLogger was never called, so the logger
     * must be set before a presenter is built.
     */
    public final Logger getLogger() {
        Logger logger = this.logger;
        if (logger != null) return logger;
        NullChecks.throwUninitialized("logger");
        throw null;
    }

    @Override
    public AudioPlayerView$PlayPauseButton getPlayPauseButton() {
        return this.playPauseButton;
    }

    @Override
    public AudioPlayerView$PositionDuration getPositionDuration() {
        return this.positionDuration;
    }

    @Override
    public AudioPlayerViewSeekbar getSeekbar() {
        return this.seekbar;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayedAction();
        // Builds a presenter only when none exists and a controller was set earlier, which rebinds
        // the views after a detach without replacing a presenter that is still live.
        if (this.playerPresenter == null && this.playerController != null) {
            this.playerPresenter = new AudioPlayerAttacher(this, this.getLogger(), this.playerController);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending delayed action if it has not run yet, together with any other message
        // tagged with the same token.
        getHandler().removeCallbacksAndMessages(this.mainScheduler);

        q: {
        }
        AudioPlayerAttacher playerPresenter = this.playerPresenter;
        if (playerPresenter != null) {
            DisposableSet disposables = playerPresenter.disposables;
            // Reads the presenter's subscriptions under lock unless they are already disposed
            if (!disposables.isDisposed()) {
                synchronized (disposables) {
                    if (!disposables.isDisposed()) {
                    }
                }
            }
            // Detaching and clearing the reference lets the next attach build a fresh presenter
            // from playerController.
            playerPresenter.detach();
            this.playerPresenter = null;
        }
    }

    /**
     * Detaches any existing presenter first, so only one presenter drives these views, then stores
     * the controller for later reattach and builds a presenter right away.
     */
    public final void setAudioPlayerController(AudioPlayerController playerController) {
        NullChecks.checkParameter(playerController, "playerController");
        AudioPlayerAttacher presenter = this.playerPresenter;

        if (presenter != null) presenter.detach();

        this.playerController = playerController;
        this.playerPresenter = new AudioPlayerAttacher(this, this.getLogger(), playerController);
    }

    public final void setLogger(Logger logger) {
        NullChecks.checkParameter(logger, "<set-?>");
        this.logger = logger;
    }

    /**
     * Record hides the playback panel (8, View.GONE), shows the record panel (0, View.VISIBLE) and
     * clears the recorded time. Playback swaps the visibilities and leaves the time text
     * unchanged.
     */
    public final void setMode(Mode mode) {
        NullChecks.checkParameter(mode, "mode");
        WidgetChatRecorderBinding binding;
        View panelPlayback;
        LinearLayout panelRecord;
        int visibility;
        switch (mode) {
            case Record:
                this.setRecordTime("");
                binding = this.binding;
                panelPlayback = binding.panelPlayback;
                NullChecks.checkValue(panelPlayback);
                visibility = 8;
                panelPlayback.setVisibility(visibility);
                binding = this.binding;
                panelRecord = (LinearLayout) binding.panelRecord;
                NullChecks.checkValue(panelRecord);
                visibility = 0;
                panelRecord.setVisibility(visibility);
                break;
            case Playback:
                binding = this.binding;
                panelPlayback = binding.panelPlayback;
                NullChecks.checkValue(panelPlayback);
                visibility = 0;
                panelPlayback.setVisibility(visibility);
                binding = this.binding;
                panelRecord = (LinearLayout) binding.panelRecord;
                NullChecks.checkValue(panelRecord);
                visibility = 8;
                panelRecord.setVisibility(visibility);
                break;
        }
    }

    public void setRecordTime(String recordedTime) {
        NullChecks.checkParameter(recordedTime, "recordedTime");
        TextView txtRecordedTime = (TextView) this.binding.txtRecordedTime;
        txtRecordedTime.setText(recordedTime);
    }

    public enum Mode {
        Record, Playback;
    }

}
