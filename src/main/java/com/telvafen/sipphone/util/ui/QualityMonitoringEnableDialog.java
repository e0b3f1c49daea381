/*
 * Builds a dialog that asks for a quality monitoring period for one extension, chosen from a
 * spinner. onCreate reads the extension from the navigation arguments, and onCreateDialog, which
 * the fragment lifecycle calls later, puts it into the title text. The layout is inflated, its
 * spinner and title are looked up by id, and a missing view raises NullPointerException naming the
 * resource. The root, spinner and title are bundled into a Dispatcher that goes to the OK listener
 * so it can read the choice, while Cancel goes to DialogClickHandler with this fragment.
 */
package com.telvafen.sipphone.util.ui;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.binding.Dispatcher;
import app.common.BaseDialogFragment;
import app.common.DialogClickHandler;
import app.core2.LogLevel;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import dialogs.QualityMonitoringEnableClickListener;
import dialogs.QualityMonitoringEnableDialogArgs;

/**
 * Asks the end-user for constant monitoring period.
 */
public final class QualityMonitoringEnableDialog extends BaseDialogFragment
{
    /**
     * Extension shown in the title; set in onCreate before onCreateDialog reads it.
     */
    public String extension = "";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        QualityMonitoringEnableDialogArgs args =
            QualityMonitoringEnableDialogArgs.fromBundle(requireArguments());

        String ext = args.getExtension();
        le.Intrinsics.d(ext, "getExtension(...)");
        extension = ext;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog result = null;
        FragmentActivity activity = getActivity();
        if (activity != null)
        {
            Logger logger = getLogger();
            LogLevel level = LogLevel.Verbose;
            // Sends the message only when the logger's configured level orders at or before
            // Verbose, so at higher levels nothing reaches the sinks.
            if (logger.level.compareTo(level) <= 0)
            {
                logger.compositeSink.log(level, logTag, "creating dialog");
            }
            LayoutInflater layoutInflater = getLayoutInflater();
            // Inflated without a parent because the dialog builder supplies the container through
            // setView.
            View view = layoutInflater.inflate(R.layout.dialog_quality_monitoring, null, false);
            DialogInterface.OnClickListener negativeClickListener;
            // id tracks which view is being looked up, so each error branch below names the one
            // that was missing.
            int id = R.id.spinner_days;
            Spinner spinnerDays = (Spinner) com.bumptech.glide.d_2.u(view, R.id.spinner_days);
            if (spinnerDays != null)
            {
                id = R.id.txt_title;
                TextView txtTitle = (TextView) com.bumptech.glide.d_2.u(view, R.id.txt_title);
                if (txtTitle != null)
                {
                    // The layout root is cast directly, so the layout must keep a LinearLayout as
                    // its root or this throws ClassCastException.
                    LinearLayout linearLayoutDialogQualityMonitoring = (LinearLayout) view;
                    Dispatcher dialogQualityMonitoringBinding;
                    dialogQualityMonitoringBinding = new Dispatcher(
                            linearLayoutDialogQualityMonitoring,
                            spinnerDays,
                            txtTitle);
                    // The header string resource is formatted with the extension as its argument.
                    txtTitle.setText(getString(R.string.set_quality_monitor_header, extension));
                    Context context = requireContext();
                    int resId = R.layout.item_spinner_medium;
                    // Spinner entries come from a string array resource, each drawn with the
                    // item_spinner_medium row layout, so the selected position indexes that array.
                    ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(
                            context,
                            R.array.quality_monitoring_period_strings,
                            resId);
                    spinnerDays.setAdapter(spinnerAdapter);

                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity)
                            .setView(linearLayoutDialogQualityMonitoring);
                    boolean cancelable = isCancelable();
                    builder.setCancelable(cancelable);
                    int positiveBtnTxt = R.string.ok;
                    DialogInterface.OnClickListener positiveClickListener2;

                    // The listener receives the whole binding, so it can read the spinner's
                    // selection at the moment OK is pressed rather than when the dialog is built.
                    positiveClickListener2 = new QualityMonitoringEnableClickListener(this, dialogQualityMonitoringBinding);

                    MaterialAlertDialogBuilder positiveButton = builder.setPositiveButton(
                            positiveBtnTxt,
                            positiveClickListener2);
                    int negativeBtnTxt = R.string.cancel;
                    negativeClickListener = new DialogClickHandler(4, this);
                    MaterialAlertDialogBuilder negativeButton = positiveButton.setNegativeButton(
                            negativeBtnTxt,
                            negativeClickListener);
                    AlertDialog dialog = negativeButton.create();
                    result = dialog;
                }
                else
                {
                    // Reached when the title view is absent; id still holds the title's id here.
                    String resourceName = view.getResources().getResourceName(id);
                    String format = "Missing required view with ID: ";
                    String message = format.concat(resourceName);
                    throw new NullPointerException(message);
                }
            }
            else
            {
                // Reached when the spinner is absent; id still holds the spinner's id.
                String resourceName = view.getResources().getResourceName(id);
                String format = "Missing required view with ID: ";
                String message = format.concat(resourceName);
                throw new NullPointerException(message);
            }
        }
        // result can only be null here when there was no activity, since both missing-view paths
        // throw before this point.
        if (result == null)
        {
            IllegalStateException exc = new IllegalStateException("Activity cannot be null");
            throw exc;
        }
        else
        {
            return result;
        }
    }
}
