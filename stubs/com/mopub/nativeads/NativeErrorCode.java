package com.mopub.nativeads;

/** Stand-in for MoPub: native load error codes. */
public enum NativeErrorCode {
    NETWORK_NO_FILL
}
