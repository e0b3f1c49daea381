/*
 * Declares two int getters that implementers supply: a confirmation message and a success message.
 */
package app.callhistory;

public interface PendingCallback {
	int getSuccessMessage();

	int getConfirmMessage();
}
