package com.mopub.mobileads;

/** Stand-in for MoPub: load error codes. */
public enum MoPubErrorCode {
    NO_FILL
}
