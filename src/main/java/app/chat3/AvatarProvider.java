/*
 * Picks an avatar stream for a chat and maps each emitted picture through a TaggedFunction bound
 * to that chat. A chat with a remote participant gets that participant's fixed avatar. A chat with
 * a single participant of an own-system kind watches the presence service for that member. Every
 * other case gets the empty drawable. The mapped stream is returned wrapped together with the
 * single scheduler.
 */
package app.chat3;

import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.sipphone.util.images.DrawableEntityLite;

import app.chat.ChatInfo;
import app.core3.TaggedFunction;
import app.myphone.ChatRecipientKind;
import app.myphone.ChatRecipientModel;

import blf2.PresenceService;

import io.reactivex.rxjava3.core.Observable;

public final class AvatarProvider implements ChatUserPictureService {
   public final PresenceService presenceService;
   public final SchedulerProvider schedulers;

   public AvatarProvider(PresenceService presenceService, SchedulerProvider schedulers) {
      le.h_2.e(presenceService, "presenceService");
      le.h_2.e(schedulers, "schedulers");
      this.presenceService = presenceService;
      this.schedulers = schedulers;
   }

   public final id.e_2 avatarFor(ChatInfo chat) {
      le.h_2.e(chat, "chat");
      Observable avatarSource;
      // The remote-participant branch is checked first. A missing participant or avatar falls back
      // to Empty, so this branch always emits exactly one value.
      if (chat.hasRemoteParticipant()) {
         ChatRecipientModel participant = chat.firstRemoteParticipant();
         DrawableEntityLite avatar;
         if (participant == null || (avatar = participant.avatar) == null) {
            avatar = DrawableEntity.Empty.INSTANCE;
         }
         avatarSource = Observable.just(avatar);
      } else if (!chat.hasMultipleParticipants()) {
         ChatRecipientModel myself = chat.getMyself();
         if (myself != null) {
            ChatRecipientKind kind = myself.kind;
            // only extensions of the own system have a presence to watch
            if (kind == ChatRecipientKind.Myself || kind == ChatRecipientKind.LocalExtension || kind == ChatRecipientKind.BridgedExtension) {
               PresenceService presenceSvc = (PresenceService) this.presenceService;
               String guid = myself.memberGid;
               // The member is looked up by number together with its member GID.
               avatarSource = presenceSvc.watchMember(myself.number, guid);
            } else {
               avatarSource = Observable.just(DrawableEntity.Empty.INSTANCE);
            }
         } else {
            avatarSource = Observable.just(DrawableEntity.Empty.INSTANCE);
         }
      } else {
         avatarSource = Observable.just(DrawableEntity.Empty.INSTANCE);
      }
      Observable chatAvatar = avatarSource.map(new TaggedFunction(this, 3, chat));
      // Uses the static single scheduler, not the schedulers field passed to the constructor.
      io.reactivex.rxjava3.core.Scheduler scheduler = SchedulerProvider.singleScheduler();
      return new id.e_2(chatAvatar, scheduler, 4);
   }
}
