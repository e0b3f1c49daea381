package badges;

import app.calls.NumberSanitizer;
import app.chat.ProviderLookup;
import app.dispatch4.ChatRepository;

import com.telvafen.myphone.IMyPhoneController;

/** The program's SMS presenter (app.dispatch4.ChatRepository) under the name the contact badge view model's copy uses. */
public class SmsPresenter extends ChatRepository {
    public SmsPresenter(IMyPhoneController myPhoneController, ProviderLookup chatsService, NumberSanitizer numberSanitizer) {
        super(myPhoneController, chatsService, numberSanitizer);
    }
}
