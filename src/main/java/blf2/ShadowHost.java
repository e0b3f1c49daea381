package blf2;

import app.recordings.RecordingsService;

import com.telvafen.myphone.proto.GenericMessage;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Ref;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Function lambdas over one captured value that the minifier merged; kind picks the lambda: 16
 * whether a push call is to be made (the engine is off), 17
 * the recording time shown at each one-second tick (0 s first), 18 a recording download's progress, 12 the start-up provisioning of
 * the active profile, 21 the recordings of a
 * RequestGetRecordings answer, 25 the SMS number check, 29 a failed upload's work result.
 */
public final class ShadowHost implements Function {
    public final int kind;
    public final Object target;

    public ShadowHost(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 2:
                // The chat opened for a member: (member, conversation id).
                return new kotlin.Pair(target, value);
            case 16:
                // A call from a push is made only while the voice engine is off: with it on, the app is
                // registered and the call comes to it directly (CreateCallFunction then skips it).
                return !((Boolean) value);
            case 17: {
                Ref.IntRef elapsed = (Ref.IntRef) target;
                int seconds = elapsed.element;
                elapsed.element = seconds + 1;
                return new ve.a_2(DurationKt.toDuration(seconds, DurationUnit.SECONDS));
            }
            case 11: {
                // The profiles dialog's "scan QR code": the camera permission, then the scanner.
                com.telvafen.sipphone.DesktopFragmented desktop = (com.telvafen.sipphone.DesktopFragmented) ((androidx.fragment.app.Fragment) target).requireActivity();
                return new rx.internal.operators.SingleFlatMapCompletable(desktop.permissionMgr.request(app.permissions.Permission.CameraQr), new app.core2.DesktopEventConsumer(desktop, 3), 3);
            }
            case 12:
                // On start-up the active profile is provisioned again.
                return ((app.provisioning.StartupProvisioningController) target).provisioningRunner.provisionProfile((app.core2.Profile) value);
            case 18: {
                // A recording download's progress in percent: 100 once done; a failed job ends the stream with the
                // localized "download failed" (as the other failed downloads do).
                app.recordings.ProgressInfo info = (app.recordings.ProgressInfo) value;
                if (info.status == androidx.work.WorkInfo.State.FAILED) {
                    android.content.Context context = ((app.recordings.RecordingDownloadPresenter) target).context;
                    android.content.res.Configuration us = new android.content.res.Configuration(context.getResources().getConfiguration());
                    us.setLocale(java.util.Locale.US);
                    throw new com.telvafen.util.LocalizedException(context.getString(com.telvafen.sipphone.hms.R.string.download_failed),
                            context.createConfigurationContext(us).getString(com.telvafen.sipphone.hms.R.string.download_failed), null);
                }
                return info.status == androidx.work.WorkInfo.State.SUCCEEDED ? 100 : info.progress;
            }
            case 21:
                return ((RecordingsService) target).toRecordings((GenericMessage) value);
            case 29:
                // A failed upload, its temp files removed: the work ends as failed (the error was reported when it ended).
                return androidx.work.ListenableWorker.Result.failure();
            case 25: {
                // The SMS number check, on the number reduced to its digits and '+' signs: fewer than 4 digits, more than 16
                // characters, a plus after a digit or plus, or (unless validation is lax) no leading plus or "+0", sends it back to be fixed; otherwise
                // the SMS line is chosen, or the SMS chat for it is opened. The outcome goes to the view model's events.
                androidx.lifecycle.a1_2 viewModel = (androidx.lifecycle.a1_2) target;
                app.dispatch4.ChatRepository repository = (app.dispatch4.ChatRepository) viewModel.b;
                com.telvafen.sipphone.chats.sms.CreateSmsBinder.Params params = (com.telvafen.sipphone.chats.sms.CreateSmsBinder.Params) value;
                String number = params.getPhoneNumber().replaceAll("[^\\p{Nd}+]", "");
                String name = params.getName();
                boolean lax = params.getLaxValidation();
                io.reactivex.rxjava3.core.Maybe event;
                if (app.calls.NumberSanitizer.digitsOnly(number).length() < 4 || number.length() > 16
                        || ((kotlin.text.Regex) app.dispatch4.ChatRepository.phonePattern.getValue()).containsMatchIn(number) || !lax
                        && (!number.startsWith("+") || ((kotlin.text.Regex) app.dispatch4.ChatRepository.plusPattern.getValue()).containsMatchIn(number))) {
                    event = io.reactivex.rxjava3.core.Maybe.just(new app.dispatch4.FixNumberEvent(number, name, lax));
                } else {
                    // More than one SMS line asks the user to choose one; else the chat goes through the one there is.
                    event = repository.phoneController.getRegistration().firstElement().flatMap(all -> {
                        java.util.List<String> bridges = new java.util.ArrayList<>();
                        for (int i = 0; i < ((com.telvafen.myphone.proto.ResponseAvailableProviders) all).getProvidersCount(); i++) {
                            com.telvafen.myphone.proto.ProviderInfo provider = ((com.telvafen.myphone.proto.ResponseAvailableProviders) all).getProviders(i);
                            if (provider.getType().equalsIgnoreCase("sms")) {
                                bridges.add(provider.getEncodedProvider());
                            }
                        }
                        return bridges.size() > 1 ? io.reactivex.rxjava3.core.Maybe.just(new app.dispatch4.ChooseProviderEvent(number, name))
                                : repository.createChat(number, bridges.isEmpty() ? "" : bridges.get(0)).map(id -> (Object) new app.dispatch4.OpenChatEvent(((Number) id).intValue(), name)).toMaybe();
                    });
                }
                return event.doOnSuccess(new app.dispatch4.ViewModelEventConsumer(viewModel, 1))
                        .doOnError(new app.dispatch4.ViewModelEventConsumer(viewModel, 2)).onErrorComplete();
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
