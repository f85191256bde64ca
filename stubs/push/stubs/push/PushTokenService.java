package stubs.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the push-messaging service (not rebuilt here). Like that service, it gives each
 * install one registration token, created on first request and kept until the app's data is
 * cleared; the app sends it to its backend when it registers the device.
 */
public final class PushTokenService {
    private static final String PREF_NAME = "push_token_service";
    private static final String KEY_TOKEN = "token";

    private PushTokenService() {
    }

    public static String getToken(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String token = pref.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            pref.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }
}
