/*
 * Maps stream values for the setup view model, picked by variant. Variant 0 turns a cell index
 * into a registry change to clear one cell or all of them. Variant 1 updates a widget and yields
 * the state that makes the screen return a result. The default branch turns a pair of a first list
 * and the profile list into the stream of setup states the activity renders. That branch checks
 * its cases in a fixed order, and the first match wins.
 */
package speeddial;

import app.core2.Profile;

import dialogs.DialogActionRunnable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Optional;

import kotlin.Pair;

import app.voicemail.VoicemailEffect;

public final class SpeedDialStreamMapper implements Function {
    public final int variant;
    public final SpeedDialSetupViewModel viewModel;

    public SpeedDialStreamMapper(SpeedDialSetupViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // found stays null when no profile is active, which sends the default branch to the
        // widget-update path.
        Object found = null;
        SpeedDialSetupViewModel speedDialSetupViewModel = viewModel;
        switch (this.variant) {
            case 0:
                {
                    Integer index = (Integer) obj;
                    io.reactivex.rxjava3.core.Completable completable;
                    // A negative index clears all cells
                    if (index.intValue() >= 0) {
                        ClickHandler speedDialRegistry = speedDialSetupViewModel.speedDialRegistry;
                        int intValue = index;
                        SpeedDialRegistry registry = (SpeedDialRegistry) speedDialRegistry;
                        Object empty = Change.EMPTY;
                        // A Change holding an empty Optional clears only the cell at this index,
                        // while Change.EMPTY clears every cell.
                        Optional optional = Optional.empty();
                        completable = registry.emitChange(new Change(intValue, optional));
                    } else {
                        SpeedDialRegistry registry = (SpeedDialRegistry) speedDialSetupViewModel.speedDialRegistry;
                        completable = registry.emitChange(Change.EMPTY);
                    }
                    // The follow-up action runs only after the registry change completes, not when
                    // it fails.
                    return completable.doOnComplete(new DialogActionRunnable(3, speedDialSetupViewModel));
                }
            case 1:
                {
                    Integer widgetId = (Integer) obj;
                    WidgetUpdaterContract widgetUpdaterContract = speedDialSetupViewModel.widgetUpdater;
                    int intValue = widgetId;
                    ((WidgetUpdater) widgetUpdaterContract).updateWidget(intValue, null);
                    return CommonUtils.INSTANCE;
                }
            default:
                {
                    Pair pair = (Pair) obj;
                    List firstList = (List) pair.getFirst();
                    List profiles = (List) pair.getSecond();
                    // The first active profile in list order wins. Later active profiles are
                    // ignored.
                    for (Object candidate : profiles) {
                        if (((Profile) candidate).isActive()) {
                            found = candidate;
                            break;
                        }
                    }
                    Profile activeProfile = (Profile) found;
                    Observable observable;
                    // The order is as follows. A non-null first list closes the screen, and an
                    // empty profile list shows the splash. With no active profile, the first
                    // widget id is used to update and return. Otherwise the activity gets a
                    // CallState for the active profile's style, followed by the first commit. For
                    // example, profiles [A inactive, B active] with a null first list give
                    // CallState(B's style).
                    if (firstList != null) {
                        observable = Observable.just(FilteredList.INSTANCE);
                    } else if (profiles.isEmpty()) {
                        observable = Observable.just(ConferenceState2.INSTANCE);
                    } else if (activeProfile == null) {
                        // take(1) uses only the first widget id, so the widget is updated once.
                        observable = speedDialSetupViewModel.stateSubject.take(1L).map(new SpeedDialStreamMapper(speedDialSetupViewModel, 1));
                    } else {
                        WidgetStyle speedDialStyle = activeProfile.getSpeedDialStyle();
                        CallState callState = new CallState(speedDialStyle);
                        Observable firstCommit = speedDialSetupViewModel.profileSubject.map(new VoicemailEffect(speedDialSetupViewModel, 5, activeProfile)).take(1L);
                        observable = Observable.concat(Observable.just(callState), firstCommit);
                    }
                    return observable;
                }
        }
    }
}
