package x0;

import android.content.ClipData;
import android.view.ContentInfo;

/** AndroidX ContentInfoCompat.Compat (clip, flags, wrapped ContentInfo, source) as the merged code names it; used only by library-copy cases. */
public interface c_2 {
    ClipData a();

    int d();

    ContentInfo e();

    int h();
}
