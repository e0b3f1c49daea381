package accessibility.compat;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/** The command an action carries (AccessibilityViewCommand under the name the copy uses). */
public interface ActionFilter extends AccessibilityViewCommand {
}
