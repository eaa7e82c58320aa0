package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import j2.a_2;

/**
 * Exposes only its root LinearLayout, which b() returns.
 */
public final class EditCardBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    public EditCardBinding(
            @NonNull LinearLayout root,
            @NonNull EditText input,
            @NonNull MaterialCardView cardView
    ) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
