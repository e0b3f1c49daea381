package app.callhistory

/** An action that asks for confirmation and reports success with these string resources (0: none). */
interface SuccessAction {
    val confirmMessage: Int

    val successMessage: Int
}
