package app.callhistory;

/** An action that asks for confirmation and reports success with these string resources (0: none). */
public interface SuccessAction {
    int getConfirmMessage();

    int getSuccessMessage();
}
