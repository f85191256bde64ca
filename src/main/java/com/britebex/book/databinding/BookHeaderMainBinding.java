/*
 * Binds the main header layout: a RelativeLayout root holding a CustomImageView, help and news
 * ImageViews, and a title TextView. The inflate overloads build the tree and pass it to bind. bind
 * finds the four children by id and throws, naming the first one missing. The header field is the
 * root itself, so it needs no lookup.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;
import com.britebex.book.util.CustomImageView;

public final class BookHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView empProfile;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final TextView mainTitle;

  private BookHeaderMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView empProfile, @NonNull RelativeLayout header,
      @NonNull ImageView ivHelp, @NonNull ImageView ivNews, @NonNull TextView mainTitle) {
    this.rootView = rootView;
    this.empProfile = empProfile;
    this.header = header;
    this.ivHelp = ivHelp;
    this.ivNews = ivNews;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind gets the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.book_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookHeaderMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empProfile;
      // The lookup is typed to CustomImageView, so the view with this id must be that class or a
      // subclass.
      CustomImageView empProfile = ViewBindings.findChildViewById(rootView, id);
      if (empProfile == null) {
        break missingId;
      }

      // The root itself is the header, so this step cannot fail and sets no id. getRoot and the
      // header field return the same object.
      RelativeLayout header = (RelativeLayout) rootView;

      // The remaining lookups go iv_help, iv_news, then mainTitle. If both iv_news and mainTitle
      // are missing, iv_news is reported.
      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through header, which is the same
      // view.
      return new BookHeaderMainBinding((RelativeLayout) rootView, empProfile, header, ivHelp,
          ivNews, mainTitle);
    }
    // id names the failed lookup. It can never be the header, since the header needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
