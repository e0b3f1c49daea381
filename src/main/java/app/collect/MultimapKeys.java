package app.collect;

import java.util.Map;

/** Guava's MultimapBuilder key step (createMap: the empty backing map) as the merged code names it; used only by library-copy cases. */
public interface MultimapKeys {
    Map createMap();
}
