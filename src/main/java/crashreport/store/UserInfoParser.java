/*
 * Parses a JSON object string into a UserInfo with userId, userName and userEmail. Each field is
 * null when its key is absent or holds JSON null.
 */
package crashreport.store;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfoParser {
    static {
        Charset.forName("UTF-8");
    }

    public static UserInfo parse(String json) throws JSONException {
        String userEmail;
        String userName;
        // Throws JSONException when the text is not a JSON object.
        JSONObject jsonObject = new JSONObject(json);
        // isNull is true for a missing key and for JSON null, so both become null. A number
        // becomes its string form, so {"userId":42} gives "42" with a null name and a null email.
        String userId = !jsonObject.isNull("userId") ? jsonObject.optString("userId", null) : null;
        if (!jsonObject.isNull("userName")) {
            userName = jsonObject.optString("userName", null);
        } else {
            userName = null;
        }
        if (!jsonObject.isNull("userEmail")) {
            userEmail = jsonObject.optString("userEmail", null);
        } else {
            userEmail = null;
        }
        UserInfo userInfo = new UserInfo(userId, userName, userEmail);
        return userInfo;
    }
}
