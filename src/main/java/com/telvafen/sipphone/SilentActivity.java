/*
 * Activity that, on start, observes the boolean "silent_mode" setting, which defaults to false.
 * Each value goes through ActionDispatcher inside a FlatMapSingle, results go to MultiLambda case
 * 18 and errors go to ExceptionHandler; onStop only logs.
 */
package com.telvafen.sipphone;

import preconditions.Preconditions;

import app.actions.MultiLambda;

import app.dispatch2.FlatMapSingle;
import app.dispatch2.BehaviorFlow;

import app.core2.ActionDispatcher;
import app.core2.ShortcutsManager;
import app.core2.LogLevel;

import operators.ObservableWrapper;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch5.SettingsStore;

import errors.ExceptionHandler;

public final class SilentActivity extends Hilt_SilentActivity {
    /**
     * Must be injected before onStart; otherwise onStart throws an uninitialized-property
     * exception.
     */
    public SettingsStore settingsService;
    public ShortcutsManager viewModel;

    @Override
    public final void onStart() {
        super.onStart();
        Logger log = this.getLogger();
        LogLevel logLevel = LogLevel.Info;
        if (log.minLevel.compareTo(logLevel) <= 0) {
            log.writer.write(logLevel, this.tag, "onStart");
        }
        SettingsStore settingsStore = this.settingsService;
        if (settingsStore != null) {
            BehaviorFlow behaviorFlow = settingsStore.observeBoolean("silent_mode", false);
            ObservableWrapper wrapper = new ObservableWrapper(behaviorFlow);
            ActionDispatcher dispatcher = new ActionDispatcher(5, this);
            // A new subscription is made on every onStart, and no handle to it is kept in this
            // class.
            Preconditions.subscribeTask(new FlatMapSingle(wrapper, 5, dispatcher), new MultiLambda(18, this), ExceptionHandler.INSTANCE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("settingsService");
            throw null;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        Logger log = this.getLogger();
        LogLevel logLevel = LogLevel.Info;
        if (log.minLevel.compareTo(logLevel) <= 0) {
            log.writer.write(logLevel, this.tag, "onStop");
        }
    }
}
