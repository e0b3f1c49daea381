package rf;

/** kotlinx.serialization's DescriptorSchemaCache.Key (compared by identity) under its minified name. */
public final class j {
}
