package androidx.fragment.app;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import app.chat.ChatAdapter;
import app.core2.ProvisionRunner;
import app.core2.ReprovisionParams;
import app.selection.UserImageSource;

import com.telvafen.sipphone.callhistory.CallHistoryFragment;
import com.telvafen.widget.UserImage;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 lambdas the minifier merged (the kind is its class id) and placed in this package.
 * Most kinds are a screen's view-model factory: the owner's default factory when it has one,
 * else the fragment's (what viewModels(ownerProducer) does). 13 re-provisions from the given
 * URLs, 14 shows the initials when a picture is not shown, 15 hands a call-history menu action to
 * the screen, 23 selects a chat item.
 */
public final class m_2 implements Function0 {
    public final Object first;
    public final int kind;
    public final Object second;

    public m_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2: {
                // A download's progress listener: each read reports the bytes so far.
                app.core.ProgressResponseBody body = (app.core.ProgressResponseBody) second;
                ((io.reactivex.rxjava3.subjects.BehaviorSubject) first).onNext(new app.session.DownloadProgress(body.bytesRead, body.contentLength, false));
                return Unit.INSTANCE;
            }
            case 13: {
                ReprovisionParams params = (ReprovisionParams) second;
                return ((ProvisionRunner) first).provisioning.provisionAll(params.urls, params.accessToken, params.activateProfile);
            }
            case 14: {
                UserImage userImage = (UserImage) first;
                userImage.binding.lblInitials.setText(((UserImageSource) second).getInitials());
                userImage.binding.lblInitials.setVisibility(0);
                return Unit.INSTANCE;
            }
            case 15:
                ((CallHistoryFragment) second).dataSource.onNext(first);
                return Unit.INSTANCE;
            case 23:
                ((ChatAdapter) first).selectionRelay.d(second);
                return Unit.INSTANCE;
            default: {
                Object owner = ((Lazy) second).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : ((Fragment) first).getDefaultViewModelProviderFactory();
            }
        }
    }
}
