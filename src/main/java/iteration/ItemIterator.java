package iteration;

import java.util.List;

import app.iteration.ProfileIterator;

/** The merged iterators under the name the widget service uses; kind 8 walks a list. */
public final class ItemIterator extends ProfileIterator {
    public ItemIterator(int kind, List list) {
        super(kind, list);
    }
}
