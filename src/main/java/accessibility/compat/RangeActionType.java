package accessibility.compat;

/**
 * Argument type for the next and previous HTML element actions. It declares no members.
 */
public abstract class RangeActionType extends androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments {
}
