/*
 * Holds the collaborators for the group filter and the three pseudo-groups it adds to every group
 * list: all, favorites and BLF. GroupListBuilder reads the lazies through its owner reference, so
 * repeated builds reuse the same GroupInfo instances. Each pseudo-group is created when its lazy
 * is first read. The two FixedGroupProvider lazies call back into this object's context at that
 * time.
 */
package blf2;

import android.support.v4.media.session.CommonHelpers;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;

import app.chat.ProviderLookup;
import app.dispatch5.SettingsStore;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class GroupFilterDependencies {
    public final Lazy allGroup;
    public final Hilt_App context;
    public final ProviderLookup chatsService;
    public final Lazy blfGroup;
    public final Lazy favoritesGroup;
    public final SchedulerProvider schedulers;
    public final CallBadge presenceService;
    public final SettingsStore settingsService;
    public final ProfileRegistry profileRegistry;

    /**
     * Every collaborator must be non-null; a null one makes the constructor throw before any field
     * is set.
     */
    public GroupFilterDependencies(Hilt_App context, ProviderLookup chatsService, SchedulerProvider schedulers, CallBadge presenceService, SettingsStore settingsService, ProfileRegistry profileRegistry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(chatsService, "chatsService");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(presenceService, "presenceService");
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        this.context = context;
        this.chatsService = chatsService;
        this.schedulers = schedulers;
        this.presenceService = presenceService;
        this.settingsService = settingsService;
        this.profileRegistry = profileRegistry;
        // The lazies are created last and only hold this reference. FixedGroupProvider reads
        // owner.context only when a lazy is first read, long after construction has finished.
        this.allGroup = CommonHelpers.lazy(new FixedGroupProvider(this, 0));
        this.favoritesGroup = CommonHelpers.lazy(new FixedGroupProvider(this, 1));
        this.blfGroup = CommonHelpers.lazy(BlfGroupSupplier.INSTANCE);
    }
}
