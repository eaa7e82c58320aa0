package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import j2.a_2;

/**
 * Holds an input, a slider and a list under one LinearLayout root. All kept fields are final.
 */
public final class SliderFormBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText input;

    @NonNull
    public final Slider slider;

    @NonNull
    public final RecyclerView recyclerView;

    public SliderFormBinding(
            @NonNull LinearLayout root,
            @NonNull EditText input,
            @NonNull Slider slider,
            @NonNull MaterialCardView cardView,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.input = input;
        this.slider = slider;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns root, not the slider or the list.
     */
    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
