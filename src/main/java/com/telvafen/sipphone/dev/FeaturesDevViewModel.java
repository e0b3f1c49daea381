/*
 * Collects the streams a features developer screen reads. These are: state streams of query
 * results and feature results, a distinct feature list, and the track manager's tracks.
 * queryResults maps each value pushed into queryInput through VmFunction(4, this) and hands the
 * result to BaseViewModel.toStateStream. featureResults and featureStream both start from
 * SilentStream.INSTANCE. One is built with VmCallback(1, this); the other selects
 * Selectors.FEATURE_LIST.
 */
package com.telvafen.sipphone.dev;

import android.content.Context;

import base.BaseViewModel;
import base.ErrorMessageResolver;
import base.TempDirManager;

import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;

import features.FeatureRegistry;

import mappers.Selectors;
import mappers.StreamBuilders;
import mappers.VmCallback;
import mappers.VmFunction;

import operators.DistinctStream;
import operators.HiddenStream;
import operators.SelectStream;
import operators.SilentStream;

import remote.RemoteSettings;

import shared.Checks;

import subjects.EventSubject;

import tracks.TrackManager;

import uistate.StateStream;

public final class FeaturesDevViewModel extends BaseViewModel {
    public final FeatureRegistry featureRegistry;
    public final DistinctStream featureStream;
    public final StateStream featureResults;
    public final EventSubject queryInput;
    public final StateStream queryResults;
    public final HiddenStream trackStream;
    public final TrackManager trackManager;
    public final RemoteSettings remoteSettings;
    public final SchedulerProvider schedulerProvider;
    public final Context context;
    public final TempDirManager tempDirManager;

    public FeaturesDevViewModel(TempDirManager tempDirManager, FeatureRegistry featureRegistry, Context context, TrackManager trackManager, RemoteSettings remoteSettings, ErrorMessageResolver errorMessageResolver, SchedulerProvider schedulerProvider, Asserts asserts) {
        super(asserts);
        Checks.checkParameter(tempDirManager, "tempDirManager");
        Checks.checkParameter(featureRegistry, "featureRegistry");
        Checks.checkParameter(trackManager, "trackManager");
        Checks.checkParameter(remoteSettings, "remoteSettings");
        Checks.checkParameter(errorMessageResolver, "errorMessageResolver");
        Checks.checkParameter(schedulerProvider, "schedulerProvider");
        Checks.checkParameter(asserts, "asserts");
        this.tempDirManager = tempDirManager;
        this.featureRegistry = featureRegistry;
        this.context = context;
        this.trackManager = trackManager;
        this.remoteSettings = remoteSettings;
        this.schedulerProvider = schedulerProvider;
        this.queryInput = new EventSubject();
        // queryInput must exist before this line, because queryResults is built directly on it.
        this.queryResults = BaseViewModel.toStateStream(this, this.queryInput.p(new VmFunction(4, this)), 0, 3);
        // The manager's own tracks stream is exposed as the same object, not a new one.
        this.trackStream = trackManager.tracks;
        // Goes through the same toStateStream call, with the same arguments, as queryResults.
        this.featureResults = BaseViewModel.toStateStream(this, StreamBuilders.build(SilentStream.INSTANCE, new VmCallback(1, this)), 0, 3);
        this.featureStream = new SelectStream(SilentStream.INSTANCE, Selectors.FEATURE_LIST, 2).r();
    }
}
