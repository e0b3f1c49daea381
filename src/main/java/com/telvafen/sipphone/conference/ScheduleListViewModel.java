/*
 * Builds the schedule list screen's reactive pipeline once, in the constructor, and exposes each
 * stage as a public final field. searchSubject is built from an empty string and yields
 * searchQuery. refreshSubject drives loadedSchedules through an a1_2 loader given this view model.
 * Combining the refresh stream with schedules produces listState. A separate reloadRelay feeds a
 * second a1_2 loader behind listItems, and both loaded streams are passed to track.
 */
package com.telvafen.sipphone.conference;

import bb.r_2;

import com.telvafen.util.asserts.Asserts;

import fc.c1_2;
import fc.c2_2;
import fc.h_2;
import fc.i0_2;
import fc.m0_2;
import fc.o1_2;
import fc.s0_2;
import fc.s_2;

import io.reactivex.rxjava3.core.Observable;

import q9.ScheduleListPresenter;
import q9.a1_2;
import q9.v_2;

import qa.BaseViewModel;

import rc.b_2;
import rc.f_2;

public final class ScheduleListViewModel extends BaseViewModel {
    public final ScheduleListPresenter presenter;
    public final b_2 searchSubject;
    public final h_2 searchQuery;
    public final b_2 refreshSubject;
    public final f_2 reloadRelay;
    public final c2_2 schedules;
    public final i0_2 listState;
    public final o1_2 listItems;

    public ScheduleListViewModel(ScheduleListPresenter presenter, Asserts asserts) {
        super(asserts);

        this.presenter = presenter;
        this.searchSubject = b_2.i0("");
        this.searchQuery = searchSubject.r();
        this.refreshSubject = b_2.h0();
        this.reloadRelay = new f_2();

        c1_2 reloads = reloadRelay.D();

        c2_2 loadedSchedules = refreshSubject.r().V(new a1_2(this, 0)).M();
        track(loadedSchedules);
        // This assignment has to come before the combination below, which reads the schedules
        // field; if it came later, null would be passed in place of the loaded stream.
        this.schedules = loadedSchedules;

        // refreshSubject reaches listState twice: once directly and once through schedules, which
        // is itself derived from refreshSubject.
        Observable combined = Observable.j(
                refreshSubject,
                schedules,
                r_2.J);

        j9.g_2 listMapper = j9.g_2.g;
        m0_2 mapped = new m0_2(combined,
                listMapper,
                0);
        v_2 stateMapper = v_2.d;
        s_2 states = new s_2(mapped, stateMapper, 2);

        this.listState = new i0_2(states);

        // The item loader is the same a1_2 type as the schedule loader, built with 1 instead of 0,
        // and it is driven by reloadRelay rather than refreshSubject.
        a1_2 itemLoader = new a1_2(this, 1);
        s0_2 items = new s0_2(
                2,
                reloads,
                itemLoader,
                false);

        o1_2 itemsSource = new o1_2(items);
        track(itemsSource);
        this.listItems = itemsSource;
    }
}
