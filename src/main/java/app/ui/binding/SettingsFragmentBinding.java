/*
 * Holds direct references to the views of the settings_fragment layout and to the
 * SettingsViewModel bound to them. Those views include two radio groups of option buttons, server
 * name and URL inputs, save and reset buttons and a progress frame. Static inflate and bind
 * factories pass R.layout.settings_fragment to ViewDataBinding, which creates the concrete
 * subclass and hands its views to the constructor here. The fields are final and set once, and
 * model wiring is left to a subclass through setViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.certify.model.SettingsViewModel;

import gov.nyc.health.evitalcertify.R;

/**
 * The class is abstract because the model wiring lives in a subclass, and the fields below are set
 * only in the constructor.
 */
public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final ImageView bottomBannerLogo;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final TextInputLayout mainUrlLayout;

  @NonNull
  public final TextInputEditText serverNameInput;

  @NonNull
  public final RadioButton option1Radio;

  @NonNull
  public final TextView modeLabel;

  @NonNull
  public final RadioButton option2Radio;

  @NonNull
  public final RadioGroup modeRadioGroup;

  @NonNull
  public final RadioButton option3Radio;

  @NonNull
  public final RadioButton option4Radio;

  @NonNull
  public final RadioButton option5Radio;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final FrameLayout separator;

  @NonNull
  public final TextInputLayout urlLayout;

  @NonNull
  public final TextInputEditText serverUrlInput;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout topSeparator;

  @NonNull
  public final RadioGroup uiRadioGroup;

  @NonNull
  public final TextView userInterfaceLabel;

  /**
   * Null until a subclass's setViewModel stores a model, and getViewModel returns this field
   * directly.
   */
  @Bindable
  public SettingsViewModel mViewModel;

  /**
   * Takes 22 views after the three base arguments and assigns each one to the field of the same
   * name. A subclass must pass them in this order.
   */
  public SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, FrameLayout progressFrame, ImageView bottomBannerLogo, ImageView helpImage,
      TextInputLayout mainUrlLayout, TextInputEditText serverNameInput, RadioButton option1Radio,
      TextView modeLabel, RadioButton option2Radio, RadioGroup modeRadioGroup,
      RadioButton option3Radio, RadioButton option4Radio, RadioButton option5Radio,
      TextView poweredBy, Button resetButton, FrameLayout separator,
      TextInputLayout urlLayout, TextInputEditText serverUrlInput, TextView title,
      FrameLayout topSeparator, RadioGroup uiRadioGroup, TextView userInterfaceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.progressFrame = progressFrame;
    this.bottomBannerLogo = bottomBannerLogo;
    this.helpImage = helpImage;
    this.mainUrlLayout = mainUrlLayout;
    this.serverNameInput = serverNameInput;
    this.option1Radio = option1Radio;
    this.modeLabel = modeLabel;
    this.option2Radio = option2Radio;
    this.modeRadioGroup = modeRadioGroup;
    this.option3Radio = option3Radio;
    this.option4Radio = option4Radio;
    this.option5Radio = option5Radio;
    this.poweredBy = poweredBy;
    this.resetButton = resetButton;
    this.separator = separator;
    this.urlLayout = urlLayout;
    this.serverUrlInput = serverUrlInput;
    this.title = title;
    this.topSeparator = topSeparator;
    this.uiRadioGroup = uiRadioGroup;
    this.userInterfaceLabel = userInterfaceLabel;
  }

  /**
   * Left to a subclass, and getViewModel only reads mViewModel, so a model shows there only once
   * an implementation stores it.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like the four-argument form but supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, and both name
    // R.layout.settings_fragment, so each inflated binding is of this layout.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Sets root to null and attachToRoot to false, so the new view hierarchy is returned
    // unattached.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  public static SettingsFragmentBinding bind(@NonNull View view) {
    // Uses the default component to look up a binding for a view already inflated from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned by the base method to this type.
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
