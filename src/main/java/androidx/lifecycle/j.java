/*
 * Lets an owner supply default r1.b_2 extras and a default c1_2 factory.
 */
package androidx.lifecycle;

public interface j {
    r1.b_2 getDefaultViewModelCreationExtras();

    c1_2 getDefaultViewModelProviderFactory();
}
