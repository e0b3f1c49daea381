package com.telvafen.myphone.proto;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.InvalidProtocolBufferException;

import l8.a1_2;
import l8.a_2;
import l8.v_2;
import l8.w0_2;
import l8.w_2;

import v.c_2;

public final class GenericMessage extends w_2 implements GenericMessageOrBuilder {
    private static final GenericMessage DEFAULT_INSTANCE;
    private static volatile w0_2 PARSER;
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private int bitField3_;
    private int bitField4_;
    private int messageId_;
    private ChatTyping userTypingChat_;
    private MyExtensionInfo myInfo_;
    private Groups groupsInfo_;
    private ResponseMyMessages myChatMessages_;
    private ResponseSystemParameters systemParameters_;
    private Queues queuesInfo_;
    private Parkings parkingsInfo_;
    private ResponseContactChanged contactChangedEvent_;
    private Conferences activeConferences_;
    private ResponseUnreadMessagesCount unreadMessagesCount_;
    private NotificationChatFileProgress chatFileProgress_;
    private NotificationConversationRemoved conversationRemoved_;
    private ResponseConversationInfo conversationInfo_;
    private NotificationChatTransferred chatTransferred_;
    private AnonymousSessionClosed anonymousClosed_;
    private NotificationChatMessageStatus deliveryStatus_;
    private ResponseAvailableProviders myProviders_;
    private NotificationChatMessageChanged chatMessageChanged_;
    private LoginInfo loginInfo_;
    private ResponseAcknowledge responseAcknowledge_;
    private ConferenceState conferenceInfo_;
    private ResponseLookup responseLookup_;
    private ResponseBatchExactMatch responseBatchExactMatch_;
    private ResponseExactMatch responseExactMatch_;
    private ResponseSearchCrmContacts responseSearchCrmContacts_;
    private ResponseCallQualityReport responseCallQualityReport_;
    private ResponseMyChatParties myChatParties_;
    private RequestUpsertScheduledConference payload_;
    private ResponseFile recordingFile_;
    private ResponseCallHistory callHistory_;
    private ResponseRecordings recordings_;
    private Login login_;
    private Logout logout_;
    private WebMeetingState webMeetingState_;
    private PushSubscriptionData pushSubscriptionData_;
    private RequestAgentTakesOverChat requestAgentTakesOverChat_;
    private RequestAudioTranscode requestAudioTranscode_;
    private RequestAvailableProviders requestAvailableProviders_;
    private RequestBatchExactMatch requestBatchExactMatch_;
    private RequestBlacklistAnonymous requestBlacklistAnonymous_;
    private RequestBulkUpdateCategory requestBulkUpdateCategory_;
    private RequestCallHistory requestCallHistory_;
    private RequestCallQualityReport requestCallQualityReport_;
    private RequestCallReport requestCallReport_;
    private RequestChangeConference requestChangeConference_;
    private RequestChangeStatus requestChangeStatus_;
    private RequestChangeWebClientPassword requestChangeWebClientPassword_;
    private RequestChatRating requestChatRating_;
    private RequestCheckIpBlocked requestCheckIpBlocked_;
    private RequestCloseConversation requestCloseConversation_;
    private RequestCloseMeeting requestCloseMeeting_;
    private RequestConnectionAccessRights requestConnectionAccessRights_;
    private RequestContactsByRef requestContactsByRef_;
    private RequestControlCallRecording requestControlCallRecording_;
    private RequestCreateConferenceScheduleTemplate requestCreateConferenceScheduleTemplate_;
    private RequestCreateConversation requestCreateConversation_;
    private RequestDeleteCallHistory requestDeleteCallHistory_;
    private RequestDeleteChat requestDeleteChat_;
    private RequestDeleteFile requestDeleteFile_;
    private RequestDeleteRecording requestDeleteRecording_;
    private RequestDeleteVoiceMail requestDeleteVoiceMail_;
    private RequestDeleteWakeupCall requestDeleteWakeupCall_;
    private RequestDisconnectAnonymous requestDisconnectAnonymous_;
    private RequestEditChatMessage requestEditChatMessage_;
    private RequestExactMatch requestExactMatch_;
    private RequestForwardChatMessage requestForwardChatMessage_;
    private RequestGetChatTemplateCategories requestGetChatTemplateCategories_;
    private RequestGetChatTemplateLanguages requestGetChatTemplateLanguages_;
    private RequestGetChatTemplates requestGetChatTemplates_;
    private RequestGetConferenceSchedule requestGetConferenceSchedule_;
    private RequestGetConversationEvents requestGetConversationEvents_;
    private RequestGetConversations requestGetConversations_;
    private RequestGetCrmContacts requestGetCrmContacts_;
    private RequestGetExtensions requestGetExtensions_;
    private RequestGetFile requestGetFile_;
    private RequestGetFolder requestGetFolder_;
    private RequestGetGreetings requestGetGreetings_;
    private RequestGetMeetingDetails requestGetMeetingDetails_;
    private RequestGetMessages requestGetMessages_;
    private RequestGetMyLastMessages requestGetMyLastMessages_;
    private RequestGetMyRights requestGetMyRights_;
    private RequestGetQMConversationEvents requestGetQMConversationEvents_;
    private RequestGetQMLastMessages requestGetQMLastMessages_;
    private RequestGetRecordings requestGetRecordings_;
    private RequestGetSystemParameters requestGetSystemParameters_;
    private RequestGetWakeupCalls requestGetWakeupCalls_;
    private RequestGetWebMeetings requestGetWebMeetings_;
    private RequestJoinCallParticipantsToConference requestJoinCallParticipantsToConference_;
    private RequestLookupContact requestLookupContact_;
    private RequestLookupContactNew requestLookupContactNew_;
    private RequestMonitor requestMonitor_;
    private RequestMyChatParties requestMyChatParties_;
    private RequestMyInfo requestMyInfo_;
    private RequestMyQueues requestMyQueues_;
    private RequestOneTimeLogin requestOneTimeLogin_;
    private RequestPlayRecording requestPlayRecording_;
    private RequestPlayVMGreetingOnPhone requestPlayVMGreetingOnPhone_;
    private RequestProviderMapping requestProviderMapping_;
    private RequestPutWebMeetingReports requestPutWebMeetingReports_;
    private RequestQueueCalls requestQueueCalls_;
    private RequestQueueCallsCount requestQueueCallsCount_;
    private RequestRecordVMGreetingFromPhone requestRecordVMGreetingFromPhone_;
    private RequestRefreshConversation requestRefreshConversation_;
    private RequestResetMyMissedCalls requestResetMyMissedCalls_;
    private RequestSearchCrmContacts requestSearchCrmContacts_;
    private RequestSendChatFile requestSendChatFile_;
    private RequestSendChatMessage requestSendChatMessage_;
    private RequestSendChatMessageToConversation requestSendChatMessageToConversation_;
    private RequestServerTime requestServerTime_;
    private RequestSetChatReceived requestSetChatReceived_;
    private RequestSetGreetings requestSetGreetings_;
    private RequestSetLanguage requestSetLanguage_;
    private RequestSetMessageEmoji requestSetMessageEmoji_;
    private RequestSetOfficeHoursMode requestSetOfficeHoursMode_;
    private RequestSetQueueCallData requestSetQueueCallData_;
    private RequestSetQueueCallDataBulk requestSetQueueCallDataBulk_;
    private RequestSetQueueStatus requestSetQueueStatus_;
    private RequestSetSharedBlfs requestSetSharedBlfs_;
    private RequestSetVoiceMailHeard requestSetVoiceMailHeard_;
    private RequestStartChatMonitoring requestStartChatMonitoring_;
    private RequestStopChatMonitoring requestStopChatMonitoring_;
    private RequestTransferChatTo requestTransferChatTo_;
    private RequestUnreadMessagesCount requestUnreadMessagesCount_;
    private RequestUpdateContact requestUpdateContact_;
    private RequestUpdateConversation requestUpdateConversation_;
    private RequestUpdateFavorites requestUpdateFavorites_;
    private RequestUpdateFwdProfile requestUpdateFwdProfile_;
    private RequestUpdatePushSubscriptions requestUpdatePushSubscriptions_;
    private RequestUpdateUserSettings requestUpdateUserSettings_;
    private RequestUpdateWebRtcInboundRules requestUpdateWebRtcInboundRules_;
    private RequestUpsertScheduledConference requestUpsertScheduledConference_;
    private RequestWebMeetingError requestWebMeetingError_;
    private RequestWelcomeEmail requestWelcomeEmail_;
    private RequestWmReinviteOrganizer requestWmReinviteOrganizer_;

    static {
        GenericMessage defaultInstance = new GenericMessage();
        DEFAULT_INSTANCE = defaultInstance;
        w_2.q(GenericMessage.class, defaultInstance);
    }

    public static GenericMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(DEFAULT_INSTANCE);
    }

    public final int getMessageId() {
        return this.messageId_;
    }

    public final ChatTyping getUserTypingChat() {
        ChatTyping value = this.userTypingChat_;
        return value == null ? ChatTyping.getDefaultInstance() : value;
    }

    public final MyExtensionInfo getMyInfo() {
        MyExtensionInfo value = this.myInfo_;
        return value == null ? MyExtensionInfo.getDefaultInstance() : value;
    }

    public final Groups getGroupsInfo() {
        Groups value = this.groupsInfo_;
        return value == null ? Groups.getDefaultInstance() : value;
    }

    public final ResponseMyMessages getMyChatMessages() {
        ResponseMyMessages value = this.myChatMessages_;
        return value == null ? ResponseMyMessages.getDefaultInstance() : value;
    }

    public final ResponseMyMessages getChatResponse() {
        ResponseMyMessages value = this.myChatMessages_;
        return value == null ? ResponseMyMessages.getDefaultInstance() : value;
    }

    public final ResponseMyMessages getChatMessageResponse() {
        ResponseMyMessages value = this.myChatMessages_;
        return value == null ? ResponseMyMessages.getDefaultInstance() : value;
    }

    public final ResponseMyMessages getResponse() {
        ResponseMyMessages value = this.myChatMessages_;
        return value == null ? ResponseMyMessages.getDefaultInstance() : value;
    }

    public final ResponseMyMessages getResult() {
        ResponseMyMessages value = this.myChatMessages_;
        return value == null ? ResponseMyMessages.getDefaultInstance() : value;
    }

    public final boolean hasChatResponse() {
        return (this.bitField0_ & 16) != 0;
    }

    public final ResponseSystemParameters getSystemParameters() {
        ResponseSystemParameters value = this.systemParameters_;
        return value == null ? ResponseSystemParameters.getDefaultInstance() : value;
    }

    public final boolean hasSystemParameters() {
        return (this.bitField0_ & 32) != 0;
    }

    public final Queues getQueuesInfo() {
        Queues value = this.queuesInfo_;
        return value == null ? Queues.getDefaultInstance() : value;
    }

    public final Parkings getParkingsInfo() {
        Parkings value = this.parkingsInfo_;
        return value == null ? Parkings.getDefaultInstance() : value;
    }

    public final ResponseContactChanged getContactChangedEvent() {
        ResponseContactChanged value = this.contactChangedEvent_;
        return value == null ? ResponseContactChanged.getDefaultInstance() : value;
    }

    public final Conferences getActiveConferences() {
        Conferences value = this.activeConferences_;
        return value == null ? Conferences.getDefaultInstance() : value;
    }

    public final ResponseUnreadMessagesCount getUnreadMessagesCount() {
        ResponseUnreadMessagesCount value = this.unreadMessagesCount_;
        return value == null ? ResponseUnreadMessagesCount.getDefaultInstance() : value;
    }

    public final NotificationChatFileProgress getChatFileProgress() {
        NotificationChatFileProgress value = this.chatFileProgress_;
        return value == null ? NotificationChatFileProgress.getDefaultInstance() : value;
    }

    public final NotificationConversationRemoved getConversationRemoved() {
        NotificationConversationRemoved value = this.conversationRemoved_;
        return value == null ? NotificationConversationRemoved.getDefaultInstance() : value;
    }

    public final ResponseConversationInfo getConversationInfo() {
        ResponseConversationInfo value = this.conversationInfo_;
        return value == null ? ResponseConversationInfo.getDefaultInstance() : value;
    }

    public final NotificationChatTransferred getChatTransferred() {
        NotificationChatTransferred value = this.chatTransferred_;
        return value == null ? NotificationChatTransferred.getDefaultInstance() : value;
    }

    public final AnonymousSessionClosed getAnonymousClosed() {
        AnonymousSessionClosed value = this.anonymousClosed_;
        return value == null ? AnonymousSessionClosed.getDefaultInstance() : value;
    }

    public final NotificationChatMessageStatus getDeliveryStatus() {
        NotificationChatMessageStatus value = this.deliveryStatus_;
        return value == null ? NotificationChatMessageStatus.getDefaultInstance() : value;
    }

    public final ResponseAvailableProviders getMyProviders() {
        ResponseAvailableProviders value = this.myProviders_;
        return value == null ? ResponseAvailableProviders.getDefaultInstance() : value;
    }

    public final ResponseAvailableProviders getProviders() {
        ResponseAvailableProviders value = this.myProviders_;
        return value == null ? ResponseAvailableProviders.getDefaultInstance() : value;
    }

    public final boolean hasProviders() {
        return (this.bitField0_ & 131072) != 0;
    }

    public final NotificationChatMessageChanged getChatMessageChanged() {
        NotificationChatMessageChanged value = this.chatMessageChanged_;
        return value == null ? NotificationChatMessageChanged.getDefaultInstance() : value;
    }

    public final LoginInfo getLoginInfo() {
        LoginInfo value = this.loginInfo_;
        return value == null ? LoginInfo.getDefaultInstance() : value;
    }

    public final LoginInfo getBody() {
        LoginInfo value = this.loginInfo_;
        return value == null ? LoginInfo.getDefaultInstance() : value;
    }

    public final boolean hasLoginInfo() {
        return (this.bitField0_ & 524288) != 0;
    }

    public final boolean hasLoginResponse() {
        return (this.bitField0_ & 524288) != 0;
    }

    public static void setLoginInfo(GenericMessage x, LoginInfo value) {
        value.getClass();
        x.bitField0_ |= 524288;
        x.loginInfo_ = value;
    }

    public final ResponseAcknowledge getResponseAcknowledge() {
        ResponseAcknowledge value = this.responseAcknowledge_;
        return value == null ? ResponseAcknowledge.getDefaultInstance() : value;
    }

    public final boolean hasResponseAcknowledge() {
        return (this.bitField0_ & 1048576) != 0;
    }

    public final ConferenceState getConferenceInfo() {
        ConferenceState value = this.conferenceInfo_;
        return value == null ? ConferenceState.getDefaultInstance() : value;
    }

    public final boolean hasConference() {
        return (this.bitField0_ & 2097152) != 0;
    }

    public final ResponseLookup getResponseLookup() {
        ResponseLookup value = this.responseLookup_;
        return value == null ? ResponseLookup.getDefaultInstance() : value;
    }

    public final ResponseLookup getContactList() {
        ResponseLookup value = this.responseLookup_;
        return value == null ? ResponseLookup.getDefaultInstance() : value;
    }

    public final ResponseExactMatch getResponseExactMatch() {
        ResponseExactMatch value = this.responseExactMatch_;
        return value == null ? ResponseExactMatch.getDefaultInstance() : value;
    }

    public final ResponseSearchCrmContacts getResponseSearchCrmContacts() {
        ResponseSearchCrmContacts value = this.responseSearchCrmContacts_;
        return value == null ? ResponseSearchCrmContacts.getDefaultInstance() : value;
    }

    public final ResponseCallQualityReport getResponseCallQualityReport() {
        ResponseCallQualityReport value = this.responseCallQualityReport_;
        return value == null ? ResponseCallQualityReport.getDefaultInstance() : value;
    }

    public final ResponseBatchExactMatch getResponseBatchExactMatch() {
        ResponseBatchExactMatch value = this.responseBatchExactMatch_;
        return value == null ? ResponseBatchExactMatch.getDefaultInstance() : value;
    }

    public final ResponseMyChatParties getMyChatParties() {
        ResponseMyChatParties value = this.myChatParties_;
        return value == null ? ResponseMyChatParties.getDefaultInstance() : value;
    }

    public final RequestUpsertScheduledConference getPayload() {
        RequestUpsertScheduledConference value = this.payload_;
        return value == null ? RequestUpsertScheduledConference.getDefaultInstance() : value;
    }

    public final RequestUpsertScheduledConference getContent() {
        RequestUpsertScheduledConference value = this.payload_;
        return value == null ? RequestUpsertScheduledConference.getDefaultInstance() : value;
    }

    public final boolean hasPayload() {
        return (this.bitField0_ & 33554432) != 0;
    }

    public final ResponseFile getRecordingFile() {
        ResponseFile value = this.recordingFile_;
        return value == null ? ResponseFile.getDefaultInstance() : value;
    }

    public final boolean hasRecordingFile() {
        return (this.bitField0_ & 67108864) != 0;
    }

    public final ResponseCallHistory getCallHistory() {
        ResponseCallHistory value = this.callHistory_;
        return value == null ? ResponseCallHistory.getDefaultInstance() : value;
    }

    public final boolean hasCallHistory() {
        return (this.bitField0_ & 134217728) != 0;
    }

    public final ResponseRecordings getRecordings() {
        ResponseRecordings value = this.recordings_;
        return value == null ? ResponseRecordings.getDefaultInstance() : value;
    }

    public final boolean hasRecordings() {
        return (this.bitField0_ & 268435456) != 0;
    }

    public static GenericMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GenericMessage) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GenericMessage parseFrom(InputStream input) throws IOException {
        return (GenericMessage) parseFrom(DEFAULT_INSTANCE, input);
    }

    /** Puts a request into an envelope: its id and its own field. */
    public static GenericMessage wrap(a_2 message) {
        GenericMessage x = new GenericMessage();
        if (message instanceof Login) {
            x.login_ = (Login) message;
            x.bitField0_ |= 536870912;
            x.messageId_ = 300;
        } else if (message instanceof Logout) {
            x.logout_ = (Logout) message;
            x.bitField0_ |= 1073741824;
            x.messageId_ = 301;
        } else if (message instanceof WebMeetingState) {
            x.webMeetingState_ = (WebMeetingState) message;
            x.bitField0_ |= -2147483648;
            x.messageId_ = 302;
        } else if (message instanceof PushSubscriptionData) {
            x.pushSubscriptionData_ = (PushSubscriptionData) message;
            x.bitField1_ |= 1;
            x.messageId_ = 303;
        } else if (message instanceof RequestAgentTakesOverChat) {
            x.requestAgentTakesOverChat_ = (RequestAgentTakesOverChat) message;
            x.bitField1_ |= 2;
            x.messageId_ = 304;
        } else if (message instanceof RequestAudioTranscode) {
            x.requestAudioTranscode_ = (RequestAudioTranscode) message;
            x.bitField1_ |= 4;
            x.messageId_ = 305;
        } else if (message instanceof RequestAvailableProviders) {
            x.requestAvailableProviders_ = (RequestAvailableProviders) message;
            x.bitField1_ |= 8;
            x.messageId_ = 306;
        } else if (message instanceof RequestBatchExactMatch) {
            x.requestBatchExactMatch_ = (RequestBatchExactMatch) message;
            x.bitField1_ |= 16;
            x.messageId_ = 307;
        } else if (message instanceof RequestBlacklistAnonymous) {
            x.requestBlacklistAnonymous_ = (RequestBlacklistAnonymous) message;
            x.bitField1_ |= 32;
            x.messageId_ = 308;
        } else if (message instanceof RequestBulkUpdateCategory) {
            x.requestBulkUpdateCategory_ = (RequestBulkUpdateCategory) message;
            x.bitField1_ |= 64;
            x.messageId_ = 309;
        } else if (message instanceof RequestCallHistory) {
            x.requestCallHistory_ = (RequestCallHistory) message;
            x.bitField1_ |= 128;
            x.messageId_ = 310;
        } else if (message instanceof RequestCallQualityReport) {
            x.requestCallQualityReport_ = (RequestCallQualityReport) message;
            x.bitField1_ |= 256;
            x.messageId_ = 311;
        } else if (message instanceof RequestCallReport) {
            x.requestCallReport_ = (RequestCallReport) message;
            x.bitField1_ |= 512;
            x.messageId_ = 312;
        } else if (message instanceof RequestChangeConference) {
            x.requestChangeConference_ = (RequestChangeConference) message;
            x.bitField1_ |= 1024;
            x.messageId_ = 313;
        } else if (message instanceof RequestChangeStatus) {
            x.requestChangeStatus_ = (RequestChangeStatus) message;
            x.bitField1_ |= 2048;
            x.messageId_ = 314;
        } else if (message instanceof RequestChangeWebClientPassword) {
            x.requestChangeWebClientPassword_ = (RequestChangeWebClientPassword) message;
            x.bitField1_ |= 4096;
            x.messageId_ = 315;
        } else if (message instanceof RequestChatRating) {
            x.requestChatRating_ = (RequestChatRating) message;
            x.bitField1_ |= 8192;
            x.messageId_ = 316;
        } else if (message instanceof RequestCheckIpBlocked) {
            x.requestCheckIpBlocked_ = (RequestCheckIpBlocked) message;
            x.bitField1_ |= 16384;
            x.messageId_ = 317;
        } else if (message instanceof RequestCloseConversation) {
            x.requestCloseConversation_ = (RequestCloseConversation) message;
            x.bitField1_ |= 32768;
            x.messageId_ = 318;
        } else if (message instanceof RequestCloseMeeting) {
            x.requestCloseMeeting_ = (RequestCloseMeeting) message;
            x.bitField1_ |= 65536;
            x.messageId_ = 319;
        } else if (message instanceof RequestConnectionAccessRights) {
            x.requestConnectionAccessRights_ = (RequestConnectionAccessRights) message;
            x.bitField1_ |= 131072;
            x.messageId_ = 320;
        } else if (message instanceof RequestContactsByRef) {
            x.requestContactsByRef_ = (RequestContactsByRef) message;
            x.bitField1_ |= 262144;
            x.messageId_ = 321;
        } else if (message instanceof RequestControlCallRecording) {
            x.requestControlCallRecording_ = (RequestControlCallRecording) message;
            x.bitField1_ |= 524288;
            x.messageId_ = 322;
        } else if (message instanceof RequestCreateConferenceScheduleTemplate) {
            x.requestCreateConferenceScheduleTemplate_ = (RequestCreateConferenceScheduleTemplate) message;
            x.bitField1_ |= 1048576;
            x.messageId_ = 323;
        } else if (message instanceof RequestCreateConversation) {
            x.requestCreateConversation_ = (RequestCreateConversation) message;
            x.bitField1_ |= 2097152;
            x.messageId_ = 324;
        } else if (message instanceof RequestDeleteCallHistory) {
            x.requestDeleteCallHistory_ = (RequestDeleteCallHistory) message;
            x.bitField1_ |= 4194304;
            x.messageId_ = 325;
        } else if (message instanceof RequestDeleteChat) {
            x.requestDeleteChat_ = (RequestDeleteChat) message;
            x.bitField1_ |= 8388608;
            x.messageId_ = 326;
        } else if (message instanceof RequestDeleteFile) {
            x.requestDeleteFile_ = (RequestDeleteFile) message;
            x.bitField1_ |= 16777216;
            x.messageId_ = 327;
        } else if (message instanceof RequestDeleteRecording) {
            x.requestDeleteRecording_ = (RequestDeleteRecording) message;
            x.bitField1_ |= 33554432;
            x.messageId_ = 328;
        } else if (message instanceof RequestDeleteVoiceMail) {
            x.requestDeleteVoiceMail_ = (RequestDeleteVoiceMail) message;
            x.bitField1_ |= 67108864;
            x.messageId_ = 329;
        } else if (message instanceof RequestDeleteWakeupCall) {
            x.requestDeleteWakeupCall_ = (RequestDeleteWakeupCall) message;
            x.bitField1_ |= 134217728;
            x.messageId_ = 330;
        } else if (message instanceof RequestDisconnectAnonymous) {
            x.requestDisconnectAnonymous_ = (RequestDisconnectAnonymous) message;
            x.bitField1_ |= 268435456;
            x.messageId_ = 331;
        } else if (message instanceof RequestEditChatMessage) {
            x.requestEditChatMessage_ = (RequestEditChatMessage) message;
            x.bitField1_ |= 536870912;
            x.messageId_ = 332;
        } else if (message instanceof RequestExactMatch) {
            x.requestExactMatch_ = (RequestExactMatch) message;
            x.bitField1_ |= 1073741824;
            x.messageId_ = 333;
        } else if (message instanceof RequestForwardChatMessage) {
            x.requestForwardChatMessage_ = (RequestForwardChatMessage) message;
            x.bitField1_ |= -2147483648;
            x.messageId_ = 334;
        } else if (message instanceof RequestGetChatTemplateCategories) {
            x.requestGetChatTemplateCategories_ = (RequestGetChatTemplateCategories) message;
            x.bitField2_ |= 1;
            x.messageId_ = 335;
        } else if (message instanceof RequestGetChatTemplateLanguages) {
            x.requestGetChatTemplateLanguages_ = (RequestGetChatTemplateLanguages) message;
            x.bitField2_ |= 2;
            x.messageId_ = 336;
        } else if (message instanceof RequestGetChatTemplates) {
            x.requestGetChatTemplates_ = (RequestGetChatTemplates) message;
            x.bitField2_ |= 4;
            x.messageId_ = 337;
        } else if (message instanceof RequestGetConferenceSchedule) {
            x.requestGetConferenceSchedule_ = (RequestGetConferenceSchedule) message;
            x.bitField2_ |= 8;
            x.messageId_ = 338;
        } else if (message instanceof RequestGetConversationEvents) {
            x.requestGetConversationEvents_ = (RequestGetConversationEvents) message;
            x.bitField2_ |= 16;
            x.messageId_ = 339;
        } else if (message instanceof RequestGetConversations) {
            x.requestGetConversations_ = (RequestGetConversations) message;
            x.bitField2_ |= 32;
            x.messageId_ = 340;
        } else if (message instanceof RequestGetCrmContacts) {
            x.requestGetCrmContacts_ = (RequestGetCrmContacts) message;
            x.bitField2_ |= 64;
            x.messageId_ = 341;
        } else if (message instanceof RequestGetExtensions) {
            x.requestGetExtensions_ = (RequestGetExtensions) message;
            x.bitField2_ |= 128;
            x.messageId_ = 342;
        } else if (message instanceof RequestGetFile) {
            x.requestGetFile_ = (RequestGetFile) message;
            x.bitField2_ |= 256;
            x.messageId_ = 343;
        } else if (message instanceof RequestGetFolder) {
            x.requestGetFolder_ = (RequestGetFolder) message;
            x.bitField2_ |= 512;
            x.messageId_ = 344;
        } else if (message instanceof RequestGetGreetings) {
            x.requestGetGreetings_ = (RequestGetGreetings) message;
            x.bitField2_ |= 1024;
            x.messageId_ = 345;
        } else if (message instanceof RequestGetMeetingDetails) {
            x.requestGetMeetingDetails_ = (RequestGetMeetingDetails) message;
            x.bitField2_ |= 2048;
            x.messageId_ = 346;
        } else if (message instanceof RequestGetMessages) {
            x.requestGetMessages_ = (RequestGetMessages) message;
            x.bitField2_ |= 4096;
            x.messageId_ = 347;
        } else if (message instanceof RequestGetMyLastMessages) {
            x.requestGetMyLastMessages_ = (RequestGetMyLastMessages) message;
            x.bitField2_ |= 8192;
            x.messageId_ = 348;
        } else if (message instanceof RequestGetMyRights) {
            x.requestGetMyRights_ = (RequestGetMyRights) message;
            x.bitField2_ |= 16384;
            x.messageId_ = 349;
        } else if (message instanceof RequestGetQMConversationEvents) {
            x.requestGetQMConversationEvents_ = (RequestGetQMConversationEvents) message;
            x.bitField2_ |= 32768;
            x.messageId_ = 350;
        } else if (message instanceof RequestGetQMLastMessages) {
            x.requestGetQMLastMessages_ = (RequestGetQMLastMessages) message;
            x.bitField2_ |= 65536;
            x.messageId_ = 351;
        } else if (message instanceof RequestGetRecordings) {
            x.requestGetRecordings_ = (RequestGetRecordings) message;
            x.bitField2_ |= 131072;
            x.messageId_ = 352;
        } else if (message instanceof RequestGetSystemParameters) {
            x.requestGetSystemParameters_ = (RequestGetSystemParameters) message;
            x.bitField2_ |= 262144;
            x.messageId_ = 353;
        } else if (message instanceof RequestGetWakeupCalls) {
            x.requestGetWakeupCalls_ = (RequestGetWakeupCalls) message;
            x.bitField2_ |= 524288;
            x.messageId_ = 354;
        } else if (message instanceof RequestGetWebMeetings) {
            x.requestGetWebMeetings_ = (RequestGetWebMeetings) message;
            x.bitField2_ |= 1048576;
            x.messageId_ = 355;
        } else if (message instanceof RequestJoinCallParticipantsToConference) {
            x.requestJoinCallParticipantsToConference_ = (RequestJoinCallParticipantsToConference) message;
            x.bitField2_ |= 2097152;
            x.messageId_ = 356;
        } else if (message instanceof RequestLookupContact) {
            x.requestLookupContact_ = (RequestLookupContact) message;
            x.bitField2_ |= 4194304;
            x.messageId_ = 357;
        } else if (message instanceof RequestLookupContactNew) {
            x.requestLookupContactNew_ = (RequestLookupContactNew) message;
            x.bitField2_ |= 8388608;
            x.messageId_ = 358;
        } else if (message instanceof RequestMonitor) {
            x.requestMonitor_ = (RequestMonitor) message;
            x.bitField2_ |= 16777216;
            x.messageId_ = 359;
        } else if (message instanceof RequestMyChatParties) {
            x.requestMyChatParties_ = (RequestMyChatParties) message;
            x.bitField2_ |= 33554432;
            x.messageId_ = 360;
        } else if (message instanceof RequestMyInfo) {
            x.requestMyInfo_ = (RequestMyInfo) message;
            x.bitField2_ |= 67108864;
            x.messageId_ = 361;
        } else if (message instanceof RequestMyQueues) {
            x.requestMyQueues_ = (RequestMyQueues) message;
            x.bitField2_ |= 134217728;
            x.messageId_ = 362;
        } else if (message instanceof RequestOneTimeLogin) {
            x.requestOneTimeLogin_ = (RequestOneTimeLogin) message;
            x.bitField2_ |= 268435456;
            x.messageId_ = 363;
        } else if (message instanceof RequestPlayRecording) {
            x.requestPlayRecording_ = (RequestPlayRecording) message;
            x.bitField2_ |= 536870912;
            x.messageId_ = 364;
        } else if (message instanceof RequestPlayVMGreetingOnPhone) {
            x.requestPlayVMGreetingOnPhone_ = (RequestPlayVMGreetingOnPhone) message;
            x.bitField2_ |= 1073741824;
            x.messageId_ = 365;
        } else if (message instanceof RequestProviderMapping) {
            x.requestProviderMapping_ = (RequestProviderMapping) message;
            x.bitField2_ |= -2147483648;
            x.messageId_ = 366;
        } else if (message instanceof RequestPutWebMeetingReports) {
            x.requestPutWebMeetingReports_ = (RequestPutWebMeetingReports) message;
            x.bitField3_ |= 1;
            x.messageId_ = 367;
        } else if (message instanceof RequestQueueCalls) {
            x.requestQueueCalls_ = (RequestQueueCalls) message;
            x.bitField3_ |= 2;
            x.messageId_ = 368;
        } else if (message instanceof RequestQueueCallsCount) {
            x.requestQueueCallsCount_ = (RequestQueueCallsCount) message;
            x.bitField3_ |= 4;
            x.messageId_ = 369;
        } else if (message instanceof RequestRecordVMGreetingFromPhone) {
            x.requestRecordVMGreetingFromPhone_ = (RequestRecordVMGreetingFromPhone) message;
            x.bitField3_ |= 8;
            x.messageId_ = 370;
        } else if (message instanceof RequestRefreshConversation) {
            x.requestRefreshConversation_ = (RequestRefreshConversation) message;
            x.bitField3_ |= 16;
            x.messageId_ = 371;
        } else if (message instanceof RequestResetMyMissedCalls) {
            x.requestResetMyMissedCalls_ = (RequestResetMyMissedCalls) message;
            x.bitField3_ |= 32;
            x.messageId_ = 372;
        } else if (message instanceof RequestSearchCrmContacts) {
            x.requestSearchCrmContacts_ = (RequestSearchCrmContacts) message;
            x.bitField3_ |= 64;
            x.messageId_ = 373;
        } else if (message instanceof RequestSendChatFile) {
            x.requestSendChatFile_ = (RequestSendChatFile) message;
            x.bitField3_ |= 128;
            x.messageId_ = 374;
        } else if (message instanceof RequestSendChatMessage) {
            x.requestSendChatMessage_ = (RequestSendChatMessage) message;
            x.bitField3_ |= 256;
            x.messageId_ = 375;
        } else if (message instanceof RequestSendChatMessageToConversation) {
            x.requestSendChatMessageToConversation_ = (RequestSendChatMessageToConversation) message;
            x.bitField3_ |= 512;
            x.messageId_ = 376;
        } else if (message instanceof RequestServerTime) {
            x.requestServerTime_ = (RequestServerTime) message;
            x.bitField3_ |= 1024;
            x.messageId_ = 377;
        } else if (message instanceof RequestSetChatReceived) {
            x.requestSetChatReceived_ = (RequestSetChatReceived) message;
            x.bitField3_ |= 2048;
            x.messageId_ = 378;
        } else if (message instanceof RequestSetGreetings) {
            x.requestSetGreetings_ = (RequestSetGreetings) message;
            x.bitField3_ |= 4096;
            x.messageId_ = 379;
        } else if (message instanceof RequestSetLanguage) {
            x.requestSetLanguage_ = (RequestSetLanguage) message;
            x.bitField3_ |= 8192;
            x.messageId_ = 380;
        } else if (message instanceof RequestSetMessageEmoji) {
            x.requestSetMessageEmoji_ = (RequestSetMessageEmoji) message;
            x.bitField3_ |= 16384;
            x.messageId_ = 381;
        } else if (message instanceof RequestSetOfficeHoursMode) {
            x.requestSetOfficeHoursMode_ = (RequestSetOfficeHoursMode) message;
            x.bitField3_ |= 32768;
            x.messageId_ = 382;
        } else if (message instanceof RequestSetQueueCallData) {
            x.requestSetQueueCallData_ = (RequestSetQueueCallData) message;
            x.bitField3_ |= 65536;
            x.messageId_ = 383;
        } else if (message instanceof RequestSetQueueCallDataBulk) {
            x.requestSetQueueCallDataBulk_ = (RequestSetQueueCallDataBulk) message;
            x.bitField3_ |= 131072;
            x.messageId_ = 384;
        } else if (message instanceof RequestSetQueueStatus) {
            x.requestSetQueueStatus_ = (RequestSetQueueStatus) message;
            x.bitField3_ |= 262144;
            x.messageId_ = 385;
        } else if (message instanceof RequestSetSharedBlfs) {
            x.requestSetSharedBlfs_ = (RequestSetSharedBlfs) message;
            x.bitField3_ |= 524288;
            x.messageId_ = 386;
        } else if (message instanceof RequestSetVoiceMailHeard) {
            x.requestSetVoiceMailHeard_ = (RequestSetVoiceMailHeard) message;
            x.bitField3_ |= 1048576;
            x.messageId_ = 387;
        } else if (message instanceof RequestStartChatMonitoring) {
            x.requestStartChatMonitoring_ = (RequestStartChatMonitoring) message;
            x.bitField3_ |= 2097152;
            x.messageId_ = 388;
        } else if (message instanceof RequestStopChatMonitoring) {
            x.requestStopChatMonitoring_ = (RequestStopChatMonitoring) message;
            x.bitField3_ |= 4194304;
            x.messageId_ = 389;
        } else if (message instanceof RequestTransferChatTo) {
            x.requestTransferChatTo_ = (RequestTransferChatTo) message;
            x.bitField3_ |= 8388608;
            x.messageId_ = 390;
        } else if (message instanceof RequestUnreadMessagesCount) {
            x.requestUnreadMessagesCount_ = (RequestUnreadMessagesCount) message;
            x.bitField3_ |= 16777216;
            x.messageId_ = 391;
        } else if (message instanceof RequestUpdateContact) {
            x.requestUpdateContact_ = (RequestUpdateContact) message;
            x.bitField3_ |= 33554432;
            x.messageId_ = 392;
        } else if (message instanceof RequestUpdateConversation) {
            x.requestUpdateConversation_ = (RequestUpdateConversation) message;
            x.bitField3_ |= 67108864;
            x.messageId_ = 393;
        } else if (message instanceof RequestUpdateFavorites) {
            x.requestUpdateFavorites_ = (RequestUpdateFavorites) message;
            x.bitField3_ |= 134217728;
            x.messageId_ = 394;
        } else if (message instanceof RequestUpdateFwdProfile) {
            x.requestUpdateFwdProfile_ = (RequestUpdateFwdProfile) message;
            x.bitField3_ |= 268435456;
            x.messageId_ = 395;
        } else if (message instanceof RequestUpdatePushSubscriptions) {
            x.requestUpdatePushSubscriptions_ = (RequestUpdatePushSubscriptions) message;
            x.bitField3_ |= 536870912;
            x.messageId_ = 396;
        } else if (message instanceof RequestUpdateUserSettings) {
            x.requestUpdateUserSettings_ = (RequestUpdateUserSettings) message;
            x.bitField3_ |= 1073741824;
            x.messageId_ = 397;
        } else if (message instanceof RequestUpdateWebRtcInboundRules) {
            x.requestUpdateWebRtcInboundRules_ = (RequestUpdateWebRtcInboundRules) message;
            x.bitField3_ |= -2147483648;
            x.messageId_ = 398;
        } else if (message instanceof RequestUpsertScheduledConference) {
            x.requestUpsertScheduledConference_ = (RequestUpsertScheduledConference) message;
            x.bitField4_ |= 1;
            x.messageId_ = 399;
        } else if (message instanceof RequestWebMeetingError) {
            x.requestWebMeetingError_ = (RequestWebMeetingError) message;
            x.bitField4_ |= 2;
            x.messageId_ = 400;
        } else if (message instanceof RequestWelcomeEmail) {
            x.requestWelcomeEmail_ = (RequestWelcomeEmail) message;
            x.bitField4_ |= 4;
            x.messageId_ = 401;
        } else if (message instanceof RequestWmReinviteOrganizer) {
            x.requestWmReinviteOrganizer_ = (RequestWmReinviteOrganizer) message;
            x.bitField4_ |= 8;
            x.messageId_ = 402;
        } else {
            throw new IllegalArgumentException(message.getClass().getName());
        }
        x.bitField0_ |= 1;
        x.makeImmutable();
        return x;
    }

    public static Builder newBuilder(GenericMessage message) {
        Builder builder = new Builder(DEFAULT_INSTANCE);
        builder.mergeFrom(message);
        return builder;
    }

    /** A response succeeded unless it carries an acknowledge without success. */
    public final boolean isSuccess() {
        return !hasResponseAcknowledge() || getResponseAcknowledge().getSuccess();
    }

    @Override
    public final Object h(int method, w_2 arg) {
        switch (c_2.a(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new a1_2(DEFAULT_INSTANCE, "\u0001\u0087\u0000\u0005\u0001\u0195\u0087\u0000\u0000\u0000\u0001\u1004\u0000\u00b4\u1009\u0001\u00c9\u1009\u0002\u00d0\u1009\u0003\u00d1\u1009\u0004\u00d2\u1009\u0005\u00d3\u1009\u0006\u00d4\u1009\u0007\u00d9\u1009\b\u00db\u1009\t\u00e5\u1009\n\u00e8\u1009\u000b\u00eb\u1009\f\u00ec\u1009\r\u00ed\u1009\u000e\u00ef\u1009\u000f\u00f1\u1009\u0010\u00f4\u1009\u0011\u0102\u1009\u0012\u0104\u1009\u0013\u0105\u1009\u0014\u0106\u1009\u0015\u0107\u1009\u0016\u0108\u1009\u0017\u0109\u1009\u0018\u010a\u1009\u0019\u010b\u1009\u001a\u010c\u1009\u001b\u010d\u1009\u001c\u012c\u1009\u001d\u012d\u1009\u001e\u012e\u1009\u001f\u012f\u1009 \u0130\u1009!\u0131\u1009\"\u0132\u1009#\u0133\u1009$\u0134\u1009%\u0135\u1009&\u0136\u1009\'\u0137\u1009(\u0138\u1009)\u0139\u1009*\u013a\u1009+\u013b\u1009,\u013c\u1009-\u013d\u1009.\u013e\u1009/\u013f\u10090\u0140\u10091\u0141\u10092\u0142\u10093\u0143\u10094\u0144\u10095\u0145\u10096\u0146\u10097\u0147\u10098\u0148\u10099\u0149\u1009:\u014a\u1009;\u014b\u1009<\u014c\u1009=\u014d\u1009>\u014e\u1009?\u014f\u1009@\u0150\u1009A\u0151\u1009B\u0152\u1009C\u0153\u1009D\u0154\u1009E\u0155\u1009F\u0156\u1009G\u0157\u1009H\u0158\u1009I\u0159\u1009J\u015a\u1009K\u015b\u1009L\u015c\u1009M\u015d\u1009N\u015e\u1009O\u015f\u1009P\u0160\u1009Q\u0161\u1009R\u0162\u1009S\u0163\u1009T\u0164\u1009U\u0165\u1009V\u0166\u1009W\u0167\u1009X\u0168\u1009Y\u0169\u1009Z\u016a\u1009[\u016b\u1009\\\u016c\u1009]\u016d\u1009^\u016e\u1009_\u016f\u1009`\u0170\u1009a\u0171\u1009b\u0172\u1009c\u0173\u1009d\u0174\u1009e\u0175\u1009f\u0176\u1009g\u0177\u1009h\u0178\u1009i\u0179\u1009j\u017a\u1009k\u017b\u1009l\u017c\u1009m\u017d\u1009n\u017e\u1009o\u017f\u1009p\u0180\u1009q\u0181\u1009r\u0182\u1009s\u0183\u1009t\u0184\u1009u\u0185\u1009v\u0186\u1009w\u0187\u1009x\u0188\u1009y\u0189\u1009z\u018a\u1009{\u018b\u1009|\u018c\u1009}\u018d\u1009~\u018e\u1009\u018f\u1009\u0080\u0190\u1009\u0081\u0191\u1009\u0082\u0192\u1009\u0083\u0193\u1009\u0084\u0194\u1009\u0085\u0195\u1009\u0086", new Object[]{"bitField0_", "bitField1_", "bitField2_", "bitField3_", "bitField4_", "messageId_", "userTypingChat_", "myInfo_", "groupsInfo_", "myChatMessages_", "systemParameters_", "queuesInfo_", "parkingsInfo_", "contactChangedEvent_", "activeConferences_", "unreadMessagesCount_", "chatFileProgress_", "conversationRemoved_", "conversationInfo_", "chatTransferred_", "anonymousClosed_", "deliveryStatus_", "myProviders_", "chatMessageChanged_", "loginInfo_", "responseAcknowledge_", "conferenceInfo_", "responseLookup_", "responseBatchExactMatch_", "myChatParties_", "payload_", "recordingFile_", "callHistory_", "recordings_", "login_", "logout_", "webMeetingState_", "pushSubscriptionData_", "requestAgentTakesOverChat_", "requestAudioTranscode_", "requestAvailableProviders_", "requestBatchExactMatch_", "requestBlacklistAnonymous_", "requestBulkUpdateCategory_", "requestCallHistory_", "requestCallQualityReport_", "requestCallReport_", "requestChangeConference_", "requestChangeStatus_", "requestChangeWebClientPassword_", "requestChatRating_", "requestCheckIpBlocked_", "requestCloseConversation_", "requestCloseMeeting_", "requestConnectionAccessRights_", "requestContactsByRef_", "requestControlCallRecording_", "requestCreateConferenceScheduleTemplate_", "requestCreateConversation_", "requestDeleteCallHistory_", "requestDeleteChat_", "requestDeleteFile_", "requestDeleteRecording_", "requestDeleteVoiceMail_", "requestDeleteWakeupCall_", "requestDisconnectAnonymous_", "requestEditChatMessage_", "requestExactMatch_", "requestForwardChatMessage_", "requestGetChatTemplateCategories_", "requestGetChatTemplateLanguages_", "requestGetChatTemplates_", "requestGetConferenceSchedule_", "requestGetConversationEvents_", "requestGetConversations_", "requestGetCrmContacts_", "requestGetExtensions_", "requestGetFile_", "requestGetFolder_", "requestGetGreetings_", "requestGetMeetingDetails_", "requestGetMessages_", "requestGetMyLastMessages_", "requestGetMyRights_", "requestGetQMConversationEvents_", "requestGetQMLastMessages_", "requestGetRecordings_", "requestGetSystemParameters_", "requestGetWakeupCalls_", "requestGetWebMeetings_", "requestJoinCallParticipantsToConference_", "requestLookupContact_", "requestLookupContactNew_", "requestMonitor_", "requestMyChatParties_", "requestMyInfo_", "requestMyQueues_", "requestOneTimeLogin_", "requestPlayRecording_", "requestPlayVMGreetingOnPhone_", "requestProviderMapping_", "requestPutWebMeetingReports_", "requestQueueCalls_", "requestQueueCallsCount_", "requestRecordVMGreetingFromPhone_", "requestRefreshConversation_", "requestResetMyMissedCalls_", "requestSearchCrmContacts_", "requestSendChatFile_", "requestSendChatMessage_", "requestSendChatMessageToConversation_", "requestServerTime_", "requestSetChatReceived_", "requestSetGreetings_", "requestSetLanguage_", "requestSetMessageEmoji_", "requestSetOfficeHoursMode_", "requestSetQueueCallData_", "requestSetQueueCallDataBulk_", "requestSetQueueStatus_", "requestSetSharedBlfs_", "requestSetVoiceMailHeard_", "requestStartChatMonitoring_", "requestStopChatMonitoring_", "requestTransferChatTo_", "requestUnreadMessagesCount_", "requestUpdateContact_", "requestUpdateConversation_", "requestUpdateFavorites_", "requestUpdateFwdProfile_", "requestUpdatePushSubscriptions_", "requestUpdateUserSettings_", "requestUpdateWebRtcInboundRules_", "requestUpsertScheduledConference_", "requestWebMeetingError_", "requestWelcomeEmail_", "requestWmReinviteOrganizer_", "responseExactMatch_", "responseSearchCrmContacts_", "responseCallQualityReport_"});
            case 3:
                return new GenericMessage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (GenericMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends protobuf.Builder implements GenericMessageOrBuilder {
        public Builder(w_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
