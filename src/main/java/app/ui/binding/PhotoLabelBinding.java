package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A LinearLayout root holding a photo and its label.
 */
public final class PhotoLabelBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialTextView label;

    @NonNull
    public final SimpleDraweeView photo;

    /**
     * photo is passed before label, although it is declared after it. Their types differ, so
     * swapping them fails to compile rather than binding the wrong view.
     */
    public PhotoLabelBinding(@NonNull LinearLayout rootView,
                             @NonNull SimpleDraweeView photo, @NonNull MaterialTextView label) {
        this.rootView = rootView;
        this.photo = photo;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
