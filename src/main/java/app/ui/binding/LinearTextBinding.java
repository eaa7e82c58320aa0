package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

/**
 * Exposes only the LinearLayout root, so getRoot is the sole way to reach any view in this layout.
 */
public final class LinearTextBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public LinearTextBinding(@NonNull LinearLayout rootView,
                             @NonNull MaterialTextView text) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
