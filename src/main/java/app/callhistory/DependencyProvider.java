/*
 * One zero-argument Kotlin function class serves many unrelated lazy providers: kind picks the
 * branch and target holds whatever that branch reads. Each branch casts target to the type it
 * expects, so a provider must be built with a matching pair or invoke throws ClassCastException.
 * Some branches return the target itself, and some call another provider and use its result as a
 * ViewModelStoreOwner. Others build fresh objects on each call, such as a RingtoneManager, an
 * ExoPlayer or a main-thread Handler.
 */
package app.callhistory;

import android.media.RingtoneManager;
import android.os.Handler;

import androidx.lifecycle.ViewModelStoreOwner;

import app.chat.AddParticipantsNavigator;
import app.chat.ChatFile2;
import app.chat.ChatFragmentSupplier;
import app.chatlist.FragmentSupplier;
import app.core.BaseRequest;
import app.core2.AppComponent;
import app.fragments.WizardStepSupplier;
import app.imaging.IntentUtilsKt;

import com.telvafen.sipphone.callhistory.QualityReportDialog;
import com.telvafen.sipphone.chatlist.ChatListFragment;
import com.telvafen.sipphone.chatlist.ChooseProviderFragment;
import com.telvafen.sipphone.chats.ChatParticipantsFragment;
import com.telvafen.sipphone.chats.CreateChatFragment;
import com.telvafen.sipphone.chats.ShareFragment;
import com.telvafen.sipphone.chats.TransferChatFragment;
import com.telvafen.sipphone.chats.sms.CreateSmsFragment;
import com.telvafen.sipphone.chats.sms.SmsNumberDialog;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.presence.PresenceFragment;
import com.telvafen.sipphone.push.HuaweiPushService;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import media.ChatMediaViewModel;
import media.ChatVideoViewModel;
import media.MediaListener;
import media.MediaPlayerFactory;
import media.RecordCommand;
import media.VideoPlayerErrorListener;

import ringtone.RingtoneServiceImpl;

public final class DependencyProvider extends Lambda implements Function0 {
    /**
     * Selects the invoke branch: 0 to 28 have their own case, and every other value falls to the
     * default, which expects an SmsNumberDialog.
     */
    public final int kind;
    public final Object target;

    public DependencyProvider(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Owner branches like this one call the supplier on every invoke and cast its
                // result, which must be a ViewModelStoreOwner.
                return (ViewModelStoreOwner) ((WizardStepSupplier) this.target).invoke();
            case 1:
                QualityReportDialog qualityReportDialog = (QualityReportDialog) this.target;
                // Parses the dialog's arguments Bundle; requireArguments throws if the dialog was
                // created without arguments.
                return QualityReportDialogArgs.fromBundle(qualityReportDialog.requireArguments());
            case 2:
                // Each invoke builds a new RingtoneManager on the service's context; nothing is
                // cached here.
                return new RingtoneManager(((RingtoneServiceImpl) this.target).context);
            case 3:
                return ((BaseRequest) this.target).createStatement();
            case 4:
                ChatListFragment chatListFragment = (ChatListFragment) this.target;
                return chatListFragment;
            case 5:
                // Chains to another provider. For example, a kind 5 provider whose target is a
                // kind 4 provider for a ChatListFragment returns that fragment as the owner.
                return (ViewModelStoreOwner) ((DependencyProvider) this.target).invoke();
            case 6:
                return (ViewModelStoreOwner) ((FragmentSupplier) this.target).invoke();
            case 7:
                ChooseProviderFragment chooseProviderFragment = (ChooseProviderFragment) this.target;
                return chooseProviderFragment;
            case 8:
                return (ViewModelStoreOwner) ((DependencyProvider) this.target).invoke();
            case 9:
                PresenceFragment presenceFragment = (PresenceFragment) this.target;
                return presenceFragment;
            case 10:
                return (ViewModelStoreOwner) ((DependencyProvider) this.target).invoke();
            case 11:
                return (ViewModelStoreOwner) ((AddParticipantsNavigator) this.target).invoke();
            case 12:
                // The MIME type is derived from the file's name, not from its contents.
                return IntentUtilsKt.getMimeTypeFromName(((ChatFile2) this.target).name);
            case 13:
                return (ViewModelStoreOwner) ((ChatFragmentSupplier) this.target).invoke();
            case 14:
                // Uses the back stack entry of the chat navigation graph instead of the fragment
                // itself.
                return androidx.navigation.fragment.e_2.a((ChatParticipantsFragment) this.target).getBackStackEntry(R.id.chat_nav_graph);
            case 15:
                CreateChatFragment createChatFragment = (CreateChatFragment) this.target;
                return createChatFragment;
            case 16:
                return (ViewModelStoreOwner) ((DependencyProvider) this.target).invoke();
            case 17:
                ShareFragment shareFragment = (ShareFragment) this.target;
                return shareFragment;
            case 18:
                return (ViewModelStoreOwner) ((DependencyProvider) this.target).invoke();
            case 19:
                TransferChatFragment transferChatFragment = (TransferChatFragment) this.target;
                return transferChatFragment;
            case 20:
                return (ViewModelStoreOwner) ((DependencyProvider) this.target).invoke();
            case 21:
                kotlinx.serialization.PolymorphicSerializer serializer = (kotlinx.serialization.PolymorphicSerializer) this.target;
                // Builds a descriptor named kotlinx.serialization.Polymorphic with no type
                // parameters, whose builder callback kb.p_2 holds the serializer. It then pairs
                // that descriptor with the serializer's base class.
                kotlinx.serialization.descriptors.SerialDescriptor descriptor = com.bumptech.glide.c_2.G("kotlinx.serialization.Polymorphic", nf.c_2.f, new kotlinx.serialization.descriptors.SerialDescriptor[0], new kb.p_2(1, serializer));
                kotlin.reflect.KClass baseClass = serializer.getBaseClass();
                return new nf.b_2(descriptor, baseClass);
            case 22:
                // Reaches the MediaListener entry point through Hilt from the player factory's
                // context, then casts it to AppComponent to create a call manager, so that object
                // must implement both.
                return ((AppComponent) (MediaListener) dagger.hilt.EntryPoints.get(((ChatMediaViewModel) this.target).mediaPlayerFactory.context, MediaListener.class)).createCallManager();
            case 23:
                StringBuilder sb = new StringBuilder();
                sb.append("record action ");
                // Only builds a log message from the command's string form.
                sb.append((RecordCommand) this.target);
                return sb.toString();
            case 24:
                ChatVideoViewModel chatVideoViewModel = (ChatVideoViewModel) this.target;
                MediaPlayerFactory mediaPlayerFactory = chatVideoViewModel.playerFactory;
                // Each invoke builds a separate ExoPlayer whose media source factory reads from
                // the data source factory held by the player factory.
                com.google.android.exoplayer2.ExoPlayer.Builder builder = new com.google.android.exoplayer2.ExoPlayer.Builder(mediaPlayerFactory.context);
                com.google.android.exoplayer2.source.DefaultMediaSourceFactory mediaSourceFactory = new com.google.android.exoplayer2.source.DefaultMediaSourceFactory((com.google.android.exoplayer2.upstream.DataSource.Factory) mediaPlayerFactory.exoDataSourceProvider.dataSourceFactory.getValue());
                builder.setMediaSourceFactory(mediaSourceFactory);
                com.google.android.exoplayer2.ExoPlayer player = builder.build();
                // The listener is added before the player is returned, so it is in place before
                // any playback starts.
                player.addListener(new VideoPlayerErrorListener(chatVideoViewModel));
                return player;
            case 25:
                // Handler on the application's main looper, so posted work runs on the main thread
                // whatever thread calls invoke.
                return new Handler(((HuaweiPushService) this.target).getApplicationContext().getMainLooper());
            case 26:
                nf.DescriptorImpl serialDescriptor = (nf.DescriptorImpl) this.target;
                // Delegates to DescriptorImpl.hashCodeImpl with the descriptor's own k field.
                return nf.DescriptorImpl.hashCodeImpl(serialDescriptor, serialDescriptor.k);
            case 27:
                CreateSmsFragment createSmsFragment = (CreateSmsFragment) this.target;
                return createSmsFragment;
            case 28:
                return (ViewModelStoreOwner) ((DependencyProvider) this.target).invoke();
            default:
                SmsNumberDialog smsNumberDialog = (SmsNumberDialog) this.target;
                return smsNumberDialog;
        }
    }
}
