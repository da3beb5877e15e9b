// Stand-in for the consent SDK's request parameters, which are not served here: MelanieHomez builds them empty.
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
