/*
 * Holds direct references to the views of the register_fragment layout and to the CertifyViewModel
 * that feeds them. Static factories either inflate the layout or attach to a view already inflated
 * from it. Each factory passes R.layout.register_fragment to ViewDataBinding, which builds the
 * concrete subclass. That subclass fills the view fields through the constructor and implements
 * setViewModel so the views track the model.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.certify.model.CertifyViewModel;

import gov.nyc.health.evitalcertify.R;

public abstract class RegisterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView loginIdText;

  @NonNull
  public final ImageView mailImage;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ImageView nameImage;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final FrameLayout separatorFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView welcomeText;

  /**
   * Null until setViewModel stores a model, and getViewModel returns it unchanged.
   */
  @Bindable
  public CertifyViewModel mViewModel;

  /**
   * The ten view arguments are assigned one to one to the final fields, so their order must match
   * the order in which the subclass passes its slots.
   */
  public RegisterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, ImageView headerImage, TextView loginIdText, ImageView mailImage,
      TextView userNameText, ImageView nameImage, Button loginButton, FrameLayout separatorFrame,
      TextView titleText, TextView welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.headerImage = headerImage;
    this.loginIdText = loginIdText;
    this.mailImage = mailImage;
    this.userNameText = userNameText;
    this.nameImage = nameImage;
    this.loginButton = loginButton;
    this.separatorFrame = separatorFrame;
    this.titleText = titleText;
    this.welcomeText = welcomeText;
  }

  /**
   * The implementation stores the model in mViewModel and schedules the views to be redrawn from
   * it.
   */
  public abstract void setViewModel(@Nullable CertifyViewModel viewModel);

  @Nullable
  public CertifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component, so the result's root view is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterFragmentBinding>inflateInternal(inflater, R.layout.register_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterFragmentBinding>inflateInternal(inflater, R.layout.register_fragment, null, false, component);
  }

  public static RegisterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Connects to a view already inflated from register_fragment instead of creating a new one.
    return (RegisterFragmentBinding)bind(component, view, R.layout.register_fragment);
  }
}
