// Facade for cardview's R.styleable.CardView under the name the first commit's CardHelper reads.
package styleable;

import androidx.cardview.R;

public final class Styleables {
    public static final int[] CARD_VIEW = R.styleable.CardView;

    private Styleables() {
    }
}
