package fa

/** app.core2.ProfileSettingsReader under the name app.dispatch3.MultiFunction (kind 28) uses. */
typealias z1_2 = app.core2.ProfileSettingsReader
