package session

/** The holder of a value being worked on (app.imaging.ValueMapper), under the name app.dispatch3.MultiFunction (kind 9) uses. */
typealias LoadIndicator = app.imaging.ValueMapper
