package myphone;

import app.push.ConferenceMapper;

import io.reactivex.rxjava3.functions.Function;

/**
 * Schedule request mappers under the names the schedule view model's actions use.
 * templateResult: the server's answer to a schedule-template request is the new schedule, carried
 * as the message payload (a RequestUpsertScheduledConference; the default instance when absent).
 */
public final class ConferenceFunctions {
    public static final Function templateResult = ConferenceMapper.MESSAGE_PAYLOAD;

    private ConferenceFunctions() {
    }
}
