package bb

/** The merged actions of dispatch.DispatchRunnable under the name app.dispatch3.MultiFunction uses (kinds 9 and 18). */
typealias q_2 = dispatch.DispatchRunnable
