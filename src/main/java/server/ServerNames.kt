package server

// The conference services under the names app.dispatch3.MultiFunction uses for them.
typealias ConferenceApi = app.push.ConferenceService
typealias ConferenceInvitations = app.push.ConferenceCallManager
