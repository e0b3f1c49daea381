package myphone;

import java.util.HashMap;

/** Server responses kept by request, so an equal request is answered without the server. */
public final class ResponseCache {
    public final HashMap entries = new HashMap();
}
