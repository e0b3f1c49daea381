package oa

/** app.dispatch4.MultiModeHolder under the name app.dispatch3.MultiFunction uses (kinds 11, 15 and 19). */
typealias p_2 = app.dispatch4.MultiModeHolder
