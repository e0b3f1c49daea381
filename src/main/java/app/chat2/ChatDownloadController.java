/*
 * Holds the four collaborators a chat download manager needs: the profile registry, the download
 * manager, the chat provider lookup and the scheduler provider. The constructor rejects any null
 * argument before storing them, and no download behaviour is defined in this class.
 */
package app.chat2;

import app.chat.ProviderLookup;

import app.common.DownloadManager;

import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;

import runtime.Intrinsics;

public final class ChatDownloadController implements ChatDownloadManager {
    public static final String workManagerTag = "Dialer.ChatDownloadWorkManager";
    public final ProviderLookup chatService;
    public final ProfileRegistry profileRegistry;
    public final SchedulerProvider schedulers;
    public final DownloadManager downloadManager;

    public ChatDownloadController(
            ProfileRegistry profileRegistry,
            DownloadManager downloadManager,
            ProviderLookup chatService,
            SchedulerProvider schedulers
    ) {
        // Each check throws during construction, so a controller never exists with a null
        // collaborator in any of its fields.
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
        Intrinsics.checkNotNullParameter(chatService, "chatService");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");

        this.profileRegistry = profileRegistry;
        this.downloadManager = downloadManager;
        this.chatService = chatService;
        this.schedulers = schedulers;

    }
}
