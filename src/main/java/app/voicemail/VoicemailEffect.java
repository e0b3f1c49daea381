/*
 * Groups several Rx mapping steps in one class, picked by kind, with owner and payload carrying
 * each step's context. Kind 0 turns an optional profile into the voicemail search stream. Kind 1
 * returns a voicemail file from disk or fetches it through the phone controller. Kind 2 passes a
 * protocol voicemail and an optional contact to VoicemailService.toVoicemail. Kind 4 builds a
 * temp-file chain for dev rules text named after a RulesType, and any other kind applies a batch
 * of speed dial widget events. The casts in each case fix which owner and payload types a caller
 * must pass.
 */
package app.voicemail;

import com.telvafen.myphone.proto.RequestGetFile;
import com.telvafen.myphone.proto.VoiceMail;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.contacts.ImmutableContact;

import app.calls.ValueMapper;

import app.core2.LogLevel;
import app.core2.Profile;
import app.core2.ValueUtils;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import id.l0_2;
import id.y0_2;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import app.common.DirectoryType;
import app.common.TempDirErrorHandler;
import app.common.TempDirManager;

import speeddial.CreateWidget;
import speeddial.SetRegularStyle;
import speeddial.SpeedDialSetupViewModel;
import speeddial.WidgetEvent;
import speeddial.WidgetStyle;
import speeddial.WidgetUpdater;
import speeddial.WidgetUpdaterContract;

import app.actions.MultiLambda;
import app.imaging.TempDirHandler;
import app.recordings.FileMapper;
import app.dispatch5.ActionDispatcher;
import app.dev.DevServiceHub;
import app.dev.RulesDumpFunction;
import app.dev.RulesType;

import le.Intrinsics;

import a2.StringUtils;

import app.util.CommonUtils;

public final class VoicemailEffect implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public Object owner;
    public Object payload;
    /**
     * By the casts in apply, the expected owner and payload are: for kind 0, a
     * VoicemailRepositoryImpl and the search text; for kind 1, a VoicemailService and a
     * RequestGetFile; for kind 2, a VoicemailService and a VoiceMail; for kind 4, a RulesType and
     * a DevServiceHub; for other kinds, a SpeedDialSetupViewModel and a Profile.
     */
    public VoicemailEffect(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
    public VoicemailEffect() {
        this.kind = 3;
        this.owner = Collections.emptyList();
        this.payload = Collections.emptyList();
    }

    @Override
    public Object apply(Object data) {
        switch (kind) {
            case 0: {
                Observable a;
                Optional profile = (Optional) data;
                Intrinsics.checkNotNullParameter(profile, "profile");
                // Without an active profile, the stream is a single no-profile result and no
                // connection polling starts.
                if (!profile.isPresent()) {
                    a = Observable.just(VoicemailsResult.noProfileResult);
                } else {
                    VoicemailRepositoryImpl repository = (VoicemailRepositoryImpl) owner;
                    // Each Boolean from the polling source restarts the search through switchMap,
                    // so a false value replaces any listed results with the progress result.
                    a = CommonUtils.createPollingSource(repository.phoneController).switchMap(new SearchVoicemailsFunction(repository, (String) payload, profile));
                }
                return a;
            }
            case 1: {
                io.reactivex.rxjava3.core.Single a;
                File file = (File) data;
                Intrinsics.checkNotNullParameter(file, "file");
                // A file already on disk is returned as it is and is not fetched again.
                if (file.exists()) {
                    a = io.reactivex.rxjava3.core.Single.just(file);
                } else {
                    VoicemailService voicemailService = (VoicemailService) owner;
                    l0_2 stateStream = CommonUtils.observeState(voicemailService.myPhoneController);
                    // Index 0 with a null default takes the first emitted state. If the state
                    // stream completes empty, the Single fails with NoSuchElementException.
                    ObservableElementAtSingle firstState = new ObservableElementAtSingle(stateStream, 0L, null);
                    ActionDispatcher dispatcher = new ActionDispatcher(voicemailService, 27, (RequestGetFile) payload);
                    io.reactivex.rxjava3.core.Single download = new jd.g_2(firstState, dispatcher, 0);
                    voicemailService.schedulerProvider.getClass();
                    // FileMapper runs on the IO scheduler, and the result is delivered on the
                    // Android main thread.
                    a = download.observeOn(SchedulerProvider.ioScheduler()).map(new FileMapper(file, 1)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                }
                return a;
            }
            case 2: {
                Optional contact = (Optional) data;
                Intrinsics.checkNotNullParameter(contact, "contact");
                ImmutableContact immutableContact;
                // An absent contact is passed on as null.
                if (contact.isPresent()) {
                    immutableContact = (ImmutableContact) contact.get();
                } else {
                    immutableContact = null;
                }
                VoicemailService voicemailService = (VoicemailService) owner;
                return voicemailService.toVoicemail((VoiceMail) payload, immutableContact, false);
            }
            case 4: {
                String jsonTextContent = (String) data;
                Intrinsics.checkNotNullParameter(jsonTextContent, "rulesText");
                // The file name is the RulesType constant's name followed by ".json".
                String filename = StringUtils.concat(((RulesType) owner).name(), ".json");
                DevServiceHub hub = (DevServiceHub) payload;
                TempDirManager tempDirManager = hub.tempDirManager;
                DirectoryType dirType = DirectoryType.Dev;
                Intrinsics.checkNotNullParameter(tempDirManager, "<this>");
                Intrinsics.checkNotNullParameter(filename, "filename");
                TempDirHandler tempFileSupplier = new TempDirHandler(tempDirManager, 16, dirType);
                y0_2 tempDirSource = new y0_2(4, tempFileSupplier);

                // The temp directory source runs only after the manager's directory Completable
                // finishes, and the whole Single is subscribed on the manager's scheduler.
                io.reactivex.rxjava3.core.Single dirSingle = tempDirManager.directory.andThen(tempDirSource);
                com.telvafen.sipphone.SchedulerProvider scheduler = tempDirManager.schedulers;
                scheduler.getClass();
                io.reactivex.rxjava3.core.Single dirOnScheduler = ValueUtils.subscribeOnScheduler(scheduler, dirSingle);

                TempDirErrorHandler emptyFileMapper = new TempDirErrorHandler(tempDirManager, dirType, 1);
                // The chain then passes through a TempDirErrorHandler for the Dev directory, a
                // ValueMapper holding the file name and text, and a RulesDumpFunction holding the
                // hub and file name, in that order.
                return new jd.d_2(dirOnScheduler, emptyFileMapper, 1)
                        .map(new ValueMapper(filename, jsonTextContent, 1))

                        .map(new RulesDumpFunction(hub, 0, filename));
            }
            default: {
                List data2 = (List) data;
                SpeedDialSetupViewModel viewModel = (SpeedDialSetupViewModel) owner;
                Logger logger = viewModel.log;
                String tag = SpeedDialSetupViewModel.TAG;
                LogLevel verbose = LogLevel.Verbose;
                // The message is built only when the logger's level is at or before Verbose in
                // LogLevel's order, so the event list is not turned into a string otherwise.
                if (logger.level.compareTo(verbose) <= 0) {
                    String msg = "setupSubject --> " + "stateStream, " + data2;
                    logger.compositeSink.log(verbose, tag, msg);
                }

                WidgetUpdaterContract widgetUpdater;
                Iterator iterator = data2.iterator();
                while (iterator.hasNext()) {
                    WidgetEvent speedDialItem = (WidgetEvent) iterator.next();
                    // Only CreateWidget and SetRegularStyle events take effect; any other
                    // WidgetEvent is skipped.
                    if (speedDialItem instanceof CreateWidget) {
                        widgetUpdater = viewModel.widgetUpdater;
                        CreateWidget createWidget = (CreateWidget) speedDialItem;
                        ((WidgetUpdater) widgetUpdater).updateWidget(createWidget.widgetId, createWidget.style);
                    } else if (speedDialItem instanceof SetRegularStyle) {
                        widgetUpdater = viewModel.widgetUpdater;
                        WidgetStyle style = ((SetRegularStyle) speedDialItem).style;
                        Profile profile = (Profile) payload;
                        // getClass only throws when the Profile payload is null.
                        profile.getClass();
                        Intrinsics.checkNotNullParameter(style, "style");
                        // The style is saved into the profile before all regular widgets are
                        // restyled with it.
                        profile.edit(new MultiLambda(15, style));
                        ((WidgetUpdater) widgetUpdater).setupAllRegular(((SetRegularStyle) speedDialItem).style);
                    }
                }

                // The same constant is returned for every batch, whatever events it held.
                return speeddial.CommonUtils.INSTANCE;
            }
        }
    }
}
