package androidx.fragment.app;

import android.os.Bundle;

/** FragmentResultListener as the minifier kept it: d(result, requestKey). */
public interface n1_2 extends FragmentResultListener {
    void d(Bundle result, String requestKey);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        d(result, requestKey);
    }
}
