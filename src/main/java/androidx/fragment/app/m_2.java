package androidx.fragment.app;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import app.chat.ChatAdapter;
import app.core2.ProvisionRunner;
import app.core2.ReprovisionParams;
import app.selection.UserImageSource;

import com.telvafen.sipphone.callhistory.CallAddToPhonebookAction;
import com.telvafen.sipphone.callhistory.CallDialAction;
import com.telvafen.sipphone.callhistory.CallEmailAction;
import com.telvafen.sipphone.callhistory.CallHistoryContract$Action;
import com.telvafen.sipphone.callhistory.CallHistoryFragment;
import com.telvafen.sipphone.callhistory.CallQualityReportAction;
import com.telvafen.sipphone.callhistory.CallVoicemailAction;
import com.telvafen.sipphone.callhistory.CopyToClipboardAction;
import com.telvafen.sipphone.callhistory.SwitchToDialerAction;
import com.telvafen.sipphone.util.ui.TwoButtonsDialogFragment;
import com.telvafen.widget.UserImage;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 lambdas the minifier merged (the kind is its class id) and placed in this package.
 * Most kinds are a screen's view-model factory: the owner's default factory when it has one,
 * else the fragment's (what viewModels(ownerProducer) does). 13 re-provisions from the given
 * URLs, 14 shows the initials when a picture is not shown, 15 hands a call-history menu action to
 * the screen, 23 selects a chat item.
 */
public final class m_2 implements Function0 {
    public final Object first;
    public final int kind;
    public final Object second;

    public m_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2: {
                // A download's progress listener: each read reports the bytes so far.
                app.core.ProgressResponseBody body = (app.core.ProgressResponseBody) second;
                ((io.reactivex.rxjava3.subjects.BehaviorSubject) first).onNext(new app.session.DownloadProgress(body.bytesRead, body.contentLength, false));
                return Unit.INSTANCE;
            }
            case 13: {
                ReprovisionParams params = (ReprovisionParams) second;
                return ((ProvisionRunner) first).provisioning.provisionAll(params.urls, params.accessToken, params.activateProfile);
            }
            case 14: {
                UserImage userImage = (UserImage) first;
                userImage.binding.lblInitials.setText(((UserImageSource) second).getInitials());
                userImage.binding.lblInitials.setVisibility(0);
                return Unit.INSTANCE;
            }
            case 15: {
                // A tapped row-menu action: a delete asks first (the answer comes back under
                // reqConfirmAction with the action), an SMS goes to the screen's SMS requests, the
                // others run their click action. A quality report to fetch is asked of the server by the
                // row's id (the request's one field); the answer's report opens as the screen's
                // quality-report handler (CallHistoryActionHandler's last kind) shows it.
                CallHistoryFragment fragment = (CallHistoryFragment) second;
                CallHistoryContract$Action action = (CallHistoryContract$Action) first;
                if (action instanceof CallHistoryContract$Action.Delete) {
                    TwoButtonsDialogFragment confirm = new TwoButtonsDialogFragment(true);
                    java.util.HashMap args = app.util.StringUtils.mapOf("requestKey", "binding.reqConfirmAction");
                    args.put("message", ((CallHistoryContract$Action.Delete) action).getConfirmMessage());
                    args.put("data", action);
                    confirm.setArguments(new dialogs.TwoButtonsDialogFragmentArgs(args).toBundle());
                    confirm.show(fragment.getChildFragmentManager(), "confirmDialog");
                } else if (action instanceof CallHistoryContract$Action.Sms) {
                    fragment.purgeSource.onNext(action);
                } else if (action instanceof CallHistoryContract$Action.EditAndCall) {
                    new SwitchToDialerAction(fragment, action).invoke();
                } else if (action instanceof CallHistoryContract$Action.Copy) {
                    new CopyToClipboardAction(fragment, action).invoke();
                } else if (action instanceof CallHistoryContract$Action.Voicemail) {
                    new CallVoicemailAction(fragment, action).invoke();
                } else if (action instanceof CallHistoryContract$Action.Dial) {
                    new CallDialAction(fragment, action).invoke();
                } else if (action instanceof CallHistoryContract$Action.Email) {
                    new CallEmailAction(fragment, action).invoke();
                } else if (action instanceof CallHistoryContract$Action.AddToPhonebook) {
                    new CallAddToPhonebookAction(fragment, action).invoke();
                } else if (action instanceof CallHistoryContract$Action.ShowQualityReport) {
                    new CallQualityReportAction(fragment, action).invoke();
                } else if (action instanceof CallHistoryContract$Action.FetchQualityReport) {
                    app.callhistory.QualityReportMapper service = ((com.telvafen.sipphone.callhistory.CallHistoryDependenciesImpl) fragment.getViewModel().presenter).callHistoryService;
                    com.telvafen.myphone.proto.RequestCallQualityReportKt.Dsl request = new com.telvafen.myphone.proto.RequestCallQualityReportKt.Dsl(com.telvafen.myphone.proto.RequestCallQualityReport.newBuilder());
                    request.setQuality(((CallHistoryContract$Action.FetchQualityReport) action).getId());
                    service.controller.sendRequest(request.build())
                            .map(reply -> java.util.Optional.ofNullable(service.buildQualitySummary(((com.telvafen.myphone.proto.GenericMessage) reply).getResponseCallQualityReport().getQualityList())))
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new app.callhistory.CallHistoryActionHandler(fragment, 10), error -> app.imaging.UiUtils.createFragmentNavigator(fragment, "quality report").invoke(error));
                }
                return Unit.INSTANCE;
            }
            case 23:
                ((ChatAdapter) first).selectionRelay.d(second);
                return Unit.INSTANCE;
            default: {
                Object owner = ((Lazy) second).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : ((Fragment) first).getDefaultViewModelProviderFactory();
            }
        }
    }
}
