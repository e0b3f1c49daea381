package pb

/** app.dispatch5.ActionDispatcher under the name app.dispatch3.MultiFunction uses (kinds 12, 25 and the connect step). */
typealias w_2 = app.dispatch5.ActionDispatcher
