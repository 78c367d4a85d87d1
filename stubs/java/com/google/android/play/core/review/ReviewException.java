// Stands in for com.google.android.play:review (Google's Maven only, not reachable here): its ReviewException.
package com.google.android.play.core.review;

/** A failed in-app review request. */
public class ReviewException extends Exception {
    public ReviewException(String message) {
        super(message);
    }
}
