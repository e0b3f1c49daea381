package app.json;

import java.util.Map;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

import speeddial.SpeedDialEntry;

/** JSON object writers the minifier merged; kind 1 writes one speed-dial entry of a map entry. */
public final class EntryWriter {
    public final int kind;
    public final Object value;

    public EntryWriter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** The fields ProfileItemsLoader reads back: name, initials, number, pictureUrl. */
    public final void writeTo(JsonObjectBuilder builder) {
        switch (kind) {
            case 1: {
                SpeedDialEntry entry = (SpeedDialEntry) ((Map.Entry) value).getValue();
                JsonElementBuildersKt.put(builder, "name", entry.name);
                JsonElementBuildersKt.put(builder, "initials", entry.initials);
                JsonElementBuildersKt.put(builder, "number", entry.number);
                JsonElementBuildersKt.put(builder, "pictureUrl", entry.pictureUrl);
                return;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
