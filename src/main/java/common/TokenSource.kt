package common

/** The profile a token or a storage listing is read for, under the name app.dispatch3.MultiFunction uses. */
typealias TokenSource = app.core2.Profile
