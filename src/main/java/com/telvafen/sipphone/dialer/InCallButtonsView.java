/*
 * Builds the in-call control panel and turns each control's clicks into a shared RxJava stream.
 * The constructor inflates the layout and checks, in a fixed order, six guidelines, nine
 * InCallButtonView controls and the end-call ImageButton; the first one missing aborts
 * construction. Each click source is wrapped in replay(1) and reference counting and stored in a
 * final field. Clicks on the extra-actions control feed two filtered streams, transfer and commit
 * transfer, split by CallButtonsPredicate. The getters only return these prebuilt streams, and
 * nothing in this class reacts to a click itself.
 */
package com.telvafen.sipphone.dialer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.jakewharton.rxbinding4.view.RxView;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone14.databinding.ViewIncallButtonsBinding;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observables.ConnectableObservable;

public final class InCallButtonsView extends RelativeLayout {
    public static final String TAG = "3CXPhone.".concat("InCallButtonsView");

    /**
     * The button views are kept in the public fields below rather than read through this binding
     * object, which is constructed with no views.
     */
    public final ViewIncallButtonsBinding binding;
    public final ObservableRefCount holdStream;
    public final ObservableRefCount videoStream;
    public final InCallButtonView holdButton;
    public final InCallButtonView keypadButton;
    public final InCallButtonView muteButton;
    public final InCallButtonView audioRouteButton;
    public final InCallButtonView conferenceButton;
    public final InCallButtonView extraActionsButton;
    public final InCallButtonView recordingButton;
    public final InCallButtonView videoButton;
    public final InCallButtonView newCallButton;

    public final ObservableRefCount newCallStream;
    public final ObservableRefCount conferenceStream;
    public final ObservableRefCount dropStream;
    public final ObservableRefCount audioRouteStream;
    public final ObservableRefCount muteStream;
    public final Observable transferStream;
    public final Observable commitTransferStream;
    public final ObservableRefCount recordingToggledStream;
    public final ObservableRefCount keypadOpenedStream;
    public boolean configured;

    public InCallButtonsView(Context context, 
            AttributeSet attributeSet
    ) {
        super(context, attributeSet);

        // Inflating with attachToRoot false and then calling addView makes the inflated layout the
        // single child of this RelativeLayout. That is why the lookups below search inflatedRoot.
        View inflatedRoot = LayoutInflater.from(context).inflate(R.layout.view_incall_buttons, this, false);
        addView(inflatedRoot);
        // Every required child view is looked up; a missing one is reported by its resource name.
        int missingId = R.id.guidelineH1;
        // Guidelines are only checked for presence and are not stored; their placement comes from
        // the layout itself.
        if ((Guideline) com.bumptech.glide.d_2.u(inflatedRoot, R.id.guidelineH1) != null) {
            missingId = R.id.guidelineH2;
            if ((Guideline) com.bumptech.glide.d_2.u(inflatedRoot, R.id.guidelineH2) != null) {
                missingId = R.id.guidelineH3;
                if ((Guideline) com.bumptech.glide.d_2.u(inflatedRoot, R.id.guidelineH3) != null) {
                    missingId = R.id.guidelineH4;
                    if ((Guideline) com.bumptech.glide.d_2.u(inflatedRoot, R.id.guidelineH4) != null) {
                        missingId = R.id.guidelineLeft;
                        if ((Guideline) com.bumptech.glide.d_2.u(inflatedRoot, R.id.guidelineLeft) != null) {
                            missingId = R.id.guidelineRight;
                            if ((Guideline) com.bumptech.glide.d_2.u(inflatedRoot, R.id.guidelineRight) != null) {
                                missingId = R.id.incall_audio_route;
                                // From here on, each control found is held in a local and moved
                                // into its field only after the whole chain succeeds, so no field
                                // is assigned on the failure path.
                                InCallButtonView audioRoute = (InCallButtonView) com.bumptech.glide.d_2.u(inflatedRoot,
                                        R.id.incall_audio_route);
                                if (audioRoute != null) {
                                    missingId = R.id.incall_conference;
                                    InCallButtonView conference = (InCallButtonView) com.bumptech.glide.d_2.u(inflatedRoot,
                                            R.id.incall_conference);
                                    if (conference != null) {
                                        missingId = R.id.incall_end_call;
                                        ImageButton endCall = (ImageButton) com.bumptech.glide.d_2.u(inflatedRoot,
                                                R.id.incall_end_call);
                                        if (endCall != null) {
                                            missingId = R.id.incall_extra_actions;
                                            InCallButtonView extraActions = (InCallButtonView) com.bumptech.glide.d_2.u(inflatedRoot,
                                                    R.id.incall_extra_actions);
                                            if (extraActions != null) {
                                                missingId = R.id.incall_hold;
                                                InCallButtonView hold = (InCallButtonView) com.bumptech.glide.d_2.u(inflatedRoot,
                                                        R.id.incall_hold);
                                                if (hold != null) {
                                                    missingId = R.id.incall_keypad;
                                                    InCallButtonView keypad = (InCallButtonView) com.bumptech.glide.d_2.u(inflatedRoot,
                                                            R.id.incall_keypad);
                                                    if (keypad != null) {
                                                        missingId = R.id.incall_mute;
                                                        InCallButtonView mute = (InCallButtonView) com.bumptech.glide.d_2.u(inflatedRoot,
                                                                R.id.incall_mute);
                                                        if (mute != null) {
                                                            missingId = R.id.incall_newcall;
                                                            InCallButtonView newCall = (InCallButtonView) com.bumptech.glide.d_2.u(inflatedRoot,
                                                                    R.id.incall_newcall);
                                                            if (newCall != null) {
                                                                missingId = R.id.incall_recording;
                                                                InCallButtonView recording = (InCallButtonView) com.bumptech.glide.d_2.u(inflatedRoot,
                                                                        R.id.incall_recording);
                                                                if (recording != null) {
                                                                    missingId = R.id.incall_video;
                                                                    InCallButtonView video = (InCallButtonView) com.bumptech.glide.d_2.u(inflatedRoot,
                                                                            R.id.incall_video);
                                                                    if (video != null) {
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) inflatedRoot;
                                                                        binding = new ViewIncallButtonsBinding();
                                                                        holdButton = hold;
                                                                        keypadButton = keypad;
                                                                        muteButton = mute;
                                                                        audioRouteButton = audioRoute;
                                                                        conferenceButton = conference;
                                                                        extraActionsButton = extraActions;
                                                                        recordingButton = recording;
                                                                        videoButton = video;
                                                                        newCallButton = newCall;

                                                                        // replay(1) keeps the latest click, so a subscriber
                                                                        // that joins later receives that click at once.
                                                                        // ObservableRefCount connects the replaying source
                                                                        // when the first subscriber arrives and disconnects
                                                                        // when the subscriber count drops to zero.
                                                                        ConnectableObservable holdObservable1 = RxView.clicks(holdButton).replay(1);
                                                                        holdStream = new ObservableRefCount(holdObservable1);

                                                                        // The same replay-and-refcount wrapping is repeated
                                                                        // for every control below, so each stream is shared
                                                                        // among its subscribers rather than registering a
                                                                        // new click listener per subscriber.
                                                                        ConnectableObservable videoObservable1 = RxView.clicks(videoButton).replay(1);
                                                                        videoStream = new ObservableRefCount(videoObservable1);

                                                                        ConnectableObservable newCallObservable1 = RxView.clicks(newCallButton).replay(1);
                                                                        newCallStream = new ObservableRefCount(newCallObservable1);

                                                                        ConnectableObservable conferenceObservable1 = RxView.clicks(conferenceButton).replay(1);
                                                                        conferenceStream = new ObservableRefCount(conferenceObservable1);

                                                                        ConnectableObservable audioRouteObservable1 = RxView.clicks(audioRouteButton).replay(1);
                                                                        audioRouteStream = new ObservableRefCount(audioRouteObservable1);

                                                                        ConnectableObservable extraActionsObservable1 = RxView.clicks(extraActionsButton).replay(1);
                                                                        // The extra-actions stream stays local, and only its
                                                                        // two filtered forms are exposed. Both filters
                                                                        // subscribe to this single ref-counted source, so it
                                                                        // stays connected while either of them has
                                                                        // subscribers.
                                                                        Observable extraActionsObservable = new ObservableRefCount(extraActionsObservable1);

                                                                        // Each filter passes only the clicks for which its
                                                                        // CallButtonsPredicate, built with this view and a
                                                                        // mode of 0 or 1, returns true. Which stream a click
                                                                        // reaches therefore depends entirely on that
                                                                        // predicate.
                                                                        transferStream = extraActionsObservable.filter(new CallButtonsPredicate(this, 0));

                                                                        commitTransferStream = extraActionsObservable.filter(new CallButtonsPredicate(this, 1));

                                                                        ConnectableObservable recordingButtonObservable = RxView.clicks(recordingButton).replay(1);
                                                                        recordingToggledStream = new ObservableRefCount(recordingButtonObservable);

                                                                        ConnectableObservable keypadButtonObservable = RxView.clicks(keypadButton).replay(1);
                                                                        keypadOpenedStream = new ObservableRefCount(keypadButtonObservable);

                                                                        // Mute and end-call use the same wrapping. The
                                                                        // end-call control is a plain ImageButton, so its
                                                                        // clicks come straight from that view.
                                                                        ConnectableObservable binding1 = RxView.clicks(muteButton).replay(1);

                                                                        muteStream = new ObservableRefCount(binding1);

                                                                        ConnectableObservable binding2 = RxView.clicks(endCall).replay(1);

                                                                        dropStream = new ObservableRefCount(binding2);
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then names the first absent view;
        // for example, if hold and keypad were found but mute was not, the message names
        // R.id.incall_mute.
        String s = "Missing required view with ID: ".concat(inflatedRoot.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }

    /**
     * The return type is the plain Observable, which hides the ref-counted type. Each call returns
     * the same instance, so every subscriber shares one click source and, through replay(1), the
     * last click.
     */
    public final Observable getHoldStream(
        
    ) {
        
        return this.holdStream;
    }

    public final Observable getVideoStream(
        
    ) {
        
        return this.videoStream;
    }

    public final Observable getNewCallStream(
        
    ) {
        
        return this.newCallStream;
    }

    public final Observable getConferenceStream(
        
    ) {
        
        return this.conferenceStream;
    }

    
    /**
     * Subscribers that join after a click immediately receive that last click because of
     * replay(1), not just later ones.
     */
    public final Observable getAudioRouteStream() {
        return this.audioRouteStream;
    }

    public final Observable getMuteStream(
        
    ) {
        
        return this.muteStream;
    }

    
    /**
     * Emits only those extra-actions clicks accepted by the mode-0 predicate; this stream has no
     * button of its own.
     */
    public final Observable getTransferStream() {
        return this.transferStream;
    }

    public final Observable getCommitTransferStream(
        
    ) {
        
        // Emits only those extra-actions clicks accepted by the mode-1 predicate. It shares the
        // same underlying click source as the transfer stream.
        return this.commitTransferStream;
    }

    
    public final Observable getRecordingToggledStream() {
        return this.recordingToggledStream;
    }

    public final Observable getKeypadOpenedStream(
        
    ) {
        
        return this.keypadOpenedStream;
    }

    
    /**
     * Emits end-call button clicks. This is the only stream backed by a plain ImageButton rather
     * than an InCallButtonView.
     */
    public final Observable getDropStream() {
        return this.dropStream;
    }

    
    /**
     * The returned binding holds none of the views; callers needing a control should use the
     * public button fields.
     */
    public final ViewIncallButtonsBinding getBinding() {
        return this.binding;
    }


}
