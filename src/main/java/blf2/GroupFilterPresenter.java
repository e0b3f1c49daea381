/*
 * View model for the group filter and presence panel, built out of RxJava streams. Search and
 * group-toggle input enter through BehaviorSubjects, pass through FilterSubscriber variants 2 and
 * 3, and leave as Flowables with backpressure. The group state, presence and BLF streams are each
 * rebuilt whenever the active profile name changes, and each is replayed to one item. They are
 * joined into one combined stream. The constructor subscribes two pipelines, saving later group
 * states and consuming the combined stream, and adds both to the inherited disposables. SMS events
 * and sending are handed to smsState.
 */
package blf2;

import app.events.ActionConsumer;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.util.asserts.Asserts;

import handlers.ExceptionHandler;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

import x7.e_2;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.functions.Action;
import rxdefaults.RxFunctions;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import operators.MapObservable;

import observables.CombinedStream;
import id.DeferredObservable;
import app.rxobservable.EventStream;
import id.MappedObservable;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import app.dispatch2.MultiFunction;
import app.dispatch2.MultiTask;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import rxsubjects.EventSubject;

import rxsubscribe.Preconditions;

import app.dispatch4.ChatRepository;
import app.dispatch4.SmsChatViewModel;

import app.util.CommonUtils;

import app.common.BaseViewModel;

public final class GroupFilterPresenter extends BaseViewModel implements SmsChatViewModel {
    public final GroupFilterDependencies dependencies;
    public final Logger logger;
    public final androidx.lifecycle.a1_2 smsState;
    public final BehaviorSubject searchSubject;
    public final Flowable searchFlowable;
    public final BehaviorSubject groupSubject;
    public final Flowable groupFlowable;
    public final BehaviorSubject filterSubject;
    /** The typed search text (filterSubject) and the group filter state (groupsStream), as the member search reads them. */
    public final BehaviorSubject searchTextStream;
    public final EventStream filterStream;
    public final EventSubject updateSubject;
    public final EventStream groupsStream;
    public final EventSubject favoriteSubject;
    public final Flowable favoriteFlowable;
    public final Observable combined;

    public GroupFilterPresenter(GroupFilterDependencies presenter, BlfDependencies blfPresenter, ChatRepository smsPresenter, ProfileRegistry profileRegistry, Logger log, Asserts asserts) {
        super(asserts);
        this.dependencies = presenter;
        this.logger = log;
        this.smsState = new androidx.lifecycle.a1_2(smsPresenter);
        BehaviorSubject create = BehaviorSubject.create();
        this.searchSubject = create;
        // Each search input is mapped through the chat-lookup branch of FilterSubscriber.
        this.searchFlowable = BaseViewModel.toFlowableWithBackpressure(this, com.bumptech.glide.d_2.t(create, new FilterSubscriber(this, 2)), 0, 3);
        BehaviorSubject create2 = BehaviorSubject.create();
        this.groupSubject = create2;
        // Each group-toggle input is a pair of a member and a Boolean. It is mapped through the
        // favorites-request branch.
        this.groupFlowable = BaseViewModel.toFlowableWithBackpressure(this, com.bumptech.glide.d_2.t(create2, new FilterSubscriber(this, 3)), 0, 3);
        // A BehaviorSubject created with a default gives every subscriber a current value at once.
        // The BLF stream below reads its filter from it.
        this.filterSubject = BehaviorSubject.createDefault("");
        this.searchTextStream = this.filterSubject;
        this.updateSubject = new EventSubject();
        e_2 identity = RxFunctions.identity;
        e_2 equality = RxFunctions.equality;
        MappedObservable distinctUpdates = new MappedObservable(this.updateSubject, identity, equality, 0);
        // switchMap drops the inner stream of the previous profile each time the active profile
        // name changes. Group data therefore always belongs to the current profile, and update
        // events reach it only through the new inner stream.
        Observable switchMap = presenter.profileRegistry.activeProfileNameState.switchMap(new MultiFunction(presenter, 17, distinctUpdates));
        MappedObservable mappedObservable = new MappedObservable(switchMap, identity, equality, 0);
        ActionConsumer actionConsumer = new ActionConsumer(26, this);
        Consumer emptyConsumer = RxFunctions.emptyConsumer;
        Action emptyAction = RxFunctions.emptyAction;
        // replay(1) shares one upstream among all subscribers and hands the latest group state to
        // late ones, such as the skip(1) save pipeline and combineLatest.
        ConnectableObservable groupsShared = new CombinedStream(mappedObservable, actionConsumer, emptyConsumer, emptyAction).replay(1);
        this.groupsStream = new EventStream(groupsShared);
        this.filterStream = this.groupsStream;
        PresenceSearchMapper presenceSearchMapper = new PresenceSearchMapper(this, 1);
        // Presence is likewise rebuilt for each profile and shared with its last value replayed.
        ConnectableObservable presenceShared = profileRegistry.activeProfileNameState.switchMap(presenceSearchMapper).replay(1);
        EventStream presenceStream = new EventStream(presenceShared);
        BlfDependencies blfDependencies = (BlfDependencies) blfPresenter;
        // The BLF stream is built per profile from the filter text subject, so typing into the
        // filter drives it.
        ConnectableObservable blfShared = blfDependencies.profileRegistry.activeProfileNameState.switchMap(new MultiTask(blfDependencies, this.filterSubject, false, 17)).replay(1);
        EventStream blfStream = new EventStream(blfShared);
        this.favoriteSubject = new EventSubject();
        MultiTask favoriteTask = new MultiTask(blfPresenter, this, false, 18);
        // Favorite events are mapped by the BLF task before they are exposed with the same
        // backpressure settings as the other inputs.
        this.favoriteFlowable = BaseViewModel.toFlowableWithBackpressure(this, new DeferredObservable(this.favoriteSubject, favoriteTask, 1), 0, 3);
        // combineLatest stays silent until presence, BLF and groups have each emitted once. After
        // that, a change in any of them emits together with the latest values of the other two.
        this.combined = Observable.combineLatest(presenceStream, blfStream, this.groupsStream, BlfFunctions.combineStates);
        disposables.CompositeDisposable disposables = this.disposables;
        // The first groups emission is the current state and is not saved again
        Observable skipped = this.groupsStream.skip(1L);
        PresenceSearchMapper saveMapper = new PresenceSearchMapper(this, 0);
        // Each later group state is mapped by the save branch of PresenceSearchMapper. Failures
        // reach FilterSubscriber 0, which logs them as a failed saving stream.
        CommonUtils.addDisposable(disposables, Preconditions.subscribeSafely(new MapObservable(skipped, saveMapper, 1), new FilterSubscriber(this, 0), ExceptionHandler.DEFAULT));
        // The combined stream's failures are logged by FilterSubscriber 1. The subscription is
        // kept with the save subscription in the same disposables.
        CommonUtils.addDisposable(this.disposables, Preconditions.subscribeLatest(this.combined, new FilterSubscriber(this, 1), null, 6));
    }

    /** The presence panel's menu for a colleague, in menu order. */
    public final java.util.List<ConferenceState2> buildTeamMemberActions(boolean smsEnabled, GroupMemberItem member) {
        java.util.ArrayList<ConferenceState2> actions = new java.util.ArrayList<>();
        String mobile = member.getMobile();
        // Call and SMS need a non-empty mobile number, and SMS also needs smsEnabled. Example:
        // mobile set, SMS enabled, email set and member already a favorite gives CallMobile,
        // SendSms, LeaveVoicemail, SendEmail and RemoveFavorite, five entries.
        if (mobile.length() > 0) {
            actions.add(new CallMobile(mobile));
            if (smsEnabled) {
                actions.add(new SendSmsAction(mobile));
            }
        }
        // Voicemail is offered on every path, even without a mobile number.
        actions.add(LeaveVoicemailAction.INSTANCE);
        if (member.email.length() > 0) {
            actions.add(SendEmailAction.INSTANCE);
        }
        // The toggle offers the opposite of the member's current favorite state.
        actions.add(member.favorite ? RemoveFavoriteAction.INSTANCE : AddFavoriteAction.INSTANCE);
        return actions;
    }

    @Override
    public final Observable events() {
        return this.smsState.events();
    }

    @Override
    public final void sendSms(String number, String name, boolean z) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(name, "name");
        this.smsState.sendSms(number, name, z);
    }

    @Override
    public final void onCleared() {
        this.smsState.l();
        super.onCleared();
    }
}
