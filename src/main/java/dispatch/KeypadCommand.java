package dispatch;

/** A command of the dialer keypad's side buttons; the handlers branch on the ordinal (1 search, 2 clear). */
public enum KeypadCommand {
    Hide,
    SearchContacts,
    Clear
}
