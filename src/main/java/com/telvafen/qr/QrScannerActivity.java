/*
 * Runs a camera QR scan screen whose scanning view follows the activity's lifecycle. onCreate
 * builds the layout, puts the RemoteView beneath the other views, subscribes to the view model's
 * results on the main thread, then hands the camera permission outcome to a
 * QrScannerResultHandler, asking for the permission first if needed. Each lifecycle callback
 * forwards to the RemoteView, starting it after super and stopping it before super. The
 * CompositeDisposable holds the result subscription until onDestroy.
 */
package com.telvafen.qr;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import app.common.AppBinding;
import app.notification.VibrationHelper;
import app.qr.provisioning.QrScannerResultHandler;
import app.qr.provisioning.QrScannerStoreProvider;
import app.qr.provisioning.QrScannerViewModel;
import app.scheduler.CallbackAdapter;

import com.huawei.hms.hmsscankit.RemoteView;
import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Scans a provisioning QR code with the camera (HMS Scan Kit's RemoteView). Scanned codes go to
 * QrScannerViewModel, which provisions them; a success closes the screen, a failure scans again.
 */
public class QrScannerActivity extends Hilt_QrScannerActivity {
    /**
     * Request code for the camera permission; onRequestPermissionsResult ignores answers with any
     * other code.
     */
    public static final int REQUEST_CODE = 0x51;
    public static final int RESULT_CODE = 0x52;
    public final String TAG = "Dialer.".concat("QrScannerActivity");

    /**
     * Set by Hilt_QrScannerActivity.injectMembers.
     */
    public Logger logger;
    public VibrationHelper vibrator;
    public AppBinding appBinding;
    /**
     * Created in onCreate; every later lifecycle method dereferences it, so none may run before
     * onCreate.
     */
    public RemoteView remoteView;
    /**
     * Holds the view-model result subscription until onDestroy.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Resolved lazily on the first getValue; the three QrScannerStoreProvider instances supply the
     * store, the factory and the creation extras, in the order ViewModelLazy takes them.
     */
    public final ViewModelLazy viewModelDelegate = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(QrScannerViewModel.class),
            new QrScannerStoreProvider(this, 1), new QrScannerStoreProvider(this, 0), new QrScannerStoreProvider(this, 2));

    public final Logger getLogger() {
        return logger;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appBinding = AppBinding.inflate(getLayoutInflater());
        setContentView(appBinding.getRoot());
        remoteView = new RemoteView.Builder().setContext(this).build();
        remoteView.setOnResultCallback(new CallbackAdapter(0, this));
        // Forwards the saved state to the view before it joins the layout at index 0, below the
        // inflated views.
        remoteView.onCreate(savedInstanceState);
        ((ViewGroup) appBinding.getRoot()).addView(remoteView, 0);
        // The first getValue creates or fetches the view model through the providers above.
        QrScannerViewModel viewModel = (QrScannerViewModel) viewModelDelegate.getValue();
        QrScannerResultHandler onResult = new QrScannerResultHandler(this, 1);
        // Results are delivered on the main thread, so the handler may touch views.
        disposables.add(((Observable<?>) (Object) viewModel.results).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResult::invoke));
        // When already granted, the handler gets true at once and no request is shown.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            new QrScannerResultHandler(this, 0).invoke(true);
        } else {
            // The answer arrives in onRequestPermissionsResult with REQUEST_CODE.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // An empty grantResults, as after an interrupted request, counts as denied.
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            new QrScannerResultHandler(this, 0).invoke(granted);
            // Without the camera the screen closes, after the handler has been told false.
            if (!granted) {
                finish();
            }
        }
    }

    /** Scans again: the view forgets the code it has seen. */
    public final void restartScanner() {
        // Pause must come first so the view ends in the resumed state.
        remoteView.onPause();
        remoteView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Started after super, the reverse of the order in onStop.
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumed after super, the reverse of the order in onPause.
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        remoteView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        remoteView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Disposing first stops results from reaching the handler once the view is being
        // destroyed.
        disposables.dispose();
        remoteView.onDestroy();
        super.onDestroy();
    }
}
