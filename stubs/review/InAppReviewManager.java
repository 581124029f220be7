// Facade for Play Core's ReviewManager (review 2.0.1's ReviewManagerFactory.create) under the name
// MainActivity calls: holds the review service.
package review;

/**
 * Only holds the service, unlike Play Core's ReviewManager, which offers requestReviewFlow and
 * launchReviewFlow.
 */
public final class InAppReviewManager {
    public final ReviewService service;

    public InAppReviewManager(ReviewService service) {
        this.service = service;
    }
}
