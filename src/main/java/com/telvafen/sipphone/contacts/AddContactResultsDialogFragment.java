/*
 * Shows a dialog listing contact search results held by the ContactsPresenter view model.
 * onCreateDialog inflates the layout, builds the binding and an AddContactResultsAdapter, and
 * returns a Material alert dialog that cannot be cancelled and whose OK button goes to
 * DialogClickHandler. onStart subscribes to the presenter's searchResults and to the adapter's
 * selectionEvents, routing both to AddContactResultsConsumer and keeping both handles in the
 * inherited disposables. onStart relies on onCreateDialog having run first, because it needs the
 * adapter.
 */
package com.telvafen.sipphone.contacts;

import android.app.Dialog;
import android.support.v4.media.session.i;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.a1_2;
import androidx.recyclerview.widget.RecyclerView;

import disposables.CompositeDisposable;

import bd.Functions;

import com.telvafen.sipphone.hms.R;

import common.CommonUtils;

import app.contacts.AddContactResultsConsumer;
import app.contacts.AddContactResultsAdapter;
import app.contacts.ContactsPresenter;

import app.common.BaseDialogFragment;
import app.common.DialogClickHandler;

import le.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.dispatch4.FactoryLambda;

import app.chat.ViewModelSupplier;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Lazy;

public final class AddContactResultsDialogFragment extends BaseDialogFragment {

    public final a1_2 viewModel;
    public AddContactResultsAdapter adapter;
    public boolean isAdapterReady;
    public a1_2 binding;

    /**
     * All three producers take the same lazyOwner, so the store, the creation extras and the
     * factory for ContactsPresenter come from one owner object.
     */
    public AddContactResultsDialogFragment() {
        super(true);

        Lazy lazyOwner = i.v(new FactoryLambda(22, this));
        ViewModelSupplier storeProducer = new ViewModelSupplier(25, lazyOwner);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ContactsPresenter.class);
        ViewModelSupplier extrasProducer = new ViewModelSupplier(26, lazyOwner);
        sms.ViewModelFactoryLambda factoryProducer = new sms.ViewModelFactoryLambda(this, 14, lazyOwner);
        this.viewModel = new a1_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        // Inflated with no parent and without attaching; the dialog receives this root later
        // through setView.
        View root = getLayoutInflater().inflate(R.layout.dialog_add_contact_results, null, false);
        // id is moved to each view just before its lookup, so a null result leaves id naming that
        // view for the exception at the end; for example, a null txt_title_done leaves id at
        // R.id.txt_title_done.
        int id = R.id.lst_results;
        RecyclerView recycler = (RecyclerView) com.bumptech.glide.d_2.u(root, R.id.lst_results);
        if (recycler != null) {
            id = R.id.txt_message;
            TextView text = (TextView) com.bumptech.glide.d_2.u(root, R.id.txt_message);
            if (text != null) {
                id = R.id.txt_title_done;
                TextView text2 = (TextView) com.bumptech.glide.d_2.u(root, R.id.txt_title_done);
                if (text2 != null) {
                    id = R.id.txt_title_error;
                    TextView text3 = (TextView) com.bumptech.glide.d_2.u(root, R.id.txt_title_error);
                    if (text3 != null) {

                        // binding.c is read back as the RecyclerView and binding.b as the root
                        // LinearLayout, so the argument order here decides those fields.
                        this.binding = new a1_2((LinearLayout) root, recycler, text, text2, text3, 2);
                        this.adapter = new AddContactResultsAdapter();
                        ((RecyclerView) this.binding.c).setAdapter(this.adapter);

                        // Set on the fragment as well as on the builder below, so neither layer
                        // lets a back press or an outside touch cancel the dialog.
                        setCancelable(false);

                        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext())
                                .setView((LinearLayout) binding.b);

                        builder.setCancelable(false);

                        return builder.setPositiveButton(R.string.ok, new DialogClickHandler(2, this)).create();
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The subscription is made on every start; its handle goes into the inherited disposables
        // together with the adapter subscription below.
        Disposable disposable = ((ContactsPresenter) viewModel.getValue()).searchResults.subscribe(new AddContactResultsConsumer(this, 0), Functions.e, Functions.c);

        CompositeDisposable compositeDisposable = this.disposables;
        CommonUtils.addDisposable(compositeDisposable, disposable);

        // The adapter is created in onCreateDialog; the null branch ends in throw null, so onStart
        // cannot carry on without it.
        AddContactResultsAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.j("adapter");
            throw null;
        } else {

            Disposable sub = adapter.selectionEvents.subscribe(new AddContactResultsConsumer(this, 1), Functions.e, Functions.c);

            CommonUtils.addDisposable(compositeDisposable, sub);
            return;
        }
    }
}
