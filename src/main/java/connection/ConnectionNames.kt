package connection

/** The auth data manager under the name app.dispatch3.MultiFunction (kind 28) uses. */
typealias TokenManager = app.session.AuthDataManager

/** The request step of a connection (app.dispatch3.MultiFunction's last case) under the names it uses. */
typealias ConnectData = app.session.ConnectionData
typealias MyPhoneSession = app.session.MyPhoneConnection
typealias Transport = app.session.ApiClient
