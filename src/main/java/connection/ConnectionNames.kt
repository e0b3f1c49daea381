package connection

/** The auth data manager under the name app.dispatch3.MultiFunction (kind 28) uses. */
typealias TokenManager = app.session.AuthDataManager
