package telecom

/** The call container under the name app.dispatch3.MultiFunction (kind 10) uses. */
typealias CallRegistry = app.call.CallContainer
