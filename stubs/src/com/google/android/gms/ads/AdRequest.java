// Stand-in for Google Mobile Ads (play-services-ads 20-23 API); the real SDK API is not served. Ads are not rebuilt: no ad is ever filled.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
