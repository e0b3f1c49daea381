/*
 * Builds the schedule screen's state streams in one constructor and forwards request() to the
 * injected ScheduleRequestHandler. queryRelay feeds one cached query stream, which the schedule
 * loader, the time sources and the dialog state all read. Most relay fields are user-event inputs
 * paired with y1_2 mappers, each built with this view model and an int, and wrapped by
 * BaseViewModel.toState. The constructor casts presenter to SchedulePresenterImpl to reach its
 * controller and state. Refresh, save and cancel relays are subscribed last, and their
 * subscriptions are added to disposables.
 */
package com.telvafen.sipphone.conference;

import cc.j0_2;

import com.bumptech.glide.c_2;
import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;

import ec.r_2;

import fc.c2_2;
import fc.h_2;
import fc.k0_2;
import fc.m0_2;
import fc.r1_2;
import fc.s0_2;
import fc.s_2;

import gc.m_2;

import io.reactivex.rxjava3.core.Observable;

import p8.j_2;

import q9.SchedulePresenter;
import q9.SchedulePresenterImpl;
import q9.ScheduleRequestHandler;
import q9.ScheduleRequests;
import q9.v_2;
import q9.y1_2;

import qa.BaseViewModel;

import rc.b_2;
import rc.f_2;

public final class ScheduleViewModel extends BaseViewModel implements ScheduleRequests {
    public final SchedulePresenter presenter;
    public final ScheduleRequests scheduleRepository;
    public final Logger log;
    public final b_2 queryRelay;
    public final f_2 refreshRelay;
    public final f_2 filterRelay;
    public final f_2 dateRelay;
    public final f_2 timeRelay;
    public final f_2 selectRelay;
    public final f_2 cancelRelay;
    public final f_2 saveRelay;
    public final f_2 deleteRelay;
    public final f_2 addParticipantRelay;
    public final f_2 removeParticipantRelay;
    public final f_2 muteRelay;
    public final f_2 startRelay;
    public final f_2 joinRelay;
    public final f_2 leaveRelay;
    public final c2_2 schedules;
    public final j0_2 dateEvents;
    public final j0_2 deleteEvents;
    public final j0_2 filterEvents;
    public final Observable timeSourceRaw;
    public final Observable scheduleInfo;
    public final r1_2 attendeesSource;
    public final s_2 attendeesList;
    public final j0_2 showAddButton;
    public final j0_2 showCancelButton;
    public final j0_2 showDeleteButton;
    public final c2_2 activeSchedule;
    public final s_2 isOrganizer;
    public final j0_2 errorMessage;
    public final m_2 dialogState;
    public final r1_2 recurrenceSource;
    public final Observable recurrenceText;
    public final s_2 isEditable;
    public final j0_2 participantCount;
    public final Observable timeSource;
    public final Observable endTimeSource;
    public final h_2 dialogDefaults;
    public final r1_2 titleSource;
    public final j0_2 saveEnabled;
    public final j0_2 deleteEnabled;

    public ScheduleViewModel(SchedulePresenter presenter, ScheduleRequestHandler requests, Logger log, Asserts asserts) {
        super(asserts);

        this.presenter = presenter;
        // Stored only so request() can forward to it; the view model fulfils ScheduleRequests by
        // delegating rather than by handling requests itself.
        this.scheduleRepository = requests;
        this.log = log;
        this.queryRelay = b_2.h0();

        // The query is cached once and shared as one upstream by the schedule loader,
        // timeSourceFlow, dialogSource and timeSource.
        c2_2 cachedQuery = queryRelay.r()
                .w(new s8.u(24, this)).M();
        Observable query = new r1_2(cachedQuery);
        this.refreshRelay = new f_2();
        this.filterRelay = new f_2();
        this.dateRelay = new f_2();
        this.timeRelay = new f_2();
        this.selectRelay = new f_2();
        this.cancelRelay = new f_2();
        this.saveRelay = new f_2();
        this.deleteRelay = new f_2();
        this.addParticipantRelay = new f_2();
        this.removeParticipantRelay = new f_2();
        this.muteRelay = new f_2();
        this.startRelay = new f_2();
        this.joinRelay = new f_2();
        this.leaveRelay = new f_2();
        Observable observable = this.cancelRelay;
        Observable observable2 = this.saveRelay;
        y1_2 scheduleLoader = new y1_2(this, 19);
        Observable refreshes = this.refreshRelay;
        // schedules is assigned here, before any later line reads it. Moving a use of schedules
        // above this assignment would pass null into that pipeline.
        c2_2 loadedSchedules = new r_2(query, scheduleLoader, 1).K().M();
        track(loadedSchedules);
        this.schedules = loadedSchedules;
        // timeSourceFlow is tracked and used twice later: as an input to endTimeSource and as one
        // of the four inputs to titleFlow.
        c2_2 timeSourceFlow = query.V(new y1_2(this, 12)).M();
        track(timeSourceFlow);
        v_2 activeFilter = v_2.o;
        f_2 leaves = this.leaveRelay;
        f_2 joins = this.joinRelay;
        // activeFlow is assigned to activeSchedule only after the button states. titleFlow reads
        // the activeSchedule field, so that assignment must stay above the title combination.
        c2_2 activeFlow = new s_2(schedules, activeFilter, 2)
                .r()
                .V(new y1_2(this, 10))
                .M();
        track(activeFlow);
        // Both event states pass schedules alongside their relay. The mapper for deleteEvents has
        // the same arguments, this and 0, as participantMapper, and dateEvents shares this and 1
        // with recurrenceFlow.
        this.dateEvents = BaseViewModel.toState(this, dateRelay.a0(schedules, new y1_2(this, 1)), 0, 3);
        this.deleteEvents = BaseViewModel.toState(this, deleteRelay.a0(schedules, new y1_2(this, 0)), 0, 3);
        y1_2 filterMapper = new y1_2(this, 4);
        this.filterEvents = BaseViewModel.toState(this, new r_2(filterRelay, filterMapper, 0), 0, 3);
        this.timeSourceRaw = schedules.V(v_2.t);
        this.scheduleInfo = schedules.V(v_2.n);
        c2_2 attendeesFlow = schedules.V(new y1_2(this, 17)).M();
        this.attendeesSource = new r1_2(attendeesFlow);
        y1_2 attendeesMapper = new y1_2(this, 18);
        this.attendeesList = new s_2(attendeesSource, attendeesMapper, 2);
        y1_2 addMapper = new y1_2(this, 6);
        // Each button state is driven by a participant or mute relay: showAddButton by
        // addParticipantRelay, showCancelButton by removeParticipantRelay and showDeleteButton by
        // muteRelay.
        this.showAddButton = BaseViewModel.toState(this, new s0_2(2, addParticipantRelay, addMapper, false), 0, 3);
        y1_2 removeMapper = new y1_2(this, 15);
        this.showCancelButton = BaseViewModel.toState(this, new s0_2(2, removeParticipantRelay, removeMapper, false), 0, 3);
        y1_2 muteMapper = new y1_2(this, 5);
        this.showDeleteButton = BaseViewModel.toState(this, new s0_2(2, muteRelay, muteMapper, false), 0, 3);
        this.activeSchedule = activeFlow;
        v_2 organizerMapper = v_2.l;
        this.isOrganizer = new s_2(schedules, organizerMapper, 2);
        this.errorMessage = BaseViewModel.toState(this,
                startRelay.p(new y1_2(this, 8)), 0, 3);
        // Unlike most states here, the dialog state derives from the query, not from schedules. It
        // passes through j9.g_2.i, then k0_2, then m_2 with v_2.m.
        Observable dialogSource = query.z(Integer.MAX_VALUE, new y1_2(this, 2));
        j9.g_2 dialogMapper = j9.g_2.i;
        m0_2 dialogs = new m0_2(dialogSource,
                dialogMapper,
                0);
        k0_2 firstDialog = new k0_2(dialogs);
        v_2 dialogStateMapper = v_2.m;
        this.dialogState = new m_2(firstDialog, dialogStateMapper, 1);
        c2_2 recurrenceFlow = schedules.V(new y1_2(this, 1)).M();
        this.recurrenceSource = new r1_2(recurrenceFlow);
        this.recurrenceText = schedules
                .V(new y1_2(this, 20));
        v_2 editableMapper = v_2.r;
        this.isEditable = new s_2(schedules,
                editableMapper,
                2);
        y1_2 participantMapper = new y1_2(this, 0);
        this.participantCount = BaseViewModel.toState(this, new s0_2(2, selectRelay,
                participantMapper, false), 0, 3);
        this.timeSource = query.V(new y1_2(this, 21));
        this.endTimeSource = Observable.j(timeSourceFlow,
                timeSource,
                j_2.n1);
        // The cast throws ClassCastException for any other SchedulePresenter implementation. The
        // controller it exposes feeds both dialogDefaults and the connection stream.
        SchedulePresenterImpl presenterImpl = (SchedulePresenterImpl) presenter;
        IMyPhoneController controller = presenterImpl.controller;
        this.dialogDefaults = c_2.o0(controller);
        h_2 presenterState = presenterImpl.state();
        Observable connection = c_2.f0(controller);
        v_2 connectionMapper = v_2.e;
        // The title depends on four inputs at once: presenter state, the connection stream mapped
        // by v_2.e, timeSourceFlow and activeSchedule, joined by j_2.c.
        c2_2 titleFlow = Observable.h(presenterState,
                new s_2(connection, connectionMapper, 2).r(),
                timeSourceFlow, activeSchedule, j_2.c).r().M();
        this.titleSource = new r1_2(titleFlow);
        // saveEnabled passes joinRelay straight to toState with 5 and 2, where every other toState
        // call here uses 0 and 3 with a mapped stream.
        this.saveEnabled = BaseViewModel.toState(this,
                joins, 5, 2);
        y1_2 leaveMapper = new y1_2(this, 14);
        // This s0_2 is built with 1 as its first argument; every other s0_2 in the constructor
        // uses 2.
        this.deleteEnabled = BaseViewModel.toState(this, new s0_2(1, leaves,
                leaveMapper, false), 0, 3);
        // Refresh, save and cancel events act on the latest schedule list.
        e8.c_2.x(disposables, refreshes.a0(schedules, j_2.k1).Q());
        // observable2 is saveRelay and observable on the next line is cancelRelay, captured into
        // locals right after the relays were created.
        e8.c_2.x(disposables, observable2.a0(schedules, j_2.l1).Q());
        e8.c_2.x(disposables, observable.a0(schedules, j_2.m1).Q());
    }

    /**
     * Passes code and message unchanged to the handler given as requests and returns its tb.u
     * result.
     */
    @Override
    public final tb.u request(int code, String message) {
        return this.scheduleRepository.request(code, message);
    }
}
