package common.json.util.core;

import com.google.gson.Gson;

/**
 * The one Gson instance of the app.
 */
public final class GsonHolder {

    private static final Gson GSON = new Gson();

    private GsonHolder() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
