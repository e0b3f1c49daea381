/*
 * Declares an abstract class with no members of its own. It only gathers many listener, service,
 * marker and injector interfaces into one type, so code can refer to all of them through a single
 * type.
 */
package app.core2;

import app.calls3.SyncService2;
import app.callnotification.CallNotificationListener;
import app.contacts.sync.SyncListener;
import app.functional.FunctionListener;
import calls.EventsReceiver_GeneratedInjector;
import core.SwipeChatsReceiverInjector;
import core.SwipeMissedCallsReceiverInjector;
import dialing.SpeedDialWidgetProvider_GeneratedInjector;
import injectors.BootCompletedReceiverInjector;
import audio.AudioListener;
import media.MediaListener;
import org.pjsip.PjCameraReader;
import speeddial.SpeedDialListener;
import telephony.CallListener;
import timing.ClockListener;
import timing.TimerListener;

/**
 * Being abstract, the class need not implement the inherited methods; a concrete subclass must
 * implement them.
 */
public abstract class BaseHandler implements SyncListener, SyncService2, ViewTargetBase, StateMarker, ProvisionMarker, CallNotificationListener, MediaListener, SpeedDialListener, CallListener, AudioListener, ClockListener, TimerListener, FunctionListener, PjCameraReader.a_2, EventsReceiver_GeneratedInjector, BootCompletedReceiverInjector, SwipeChatsReceiverInjector, SwipeMissedCallsReceiverInjector, SpeedDialWidgetProvider_GeneratedInjector {
}
