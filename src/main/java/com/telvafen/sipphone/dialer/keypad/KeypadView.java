/*
 * Builds a dial keypad view from an inflated layout, checks that every required button and
 * guideline is present, and turns touches into Rx streams. The constructor walks a lazily built
 * table from view id to DialKey. For each digit button it restyles the label and attaches touch
 * and click listeners that receive this view and the key. setAction and setMainButtonAction later
 * swap the icons and listeners of the auxiliary buttons. Callers read key, button, main-button and
 * tone streams. Each key press is paired with the latest action set through setAction, and tone
 * events only pass while toneEnabledSubject holds true.
 */
package com.telvafen.sipphone.dialer.keypad;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bindings.ViewKeypadBinding;

import com.bumptech.glide.c_2;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.FancyButton;

import companions.ViewCompanion;

import ext.Logging;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Iterator;

import dispatch.KeypadClickListener;
import dispatch.KeypadLongClickListener;
import dispatch.DigitTouchListener;

import app.core2.DialKey;

import kotlin.NoWhenBranchMatchedException;

import dispatch.DigitKeyMapFactory;
import lambdas.KeyActionCombiner;

import kotlin.Lazy;

import listeners.IndexedClickListener;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;



/**
 * Every final field is assigned only in the innermost branch of the constructor's lookup chain.
 * All other paths end in the NullPointerException, which is why Java accepts the fields as
 * definitely assigned. A new final field must be assigned in that branch too.
 */
public final class KeypadView extends ConstraintLayout {
    /**
     * Assigned in the static block and used as the tag when a digit id is not found in the layout.
     */
    public static final String TAG;
    /**
     * Shared by all instances and built once, on the first getValue(). Keys are view ids and
     * values are DialKey objects, so each id in it should exist in view_keypad.
     */
    public static final Lazy digitButtons;
    /**
     * Holds the inflated root and the looked-up views. setAction and setMainButtonAction work on
     * its auxLeft, auxMiddle and auxRight buttons.
     */
    public final ViewKeypadBinding binding;
    /**
     * Exposed only through hide(), so subscribers of getMainButtonActionStream cannot push into
     * it.
     */
    public final PublishSubject mainButtonSubject;
    /**
     * Starts at TRUE, so tone events pass from the start. Pushing FALSE makes toneStream switch to
     * an empty stream.
     */
    public final BehaviorSubject toneEnabledSubject;
    /**
     * getButtonsStream returns this subject itself. commandSubject names the same object.
     */
    public final PublishSubject buttonsSubject;
    /**
     * The same object as keySubject. getKeyStream builds on it.
     */
    public final PublishSubject keyPressSubject;
    public final PublishSubject keySubject;
    /**
     * Starts at NoCalls, so a key press made before any setAction call still finds an action to
     * pair with in getKeyStream.
     */
    public final BehaviorSubject actionSubject;
    /**
     * Built once at the end of the constructor; getToneStream hands out this same instance every
     * time.
     */
    public final Observable toneStream;
    // The names the keypad's button listeners use: commands go out on the buttons stream, and tone
    // start and stop commands of the digit keys on the tone stream (while tones are enabled).
    public final PublishSubject commandSubject;
    /**
     * Initialized in its declaration, which runs before the constructor body. It therefore exists
     * when toneStream is built on top of it.
     */
    public final PublishSubject toneSubject = PublishSubject.create();

    public KeypadView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with this as parent for layout parameters but not attached; addView attaches
        // it. The root must be a ConstraintLayout, because the binding casts it to one.
        View inflated = LayoutInflater.from(context).inflate(R.layout.view_keypad, this, false);
        addView(inflated);
        // Starts at aux_left so that a failed first lookup already reports the right id. Each
        // later failed lookup overwrites it before control falls through to the throw.
        int missingId = R.id.aux_left;
        // Views are looked up in a fixed order: the three aux buttons, d_0 to d_9, pound, star,
        // then guidelines H1 to H5, left and right. The first null ends the chain.
        FancyButton auxLeft = (FancyButton) c_2.O(inflated, R.id.aux_left);
        if (auxLeft != null) {
            int auxMiddleId = R.id.aux_middle;
            FancyButton aux_middle = (FancyButton) c_2.O(inflated, auxMiddleId);
            if (aux_middle == null) {
                missingId = auxMiddleId;
            } else {
                int auxRightId = R.id.aux_right;
                FancyButton aux_right = (FancyButton) c_2.O(inflated, auxRightId);
                if (aux_right == null) {
                    missingId = auxRightId;
                } else {
                    int d0Id = R.id.d_0;
                    FancyButton d0 = (FancyButton) c_2.O(inflated, d0Id);
                    if (d0 == null) {
                        missingId = d0Id;
                    } else {
                        int d1Id = R.id.d_1;
                        FancyButton d1 = (FancyButton) c_2.O(inflated, d1Id);
                        if (d1 == null) {
                            missingId = d1Id;
                        } else {
                            int d2Id = R.id.d_2;
                            FancyButton d2 = (FancyButton) c_2.O(inflated, d2Id);
                            if (d2 == null) {
                                missingId = d2Id;
                            } else {
                                int d3Id = R.id.d_3;
                                FancyButton d3 = (FancyButton) c_2.O(inflated, d3Id);
                                if (d3 == null) {
                                    missingId = d3Id;
                                } else {
                                    int d4Id = R.id.d_4;
                                    FancyButton d4 = (FancyButton) c_2.O(inflated, d4Id);
                                    if (d4 == null) {
                                        missingId = d4Id;
                                    } else {
                                        int d5Id = R.id.d_5;
                                        FancyButton d5 = (FancyButton) c_2.O(inflated, d5Id);
                                        if (d5 == null) {
                                            missingId = d5Id;
                                        } else {
                                            int d6Id = R.id.d_6;
                                            FancyButton d6 = (FancyButton) c_2.O(inflated, d6Id);
                                            if (d6 == null) {
                                                missingId = d6Id;
                                            } else {
                                                int d7Id = R.id.d_7;
                                                FancyButton d7 = (FancyButton) c_2.O(inflated, d7Id);
                                                if (d7 == null) {
                                                    missingId = d7Id;
                                                } else {
                                                    int d8Id = R.id.d_8;
                                                    FancyButton d8 = (FancyButton) c_2.O(inflated, d8Id);
                                                    if (d8 == null) {
                                                        missingId = d8Id;
                                                    } else {
                                                        int d9Id = R.id.d_9;
                                                        FancyButton d9 = (FancyButton) c_2.O(inflated, d9Id);
                                                        if (d9 == null) {
                                                            missingId = d9Id;
                                                        } else {
                                                            int dPoundId = R.id.d_pound;
                                                            FancyButton d_pound = (FancyButton) c_2.O(inflated, dPoundId);
                                                            if (d_pound == null) {
                                                                missingId = dPoundId;
                                                            } else {
                                                                int dStarId = R.id.d_star;
                                                                FancyButton d_star = (FancyButton) c_2.O(inflated, dStarId);
                                                                if (d_star == null) {
                                                                    missingId = dStarId;
                                                                } else {
                                                                    int guidelineH1Id = R.id.guidelineH1;
                                                                    Guideline guidelineH1 = (Guideline) c_2.O(inflated, guidelineH1Id);
                                                                    if (guidelineH1 == null) {
                                                                        missingId = guidelineH1Id;
                                                                    } else {
                                                                        int guidelineH2Id = R.id.guidelineH2;
                                                                        Guideline guidelineH2 = (Guideline) c_2.O(inflated, guidelineH2Id);
                                                                        if (guidelineH2 == null) {
                                                                            missingId = guidelineH2Id;
                                                                        } else {
                                                                            int guidelineH3Id = R.id.guidelineH3;
                                                                            Guideline guidelineH3 = (Guideline) c_2.O(inflated, guidelineH3Id);
                                                                            if (guidelineH3 == null) {
                                                                                missingId = guidelineH3Id;
                                                                            } else {
                                                                                int guidelineH4Id = R.id.guidelineH4;
                                                                                Guideline guidelineH4 = (Guideline) c_2.O(inflated, guidelineH4Id);
                                                                                if (guidelineH4 == null) {
                                                                                    missingId = guidelineH4Id;
                                                                                } else {
                                                                                    int guidelineH5Id = R.id.guidelineH5;
                                                                                    Guideline guidelineH5 = (Guideline) c_2.O(inflated, guidelineH5Id);
                                                                                    if (guidelineH5 == null) {
                                                                                        missingId = guidelineH5Id;
                                                                                    } else {
                                                                                        int guidelineLeftId = R.id.guidelineLeft;
                                                                                        Guideline guidelineLeft = (Guideline) c_2.O(inflated, guidelineLeftId);
                                                                                        if (guidelineLeft == null) {
                                                                                            missingId = guidelineLeftId;
                                                                                        } else {
                                                                                            int guidelineRightId = R.id.guidelineRight;
                                                                                            Guideline guidelineRight = (Guideline) c_2.O(inflated, guidelineRightId);
                                                                                            if (guidelineRight == null) {
                                                                                                missingId = guidelineRightId;
                                                                                            } else {
                                                                                                // Reached only when all twenty-one lookups
                                                                                                // succeeded.
                                                                                                this.binding = new ViewKeypadBinding((ConstraintLayout) inflated, auxLeft, aux_middle, aux_right, d0, d1, d2, d3, d4, d5, d6, d7, d8, d9, d_pound, d_star, guidelineH1, guidelineH5, guidelineLeft, guidelineRight);
                                                                                                this.mainButtonSubject = PublishSubject.create();
                                                                                                this.toneEnabledSubject = BehaviorSubject.createDefault(Boolean.TRUE);
                                                                                                this.keySubject = PublishSubject.create();
                                                                                                this.actionSubject = BehaviorSubject.createDefault(KeypadState$Action.NoCalls);
                                                                                                this.buttonsSubject = PublishSubject.create();
                                                                                                // Each alias points at the same subject as the field
                                                                                                // it copies, so pushing through either name reaches
                                                                                                // the same subscribers.
                                                                                                this.commandSubject = this.buttonsSubject;
                                                                                                this.keyPressSubject = this.keySubject;
                                                                                                // The first keypad instance triggers the table's
                                                                                                // construction; later instances reuse the built
                                                                                                // table.
                                                                                                SparseArray sparseArray = (SparseArray) digitButtons.getValue();
                                                                                                Intrinsics.checkNotNullParameter(sparseArray, "sparseArray");
                                                                                                // The ids are copied into a list first. The loop
                                                                                                // then iterates over ids and reads each DialKey back
                                                                                                // from the table by id.
                                                                                                ArrayList arrayList = new ArrayList();
                                                                                                for (int index = 0; index < sparseArray.size(); index++) {
                                                                                                    arrayList.add(Integer.valueOf(sparseArray.keyAt(index)));
                                                                                                }
                                                                                                Iterator it = arrayList.iterator();
                                                                                                while (true) {
                                                                                                    FancyButton digitButton;
                                                                                                    SpannableString spannableString;
                                                                                                    // The loop has no other exit. When the ids run out,
                                                                                                    // the else branch finishes setup and returns from
                                                                                                    // the constructor.
                                                                                                    if (it.hasNext()) {
                                                                                                        int intValue = ((Number) it.next()).intValue();
                                                                                                        // The lookup runs on this view. The inflated layout
                                                                                                        // is already a child through addView, so its buttons
                                                                                                        // are found.
                                                                                                        View digitButtonView = findViewById(intValue);
                                                                                                        // A table id missing from the layout is reported
                                                                                                        // through Logging and skipped. Unlike the required
                                                                                                        // views above, it does not abort construction.
                                                                                                        if (digitButtonView == null) {
                                                                                                            String name = "digit with id=" + intValue + " is not found";
                                                                                                            Logging.report(TAG, name);
                                                                                                        } else {
                                                                                                            digitButton = (FancyButton) digitButtonView;
                                                                                                            Float f = null;
                                                                                                            // An empty label skips styling, but the button still
                                                                                                            // gets its listeners below.
                                                                                                            if (digitButton.getText().length() > 0) {
                                                                                                                // Enlarge the leading character and shrink the rest of the label
                                                                                                                spannableString = new SpannableString(digitButton.getText());
                                                                                                                // A "#" tag picks 1.5×; any other tag, including
                                                                                                                // none, falls back to 2.1×. For a label "5JKL", "5"
                                                                                                                // is drawn at 2.1× and "JKL" at 0.9×. A
                                                                                                                // one-character label only gets the first span.
                                                                                                                if (Intrinsics.areEqual("#", digitButton.getTag())) {
                                                                                                                    f = Float.valueOf(1.5f);
                                                                                                                }
                                                                                                                if (f == null) {
                                                                                                                    f = Float.valueOf(2.1f);
                                                                                                                }
                                                                                                                spannableString.setSpan(new RelativeSizeSpan(f.floatValue()), 0, 1, 0);
                                                                                                                if (digitButton.getText().length() > 1) {
                                                                                                                    spannableString.setSpan(new RelativeSizeSpan(0.9f), 1, digitButton.getText().length(), 0);
                                                                                                                }
                                                                                                                digitButton.setText(spannableString);
                                                                                                            }
                                                                                                            // The key comes from the same table whose keys drove
                                                                                                            // this loop.
                                                                                                            DialKey key = (DialKey) ((SparseArray) digitButtons.getValue()).get(intValue);
                                                                                                            // An id whose table value is null gets neither
                                                                                                            // listener, and the loop moves to the next id.
                                                                                                            if (key == null) {
                                                                                                                continue;
                                                                                                            } else {
                                                                                                                // Android calls the touch listener first. If it
                                                                                                                // returns true, the click listener does not fire for
                                                                                                                // that gesture.
                                                                                                                digitButton.setOnTouchListener(new DigitTouchListener(this, key));
                                                                                                                digitButton.setOnClickListener(new IndexedClickListener(this, 16, key));
                                                                                                            }
                                                                                                        }
                                                                                                    } else {
                                                                                                        // Runs after every id in the table has been handled.
                                                                                                        // d_0 gets a long-click handler and the left aux
                                                                                                        // button a click handler, on top of anything the
                                                                                                        // loop set.
                                                                                                        digitButton = (FancyButton) this.binding.d0;
                                                                                                        digitButton.setOnLongClickListener(new KeypadLongClickListener(this, 1));
                                                                                                        ((FancyButton) this.binding.auxLeft).setOnClickListener(new KeypadClickListener(this, 1));
                                                                                                        // switchMap drops the previous inner stream each
                                                                                                        // time the flag emits. TRUE forwards toneSubject and
                                                                                                        // FALSE switches to an empty stream, so tone events
                                                                                                        // pushed while disabled are lost, not buffered.
                                                                                                        // toneSubject is a PublishSubject, so re-enabling
                                                                                                        // replays nothing.
                                                                                                        this.toneStream = this.toneEnabledSubject.switchMap(enabled -> (Boolean) enabled ? this.toneSubject : Observable.empty());
                                                                                                        // This is the constructor's only normal exit.
                                                                                                        // Leaving the nested checks any other way reaches
                                                                                                        // the throw below.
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a required view was null. The exception names the resource of the
        // first missing id.
        String resourceName = inflated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final Observable getButtonsStream() {
        return this.buttonsSubject;
    }

    public final Observable getKeyStream() {
        // Each press is combined through KeyActionCombiner with the action most recently passed to
        // setAction. A change of action alone emits nothing. Every call builds a new combined
        // stream.
        return this.keyPressSubject.withLatestFrom(this.actionSubject, KeyActionCombiner.INSTANCE);
    }

    public final Observable getMainButtonActionStream() {
        // hide() keeps callers from casting back to the subject and emitting into it.
        return this.mainButtonSubject.hide();
    }

    public final Observable getToneStream() {
        return this.toneStream;
    }

    public final void setAction(KeypadState$Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // The new action is published before the buttons are reconfigured.
        this.actionSubject.onNext(action);
        FancyButton backspace;
        FancyButton returnButton;
        // Ordinal 3 hides the left aux button and turns the right one into a back key. Ordinals
        // 0–2 and 4–6 show the left button and give the right one a delete icon with click and
        // long-click handlers. Any other ordinal only updates actionSubject.
        switch (action.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
                FancyButton closeKeypad = (FancyButton) this.binding.auxLeft;
                // Made visible again in case an earlier ordinal-3 action hid it.
                closeKeypad.setVisibility(VISIBLE);
                backspace = (FancyButton) this.binding.auxRight;
                backspace.setIconResource(R.drawable.ic_del);
                backspace.setOnClickListener(new KeypadClickListener(this, 2));
                backspace.setOnLongClickListener(new KeypadLongClickListener(this, 0));
                return;
            case 3:
                FancyButton noCalls = (FancyButton) this.binding.auxLeft;
                // INVISIBLE keeps the button's layout space, so the other buttons do not shift.
                noCalls.setVisibility(INVISIBLE);
                returnButton = (FancyButton) this.binding.auxRight;
                returnButton.setIconResource(R.drawable.ic_back);
                returnButton.setOnClickListener(new KeypadClickListener(this, 0));
                // Clears the long-click handler the other branch may have set, so a long press no
                // longer fires it after the switch.
                returnButton.setOnLongClickListener(null);
                break;
        }
    }

    public final void setMainButtonAction(MainButtonAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        int icon;
        // Switches on the ordinal of MainButtonAction below, so reordering its constants changes
        // which icon each one gets. Drop and CloseKeypad get their own icons; the other five share
        // the call icon.
        switch (action.ordinal()) {
            case 0: //Call
            case 2: //Redial
            case 3: //TransferBlind
            case 4: //TransferAttended
            case 5: //Conference
                icon = R.drawable.ic_call;
                break;
            case 1: //Drop
                icon = R.drawable.ic_call_drop;
                break;
            case 6: //CloseKeypad
                icon = R.drawable.ic_decline_transfer;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        ((FancyButton) this.binding.auxMiddle).setIconResource(icon);
        FancyButton call = (FancyButton) this.binding.auxMiddle;
        // The listener captures this action. Each call replaces the previous listener, so a click
        // reports only the latest action.
        call.setOnClickListener(new IndexedClickListener(this, 15, action));
    }

    static {
        new ViewCompanion();
        TAG = "3CXPhone.KeypadView";
        // Only the factory reference is taken here. DIGIT_MAP runs on the first getValue(), under
        // LazyKt.lazy's default synchronized mode.
        DigitKeyMapFactory initializer = DigitKeyMapFactory.DIGIT_MAP;
        digitButtons = LazyKt.lazy(initializer);
    }


    /**
     * setMainButtonAction switches on these ordinals, so a new constant needs its own case there
     * or it reaches the NoWhenBranchMatchedException.
     */
    public enum MainButtonAction {
        Call,
        Drop,
        Redial,
        TransferBlind,
        TransferAttended,
        Conference,
        CloseKeypad
    }
}
