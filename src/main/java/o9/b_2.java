package o9;

import app.scm.LibraryInfo;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the AboutLibraries JSON reader's lambda group under its minified name; class id 1
 * reads one library entry, its license keys looked up in the captured licenses map.
 */
public final class b_2 implements Function1 {
    public final Map licenses;
    public final int classId;

    public b_2(Map licenses, int classId) {
        this.licenses = licenses;
        this.classId = classId;
    }

    @Override
    public Object invoke(Object entry) {
        JSONObject json = (JSONObject) entry;
        String uniqueId = json.optString("uniqueId");
        ArrayList found = new ArrayList();
        JSONArray keys = json.optJSONArray("licenses");
        for (int i = 0; keys != null && i < keys.length(); i++) {
            Object license = licenses.get(keys.optString(i));
            if (license != null) {
                found.add(license);
            }
        }
        return new LibraryInfo(uniqueId, json.optString("name", uniqueId), found);
    }
}
