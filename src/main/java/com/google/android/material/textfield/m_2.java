package com.google.android.material.textfield;

import android.widget.ImageView;

import com.jakewharton.rxbinding4.view.RxView;
import com.telvafen.audio.AudioPlayerView$PlayPauseButton;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * A play/pause button of an audio player view over an ImageView: its clicks, and the play or the
 * pause icon shown in it. Class id 0 (fields a-d set by the caller): the chat's page mapper of a
 * tail request, see {@link #apply}.
 */
public final class m_2 implements AudioPlayerView$PlayPauseButton, Function {
    public final ImageView button;
    public final int playIconRes;
    public final int pauseIconRes;
    public final int classId;
    public int a;
    public int b;
    public Object c;
    public Object d;

    public m_2(int classId) {
        this.button = null;
        this.playIconRes = 0;
        this.pauseIconRes = 0;
        this.classId = classId;
    }

    public m_2(ImageView button, int playIconRes, int pauseIconRes) {
        this.button = button;
        this.playIconRes = playIconRes;
        this.pauseIconRes = pauseIconRes;
        this.classId = -1;
    }

    /**
     * A page of the newest messages (the list getLastMessages gives, as a MessagesResponse of the
     * 26 asked for, as fetchMessages reads it) down to message a: the newer ones as a
     * Tail when the page reaches a (or the chat start); a ChatInitialize of the page when b, the
     * messages still allowed, is used up; otherwise the page and the tail of the next older page.
     */
    @Override
    public Object apply(Object value) {
        app.chat.MessagesResponse response = (app.chat.MessagesResponse) new com.telvafen.sipphone.dialer.DialerCallMapper(26, 4).apply(value);
        java.util.ArrayList newer = new java.util.ArrayList();
        Integer minId = null;
        for (Object item : response.messages) {
            app.chat.ChatMessage2 message = (app.chat.ChatMessage2) item;
            if (minId == null || message.messageId < minId) {
                minId = message.messageId;
            }
            if (message.messageId > a) {
                newer.add(message);
            }
        }
        if (newer.size() < response.messages.size() || response.allLoaded || minId == null) {
            return Observable.just(new app.chat.Tail(newer, minId, true));
        }
        if (b <= response.messages.size()) {
            return Observable.just(new app.chat.ChatInitialize(response.messages, kotlin.collections.EmptyList.INSTANCE, false));
        }
        app.chat.ChatPresenter2 presenter = (app.chat.ChatPresenter2) c;
        return Observable.concat(Observable.just(new app.chat.Tail(newer, minId, false)),
                presenter.loadInitialMessages((app.chat.ChatInfo) d, minId, a, b - response.messages.size()).toObservable());
    }

    @Override
    public int getPauseIconRes() {
        return pauseIconRes;
    }

    @Override
    public int getPlayIconRes() {
        return playIconRes;
    }

    @Override
    public Observable clicks() {
        return RxView.clicks(button);
    }

    @Override
    public void setIcon(int iconRes) {
        button.setImageResource(iconRes);
    }
}
