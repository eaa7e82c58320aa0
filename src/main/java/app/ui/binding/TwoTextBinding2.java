package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

public final class TwoTextBinding2 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialTextView firstText;

    @NonNull
    public final MaterialTextView secondText;

    /**
     * firstText and secondText share one type. Only the argument order decides which view each
     * field refers to.
     */
    public TwoTextBinding2(@NonNull LinearLayout rootView, @NonNull MaterialTextView firstText, @NonNull MaterialTextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
