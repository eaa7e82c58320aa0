package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import j2.a_2;

/**
 * Banner item with a RelativeLayout root, a SimpleDraweeView image, two text views and an action
 * button.
 */
public final class BannerItemBinding implements a_2 {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * titleText and subtitleText are both MaterialTextView. Swapping them compiles and shows each
     * text in the other's place.
     */
    public BannerItemBinding(@NonNull RelativeLayout rootLayout, @NonNull MaterialTextView titleText, @NonNull SimpleDraweeView imageView, @NonNull MaterialTextView subtitleText, @NonNull MaterialButton actionButton) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }
}
