package callbacks;

import app.imaging.IdWrapper;
import app.urls.UrlParser;
import com.telvafen.sipphone.ProvisionRunner;
import core.ProvisionRequest;
import io.reactivex.rxjava3.functions.Function;
import java.util.LinkedHashSet;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Functions of one captured value the minifier merged; kind 4 runs one provisioning request of a
 * {@link ProvisionRunner}: each non-blank link that parses is fetched, in order, without repeats.
 */
public final class Callbacks implements Function {
    public final int kind;
    public final Object owner;

    public Callbacks(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        ProvisionRequest request = (ProvisionRequest) value;
        LinkedHashSet<IdWrapper> links = new LinkedHashSet<>();
        for (Object url : request.urls) {
            IdWrapper link = StringsKt.isBlank((String) url) ? null : UrlParser.parse((String) url);
            if (link != null) {
                links.add(link);
            }
        }
        return ((ProvisionRunner) owner).provisioning.provisionAll(links, null, false).toSingleDefault(Unit.INSTANCE);
    }
}
