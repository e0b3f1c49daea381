/*
 * Handles a value from a main-screen stream according to a kind fixed at construction. Only kind 3
 * does any work: it reads the value as a CertificateError and shows it as a toast on the fragment.
 */
package app.core2;

import app.imaging.UiUtils;
import app.session.CertificateError;

import com.telvafen.sipphone.DesktopFragmented;

import io.reactivex.rxjava3.functions.Consumer;

/** Main-screen consumers the minifier merged; kind 3 shows a certificate error (developer setting). */
public final class PrepareConferenceData implements Consumer {
    public final DesktopFragmented fragment;
    public final int kind;

    public PrepareConferenceData(DesktopFragmented fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 3: {
                CertificateError error = (CertificateError) value;
                // Joins the host, type and message; host "h", type X and message "m" show as "h: X
                // m".
                UiUtils.showToast(fragment, error.host + ": " + error.type + " " + error.message);
                return;
            }
            default:
                // Any other kind throws on the first value, not at construction.
                throw new AssertionError(kind);
        }
    }
}
