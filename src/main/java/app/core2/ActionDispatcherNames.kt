package app.core2

// Members and helpers ActionDispatcher reads under other names than the classes give them.

/** After the silent-mode setting is saved: the toast, then the activity closes. */
typealias SilentModeToggled = UiActionRunnable

val com.telvafen.sipphone.SilentActivity.shortcutsManager: ShortcutsManager
    get() = viewModel

/** The call's states, each change once. */
val app.calls.CallConnection.states: io.reactivex.rxjava3.core.Observable<*>
    get() = stateStream
