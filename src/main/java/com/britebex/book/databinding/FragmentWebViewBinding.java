/*
 * Holds the two views of the fragment_web_view layout, a text view and a web view, plus a bindable
 * reference to a WebViewFragmentViewModel. The static inflate and bind methods build instances
 * through ViewDataBinding against R.layout.fragment_web_view. The shorter overloads pass
 * DataBindingUtil's default component to the longer ones, so every path ends in inflateInternal or
 * the base bind. Subclasses supply setWebViewFragmentViewModel, which stores the model that the
 * getter later returns.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;
import com.britebex.book.webview.viewmodel.WebViewFragmentViewModel;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoHelp;

  @NonNull
  public final WebView webView;

  /**
   * Written only by the subclass setter and read by the getter. It stays null until a model is
   * set.
   */
  @Bindable
  protected WebViewFragmentViewModel mWebViewFragmentViewModel;

  /**
   * The view arguments arrive already located by the subclass constructor. The local field count
   * is passed on unchanged.
   */
  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoHelp, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoHelp = tvNoHelp;
    this.webView = webView;
  }

  public abstract void setWebViewFragmentViewModel(
      @Nullable WebViewFragmentViewModel webViewFragmentViewModel);

  @Nullable
  public WebViewFragmentViewModel getWebViewFragmentViewModel() {
    return mWebViewFragmentViewModel;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached view whose root layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // type.
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
