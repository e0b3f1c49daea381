/*
 * Extends the platform account authenticator but supports almost nothing: each callback logs its
 * call at Debug level, then addAccount returns null without creating an account and every other
 * override throws UnsupportedOperationException. Accounts are instead added directly with
 * AccountManager.addAccountExplicitly in SyncAccountManager, a call that does not pass through
 * this authenticator.
 */
package account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.os.Bundle;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;

public final class AccountAuthenticatorImpl extends AbstractAccountAuthenticator {
    /**
     * Shared logger whose level is the threshold and whose output is the sink; the level is
     * checked before each message is built, so disabled Debug logging costs no string
     * concatenation.
     */
    public final Logger logger;

    public AccountAuthenticatorImpl(Hilt_App appContext, Logger log) {
        super(appContext);

        logger = log;

        // Writes only when the logger's level is ordered at or before Debug.
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logger.output.write(LogLevel.Debug, LOG_TAG, "created");
        }
    }


    @Override
    public Bundle addAccount(AccountAuthenticatorResponse accountAuthenticatorResponse, String accountType, String authTokenType, String[] strings, Bundle bundle) {
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logger.output.write(LogLevel.Debug, LOG_TAG, "addAccount accountType=" + accountType + ", authTokenType=" + authTokenType);
        }

        // A null Bundle is returned and the response object is left unused; nothing is added to
        // the account store here.
        return null;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, Bundle bundle) {
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logger.output.write(LogLevel.Debug, LOG_TAG, "confirmCredentials");
        }

        // This and the remaining callbacks fail with UnsupportedOperationException after logging,
        // so callers cannot rely on them.
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse accountAuthenticatorResponse, String s) {
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logger.output.write(LogLevel.Debug, LOG_TAG, "editProperties s=" + s);
        }

        throw new UnsupportedOperationException();
    }


    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String authTokenType, Bundle bundle) {
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logger.output.write(LogLevel.Debug, LOG_TAG, "getAuthToken authTokenType=" + authTokenType);
        }

        throw new UnsupportedOperationException();
    }


    @Override
    public String getAuthTokenLabel(String authTokenType) {
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logger.output.write(LogLevel.Debug, LOG_TAG, "getAuthTokenLabel authTokenType=" + authTokenType);
        }

        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String[] strings) {
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logger.output.write(LogLevel.Debug, LOG_TAG, "hasFeatures");
        }

        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String s, Bundle bundle) {
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logger.output.write(LogLevel.Debug, LOG_TAG, "updateCredentials");
        }

        throw new UnsupportedOperationException();
    }

    /**
     * Evaluates to "Dialer.AccountAuthenticator", sharing the "Dialer." prefix with the tag in
     * SyncAccountManager.
     */
    public static final String LOG_TAG = "Dialer.".concat("AccountAuthenticator");
}
