package core;

import java.util.List;

/** One provisioning run: the links to fetch, in order (the internal link, then the external one; either may be ""). */
public final class ProvisionRequest {
    public final List urls;

    public ProvisionRequest(List urls) {
        this.urls = urls;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ProvisionRequest && urls.equals(((ProvisionRequest) obj).urls));
    }

    @Override
    public final int hashCode() {
        return urls.hashCode();
    }

    @Override
    public final String toString() {
        return "ProvisionRequest(" + urls.size() + " links)";
    }
}
