/*
 * Shared Rx Function that turns a list of Provider into ProviderItem rows in the same order. Each
 * row gets avatar data made from a logo and a one-letter initial, plus the provider's name, number
 * and bridge.
 */
package app.chatlist;

import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.sipphone.util.images.DrawableEntityLite;
import com.telvafen.widget.UserImageData;
import java.util.ArrayList;
import java.util.List;
import app.chat.Provider;
import le.Intrinsics;
import io.reactivex.rxjava3.functions.Function;

public final class ProviderMapper implements Function {

    public static final ProviderMapper INSTANCE = new ProviderMapper();

    @Override
    public final Object apply(Object object) {
        List providers = (List) object;
        Intrinsics.checkNotNullParameter(providers, "providers");
        Iterable iterable = providers;
        ArrayList result = new ArrayList(yd.o_2.L(iterable, 10));
        for (Provider provider : (Iterable<Provider>) iterable) {
            Character firstChar = null;
            // An empty logoURL falls back to the bundled live_chat drawable instead of a Uri.
            DrawableEntityLite logo = provider.logoURL.length() > 0 ? new DrawableEntity.Uri(provider.logoURL) : new DrawableEntity.Resource(R.drawable.live_chat, 0);
            UserImageData.Companion companion = UserImageData.Companion;
            String name = provider.name;
            Intrinsics.checkNotNullParameter(name, "<this>");
            if (ue.i.b0(name) >= 0) {
                firstChar = name.charAt(0);
            }
            String initial;
            // When no first character was taken, the initial is an empty string rather than null.
            if (firstChar == null || (initial = firstChar.toString()) == null) {
                initial = "";
            }
            // Besides the logo and initial, the image data gets DrawableEntity.Empty and 0.
            UserImageData imageData = new UserImageData(logo, initial, DrawableEntity.Empty.INSTANCE, 0);
            result.add(new ProviderItem(name, provider.number, provider.bridge, imageData));
        }
        return result;
    }
}
