/*
 * Reads one value from the owning Profile's SharedPreferences on each call, with `kind` choosing
 * which one. Kind 0 gives the last selected group as an Optional decoded from JSON, and kind 1
 * gives the last server version as a PbxVersion. Kinds 2, 4 and the default give the access token,
 * the token type and the refresh token, and kind 3 gives the token expiry. The string results
 * never come back as null, and a missing or unparsable value falls back to an empty Optional,
 * UNKNOWN or an empty string.
 */
package app.core2;

import android.content.SharedPreferences;

import app.myphone.GroupInfo;

import app.session.PbxVersion;
import app.session.PbxVersionParser;

import java.time.Instant;
import java.util.Optional;
import java.util.concurrent.Callable;

public final class ProfileSettingsReader implements Callable {
    public final int kind;
    public final Profile owner;

    public ProfileSettingsReader(Profile profile, int kind) {
        this.kind = kind;
        this.owner = profile;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                Profile profile = this.owner;
                String string = profile.prefs.getString("profile.lastSelectedGroup", "");
                GroupInfo groupInfo = null;
                if (string != null) {
                    // An empty string, which is also the default for an absent key, means nothing
                    // was selected, so it is nulled to skip decoding and yield an empty Optional.
                    if (string.length() <= 0) {
                        string = null;
                    }
                    if (string != null) {
                        try {
                            kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
                            groupInfo = (GroupInfo) json.decodeFromString(GroupInfo.Companion.serializer(), string);
                        } catch (Exception e) {
                            profile.asserts.log(Profile.TAG, "Failed to parse the selected group", e);
                        }
                    }
                }
                return Optional.ofNullable(groupInfo);
            case 1:
                Profile profile2 = this.owner;
                String string2 = profile2.prefs.getString("profile.last_server_version", "");
                if (string2 == null) {
                    string2 = "";
                }
                PbxVersion pbxVersion = PbxVersion.UNKNOWN;
                // Both an empty stored version and a parse that returns null give
                // PbxVersion.UNKNOWN.
                if (string2.length() != 0) {
                    PbxVersion parse = PbxVersionParser.parse(string2);
                    if (parse != null) {
                        return parse;
                    }
                    return pbxVersion;
                }
                return pbxVersion;
            case 2:
                Profile profile3 = this.owner;
                String string3 = profile3.prefs.getString("profile.access_token", null);
                // A null default here is replaced by an empty string, so callers never receive
                // null.
                return string3 == null ? "" : string3;
            case 3:
                Profile profile4 = this.owner;
                SharedPreferences prefs = profile4.prefs;
                // An absent key reads as 0, so the expiry becomes Instant.EPOCH.
                long millis = prefs.getLong("profile.access_token_expiration", 0L);
                Instant ofEpochMilli = Instant.ofEpochMilli(millis);
                return new timezone.AccessTokenExpiry(ofEpochMilli);
            case 4:
                Profile profile5 = this.owner;
                String string4 = profile5.prefs.getString("profile.access_token_type", "");
                return string4 == null ? "" : string4;
            // Kind 5 and any other unlisted kind read the refresh token.
            default:
                Profile profile6 = this.owner;
                String string5 = profile6.prefs.getString("profile.refresh_token", null);
                return string5 == null ? "" : string5;
        }
    }
}
