package com.telvafen.sipphone.dev;

import android.content.Context;

import app.common.BaseViewModel;
import app.errors.ExceptionFormatter;
import app.common.TempDirManager;

import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;

import app.imaging.FeatureRegistry;

import app.dev.DevMappers;
import app.dispatch5.MapDialerKeysToSettings;
import app.dev.StatusTextFormatter;
import mappers.VmFunction;

import operators.DistinctStream;
import operators.HiddenStream;
import operators.SelectStream;
import io.reactivex.rxjava3.core.Observable;

import app.settings.RemoteSettings;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.dispatch5.RemoteSettingsTracker;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Developer screen for features. It exposes query results, feature results, the feature list and
 * the track stream.
 */
public final class FeaturesDevViewModel extends BaseViewModel {
    public final FeatureRegistry featureRegistry;
    public final DistinctStream featureStream;
    public final Flowable featureResults;
    public final PublishSubject queryInput;
    public final Flowable queryResults;
    public final app.operators.EventStream trackStream;
    public final RemoteSettingsTracker trackManager;
    public final RemoteSettings remoteSettings;
    public final SchedulerProvider schedulerProvider;
    public final Context context;
    public final TempDirManager tempDirManager;

    public FeaturesDevViewModel(TempDirManager tempDirManager, FeatureRegistry featureRegistry, Context context, RemoteSettingsTracker trackManager, RemoteSettings remoteSettings, ExceptionFormatter errorMessageResolver, SchedulerProvider schedulerProvider, Asserts asserts) {
        super(asserts);
        Intrinsics.checkNotNullParameter(tempDirManager, "tempDirManager");
        Intrinsics.checkNotNullParameter(featureRegistry, "featureRegistry");
        Intrinsics.checkNotNullParameter(trackManager, "trackManager");
        Intrinsics.checkNotNullParameter(remoteSettings, "remoteSettings");
        Intrinsics.checkNotNullParameter(errorMessageResolver, "errorMessageResolver");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        this.tempDirManager = tempDirManager;
        this.featureRegistry = featureRegistry;
        // context is stored without a null check, unlike the other dependencies.
        this.context = context;
        this.trackManager = trackManager;
        this.remoteSettings = remoteSettings;
        this.schedulerProvider = schedulerProvider;
        this.queryInput = PublishSubject.create();
        // Each event pushed to queryInput is mapped by VmFunction variant 4 and exposed as UI
        // state.
        this.queryResults = BaseViewModel.toFlowableWithBackpressure(this, this.queryInput.flatMapSingle(new VmFunction(4, this)), 0, 3);
        // Taken from the track manager as is; nothing here builds or transforms it.
        this.trackStream = trackManager.state;
        // Feature results and the feature list below both start from the same
        // SilentStream.INSTANCE source.
        this.featureResults = BaseViewModel.toFlowableWithBackpressure(this, com.bumptech.glide.d_2.B(Observable.just(MapDialerKeysToSettings.DEFAULT), new StatusTextFormatter(1, 3)), 0, 3);
        this.featureStream = new DistinctStream(new SelectStream(Observable.just(MapDialerKeysToSettings.DEFAULT), DevMappers.DEFAULT_CHECK, 2), bd.f_2.a, bd.f_2.h, 0);
    }
}
