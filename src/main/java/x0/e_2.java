package x0;

import android.net.Uri;
import android.os.Bundle;

/** AndroidX ContentInfoCompat.BuilderCompat (build, link URI, flags, extras) as the merged code names it; used only by library-copy cases. */
public interface e_2 {
    f_2 c();

    void g(Uri uri);

    void i(int flags);

    void setExtras(Bundle extras);
}
