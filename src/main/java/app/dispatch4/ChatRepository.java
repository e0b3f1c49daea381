/*
 * Gives the SMS screens two operations on the chat service: opening the conversation for one phone
 * number, and a Boolean stream that joins the service's chat stream with the phone controller's
 * connection state. Both methods cast the ProviderLookup passed in to ChatsService, so any other
 * implementation fails with ClassCastException on first use.
 */
package app.dispatch4;

import app.chat.ChatsService;
import app.chat.ProviderLookup;
import java.util.Collections;
import app.push.PresenceStatus;

import com.telvafen.myphone.IMyPhoneController;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import app.calls.NumberSanitizer;

public class ChatRepository {
  public final IMyPhoneController phoneController;

  /**
   * Static kotlin Lazy values wrapping the two PhoneRegexFactory suppliers, shared by every
   * ChatRepository instance.
   */
  public static final Lazy phonePattern = android.support.v4.media.session.i.v(PhoneRegexFactory.phoneRegex);
  public static final Lazy plusPattern = android.support.v4.media.session.i.v(PhoneRegexFactory.plusPrefixRegex);

  public final ProviderLookup chatsService;

  public final NumberSanitizer numberSanitizer;

  public ChatRepository(
      IMyPhoneController myPhoneController,
      ProviderLookup chatsService,
      NumberSanitizer numberSanitizer) {

    Intrinsics.checkNotNullParameter(myPhoneController, "myPhoneController");
    Intrinsics.checkNotNullParameter(chatsService, "chatsService");
    Intrinsics.checkNotNullParameter(numberSanitizer, "numberSanitizer");
    phoneController = myPhoneController;
    this.chatsService = chatsService;
    this.numberSanitizer = numberSanitizer;
  }

  public final jd.g_2 createChat(String phoneNumber, String name) {

    Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
    // Only the number is null-checked, so the name may be null. The single-entry list is first
    // resolved to a conversation, and that conversation is then fetched with an empty second
    // argument.
    Collection collection = (Collection) Collections.singletonList(PresenceStatus.withBridgeNumber(phoneNumber, name));
    ProviderLookup chatsService = this.chatsService;
    return ((ChatsService) chatsService).getConversation(
        ((ChatsService) chatsService).conversationFor(collection), "");
  }

  public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged observeChats() {
    ChatsService chatsService = (ChatsService) this.chatsService;
    io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged enabled = chatsService.observeChats();
    io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged connected = app.util.CommonUtils.connected(chatsService.myPhoneController);
    Intrinsics.checkNotNullParameter(connected, "source2");
    // pairAnd casts each combined value to a kotlin.Pair of two Booleans and emits their AND, so
    // the result is true only while both sources last emitted true.
    io.reactivex.rxjava3.core.Observable combined = Observable.combineLatest(enabled, connected, pd.a_2.c).map(CreateSmsFilters.pairAnd);
    x7.e_2 function = bd.f_2.a;
    // RxJava's distinct-until-changed drops repeats: if the AND goes true, true, false,
    // subscribers see only true and then false.
    return new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(combined, function, bd.f_2.h);
  }
}
