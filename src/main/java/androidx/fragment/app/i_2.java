package androidx.fragment.app;

import android.content.Context;
import android.content.res.Configuration;

import app.chat.ChatContext;
import app.chat.ChatFunctions;
import app.chat.ChatsService;
import app.chat.SetupRequested;
import app.chat.ShowError;
import app.contacts.SelectedParticipant;
import app.core2.OptionalMapper;

import com.google.android.flexbox.SelectionMapper;
import com.telvafen.sipphone.chats.SelectedParticipantsViewModel;
import com.telvafen.sipphone.chats.player.ChatMediaViewModel;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import media.RecordCommand;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A lambda group the minifier placed here; the class id picks the lambda. 23: the selected
 * participants view model's request (participants, group name) turned into the chat it creates,
 * as app.actions.MultiLambda id 28 does for app.chat.ChatViewModel. 25: the chat media view
 * model asks to stop recording (as DispatchFunction id 2 does for media.ChatMediaViewModel).
 */
public final class i_2 extends Lambda implements Function1 {
    public final int classId;
    public final Object captured;

    public i_2(int classId, Object captured) {
        super(1);
        this.classId = classId;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object p1) {
        if (classId == 25) {
            ((ChatMediaViewModel) captured).subject.onNext(RecordCommand.StopRecord);
            return Unit.INSTANCE;
        }
        Pair request = (Pair) p1;
        List<SelectedParticipant> addressList = (List<SelectedParticipant>) request.getFirst();
        Optional groupName = (Optional) request.getSecond();
        ChatContext presenter = ((SelectedParticipantsViewModel) captured).presenter;
        // No participants gives a ShowError carrying the message in the current locale plus a
        // US-English copy.
        if (addressList.isEmpty()) {
            Context context = presenter.context;
            String message = context.getString(R.string.chat_error_no_participants);
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(Locale.US);
            String usMessage = context.createConfigurationContext(configuration).getResources()
                    .getString(R.string.chat_error_no_participants);
            return Single.just(new ShowError(new LocalizedException(message, usMessage, null)));
        }
        ChatsService chatsService = (ChatsService) presenter.chatService;
        // Participants whose contact has no chat address are dropped from the request.
        ArrayList addresses = new ArrayList();
        for (SelectedParticipant participant : addressList) {
            if (participant.contact != null) {
                addresses.add(participant.contact.getChatAddress());
            }
        }
        // One participant creates an unnamed chat, several with a name a named group; several
        // without a name ask for the group set-up and send no request.
        if (addressList.size() == 1) {
            return chatsService.createConversationFromList("", addresses)
                    .map(new SelectionMapper(5, addressList))
                    .onErrorResumeNext(ChatFunctions.ERROR_RESULT);
        } else if (groupName.isPresent()) {
            return chatsService.createConversationFromList((String) groupName.get(), addresses)
                    .map(new OptionalMapper(1, groupName))
                    .onErrorResumeNext(ChatFunctions.FAILURE_RESULT);
        }
        return Single.just(SetupRequested.INSTANCE);
    }
}
