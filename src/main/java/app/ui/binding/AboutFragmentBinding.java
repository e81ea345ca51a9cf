/*
 * Declares typed handles for the fifteen views of the about_fragment layout and for the
 * AboutViewModel variable they display. Every inflate and bind overload ends in ViewDataBinding
 * with that layout id, which builds the concrete subclass. The subclass passes the mapped views to
 * the constructor, which stores them in the final fields. getViewModel reads the model, but it is
 * set only through the abstract setViewModel, whose implementation marks the views dirty and
 * schedules the rebind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.certify.model.AboutViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AboutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView appDescription;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView bannerLogo;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final FrameLayout separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout topSeparator;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView userIdLabel;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView versionLabel;

  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final ImageView welcomeIcon;

  /**
   * Assigning this field directly skips the dirty flag and rebind that setViewModel performs, so
   * the views would keep showing the old model.
   */
  @Bindable
  public AboutViewModel mViewModel;

  public AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appDescription, Button actionButton, FrameLayout contentFrame, ImageView bannerLogo,
      ImageView photoImage, TextView poweredBy, FrameLayout separator, TextView title,
      FrameLayout topSeparator, TextView nameText, TextView userIdLabel, TextView userIdText,
      TextView versionLabel, TextView welcomeText, ImageView welcomeIcon) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 4, one
    // per LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appDescription = appDescription;
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.bannerLogo = bannerLogo;
    this.photoImage = photoImage;
    this.poweredBy = poweredBy;
    this.separator = separator;
    this.title = title;
    this.topSeparator = topSeparator;
    this.nameText = nameText;
    this.userIdLabel = userIdLabel;
    this.userIdText = userIdText;
    this.versionLabel = versionLabel;
    this.welcomeText = welcomeText;
    this.welcomeIcon = welcomeIcon;
  }

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned root view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; the binding is returned in either
    // case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here or in the overload below, and always with the about_fragment
    // layout.
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, gov.nyc.health.evitalcertify.R.layout.about_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, gov.nyc.health.evitalcertify.R.layout.about_fragment, null, false, component);
  }

  public static AboutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an about_fragment layout, and the result is cast to this type.
    return (AboutFragmentBinding)ViewDataBinding.bind(component, view, gov.nyc.health.evitalcertify.R.layout.about_fragment);
  }
}
