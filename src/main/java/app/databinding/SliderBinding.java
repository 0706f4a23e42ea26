/*
 * Holds a material slider and three material switches from a nested scroll view layout, reachable
 * as four final fields. The switches differ only by field name, first, second and third, and each
 * is taken from the constructor argument of the same name.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SliderBinding implements e.d0.a {
    @NonNull
    public final Slider slider;

    @NonNull
    public final SwitchMaterial firstSwitch;

    @NonNull
    public final SwitchMaterial secondSwitch;

    @NonNull
    public final SwitchMaterial thirdSwitch;

    public SliderBinding(@NonNull final NestedScrollView rootView, @NonNull final Slider slider, @NonNull final SwitchMaterial firstSwitch, @NonNull final SwitchMaterial secondSwitch, @NonNull final SwitchMaterial thirdSwitch) {
        this.slider = slider;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
    }
}
