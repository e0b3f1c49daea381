/*
 * Turns a recording id into a delete request, sends it through the service's controller, and
 * returns the resulting request stream, with the id handed on to the follow-up mapper and
 * consumer.
 */
package app.recordings;

import app.chat.ChatActionConsumer;

import com.telvafen.myphone.proto.RequestDeleteRecording;
import com.telvafen.sipphone.dialer.DialerCallMapper;

public final class DeleteRecordingMapper implements io.reactivex.rxjava3.functions.Function {
    public final RecordingsService service;

    public DeleteRecordingMapper(RecordingsService recordingsService) {
        this.service = recordingsService;
    }

    @Override
    public final Object apply(Object obj) {
        final int recordingId = ((Number) obj).intValue();
        // Each setter is preceded by builder.e() and writes into builder.a, and builder.c() then
        // produces the message, so any new field must follow the same pattern before c() is
        // called.
        final l8.u_2 builder = RequestDeleteRecording.newBuilder();
        builder.e();
        RequestDeleteRecording.setId((RequestDeleteRecording) builder.a, recordingId);
        builder.e();
        RequestDeleteRecording.setDeleteFlag((RequestDeleteRecording) builder.a);
        final RequestDeleteRecording requestDeleteRecording = (RequestDeleteRecording) builder.c();
        final RecordingsService service = this.service;
        return new gd.h_2(new jd.d_2(service.controller.sendRequest(requestDeleteRecording).h(new DialerCallMapper(recordingId, 9)), new ChatActionConsumer(service, recordingId, 2), 1), bd.f_2.g, 1);
    }
}
