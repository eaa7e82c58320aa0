package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evneren.eubet.common.view.ImageSpannedTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of one inflated layout. Every field is final and assigned once in the
 * constructor, so the binding stays tied to the views it was built with.
 */
public final class ButtonImageTextBinding implements j2.a_2 {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageSpannedTextView spannedText;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final MaterialTextView titleText;

    public ButtonImageTextBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button, @NonNull ImageView firstImage, @NonNull ImageSpannedTextView spannedText, @NonNull ImageView secondImage, @NonNull MaterialTextView titleText) {
        this.root = root;
        this.button = button;
        this.firstImage = firstImage;
        this.spannedText = spannedText;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }

    /**
     * Returns root, the ConstraintLayout passed first to the constructor.
     */
    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
