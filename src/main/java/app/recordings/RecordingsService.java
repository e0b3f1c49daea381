/*
 * Fetches call recordings through the controller and converts the replies into Recording values.
 * searchRecordings feeds controller notifications, mapped and filtered by READY_MAPPER and
 * READY_FILTER, into RecordingsRequestMapper, which sends one page request for the given
 * parameters and offset. toRecordings turns a reply's record list into Recording items with
 * RecordingParticipant2 participants, converting the UTC date fields into the device's time zone.
 */
package app.recordings;

import app.contacts.AndroidContactsService;
import app.contacts.DataSource;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Logger;

import id.e0_2;
import id.h0_2;

import le.Intrinsics;

public final class RecordingsService implements ViewTargetBase {

  public static final String TAG = "3CXPhone.".concat("RecordingsService");

  public final IMyPhoneController controller;

  public final DataSource contactsService;

  public final AndroidContactsService androidContactsService;

  public final Logger logger;

  /** The own extension's info; its canSeeRecordings flag allows the recordings screen. */
  public final io.reactivex.rxjava3.core.Observable recordings;

  public RecordingsService(IMyPhoneController controller, DataSource contactsService, AndroidContactsService androidContactsService, Logger log) {
    Intrinsics.checkNotNullParameter(controller, "controller");
    Intrinsics.checkNotNullParameter(contactsService, "contactsService");
    Intrinsics.checkNotNullParameter(androidContactsService, "androidContactsService");
    Intrinsics.checkNotNullParameter(log, "log");
    this.controller = controller;
    this.contactsService = contactsService;
    this.androidContactsService = androidContactsService;
    this.logger = log;
    this.recordings = app.util.CommonUtils.profileInfo(controller);
  }

  public final gd.z searchRecordings(RecordingsSearchParams searchParams, int offset) {
    io.reactivex.rxjava3.core.Observable items = this.controller.getNotifications().map(RecordingFunctions.READY_MAPPER).filter(RecordingFunctions.READY_FILTER);
    e0_2 deferred = new e0_2(items);
    final RecordingsRequestMapper mapper = new RecordingsRequestMapper(searchParams, this, offset);
    final ed.p_2 dispatch = new ed.p_2(deferred, 2, mapper);
    return new gd.z(dispatch, 0, null);
  }
  /** Converts the get-recordings reply (GenericMessage.recordings) into Recording items. */
  public final java.util.List toRecordings(com.telvafen.myphone.proto.GenericMessage response) {
    final java.util.List records = response.getRecordings().getRecordsList();
    // Lists are presized to the reply's counts, and an empty record list gives an empty result.
    final java.util.ArrayList result = new java.util.ArrayList(records.size());
    for (Object obj : records) {
      final com.telvafen.myphone.proto.RecordingData data = (com.telvafen.myphone.proto.RecordingData) obj;
      final java.util.ArrayList participants = new java.util.ArrayList(data.getParticipantsCount());
      for (Object p : data.getParticipantsList()) {
        final com.telvafen.myphone.proto.RecordingParticipant party = (com.telvafen.myphone.proto.RecordingParticipant) p;
        final com.telvafen.myphone.proto.IxtaRen type = party.getIxtaRen();
        // The caller id is used when it is non-empty; otherwise the DN is shown as the number.
        final String number = party.getCallerId().length() > 0 ? party.getCallerId() : party.getDN();
        final String name = party.getDNName();
        // Only the first character is taken, upper-cased with Locale.ROOT so the result does not
        // depend on the device language; an empty name gives empty initials.
        final String initials = name.length() > 0 ? name.substring(0, 1).toUpperCase(java.util.Locale.ROOT) : "";
        // The DN goes to extension for Extension participants and to bridgeNumber for ExternalLine
        // ones, and is empty otherwise; hasStatus is true only for Extension.
        participants.add(new RecordingParticipant2(number,
            type == com.telvafen.myphone.proto.IxtaRen.Extension ? party.getDN() : "",
            type == com.telvafen.myphone.proto.IxtaRen.ExternalLine ? party.getDN() : "",
            name, initials, "", type == com.telvafen.myphone.proto.IxtaRen.Extension));
      }
      final java.time.ZonedDateTime start = toZoned(data.getStartTime());
      // The duration is end minus start, so an end before the start gives a negative Duration.
      final java.time.Duration duration = java.time.Duration.between(start, toZoned(data.getEndTime()));
      result.add(new Recording(data.getId(), start, duration, data.getTranscript(), data.getCanDelete(), data.getIsArchived(), participants));
    }
    return result;
  }

  private static java.time.ZonedDateTime toZoned(com.telvafen.myphone.proto.DateTime time) {
    // Month and day are clamped to at least 1 because LocalDateTime.of rejects 0, so an unset
    // month becomes January and an unset day becomes day 1. The fields are read as UTC and then
    // shifted into the system default zone; for example, 12:00 UTC shows as 14:00 in a UTC+2 zone.
    final java.time.LocalDateTime local = java.time.LocalDateTime.of(time.getYear(), Math.max(time.getMonth(), 1), Math.max(time.getDay(), 1), time.getHour(), time.getMinute(), time.getSecond());
    return local.atZone(java.time.ZoneOffset.UTC).withZoneSameInstant(java.time.ZoneId.systemDefault());
  }
}
