package accessibility.compat;

/**
 * Argument type for the move window action. It declares no members of its own.
 */
public abstract class MoveActionType extends androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments {
}
