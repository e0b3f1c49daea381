/*
 * Lists the bundled libraries in a RecyclerView backed by LibraryAdapter. The list loads from
 * CreditsViewModel's libraries stream, and a selection in the adapter goes to a second consumer.
 * Both subscriptions share one CompositeDisposable, which is disposed in onDestroy.
 */
package com.telvafen.sipphone.desktop;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.license.CreditsConsumer;
import app.license.CreditsViewModel;
import app.license.CreditsViewModelSource;
import app.license.LibraryAdapter;

import com.telvafen.sipphone.BaseActivity;
import com.telvafen.sipphone.hms.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.internal.Reflection;

/**
 * The open-source credits: the bundled libraries in a list; a tap shows the library's license
 * text (LicenseDialogFragment in lt_root).
 */
public final class CreditsActivity extends BaseActivity {
    /**
     * Evaluates to "Dialer.CreditsActivity" and tags the load-error log.
     */
    public static final String TAG = "Dialer.".concat("CreditsActivity");
    /**
     * The view model is created on the first getValue in onCreate.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreditsViewModel.class),
            new CreditsViewModelSource(this, 1), new CreditsViewModelSource(this, 0), new CreditsViewModelSource(this, 2));
    public LibraryAdapter adapter;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits);
        setTitle(R.string.credits);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LibraryAdapter();
        list.setAdapter(adapter);
        // Items are delivered on the main thread before CreditsConsumer kind 0 runs. A load error
        // is logged under TAG instead of falling through to RxJava's global error handler.
        disposables.add(((CreditsViewModel) viewModel.getValue()).libraries.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CreditsConsumer(this, 0), error -> Log.e(TAG, "failed to load the libraries", (Throwable) error)));
        disposables.add(adapter.selectionSubject.subscribe(new CreditsConsumer(this, 1)));
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy stops any further library or selection events from
        // reaching the destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }
}
