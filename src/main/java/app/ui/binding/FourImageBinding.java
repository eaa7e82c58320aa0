package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class FourImageBinding implements j2.a_2 {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final ImageView iconFour;

    /**
     * The four ImageView parameters share one type, so passing them out of order still compiles.
     * The order must run iconOne to iconFour.
     */
    public FourImageBinding(@NonNull LinearLayout root, @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull ImageView iconFour) {
        this.root = root;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
