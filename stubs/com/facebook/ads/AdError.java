package com.facebook.ads;

/** Stand-in for Facebook Audience Network: a load error. */
public class AdError {
}
