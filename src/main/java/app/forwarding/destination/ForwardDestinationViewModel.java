/*
 * Holds the forward-destination state being edited and publishes it through a BehaviorSubject
 * seeded with ForwardDestinationStateFactory.createDefault(), so each new subscriber first gets
 * the current state. stateFlow and stateFlowView are the same subject. Callers change state in
 * place and then call stateFlow.onNext(state) to notify observers.
 */
package app.forwarding.destination;

import androidx.lifecycle.ViewModel;

import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationType;

public final class ForwardDestinationViewModel extends ViewModel {
    public int selectedIndex;
    public ForwardDestinationType type = ForwardDestinationType.AwayExternal;
    public ForwardDestinationState state;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject stateFlow;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject stateFlowView;

    public ForwardDestinationViewModel() {
        ForwardDestinationState.Companion.getClass();
        io.reactivex.rxjava3.subjects.BehaviorSubject behaviourSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(state = ForwardDestinationStateFactory.createDefault());
        this.stateFlow = behaviourSubject;
        this.stateFlowView = behaviourSubject;
    }
}
