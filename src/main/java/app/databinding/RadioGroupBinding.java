/*
 * Exposes the radio group inside a nested scroll view layout as one final field, for reading and
 * setting the checked option.
 */
package app.databinding;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public final class RadioGroupBinding implements e.d0.a {
    @NonNull
    public final RadioGroup radioGroup;

    public RadioGroupBinding(@NonNull final NestedScrollView rootView, @NonNull final RadioGroup radioGroup) {
        this.radioGroup = radioGroup;
    }
}
