package app.conference

/** A meeting organizer (name and email) under the name app.dispatch4.MultiModeHolder uses. */
typealias Organizer = NamedValue
