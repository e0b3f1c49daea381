package app.call

/** The incoming call's data under the name app.dispatch4.MultiModeHolder uses. */
typealias CallInfo = CallData
