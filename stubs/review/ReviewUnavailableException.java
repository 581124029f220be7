// Facade for Play Core's ReviewException with code -1 (app.review.ReviewException) under the name
// MainActivity throws when no Play Store is there.
package review;

import app.review.ReviewException;

/**
 * Carries only the message, unlike Play Core's ReviewException, which also gives getErrorCode.
 */
public final class ReviewUnavailableException extends Exception {
    public ReviewUnavailableException() {
        super(new ReviewException().getMessage());
    }
}
