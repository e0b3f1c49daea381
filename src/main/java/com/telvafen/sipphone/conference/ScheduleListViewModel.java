package com.telvafen.sipphone.conference;

import app.conference.ScheduleFunctions;

import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observable;
import fc.i0_2;
import fc.m0_2;
import fc.o1_2;
import fc.s0_2;
import fc.s_2;

import io.reactivex.rxjava3.core.Observable;

import app.conference.ScheduleListPresenter;
import q9.a1_2;
import pd.a_2;

import qa.BaseViewModel;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

/**
 * Every stream is built in the constructor, and later steps read fields set earlier in it, so the
 * order of assignments matters.
 */
public final class ScheduleListViewModel extends BaseViewModel {
    public final ScheduleListPresenter presenter;
    public final BehaviorRelay searchSubject;
    public final Observable searchQuery;
    public final BehaviorRelay refreshSubject;
    public final PublishRelay reloadRelay;
    public final Observable schedules;
    public final i0_2 listState;
    public final o1_2 listItems;

    public ScheduleListViewModel(ScheduleListPresenter presenter, Asserts asserts) {
        super(asserts);

        this.presenter = presenter;
        // Unlike refreshSubject, this subject is built with an initial empty string.
        this.searchSubject = BehaviorRelay.createDefault("");
        this.searchQuery = searchSubject.distinctUntilChanged();
        this.refreshSubject = BehaviorRelay.create();
        this.reloadRelay = PublishRelay.create();

        Observable reloads = reloadRelay.hide();

        Observable loadedSchedules = refreshSubject.distinctUntilChanged().switchMap(new a1_2(this, 0)).publish();
        track(loadedSchedules);
        // The combine below reads the schedules field rather than the local, so this assignment
        // must come before it or a null source is passed.
        this.schedules = loadedSchedules;

        Observable combined = Observable.combineLatest(
                refreshSubject,
                schedules,
                a_2.c);

        ScheduleFunctions listMapper = ScheduleFunctions.organizerAndEmpty;
        m0_2 mapped = new m0_2(combined,
                listMapper,
                0);
        ScheduleFunctions stateMapper = ScheduleFunctions.ignoreResult;
        s_2 states = new s_2(mapped, stateMapper, 2);

        this.listState = new i0_2(states);

        a1_2 itemLoader = new a1_2(this, 1);
        s0_2 items = new s0_2(
                2,
                reloads,
                itemLoader,
                false);

        o1_2 itemsSource = new o1_2(items);
        // The items source is tracked like the loaded schedules, but listState is not.
        track(itemsSource);
        this.listItems = itemsSource;
    }
}
