package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Row binding that keeps only valueText alongside its root. b() returns rootLayout.
 */
public final class TwoTextRowBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView valueText;

    public TwoTextRowBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialTextView extraText, @NonNull MaterialTextView valueText) {
        this.rootLayout = rootLayout;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }
}
