package speeddials;

import app.actions.MultiLambda;
import app.core2.Profile;

import com.telvafen.sipphone.widgets.speeddial.SpeedDialSetupViewModel;

import dialogs.DialogActionRunnable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Optional;

import kotlin.Pair;

import speeddial.CallState;
import speeddial.Change;
import speeddial.CommonUtils;
import speeddial.ConferenceState2;
import speeddial.CreateWidget;
import speeddial.FilteredList;
import speeddial.SetRegularStyle;
import speeddial.WidgetEvent;
import speeddial.WidgetStyle;

/**
 * The speed-dial setup view model's functions (as speeddial.SpeedDialStreamMapper and
 * VoicemailEffect serve the screen's copy): 0 a cell index into a registry change, 1 a widget id
 * into the finishing state, 2 the (previous, current) profile lists into the setup states, 3 the
 * committed setup items applied for the active profile.
 */
public final class SpeedDialSetupLambda implements Function {
    public final SpeedDialSetupViewModel viewModel;
    public final int kind;
    public final Profile profile;

    public SpeedDialSetupLambda(SpeedDialSetupViewModel viewModel, int kind) {
        this(viewModel, kind, null);
    }

    public SpeedDialSetupLambda(SpeedDialSetupViewModel viewModel, int kind, Profile profile) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.profile = profile;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                int index = (Integer) obj;
                // A negative index clears every cell; otherwise only the cell at the index.
                Completable change = viewModel.speedDialRegistry.emitChange(index >= 0 ? new Change(index, Optional.empty()) : Change.EMPTY);
                return change.doOnComplete(new DialogActionRunnable(2, viewModel.widgetUpdater));
            }
            case 1:
                viewModel.widgetUpdater.updateWidget((Integer) obj, null);
                return CommonUtils.INSTANCE;
            case 2: {
                Pair pair = (Pair) obj;
                List previous = (List) pair.getFirst();
                List profiles = (List) pair.getSecond();
                Profile active = null;
                for (Object candidate : profiles) {
                    if (((Profile) candidate).isActive()) {
                        active = (Profile) candidate;
                        break;
                    }
                }
                if (previous != null) {
                    return Observable.just(FilteredList.INSTANCE);
                } else if (profiles.isEmpty()) {
                    return Observable.just(ConferenceState2.INSTANCE);
                } else if (active == null) {
                    return viewModel.profileSubject.take(1L).map(new SpeedDialSetupLambda(viewModel, 1));
                }
                Observable commit = viewModel.removeSubject.map(new SpeedDialSetupLambda(viewModel, 3, active)).take(1L);
                return Observable.concat(Observable.just(new CallState(active.getSpeedDialStyle())), commit);
            }
            default: {
                for (Object item : (List) obj) {
                    WidgetEvent event = (WidgetEvent) item;
                    if (event instanceof CreateWidget) {
                        viewModel.widgetUpdater.updateWidget(((CreateWidget) event).widgetId, ((CreateWidget) event).style);
                    } else if (event instanceof SetRegularStyle) {
                        WidgetStyle style = ((SetRegularStyle) event).style;
                        // The style is stored in the profile before it is applied to the widgets.
                        profile.edit(new MultiLambda(15, style));
                        viewModel.widgetUpdater.setupAllRegular(style);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
