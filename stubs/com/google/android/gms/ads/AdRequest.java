// Stand-in for AdMob's AdRequest and AdRequest.Builder (play-services-ads), which no registry here serves.
package com.google.android.gms.ads;

public final class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
