package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A row with a plain View held as divider, a photo and three text views.
 */
public final class PhotoTextBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialTextView label;

    @NonNull
    public final SimpleDraweeView photo;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView text;

    /**
     * The argument named view is stored as divider. label, subtitle and text are all
     * MaterialTextView, passed third, fifth and sixth with photo between them, so keep this order.
     */
    public PhotoTextBinding(@NonNull LinearLayout rootView, @NonNull View view,
                            @NonNull MaterialTextView label,
                            @NonNull SimpleDraweeView photo, @NonNull MaterialTextView subtitle,
                            @NonNull MaterialTextView text) {
        this.rootView = rootView;
        this.divider = view;
        this.label = label;
        this.photo = photo;
        this.subtitle = subtitle;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
