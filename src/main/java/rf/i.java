/*
 * Helps build the map from JSON names to the property indexes of a serial descriptor. One helper
 * fetches the naming strategy that applies to a descriptor under a Json configuration; the other
 * adds a name and refuses duplicates.
 */
package rf;

import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonException;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

/** kotlinx.serialization's JSON names-map helpers under their minified names. */
public final class i {
    /** namingStrategy(descriptor, json). */
    public static JsonNamingStrategy m(SerialDescriptor descriptor, Json json) {
        return JsonNamesMapKt.namingStrategy(descriptor, json);
    }

    /** putOrThrow: a name may stand for one property only. */
    public static void d(Map map, SerialDescriptor descriptor, String name, int index) {
        // A name that is already mapped is an error even when it points to the same index. For
        // example, two properties both given the name "id" raise a JsonException that names both
        // properties and the descriptor.
        if (map.containsKey(name)) {
            throw new JsonException("The suggested name '" + name + "' for property " + descriptor.getElementName(index)
                    + " is already one of the names for property " + descriptor.getElementName((Integer) map.get(name))
                    + " in " + descriptor);
        }
        // The element index is stored under the name, and the error message above reads it back
        // through getElementName.
        map.put(name, index);
    }
}
