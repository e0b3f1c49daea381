package connection

/** The auth data manager under the name app.dispatch3.MultiFunction (kind 28) uses. */
typealias TokenManager = app.session.AuthDataManager

/** The request step of a connection (app.dispatch3.MultiFunction's last case) under the names it uses. */
typealias ConnectData = app.session.ConnectionData
typealias MyPhoneSession = app.session.MyPhoneConnection
typealias Transport = app.session.ApiClient

/** The auth data step that provisions for a PBX version (kind 28 requests a refresh token with it). */
typealias d_2 = app.session.AuthDataFetcher
