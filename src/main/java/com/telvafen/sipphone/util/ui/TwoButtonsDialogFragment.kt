/*
 * Shows a Material alert dialog whose title, plain or HTML body and up to two buttons come from
 * navigation arguments, and reports the user's choice as a fragment result. onCreate must run
 * before onCreateDialog, because it copies the arguments into the fields that onCreateDialog
 * reads. Button presses reach onButtonClicked through TwoButtonsClickListener, and dismissal
 * reaches onCancel. Both paths send a bundle with the choice and the optional result data under
 * requestKey.
 */
package com.telvafen.sipphone.util.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater

import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResult

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.telvafen.sipphone.hms.databinding.DialogHtmlLongTextBinding

import app.common.BaseDialogFragment

import dialogs.DialogChoice
import dialogs.TwoButtonsClickListener
import dialogs.TwoButtonsDialogFragmentArgs

class TwoButtonsDialogFragment(resizeable: Boolean = false) : BaseDialogFragment(resizeable)
{
    override fun onCancel(dialog: DialogInterface)
    {
        super.onCancel(dialog)
        // Dismissing the dialog without pressing a button still answers the caller, with the
        // choice Cancelled.
        sendResult(DialogChoice.Cancelled)
    }

    private var requestKey = ""
    private var titleRes: Int = 0
    private var messageRes: Int = 0
    private var text: String = ""
    private var html: String = ""
    private var positiveButtonRes: Int = 0
    private var negativeButtonRes: Int = 0
    private var resultData: Parcelable? = null

    /** A button of the dialog was pressed: its choice goes back under requestKey. */
    fun onButtonClicked(choice: DialogChoice)
    {
        sendResult(choice)
    }

    private fun sendResult(choice: DialogChoice)
    {
        val requestKeyCopy = requestKey
        // The caller's data from the arguments is sent back next to the choice, under the keys
        // user_choice and data.
        val bundle = bundleOf(
            Pair("user_choice", choice),
            Pair("data", resultData))
        setFragmentResult(requestKeyCopy, bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Without arguments the dialog has no configuration, so creation fails here.
        val arguments = arguments
            ?: throw UninitializedPropertyAccessException("lateinit property asserts has not been initialized")
        val navArgs = TwoButtonsDialogFragmentArgs.fromBundle(arguments)
        requestKey = navArgs.requestKey
        titleRes = navArgs.title
        messageRes = navArgs.message
        text = navArgs.text
        html = navArgs.html
        positiveButtonRes = navArgs.positiveBtn
        negativeButtonRes = navArgs.negativeBtn
        resultData = navArgs.data
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        val builder = MaterialAlertDialogBuilder(requireContext())
        // A non-empty html string takes precedence: it is shown in a custom view with clickable
        // links, and text and messageRes are then ignored.
        if(html.isNotEmpty())
        {
            val text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM)
            val view = DialogHtmlLongTextBinding.inflate(LayoutInflater.from(requireContext()))
            if(titleRes != 0) view.txtTitle.text = getString(titleRes)
            view.txtBody.text = text
            view.txtBody.movementMethod = LinkMovementMethod.getInstance()
            builder.setView(view.root)
        }
        else
        {
            if(titleRes != 0) builder.setTitle(titleRes)
            // Plain text takes precedence over the message resource, and a resource id of zero
            // means it is not set.
            if(text.isNotEmpty()) builder.setMessage(text)
            else if(messageRes != 0) builder.setMessage(messageRes)
        }
        // An id of zero leaves that button out, so the dialog may have two buttons, one or none.
        if (positiveButtonRes != 0)
        {
            builder.setPositiveButton(positiveButtonRes, TwoButtonsClickListener(this, 0))
        }
        if (negativeButtonRes != 0)
        {
            builder.setNegativeButton(negativeButtonRes, TwoButtonsClickListener(this, 1))
        }
        return builder.create()
    }

}
