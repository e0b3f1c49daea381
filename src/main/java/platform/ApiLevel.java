/*
 * Named constants for Android SDK levels, each created once through AndroidSdkVersion.create when
 * the class loads, for rules that compare the running platform against a release.
 */
package platform;

import app.imaging.AndroidSdkVersion;

/** Android releases by name, as the SDK levels the feature rules start from. */
public final class ApiLevel {
    public static final AndroidSdkVersion A8_1 = AndroidSdkVersion.create(27);
    public static final AndroidSdkVersion A9 = AndroidSdkVersion.create(28);
    public static final AndroidSdkVersion A10 = AndroidSdkVersion.create(29);
    public static final AndroidSdkVersion A11 = AndroidSdkVersion.create(30);
    public static final AndroidSdkVersion A12 = AndroidSdkVersion.create(31);
    /**
     * Level 32 has no constant here, so A13 is 33 rather than A12 plus one.
     */
    public static final AndroidSdkVersion A13 = AndroidSdkVersion.create(33);
    public static final AndroidSdkVersion A14 = AndroidSdkVersion.create(34);
    public static final AndroidSdkVersion A15 = AndroidSdkVersion.create(35);

    private ApiLevel() {
    }
}
