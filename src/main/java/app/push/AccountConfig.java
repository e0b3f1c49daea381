package app.push;

import app.session.PbxVersion;

/**
 * What the connected phone system supports, one flag per feature, worked out from its version
 * (AppUtils.createVersionFlags; the constructor takes the flags in that order). LOGIN holds the
 * flags while the version is not known yet: only those every version has.
 */
public final class AccountConfig {
    public static final PbxVersion FIRST_FEATURE_VERSION = new PbxVersion(18, 0, 2, 0);
    public static final PbxVersion SECOND_FEATURE_VERSION = new PbxVersion(18, 0, 3, 0);
    public static final PbxVersion THIRD_FEATURE_VERSION = new PbxVersion(18, 0, 4, 0);
    public static final PbxVersion FOURTH_FEATURE_VERSION = new PbxVersion(18, 0, 5, 0);
    public static final PbxVersion FIFTH_FEATURE_VERSION = new PbxVersion(18, 0, 6, 0);
    public static final PbxVersion SIXTH_FEATURE_VERSION = new PbxVersion(18, 0, 7, 0);
    public static final PbxVersion SEVENTH_FEATURE_VERSION = new PbxVersion(18, 0, 8, 0);
    public static final PbxVersion EIGHTH_FEATURE_VERSION = new PbxVersion(20, 0, 0, 0);

    /**
     * The arguments are positional, and the single true is the eighth, useLocalizedErrors.
     * Reordering the constructor parameters would silently move it to another flag.
     */
    public static final AccountConfig LOGIN = new AccountConfig(false, false, false, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false);

    /**
     * All fields are final, so a config never changes after construction, and different flags need
     * a new instance.
     */
    public final boolean fwProfilesEnabled;
    public final boolean callFeatureEnabled;
    public final boolean isMobile;
    public final boolean skipChosenToContact;
    public final boolean allowEdit;
    public final boolean extensionSearch;
    public final boolean searchSettings;
    public final boolean useLocalizedErrors;
    public final boolean compact;
    public final boolean crmSearchEnabled;
    public final boolean featureEnabled;
    public final boolean isCloud;
    public final boolean enabled;
    public final boolean omitFileName;
    public final boolean features;
    public final boolean callPickupSupported;
    public final boolean voiceMailEnabled;
    public final boolean useExtensionTypes;
    public final boolean useParkingTypes;

    /**
     * The nineteen booleans have no names at call sites, so a caller that swaps two arguments
     * still compiles but sets the wrong features. Call sites must keep this exact order.
     */
    public AccountConfig(boolean fwProfilesEnabled, boolean callFeatureEnabled, boolean isMobile, boolean skipChosenToContact, boolean allowEdit, boolean extensionSearch, boolean searchSettings, boolean useLocalizedErrors, boolean compact, boolean crmSearchEnabled, boolean featureEnabled, boolean isCloud, boolean enabled, boolean omitFileName, boolean features, boolean callPickupSupported, boolean voiceMailEnabled, boolean useExtensionTypes, boolean useParkingTypes) {
        this.fwProfilesEnabled = fwProfilesEnabled;
        this.callFeatureEnabled = callFeatureEnabled;
        this.isMobile = isMobile;
        this.skipChosenToContact = skipChosenToContact;
        this.allowEdit = allowEdit;
        this.extensionSearch = extensionSearch;
        this.searchSettings = searchSettings;
        this.useLocalizedErrors = useLocalizedErrors;
        this.compact = compact;
        this.crmSearchEnabled = crmSearchEnabled;
        this.featureEnabled = featureEnabled;
        this.isCloud = isCloud;
        this.enabled = enabled;
        this.omitFileName = omitFileName;
        this.features = features;
        this.callPickupSupported = callPickupSupported;
        this.voiceMailEnabled = voiceMailEnabled;
        this.useExtensionTypes = useExtensionTypes;
        this.useParkingTypes = useParkingTypes;
    }
}
