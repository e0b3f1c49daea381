/*
 * Drives a conference schedule screen: it picks which schedule or conference to show from its
 * navigation arguments, binds the layout's views, and connects view-model streams,
 * participant-list click subjects and view click streams to small numbered handler objects that
 * take this fragment. Control runs in fragment lifecycle order: onCreate stores the arguments and
 * registers a delete-confirmation result listener, onCreateView builds the binding, onViewCreated
 * sets up the list and sends one start command into the view model, and onStart opens every
 * subscription. Shared state is the binding, the arguments and the inherited disposables container
 * that collects each subscription.
 */
package com.telvafen.sipphone.conference;

import app.fragments.HiltFragmentBase;

import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import bd.f_2;

import app.binding.ScheduleBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.hms.R;

import app.common.ClipboardCopier;

import app.dispatch4.ActionLambda;
import app.dispatch4.FactoryLambda;

import dispatch.InputWatcher;

import io.reactivex.rxjava3.core.Observable;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import le.h_2;
import kotlin.jvm.internal.Reflection;

import account.MultiListener;

import navargs.ScheduleArgs;

import app.conference.CheckedChangeListener;
import app.conference.CreateSchedule;
import app.conference.FragmentConsumer;
import app.conference.OpenOngoingConference;
import app.conference.OpenSchedule;
import app.conference.ParticipantAdapter;
import app.conference.ParticipantListFactory;
import app.conference.ScheduleEventMapper;
import app.conference.ScheduleLambda;
import app.conference.ScheduleUiConsumer;
import app.conference.ScheduleViewModel;

import app.chatlist.ViewModelStoreProvider;

import app.util.CommonUtils;

import yd.l_2;

public final class ScheduleFragment extends HiltFragmentBase {
    /**
     * Not assigned anywhere in this class; no method shown here reads it.
     */
    public ClipboardCopier router;
    /**
     * Not assigned in this class; onStart throws if it is still null when it reaches the timer
     * setup.
     */
    public SchedulerProvider schedulers;
    /**
     * Set in onCreate from the fragment's argument bundle and read in onViewCreated, which the
     * lifecycle always runs later, so it is set by then unless onCreate failed.
     */
    public ScheduleArgs args;
    /**
     * Held as a kotlin.Lazy and read only through getAdapter, so every caller shares the one
     * ParticipantAdapter it yields.
     */
    public final kotlin.Lazy adapter;
    /**
     * Resolved only on the first getViewModel call, so creating the fragment does no view-model
     * work.
     */
    public final ViewModelLazy viewModel;

    public ScheduleFragment() {
        // Passes 11 to the base constructor.
        super(11);
        // The same owner lazy feeds both the store producer and the extras producer, so the view
        // model's store and its creation extras come from one owner.
        kotlin.Lazy ownerLazy = i.v(new FactoryLambda(18, this));
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(ownerLazy, 21);
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(ScheduleViewModel.class);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(ownerLazy, 22);
        ActionLambda factoryProducer = new ActionLambda(this, 9, ownerLazy);
        // ViewModelLazy takes its class, store, factory and extras in that order; on the first
        // getValue it builds or fetches the view model from that store and then keeps returning
        // the same instance.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.adapter = i.v(ParticipantListFactory.INSTANCE);
    }

    /**
     * Non-null only from onCreateView until onDestroyView; onStart and onViewCreated read its
     * views, which the lifecycle runs while the view exists.
     */
    public ScheduleBinding binding;

    public final ScheduleViewModel getViewModel() {
        // Each call in onStart returns the same cached view model, so calling it again for every
        // stream does not make new instances.
        return (ScheduleViewModel) this.viewModel.getValue();
    }

    public final ParticipantAdapter getAdapter() {
        // Every adapter click subject subscribed in onStart comes from this one instance, the same
        // one installed on the list in onViewCreated.
        return (ParticipantAdapter) this.adapter.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was created without an
        // argument bundle, so a screen opened with no arguments fails here and not later.
        ScheduleArgs args = ScheduleArgs.fromBundle(this.requireArguments());
        h_2.d(args, "fromBundle(...)");
        this.args = args;
        // ScheduleLambda with mode 0 is the code that reacts to the delete confirmation result.
        ScheduleLambda listener = new ScheduleLambda(this, 0);
        // Registered on the child fragment manager, so only a confirmation shown as a child of
        // this fragment under the key "MEETING_DELETE_CONFIRMATION" reaches it; with this fragment
        // as lifecycle owner, a result waits until the fragment is at least STARTED and the
        // listener is removed when the fragment is destroyed. Registering in onCreate keeps it
        // across view recreation.
        this.getChildFragmentManager().setFragmentResultListener("MEETING_DELETE_CONFIRMATION", this, new MultiListener(
                listener
        ));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h_2.e(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_schedule, container, false);
        // The variable i always holds the id being looked up; when any lookup gives null, control
        // drops out of every nested if with i still naming that id, so the exception below reports
        // exactly the view that was missing.
        int i = R.id.add_to_calendar_checkbox;
        SwitchCompat addToCalendarCheckbox = (SwitchCompat) com.bumptech.glide.d_2.u(root, i);
        if (addToCalendarCheckbox != null) {
            i = R.id.btn_add;
            FloatingActionButton btnAdd = (FloatingActionButton) com.bumptech.glide.d_2.u(root, i);
            if (btnAdd != null) {
                i = R.id.btn_finish;
                ImageView btnFinish = (ImageView) com.bumptech.glide.d_2.u(root, i);
                if (btnFinish != null) {
                    i = R.id.btn_join_video;
                    Button btnJoinVideo = (Button) com.bumptech.glide.d_2.u(root, i);
                    if (btnJoinVideo != null) {
                        i = R.id.btn_schedule_next;
                        FloatingActionButton btnScheduleNext = (FloatingActionButton) com.bumptech.glide.d_2.u(root, i);
                        if (btnScheduleNext != null) {
                            i = R.id.img_set_participants;
                            ImageView imgSetParticipants = (ImageView) com.bumptech.glide.d_2.u(root, i);
                            if (imgSetParticipants != null) {
                                i = R.id.layout_schedule_set_params;
                                // This view and txt_active_participants are looked up and must
                                // exist, but neither is passed to the binding.
                                NestedScrollView layoutScheduleSetParams = (NestedScrollView) com.bumptech.glide.d_2.u(root, i);
                                if (layoutScheduleSetParams != null) {
                                    i = R.id.lbl_participants;
                                    TextView lblParticipants = (TextView) com.bumptech.glide.d_2.u(root, i);
                                    if (lblParticipants != null) {
                                        i = R.id.lbl_participants_counter;
                                        TextView lblParticipantsCounter = (TextView) com.bumptech.glide.d_2.u(root, i);
                                        if (lblParticipantsCounter != null) {
                                            i = R.id.lbl_schedule_end_date;
                                            TextView lblScheduleEndDate = (TextView) com.bumptech.glide.d_2.u(root, i);
                                            if (lblScheduleEndDate != null) {
                                                i = R.id.lbl_schedule_end_time;
                                                TextView lblScheduleEndTime = (TextView) com.bumptech.glide.d_2.u(root, i);
                                                if (lblScheduleEndTime != null) {
                                                    i = R.id.lbl_schedule_start_date;
                                                    TextView lblScheduleStartDate = (TextView) com.bumptech.glide.d_2.u(root, i);
                                                    if (lblScheduleStartDate != null) {
                                                        i = R.id.lbl_schedule_start_time;
                                                        TextView lblScheduleStartTime = (TextView) com.bumptech.glide.d_2.u(root, i);
                                                        if (lblScheduleStartTime != null) {
                                                            i = R.id.lst_participants;
                                                            RecyclerView lstParticipants = (RecyclerView) com.bumptech.glide.d_2.u(root, i);
                                                            if (lstParticipants != null) {
                                                                i = R.id.lt_add;
                                                                ConstraintLayout ltAdd = (ConstraintLayout) com.bumptech.glide.d_2.u(root, i);
                                                                if (ltAdd != null) {
                                                                    i = R.id.lt_add_participants;
                                                                    // Example: if the layout has no lt_add_participants,
                                                                    // i equals R.id.lt_add_participants when this check
                                                                    // fails, and the exception message names that id's
                                                                    // resource.
                                                                    RelativeLayout ltAddParticipants = (RelativeLayout) com.bumptech.glide.d_2.u(root, i);
                                                                    if (ltAddParticipants != null) {
                                                                        i = R.id.lt_content;
                                                                        RelativeLayout ltContent = (RelativeLayout) com.bumptech.glide.d_2.u(root, i);
                                                                        if (ltContent != null) {
                                                                            i = R.id.lt_pin;
                                                                            LinearLayout ltPin = (LinearLayout) com.bumptech.glide.d_2.u(root, i);
                                                                            if (ltPin != null) {
                                                                                i = R.id.lt_schedule_end_date;
                                                                                LinearLayout ltScheduleEndDate = (LinearLayout) com.bumptech.glide.d_2.u(root, i);
                                                                                if (ltScheduleEndDate != null) {
                                                                                    i = R.id.lt_schedule_start_date;
                                                                                    LinearLayout ltScheduleStartDate = (LinearLayout) com.bumptech.glide.d_2.u(root, i);
                                                                                    if (ltScheduleStartDate != null) {
                                                                                        i = R.id.progress;
                                                                                        ProgressBar progressBar = (ProgressBar) com.bumptech.glide.d_2.u(root, i);
                                                                                        if (progressBar != null) {
                                                                                            i = R.id.txt_active_counter;
                                                                                            TextView txtActiveCounter = (TextView) com.bumptech.glide.d_2.u(root, i);
                                                                                            if (txtActiveCounter != null) {
                                                                                                i = R.id.txt_active_participants;
                                                                                                TextView txtActiveParticipants = (TextView) com.bumptech.glide.d_2.u(root, i);
                                                                                                if (txtActiveParticipants != null) {
                                                                                                    i = R.id.txt_pin;
                                                                                                    TextView txtPin = (TextView) com.bumptech.glide.d_2.u(root, i);
                                                                                                    if (txtPin != null) {
                                                                                                        i = R.id.txt_schedule_name;
                                                                                                        EditText txtScheduleName = (EditText) com.bumptech.glide.d_2.u(root, i);
                                                                                                        if (txtScheduleName != null) {
                                                                                                            i = R.id.video_checkbox;
                                                                                                            SwitchCompat videoCheckbox = (SwitchCompat) com.bumptech.glide.d_2.u(root, i);
                                                                                                            if (videoCheckbox != null) {
                                                                                                                // The layout's root must be a RelativeLayout; any
                                                                                                                // other root type throws ClassCastException here,
                                                                                                                // after all child lookups succeeded.
                                                                                                                RelativeLayout rootLayout = (RelativeLayout) root;
                                                                                                                // Arguments are positional, so their order must
                                                                                                                // match the ScheduleBinding constructor exactly;
                                                                                                                // swapping two views of the same type would compile
                                                                                                                // and bind the wrong widgets.
                                                                                                                this.binding = new ScheduleBinding(
                                                                                                                        rootLayout,
                                                                                                                        addToCalendarCheckbox,
                                                                                                                        btnAdd,
                                                                                                                        btnFinish,
                                                                                                                        btnJoinVideo,
                                                                                                                        btnScheduleNext,
                                                                                                                        imgSetParticipants,
                                                                                                                        lblParticipants,
                                                                                                                        lblParticipantsCounter,
                                                                                                                        lblScheduleEndDate,
                                                                                                                        lblScheduleEndTime,
                                                                                                                        lblScheduleStartDate,
                                                                                                                        lblScheduleStartTime,
                                                                                                                        lstParticipants,
                                                                                                                        ltAdd,
                                                                                                                        ltAddParticipants,
                                                                                                                        ltContent,
                                                                                                                        ltPin,
                                                                                                                        ltScheduleEndDate,
                                                                                                                        ltScheduleStartDate,
                                                                                                                        progressBar,
                                                                                                                        txtActiveCounter,
                                                                                                                        txtPin,
                                                                                                                        txtScheduleName,
                                                                                                                        videoCheckbox
                                                                                                                );
                                                                                                                h_2.d(rootLayout, "getRoot(...)");
                                                                                                                // The returned root is the view the fragment
                                                                                                                // framework later passes to onViewCreated.
                                                                                                                return rootLayout;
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
            }
        }
        // Reached only when a lookup failed; getResourceName gives the full package:type/entry
        // name of the missing id.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        // Cleared before calling super so the fragment does not keep the old view tree after it is
        // torn down; any binding read after this point sees null.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        ScheduleViewModel viewModel = this.getViewModel();
        // combineLatest emits only after messages and contactsObservable have each emitted at
        // least once, then again on every later item from either, each time pairing the latest
        // value of both.
        Observable observable = Observable.combineLatest(viewModel.messages, this.getViewModel().contactsObservable, pd.a_2.c);
        ScheduleUiConsumer scheduleUiConsumer = new ScheduleUiConsumer(this, 6);
        // Every three-argument subscribe below takes this consumer as its error handler.
        io.reactivex.rxjava3.functions.Consumer callbackConsumer = f_2.e;
        // Passed as the completion action in the same three-argument subscribes.
        io.reactivex.rxjava3.functions.Action errorMode = f_2.c;
        io.reactivex.rxjava3.disposables.Disposable beginSubscription = observable.subscribe(scheduleUiConsumer, callbackConsumer, errorMode);
        // Every subscription made in onStart is kept in the inherited disposables container in the
        // same way.
        CommonUtils.addDisposable(disposables, beginSubscription);

        ScheduleViewModel viewModel_1 = this.getViewModel();
        // Participant list changes go to handler 17.
        beginSubscription = viewModel_1.participantsUpdates.subscribe(
                new ScheduleUiConsumer(this, 17),
                callbackConsumer,
                errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        ScheduleViewModel viewModel_2 = this.getViewModel();
        // End and start time updates go to handlers 26 and 27.
        beginSubscription = viewModel_2.endTimeUpdates.subscribe(
                new ScheduleUiConsumer(this, 26),
                callbackConsumer,
                errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        ScheduleViewModel viewModel_3 = this.getViewModel();
        beginSubscription = viewModel_3.startTimeUpdates.subscribe(
                new ScheduleUiConsumer(this, 27),
                callbackConsumer,
                errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        // Handler 28 receives the message id of each date change, from either stream one at a time,
        // and shows it as a toast unless it is 0.
        final io.reactivex.rxjava3.disposables.Disposable disposable = io.reactivex.rxjava3.core.Flowable.merge(
                this.getViewModel().startDate, this.getViewModel().endDate
        ).subscribe(
                new ScheduleUiConsumer(this, 28), callbackConsumer, errorMode
        );

        // The merged date stream is kept like the others even though it is a Flowable.
        CommonUtils.addDisposable(disposables, disposable);

        ScheduleViewModel viewModel_4 = this.getViewModel();
        TimeUnit unit = TimeUnit.SECONDS;
        // The schedulers field must be set before this point; otherwise the code throws here and
        // every subscription after it is left unmade.
        if (this.schedulers == null) {
            h_2.j("schedulers");
            throw null;
        }
        // One second after start, a FALSE value is mapped and merged in front of the message stream
        io.reactivex.rxjava3.core.Single timer = io.reactivex.rxjava3.core.Completable.timer(1L, unit, io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).toSingleDefault(Boolean.FALSE);
        // The timer's single is turned into an Observable so it can be merged with the other
        // sources.
        Observable delayed = new jd.d_2(timer, new ScheduleUiConsumer(this, 29), 3).toObservable();
        // Three sources race: id.z0_2.a, the delayed timer value and the view model's messages.
        Observable merged = Observable.merge(Observable.merge(id.z0_2.a, delayed), viewModel_4.messages);
        // Element index 0 with a null default means only the first item from the merged sources
        // reaches FragmentConsumer 0 and the subscription then ends; if a message arrives within
        // the first second it wins, otherwise the timer value does.
        beginSubscription = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(merged, 0L, null).subscribe(
                new FragmentConsumer(this, 0),
                callbackConsumer
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        // conferenceHelper items go to FragmentConsumer 1.
        beginSubscription = this.getViewModel().conferenceHelper.subscribe(
                new FragmentConsumer(this, 1),
                callbackConsumer,
                errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        ScheduleBinding binding = this.binding;
        h_2.b(binding);
        LinearLayout ltPin = binding.ltPin;
        // Items from the pin row ltPin reach FragmentConsumer 2.
        beginSubscription = new hd.a_2(ltPin, 6, h9.a_2.a).subscribe(
                new FragmentConsumer(
                        this,
                        2
                ),
                callbackConsumer,
                errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        ScheduleBinding scheduleBinding_2 = this.binding;
        h_2.b(scheduleBinding_2);
        // Start time label clicks run through ScheduleEventMapper 1; the no-argument subscribe
        // consumes nothing downstream, so any effect of a click comes from the mapper as it runs.
        beginSubscription = new hd.g_2(j8.r_2.j(scheduleBinding_2.lblScheduleStartTime), new ScheduleEventMapper(this, 1), 1)
                .subscribe();
        CommonUtils.addDisposable(disposables, beginSubscription);

        ScheduleBinding scheduleBinding_3 = this.binding;
        h_2.b(scheduleBinding_3);
        // Same pattern for the end time label with mapper 3, then the start and end date labels
        // with mappers 4 and 5.
        beginSubscription = new hd.g_2(j8.r_2.j(scheduleBinding_3.lblScheduleEndTime), new ScheduleEventMapper(this, 3), 1)
                .subscribe();
        CommonUtils.addDisposable(disposables, beginSubscription);

        ScheduleBinding scheduleBinding_4 = this.binding;
        h_2.b(scheduleBinding_4);
        beginSubscription = new hd.g_2(j8.r_2.j(scheduleBinding_4.lblScheduleStartDate), new ScheduleEventMapper(this, 4), 1)
                .subscribe();
        CommonUtils.addDisposable(disposables, beginSubscription);

        ScheduleBinding scheduleBinding_5 = this.binding;
        h_2.b(scheduleBinding_5);
        beginSubscription = new hd.g_2(j8.r_2.j(scheduleBinding_5.lblScheduleEndDate), new ScheduleEventMapper(this, 5), 1
        ).subscribe();
        CommonUtils.addDisposable(disposables, beginSubscription);

        ScheduleBinding scheduleBinding_6 = this.binding;
        h_2.b(scheduleBinding_6);
        // Taps on the add-participants row go to handler 0.
        beginSubscription = j8.r_2.j(scheduleBinding_6.ltAddParticipants).subscribe(
                new ScheduleUiConsumer(this, 0), callbackConsumer, errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        // recordEvents, errorEvents and refreshEvents go to handlers 1, 2 and 3 in that order.
        beginSubscription = this.getViewModel().recordEvents.subscribe(
                new ScheduleUiConsumer(this, 1), callbackConsumer, errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        beginSubscription = this.getViewModel().errorEvents.subscribe(
                new ScheduleUiConsumer(this, 2), callbackConsumer, errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        beginSubscription = this.getViewModel().refreshEvents.subscribe(
                new ScheduleUiConsumer(this, 3), callbackConsumer, errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        ScheduleBinding scheduleBinding2 = this.binding;
        h_2.b(scheduleBinding2);
        // The schedule-next button goes to handler 4.
        beginSubscription = j8.r_2.j(scheduleBinding2.btnScheduleNext).subscribe(
                new ScheduleUiConsumer(this, 4), callbackConsumer, errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        // Adapter clicks and view model events are paired by handler number: dial click 5 and
        // dialEvents 8, join click 9, hangupEvents 10, mute click 11 and muteEvents 12.
        beginSubscription = this.getAdapter().dialClickSource.subscribe(
                new ScheduleUiConsumer(this, 5), callbackConsumer, errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        beginSubscription = this.getAdapter().dropClickSource.subscribe(
                new ScheduleUiConsumer(this, 7), callbackConsumer, errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        beginSubscription = this.getViewModel().dialEvents.subscribe(
                new ScheduleUiConsumer(this, 8), callbackConsumer, errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        beginSubscription = this.getAdapter().joinClickSource.subscribe(
                new ScheduleUiConsumer(this, 9), callbackConsumer, errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        beginSubscription = this.getViewModel().hangupEvents.subscribe(
                new ScheduleUiConsumer(this, 10), callbackConsumer, errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        beginSubscription = this.getAdapter().muteClickSource.subscribe(
                new ScheduleUiConsumer(this, 11), callbackConsumer, errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        beginSubscription = this.getViewModel().muteEvents.subscribe(
                new ScheduleUiConsumer(this, 12), callbackConsumer, errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        // finishEvents go to handler 13; the finish button itself is wired separately to handler
        // 20.
        beginSubscription = this.getViewModel().finishEvents.subscribe(
                new ScheduleUiConsumer(this, 13), callbackConsumer, errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        final io.reactivex.rxjava3.subjects.PublishSubject deleteClickSource = this.getAdapter().deleteClickSource;
        ScheduleBinding scheduleBinding_7 = this.binding;
        h_2.b(scheduleBinding_7);
        // Join-video button clicks and adapter delete clicks are merged, so handler 14 receives
        // items from both sources, interleaved in arrival order.
        beginSubscription = Observable.merge(
                j8.r_2.j(
                        scheduleBinding_7.btnJoinVideo
                ),
                deleteClickSource
        ).subscribe(
                new ScheduleUiConsumer(this, 14), callbackConsumer, errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        // participantEvents, cancelEvents, saveEvents and navigateEvents go to handlers 15, 16, 18
        // and 19.
        beginSubscription = this.getViewModel().participantEvents.subscribe(
                new ScheduleUiConsumer(this, 15), callbackConsumer, errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        beginSubscription = this.getViewModel().cancelEvents.subscribe(
                new ScheduleUiConsumer(this, 16), callbackConsumer, errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        beginSubscription = this.getViewModel().saveEvents.subscribe(
                new ScheduleUiConsumer(this, 18), callbackConsumer, errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        beginSubscription = this.getViewModel().navigateEvents.subscribe(
                new ScheduleUiConsumer(this, 19), callbackConsumer, errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        ScheduleBinding scheduleBinding_8 = this.binding;
        h_2.b(scheduleBinding_8);
        beginSubscription = j8.r_2.j(scheduleBinding_8.btnFinish).subscribe(
                new ScheduleUiConsumer(this, 20), callbackConsumer, errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        // deleteEvents, conferenceEvents and dialPadEvents go to handlers 21, 22 and 23.
        beginSubscription = this.getViewModel().deleteEvents.subscribe(
                new ScheduleUiConsumer(this, 21), callbackConsumer, errorMode
        );

        CommonUtils.addDisposable(disposables, beginSubscription);

        beginSubscription = this.getViewModel().conferenceEvents.subscribe(
                new ScheduleUiConsumer(this, 22), callbackConsumer, errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        beginSubscription = this.getViewModel().dialPadEvents.subscribe(
                new ScheduleUiConsumer(this, 23),
                callbackConsumer,
                errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        ScheduleBinding scheduleBinding_9 = this.binding;
        h_2.b(scheduleBinding_9);
        // The floating add button goes to handler 24.
        beginSubscription = j8.r_2.j(scheduleBinding_9.btnAdd).subscribe(
                new ScheduleUiConsumer(this, 24), callbackConsumer, errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        ScheduleViewModel viewModel_5 = this.getViewModel();
        ScheduleLambda dialerLambda = new ScheduleLambda(this, 3);
        // dialerRelay is combined with pd.c_2.b and ScheduleLambda mode 3; the call returns a
        // disposable that is kept like the subscriptions above.
        beginSubscription = a0.e_2.I(
                viewModel_5.dialerRelay,
                pd.c_2.b,
                dialerLambda
        );
        CommonUtils.addDisposable(disposables, beginSubscription);

        // openScheduleEvents go to handler 25, the last subscription set up on each start.
        beginSubscription = this.getViewModel().openScheduleEvents.subscribe(
                new ScheduleUiConsumer(this, 25), callbackConsumer, errorMode
        );
        CommonUtils.addDisposable(disposables, beginSubscription);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        h_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The adapter instance is the same one whose click subjects onStart subscribes to, so
        // clicks in this list reach those handlers.
        this.binding.lstParticipants.setAdapter(this.getAdapter());
        // A null item animator turns off RecyclerView's add, remove and change animations for the
        // participant rows.
        this.binding.lstParticipants.setItemAnimator(null);
        ScheduleArgs args = this.args;
        if (args == null) {
            h_2.j("args");
            throw null;
        }
        // An existing schedule id or a pin opens that schedule; otherwise an ongoing conference or a new schedule
        Object command;
        // Example: scheduleId 42 with pin "" gives OpenSchedule(42, ""); scheduleId 0 with pin
        // "123" gives OpenSchedule(0, "123"); scheduleId 0, empty pin and conferenceId 7 gives
        // OpenOngoingConference(7); all zero and empty gives CreateSchedule from the numbers.
        if (args.getScheduleId() != 0) {
            args = this.args;
            if (args == null) {
                h_2.j("args");
                throw null;
            }
            ScheduleIdentity scheduleIdentity = new ScheduleIdentity(args.getScheduleId(), this.args.getPin());
            command = new OpenSchedule(scheduleIdentity);
        } else {
            // The pin must be non-null here, since length() is called on it directly.
            if (args.getPin().length() > 0) {
                ScheduleArgs args2 = this.args;
                if (args2 == null) {
                    h_2.j("args");
                    throw null;
                }
                ScheduleIdentity scheduleIdentity_2 = new ScheduleIdentity(args2.getScheduleId(), this.args.getPin());
                command = new OpenSchedule(scheduleIdentity_2);
            } else {
                args = this.args;
                if (args == null) {
                    h_2.j("args");
                    throw null;
                }
                if (args.getConferenceId() != 0) {
                    int conferenceId = this.args.getConferenceId();
                    command = new OpenOngoingConference(conferenceId);
                } else {
                    String[] numbers = this.args.getNumbers();
                    h_2.d(numbers, "getNumbers(...)");
                    // The numbers array is turned into a Set before CreateSchedule receives it.
                    final Set cast = l_2.y0(numbers);
                    command = new CreateSchedule(cast);
                }
            }
        }
        // One command is sent each time the view is created, so a recreated view sends its start
        // command again.
        this.getViewModel().inputSubject.onNext(command);
        // Edits to the schedule name are reported through InputWatcher mode 3.
        this.binding.txtScheduleName.addTextChangedListener(new InputWatcher(this, 3));
        SwitchCompat switchCompat = this.binding.videoCheckbox;
        // The video switch uses CheckedChangeListener mode 0 and the calendar switch mode 1; the
        // mode is what tells the two apart.
        final CheckedChangeListener switchCompatListener = new CheckedChangeListener(0, this);
        switchCompat.setOnCheckedChangeListener(switchCompatListener);
        SwitchCompat calendarSwitch = this.binding.addToCalendarCheckbox;
        final CheckedChangeListener switchCompatListener2 = new CheckedChangeListener(1, this);
        calendarSwitch.setOnCheckedChangeListener(switchCompatListener2);
        final androidx.recyclerview.widget.s_2 dividerSection = new androidx.recyclerview.widget.s_2(
                this.getContext()
        );
        // Added on each view creation, but each creation inflates a new RecyclerView, so
        // decorations do not stack.
        this.binding.lstParticipants.addItemDecoration(dividerSection);
    }

    /** The main screen, refreshed once a schedule is deleted. */
    public final app.core2.DesktopRefreshable getDesktopRefreshable() {
        // requireActivity throws IllegalStateException when the fragment is not attached, and the
        // cast throws ClassCastException when the host activity is not a DesktopRefreshable.
        return (app.core2.DesktopRefreshable) requireActivity();
    }
}
