/*
 * Shows license text in a dialog. It inflates a scroll view that holds one TextView, reads the
 * selected library from a CreditsViewModel scoped to the host activity, and fills the view with
 * that library's licenses as one string. Because the view model is scoped to the activity, the
 * dialog sees the selection that other screens of the same activity made. The binding exists only
 * between onCreateView and onDestroyView.
 */
package app.license;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import com.telvafen.sipphone.hms.R;

import app.work.DialerRxWrapper;

import le.Intrinsics;

import app.scm.Library;

import app.common.BaseDialogFragment;

import kotlin.collections.EmptyList;

public final class LicenseDialogFragment extends BaseDialogFragment {
    public DialerRxWrapper binding;
    /**
     * ViewModelLazy takes the class, then the store, factory and extras producers, which is why
     * the kinds read 0, 2, 1. getValue creates or fetches the instance on first use.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CreditsViewModel.class),
            new ActivityViewModelProvider(this, 0),
            new ActivityViewModelProvider(this, 2),
            new ActivityViewModelProvider(this, 1)
    );

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = this.getLayoutInflater().inflate(R.layout.dialog_license_text, (ViewGroup)null, false);
        int i = R.id.txt_content;
        TextView contentView = (TextView)com.bumptech.glide.d_2.u(view, i);
        // A null lookup means the inflated layout has no txt_content view, and the exception
        // message carries that id's resource name.
        if (contentView == null) {
            String msg = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(msg));
        } else {
            binding = new DialerRxWrapper((ScrollView)view, 9, contentView);
            Library library = ((CreditsViewModel)viewModel.getValue()).selectedLibrary;
            Object licenses;
            // When there is no selected library, or it has a null license list, the call below
            // gets an empty list instead of null.
            if (library == null || (licenses = library.licenses) == null) {
                licenses = EmptyList.INSTANCE;
            }
            // LicenseTextMapper.instance supplies the text for each License, and the three
            // line-break strings go into the same call.
            String str = yd.m_2.e0((Iterable)licenses, "\n\n", "\n", "\n", LicenseTextMapper.instance, 24);
            DialerRxWrapper textBinding = binding;
            Intrinsics.checkNotNull(textBinding);
            ((TextView)textBinding.content).setText(str);
            DialerRxWrapper rootBinding = binding;
            Intrinsics.checkNotNull(rootBinding);
            ScrollView root = (ScrollView)rootBinding.owner;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
    }

    @Override
    public final void onDestroyView() {
        // Clearing the binding stops the fragment from holding views after they are destroyed. The
        // checkNotNull calls in onCreateView would throw if they ran after this point.
        binding = null;
        super.onDestroyView();
    }
}
