package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

import j2.a_2;

/**
 * avatarImage is a SimpleDraweeView while imageView is a plain ImageView, so the two are not
 * interchangeable.
 */
public final class DetailWebBinding implements a_2 {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SimpleDraweeView avatarImage;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final WebView webView;

    @NonNull
    public final LinearLayout layoutThird;

    /**
     * Three LinearLayout parameters and two TextView parameters share types. The order must be
     * kept, or views land in the wrong fields without a compile error.
     */
    public DetailWebBinding(
            @NonNull RelativeLayout root,
            @NonNull ImageView imageView,
            @NonNull SimpleDraweeView avatarImage,
            @NonNull LinearLayout layoutFirst,
            @NonNull LinearLayout layoutSecond,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull WebView webView,
            @NonNull LinearLayout layoutThird
    ) {
        this.root = root;
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.webView = webView;
        this.layoutThird = layoutThird;
    }

    /**
     * Returns the RelativeLayout root.
     */
    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
