package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

public final class TwoTextBinding implements j2.a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialTextView textOne;
    @NonNull
    public final MaterialTextView textTwo;

    /**
     * textOne and textTwo share a type, so only argument position decides which field gets which
     * view.
     */
    public TwoTextBinding(@NonNull LinearLayout root, @NonNull MaterialTextView textOne, @NonNull MaterialTextView textTwo) {
        this.root = root;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
