/*
 * Asks UserManager whether the current user is unlocked, meaning credential-protected storage can
 * be used.
 */
package app.locale;

import android.content.Context;
import android.os.UserManager;

public abstract class UserUnlockChecker {
  public static boolean isUserUnlocked2(Context context) {
    return context.getSystemService(UserManager.class).isUserUnlocked();
  }
}
