package ringtone

/** The ringtone type and the settings it is kept in, under the names app.dispatch3.MultiFunction (kind 4) uses. */
typealias RingtoneType = RingtoneOption
typealias RingtoneSettings = app.dispatch5.SettingsStore
