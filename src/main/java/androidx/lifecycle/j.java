package androidx.lifecycle;

/**
 * Gives the default creation extras and the default factory for this owner.
 */
public interface j {
    androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras();

    c1_2 getDefaultViewModelProviderFactory();
}
