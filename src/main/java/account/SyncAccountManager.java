/*
 * Finds or creates the app's sync account of the configured type and reports its contacts sync
 * state. getAccount returns the first existing account of that type and calls createAccount when
 * there is none. createAccount registers the account taken from the settings' lazy value and turns
 * on automatic and periodic contacts sync for it. getSyncState builds on getAccount, so just
 * querying the state can create the account.
 */
package account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.os.Bundle;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;

import app.dispatch2.BehaviorFlow;
import errors.ExceptionFormatter;
import kotlin.Lazy;
import app.core2.LogLevel;
import app.work.ChainedTask;

public final class SyncAccountManager {

    public SyncAccountManager(Hilt_App context, ChainedTask settings, Logger log) {
        this.settings = settings;
        logger = log;
        AccountManager manager = AccountManager.get(context);

        accountManager = manager;

        accountLazy = new BehaviorFlow(4, new MultiListener(0, this));
    }

    public final ChainedTask settings;
    public final Logger logger;
    public final AccountManager accountManager;
    public final BehaviorFlow accountLazy;
    public static final String LOG_TAG = "Dialer.".concat("AccountManager");


    public final Account getAccount() {
        Account account = null;
        try {
            // settings.source must hold the account type and settings.extra a Lazy producing the
            // Account; both are cast, so any other type there throws ClassCastException.
            Account[] accounts = accountManager.getAccountsByType((String) settings.source);
            Account first = (accounts.length == 0) ? null : accounts[0];
            if (first == null) {
                first = createAccount();
            }

            account = first;
        } catch (SecurityException e) {
            LogLevel level = LogLevel.Error;
            if (logger.level.compareTo(level) <= 0) {
                logger.output.write(level, LOG_TAG, ExceptionFormatter.format(e, "cannot create account", false));
            }
        }

        return account;
    }

    public final Account createAccount() {
        Account account = null;

        try {
            account = (Account) ((Lazy) settings.extra).getValue();
            // With no password and no user data, addAccountExplicitly returns false when the
            // account already exists or cannot be added.
            if (accountManager.addAccountExplicitly(account, null, null)) {
                ContentResolver.setIsSyncable(account, "com.android.contacts", 1);
                ContentResolver.setSyncAutomatically(account, "com.android.contacts", true);
                // The periodic sync interval is in seconds: 90000 s is 25 hours, with an empty
                // extras bundle.
                ContentResolver.addPeriodicSync(account, "com.android.contacts", new Bundle(), 90000L);
                LogLevel level = LogLevel.Info;
                if (logger.level.compareTo(level) <= 0) {
                    logger.output.write(level, LOG_TAG, "An account successfully created");
                }
            } else {
                LogLevel level = LogLevel.Error;
                if (logger.level.compareTo(level) <= 0) {
                    logger.output.write(level, LOG_TAG, "Cannot create an account!");
                }

                // A failed add yields null, the same value as a permission error, so callers of
                // getAccount see a single failure value.
                account = null;
            }
        } catch (SecurityException e) {
            LogLevel level = LogLevel.Error;
            if (logger.level.compareTo(level) <= 0) {
                String message = ExceptionFormatter.format(e, "Cannot create an account, permissions problem", false);
                logger.output.write(level, LOG_TAG, message);
            }
            return null;
        }

        return account;
    }

    public final SyncState getSyncState() {
        Account account = this.getAccount();
        SyncState syncState;
        // Active is checked before pending; a null account, whether from a permission error or a
        // failed creation, counts as None.
        if (account == null) {
            syncState = SyncState.None;
        } else if (ContentResolver.isSyncActive(account, "com.android.contacts")) {
            syncState = SyncState.Active;
        } else {
            syncState = ContentResolver.isSyncPending(account, "com.android.contacts") ? SyncState.Pending : SyncState.None;
        }

        return syncState;
    }
}
