package com.telvafen.sipphone.wizard;

import app.core2.DesktopEventConsumer;
import app.permissions.Permission;

import com.telvafen.sipphone.DesktopFragmented;

import rx.internal.operators.SingleFlatMapCompletable;

/** The wizard's actions on the main screen: a QR scan asks for the camera, then opens the scanner. */
public final class WizardViewModel {
    public final WizardFragment wizard;

    public WizardViewModel(WizardFragment wizard) {
        this.wizard = wizard;
    }

    public final SingleFlatMapCompletable scanQrCode() {
        DesktopFragmented desktop = (DesktopFragmented) wizard.requireActivity();
        return new SingleFlatMapCompletable(desktop.permissionMgr.request(Permission.CameraQr), new DesktopEventConsumer(desktop, 3), 3);
    }
}
