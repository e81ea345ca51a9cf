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

import f.o0_2;
import f.q0_2;

/**
 * Abstract binding for the about_fragment layout. It holds one final field per view that the
 * subclass takes from the inflated tree, plus the bindable view model.
 */
public abstract class AboutFragmentBinding extends ViewDataBinding {
  @o0_2
  public final TextView appDescription;

  @o0_2
  public final Button actionButton;

  @o0_2
  public final FrameLayout contentFrame;

  @o0_2
  public final ImageView bannerLogo;

  @o0_2
  public final ImageView photoImage;

  @o0_2
  public final TextView poweredBy;

  @o0_2
  public final FrameLayout separator;

  @o0_2
  public final TextView title;

  @o0_2
  public final FrameLayout topSeparator;

  @o0_2
  public final TextView nameText;

  @o0_2
  public final TextView userIdLabel;

  @o0_2
  public final TextView userIdText;

  @o0_2
  public final TextView versionLabel;

  @o0_2
  public final TextView welcomeText;

  @o0_2
  public final ImageView welcomeIcon;

  /**
   * Written by setViewModel in the subclass. It may be null, and then every bound value falls back
   * to null.
   */
  @Bindable
  public AboutViewModel mViewModel;

  /**
   * Argument order must match the positional casts in the subclass constructor. Swapping two views
   * of the same type still compiles but binds the wrong view.
   */
  public AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appDescription, Button actionButton, FrameLayout contentFrame, ImageView bannerLogo,
      ImageView photoImage, TextView poweredBy, FrameLayout separator, TextView title,
      FrameLayout topSeparator, TextView nameText, TextView userIdLabel, TextView userIdText,
      TextView versionLabel, TextView welcomeText, ImageView welcomeIcon) {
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

  @q0_2
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@q0_2 AboutViewModel viewModel);

  @o0_2
  public static AboutFragmentBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.i());
  }

  @o0_2
  public static AboutFragmentBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.i());
  }

  /**
   * The layout id is fixed to about_fragment, so no other layout can be inflated through this
   * class. The component argument is handed on unchanged.
   */
  @o0_2
  @Deprecated
  public static AboutFragmentBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    return (AboutFragmentBinding)ViewDataBinding.Z(inflater, gov.nyc.health.evitalcertify.R.layout.about_fragment, root, attachToRoot, component);
  }

  @o0_2
  @Deprecated
  public static AboutFragmentBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to any view.
    return (AboutFragmentBinding)ViewDataBinding.Z(inflater, gov.nyc.health.evitalcertify.R.layout.about_fragment, null, false, component);
  }

  public static AboutFragmentBinding bind(@o0_2 View view) {
    return bind(view, DataBindingUtil.i());
  }

  @Deprecated
  public static AboutFragmentBinding bind(@o0_2 View view, @q0_2 Object component) {
    // The view must come from about_fragment, since the layout id passed here is fixed.
    return (AboutFragmentBinding)ViewDataBinding.m(component, view, gov.nyc.health.evitalcertify.R.layout.about_fragment);
  }
}
