/*
 * Shared default values for the feature-rule types. One empty list is reused as the default device
 * list, the default rule list and both halves of the default rule set. An SDK range from 0 to
 * Integer.MAX_VALUE matches every version, and Integer.MAX_VALUE serves as the open upper bound.
 */
package app.features;

import app.imaging.AndroidSdkVersion;
import kotlin.collections.EmptyList;

public abstract class FeatureDefaults {
    public static final EmptyList defaultRules;
    public static final FeatureRuleSet defaultRuleSet;
    public static final int maxVersion;
    public static final EmptyList emptyList = EmptyList.INSTANCE;
    public static final EmptyList defaultDevices = emptyList;
    public static final VersionSelector anyVersion = new VersionSelector(0, Integer.MAX_VALUE);

    static {
        AndroidSdkVersion.create(0);
        AndroidSdkVersion.create(Integer.MAX_VALUE);
        maxVersion = Integer.MAX_VALUE;
        defaultRules = emptyList;
        defaultRuleSet = new FeatureRuleSet(emptyList, emptyList);
    }
}
