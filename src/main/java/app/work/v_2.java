package app.work;

import android.view.View;

/**
 * View bindings the minifier merged; kind tells which layout filled the instance:
 * 16 dialog_quality_report (root, txt_score, txt_summary).
 */
public final class v_2 {
    public final View b;
    public final View c;
    public final View d;
    public final int kind;

    public v_2(View root, View first, View second, int kind) {
        this.b = root;
        this.c = first;
        this.d = second;
        this.kind = kind;
    }
}
