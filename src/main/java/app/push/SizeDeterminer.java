package app.push;

import app.myphone.MyPhoneState;

import com.telvafen.myphone.proto.MyExtensionInfo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** Selects, from each connection state, the own extension's forwarding profiles paired with the system parameters. */
public final class SizeDeterminer {
    public static final Function stateSelector = state -> Observable.combineLatest(
            ((MyPhoneState) state).extensionInfoSubject.map(info -> ((MyExtensionInfo) info).getMyProfiles().getItemsList()),
            ((MyPhoneState) state).systemParamsSubject, kotlin.Pair::new);

    private SizeDeterminer() {
    }
}
