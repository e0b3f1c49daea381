package com.telvafen.myphone;


import app.dispatch2.DeferredCompletable;
import app.dispatch2.ScheduleListObservable;

import io.reactivex.rxjava3.core.Observable;

import l8.a_2;

import app.session.ConnectionState;
import app.session.MyPhoneConnection;

import app.myphone.MyPhoneState;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import app.operators.CompletableWrapper;

public interface IMyPhoneController {
   DeferredCompletable getCallFlow(int callId);

   Observable getChatsFlow();

   DeferredCompletable resetMissedCalls();

   DeferredCompletable login(String username, String password);

   CompletableWrapper getConversation(int conversationId, int messageCount);

   CompletableWrapper sendChatMessage(a_2 message);

   CompletableWrapper sendRequest(a_2 message);

   CompletableWrapper setConversationMuted(int conversationId, String chatType, boolean muted);

   MyPhoneConnection getConnection();

   String getSetting(String key);

   String resolveUri(String uri);

   Observable getCallsFlow();

   Observable getEvents();

   MyPhoneState getState();

   ConnectionState getProfile();

   io.reactivex.rxjava3.core.Maybe getToken(String mode, String language);

   Observable getCallHistoryItem();

   ScheduleListObservable createConversation(int conversationId);

   Observable getNotifications();

   Observable getUpdates();

   Observable getSettingsFlow();

   Observable getVoicemailFlow();

   Observable getRegistration();

   Observable getPresence();

   Observable observeStatus();

   Observable getFileInfoFlow();

   Observable getConferenceFlow();

   Observable getContactsFlow();

   Observable getMessagesFlow();

   Observable getStatusFlow();

   Observable getHistoryFlow();

   Observable getDeviceFlow();

   Observable getLicenseFlow();

   Observable getPushFlow();

   Observable connectionState();

   ConnectionState getConnectionState();

   Observable profileChanges();

   Observable sessionStream();

   Observable alertStream();

   Observable noticeStream();

   Observable userStatusStream();

   id.y0_2 requestMonitor(a_2 request);

   /** The server's chat typing notifications. */
   Observable typingUpdates();

   // The chat screens' names for the server's chat notifications.
   /** Anonymous (web visitor) chat sessions that closed. */
   default Observable chatUpdates() {
      return getCallsFlow();
   }

   /** Conversation info replies (participants, muting). */
   default Observable participantUpdates() {
      return getHistoryFlow();
   }

   /** New chat messages (ResponseMyMessages). */
   default Observable messageUpdates() {
      return getContactsFlow();
   }

   /** Conversations removed. */
   default Observable fileUpdates() {
      return getLicenseFlow();
   }

   /** The full address of a server-relative link (a picture, a file). */
   default String buildFullUri(String uri) {
      return resolveUri(uri);
   }

   default String buildPictureUrl(String uri) {
      return resolveUri(uri);
   }

   /** Sends a status change (queue login, etc.). */
   default CompletableWrapper changeStatus(a_2 request) {
      return sendRequest(request);
   }

   /** Each new server state (session) of the controller. */
   default Observable observeChanges() {
      return observeStatus();
   }

   /** Drops the push subscription with this id (the one-entry subscriptions update). */
   default io.reactivex.rxjava3.core.Completable unsubscribe(int subscriptionId) {
      return getCallFlow(subscriptionId);
   }

   /** The phonebook's contact changes (proto Contact, the "contact changed" notices), as the contact list reads them. */
   default Observable extensionFetchedStream() {
      return getMessagesFlow();
   }
}
