/*
 * LinearLayout that publishes the height it is offered on every measure pass and infers keyboard
 * visibility from that height. onMeasure pushes the spec height into heightChangedSubject, whose
 * values reach onHeightChangedStream through MappedObservable and MappingFunction.toUnit. It
 * pushes a visibility flag into keyboardVisibleSubject only when that height differs from the
 * current laid-out height. Both subjects are BehaviorSubjects, so a late subscriber first receives
 * the latest value.
 */
package com.telvafen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import schedulers.AppSchedulers;

import io.reactivex.rxjava3.core.Observable;
import observables.MappedObservable;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.selection.MappingFunction;

/**
 * A [LinearLayout] that can notify when it changes its height and when the virtual keyboard
 * is displayed.
 * (used to detect keyboard opening)
 */
public final class CustomLinearLayout extends LinearLayout {
    public final BehaviorSubject heightChangedSubject = BehaviorSubject.create();
    public final BehaviorSubject keyboardVisibleSubject = BehaviorSubject.create();
    public final Observable onHeightChangedStream;
    public final BehaviorSubject onKeyboardVisibleStream;

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        MappedObservable source = new MappedObservable(this.heightChangedSubject, AppSchedulers.io, AppSchedulers.ui, 0);

        this.onHeightChangedStream = source.map(MappingFunction.toUnit);
        this.onKeyboardVisibleStream = this.keyboardVisibleSubject;
    }

    public final Observable getOnHeightChangedStream() {
        return this.onHeightChangedStream;
    }

    public final Observable getOnKeyboardVisibleStream() {
        return this.onKeyboardVisibleStream;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int displayHeight = this.getContext().getResources().getDisplayMetrics().heightPixels;
        // getHeight still holds the last laid-out height. Several measure passes before the next
        // layout can therefore each emit the same flag again.
        int prevHeight = this.getHeight();
        int newHeight = MeasureSpec.getSize(heightMeasureSpec);
        Integer boxedHeight = MeasureSpec.getSize(heightMeasureSpec);
        this.heightChangedSubject.onNext(boxedHeight);
        if (newHeight != prevHeight) {
            // the keyboard counts as visible when the layout is shorter than 3/4 of the display
            Boolean keyboardVisible = (newHeight < displayHeight * 3 / 4);
            this.keyboardVisibleSubject.onNext(keyboardVisible);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
