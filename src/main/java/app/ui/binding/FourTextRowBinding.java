package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * A row of four text views under one LinearLayout root.
 */
public final class FourTextRowBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView firstText;

    @NonNull
    public final MaterialTextView secondText;

    @NonNull
    public final MaterialTextView thirdText;

    @NonNull
    public final MaterialTextView fourthText;

    /**
     * All four text arguments share one type, so order alone decides which field each lands in.
     * b() returns rootLayout.
     */
    public FourTextRowBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialTextView firstText, @NonNull MaterialTextView secondText, @NonNull MaterialTextView thirdText, @NonNull MaterialTextView fourthText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }
}
