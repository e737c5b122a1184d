package com.google.ads.consent;

/** Stand-in for the consent SDK's consent status (part of the ad service, not rebuilt). */
public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
