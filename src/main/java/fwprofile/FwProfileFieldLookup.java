package fwprofile;

import app.forwarding.ProfileFunctions;

/** FwProfileField's companion: the field of a preference key, or null. */
public final class FwProfileFieldLookup {
    private FwProfileFieldLookup() {
    }

    public static FwProfileField findByCode(String code) {
        return ProfileFunctions.findByCode(code);
    }
}
