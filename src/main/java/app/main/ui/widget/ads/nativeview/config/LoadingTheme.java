/*
 * Defines two loading themes; fromValue maps 1 to Dark and every other int to Light.
 */
package app.main.ui.widget.ads.nativeview.config;

public enum LoadingTheme {
    Light, Dark;

    public static LoadingTheme fromValue(int value) {
        return value == 1 ? Dark : Light;
    }
}
