/*
 * Shows a call-quality report as a Material alert dialog with one OK button. The report arguments
 * are resolved lazily on first access. onCreateDialog inflates the layout, finds the score and
 * summary text views, puts the summary text in one and a score line with a bold label in the
 * other, and returns the built dialog.
 */
package com.telvafen.sipphone.callhistory;

import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvafen.sipphone.hms.R;

import app.common.BaseDialogFragment;

import app.callhistory.DependencyProvider;
import app.callhistory.DialogButtonListener;
import app.callhistory.QualityReportDialogArgs;

import app.work.v_2;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class QualityReportDialog extends BaseDialogFragment {

    /**
     * Lazily resolved QualityReportDialogArgs, read twice in onCreateDialog: once for the summary
     * and once for the score.
     */
    public final kotlin.Lazy report;
    /**
     * Set in onCreateDialog; slot b is the root layout, c the score view and d the summary view.
     */
    public v_2 binding;

    public QualityReportDialog() {
        super(true);
        this.report = android.support.v4.media.session.i.v(
                new DependencyProvider(1, this));
    }

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_quality_report, null, false);
        // missingId is moved forward before each lookup, so the exception at the end names the
        // first view that was not found.
        int missingId = R.id.txt_score;
        TextView textView = (TextView) com.bumptech.glide.d_2.u(inflate, R.id.txt_score);
        if (textView != null) {
            missingId = R.id.txt_summary;
            TextView textView2 = (TextView) com.bumptech.glide.d_2.u(inflate, R.id.txt_summary);
            if (textView2 != null) {
                this.binding = new v_2(
                        (LinearLayout) inflate, textView, textView2, 16);
                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireActivity());
                v_2 contactListHolder = this.binding;
                Intrinsics.checkNotNull(contactListHolder);
                androidx.appcompat.app.AlertDialog create = builder.setView(
                        (LinearLayout) contactListHolder.b).setPositiveButton(
                        R.string.ok, new DialogButtonListener(0)).create();
                v_2 contactListHolder2 = this.binding;
                Intrinsics.checkNotNull(contactListHolder2);
                ((TextView) contactListHolder2.d).setText(
                        ((QualityReportDialogArgs) this.report.getValue())
                                .getSummary());
                v_2 contactListHolder3 = this.binding;
                Intrinsics.checkNotNull(contactListHolder3);
                String label = ((TextView) contactListHolder3.c).getContext()
                        .getString(R.string.quality_overall_score);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                String score = ((QualityReportDialogArgs) this.report.getValue())
                        .getScore();
                Intrinsics.checkNotNullExpressionValue(score, "getScore(...)");
                // The score line is built as label, colon, space, score, for example "Score: 4.2".
                String description = StringUtils.concat(label, ": ", score);
                SpannableStringBuilder spannable = new SpannableStringBuilder(description);
                // StyleSpan(1) is bold, and the span ends at label.length() + 1 so that it covers
                // the label and its colon: for the label "Score" (5 chars) it covers indices 0 to
                // 6, that is "Score:", and leaves the space and the score plain.
                spannable.setSpan(new StyleSpan(1), 0, label.length() + 1, 18);
                v_2 contactListHolder4 = this.binding;
                Intrinsics.checkNotNull(contactListHolder4);
                ((TextView) contactListHolder4.c).setText(spannable);
                return create;
            }
        }
        // Reached only when one of the two text views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
