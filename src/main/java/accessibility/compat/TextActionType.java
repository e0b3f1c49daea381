package accessibility.compat;

/**
 * Argument type for action id 131072, set selection. It declares no members.
 */
public abstract class TextActionType extends androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments {
}
