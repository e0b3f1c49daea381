package com.telvafen.sipphone.conference;

import io.reactivex.rxjava3.core.Flowable;

import util.CommonUtils;
import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;

import hd.i;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import fc.m0_2;
import fc.r1_2;
import fc.s0_2;
import fc.s_2;

import jd.g_2;

import io.reactivex.rxjava3.core.Observable;

import app.conference.ScheduleFunctions;

import app.conference.ScheduleRepository;
import app.conference.SchedulePresenter;
import app.conference.ParticipantInputValidator;
import q9.ScheduleRequests;
import app.conference.StateMapper;
import q9.y1_2;

import qa.BaseViewModel;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

public final class ScheduleViewModel extends BaseViewModel implements ScheduleRequests {
    public final ScheduleRepository presenter;
    public final ParticipantInputValidator scheduleRepository;
    public final Logger log;
    public final BehaviorRelay queryRelay;
    public final PublishRelay refreshRelay;
    public final PublishRelay filterRelay;
    public final PublishRelay dateRelay;
    public final PublishRelay timeRelay;
    public final PublishRelay selectRelay;
    public final PublishRelay cancelRelay;
    public final PublishRelay saveRelay;
    public final PublishRelay deleteRelay;
    public final PublishRelay addParticipantRelay;
    public final PublishRelay removeParticipantRelay;
    public final PublishRelay muteRelay;
    public final PublishRelay startRelay;
    public final PublishRelay joinRelay;
    public final PublishRelay leaveRelay;
    public final Observable schedules;
    public final Flowable dateEvents;
    public final Flowable deleteEvents;
    public final Flowable filterEvents;
    public final Observable timeSourceRaw;
    public final Observable scheduleInfo;
    public final r1_2 attendeesSource;
    public final s_2 attendeesList;
    public final Flowable showAddButton;
    public final Flowable showCancelButton;
    public final Flowable showDeleteButton;
    public final Observable activeSchedule;
    public final s_2 isOrganizer;
    public final Flowable errorMessage;
    public final g_2 dialogState;
    public final r1_2 recurrenceSource;
    public final Observable recurrenceText;
    public final s_2 isEditable;
    public final Flowable participantCount;
    public final Observable timeSource;
    public final Observable endTimeSource;
    public final Observable dialogDefaults;
    public final r1_2 titleSource;
    public final Flowable saveEnabled;
    public final Flowable deleteEnabled;

    /**
     * Fields are read by later steps in this constructor, so each one must be assigned before the
     * first line that uses it.
     */
    public ScheduleViewModel(ScheduleRepository presenter, ParticipantInputValidator requests, Logger log, Asserts asserts) {
        super(asserts);

        this.presenter = presenter;
        this.scheduleRepository = requests;
        this.log = log;
        this.queryRelay = BehaviorRelay.create();

        // queryRelay is built with h0 and no value argument, and every query-based stream below
        // starts from this cached flow.
        Observable cachedQuery = queryRelay.distinctUntilChanged()
                .doOnNext(new s8.u(24, this)).publish();
        Observable query = new r1_2(cachedQuery);
        this.refreshRelay = PublishRelay.create();
        this.filterRelay = PublishRelay.create();
        this.dateRelay = PublishRelay.create();
        this.timeRelay = PublishRelay.create();
        this.selectRelay = PublishRelay.create();
        this.cancelRelay = PublishRelay.create();
        this.saveRelay = PublishRelay.create();
        this.deleteRelay = PublishRelay.create();
        this.addParticipantRelay = PublishRelay.create();
        this.removeParticipantRelay = PublishRelay.create();
        this.muteRelay = PublishRelay.create();
        this.startRelay = PublishRelay.create();
        this.joinRelay = PublishRelay.create();
        this.leaveRelay = PublishRelay.create();
        // These locals read relay fields, so they must follow the assignments above. Moved
        // earlier, they would capture null.
        Observable observable = this.cancelRelay;
        Observable observable2 = this.saveRelay;
        y1_2 scheduleLoader = new y1_2(this, 19);
        Observable refreshes = this.refreshRelay;
        Observable loadedSchedules = new i(query, scheduleLoader, 3).onErrorComplete().publish();
        track(loadedSchedules);
        // activeFlow, the date and delete events and the mappers below all read this field, so it
        // is set before any of them is built.
        this.schedules = loadedSchedules;
        Observable timeSourceFlow = query.switchMap(new y1_2(this, 12)).publish();
        track(timeSourceFlow);
        ScheduleFunctions activeFilter = ScheduleFunctions.scheduleName;
        PublishRelay leaves = this.leaveRelay;
        PublishRelay joins = this.joinRelay;
        Observable activeFlow = new s_2(schedules, activeFilter, 2)
                .distinctUntilChanged()
                .switchMap(new y1_2(this, 10))
                .publish();
        track(activeFlow);
        // The date and delete events each pair the relay with the current schedules field.
        this.dateEvents = BaseViewModel.wrap(this, dateRelay.withLatestFrom(schedules, new y1_2(this, 1)), 0, 3);
        this.deleteEvents = BaseViewModel.wrap(this, deleteRelay.withLatestFrom(schedules, new y1_2(this, 0)), 0, 3);
        y1_2 filterMapper = new y1_2(this, 4);
        this.filterEvents = BaseViewModel.wrap(this, new i(filterRelay, filterMapper, 2), 0, 3);
        this.timeSourceRaw = schedules.switchMap(StateMapper.loadState);
        this.scheduleInfo = schedules.switchMap(ScheduleFunctions.stateOfSchedule);
        Observable attendeesFlow = schedules.switchMap(new y1_2(this, 17)).publish();
        this.attendeesSource = new r1_2(attendeesFlow);
        y1_2 attendeesMapper = new y1_2(this, 18);
        this.attendeesList = new s_2(attendeesSource, attendeesMapper, 2);
        y1_2 addMapper = new y1_2(this, 6);
        this.showAddButton = BaseViewModel.wrap(this, new s0_2(2, addParticipantRelay, addMapper, false), 0, 3);
        y1_2 removeMapper = new y1_2(this, 15);
        this.showCancelButton = BaseViewModel.wrap(this, new s0_2(2, removeParticipantRelay, removeMapper, false), 0, 3);
        y1_2 muteMapper = new y1_2(this, 5);
        this.showDeleteButton = BaseViewModel.wrap(this, new s0_2(2, muteRelay, muteMapper, false), 0, 3);
        this.activeSchedule = activeFlow;
        ScheduleFunctions organizerMapper = ScheduleFunctions.isNotOwnedState;
        this.isOrganizer = new s_2(schedules, organizerMapper, 2);
        this.errorMessage = BaseViewModel.wrap(this,
                startRelay.flatMapSingle(new y1_2(this, 8)), 0, 3);
        // The first argument is Integer.MAX_VALUE, the largest int, so no smaller bound is passed.
        Observable dialogSource = query.switchMap(new y1_2(this, 2));
        ScheduleFunctions dialogMapper = ScheduleFunctions.resultMapper;
        m0_2 dialogs = new m0_2(dialogSource,
                dialogMapper,
                0);
        ObservableElementAtSingle firstDialog = new ObservableElementAtSingle(dialogs, 0L, null);
        ScheduleFunctions dialogStateMapper = ScheduleFunctions.firstResultMapper;
        this.dialogState = new g_2(firstDialog, dialogStateMapper, 0);
        Observable recurrenceFlow = schedules.switchMap(new y1_2(this, 1)).publish();
        this.recurrenceSource = new r1_2(recurrenceFlow);
        this.recurrenceText = schedules
                .switchMap(new y1_2(this, 20));
        ScheduleFunctions editableMapper = ScheduleFunctions.isNotOwnedSchedule;
        this.isEditable = new s_2(schedules,
                editableMapper,
                2);
        y1_2 participantMapper = new y1_2(this, 0);
        this.participantCount = BaseViewModel.wrap(this, new id.l0_2(selectRelay,
                participantMapper, 1), 0, 3);
        this.timeSource = query.switchMap(new y1_2(this, 21));
        // endTimeSource reads the timeSource field, so it must follow the assignment on the line
        // above.
        this.endTimeSource = Observable.combineLatest(timeSourceFlow,
                timeSource,
                ScheduleFunctions.resultCombiner);
        // This cast throws ClassCastException if the presenter is any other SchedulePresenter
        // implementation.
        SchedulePresenter presenterImpl = (SchedulePresenter) presenter;
        IMyPhoneController controller = presenterImpl.myPhoneController;
        this.dialogDefaults = CommonUtils.createPollingSource(controller);
        Observable presenterState = presenterImpl.observeConferenceState();
        Observable connection = CommonUtils.observeRegistrationEvents(controller);
        ScheduleFunctions connectionMapper = ScheduleFunctions.gateOn;
        // activeSchedule and timeSourceFlow must already be assigned here, or null is passed into
        // the combination.
        Observable titleFlow = Observable.combineLatest(presenterState,
                new s_2(connection, connectionMapper, 2).distinctUntilChanged(),
                timeSourceFlow, activeSchedule, ScheduleFunctions.andNotFirst).distinctUntilChanged().publish();
        this.titleSource = new r1_2(titleFlow);
        // This is the only state here built with arguments 5 and 2. The others use 0 and 3.
        this.saveEnabled = BaseViewModel.wrap(this,
                joins, 5, 2);
        y1_2 leaveMapper = new y1_2(this, 14);
        // deleteEnabled passes 1 as the first s0_2 argument, where the other s0_2 states pass 2.
        this.deleteEnabled = BaseViewModel.wrap(this, new id.l0_2(leaves,
                leaveMapper, 1), 0, 3);
        // Refresh, save and cancel events act on the latest schedule list.
        CommonUtils.addDisposable(disposables, refreshes.withLatestFrom(schedules, ScheduleFunctions.selectionCombiner).subscribe());
        CommonUtils.addDisposable(disposables, observable2.withLatestFrom(schedules, ScheduleFunctions.muteCombiner).subscribe());
        CommonUtils.addDisposable(disposables, observable.withLatestFrom(schedules, ScheduleFunctions.lockCombiner).subscribe());
    }

    /**
     * Requests are forwarded to the ScheduleRequestHandler passed to the constructor.
     */
    @Override
    public final io.reactivex.rxjava3.core.Single request(int code, String message) {
        return this.scheduleRepository.validate(code, message);
    }
}
