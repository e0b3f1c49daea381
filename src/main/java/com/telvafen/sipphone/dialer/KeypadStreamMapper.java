/*
 * Builds keypad-related Rx streams for KeypadFragmentViewModel, with caseId choosing which one.
 * Case 0 reads the first value of the emergency-number handling setting and chains it with the
 * given DialerViewState through DialerRxWrapper, FallbackFunction and DialerCallbacks. The default
 * case derives its output from the active profile name state.
 */
package com.telvafen.sipphone.dialer;

import app.core2.ValueUtils;
import app.work.DialerRxWrapper;
import lambdas.FallbackFunction;

import io.reactivex.rxjava3.functions.Function;

/**
 * caseId 0 turns a ContactsQuery into a stream. Any other id ignores the input and maps the
 * active profile's last dialled number (redial).
 */
public final class KeypadStreamMapper implements Function {
    public final int caseId;
    public final KeypadFragmentViewModel viewModel;

    public KeypadStreamMapper(KeypadFragmentViewModel vm, int caseId) {
        this.caseId = caseId;
        viewModel = vm;
    }

    @Override
    public final Object apply(Object input) {
        switch (caseId) {
            case 0: {
                DialerViewState query = (DialerViewState) input;
                KeypadFragmentViewModel viewModel = this.viewModel;
                DialerPresenter repository = viewModel.dialerPresenter;

                // true is passed as the default value for the emergency-number handling setting.
                app.dispatch2.BehaviorFlow emergencyHandling =
                    repository.settingsService.observeBoolean("settings.emergency_numbers_handling", true);
                // Only element 0 is taken, so the setting is read once per query, and later
                // changes don't affect a query already built.
                io.reactivex.rxjava3.core.Single withSettings = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(emergencyHandling, 0L, null).map(new DialerStreamMapper(repository, 6));
                DialerRxWrapper queryFunction = new DialerRxWrapper(viewModel, 18, query);
                jd.g_2 withQuery = new jd.g_2(withSettings, queryFunction, 0);
                FallbackFunction fallback = new FallbackFunction(10);
                ed.y_2 withFallback = new ed.y_2(withQuery, fallback, null, 3);
                DialerCallbacks dialFunction = new DialerCallbacks(viewModel, 0, query);
                return new jd.d_2(withFallback, dialFunction, 3);
            }
            default: {
                // The input is not read here; each call builds a new stream from the shared
                // activeProfileNameState.
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount activeProfile = viewModel.dialerPresenter.profileRegistry.activeProfileNameState;
                return ValueUtils.wrapObservable(activeProfile, activeProfile).map(DialerStateMapper.FIRST);
            }
        }
    }
}
