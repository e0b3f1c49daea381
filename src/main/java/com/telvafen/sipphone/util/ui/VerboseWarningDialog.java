/*
 * Warns that verbose logging is on and offers Ignore and Disable buttons. Around the dialog it
 * performs Hilt-style setup by hand: each onAttach overload first wraps the fragment's context in
 * a FragmentContextWrapper and then fills logger and settings from the application component.
 * injected6 guards that step so it runs once even when onAttach is called more than once.
 * getContext and onGetLayoutInflater both hand out wrapped contexts, so lookups and inflation
 * through this fragment go through the wrapper.
 */
package com.telvafen.sipphone.util.ui;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.common.BaseDialogFragment;
import app.common.DialogClickHandler;
import app.core2.AppComponent;
import app.core2.FragmentHost;
import app.core2.LogLevel;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import dialogs.ClickHandler;
import app.callhistory.DialogButtonListener;
import qc.FragmentContextWrapper;
import app.dispatch5.SettingsStore;

public final class VerboseWarningDialog extends BaseDialogFragment
{
    /**
     * Flipped before the component lookup in ensureLogger, so a repeated onAttach does not inject
     * a second time.
     */
    public boolean injected6 = false;

    public SettingsStore settings;

    /**
     * Created at most once by initContextWrapper and then kept; onAttach(Activity) checks the
     * attaching activity against it.
     */
    public FragmentContextWrapper contextWrapper2;
    /**
     * Recorded when the wrapper is created; when true, getContext keeps returning the wrapper even
     * after super.getContext() yields null.
     */
    public boolean hasParentContext;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        initContextWrapper();
        ensureLogger();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper2;
        String message =
            "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.";
        // The condition holds when no wrapper exists yet or when the existing one is tied to this
        // same activity; the message is passed along with it.
        a0.e_2.j(contextWrapper == null || qc.f_2.c(contextWrapper) == activity, message);
        // Wrapper creation comes before injection, because ensureLogger resolves the component
        // through this fragment.
        initContextWrapper();
        ensureLogger();
    }

    @Override
    public final void ensureLogger()
    {
        if (!injected6)
        {
            injected6 = true;
            // Injects the dependencies from the Hilt component
            ClickHandler hiltViewComponentManager = (ClickHandler) get();
            FragmentHost component_FragmentContext = (FragmentHost) hiltViewComponentManager;
            // The logger and the settings both come from the same application component, reached
            // through the fragment host cast from get().
            AppComponent appComponentContext = component_FragmentContext.appContainer;
            Logger component_Logger_Context = (Logger) appComponentContext.loggerProvider.get();
            this.logger = component_Logger_Context;

            this.settings = (SettingsStore) appComponentContext.settingsStoreProvider.get();
        }
    }

    public final void initContextWrapper()
    {
        if (contextWrapper2 == null)
        {
            // The raw context from the superclass is wrapped; calling this.getContext() here would
            // route back into this method.
            Context previousContext = super.getContext();
            FragmentContextWrapper contextWrapper = new FragmentContextWrapper(previousContext, this);
            contextWrapper2 = contextWrapper;
            hasParentContext = android.support.v4.media.session.i.t(super.getContext());
        }
    }

    @Override
    public Context getContext()
    {
        Context result = null;
        Context superContext = super.getContext();
        // Returns null only while detached with no recorded parent context; otherwise it returns
        // the wrapper, creating it if needed.
        if (superContext != null || hasParentContext)
        {
            initContextWrapper();
            result = contextWrapper2;
        }
        return result;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater originalInflater = super.onGetLayoutInflater(savedInstanceState);
        // The superclass inflater is wrapped and then cloned into the wrapper, so views inflated
        // for this fragment see the wrapped context.
        FragmentContextWrapper wrapper = new FragmentContextWrapper(originalInflater, this);
        Context wrapperContext = wrapper;
        return originalInflater.cloneInContext(wrapperContext);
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
            if (logger.level.compareTo(level) <= 0)
            {
                // Logged only when the logger's level orders at or before Verbose.
                logger.compositeSink.log(level, logTag, "creating dialog");
            }
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            int title = R.string.warning;
            builder.setTitle(title);
            int message = R.string.verbose_logging_warning;
            builder.setMessage(builder.getContext().getText(message));
            boolean cancelable = isCancelable();
            builder.setCancelable(cancelable);
            int ignoreBtn = R.string.ignore;
            // Ignore gets a DialogButtonListener with no reference to this fragment, while Disable
            // gets DialogClickHandler with this fragment.
            DialogInterface.OnClickListener ignoreOnClickListener = new DialogButtonListener(0);
            MaterialAlertDialogBuilder ignoreButton = builder.setPositiveButton(ignoreBtn, ignoreOnClickListener);
            int disableBtn = R.string.disable;
            DialogInterface.OnClickListener disableOnClickListener = new DialogClickHandler(5, this);
            MaterialAlertDialogBuilder disableButton = ignoreButton.setNegativeButton(
                disableBtn,
                disableOnClickListener);
            AlertDialog dialog = disableButton.create();
            result = dialog;

        }
        else
        {
            result = null;
        }
        // null here means there was no activity, so the dialog cannot be built.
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
