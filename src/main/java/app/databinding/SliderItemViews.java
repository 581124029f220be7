/*
 * Holds the views of one slider item as final fields set once: a root ConstraintLayout with two
 * cards and a Slider. The constructor takes them in the order root, first card, second card,
 * slider.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

public final class SliderItemViews {
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final Slider slider;
    public final ConstraintLayout root;

    public SliderItemViews(ConstraintLayout root, MaterialCardView firstCard, MaterialCardView secondCard, Slider slider) {
        this.root = root;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.slider = slider;
    }
}
