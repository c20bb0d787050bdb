// Stand-in for the rating library's wrapper of Play's ReviewManager (awesome-app-rating): runs the real Play
// in-app review flow (com.google.android.play:review).
package W4;

import android.app.Activity;

import com.google.android.play.core.review.ReviewManager;

public final class b_2 {
    public final ReviewManager a;

    public b_2(ReviewManager reviewManager) {
        this.a = reviewManager;
    }

    /** Requests the review flow and launches it; onDone runs when the launched flow completes. */
    public void b(Activity activity, Runnable onDone) {
        a.requestReviewFlow().addOnCompleteListener(request -> {
            if (request.isSuccessful()) {
                a.launchReviewFlow(activity, request.getResult()).addOnCompleteListener(flow -> onDone.run());
            }
        });
    }
}
