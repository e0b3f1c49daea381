package app.recordings;

import app.contacts.AndroidContactsService;
import app.contacts.DataSource;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Logger;

import id.e0_2;
import id.h0_2;

import le.Intrinsics;

/**
 * Recording search backed by the controller, with contacts sources kept for use by handlers that
 * receive this service.
 */
public final class RecordingsService implements ViewTargetBase {

  public static final String TAG = "3CXPhone.".concat("RecordingsService");

  public final IMyPhoneController controller;

  public final DataSource contactsService;

  public final AndroidContactsService androidContactsService;

  public final Logger logger;

  public RecordingsService(IMyPhoneController controller, DataSource contactsService, AndroidContactsService androidContactsService, Logger log) {
    Intrinsics.checkNotNullParameter(controller, "controller");
    Intrinsics.checkNotNullParameter(contactsService, "contactsService");
    Intrinsics.checkNotNullParameter(androidContactsService, "androidContactsService");
    Intrinsics.checkNotNullParameter(log, "log");
    this.controller = controller;
    this.contactsService = contactsService;
    this.androidContactsService = androidContactsService;
    this.logger = log;
  }

  /**
   * No request is sent at call time. RecordingsRequestMapper builds it from notifications that
   * pass READY_MAPPER and READY_FILTER, using these params and this offset.
   */
  public final gd.z searchRecordings(RecordingsSearchParams searchParams, int offset) {
    h0_2 items = this.controller.getNotifications().A(RecordingFunctions.READY_MAPPER).t(RecordingFunctions.READY_FILTER);
    e0_2 deferred = new e0_2(items);
    final RecordingsRequestMapper mapper = new RecordingsRequestMapper(searchParams, this, offset);
    final ed.p_2 dispatch = new ed.p_2(deferred, 2, mapper);
    return new gd.z(dispatch, 0, null);
  }
}
