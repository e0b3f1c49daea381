package com.telvafen.contacts;

import room.ContactEventSource;

import app.contacts.sync.SyncStatDao;

/**
 * Database exposing a single DAO; its generated subclass supplies it.
 */
public abstract class SyncStatDatabase extends ContactEventSource {

  public abstract SyncStatDao syncStatDao();
}
