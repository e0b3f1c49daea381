/*
 * Builds the remote-settings key for a feature flag by joining the tracker mode's prefix, the text
 * "feature_" and the flag's string form.
 */
package app.dispatch5;

import app.imaging.FeatureFlag;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureKeys {
   public final RemoteSettingsTracker trackManager;

   public FeatureKeys(RemoteSettingsTracker trackManager) {
      Intrinsics.checkNotNullParameter(trackManager, "trackManager");
      this.trackManager = trackManager;
   }

   public final String getFeatureKey(FeatureFlag feature) {
      Intrinsics.checkNotNullParameter(feature, "feature");
      StringBuilder key = new StringBuilder();
      // The prefix is read from the tracker on each call rather than cached in this object.
      key.append(this.trackManager.mode.prefix);
      key.append("feature_");
      key.append(feature);
      return key.toString();
   }
}
