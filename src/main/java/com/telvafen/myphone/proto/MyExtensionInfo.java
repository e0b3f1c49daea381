package com.telvafen.myphone.proto;

import message.ActiveCallSupplier;
import message.CallEntry;
import message.CallMerger;
import message.ChatTypingBuilder;
import message.PresenceViewModel;

import support.MethodSelector;

public final class MyExtensionInfo extends CallMerger
    implements MyExtensionInfoOrBuilder {
  private static volatile PresenceViewModel PARSER;
  private static final MyExtensionInfo DEFAULT_INSTANCE = new MyExtensionInfo();

  static {
    CallMerger.registerDefaultInstance(MyExtensionInfo.class, DEFAULT_INSTANCE);
  }

  private int bitField0_;
  private int bitField1_;
  private int action_;
  private int id_;
  private String number_;
  private String mobileNumber_;
  private String email_;
  private boolean queueStatus_;
  private String firstName_;
  private String lastName_;
  private Registrations activeDevices_;
  private int currentProfile_;
  private VoiceMails voiceMailBox_;
  private GroupIds myGroups_;
  private ForwardingProfiles myProfiles_;
  private boolean dND_;
  private Calls myCalls_;
  private int officeHours_;
  private int chatStatus_;
  private LocalConnections connections_;
  private LocalConnections otherConnections_;
  private ConferenceParticipants privateConference_;
  private boolean allowEditFwRules_;
  private String deskphonePassword_;
  private int missedCallsCount_;
  private String webMeetingMD5Password_;
  private WebRtcInboundRules webRtcInboundRules_;
  private boolean hasCurrentProfileOverride_;
  private int currentProfileOverride_;
  private DateTime overrideExpiresAtUTCTime_;
  private String overrideCurrentStatus_;
  private String overrideAttachedData_;
  private String sharedBlfs_;
  private String quickMeetingLink_;
  private String wmFriendlyName_;
  private boolean wmPrivateRooms_;
  private boolean wmModerateParticipants_;
  private String quickMeetingOpenLink_;
  private String contactImage_;
  private boolean canSeeRecordings_;
  private boolean canDeleteRecordings_;
  private String provLink_;
  private boolean allowControlOwnRecordings_;
  private PushSubscriptions subscriptions_;
  private boolean allowWebrtcEndpoint_;
  private UserSettings settings_;
  private DIDRuleInfos activeDids_;
  private String language_;
  private boolean office365Enabled_;
  private boolean hasExchangeLicense_;
  private DateTime monitorExpiration_;
  private boolean enabled_;
  private boolean allowed_;
  private boolean flag_;
  private byte memoizedIsInitialized = 2;
  public MyExtensionInfo()
  {
    number_ = "";
    mobileNumber_ = "";
    email_ = "";
    firstName_ = "";
    lastName_ = "";
    deskphonePassword_ = "";
    webMeetingMD5Password_ = "";
    overrideCurrentStatus_ = "";
    overrideAttachedData_ = "";
    sharedBlfs_ = "";
    quickMeetingLink_ = "";
    wmFriendlyName_ = "";
    quickMeetingOpenLink_ = "";
    contactImage_ = "";
    provLink_ = "";
    language_ = "";
  }
  public final ActionType getAction()
  {
    ActionType result = ActionType.forNumber(action_);
    return result == null ? ActionType.NoUpdates : result;
  }
  public static Builder newBuilder() {
    return new Builder(DEFAULT_INSTANCE);
  }

  public static final class Builder extends
      ChatTypingBuilder implements
      MyExtensionInfoOrBuilder {
    public Builder(CallMerger message) {
      super(message);
    }
  }

  /**
   * Applies another instance: a full update replaces every field and its presence bit,
   * a partial update copies or merges only the fields that are set in it.
   */
  public final void merge(MyExtensionInfo info) {
    if (info.getAction() == ActionType.FullUpdate) {
      action_ = info.action_;
      if ((info.bitField0_ & 0x00000001) != 0) {
        bitField0_ |= 0x00000001;
      } else {
        bitField0_ &= ~0x00000001;
      }
      id_ = info.id_;
      if ((info.bitField0_ & 0x00000002) != 0) {
        bitField0_ |= 0x00000002;
      } else {
        bitField0_ &= ~0x00000002;
      }
      number_ = info.number_;
      if ((info.bitField0_ & 0x00000004) != 0) {
        bitField0_ |= 0x00000004;
      } else {
        bitField0_ &= ~0x00000004;
      }
      mobileNumber_ = info.mobileNumber_;
      if ((info.bitField0_ & 0x00000008) != 0) {
        bitField0_ |= 0x00000008;
      } else {
        bitField0_ &= ~0x00000008;
      }
      email_ = info.email_;
      if ((info.bitField0_ & 0x00000010) != 0) {
        bitField0_ |= 0x00000010;
      } else {
        bitField0_ &= ~0x00000010;
      }
      queueStatus_ = info.queueStatus_;
      if ((info.bitField0_ & 0x00000020) != 0) {
        bitField0_ |= 0x00000020;
      } else {
        bitField0_ &= ~0x00000020;
      }
      firstName_ = info.firstName_;
      if ((info.bitField0_ & 0x00000040) != 0) {
        bitField0_ |= 0x00000040;
      } else {
        bitField0_ &= ~0x00000040;
      }
      lastName_ = info.lastName_;
      if ((info.bitField0_ & 0x00000080) != 0) {
        bitField0_ |= 0x00000080;
      } else {
        bitField0_ &= ~0x00000080;
      }
      activeDevices_ = info.activeDevices_;
      if ((info.bitField0_ & 0x00000100) != 0) {
        bitField0_ |= 0x00000100;
      } else {
        bitField0_ &= ~0x00000100;
      }
      currentProfile_ = info.currentProfile_;
      if (info.hasCurrentProfile()) {
        bitField0_ |= 0x00000200;
      } else {
        bitField0_ &= ~0x00000200;
      }
      voiceMailBox_ = info.voiceMailBox_;
      if ((info.bitField0_ & 0x00000400) != 0) {
        bitField0_ |= 0x00000400;
      } else {
        bitField0_ &= ~0x00000400;
      }
      myGroups_ = info.myGroups_;
      if ((info.bitField0_ & 0x00000800) != 0) {
        bitField0_ |= 0x00000800;
      } else {
        bitField0_ &= ~0x00000800;
      }
      myProfiles_ = info.myProfiles_;
      if (info.hasMyProfiles()) {
        bitField0_ |= 0x00001000;
      } else {
        bitField0_ &= ~0x00001000;
      }
      dND_ = info.dND_;
      if ((info.bitField0_ & 0x00002000) != 0) {
        bitField0_ |= 0x00002000;
      } else {
        bitField0_ &= ~0x00002000;
      }
      myCalls_ = info.myCalls_;
      if ((info.bitField0_ & 0x00004000) != 0) {
        bitField0_ |= 0x00004000;
      } else {
        bitField0_ &= ~0x00004000;
      }
      officeHours_ = info.officeHours_;
      if ((info.bitField0_ & 0x00008000) != 0) {
        bitField0_ |= 0x00008000;
      } else {
        bitField0_ &= ~0x00008000;
      }
      chatStatus_ = info.chatStatus_;
      if ((info.bitField0_ & 0x00010000) != 0) {
        bitField0_ |= 0x00010000;
      } else {
        bitField0_ &= ~0x00010000;
      }
      connections_ = info.connections_;
      if (info.hasConnections()) {
        bitField0_ |= 0x00020000;
      } else {
        bitField0_ &= ~0x00020000;
      }
      otherConnections_ = info.otherConnections_;
      if ((info.bitField0_ & 0x00040000) != 0) {
        bitField0_ |= 0x00040000;
      } else {
        bitField0_ &= ~0x00040000;
      }
      privateConference_ = info.privateConference_;
      if ((info.bitField0_ & 0x00080000) != 0) {
        bitField0_ |= 0x00080000;
      } else {
        bitField0_ &= ~0x00080000;
      }
      allowEditFwRules_ = info.allowEditFwRules_;
      if ((info.bitField0_ & 0x00100000) != 0) {
        bitField0_ |= 0x00100000;
      } else {
        bitField0_ &= ~0x00100000;
      }
      deskphonePassword_ = info.deskphonePassword_;
      if ((info.bitField0_ & 0x00200000) != 0) {
        bitField0_ |= 0x00200000;
      } else {
        bitField0_ &= ~0x00200000;
      }
      missedCallsCount_ = info.missedCallsCount_;
      if ((info.bitField0_ & 0x00400000) != 0) {
        bitField0_ |= 0x00400000;
      } else {
        bitField0_ &= ~0x00400000;
      }
      webMeetingMD5Password_ = info.webMeetingMD5Password_;
      if ((info.bitField0_ & 0x00800000) != 0) {
        bitField0_ |= 0x00800000;
      } else {
        bitField0_ &= ~0x00800000;
      }
      webRtcInboundRules_ = info.webRtcInboundRules_;
      if ((info.bitField0_ & 0x01000000) != 0) {
        bitField0_ |= 0x01000000;
      } else {
        bitField0_ &= ~0x01000000;
      }
      hasCurrentProfileOverride_ = info.hasCurrentProfileOverride_;
      if (info.hasCurrentProfileOverride()) {
        bitField0_ |= 0x02000000;
      } else {
        bitField0_ &= ~0x02000000;
      }
      currentProfileOverride_ = info.currentProfileOverride_;
      if (info.isCurrentProfileOverrideSet()) {
        bitField0_ |= 0x04000000;
      } else {
        bitField0_ &= ~0x04000000;
      }
      overrideExpiresAtUTCTime_ = info.overrideExpiresAtUTCTime_;
      if ((info.bitField0_ & 0x08000000) != 0) {
        bitField0_ |= 0x08000000;
      } else {
        bitField0_ &= ~0x08000000;
      }
      overrideCurrentStatus_ = info.overrideCurrentStatus_;
      if ((info.bitField0_ & 0x10000000) != 0) {
        bitField0_ |= 0x10000000;
      } else {
        bitField0_ &= ~0x10000000;
      }
      overrideAttachedData_ = info.overrideAttachedData_;
      if ((info.bitField0_ & 0x20000000) != 0) {
        bitField0_ |= 0x20000000;
      } else {
        bitField0_ &= ~0x20000000;
      }
      sharedBlfs_ = info.sharedBlfs_;
      if ((info.bitField0_ & 0x40000000) != 0) {
        bitField0_ |= 0x40000000;
      } else {
        bitField0_ &= ~0x40000000;
      }
      quickMeetingLink_ = info.quickMeetingLink_;
      if ((info.bitField0_ & 0x80000000) != 0) {
        bitField0_ |= 0x80000000;
      } else {
        bitField0_ &= ~0x80000000;
      }
      wmFriendlyName_ = info.wmFriendlyName_;
      if ((info.bitField1_ & 0x00000001) != 0) {
        bitField1_ |= 0x00000001;
      } else {
        bitField1_ &= ~0x00000001;
      }
      wmPrivateRooms_ = info.wmPrivateRooms_;
      if ((info.bitField1_ & 0x00000002) != 0) {
        bitField1_ |= 0x00000002;
      } else {
        bitField1_ &= ~0x00000002;
      }
      wmModerateParticipants_ = info.wmModerateParticipants_;
      if ((info.bitField1_ & 0x00000004) != 0) {
        bitField1_ |= 0x00000004;
      } else {
        bitField1_ &= ~0x00000004;
      }
      quickMeetingOpenLink_ = info.quickMeetingOpenLink_;
      if ((info.bitField1_ & 0x00000008) != 0) {
        bitField1_ |= 0x00000008;
      } else {
        bitField1_ &= ~0x00000008;
      }
      contactImage_ = info.contactImage_;
      if ((info.bitField1_ & 0x00000010) != 0) {
        bitField1_ |= 0x00000010;
      } else {
        bitField1_ &= ~0x00000010;
      }
      canSeeRecordings_ = info.canSeeRecordings_;
      if ((info.bitField1_ & 0x00000020) != 0) {
        bitField1_ |= 0x00000020;
      } else {
        bitField1_ &= ~0x00000020;
      }
      canDeleteRecordings_ = info.canDeleteRecordings_;
      if ((info.bitField1_ & 0x00000040) != 0) {
        bitField1_ |= 0x00000040;
      } else {
        bitField1_ &= ~0x00000040;
      }
      provLink_ = info.provLink_;
      if ((info.bitField1_ & 0x00000080) != 0) {
        bitField1_ |= 0x00000080;
      } else {
        bitField1_ &= ~0x00000080;
      }
      allowControlOwnRecordings_ = info.allowControlOwnRecordings_;
      if ((info.bitField1_ & 0x00000100) != 0) {
        bitField1_ |= 0x00000100;
      } else {
        bitField1_ &= ~0x00000100;
      }
      subscriptions_ = info.subscriptions_;
      if ((info.bitField1_ & 0x00000200) != 0) {
        bitField1_ |= 0x00000200;
      } else {
        bitField1_ &= ~0x00000200;
      }
      allowWebrtcEndpoint_ = info.allowWebrtcEndpoint_;
      if ((info.bitField1_ & 0x00000400) != 0) {
        bitField1_ |= 0x00000400;
      } else {
        bitField1_ &= ~0x00000400;
      }
      settings_ = info.settings_;
      if ((info.bitField1_ & 0x00000800) != 0) {
        bitField1_ |= 0x00000800;
      } else {
        bitField1_ &= ~0x00000800;
      }
      activeDids_ = info.activeDids_;
      if ((info.bitField1_ & 0x00001000) != 0) {
        bitField1_ |= 0x00001000;
      } else {
        bitField1_ &= ~0x00001000;
      }
      language_ = info.language_;
      if ((info.bitField1_ & 0x00002000) != 0) {
        bitField1_ |= 0x00002000;
      } else {
        bitField1_ &= ~0x00002000;
      }
      office365Enabled_ = info.office365Enabled_;
      if ((info.bitField1_ & 0x00004000) != 0) {
        bitField1_ |= 0x00004000;
      } else {
        bitField1_ &= ~0x00004000;
      }
      hasExchangeLicense_ = info.hasExchangeLicense_;
      if ((info.bitField1_ & 0x00008000) != 0) {
        bitField1_ |= 0x00008000;
      } else {
        bitField1_ &= ~0x00008000;
      }
      monitorExpiration_ = info.monitorExpiration_;
      if ((info.bitField1_ & 0x00010000) != 0) {
        bitField1_ |= 0x00010000;
      } else {
        bitField1_ &= ~0x00010000;
      }
      enabled_ = info.enabled_;
      if ((info.bitField1_ & 0x00020000) != 0) {
        bitField1_ |= 0x00020000;
      } else {
        bitField1_ &= ~0x00020000;
      }
      allowed_ = info.allowed_;
      if ((info.bitField1_ & 0x00040000) != 0) {
        bitField1_ |= 0x00040000;
      } else {
        bitField1_ &= ~0x00040000;
      }
      flag_ = info.flag_;
      if ((info.bitField1_ & 0x00080000) != 0) {
        bitField1_ |= 0x00080000;
      } else {
        bitField1_ &= ~0x00080000;
      }
    } else if (info.getAction() == ActionType.Updated) {
      if ((info.bitField0_ & 0x00000001) != 0) {
        action_ = info.action_;
        bitField0_ |= 0x00000001;
      }
      if ((info.bitField0_ & 0x00000002) != 0) {
        id_ = info.id_;
        bitField0_ |= 0x00000002;
      }
      if ((info.bitField0_ & 0x00000004) != 0) {
        number_ = info.number_;
        bitField0_ |= 0x00000004;
      }
      if ((info.bitField0_ & 0x00000008) != 0) {
        mobileNumber_ = info.mobileNumber_;
        bitField0_ |= 0x00000008;
      }
      if ((info.bitField0_ & 0x00000010) != 0) {
        email_ = info.email_;
        bitField0_ |= 0x00000010;
      }
      if ((info.bitField0_ & 0x00000020) != 0) {
        queueStatus_ = info.queueStatus_;
        bitField0_ |= 0x00000020;
      }
      if ((info.bitField0_ & 0x00000040) != 0) {
        firstName_ = info.firstName_;
        bitField0_ |= 0x00000040;
      }
      if ((info.bitField0_ & 0x00000080) != 0) {
        lastName_ = info.lastName_;
        bitField0_ |= 0x00000080;
      }
      if ((info.bitField0_ & 0x00000100) != 0) {
        if (activeDevices_ == null) {
          activeDevices_ = info.activeDevices_;
        } else {
          activeDevices_.merge(info.activeDevices_);
        }
        bitField0_ |= 0x00000100;
      }
      if (info.hasCurrentProfile()) {
        currentProfile_ = info.currentProfile_;
        bitField0_ |= 0x00000200;
      }
      if ((info.bitField0_ & 0x00000400) != 0) {
        if (voiceMailBox_ == null) {
          voiceMailBox_ = info.voiceMailBox_;
        } else {
          voiceMailBox_.merge(info.voiceMailBox_);
        }
        bitField0_ |= 0x00000400;
      }
      if ((info.bitField0_ & 0x00000800) != 0) {
        if (myGroups_ == null) {
          myGroups_ = info.myGroups_;
        } else {
          myGroups_.merge(info.myGroups_);
        }
        bitField0_ |= 0x00000800;
      }
      if (info.hasMyProfiles()) {
        if (myProfiles_ == null) {
          myProfiles_ = info.myProfiles_;
        } else {
          myProfiles_.merge(info.myProfiles_);
        }
        bitField0_ |= 0x00001000;
      }
      if ((info.bitField0_ & 0x00002000) != 0) {
        dND_ = info.dND_;
        bitField0_ |= 0x00002000;
      }
      if ((info.bitField0_ & 0x00004000) != 0) {
        if (myCalls_ == null) {
          myCalls_ = info.myCalls_;
        } else {
          myCalls_.merge(info.myCalls_);
        }
        bitField0_ |= 0x00004000;
      }
      if ((info.bitField0_ & 0x00008000) != 0) {
        officeHours_ = info.officeHours_;
        bitField0_ |= 0x00008000;
      }
      if ((info.bitField0_ & 0x00010000) != 0) {
        chatStatus_ = info.chatStatus_;
        bitField0_ |= 0x00010000;
      }
      if (info.hasConnections()) {
        if (connections_ == null) {
          connections_ = info.connections_;
        } else {
          connections_.merge(info.connections_);
        }
        bitField0_ |= 0x00020000;
      }
      if ((info.bitField0_ & 0x00040000) != 0) {
        if (otherConnections_ == null) {
          otherConnections_ = info.otherConnections_;
        } else {
          otherConnections_.merge(info.otherConnections_);
        }
        bitField0_ |= 0x00040000;
      }
      if ((info.bitField0_ & 0x00080000) != 0) {
        if (privateConference_ == null) {
          privateConference_ = info.privateConference_;
        } else {
          privateConference_.merge(info.privateConference_);
        }
        bitField0_ |= 0x00080000;
      }
      if ((info.bitField0_ & 0x00100000) != 0) {
        allowEditFwRules_ = info.allowEditFwRules_;
        bitField0_ |= 0x00100000;
      }
      if ((info.bitField0_ & 0x00200000) != 0) {
        deskphonePassword_ = info.deskphonePassword_;
        bitField0_ |= 0x00200000;
      }
      if ((info.bitField0_ & 0x00400000) != 0) {
        missedCallsCount_ = info.missedCallsCount_;
        bitField0_ |= 0x00400000;
      }
      if ((info.bitField0_ & 0x00800000) != 0) {
        webMeetingMD5Password_ = info.webMeetingMD5Password_;
        bitField0_ |= 0x00800000;
      }
      if ((info.bitField0_ & 0x01000000) != 0) {
        if (webRtcInboundRules_ == null) {
          webRtcInboundRules_ = info.webRtcInboundRules_;
        } else {
          webRtcInboundRules_.merge(info.webRtcInboundRules_);
        }
        bitField0_ |= 0x01000000;
      }
      if (info.hasCurrentProfileOverride()) {
        hasCurrentProfileOverride_ = info.hasCurrentProfileOverride_;
        bitField0_ |= 0x02000000;
      }
      if (info.isCurrentProfileOverrideSet()) {
        currentProfileOverride_ = info.currentProfileOverride_;
        bitField0_ |= 0x04000000;
      }
      if ((info.bitField0_ & 0x08000000) != 0) {
        overrideExpiresAtUTCTime_ = info.overrideExpiresAtUTCTime_;
        bitField0_ |= 0x08000000;
      }
      if ((info.bitField0_ & 0x10000000) != 0) {
        overrideCurrentStatus_ = info.overrideCurrentStatus_;
        bitField0_ |= 0x10000000;
      }
      if ((info.bitField0_ & 0x20000000) != 0) {
        overrideAttachedData_ = info.overrideAttachedData_;
        bitField0_ |= 0x20000000;
      }
      if ((info.bitField0_ & 0x40000000) != 0) {
        sharedBlfs_ = info.sharedBlfs_;
        bitField0_ |= 0x40000000;
      }
      if ((info.bitField0_ & 0x80000000) != 0) {
        quickMeetingLink_ = info.quickMeetingLink_;
        bitField0_ |= 0x80000000;
      }
      if ((info.bitField1_ & 0x00000001) != 0) {
        wmFriendlyName_ = info.wmFriendlyName_;
        bitField1_ |= 0x00000001;
      }
      if ((info.bitField1_ & 0x00000002) != 0) {
        wmPrivateRooms_ = info.wmPrivateRooms_;
        bitField1_ |= 0x00000002;
      }
      if ((info.bitField1_ & 0x00000004) != 0) {
        wmModerateParticipants_ = info.wmModerateParticipants_;
        bitField1_ |= 0x00000004;
      }
      if ((info.bitField1_ & 0x00000008) != 0) {
        quickMeetingOpenLink_ = info.quickMeetingOpenLink_;
        bitField1_ |= 0x00000008;
      }
      if ((info.bitField1_ & 0x00000010) != 0) {
        contactImage_ = info.contactImage_;
        bitField1_ |= 0x00000010;
      }
      if ((info.bitField1_ & 0x00000020) != 0) {
        canSeeRecordings_ = info.canSeeRecordings_;
        bitField1_ |= 0x00000020;
      }
      if ((info.bitField1_ & 0x00000040) != 0) {
        canDeleteRecordings_ = info.canDeleteRecordings_;
        bitField1_ |= 0x00000040;
      }
      if ((info.bitField1_ & 0x00000080) != 0) {
        provLink_ = info.provLink_;
        bitField1_ |= 0x00000080;
      }
      if ((info.bitField1_ & 0x00000100) != 0) {
        allowControlOwnRecordings_ = info.allowControlOwnRecordings_;
        bitField1_ |= 0x00000100;
      }
      if ((info.bitField1_ & 0x00000200) != 0) {
        if (subscriptions_ == null) {
          subscriptions_ = info.subscriptions_;
        } else {
          subscriptions_.merge(info.subscriptions_);
        }
        bitField1_ |= 0x00000200;
      }
      if ((info.bitField1_ & 0x00000400) != 0) {
        allowWebrtcEndpoint_ = info.allowWebrtcEndpoint_;
        bitField1_ |= 0x00000400;
      }
      if ((info.bitField1_ & 0x00000800) != 0) {
        settings_ = info.settings_;
        bitField1_ |= 0x00000800;
      }
      if ((info.bitField1_ & 0x00001000) != 0) {
        if (activeDids_ == null) {
          activeDids_ = info.activeDids_;
        } else {
          activeDids_.merge(info.activeDids_);
        }
        bitField1_ |= 0x00001000;
      }
      if ((info.bitField1_ & 0x00002000) != 0) {
        language_ = info.language_;
        bitField1_ |= 0x00002000;
      }
      if ((info.bitField1_ & 0x00004000) != 0) {
        office365Enabled_ = info.office365Enabled_;
        bitField1_ |= 0x00004000;
      }
      if ((info.bitField1_ & 0x00008000) != 0) {
        hasExchangeLicense_ = info.hasExchangeLicense_;
        bitField1_ |= 0x00008000;
      }
      if ((info.bitField1_ & 0x00010000) != 0) {
        monitorExpiration_ = info.monitorExpiration_;
        bitField1_ |= 0x00010000;
      }
      if ((info.bitField1_ & 0x00020000) != 0) {
        enabled_ = info.enabled_;
        bitField1_ |= 0x00020000;
      }
      if ((info.bitField1_ & 0x00040000) != 0) {
        allowed_ = info.allowed_;
        bitField1_ |= 0x00040000;
      }
      if ((info.bitField1_ & 0x00080000) != 0) {
        flag_ = info.flag_;
        bitField1_ |= 0x00080000;
      }
    }
  }

  @Override
  public final Object dynamicMethod(
      int method,
      CallMerger instance) {
    switch (MethodSelector.ordinalOf(method)) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 1: {
        memoizedIsInitialized = (byte) (instance == null ? 0 : 1);
        return null;
      }
      case 2: {
          // Field names and enum verifiers in declaration order, described by the info string
          Object[] objects = new Object[] {
            "bitField0_",
            "bitField1_",
            "action_",
            ActionType.ActionTypeVerifier.INSTANCE,
            "id_",
            "number_",
            "mobileNumber_",
            "email_",
            "queueStatus_",
            "firstName_",
            "lastName_",
            "activeDevices_",
            "currentProfile_",
            "voiceMailBox_",
            "myGroups_",
            "myProfiles_",
            "dND_",
            "myCalls_",
            "officeHours_",
            "chatStatus_",
            ChatStatusType.ChatStatusTypeVerifier.INSTANCE,
            "connections_",
            "otherConnections_",
            "privateConference_",
            "allowEditFwRules_",
            "deskphonePassword_",
            "missedCallsCount_",
            "webMeetingMD5Password_",
            "webRtcInboundRules_",
            "hasCurrentProfileOverride_",
            "currentProfileOverride_",
            "overrideExpiresAtUTCTime_",
            "overrideCurrentStatus_",
            "overrideAttachedData_",
            "sharedBlfs_",
            "quickMeetingLink_",
            "wmFriendlyName_",
            "wmPrivateRooms_",
            "wmModerateParticipants_",
            "quickMeetingOpenLink_",
            "contactImage_",
            "canSeeRecordings_",
            "canDeleteRecordings_",
            "provLink_",
            "allowControlOwnRecordings_",
            "subscriptions_",
            "allowWebrtcEndpoint_",
            "settings_",
            "activeDids_",
            "language_",
            "office365Enabled_",
            "hasExchangeLicense_",
            "monitorExpiration_",
            "enabled_",
            "allowed_",
            "flag_",
          };
        return new ActiveCallSupplier(DEFAULT_INSTANCE, "\u00014\u0000\u0002\u000144\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1007\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1009\b\n\u1004\t\u000b\u1009\n\f\u1009\u000b\r\u1009\f\u000e\u1007\r\u000f\u1009\u000e\u0010\u1004\u000f\u0011\u180c\u0010\u0012\u1009\u0011\u0013\u1009\u0012\u0014\u1009\u0013\u0015\u1007\u0014\u0016\u1008\u0015\u0017\u1004\u0016\u0018\u1008\u0017\u0019\u1009\u0018\u001a\u1007\u0019\u001b\u1004\u001a\u001c\u1009\u001b\u001d\u1008\u001c\u001e\u1008\u001d\u001f\u1008\u001e \u1008\u001f!\u1008 \"\u1007!#\u1007\"$\u1008#%\u1008$&\u1007%\'\u1007&(\u1008\')\u1007(*\u1009)+\u1007*,\u1009+-\u1009,.\u1008-/\u1007.0\u1007/1\u10090" + "2\u10071" + "3\u10072" + "4\u10073", objects);
      }
      case 3: {
        return new MyExtensionInfo();
      }
      case 4: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        PresenceViewModel parser = PARSER;
        if (parser == null) {
          synchronized (MyExtensionInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new CallEntry();
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
      }
  }

  public static MyExtensionInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public final boolean isCurrentProfileOverrideSet() {
    return (bitField0_ & 0x04000000) != 0;
  }

  public final int getCurrentProfileOverride() {
    return currentProfileOverride_;
  }
  public final String getEmail() {
    return email_;
  }

  public final String getFirstName() {
    return firstName_;
  }
  public final boolean hasCurrentProfileOverride() {
    return (bitField0_ & 0x02000000) != 0;
  }

  public final boolean getHasCurrentProfileOverride() {
    return hasCurrentProfileOverride_;
  }

  public final boolean hasExchangeLicense() {
    return hasExchangeLicense_;
  }

  public final String getLastName() {
    return lastName_;
  }

  public final int getMissedCallsCount() {
    return missedCallsCount_;
  }

  public final String getMobileNumber() {
    return mobileNumber_;
  }

  public final DateTime getMonitorExpiration() {
    return monitorExpiration_ == null ? DateTime.getDefaultInstance() : monitorExpiration_;
  }

  public final GroupIds getMyGroups() {
    return myGroups_ == null ? GroupIds.getDefaultInstance() : myGroups_;
  }

  public final ForwardingProfiles getMyProfiles() {
    return myProfiles_ == null ? ForwardingProfiles.getDefaultInstance() : myProfiles_;
  }

  public final boolean hasMyProfiles() {
    return ((bitField0_ & 0x00001000) != 0);
  }

  public final boolean hasOverrideExpiresAtUTCTime() {
    return ((bitField0_ & 0x08000000) != 0);
  }

  public final String getNumber() {
    return number_;
  }

  public final boolean getOffice365Enabled() {
    return office365Enabled_;
  }

  public final boolean hasConnections() {
    return ((bitField0_ & 0x00020000) != 0);
  }
  public final ConferenceParticipants getPrivateConference() {
    return privateConference_ == null ? ConferenceParticipants.getDefaultInstance() : privateConference_;
  }

  public final boolean getQueueStatus() {
    return queueStatus_;
  }

  public final String getSharedBlfs() {
    return sharedBlfs_;
  }

  public final PushSubscriptions getSubscriptions() {
    return subscriptions_ == null ? PushSubscriptions.getDefaultInstance() : subscriptions_;
  }

  public final VoiceMails getVoiceMailBox() {
    return voiceMailBox_ == null ? VoiceMails.getDefaultInstance() : voiceMailBox_;
  }

  public final boolean getAllowControlOwnRecordings() {
    return allowControlOwnRecordings_;
  }

  public final boolean getAllowEditFwRules() {
    return allowEditFwRules_;
  }

  public final boolean getCanDeleteRecordings() {
    return canDeleteRecordings_;
  }

  public final boolean getCanSeeRecordings() {
    return canSeeRecordings_;
  }

  public final LocalConnections getConnections() {
    return connections_ == null ? LocalConnections.getDefaultInstance() : connections_;
  }

  public final String getContactImage() {
    return contactImage_;
  }
  public final int getCurrentProfile() {
    return currentProfile_;
  }

  public final boolean hasCurrentProfile() {
    return ((bitField0_ & 0x00000200) != 0);
  }

  public final boolean isEnabled() {
    return enabled_;
  }

  public final boolean isAllowed() {
    return allowed_;
  }

  public final boolean getFlag() {
    return flag_;
  }

  public final UserSettings getSettings() {
    return settings_ == null ? UserSettings.getDefaultInstance() : settings_;
  }
}
