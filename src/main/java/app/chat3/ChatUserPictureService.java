package app.chat3;

/** The pictures of chats as the object graph hands them out; AvatarProvider implements it. */
public interface ChatUserPictureService {
}
