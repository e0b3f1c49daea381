/*
 * Holds the three collaborators a rule check draws on: a DeviceInfo source for the current
 * environment, a DeviceSelectorChecker and a VersionSelectorChecker. All three are supplied at
 * construction and kept in final fields, and the class has no other state.
 */
package app.features;

import app.imaging.DeviceInfo;
import le.Intrinsics;

public final class FeatureRuleChecker {
    public final DeviceSelectorChecker deviceSelectorChecker;
    public final DeviceInfo environmentInfoRetriever;
    public final VersionSelectorChecker versionSelectorChecker;

    public FeatureRuleChecker(DeviceInfo environmentInfoRetriever, DeviceSelectorChecker deviceSelectorChecker, VersionSelectorChecker versionSelectorChecker) {
        Intrinsics.e(environmentInfoRetriever, "environmentInfoRetriever");
        Intrinsics.e(deviceSelectorChecker, "deviceSelectorChecker");
        Intrinsics.e(versionSelectorChecker, "versionSelectorChecker");
        this.environmentInfoRetriever = environmentInfoRetriever;
        this.deviceSelectorChecker = deviceSelectorChecker;
        this.versionSelectorChecker = versionSelectorChecker;
    }
}
