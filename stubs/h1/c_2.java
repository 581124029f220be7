// Facade for androidx.interpolator's LinearOutSlowInInterpolator under the name the first commit's AnimationUtils calls.
package h1;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class c_2 extends LinearOutSlowInInterpolator {
}
