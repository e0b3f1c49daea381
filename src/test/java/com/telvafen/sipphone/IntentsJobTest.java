package com.telvafen.sipphone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.wizard.WizardLicensePage;

import app.core2.AppComponent;
import app.core2.LicenseService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntentsJobTest {

    /** J21: another app hands in DIAL tel:...; the dialer opens with that number. */
    @Test
    public void aDialIntentFromAnotherAppOpensTheDialerWithTheNumber() {
        // The user accepted the licence text on the wizard's first page earlier.
        AppComponent app = (AppComponent) ((Hilt_App) RuntimeEnvironment.getApplication()).generatedComponent();
        WizardLicensePage.accept((LicenseService) app.licenseServiceProvider.get());
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:2071234567"));
        DesktopFragmented desktop = Robolectric.buildActivity(DesktopFragmented.class, dial).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.dialerFragment, desktop.getNavController().getCurrentDestination().getId());
        // Without an account the dialer shows "No active account"; its number field shows the number it was handed.
        assertEquals("2071234567", ((TextView) desktop.findViewById(R.id.lt_no_calls).findViewById(R.id.user_input)).getText().toString());
    }
}
