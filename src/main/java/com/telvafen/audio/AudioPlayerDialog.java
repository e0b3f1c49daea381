/*
 * Dialog fragment that shows one audio item, with picture, title and details, and either plays a
 * content Uri at once or runs a download flow with download, cancel and progress controls.
 * setArguments parses the arguments into args, and every lifecycle callback reads them, throwing
 * if they were never set. The view binding exists from onCreateView until onDestroyView, and the
 * state mapping, the control getters and the onStart subscriptions all depend on it. Each onStart
 * subscription is passed to w.j.C with the inherited disposables container, and onStop detaches
 * the player attacher. Context requests are answered with a wrapper built once per instance.
 */
package com.telvafen.audio;

import a0.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.i;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.lifecycle.ViewModelLazy;

import app.audio.AudioPlayerAttacher;
import app.audio.AudioPlayerDialogArgs;
import app.audio.AudioFragmentInjector;
import app.audio.AudioPlayerDialogViewModel;
import app.audio.AudioPlayerViewHost;
import app.audio.DialogStateProvider;
import app.audio.DownloadErrorHandler;
import app.audio.DownloadFunction;
import audio.PlayerState;
import app.chat.ViewModelSupplier;
import app.common.BaseDialogFragment;
import app.core2.FragmentHost;
import app.binding.CallHistoryItemBinding;
import app.dispatch4.ActionLambda;
import app.dispatch4.FactoryLambda;
import app.dispatch4.MultiModeHolder;
import app.dispatch5.Dispatcher;
import app.request.TaskSupplier;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.m_2;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.DownloadableItemType;

import app.dispatch2.w_2;

import io.reactivex.rxjava3.core.Observable;

import app.worker.r_2;

import le.Intrinsics;
import kotlin.jvm.internal.Reflection;

import hilt.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.Lazy;

public final class AudioPlayerDialog extends BaseDialogFragment implements AudioPlayerViewHost {

    /**
     * Resolves AudioPlayerDialogViewModel on first getValue, using the store, extras and factory
     * action wired up in the constructor.
     */
    public final ViewModelLazy viewModel;
    public AudioPlayerDialogArgs args;
    public CallHistoryItemBinding binding;
    /**
     * Read only in onStop, where its value is used as the AudioPlayerAttacher to detach.
     */
    public final kotlin.Lazy playerController = i.v(new DialogStateProvider(this, 0));

    /**
     * Set once ensureLogger has run, so repeated attaches skip the logger lookup.
     */
    public boolean injected2;

    /**
     * Null until the first initComponentContext; onAttach(Activity) checks a later attach's
     * activity against the one this wrapper resolves to.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Result of i.t on the base context, captured with the wrapper; getContext uses it to decide
     * whether a missing base context yields null.
     */
    public boolean getContextFixDisabled;

    /**
     * Both onAttach overloads run the same two setup steps; their null check and flag make a
     * second run do nothing.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        ensureLogger();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        // The condition passes on the first attach, when no wrapper exists yet, or when the
        // existing wrapper resolves to this same activity.
        e_2.j(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        ensureLogger();
    }

    /**
     * All three ViewModelLazy callbacks share one lazy value from DialogStateProvider mode 1,
     * created with LazyThreadSafetyMode.NONE, so it has no locking and must not be first read from
     * two threads at once.
     */
    public AudioPlayerDialog() {
        DialogStateProvider extract = new DialogStateProvider(this, 1);
        Lazy type = i.u(LazyThreadSafetyMode.NONE, new FactoryLambda(6, extract));

        kotlin.reflect.KClass asKClass = Reflection.getOrCreateKotlinClass(AudioPlayerDialogViewModel.class);
        ViewModelSupplier aStore = new ViewModelSupplier(8, type);
        ViewModelSupplier aExtras = new ViewModelSupplier(9, type);

        ActionLambda action = new ActionLambda(this, 1, type);

        viewModel = new ViewModelLazy(asKClass, aStore, action, aExtras);
    }

    @Override
    public void ensureLogger() {
        // The flag is set before the lookup, so if the cast or the provider call throws, later
        // calls do not retry it.
        if (!injected2) {
            injected2 = true;

            logger = (Logger) ((FragmentHost) (AudioFragmentInjector) get()).appContainer.loggerProvider.get();
        }
    }

    /**
     * ViewModelLazy creates the view model on the first call and returns the same instance
     * afterwards.
     */
    public AudioPlayerDialogViewModel getViewModel() {
        return (AudioPlayerDialogViewModel) viewModel.getValue();
    }

    // Wraps the fragment's context once so injected views see the fragment component.
    public void initComponentContext() {
        // Later calls keep the first wrapper even if the base context changes.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, this);
            getContextFixDisabled = i.t(super.getContext());
        }
    }

    /**
     * Maps one PlayerState onto the six download and playback controls; the binding must be set,
     * so call this only while the view exists. The values 0, 4 and 8 are View.VISIBLE, INVISIBLE
     * and GONE. For example, DownloadWithEstimation shows the determinate progress and the cancel
     * button, hides the play button but keeps its space, removes the download button and
     * indefinite progress, and disables the seekbar; Play shows only the play button and enables
     * the seekbar.
     */
    public void updateDownloadState(PlayerState download) {
        CallHistoryItemBinding binding2 = binding;
        Intrinsics.b(binding2);
        ImageView downloadBtn = (ImageView) binding2.downloadBtn;
        downloadBtn.setVisibility(download == PlayerState.DownloadFailed ? 0 : 8);

        CallHistoryItemBinding binding3 = binding;
        Intrinsics.b(binding3);
        CircularProgressIndicator progress = (CircularProgressIndicator) binding3.progress;
        // INVISIBLE rather than GONE keeps the progress indicator's layout space reserved while it
        // is hidden.
        progress.setVisibility(download == PlayerState.DownloadWithEstimation ? 0 : 4);

        CallHistoryItemBinding binding6 = binding;
        Intrinsics.b(binding6);
        CircularProgressIndicator indefiniteProgress = (CircularProgressIndicator) binding6.indefiniteProgress;
        indefiniteProgress.setVisibility(download == PlayerState.DownloadNoEstimation ? 0 : 8);

        CallHistoryItemBinding binding7 = binding;
        Intrinsics.b(binding7);
        ImageView cancelBtn = (ImageView) binding7.cancelBtn;
        cancelBtn.setVisibility(download == PlayerState.DownloadWithEstimation || download == PlayerState.DownloadNoEstimation ? 0 : 8);

        CallHistoryItemBinding binding8 = binding;
        Intrinsics.b(binding8);
        ImageView playBtn = (ImageView) binding8.playBtn;
        playBtn.setVisibility(download == PlayerState.Play ? 0 : 4);

        CallHistoryItemBinding binding10 = binding;
        Intrinsics.b(binding10);
        AppCompatSeekBar seekbar = (AppCompatSeekBar) binding10.seekbar;
        seekbar.setEnabled(download == PlayerState.Play);
    }

    /**
     * Returns the logTag inherited from the base dialog.
     */
    @Override
    public String getAudioPlayerViewTag() {
        return logTag;
    }

    @Override
    public Context getContext() {
        // Null is returned only when there is no base context and the flag from
        // initComponentContext is false; otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    /**
     * Builds a new control object on every call from the play button and the play and pause
     * drawables; needs the binding.
     */
    @Override
    public AudioPlayerView$PlayPauseButton getPlayPauseButton() {
        CallHistoryItemBinding binding2 = binding;
        Intrinsics.b(binding2);
        ImageView playBtn = (ImageView) binding2.playBtn;
        Intrinsics.d(playBtn, "playBtn");
        return new m_2(playBtn, R.drawable.ic_play, R.drawable.ic_pause);
    }

    /**
     * Always null: this dialog has no position or duration display.
     */
    @Override
    public AudioPlayerView$PositionDuration getPositionDuration() {
        return null;
    }

    /**
     * Wraps the seekbar in a new MultiModeHolder on each call; needs the binding.
     */
    @Override
    public AudioPlayerViewSeekbar getSeekbar() {
        CallHistoryItemBinding binding2 = binding;
        Intrinsics.b(binding2);
        AppCompatSeekBar seekbar = (AppCompatSeekBar) binding2.seekbar;
        Intrinsics.d(seekbar, "seekbar");
        return new MultiModeHolder(seekbar);
    }

    /**
     * Only downloadable items, whose type is not None, have a download to cancel; the view model
     * receives the type and download id before the default cancel handling runs.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.e(dialog, "dialog");

        AudioPlayerDialogArgs audioPlayerDialogArgsVar = args;
        if (audioPlayerDialogArgsVar == null) {
            Intrinsics.j("args");
            throw null;
        }

        if (audioPlayerDialogArgsVar.getDownloadType() != DownloadableItemType.None) {

            AudioPlayerDialogViewModel audioPlayerDialogViewModelVar = getViewModel();

            AudioPlayerDialogArgs audioPlayerDialogArgsVar2 = args;
            if (audioPlayerDialogArgsVar2 == null) {
                Intrinsics.j("args");
                throw null;
            }

            DownloadableItemType type = audioPlayerDialogArgsVar2.getDownloadType();
            Intrinsics.d(type, "getDownloadType(...)");

            AudioPlayerDialogArgs audioPlayerDialogArgsVar3 = args;
            if (audioPlayerDialogArgsVar3 == null) {
                Intrinsics.j("args");
                throw null;
            }

            audioPlayerDialogViewModelVar.cancelDownload(type, audioPlayerDialogArgsVar3.getDownloadId());
        }
        super.onCancel(dialog);
    }

    /**
     * Each required child is fetched by id in a fixed order while i holds the id being fetched, so
     * a null result skips straight to the throw that names that id. For example, if the seekbar is
     * absent, i holds R.id.seekbar and the message ends with its full resource name.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.e(layoutInflater, "inflater");

        View view = layoutInflater.inflate(R.layout.dialog_audio_player, viewGroup, false);

        int i = R.id.cancel_btn;

        ImageView cancelBtn = (ImageView) com.bumptech.glide.d_2.u(view, R.id.cancel_btn);

        if (cancelBtn != null) {
            i = R.id.download_btn;

            ImageView downloadBtn = (ImageView) com.bumptech.glide.d_2.u(view, R.id.download_btn);

            if (downloadBtn != null) {
                i = R.id.indefinite_progress;

                CircularProgressIndicator indefiniteProgress = (CircularProgressIndicator) com.bumptech.glide.d_2.u(view, R.id.indefinite_progress);

                if (indefiniteProgress != null) {
                    i = R.id.media_details;

                    TextView mediaDetails = (TextView) com.bumptech.glide.d_2.u(view, R.id.media_details);

                    if (mediaDetails != null) {
                        i = R.id.media_pic;

                        ImageView mediaPic = (ImageView) com.bumptech.glide.d_2.u(view, R.id.media_pic);

                        if (mediaPic != null) {
                            i = R.id.media_title;

                            TextView mediaTitle = (TextView) com.bumptech.glide.d_2.u(view, R.id.media_title);

                            if (mediaTitle != null) {
                                i = R.id.play_btn;

                                ImageView playBtn = (ImageView) com.bumptech.glide.d_2.u(view, R.id.play_btn);

                                if (playBtn != null) {
                                    i = R.id.progress;

                                    CircularProgressIndicator progress = (CircularProgressIndicator) com.bumptech.glide.d_2.u(view, R.id.progress);

                                    if (progress != null) {
                                        i = R.id.seekbar;

                                        AppCompatSeekBar seekbar = (AppCompatSeekBar) com.bumptech.glide.d_2.u(view, R.id.seekbar);

                                        if (seekbar != null) {
                                            // The binding keeps the root and all nine children for
                                            // the getters and callbacks until onDestroyView clears
                                            // it.
                                            binding = new CallHistoryItemBinding((LinearLayout) view, cancelBtn, downloadBtn, indefiniteProgress, mediaDetails, mediaPic, mediaTitle, playBtn, progress, seekbar);

                                            LinearLayout root = (LinearLayout) view;
                                            Intrinsics.d(root, "getRoot(...)");

                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified package:type/entry form for the message.
        String name = view.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed views; after this point the binding-based
        // getters and updateDownloadState must not be called.
        binding = null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Each call clones the parent inflater onto a new FragmentContextWrapper built from it and
        // this fragment, so views it inflates get that wrapper as their context.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onStart() {
        super.onStart();
        AudioPlayerDialogArgs audioPlayerDialogArgsVar = args;
        if (audioPlayerDialogArgsVar == null) {
            Intrinsics.j("args");
            throw null;
        }

        DownloadableItemType type = audioPlayerDialogArgsVar.getDownloadType();
        DownloadableItemType none = DownloadableItemType.None;

        disposables.CompositeDisposable disposables = this.disposables;

        // A None type means there is nothing to download: a non-null content Uri starts a task
        // through TaskSupplier mode 20, and a null Uri starts nothing. onStart runs on every
        // restart, so these subscriptions are created again each time.
        if (type == none) {

            AudioPlayerDialogArgs audioPlayerDialogArgsVar2 = args;
            if (audioPlayerDialogArgsVar2 == null) {
                Intrinsics.j("args");
                throw null;
            }

            Uri contentUri = audioPlayerDialogArgsVar2.getContentUri();

            if (contentUri != null) {
                TaskSupplier supplier = new TaskSupplier(contentUri, 20, this);
                ed.f_2 deferred = new ed.f_2(1, supplier);

                w.j.C(disposables, deferred.subscribe());
            }
        }
        else {
            // Download button clicks, starting with one immediate emission.
            CallHistoryItemBinding binding1 = binding;
            Intrinsics.b(binding1);
            Observable clicks = r_2.j((ImageView) binding1.downloadBtn);

            // concat subscribes to the clicks only after the single Unit, so DownloadFunction mode
            // 0 runs once when the dialog starts, without waiting for a tap.
            Observable concatWith = Observable.concat(Observable.just(Unit.INSTANCE), clicks);

            Observable nextStateFlow = com.bumptech.glide.d_2.r(concatWith, new DownloadFunction(this, 0));

            Dispatcher showBannerFunc2 = new Dispatcher(6, this);
            // Each next-state value passes through Dispatcher mode 6, and the result is subscribed
            // together with DownloadFunction mode 1 through e_2.J.
            hd.g_2 mapped = new hd.g_2(nextStateFlow, showBannerFunc2, 1);

            DownloadFunction deferredObservable = new DownloadFunction(this, 1);

            w.j.C(disposables, e_2.J(mapped, deferredObservable, pd.b_2.a));

            // Cancel button clicks.
            CallHistoryItemBinding binding2 = binding;
            Intrinsics.b(binding2);
            Observable cancels = r_2.j((ImageView) binding2.cancelBtn);

            DownloadErrorHandler stopDownload = new DownloadErrorHandler(this, 1);

            // DownloadErrorHandler mode 1 receives each cancel click; the two bd.f_2 fields fill
            // the error and completion slots of RxJava's three-argument subscribe.
            w.j.C(disposables, cancels.subscribe(stopDownload, bd.f_2.e, bd.f_2.c));
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Every stop detaches the attacher held by playerController, whatever the download type.
        AudioPlayerAttacher audioPlayerAttacher = (AudioPlayerAttacher) playerController.getValue();
        audioPlayerAttacher.detach();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.e(view, "view");
        super.onViewCreated(view, bundle);

        AudioPlayerDialogArgs audioPlayerDialogArgsVar = args;
        if (audioPlayerDialogArgsVar == null) {
            Intrinsics.j("args");
            throw null;
        }

        PlayerState state;

        // A present content Uri lets the controls start in Play; without one they start in the
        // download-with-progress state.
        if (audioPlayerDialogArgsVar.getContentUri() != null) {
            state = PlayerState.Play;
        } else {
            state = PlayerState.DownloadWithEstimation;
        }

        updateDownloadState(state);

        CallHistoryItemBinding binding1 = binding;
        Intrinsics.b(binding1);

        AudioPlayerDialogArgs audioPlayerDialogArgsVar2 = args;
        if (audioPlayerDialogArgsVar2 == null) {
            Intrinsics.j("args");
            throw null;
        }

        // The picture, title and details come straight from args each time the view is created.
        int iconRes = audioPlayerDialogArgsVar2.getPictureResId();

        ((ImageView) binding1.mediaPic).setImageResource(iconRes);

        CallHistoryItemBinding binding2 = binding;
        Intrinsics.b(binding2);

        AudioPlayerDialogArgs audioPlayerDialogArgsVar3 = args;
        if (audioPlayerDialogArgsVar3 == null) {
            Intrinsics.j("args");
            throw null;
        }

        String title = audioPlayerDialogArgsVar3.getTitle();
        ((TextView) binding2.mediaTitle).setText(title);

        CallHistoryItemBinding binding3 = binding;
        Intrinsics.b(binding3);

        AudioPlayerDialogArgs audioPlayerDialogArgsVar4 = args;
        if (audioPlayerDialogArgsVar4 == null) {
            Intrinsics.j("args");
            throw null;
        }

        String details = audioPlayerDialogArgsVar4.getDetails();
        ((TextView) binding3.mediaDetails).setText(details);
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);

        // requireArguments throws IllegalStateException when the bundle is null, so null arguments
        // fail here; every later read of args depends on this assignment.
        AudioPlayerDialogArgs fromBundle = AudioPlayerDialogArgs.fromBundle(requireArguments());
        Intrinsics.d(fromBundle, "fromBundle(...)");
        args = fromBundle;
    }
}
