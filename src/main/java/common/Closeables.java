package common;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

/** Material's TextAppearanceFontCallback under the name its copies use: the results hand on to onFontReady/onFontFailed. */
public abstract class Closeables extends TextAppearanceFontCallback {
    public abstract void onFontReady(Typeface font, boolean synchronous);

    public abstract void onFontFailed(int reason);

    @Override
    public void onFontRetrieved(Typeface font, boolean fontResolvedSynchronously) {
        onFontReady(font, fontResolvedSynchronously);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        onFontFailed(reason);
    }
}
