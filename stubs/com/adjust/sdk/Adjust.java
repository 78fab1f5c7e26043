// Stands in for Adjust's Adjust entry point (the Adjust SDK is not served). It sends nothing: it
// keeps the config it was started with, where a test can read it; no attribution arrives. Only the
// members the app calls.
package com.adjust.sdk;

public class Adjust {

    public static volatile AdjustConfig config;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }
}
