package j2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** androidx ViewBinding whose implementers return the root view under the name b. */
public interface a_2 extends ViewBinding {
    @NonNull
    View b();

    @NonNull
    @Override
    default View getRoot() {
        return b();
    }
}
