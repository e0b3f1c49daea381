package com.telvafen.myphone;

import actions.AuthToken;

import app.dispatch2.DeferredCompletable;
import app.dispatch2.ScheduleListObservable;

import io.reactivex.rxjava3.core.Observable;

import l8.a_2;

import app.session.ConnectionState;
import app.session.MyPhoneConnection;

import app.myphone.MyPhoneState;

import subjects.BehaviorSubject;
import subjects.Subject;

import wrappers.CompletableWrapper;
import wrappers.PrepareConferenceData;

public interface IMyPhoneController {
   DeferredCompletable getCallFlow(int callId);

   DeferredCompletable getChatsFlow();

   DeferredCompletable login(String username, String password);

   CompletableWrapper getConversation(int conversationId, int messageCount);

   CompletableWrapper sendChatMessage(a_2 message);

   CompletableWrapper setConversationMuted(int conversationId, String chatType, boolean muted);

   MyPhoneConnection getConnection();

   String getSetting(String key);

   Subject getCallsFlow();

   Observable getEvents();

   MyPhoneState getState();

   ConnectionState getProfile();

   AuthToken getToken(String mode, String language);

   ScheduleListObservable getCallHistoryItem(int historyItemId);

   PrepareConferenceData getNotifications();

   Observable getUpdates();

   Subject getSettingsFlow();

   Subject getVoicemailFlow();

   BehaviorSubject getRegistration();

   BehaviorSubject getPresence();

   Subject getContactsFlow();

   Subject getMessagesFlow();

   Subject getStatusFlow();

   Subject getHistoryFlow();

   Subject getDeviceFlow();

   Subject getLicenseFlow();

   Subject getPushFlow();
}
