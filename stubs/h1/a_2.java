// Facade for androidx.interpolator's FastOutLinearInInterpolator under the name the first commit's AnimationUtils calls.
package h1;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

public class a_2 extends FastOutLinearInInterpolator {
}
