/*
 * Room database declaration that exposes one DAO for sync statistics.
 */
package com.telvafen.contacts;

import androidx.room.RoomDatabase;

import app.contacts.sync.SyncStatDao;

public abstract class SyncStatDatabase extends RoomDatabase {

  public abstract SyncStatDao syncStatDao();
}
