/*
 * Checks, for class ids 0 and 1, that a DisposableBag disposes what it holds on clear yet stays
 * usable, and that once the bag is disposed it disposes anything added later.
 */
package disposables;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.rxjava3.disposables.Disposable;

import org.junit.Test;

public class CompositeDisposableTest {
    @Test
    public void bothClassIdsDisposeWhatTheyHold() {
        for (int classId = 0; classId <= 1; classId++) {
            CompositeDisposable bag = new DisposableBag(classId);
            Disposable first = Disposable.empty();
            bag.add(first);
            bag.clear();
            assertTrue(first.isDisposed());
            assertFalse(bag.isDisposed());
            // After dispose, add keeps nothing and disposes the item at once.
            bag.dispose();
            Disposable late = Disposable.empty();
            bag.add(late);
            assertTrue(late.isDisposed());
        }
    }
}
