/*
 * Serialises start, stop and restart requests for the asynchronous engine wrapper. A request
 * becomes the current desire when none is in flight; otherwise it overwrites the single queued
 * one. Wrapper callbacks either finish the desire or issue the next wrapper step. Finishing or
 * failing notifies the module and then runs the queued request. Each change pushes a readiness
 * flag that is true only while the engine runs with nothing queued.
 */
package engine;

import app.calls3.StreamMapper;
import app.core2.LogLevel;
import schedulers.AppSchedulers;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;
import operators.MappedObservable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class EngineController implements EngineListener {
    public static final String tag = "3CXPhone.".concat("EngineController");

    public final StreamMapper module;
    public final EngineWrapper wrapper;
    public final Logger logger;
    public final Asserts asserts;
    /**
     * Action now being carried out; NOPE means idle, the only state in which setDesire accepts an
     * action directly.
     */
    public EngineAction desire;
    /**
     * One-slot queue; a newer request made while busy overwrites an older one.
     */
    public EngineAction nextDesire;
    /**
     * Wrapper status captured when a restart began; the callbacks advance it and null it once the
     * restart finishes.
     */
    public EngineState restartStatus;
    public final BehaviorSubject readySubject;
    public final Observable readyObservable;

    public EngineController(StreamMapper module, EngineWrapper engineWrapper, SchedulerProvider schedulerProvider, Logger logger, Asserts asserts) {
        this.module = module;
        this.wrapper = engineWrapper;
        this.logger = logger;
        this.asserts = asserts;

        // free - no desire to change engine state
        this.nextDesire = this.desire = EngineAction.NOPE;
        // Starts false so subscribers see not-ready until the first update; the subject replays
        // its latest value to late subscribers.
        this.readySubject = BehaviorSubject.createDefault(false);
        readyObservable = new MappedObservable(readySubject, AppSchedulers.keySelector, AppSchedulers.comparer, 0)
                .observeOn(AndroidSchedulers.mainThread());

        // Replaces the wrapper's no-op listener; wrapper callbacks reach this controller only from
        // here on.
        engineWrapper.listener = this;
    }

    // async operations callbacks

    @Override
    public final void onStart() {
        Logger logger = this.logger;
        LogLevel logLevel = LogLevel.Debug;
        // The message is built only when the logger level is Debug or lower; every log call in
        // this class uses this guard.
        if (logger.level.compareTo(logLevel) <= 0) {
            String message = "onStart desire = " + this.desire + ", onRestartStatus = " + this.restartStatus;
            logger.sink.log(logLevel, tag, message);
        }
        // START means the engine is now up, so the desire is done; STOP means a stop was requested
        // during the start, so it is issued now.
        switch (this.desire) {
            case START:
                onDesireDone();
                break;
            case STOP:
                this.wrapper.stop();
                break;
            case RESTART:
                EngineState engineState = this.restartStatus;
                // A restart requested while starting waits for the start to land, then stops;
                // marking RUNNING makes the following onStop start again. Example: restart while
                // STARTING, then onStart stops, then onStop sees RUNNING and starts, then onStart
                // sees RUNNING and finishes.
                if (engineState == EngineState.STARTING) {
                    this.restartStatus = EngineState.RUNNING;
                    this.wrapper.stop();
                } else if (engineState == EngineState.RUNNING
                        || engineState == EngineState.STOPPED
                        || engineState == EngineState.STOPPING) {
                    this.restartStatus = null;
                    onDesireDone();
                }
                break;
            case NOPE:
                break;
        }
    }

    @Override
    public final void onStop() {
        Logger logger = this.logger;
        LogLevel logLevel = LogLevel.Debug;
        if (logger.level.compareTo(logLevel) <= 0) {
            String message = "onStop desire = " + this.desire + ", onRestartStatus = " + this.restartStatus;
            logger.sink.log(logLevel, tag, message);
        }
        // A START requested during a stop is resumed by starting; a STOP is done once the engine
        // has stopped.
        switch (this.desire) {
            case START:
                this.wrapper.start();
                break;
            case STOP:
                this.onDesireDone();
                break;
            case RESTART:
                EngineState engineState = this.restartStatus;
                if (engineState == EngineState.STARTING
                        || engineState == EngineState.RUNNING
                        || engineState == EngineState.STOPPED) {
                    this.wrapper.start();
                } else if (engineState == EngineState.STOPPING) {
                    this.asserts.assertFailure(tag, "we perform to many operations [we made a round trip]");
                }
                break;
            case NOPE: {
                break;
            }
        }
    }

    @Override
    public final void onStartFailure() {
        final EngineError reason = EngineError.VCE_ERROR;
        Logger logger = this.logger;
        LogLevel logLevel = LogLevel.Debug;
        if (logger.level.compareTo(logLevel) <= 0) {
            String message = "onStartFailure desire = " + desire + ", onRestartStatus = " + restartStatus + ", reason = " + reason;
            logger.sink.log(logLevel, tag, message);
        }
        // Any start failure ends the current desire, whatever it is, and lets the queued request
        // run.
        onDesireFailed();
    }

    @Override
    public final void onStopFailure() {
        final EngineError reason = EngineError.VCE_ERROR;
        Logger logger = this.logger;
        LogLevel logLevel = LogLevel.Debug;
        if (logger.level.compareTo(logLevel) <= 0) {
            String message = "onStopFailure desire = " + desire + ", onRestartStatus = " + restartStatus + ", reason = " + reason;
            logger.sink.log(logLevel, tag, message);
        }
        onDesireFailed();
    }

    // public methods

    public final void start() {
        final Logger logger = this.logger;
        LogLevel logLevel = LogLevel.Debug;
        if (logger.level.compareTo(logLevel) <= 0) {
            logger.sink.log(logLevel, tag, "start");
        }
        // set desire
        if (this.setDesire(EngineAction.START)) {
            switch (wrapper.status) {
                case STOPPED:
                    this.wrapper.start();
                    break;
                case RUNNING:
                    this.onDesireDone();
                    break;
            }
        }
        updateReadyState();
    }

    public final void stop() {
        final Logger logger = this.logger;
        LogLevel logLevel = LogLevel.Debug;
        if (logger.level.compareTo(logLevel) <= 0) {
            logger.sink.log(logLevel, tag, "stop");
        }
        // set desire
        if (this.setDesire(EngineAction.STOP)) {
            switch (this.wrapper.status) {
                case STOPPED:
                    this.onDesireDone();
                    break;
                case RUNNING:
                    wrapper.stop();
                    break;
            }
        }
        updateReadyState();
    }

    public final void restart() {
        final Logger logger = this.logger;
        LogLevel logLevel = LogLevel.Debug;
        if (logger.level.compareTo(logLevel) <= 0) {
            logger.sink.log(logLevel, tag, "restart");
        }
        // set desire
        if (this.setDesire(EngineAction.RESTART)) {
            // save engine state
            this.restartStatus = this.wrapper.status;
            // proceed engine state
            switch (this.restartStatus) {
                // A running engine is stopped first, and onStop then starts it again. STARTING has
                // no case here and is continued from onStart.
                case RUNNING:
                    wrapper.stop();
                    break;
                case STOPPED:
                    wrapper.start();
                    break;
                case STOPPING:
                    wrapper.start();
                    break;
            }
        }
        updateReadyState();
    }

    public final void updateReadyState() {
        // A current desire alone does not clear readiness; only a queued one does. Example:
        // RUNNING with nextDesire STOP gives false.
        final Boolean readyToUse = wrapper.status == EngineState.RUNNING && nextDesire == EngineAction.NOPE;
        this.readySubject.onNext(readyToUse);
    }

    /**
     * Clears the current desire first so that setDesire accepts the queued request as current
     * instead of queueing it again.
     */
    public final void dispatchNextDesire() {
        // reset current desire
        this.desire = EngineAction.NOPE;
        // actual desire
        final EngineAction nextDesire = this.nextDesire;
        if (nextDesire != EngineAction.NOPE) {
            // Cleared before re-entering so the request is not queued again and readiness can turn
            // true.
            this.nextDesire = EngineAction.NOPE;
            switch (nextDesire) {
                case NOPE:
                    break;
                case START:
                    this.start();
                    break;
                case STOP:
                    this.stop();
                    break;
                case RESTART:
                    this.restart();
                    break;
            }
        }
    }

    /**
     * Returns true when the action became current and the caller must drive the wrapper. Returns
     * false when it was only stored in nextDesire, overwriting any earlier queued action. Example:
     * while a stop runs, start() then restart() leaves nextDesire = RESTART.
     */
    public final boolean setDesire(EngineAction desire) {
        final Logger logger = this.logger;
        LogLevel logLevel = LogLevel.Debug;
        if (logger.level.compareTo(logLevel) <= 0) {
            String message = "setDesire desire = " + this.desire + " nextDesire = " + this.nextDesire + ", newDesire = " + desire;
            logger.sink.log(logLevel, tag, message);
        }
        // free
        if (this.desire == EngineAction.NOPE) {
            this.desire = desire;
            return true;
        } else {
            this.nextDesire = desire;
            return false;
        }
    }

    /**
     * Notifies the module before dispatchNextDesire, since dispatch resets desire and nextDesire.
     * The queued request may finish synchronously, for example start() on a RUNNING engine, and
     * re-enter here.
     */
    public final void onDesireDone() {
        final Logger logger = this.logger;
        LogLevel logLevel = LogLevel.Debug;
        if (logger.level.compareTo(logLevel) <= 0) {
            String message = "onDesireDone nextDesire=" + nextDesire;
            logger.sink.log(logLevel, tag, message);
        }
        module.onEngineDesireDone(desire, nextDesire);
        this.dispatchNextDesire();
        this.updateReadyState();
    }

    /**
     * Same order as onDesireDone, but reports a failure with a fixed EngineError reason; the
     * queued request still runs.
     */
    public final void onDesireFailed() {
        final EngineError reason = EngineError.VCE_ERROR;
        final Logger logger = this.logger;
        LogLevel logLevel = LogLevel.Debug;
        if (logger.level.compareTo(logLevel) <= 0) {
            String message = "onDesireFailed nextDesire=" + nextDesire;
            logger.sink.log(logLevel, tag, message);
        }
        module.onEngineDesireFailed(desire, nextDesire, reason);
        this.dispatchNextDesire();
        this.updateReadyState();
    }
}
