/*
 * Runs the side effect of a BLF key that changes a status, and kind chooses which one. Kind 0
 * treats the Blf as a ForwardingStatusChange and subscribes a FlatMapSingle chain. That chain
 * feeds status events from the forwarding controller through a ForwardingProfileMapper built for
 * the desired profile. Any other kind treats the Blf as a QueueLogin and pushes its desired state
 * onto the queue service's loginStatus subject.
 */
package blf;

import app.dispatch2.FlatMapSingle;

import app.forwarding.ProfileContact;

import id.ObservableWrapper;

import io.reactivex.rxjava3.core.Observable;

import app.push.CallDependencies;
import app.push.ForwardingProfileMapper;

import reactive.Task;

import util.CommonUtils;

public final class BlfActionTask implements Task {
    // 0: forwarding status change, otherwise queue login
    public final int kind;
    public final BlfService service;
    public final Blf blf;

    public BlfActionTask(BlfService blfService, Blf blf, int kind) {
        this.kind = kind;
        this.service = blfService;
        this.blf = blf;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                BlfService service = this.service;
                // Kind 0 must be paired with a ForwardingStatusChange, just as the default branch
                // needs a QueueLogin. A mismatched Blf throws ClassCastException here.
                ForwardingStatusChange change = (ForwardingStatusChange) this.blf;
                CallDependencies callDependencies = service.fwProfileService;
                ProfileContact profileContact = change.desiredStatus;
                Observable observable = CommonUtils.observeStatusEvents(callDependencies.controller);
                ObservableWrapper wrapper = new ObservableWrapper(observable);
                ForwardingProfileMapper mapper = new ForwardingProfileMapper(profileContact, callDependencies);
                // The chain only starts on subscribe(), and the returned subscription is not kept
                // here.
                new FlatMapSingle(wrapper, 5, mapper).subscribe();
                return;
            }
            default: {
                BlfService service = this.service;
                // The primitive desiredStatus is boxed to Boolean before it is emitted.
                Boolean desiredStatus = ((QueueLogin) this.blf).desiredStatus;
                service.queueService.loginStatus.onNext(desiredStatus);
                return;
            }
        }
    }
}
