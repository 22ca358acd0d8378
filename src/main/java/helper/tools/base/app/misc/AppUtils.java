/*
 * Static helpers that start other activities or list the installed packages.
 */
package helper.tools.base.app.misc;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

public class AppUtils {
    public static String getInstalledApps(Context context) {
        StringBuilder apps = new StringBuilder();
        // Writes one package name per line with a trailing newline, and gives an empty string when
        // the list is empty.
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            apps.append(info.packageName).append('\n');
        }
        return apps.toString();
    }

    /** Shows one house ad full screen; its close reports through AdApplication.adCallback. */
    public static void showOwnerAd(Context context, int source) {
        Intent intent = new Intent(context, OwnerAdActivity.class);
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void openLink(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // NEW_TASK lets a non-activity context start the activity. If no app handles the URI,
        // startActivity throws.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
