/*
 * Shows the app's license text in a scrollable dialog, with its context and dependencies wired the
 * way Hilt fragments expect. Either onAttach overload first makes sure a FragmentContextWrapper
 * exists, then pulls the logger and LicenseService from the app container, which happens only
 * once. onCreateView then reads the EULA from that service into the txt_license view. An empty
 * text is logged as an error and t(false, false) is called, but the view is still built and
 * returned.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.BaseDialogFragment;
import app.core2.AppComponent;
import app.core2.FragmentHost;
import app.core2.LicenseService;
import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;

import hilt.FragmentContextWrapper;

import runtime.Intrinsics;

public final class LicenseDialogFragment extends BaseDialogFragment {
    /**
     * Created once in initContext and returned by getContext, so code asking this fragment for its
     * context receives the wrapper instead of the raw host context.
     */
    public FragmentContextWrapper viewContext;
    public LicenseService licenseService;
    /**
     * Result of a check on the host context, taken when the wrapper is built; while true,
     * getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean contextReady;
    /**
     * Guards ensureLogger so injection happens on the first attach only.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.ensureLogger();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.viewContext;
        // Passes when no wrapper exists yet or the existing wrapper resolves to this same
        // activity; reattaching to a different activity trips the check.
        boolean result = contextWrapper == null || qc.f_2.c(contextWrapper) == activity;
        a0.e_2.j(result, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.ensureLogger();
    }

    @Override
    public final void ensureLogger() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            // e() must yield a FragmentHost whose appContainer supplies both providers.
            AppComponent appContainer = ((FragmentHost) (LicenseDialogInjector) this.e()).appContainer;
            this.logger = (Logger) appContainer.loggerProvider.get();
            this.licenseService = (LicenseService) appContainer.licenseServiceProvider.get();
        }
    }

    public final void initContext() {
        // The wrapper is built once; later calls keep the first one.
        if (this.viewContext == null) {
            Context context = super.getContext();
            this.viewContext = new FragmentContextWrapper(context, this);
            this.contextReady = android.support.v4.media.session.i.t(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and contextReady was never set;
        // otherwise it returns the wrapper, building it on demand.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initContext();
        return this.viewContext;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.e(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_license, null, false);
        // A missing txt_license view fails at once, with the resource name in the exception
        // message.
        TextView textView = (TextView) com.bumptech.glide.d_2.u(view, R.id.txt_license);
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.txt_license);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout root = (LinearLayout) view;

        // onCreateView depends on onAttach having injected licenseService; a null here throws.
        LicenseService service = this.licenseService;
        if (service == null) {
            Intrinsics.j("licenseService");
            throw null;
        }

        String license = service.readEula();
        // An empty EULA is logged and t(false, false) is called, yet the empty text is still set
        // and the view returned.
        if (license.length() == 0) {
            Logger logger = this.getLogger();

            LogLevel level = LogLevel.Error;
            // Logs only when the logger's configured level comes at or before Error in LogLevel's
            // declaration order.
            if (logger.level.compareTo(level) <= 0) {
                logger.compositeSink.log(level, logTag, "License not found");
            }

            this.t(false, false);
        }

        textView.setText(license);
        // ScrollingMovementMethod lets the TextView scroll long license text by itself.
        textView.setMovementMethod(new ScrollingMovementMethod());
        Intrinsics.d(root, "getRoot(...)");
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper context, so views inflated for this fragment get that
        // wrapper.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}
