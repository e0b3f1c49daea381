/*
 * Holds a Context and a Logger, with a log tag built from the class name; it defines no methods of
 * its own.
 */
package app.profiles;

import android.content.Context;

import com.telvafen.sipphone.Logger;

public final class ProfileParsingService {

    public final Context context;
    public final Logger logger;
    private static final String appTag = "3CXPhone.";
    public static final String TAG = appTag + ProfileParsingService.class.getSimpleName();


    public ProfileParsingService( Context context, Logger log) {
        super();
        this.context = context;
        this.logger = log;
    }


}
