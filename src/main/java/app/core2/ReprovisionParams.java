/*
 * Immutable parameters for a re-provision request: a set of URLs, a nullable access token and a
 * flag for activating the profile. equals compares all three fields, and hashCode and toString are
 * derived from them in data-class style.
 */
package app.core2;

import java.util.Set;

import app.strings.StringUtils;
import le.Intrinsics;
import session.token.AccessToken;

public final class ReprovisionParams {
    public final AccessToken accessToken;
    public final boolean activateProfile;
    /**
     * hashCode relies on the Set contract, so the same URLs hash alike whatever their iteration
     * order.
     */
    public final Set urls;

    public ReprovisionParams(Set urls, AccessToken accessToken, boolean activateProfile) {
        Intrinsics.e(urls, "urls");
        this.urls = urls;
        this.accessToken = accessToken;
        this.activateProfile = activateProfile;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReprovisionParams)) {
            return false;
        }
        ReprovisionParams reprovisionParams = (ReprovisionParams) obj;
        Set set = this.urls;
        if (!Intrinsics.a(set, reprovisionParams.urls)) {
            return false;
        }
        if (!Intrinsics.a(this.accessToken, reprovisionParams.accessToken)) {
            return false;
        }
        return this.activateProfile == reprovisionParams.activateProfile;
    }

    /**
     * Combines as ((urls*31 + token)*31) + flag, with a null token contributing 0. For example, a
     * urls hash of 2, a null token and false give ((62+0)*31)+1237 = 3159.
     */
    public final int hashCode() {
        int tokenHash;
        int hashCode = this.urls.hashCode() * 31;
        AccessToken token = this.accessToken;
        if (token == null) {
            tokenHash = 0;
        } else {
            tokenHash = token.hashCode();
        }
        return Boolean.hashCode(this.activateProfile) + ((hashCode + tokenHash) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ReprovisionParams(urls=");
        builder.append(this.urls);
        builder.append(", accessToken=");
        builder.append(this.accessToken);
        builder.append(", activateProfile=");
        // StringUtils.appendBooleanAndFinish takes the suffix first, then the builder and the
        // flag, unlike appendAndFinish.
        return StringUtils.appendBooleanAndFinish(")", builder, this.activateProfile);
    }
}
