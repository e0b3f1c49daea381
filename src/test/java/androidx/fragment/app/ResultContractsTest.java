/*
 * Checks that the integer given to the c1_2 constructor chooses which intent createIntent builds,
 * and what case 7's parseResult gives back when the result code is 0 and no data intent comes with
 * it.
 */
package androidx.fragment.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultContractsTest {
    @Test
    public void classIdPicksTheContract() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(Intent.ACTION_GET_CONTENT, new c1_2(1).createIntent(context, "image/*").getAction());
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS",
                new c1_2(4).createIntent(context, "android.permission.READ_PHONE_NUMBERS").getAction());
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, new c1_2(7).createIntent(context, "").getAction());
        // With result code 0 and a null data intent, case 7 parses to the empty string rather than
        // null.
        assertEquals("", new c1_2(7).parseResult(0, null));
    }
}
