/*
 * Builds preset feature rules on demand through five shared no-argument functions, each choosing
 * its rules by the selector int passed as the second constructor argument. The rules combine an
 * enabled flag, an SDK range taken from FeatureDefaults or from ViewTargetBase API levels, and
 * device selectors that WorkUtils produces from Brand constants and model strings. Each call to
 * invoke for selectors 0 to 3 creates new rule objects.
 */
package app.features;

import app.imaging.Brand;
import app.imaging.ViewTargetBase;
import app.worker.WorkUtils;
import java.util.List;
import kotlin.jvm.functions.Function0;
import le.Intrinsics;
import kotlin.jvm.internal.Lambda;
import yd.CollectionsKt;

public final class FeatureRuleFactory extends Lambda implements Function0 {
    public static final FeatureRuleFactory HUAWEI = new FeatureRuleFactory(0, 0);
    public static final FeatureRuleFactory SAMSUNG = new FeatureRuleFactory(0, 1);
    public static final FeatureRuleFactory OPPO = new FeatureRuleFactory(0, 2);
    public static final FeatureRuleFactory ALL = new FeatureRuleFactory(0, 3);
    public static final FeatureRuleFactory NONE = new FeatureRuleFactory(0, 4);
    // The names the feature table uses: the rule lists that stop at A12 and at A13.
    public static final FeatureRuleFactory PARTIAL = SAMSUNG;
    /**
     * PARTIAL and RESTRICTED are the same objects as SAMSUNG and OPPO, so an identity comparison
     * treats each pair as one function.
     */
    public static final FeatureRuleFactory RESTRICTED = OPPO;

    public final int $arity;

    public FeatureRuleFactory(int i, int i2) {
        super(i);
        this.$arity = i2;
    }

    @Override
    public final Object invoke() {
        VersionSelector returnRules;
        // Selectors 0 to 3 build rules. Any other value, such as NONE's 4, returns the shared
        // empty FeatureDefaults.defaultRules.
        int i = this.$arity;
        switch (i) {
            case 0:
                FeatureRule.Companion.getClass();
                // Selector 0 gives one enabled rule over the whole default range, for the
                // selectors WorkUtils derives from a single brand.
                returnRules = FeatureDefaults.anyVersion;
                List<DeviceSelector> rules = WorkUtils.toRules(Brand.Huawei);
                return u.e_2.v(new FeatureRule(true, returnRules, rules));
            case 1:
                FeatureRule.Companion.getClass();
                ViewTargetBase viewTargetBase = ViewTargetBase.A12;
                Intrinsics.e(viewTargetBase, "version");
                int i3 = FeatureDefaults.maxVersion;
                int i4 = viewTargetBase.apiLevel;
                // This range runs from 0 to the A12 API level, so unlike the open-ended anyVersion
                // it has an upper bound at that level.
                returnRules = new VersionSelector(0, i4);
                return u.e_2.v(new FeatureRule(false, returnRules, WorkUtils.toRules(Brand.Samsung, Brand.Motorola, Brand.Nokia)));
            case 2:
                FeatureRule.Companion.getClass();
                ViewTargetBase viewTargetBase2 = ViewTargetBase.A13;
                Intrinsics.e(viewTargetBase2, "version");
                int i5 = viewTargetBase2.apiLevel;
                // Minimum and maximum are both the A13 API level, so the range covers that one
                // level only.
                return u.e_2.v(new FeatureRule(false, new VersionSelector(i5, i5), WorkUtils.toRules(Brand.Oppo, Brand.Oneplus, Brand.Xiaomi)));
            case 3:
                ViewTargetBase viewTargetBase3 = ViewTargetBase.A14;
                Intrinsics.e(viewTargetBase3, "version");
                int i6 = viewTargetBase3.apiLevel;
                // Builds four rules. The first is enabled for any version with no device
                // selectors. The second is disabled for any version on a combined list of model
                // groups and whole brands. The third is disabled on exactly the A14 API level for
                // one brand. The fourth is enabled for any version on two models of one brand.
                return yd.n_2.G(new FeatureRule[]{new FeatureRule(true, FeatureDefaults.anyVersion, FeatureDefaults.emptyList), new FeatureRule(false, FeatureDefaults.anyVersion, CollectionsKt.l0(yd.n_2.G(new DeviceSelector[]{WorkUtils.toGroupRule(Brand.Nokia, new String[]{"TA-1012", "TA-1032"}, false), WorkUtils.toGroupRule(Brand.Samsung, new String[]{"SM-G950F", "SM-G973F", "SM-J337V"}, false), WorkUtils.toGroupRule(Brand.Samsung, new String[]{"SM-A510", "SM-A520", "SM-A600", "SM-A810", "SM-A530", "SM-G885", "SCV46", "SM-A205", "SM-S205"}, true), WorkUtils.toGroupRule(Brand.Xiaomi, new String[]{"Redmi 6A"}, false), WorkUtils.toGroupRule(Brand.Oneplus, new String[]{"IN2010", "IN2013", "IN2015"}, false)}), WorkUtils.toRules(Brand.Cyrus, Brand.Oppo, Brand.Cubot, Brand.Meiigoo, Brand.Ulefone, Brand.Blackview, Brand.Umidigi))), new FeatureRule(false, new VersionSelector(i6, i6), WorkUtils.toRules(Brand.Google)), new FeatureRule(true, FeatureDefaults.anyVersion, u.e_2.v(WorkUtils.toGroupRule(Brand.Samsung, new String[]{"SM-G8858", "SM-G8850"}, false)))});
            default:
                return FeatureDefaults.defaultRules;
        }
    }
}
