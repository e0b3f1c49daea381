package fontcompat;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** ResourcesCompat.FontCallback under the name its copies use: the results hand on to onLoaded/onLoadFailed. */
public abstract class FontLoadCallback extends ResourcesCompat.FontCallback {
    public abstract void onLoaded(Typeface font);

    public abstract void onLoadFailed(int reason);

    @Override
    public void onFontRetrieved(Typeface typeface) {
        onLoaded(typeface);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        onLoadFailed(reason);
    }
}
