/*
 * Holds the string constant "native" as ADS_TYPE_NATIVE.
 */
package app.data.local.util;

public class Constants {
    public static final String ADS_TYPE_NATIVE = "native";
}
