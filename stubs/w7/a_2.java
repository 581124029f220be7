// Facade for com.google.android.material.slider.Slider.OnChangeListener under the name the first
// commit's font-size listener implements: a(slider, value) is onValueChange with fromUser dropped.
package w7;

import com.google.android.material.slider.Slider;

public interface a_2 extends Slider.OnChangeListener {
    void a(Object slider, float value);

    @Override
    default void onValueChange(Slider slider, float value, boolean fromUser) {
        a(slider, value);
    }
}
