package speeddial;

import io.reactivex.rxjava3.functions.Function;

/** Mappers over the registry's state; kind 0 takes the item table of the current widget data. */
public final class RegistryItemsMapper implements Function {
    public final SpeedDialRegistry registry;
    public final int kind;

    public RegistryItemsMapper(SpeedDialRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object data) {
        return ((WidgetDataWithPictures) data).table;
    }
}
