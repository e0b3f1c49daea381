/*
 * Checks two rules of the permission wizard. PermissionContract with id 3 builds the system's
 * multiple-permission request and reads each grant result into a map keyed by permission name. A
 * ComposedStream over the filtered "ignore" choices passes one choice downstream, runs its reset
 * side effect, and keeps its subscription.
 */
package fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.PermissionContract;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import streams.ComposedStream;

@RunWith(RobolectricTestRunner.class)
public class PermissionWizardRulesTest {
    @Test
    public void firstStepAsksForAllPermissionsAtOnceAndReadsEachGrant() {
        PermissionContract contract = new PermissionContract(3);
        String[] names = {"android.permission.RECORD_AUDIO", "android.permission.READ_CONTACTS"};
        // Both names go into one request intent, which is what asking for all permissions at once
        // means here.
        Intent request = contract.createIntent(RuntimeEnvironment.getApplication(), names);
        assertEquals(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS, request.getAction());
        Intent answer = new Intent().putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, names)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, new int[]{0, -1});
        // -1 is Activity.RESULT_OK.
        Map granted = (Map) contract.parseResult(-1, answer);
        assertEquals(Boolean.TRUE, granted.get(names[0]));
        assertEquals(Boolean.FALSE, granted.get(names[1]));
    }

    @Test
    public void anIgnoreChoiceIsHandledOnceAndThenReset() {
        // The wizard's "ignore" subjects: a present value is a choice; after it went downstream
        // the subject is reset with an empty one, which the filter drops.
        PublishSubject<Optional<Object>> choices = PublishSubject.create();
        List<Object> seen = new ArrayList<>();
        new ComposedStream(choices.filter(StreamMappers.FULLSCREEN_MAPPER), x -> {
            seen.add("reset");
            choices.onNext(Optional.empty());
        }, 1).subscribe(x -> seen.add("choice"));
        choices.onNext(Optional.of("ignore"));
        choices.onNext(Optional.empty());
        // "choice" before "reset" shows the subscriber runs before the side effect; neither the
        // reset's empty value nor the explicit one sent afterwards adds an entry.
        assertEquals(Arrays.asList("choice", "reset"), seen);
        // The reset does not end the chain: the subject still has its subscriber.
        assertTrue(choices.hasObservers());
    }
}
