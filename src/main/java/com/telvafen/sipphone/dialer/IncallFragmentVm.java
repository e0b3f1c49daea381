package com.telvafen.sipphone.dialer;

import app.common.BaseViewModel;

import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class IncallFragmentVm extends BaseViewModel {
    public final Observable inputStream;
    public final BehaviorSubject inputSubject;

    public IncallFragmentVm(Asserts asserts) {
        super(asserts);
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        // Seeded with an empty string, so the input stream has a value from the start.
        this.inputSubject = BehaviorSubject.createDefault("");
        this.inputStream = this.inputSubject.distinctUntilChanged();
    }
}
