package com.app.ads.config;

/** The app's ad settings: placeholder ids, no real account. */
public class Config {
    public static final String BANNER_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    public static final String INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
    public static final String ADMOB_TEST_DEVICE = "TEST_DEVICE_ID";
}
