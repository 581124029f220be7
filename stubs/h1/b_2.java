// Facade for androidx.interpolator's FastOutSlowInInterpolator under the name the first commit's AnimationUtils calls.
package h1;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class b_2 extends FastOutSlowInInterpolator {
}
