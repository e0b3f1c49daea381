/*
 * Packs many small callbacks into one class. Each instance pairs an integer kind with a target
 * object, and the method that gets called decides how the target is read. apply switches on kind
 * and casts target to the type that case expects, turning stream values into dialer states,
 * forwarding profiles, conference lookups or flags. Kinds it does not list fall through to
 * treating target as a Function1. The other methods ignore kind and cast target directly to a
 * UrlBuilder, MultimapKeys, ScrimInsetsFrameLayout or CompletableObserver, so each instance must
 * be built with the target type its invoked method needs.
 */
package app.binding;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.WindowInsetsCompat;

import app.insets.ScrimInsetsFrameLayout;
import app.insets.NavigationView;
import com.telvafen.sipphone.conference.ScheduleIdentity;
import com.telvafen.sipphone.dialer.CallInfoView;
import com.telvafen.sipphone.dialer.DialerCallbacks;
import com.telvafen.sipphone.dialer.DialerViewState;
import com.telvafen.sipphone.dialer.StartConferenceFragment;
import com.telvafen.sipphone.dialer.SuccessState;
import com.telvafen.sipphone.dialer.SystemNumber;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;
import com.telvafen.sipphone.forwarding.editfwprofile.EditAvailableFwProfileFragment;
import com.telvafen.sipphone.forwarding.editfwprofile.EditAwayFwProfileFragment;
import com.telvafen.widget.UserImage;
import com.telvafen.widget.UserImageData;

import app.myphone.ChatRecipientKindCompanion;
import app.myphone.RemoteContactDataSource;

import app.forwarding.AwayFwProfile;
import app.forwarding.EditFwProfilePresenter;
import app.forwarding.FwProfileBuilder;
import app.forwarding.FwProfileContext;
import app.forwarding.FwProfileDraft;
import app.forwarding.FwProfileItem;
import app.forwarding.ProfileContact;
import app.forwarding.ProfileFunctions;

import app.calls.CallStateSource;
import app.calls.ConferenceInfo;
import app.calls.EmergencyInfo;
import app.calls.DndNotifier;
import app.calls.RingState;
import app.calls.ScheduleDefaults;

import app.imaging.IdWrapper;
import app.imaging.Quadruple;

import app.collect.ListSupplier;
import app.collect.MapListMultimap;
import app.collect.MultimapKeys;

import app.checks.ArgumentChecks;

import app.conference.ParticipantInputValidator;
import app.conference.ScheduledConference;

import app.core.TaskCallable;

import io.reactivex.rxjava3.core.Single;
import app.dispatch2.DeferredCompletable;
import app.dispatch2.ErrorMappingCompletable;

import app.profiles.DispatchFunction;

import app.push.AccountConfig;
import app.push.Conference;

import app.fusion.FusibleSource;

import app.session.MyPhoneConnection;

import app.text2.StringParsingKt;

import app.util.CommonUtils;

import app.insets.InsetsImpl;
import app.insets.InsetsListener;
import app.insets.ViewInsets;

import app.graphics.InsetValues;

import app.worker.IdEquality;

import app.schedulers.AppSchedulers;

import app.observables.CallbackObservable;
import app.observables.MappedObservable;

import app.conversions.SingleToObservable;

import app.maybes.EmptyMaybe;

import app.http.UrlBuilder;
import app.http.UrlComponents;

import io.reactivex.rxjava3.core.Observable;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import rx.internal.operators.SingleFlatMapCompletable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import app.reactive.MaybeValue;
import app.reactive.SingleResultObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Pair;
import kotlin.Unit;

import app.rx.MapFunction;

// Multi-purpose callback; the kind selects which behaviour applies to the target.
public final class Dispatcher
implements InsetsListener,
MapFunction,
SingleResultObserver {
    /**
     * Selects the branch in apply; no other method reads it.
     */
    public final int kind;
    /**
     * Every method casts this to the type its branch needs, so a mismatch shows up as
     * ClassCastException when the method is called, not at construction.
     */
    public final Object target;
    // The quality monitoring dialog's binding reads its spinner under this name.
    public Object periodSpinner;

    /**
     * The caller picks the kind and must supply a target of the type that kind's branch casts to.
     */
    public Dispatcher(int n10, Object object) {
        this.kind = n10;
        this.target = object;
    }

    /**
     * Fixes kind 5 and stores a fresh HashMap built from builder.a, wrapped read-only, so the map
     * cannot be changed through target.
     */
    public Dispatcher(com.bumptech.glide.g_2 builder) {
        this.kind = 5;
        this.target = Collections.unmodifiableMap(new HashMap(builder.a));
    }

    /**
     * Kind 1. The spinner is stored twice, as target and as periodSpinner; the layout and text
     * view are not kept.
     */
    public Dispatcher(LinearLayout linearLayout, Spinner spinner, TextView textView) {
        this.kind = 1;
        this.target = spinner;
        this.periodSpinner = spinner;
    }

    /**
     * Kind 3 keeps only the UserImage as target; the other seven views are not stored.
     */
    public Dispatcher(CallInfoView callInfoView, ImageView imageView, UserImage userImage, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.kind = 3;
        this.target = userImage;
    }

    public Dispatcher(Serializable serializable) {
        this.kind = 28;
        this.target = (Serializable)serializable;
    }

    /**
     * Kind 8 targets the group's overlay rather than the group itself.
     */
    public Dispatcher(ViewGroup viewGroup) {
        this.kind = 8;
        this.target = viewGroup.getOverlay();
    }

    /**
     * The caller picks the kind and the view becomes target; the parent group is not kept.
     */
    public Dispatcher(int n10, View view, ViewGroup viewGroup) {
        this.kind = n10;
        this.target = view;
    }

    /**
     * Requires a UrlBuilder target; each call wraps the result of urlBuilder.build() in a new
     * IdWrapper.
     */
    public final IdWrapper build() {
        UrlBuilder urlBuilder = (UrlBuilder)this.target;
        return new IdWrapper(urlBuilder.build());
    }

    @Override
    public final Object apply(Object object) {
        // Kinds 9 to 25 each expect a specific input and target type. A kind not listed here, such
        // as 12, 23 or 24, falls to the default branch.
        switch (this.kind) {
            case 9: {
                // The pair is only null-checked. Every input maps to the same target, so
                // downstream always sees one fixed UserImageData.
                Intrinsics.checkNotNullParameter((Pair)object, "it");
                return (UserImageData)this.target;
            }
            case 10: {
                Optional optional = (Optional)object;
                Intrinsics.checkNotNullParameter(optional, "emergencyInfo");
                Object state;
                // An emergency number takes precedence over the typed input. Present info gives a
                // SystemNumber with its number; otherwise the dialer state's input and name form a
                // SuccessState.
                if (optional.isPresent()) {
                    state = new SystemNumber(((EmergencyInfo)optional.get()).number);
                } else {
                    DialerViewState viewState = (DialerViewState)this.target;
                    state = new SuccessState(viewState.input, viewState.name);
                }
                return state;
            }
            case 11: {
                Pair pair = (Pair)object;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                String query = (String)pair.getFirst();
                List participants = (List)pair.getSecond();
                StartConferenceFragment fragment = (StartConferenceFragment)this.target;
                ParticipantInputValidator presenter = fragment.inputValidator;
                // An unset validator throws UninitializedPropertyAccessException naming
                // addParticipantsPresenter. The throw null after it is never reached but satisfies
                // the compiler.
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addParticipantsPresenter");
                    throw null;
                }
                Intrinsics.checkNotNull(query);
                // The query must be non-null here. The lookup's Single is flat-mapped through
                // DialerCallbacks, which carries the pair's participant list, and the resulting
                // completable is handed to the fragment to run.
                Single single = presenter.lookup(3, query);
                DialerCallbacks callbacks = new DialerCallbacks(fragment, 1, participants);
                SingleFlatMapCompletable flatMap = new SingleFlatMapCompletable(single, callbacks, 3);
                return fragment.runCompletable(new DeferredCompletable(5, flatMap));
            }
            case 13: {
                Observable observable;
                // Unboxes the input, so a null Boolean throws. True switches to live updates
                // mapped by ChatRecipientKindCompanion.MAPPER, with the NO_OP and ON_ERROR
                // handlers attached; false yields a single FALSE.
                if ((Boolean)object) {
                    Observable mapped = CommonUtils.observe(((RemoteContactDataSource)this.target).updates).map(ChatRecipientKindCompanion.MAPPER);
                    observable = new CallbackObservable(mapped, AppSchedulers.NO_OP, AppSchedulers.ON_ERROR, 0);
                } else {
                    observable = Observable.just(Boolean.FALSE);
                }
                return observable;
            }
            case 14: {
                FwProfileItem fwProfileItem = (FwProfileItem)object;
                Intrinsics.checkNotNullParameter(fwProfileItem, "initialValue");
                EditAvailableFwProfileFragment fragment = (EditAvailableFwProfileFragment)this.target;
                EditFwProfilePresenter presenter = fragment.presenter;
                // Same uninitialized-property guard as kind 11, here for the presenter field.
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                return presenter.observeChanges(fwProfileItem, fragment.autoDisposeScope);
            }
            case 15: {
                FwProfileItem fwProfileItem = (FwProfileItem)object;
                Intrinsics.checkNotNullParameter(fwProfileItem, "initialValue");
                EditAwayFwProfileFragment fragment = (EditAwayFwProfileFragment)this.target;
                // Reads the presenter through getPresenter(), casts it, and observes changes from
                // the initial value within the fragment's autoDisposeScope, as kind 14 does.
                return ((EditFwProfilePresenter)fragment.getPresenter()).observeChanges(fwProfileItem, fragment.autoDisposeScope);
            }
            case 16: {
                Pair pair = (Pair)object;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                FwProfileItem prevFwProfile = (FwProfileItem)pair.getFirst();
                FwProfileItem fwProfile = (FwProfileItem)pair.getSecond();
                FwProfileContext fwProfileContext = ((EditFwProfilePresenter)this.target).service;
                // getClass() on the service throws NullPointerException when it is null, so a
                // missing service fails before any task is built.
                fwProfileContext.getClass();
                Intrinsics.checkNotNullParameter(prevFwProfile, "prevFwProfile");
                Intrinsics.checkNotNullParameter(fwProfile, "fwProfile");
                // The previous and new profiles both go into the task with variant 2. Errors from
                // the resulting completable are rewritten by ProfileFunctions.ERROR_MAPPER.
                TaskCallable task = new TaskCallable(fwProfileContext, prevFwProfile, fwProfile, 2);
                DeferredCompletable completable = new DeferredCompletable(1, task);
                return new ErrorMappingCompletable(completable, 0, ProfileFunctions.ERROR_MAPPER);
            }
            case 17: {
                Quadruple quadruple = (Quadruple)object;
                Intrinsics.checkNotNullParameter(quadruple, "<name for destructuring parameter 0>");
                ForwardDestinationState first = (ForwardDestinationState)quadruple.first;
                ForwardDestinationState second = (ForwardDestinationState)quadruple.second;
                ForwardDestinationState third = (ForwardDestinationState)quadruple.third;
                ForwardDestinationState fourth = (ForwardDestinationState)quadruple.fourth;
                // The four states are written into this shared builder in order: first to
                // noAnswerForwardTo, second to noAnswerInternalsTo, third to
                // busyOrUnregisteredForwardTo and fourth to busyOrUnregisteredInternalsTo. Because
                // the builder is the target itself, each emission overwrites the previous
                // emission's values before build() runs.
                FwProfileBuilder fwProfileBuilder = (FwProfileBuilder)this.target;
                fwProfileBuilder.getClass();
                Intrinsics.checkNotNullParameter(first, "<set-?>");
                fwProfileBuilder.noAnswerForwardTo = first;
                Intrinsics.checkNotNullParameter(second, "<set-?>");
                fwProfileBuilder.noAnswerInternalsTo = second;
                Intrinsics.checkNotNullParameter(third, "<set-?>");
                fwProfileBuilder.busyOrUnregisteredForwardTo = third;
                Intrinsics.checkNotNullParameter(fourth, "<set-?>");
                fwProfileBuilder.busyOrUnregisteredInternalsTo = fourth;
                return fwProfileBuilder.build();
            }
            case 18: {
                Pair pair = (Pair)object;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                ForwardDestinationState externals = (ForwardDestinationState)pair.getFirst();
                ForwardDestinationState internals = (ForwardDestinationState)pair.getSecond();
                // Both states must be non-null. They are stored back into the draft, so the draft
                // holds the latest destinations after this call.
                Intrinsics.checkNotNull(externals);
                FwProfileDraft draft = (FwProfileDraft)this.target;
                draft.externalsForwardTo = externals;
                Intrinsics.checkNotNull(internals);
                draft.internalsForwardTo = internals;
                String customName = draft.customName;
                String statusMessage = draft.statusMessage;
                boolean internalsVMail = draft.internalsVMail;
                ForwardDestinationState externalsForwardTo = draft.externalsForwardTo;
                boolean externalsVMail = draft.externalsVMail;
                boolean acceptPush = draft.acceptPush;
                int id = draft.id;
                String name = draft.name;
                ProfileContact contact = draft.type;
                // Argument order follows the pairs of destination and voicemail flag: internals
                // comes before internalsVMail, and the externals destination before
                // externalsVMail.
                return new AwayFwProfile(id, name, contact, customName, statusMessage, internals, internalsVMail, externalsForwardTo, externalsVMail, acceptPush);
            }
            case 19: {
                Intrinsics.checkNotNullParameter((Unit)object, "it");
                MyPhoneConnection connection = ((FwProfileContext)this.target).controller.getConnection();
                AccountConfig accountConfig;
                boolean enabled;
                // Falls back to false when there is no connection or it has no account config, so
                // the flag reads as disabled until both exist.
                if (connection != null && (accountConfig = connection.accountConfig) != null) {
                    enabled = accountConfig.fwProfilesEnabled;
                } else {
                    enabled = false;
                }
                return enabled;
            }
            case 20: {
                List list = (List)object;
                Intrinsics.checkNotNullParameter(list, "conferences");
                Iterator iterator = ((Iterable)list).iterator();
                int conferenceId;
                Object found;
                // Linear search for the first conference whose id matches the target's
                // conferenceId by IdEquality.areEqual. An empty list or no match leaves found
                // null. For ids [4, 7] and a target id of 7, the second entry is chosen.
                do {
                    boolean hasNext = iterator.hasNext();
                    conferenceId = ((Conference)this.target).conferenceId;
                    if (!hasNext) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!IdEquality.areEqual(((ScheduledConference)found).id, conferenceId));
                ScheduledConference conference = (ScheduledConference)found;
                Optional optional;
                // No match maps to ScheduleDefaults.ALT_DEFAULT. A match builds a ConferenceInfo
                // with both flags true, the target's id and the conference's scheduleIdentity.
                if (conference == null) {
                    optional = Optional.of(ScheduleDefaults.ALT_DEFAULT);
                } else {
                    ScheduleIdentity scheduleIdentity = conference.scheduleIdentity;
                    optional = Optional.of(new ConferenceInfo(true, true, conferenceId, scheduleIdentity));
                }
                return optional;
            }
            case 21: {
                RingState ringState = (RingState)object;
                // The ring state is not used; every emission maps to the notifier's same
                // stateSubject.
                return ((DndNotifier)this.target).stateSubject;
            }
            case 22: {
                Intrinsics.checkNotNullParameter((Unit)object, "it");
                MyPhoneConnection connection = ((CallStateSource)this.target).myPhoneController.getConnection();
                // True only when a connection exists, it has an account config, and
                // callFeatureEnabled is set.
                boolean enabled = false;
                if (connection != null) {
                    AccountConfig accountConfig = connection.accountConfig;
                    if (accountConfig != null && accountConfig.callFeatureEnabled) {
                        enabled = true;
                    }
                }
                return enabled;
            }
            case 25: {
                Intrinsics.checkNotNullParameter(object, "it");
                // The target must return a Completable, which becomes a Single emitting Unit on
                // completion. A single that is a FusibleSource supplies its own observable; any
                // other single is wrapped in SingleToObservable.
                Single single = ((Completable)((DispatchFunction)this.target).invoke(object)).toSingleDefault(Unit.INSTANCE);
                return (Object)single instanceof FusibleSource ? ((FusibleSource)(Object)single).toObservable() : new SingleToObservable(4, single);
            }
            default: {
                // Target must be a Function1. A null result becomes EmptyMaybe.INSTANCE and any
                // other value is wrapped by MaybeValue.of, so the caller gets a maybe-style value
                // either way.
                Function1 function1 = (Function1)this.target;
                Intrinsics.checkNotNullParameter(object, "it");
                Object result = function1.invoke(object);
                if (result != null) {
                    return MaybeValue.of(result);
                }
                return EmptyMaybe.INSTANCE;
            }
        }
    }

    /**
     * Forwards the Disposable so the wrapped observer can cancel the upstream work.
     */
    @Override
    public final void onSubscribe(Disposable disposable) {
        ((CompletableObserver)this.target).onSubscribe(disposable);
    }

    public final MapListMultimap buildMultimap() {
        // The map from createMap() must be empty before it becomes the multimap's backing map.
        // Each key's values are kept in lists that ListSupplier creates.
        Map map = ((MultimapKeys)this.target).createMap();
        ListSupplier listSupplier = new ListSupplier();
        MapListMultimap multimap = new MapListMultimap();
        ArgumentChecks.require(map.isEmpty());
        multimap.map = map;
        multimap.factory = listSupplier;
        return multimap;
    }

    public final void setEncodedPath(String encodedPath) {
        Intrinsics.checkNotNullParameter(encodedPath, "encodedPath");
        UrlBuilder urlBuilder = (UrlBuilder)this.target;
        urlBuilder.getClass();
        // Only paths starting with a slash are accepted. "/a/b" is resolved over its full length
        // from index 0, while "a/b" throws IllegalArgumentException with the path in the message.
        if (!StringParsingKt.startsWith(encodedPath, "/", false)) {
            String message = "unexpected encodedPath: ".concat(encodedPath);
            throw new IllegalArgumentException(message.toString());
        }
        urlBuilder.resolvePath(0, encodedPath.length(), encodedPath);
    }

    public final void setQueryParameter(String name, String value) {
        // Only the value is null-checked. Any pairs already stored under the same name are removed
        // first, so the call replaces rather than appends.
        Intrinsics.checkNotNullParameter(value, "value");
        UrlBuilder urlBuilder = (UrlBuilder)this.target;
        urlBuilder.getClass();
        // A null list means there is no query yet, so nothing needs removing.
        if (urlBuilder.encodedQueryNamesAndValues != null) {
            // Stored names are compared against this canonicalized form, not against the raw name.
            String encodedName = UrlComponents.canonicalize(name, 0, 0, " !\"#$&'(),/:;<=>?@[]\\^`{|}~", false, false, true, false, null, 219);
            List list = urlBuilder.encodedQueryNamesAndValues;
            Intrinsics.checkNotNull(list);
            // The list alternates names and values, so names sit at even indices. The scan walks
            // them from the last pair down, and removing from the end leaves the indices still to
            // visit unchanged. With [a, 1, b, 2, a, 3] and name a, index 4 drops the last pair,
            // index 2 is kept and index 0 drops the first pair, leaving [b, 2].
            int n10 = list.size() - 2;
            int n11 = IdEquality.lastProgressionElement(n10, 0, -2);
            if (n11 <= n10) {
                while (true) {
                    List namesAndValues = urlBuilder.encodedQueryNamesAndValues;
                    Intrinsics.checkNotNull(namesAndValues);
                    if (encodedName.equals(namesAndValues.get(n10))) {
                        List afterValue = urlBuilder.encodedQueryNamesAndValues;
                        Intrinsics.checkNotNull(afterValue);
                        // The value is removed before its name, so index n10 still points at the
                        // name for the second removal.
                        afterValue.remove(n10 + 1);
                        List afterName = urlBuilder.encodedQueryNamesAndValues;
                        Intrinsics.checkNotNull(afterName);
                        afterName.remove(n10);
                        List remaining = urlBuilder.encodedQueryNamesAndValues;
                        Intrinsics.checkNotNull(remaining);
                        // When the last pair goes, the list is set back to null, the same state as
                        // having no query, and the scan stops.
                        if (remaining.isEmpty()) {
                            urlBuilder.encodedQueryNamesAndValues = null;
                            break;
                        }
                    }
                    if (n10 == n11) break;
                    n10 -= 2;
                }
            }
        }
        // Appends the new pair once any old pairs with this name are gone.
        urlBuilder.addQueryParameter(name, value);
    }

    @Override
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The target is both the scrim layout and a NavigationView; the second cast fails for any
        // other scrim layout.
        ScrimInsetsFrameLayout layout = (ScrimInsetsFrameLayout)this.target;
        // The rect is created on first use and then refilled with the four system-window insets on
        // every call.
        if (layout.b == null) {
            layout.b = new Rect();
        }
        layout.b.set(windowInsetsCompat.getSystemWindowInsetLeft(), windowInsetsCompat.getSystemWindowInsetTop(), windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
        com.google.android.material.internal.o_2 presenter = ((NavigationView)layout).i;
        presenter.getClass();
        int n10 = windowInsetsCompat.getSystemWindowInsetTop();
        // Top padding is recomputed only when the top inset differs from presenter.z. It equals
        // the inset when presenter.b has no children and presenter.x is true, and 0 otherwise. A
        // top inset of 24 with no children gives 24; any child gives 0.
        if (presenter.z != n10) {
            presenter.z = n10;
            int paddingTop = presenter.b.getChildCount() <= 0 && presenter.x ? presenter.z : 0;
            View headerView = presenter.a;
            headerView.setPadding(0, paddingTop, 0, headerView.getPaddingBottom());
        }
        View menuView = presenter.a;
        // Bottom padding follows the bottom inset on every call, whatever happened to the top.
        menuView.setPadding(0, menuView.getPaddingTop(), 0, windowInsetsCompat.getSystemWindowInsetBottom());
        ViewInsets.dispatchApplyInsets(presenter.b, windowInsetsCompat);
        InsetsImpl impl = new InsetsImpl(windowInsetsCompat);
        // willNotDraw is set when the insets equal InsetValues.NONE or layout.a is null, and
        // cleared otherwise. A redraw is then posted for the next animation frame.
        layout.setWillNotDraw(impl.getSystemWindowInsets().equals(InsetValues.NONE) || layout.a == null);
        layout.postInvalidateOnAnimation();
        return impl.consumeSystemWindowInsets();
    }

    /**
     * Errors pass to the wrapped observer unchanged.
     */
    @Override
    public final void onError(Throwable error) {
        ((CompletableObserver)this.target).onError(error);
    }

    /**
     * The success value is dropped, and a single's success is reported to the wrapped observer as
     * completion.
     */
    @Override
    public final void onSuccess(Object value) {
        ((CompletableObserver)this.target).onComplete();
    }
}
