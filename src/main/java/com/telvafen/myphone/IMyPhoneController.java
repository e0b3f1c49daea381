package com.telvafen.myphone;

import actions.AuthToken;

import app.dispatch2.DeferredCompletable;
import app.dispatch2.ScheduleListObservable;

import io.reactivex.rxjava3.core.Observable;

import l8.a_2;

import app.session.ConnectionState;
import app.session.MyPhoneConnection;

import app.myphone.MyPhoneState;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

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

   PublishSubject getCallsFlow();

   Observable getEvents();

   MyPhoneState getState();

   ConnectionState getProfile();

   AuthToken getToken(String mode, String language);

   ScheduleListObservable getCallHistoryItem(int historyItemId);

   PrepareConferenceData getNotifications();

   Observable getUpdates();

   PublishSubject getSettingsFlow();

   PublishSubject getVoicemailFlow();

   BehaviorSubject getRegistration();

   BehaviorSubject getPresence();

   PublishSubject getContactsFlow();

   PublishSubject getMessagesFlow();

   PublishSubject getStatusFlow();

   PublishSubject getHistoryFlow();

   PublishSubject getDeviceFlow();

   PublishSubject getLicenseFlow();

   PublishSubject getPushFlow();
}
