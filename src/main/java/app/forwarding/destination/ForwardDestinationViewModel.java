package app.forwarding.destination;

import androidx.lifecycle.ViewModel;

import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationType;

public final class ForwardDestinationViewModel extends ViewModel {
    public int selectedIndex;
    public ForwardDestinationType type = ForwardDestinationType.AwayExternal;
    public ForwardDestinationState state;
    public final vd.b_2 stateFlow;
    public final vd.b_2 stateFlowView;

    public ForwardDestinationViewModel() {
        ForwardDestinationState.Companion.getClass();
        // Both flow fields hold the same object, created from the default state, which is also
        // kept in state. Callers change state and then emit it again.
        vd.b_2 behaviourSubject = vd.b_2.X(state = ForwardDestinationStateFactory.createDefault());
        this.stateFlow = behaviourSubject;
        this.stateFlowView = behaviourSubject;
    }
}
