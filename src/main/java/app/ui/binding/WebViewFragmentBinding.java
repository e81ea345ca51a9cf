/*
 * Declares the binding type for the web view layout: the laid-out views as final fields, the
 * bindable view model, and static factories that inflate or bind that layout. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the webview_fragment layout. A
 * concrete binding such as WebViewFragmentBindingImpl supplies setViewModel and the view updates.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gov.nyc.health.evitalcertify.R;
import viewmodel.WebViewModel;

public abstract class WebViewFragmentBinding extends ViewDataBinding {
  @Bindable
  public WebViewModel mViewModel;
  @NonNull
  public final FrameLayout contentLayout;
  @NonNull
  public final ImageView bottomBannerLogo;
  @NonNull
  public final Button backButton;
  @NonNull
  public final ImageView logoImage;
  @NonNull
  public final FrameLayout headerSeparator;
  @NonNull
  public final TextView poweredByText;
  @NonNull
  public final FrameLayout separator;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView webBackIcon;
  @NonNull
  public final ImageView webForwardIcon;
  @NonNull
  public final WebView webView;
  /**
   * The views arrive already looked up and cast by the subclass. localFieldCount is the number of
   * observed LiveData slots the subclass uses.
   */
  public WebViewFragmentBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout contentLayout, ImageView bottomBannerLogo, Button backButton, ImageView logoImage,
      FrameLayout headerSeparator, TextView poweredByText, FrameLayout separator,
      TextView titleText, ImageView webBackIcon, ImageView webForwardIcon, WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = contentLayout;
    this.bottomBannerLogo = bottomBannerLogo;
    this.backButton = backButton;
    this.logoImage = logoImage;
    this.headerSeparator = headerSeparator;
    this.poweredByText = poweredByText;
    this.separator = separator;
    this.titleText = titleText;
    this.webBackIcon = webBackIcon;
    this.webForwardIcon = webForwardIcon;
    this.webView = webView;
  }

  /**
   * WebViewFragmentBindingImpl stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot adds the inflated view to root, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Any bindingComponent given here is handed on to the created binding.
    return ViewDataBinding.<WebViewFragmentBinding>inflateInternal(inflater, R.layout.webview_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WebViewFragmentBinding>inflateInternal(inflater, R.layout.webview_fragment, null, false, bindingComponent);
  }

  public static WebViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is expected to be the root of a webview_fragment layout; the cast assumes the
    // binding returned for it is of this type.
    return (WebViewFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.webview_fragment);
  }
}
