package t9

/** The cleanup steps of an incoming SIP call under the names app.dispatch3.MultiFunction (kind 11) uses. */
typealias n_2 = app.call.ErrorCleanupConsumer
typealias k_2 = app.call.ContainerDisposer

/** The call mapper whose retry mode waits a second before each new try (kind 10). */
typealias a_2 = app.call.CallMapper
