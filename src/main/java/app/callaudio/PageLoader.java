/*
 * Loads one page of call history and turns it into list rows. apply asks the controller for limit
 * records from offset pageIndex * limit. withContacts then gathers each record's number and looks
 * up their contacts in one batch, and toResult builds one CallHistoryItem per record through
 * toItem. partyOf and numberOf are used both for the lookup and for the conversion, so each row
 * finds its contact under the same key it was requested with.
 */
package app.callaudio;

import app.callhistory.CallDirection;
import app.callhistory.CallHistoryItem;
import app.callhistory.CallHistoryResult;
import app.callhistory.QualityReportMapper;
import app.contacts.LookupService;

import com.telvafen.myphone.proto.CallHistoryParty;
import com.telvafen.myphone.proto.CallHistoryRecord;
import com.telvafen.myphone.proto.DateTime;
import com.telvafen.myphone.proto.GenericMessage;
import com.telvafen.myphone.proto.IxtaRen;
import com.telvafen.myphone.proto.ResponseCallHistory;
import com.telvafen.sipphone.contacts.ImmutableContact;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Merged page loader; class id 4 requests one call-history page (offset pageIndex * limit) once
 * the controller is up, looks up the contacts of the page's numbers (the lookup service's batch
 * request) and converts the ResponseCallHistory into a CallHistoryResult,
 * each row with its contact's e-mail.
 */
public final class PageLoader implements io.reactivex.rxjava3.functions.Function {
    public final int classId;
    public final QualityReportMapper service;
    public final int limit;
    public final int pageIndex;

    public PageLoader(QualityReportMapper service, int limit, int pageIndex, int classId) {
        this.classId = classId;
        this.service = service;
        this.limit = limit;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object apply(Object obj) {
        switch (classId) {
            default:
                // The offset counts whole pages: pageIndex 2 with a limit of 50 asks for 50
                // records starting at record 100.
                Single response = service.controller.getConversation(pageIndex * limit, limit);
                return response.flatMap(message -> withContacts(((GenericMessage) message).getCallHistory()));
        }
    }

    private Single withContacts(ResponseCallHistory response) {
        // A LinkedHashSet sends each number once, in the order of its first record, even when
        // several records share a caller.
        java.util.LinkedHashSet numbers = new java.util.LinkedHashSet();
        for (Object record : response.getRecordsList()) {
            numbers.add(numberOf(partyOf((CallHistoryRecord) record)));
        }
        // A failed lookup leaves the rows without contacts, as the lookups elsewhere answer empty.
        return ((LookupService) service.lookupService).batchRequest.fetch(numbers)
                .map(contacts -> toResult(response, (Map) contacts))
                .onErrorReturn(error -> toResult(response, java.util.Collections.emptyMap()));
    }

    public final CallHistoryResult toResult(ResponseCallHistory response, Map contacts) {
        List items = new ArrayList(response.getRecordsCount());
        for (Object record : response.getRecordsList()) {
            items.add(toItem((CallHistoryRecord) record, (ImmutableContact) contacts.get(numberOf(partyOf((CallHistoryRecord) record)))));
        }
        // The flag is true when the page came back shorter than limit: 20 records for a limit of
        // 50 give true, while a full page of 50 gives false.
        return new CallHistoryResult(items, response.getRecordsCount() < limit);
    }

    private static CallHistoryParty partyOf(CallHistoryRecord record) {
        List parties = record.getConnections().getPartiesList();
        // A record without parties gets the protobuf default party, whose string fields are empty,
        // so the callers need no null checks.
        return parties.isEmpty() ? CallHistoryParty.getDefaultInstance() : (CallHistoryParty) parties.get(0);
    }

    private static String numberOf(CallHistoryParty party) {
        String callerId = party.getPartyCallerId();
        // The caller id wins, and an empty one falls back to the party's DN; a party with neither
        // gives the empty string, both as its lookup key and as its number.
        return callerId.length() > 0 ? callerId : party.getPartyDN();
    }

    public final CallHistoryItem toItem(CallHistoryRecord record, ImmutableContact contact) {
        List parties = record.getConnections().getPartiesList();
        CallHistoryParty party = partyOf(record);
        // The duration runs from the first party's connect time to the last party's end time; with
        // a single party, that party is both.
        CallHistoryParty last = parties.isEmpty() ? party : (CallHistoryParty) parties.get(parties.size() - 1);
        String number = numberOf(party);
        String viaNumber = party.getViaCallerId().length() > 0 ? party.getViaCallerId() : party.getViaDN();
        IxtaRen dnType = party.getPartyIxtaRen();
        String extension = dnType == IxtaRen.Extension ? party.getPartyDN() : "";
        String bridgeNumber = dnType == IxtaRen.ExternalLine ? party.getPartyDN() : "";
        CallDirection type;
        // Inbound and missed calls keep their direction, and every other call type counts as
        // outgoing.
        switch (party.getCallType()) {
            case CHT_Inbound:
                type = CallDirection.Received;
                break;
            case CHT_Missed:
                type = CallDirection.Missed;
                break;
            default:
                type = CallDirection.Outgoing;
                break;
        }
        String duration = null;
        // The duration stays null unless the first party has a connect time and the last party has
        // an end time.
        if (party.hasConnectedAt() && last.hasEndedAt()) {
            // Both times are read as UTC, so only their difference counts: a connect at 10:00:05
            // and an end at 10:02:10 give 125 seconds, shown as 2:05.
            long seconds = toSeconds(last.getEndedAt()) - toSeconds(party.getConnectedAt());
            duration = String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
        }
        String name = party.getPartyDNName();
        // The initials are the first letter of the name in upper case; an empty name gives none.
        String initials = name.length() > 0 ? name.substring(0, 1).toUpperCase(Locale.ROOT) : "";
        boolean isExternal = dnType == IxtaRen.None || dnType == IxtaRen.ExternalLine;
        // A party with no number, or one of type SpecialMenu, is marked as not callable.
        boolean canBeCalled = number.length() > 0 && dnType != IxtaRen.SpecialMenu;
        boolean hasQuality = !record.getQualityList().isEmpty();
        return new CallHistoryItem(record.getId(), number, viaNumber, extension, bridgeNumber, type,
                formatTime(party.getStartTime()), duration, name, initials, "", party.getViaDNName(),
                isExternal ? number : "", contact != null ? contact.getMainEmail() : "", extension.length() > 0 ? extension : "",
                isExternal ? number : "", "", party.getViaIxtaRen() == IxtaRen.SpecialMenu, canBeCalled,
                false, isExternal && number.length() > 0,
                hasQuality ? service.buildQualitySummary(record.getQualityList()) : null, hasQuality);
    }

    private static long toSeconds(DateTime time) {
        // A month or day of 0 is raised to 1, so LocalDateTime.of accepts a date with those fields
        // unset instead of throwing.
        java.time.LocalDateTime local = java.time.LocalDateTime.of(time.getYear(), Math.max(time.getMonth(), 1), Math.max(time.getDay(), 1), time.getHour(), time.getMinute(), time.getSecond());
        return local.toEpochSecond(java.time.ZoneOffset.UTC);
    }

    private static String formatTime(DateTime time) {
        // The start time is written as year-month-day hour:minute, zero padded and without
        // seconds; Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d", time.getYear(), time.getMonth(), time.getDay(), time.getHour(), time.getMinute());
    }
}
