package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

public final class TextQuadBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialTextView textFirst;

    @NonNull
    public final MaterialTextView textSecond;

    @NonNull
    public final MaterialTextView textThird;

    @NonNull
    public final MaterialTextView textFourth;

    /**
     * All four text parameters are MaterialTextView, so only their position decides which field
     * receives which view.
     */
    public TextQuadBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialTextView textFirst,
            @NonNull MaterialTextView textSecond,
            @NonNull MaterialTextView textThird,
            @NonNull MaterialTextView textFourth
    ) {
        this.root = root;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    /**
     * Returns root, the enclosing LinearLayout.
     */
    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
