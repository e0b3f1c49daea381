/*
 * Holds in-call input text in a ValueSubject that starts at the empty string, and exposes
 * inputStream derived from that subject.
 */
package com.telvafen.sipphone.dialer;

import base.BaseViewModel;

import com.telvafen.util.asserts.Asserts;

import operators.DistinctStream;

import shared.Checks;

import subjects.ValueSubject;

public final class IncallFragmentVm extends BaseViewModel {
    public final DistinctStream inputStream;
    public final ValueSubject inputSubject;

    public IncallFragmentVm(Asserts asserts) {
        super(asserts);
        Checks.checkParameter(asserts, "asserts");
        // The subject starts from the empty string rather than null.
        this.inputSubject = ValueSubject.seeded("");
        this.inputStream = this.inputSubject.r();
    }
}
