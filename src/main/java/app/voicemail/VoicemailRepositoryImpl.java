/*
 * Implements VoicemailRepository on top of VoicemailService and the phone controller. Heard flags
 * and deletions become protocol requests sent through the controller. A download builds a file
 * request, resolves the local file from the active profile, and then reuses that file or fetches
 * it through VoicemailEffect kind 1. Search follows the active profile and the connection state
 * through VoicemailEffect kind 0 and SearchVoicemailsFunction. Download and search results are
 * delivered on the Android main thread.
 */
package app.voicemail;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.RequestDeleteVoiceMail;
import com.telvafen.myphone.proto.RequestDeleteVoiceMailKt;
import com.telvafen.myphone.proto.RequestGetFile;
import com.telvafen.myphone.proto.RequestSetVoiceMailHeard;
import com.telvafen.myphone.proto.RequestSetVoiceMailHeardKt;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;

import app.imaging.CombinerOps;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import id.y0_2;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import blf2.PresenceService;

import app.common.NetworkStateNotifier;

import app.push.AccountConfig;

import app.session.MyPhoneConnection;

import app.core3.TaggedFunction;

import le.Intrinsics;

public final class VoicemailRepositoryImpl implements VoicemailRepository {
    public final PresenceService presenceService;
    public final ProfileRegistry profileRegistry;
    public final SchedulerProvider schedulerProvider;
    public final VoicemailService voicemailService;
    public final IMyPhoneController phoneController;

    public VoicemailRepositoryImpl(NetworkStateNotifier networkStateNotifier, ProfileRegistry profileRegistry,
                                   SchedulerProvider schedulerProvider, VoicemailService voicemailService,
                                   PresenceService presenceService, IMyPhoneController phoneController) {
        Intrinsics.checkNotNullParameter(networkStateNotifier, "networkStateNotifier");
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(presenceService, "presenceService");
        Intrinsics.checkNotNullParameter(phoneController, "myPhoneController");
        this.profileRegistry = profileRegistry;
        this.schedulerProvider = schedulerProvider;
        this.voicemailService = voicemailService;
        this.presenceService = presenceService;
        this.phoneController = phoneController;
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable markUnheard(Voicemail item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return this.setHeardFlag(item, false);
    }

    /**
     * Builds a RequestSetVoiceMailHeard from the voicemail id and the flag, sends it through the
     * controller, and wraps the response in an ed.f_2. markHeard and markUnheard differ only in
     * the flag they pass.
     */
    public final ed.f_2 setHeardFlag(Voicemail item, boolean heard) {
        int messageId = item.id;
        VoicemailService service = this.voicemailService;
        RequestSetVoiceMailHeard.Builder builder = RequestSetVoiceMailHeard.newBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "newBuilder(...)");
        RequestSetVoiceMailHeardKt.Dsl dsl = new RequestSetVoiceMailHeardKt.Dsl(builder);
        dsl.setMessageId(messageId);
        dsl.setHeard(heard);
        RequestSetVoiceMailHeard request = dsl.build();
        y0_2 response = service.myPhoneController.sendRequest(request);
        return new ed.f_2(5, response);
    }

    @Override
    public final io.reactivex.rxjava3.core.Single downloadFile(Voicemail item) {
        Intrinsics.checkNotNullParameter(item, "item");
        VoicemailService service = this.voicemailService;
        MyPhoneConnection connection = service.myPhoneController.getConnection();

        boolean omitFileName;
        AccountConfig config;
        // Without a connection or an account config, omitFileName stays false and the file name is
        // sent.
        if (connection != null && (config = connection.accountConfig) != null) {
            omitFileName = config.omitFileName;
        } else {
            omitFileName = false;
        }
        l8.u_2 builder = RequestGetFile.newBuilder();

        if (!omitFileName) {
            builder.e();
            RequestGetFile.setFilename((RequestGetFile) builder.a, item.filename);
        }
        builder.e();
        // Every request asks for the absolute file and carries the voicemail id, whether or not
        // the file name was set.
        RequestGetFile.setGetAbsolute((RequestGetFile) builder.a);
        builder.e();
        RequestGetFile.setId((RequestGetFile) builder.a, item.id);
        RequestGetFile request = (RequestGetFile) builder.c();

        ObservableRefCount dirState = service.profileRegistry.activeProfileNameState;
        Intrinsics.checkNotNullParameter(dirState, "<this>");
        // Only the first active profile state is taken, and CombinerOps.OPTIONAL_OR_THROW is
        // applied to it. The Single fails if the state stream completes without a value.
        io.reactivex.rxjava3.core.Single directory = new ObservableElementAtSingle(dirState, 0L, null).map(CombinerOps.OPTIONAL_OR_THROW);

        TaggedFunction taggedFunction = new TaggedFunction(this, 23, item);
        // TaggedFunction, built with this repository and the voicemail, maps the profile value to
        // the local file. Its result must be a File, because VoicemailEffect kind 1 casts its
        // input to File.
        jd.g_2 localFile = new jd.g_2(directory, taggedFunction, 0);
        VoicemailEffect effect = new VoicemailEffect(service, 1, request);
        io.reactivex.rxjava3.core.Single download = new jd.g_2(localFile, effect, 0);
        service.schedulerProvider.getClass();
        // PendingCallback.fileResultMapper runs after the switch to the main thread.
        return download.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).map(PendingCallback.fileResultMapper);
    }

    @Override
    public final Observable search(String text) {
        Intrinsics.checkNotNullParameter(text, "searchText");
        // A new active profile state cancels the previous search through switchMap and starts a
        // new one with the same text. An absent profile yields the no-profile result.
        Observable result = this.profileRegistry.activeProfileNameState.switchMap(new VoicemailEffect(this, 0, text));
        return result;
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable delete(Set itemIds) {
        Intrinsics.checkNotNullParameter(itemIds, "itemIds");
        // The value from yd.o_2.L only sets the list's initial capacity.
        ArrayList destination = new ArrayList(yd.o_2.L(itemIds, 10));
        Iterator iterator = itemIds.iterator();

        while (iterator.hasNext()) {
            // Each id must be a Number. It is narrowed with intValue, so a Long outside the int
            // range loses its high bits.
            int voicemailId = ((Number) iterator.next()).intValue();
            VoicemailService service = this.voicemailService;
            RequestDeleteVoiceMail.Builder builder = RequestDeleteVoiceMail.newBuilder();
            Intrinsics.checkNotNullExpressionValue(builder, "newBuilder(...)");
            RequestDeleteVoiceMailKt.Dsl dsl = new RequestDeleteVoiceMailKt.Dsl(builder);
            // Each request carries exactly one id, so a set of three ids sends three separate
            // requests.
            dsl.addIds(voicemailId);
            RequestDeleteVoiceMail request = dsl._build();
            y0_2 response = service.myPhoneController.sendRequest(request);
            ed.f_2 deletion = new ed.f_2(5, response);
            destination.add(deletion);
        }

        // All per-id results are handed on together; an empty set passes an empty list here.
        return new ed.f_2(6, destination);
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable markHeard(Voicemail item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return this.setHeardFlag(item, true);
    }
}
