/*
 * Shared helpers that draw inclusive random ranges from a static Random, which tests may replace,
 * and parse the stored owner-ads JSON.
 */
package shared.util.helper;

import android.content.Context;

import java.util.Random;

import sdk.core.ads.AppPrefs;
import sdk.core.data.model.DudeListResult;

public class CommonUtils {
    public static Random random = new Random();

    public static int randomInt(int min, int max) {
        // randomInt(1, 3) is 1 + nextInt(3), which gives 1 to 3 inclusive.
        return min + random.nextInt(max - min + 1);
    }

    public static DudeListResult getDudeList(Context context) {
        AppPrefs prefs = AppPrefs.getInstance(context);
        return prefs.gson.fromJson(prefs.getOwnerAdsJson(), DudeListResult.class);
    }
}
