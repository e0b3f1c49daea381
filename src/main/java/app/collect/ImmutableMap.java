package app.collect;

import java.util.AbstractMap;

/** Guava's ImmutableMap as the program's copies use it: a map that cannot change. */
public abstract class ImmutableMap extends AbstractMap {
}
