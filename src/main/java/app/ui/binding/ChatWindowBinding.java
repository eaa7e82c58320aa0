/*
 * Binds the chat_window layout: a RelativeLayout root with one ChatWindowView child. bind either
 * returns a holder with both references or throws a NullPointerException naming chatView when that
 * child is absent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import com.evneren.eubet.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.livechatinc.inappchat.ChatWindowView;

import j2.a_2;

public final class ChatWindowBinding implements a_2 {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ChatWindowView chatView;

    public ChatWindowBinding(@NonNull RelativeLayout rootLayout, @NonNull ChatWindowView chatView) {
        this.rootLayout = rootLayout;
        this.chatView = chatView;
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootLayout;
    }

  @NonNull
  public static ChatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached from parent even when attachToParent is true. The add happens just below,
    // which keeps root equal to the layout's RelativeLayout.
    View root = inflater.inflate(R.layout.chat_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // chatView is the only id checked, so the labeled block has a single break.
      id = R.id.chatView;
      ChatWindowView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout in chat_window or this cast throws ClassCastException.
      return new ChatWindowBinding((RelativeLayout) rootView, chatView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
