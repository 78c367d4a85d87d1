/*
 * JSON object holding a single "userId" entry set from the string.
 */
package app.launcher;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserIdJson extends JSONObject {
    public UserIdJson(String str) throws JSONException {
        put("userId", str);
    }
}
