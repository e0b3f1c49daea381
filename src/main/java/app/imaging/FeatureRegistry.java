/*
 * Decides whether a FeatureFlag is on for the running device and logs the decision.
 * isFeatureSupported builds one sequence from the flag's secondaryRules and primaryRules and tests
 * each rule against the SDK version, the brand and the model. When a rule matches, its enabled
 * value replaces the running result, which starts at false. isEnabled and isSupported only forward
 * to isFeatureSupported. The rule checker supplies device information, and the logger receives a
 * Verbose line.
 */
package app.imaging;

import android.os.Build;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import app.features.DeviceSelector;
import app.features.FeatureDefaults;
import app.features.FeatureRule;
import app.features.FeatureRuleChecker;
import app.features.FeatureRuleSet;
import app.features.VersionSelector;
import app.dispatch5.FeatureKeys;
import app.settings.RemoteSettings;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class FeatureRegistry {

    public static final String TAG = "VoipApp.".concat("FeatureRegistry");

    public final FeatureRuleChecker ruleChecker;
    public final RemoteSettings remoteSettings;
    public final FeatureKeys keyProvider;
    public final Logger logger;
    public final kotlinx.serialization.json.Json features;

    public FeatureRegistry(
        final FeatureRuleChecker ruleChecker,
        final RemoteSettings remoteSettings,
        final FeatureKeys keyProvider,
        final Logger log
    ) {
        super();

        le.h_2.e(ruleChecker, "ruleChecker");
        le.h_2.e(remoteSettings, "remoteSettings");
        le.h_2.e(keyProvider, "keyProvider");
        le.h_2.e(log, "log");

        this.ruleChecker = ruleChecker;
        this.remoteSettings = remoteSettings;
        this.keyProvider = keyProvider;
        this.logger = log;

        // The Json instance is built once per registry from Json.Default and
        // FileFunctions.CONFIGURE_JSON.
        this.features = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, FileFunctions.CONFIGURE_JSON);
    }

    // The names other callers use for isFeatureSupported.
    public final boolean isEnabled(FeatureFlag feature) {
        return isFeatureSupported(feature);
    }

    public final boolean isSupported(FeatureFlag feature) {
        return isFeatureSupported(feature);
    }

    public final boolean isFeatureSupported(FeatureFlag feature) {
        le.h_2.e(feature, "feature");

        final String key = this.keyProvider.getFeatureKey(feature);
        le.h_2.e(key, "key");

        final kotlin.collections.EmptyList overriddenByEnabledFlag = FeatureDefaults.defaultRules;
        final FeatureRuleSet defaultRules = (FeatureRuleSet) feature.rules.getValue();
        final FeatureRuleChecker checker = this.ruleChecker;

        le.h_2.e(defaultRules, "rules");
        le.h_2.e(overriddenByEnabledFlag, "overriddenSecondaryRules"); 

        final kotlin.sequences.FlatteningSequence allPrioritizedRules = te.p_2.Y(yd.m_2.U(defaultRules.secondaryRules), yd.m_2.U(defaultRules.primaryRules));
        // If no rule matches, or the flag has no rules, the feature is off.
        boolean result = false;
        final java.util.Iterator iterator = allPrioritizedRules.iterator();
        // Every rule is checked; the last one matching this device decides the result.
        while (iterator.hasNext()) {
            final FeatureRule rule = (FeatureRule)iterator.next();

            // The SDK version and the brand are read again for every rule, so a brand retriever
            // that returns a new value is seen mid-loop.
            final DeviceInfo deviceInfo = checker.environmentInfoRetriever;
            final int sdkVersion = deviceInfo.sdkVersion;

            final VersionSelector versionSelector = rule.versionSelector;

            le.h_2.e(versionSelector, "selector");

            // Both bounds are inclusive. Example: min 26 and max 30 accept an SDK of 26 or 30, and
            // reject 31.
            final boolean hasSdkVersion = versionSelector.minSdkVersion <= sdkVersion && sdkVersion <= versionSelector.maxSdkVersion;

            String manufacturer;

            final Brand deviceManufacturer = deviceInfo.brandRetriever.get();

            // The brand comes from the name of the Brand that brandRetriever returns. If there is
            // no Brand, or its name is null, Build.BRAND is used instead.
            if (deviceManufacturer == null || (manufacturer = deviceManufacturer.name()) == null) {
                manufacturer = Build.BRAND;
                le.h_2.d(manufacturer, "BRAND");
            }

            final String model = Build.MODEL;
            le.h_2.d(model, "MODEL");

            final List deviceSelectors = rule.deviceSelectors;

            le.h_2.e(deviceSelectors, "selectors");

            boolean hasMatchingSelector = true;
            // A selector list equal to FeatureDefaults.emptyList places no limit on the device.
            // Otherwise at least one selector must match both brand and model.
            if ( !deviceSelectors.equals(FeatureDefaults.emptyList) ) {
                hasMatchingSelector = false;
                for( final DeviceSelector selector : (Iterable<DeviceSelector>)deviceSelectors ) {
                    le.h_2.e(selector, "selector");

                    // An empty manufacturer string matches no selector. A selector whose brand
                    // fails the ue.q_2.P check against the manufacturer is skipped before its
                    // models are looked at.
                    if (manufacturer.length() == 0 || !ue.q_2.P(selector.brand, manufacturer))
                        continue;

                    final List modelSelectors = selector.models;

                    le.h_2.e(modelSelectors, "modelSelectors");

                    // A model list equal to FeatureDefaults.defaultDevices accepts every model of
                    // the matching brand.
                    if (modelSelectors.equals(FeatureDefaults.defaultDevices)) {
                        hasMatchingSelector = true;
                    }
                    else {
                        Iterator it =  modelSelectors.iterator();

                        if (!(modelSelectors instanceof Collection) || !modelSelectors.isEmpty()) {
                            while (((Iterator)it).hasNext()) {
                                final String modelRule = (String)((Iterator)it).next();
                                le.h_2.e(modelRule, "pattern");
                                // Flag 66 is CASE_INSENSITIVE (2) plus UNICODE_CASE (64), and
                                // matches() must cover the whole model. Example: "sm-g99.*"
                                // matches "SM-G991B" but not "XSM-G991B". Each pattern is compiled
                                // again on every call.
                                final Pattern compile = Pattern.compile(modelRule, 66);
                                le.h_2.d(compile, "compile(...)");
                                if (compile.matcher(model).matches()) {
                                    hasMatchingSelector = true;
                                    break;
                                }
                            }
                        }
                    }

                    if (hasMatchingSelector)
                        break;
                }
            }

            // Because later matches overwrite earlier ones, the order of the rule sequence decides
            // conflicts between rules.
            if(hasSdkVersion && hasMatchingSelector) {
                result = rule.enabled;
            }

        }

        LogLevel severity = LogLevel.Verbose;
        Logger logger = this.logger;

        // The log message is built only when logger.level orders at or before Verbose.
        if( logger.level.compareTo(severity) <= 0 ) {
            logger.compositeSink.log(severity, FeatureRegistry.TAG, "feature " + feature + " - supported=" + result + ", overridden=false");
        }
        return result;
    }

}
