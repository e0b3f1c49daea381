package app.connection

/** The telecom connection under the name app.dispatch4.MultiModeHolder uses. */
typealias SipConnection = AudioRouteController
