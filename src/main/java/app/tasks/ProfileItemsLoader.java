/*
 * call() reads a profile's saved speed-dial shortcuts. It fetches the JSON text from the profile's
 * preferences, logs it when the registry's log level allows Verbose, and turns each key into an
 * integer position mapped to a SpeedDialEntry. The result is a LinkedHashMap, which is empty when
 * nothing is saved.
 */
package app.tasks;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import app.core2.LogLevel;
import app.core2.Profile;
import speeddial.SpeedDialEntry;
import speeddial.SpeedDialRegistry;

/**
 * Loaders the minifier merged; kind 21 reads a profile's speed-dial table: the JSON object the
 * registry saves under "widget_speed_dial_shortcuts", position (as text) to entry.
 */
public final class ProfileItemsLoader implements Callable {
    public final Object owner;
    public final int kind;
    public final Object target;

    public ProfileItemsLoader(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws Exception {
        Profile profile = (Profile) owner;
        SpeedDialRegistry registry = (SpeedDialRegistry) target;
        String saved = profile.prefs.getString("widget_speed_dial_shortcuts", null);
        LinkedHashMap table = new LinkedHashMap();
        // A missing or empty preference gives an empty table, not an error.
        if (saved == null || saved.length() == 0) {
            return table;
        }
        // Logs only when the configured level comes at or before Verbose in LogLevel's order.
        if (registry.log.level.compareTo(LogLevel.Verbose) <= 0) {
            registry.log.sink.write(LogLevel.Verbose, SpeedDialRegistry.TAG, "loading JSON: ".concat(saved));
        }
        JSONObject json = new JSONObject(saved);
        // Keys must be decimal integers, for example "3" becomes 3. Any other key makes
        // Integer.valueOf throw NumberFormatException, and a value that is not an object makes
        // getJSONObject throw JSONException. Both propagate out of call().
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String position = keys.next();
            JSONObject entry = json.getJSONObject(position);
            // optString gives "" for an absent field, so an entry {"name":"A"} gets empty
            // initials, number and pictureUrl.
            table.put(Integer.valueOf(position), new SpeedDialEntry(entry.optString("name"), entry.optString("initials"),
                    entry.optString("number"), entry.optString("pictureUrl")));
        }
        return table;
    }
}
