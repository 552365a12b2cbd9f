/* Stand-in for the Google Mobile Ads library (not served by the registries reached here): shows and fetches no ad. */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
