/* Stand-in for the Facebook Audience Network SDK (not on Maven Central): a plain no-fill ad. */
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
