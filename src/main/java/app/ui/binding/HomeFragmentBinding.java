package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.certify.model.CertifyViewModel;

/**
 * Holds typed references to the views of the home_fragment layout and the current view model.
 * HomeFragmentBindingImpl fills in the values and click handling.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final ImageView bottomBannerLogo;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ConstraintLayout homePersonal;

  @NonNull
  public final TextView homePoweredBy;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final FrameLayout homeSeparator;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final ConstraintLayout homeUnregistered;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final TextView homeWelcomeFooter;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final ImageView sixthIcon;

  @NonNull
  public final TextView personalDashboardTitle;

  @NonNull
  public final TextView personalDashboardWelcome;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final ConstraintLayout personalDetailsHolder;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView personalDetailsTitle;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final TextView personalLabelCaseId;

  @NonNull
  public final TextView personalLabelDate;

  @NonNull
  public final TextView personalLabelTime;

  @NonNull
  public final TextView personalLabelType;

  @NonNull
  public final ImageView seventhIcon;

  @NonNull
  public final LinearLayout personalStatsAvg;

  @NonNull
  public final TextView eighthLabel;

  @NonNull
  public final ConstraintLayout personalStatsHolder;

  @NonNull
  public final LinearLayout personalStatsToday;

  @NonNull
  public final TextView ninthLabel;

  @NonNull
  public final LinearLayout personalStatsTotal;

  @NonNull
  public final ImageView eighthIcon;

  /**
   * This is read both when binding values and at click time. Set it only through setViewModel:
   * assigning the field directly marks nothing dirty, so the screen keeps showing the old model's
   * values.
   */
  @androidx.databinding.Bindable
  public CertifyViewModel mViewModel;

  /**
   * Each view is stored exactly as passed. The subclass passes the views by position, so
   * reordering parameters of the same type would silently swap which view a field refers to.
   */
  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, FrameLayout firstFrame, ImageView bottomBannerLogo,
      ImageView secondIcon, ConstraintLayout homePersonal, TextView homePoweredBy, ImageView thirdIcon,
      FrameLayout homeSeparator, TextView secondLabel, ConstraintLayout homeUnregistered,
      ImageView fourthIcon, TextView homeWelcomeFooter, TextView firstLabel, ImageView fifthIcon,
      ImageView sixthIcon, TextView personalDashboardTitle, TextView personalDashboardWelcome,
      TextView thirdLabel, TextView fourthLabel, ConstraintLayout personalDetailsHolder,
      TextView fifthLabel, TextView personalDetailsTitle, TextView sixthLabel, TextView seventhLabel,
      TextView personalLabelCaseId, TextView personalLabelDate, TextView personalLabelTime,
      TextView personalLabelType, ImageView seventhIcon, LinearLayout personalStatsAvg,
      TextView eighthLabel, ConstraintLayout personalStatsHolder, LinearLayout personalStatsToday,
      TextView ninthLabel, LinearLayout personalStatsTotal, ImageView eighthIcon) {
    // _localFieldCount must equal the number of LiveData sources the subclass registers (13, ids
    // 0–12), or registrations past the end will not fit.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.firstFrame = firstFrame;
    this.bottomBannerLogo = bottomBannerLogo;
    this.secondIcon = secondIcon;
    this.homePersonal = homePersonal;
    this.homePoweredBy = homePoweredBy;
    this.thirdIcon = thirdIcon;
    this.homeSeparator = homeSeparator;
    this.secondLabel = secondLabel;
    this.homeUnregistered = homeUnregistered;
    this.fourthIcon = fourthIcon;
    this.homeWelcomeFooter = homeWelcomeFooter;
    this.firstLabel = firstLabel;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    this.personalDashboardTitle = personalDashboardTitle;
    this.personalDashboardWelcome = personalDashboardWelcome;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.personalDetailsHolder = personalDetailsHolder;
    this.fifthLabel = fifthLabel;
    this.personalDetailsTitle = personalDetailsTitle;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.personalLabelCaseId = personalLabelCaseId;
    this.personalLabelDate = personalLabelDate;
    this.personalLabelTime = personalLabelTime;
    this.personalLabelType = personalLabelType;
    this.seventhIcon = seventhIcon;
    this.personalStatsAvg = personalStatsAvg;
    this.eighthLabel = eighthLabel;
    this.personalStatsHolder = personalStatsHolder;
    this.personalStatsToday = personalStatsToday;
    this.ninthLabel = ninthLabel;
    this.personalStatsTotal = personalStatsTotal;
    this.eighthIcon = eighthIcon;
  }

  /**
   * Implementations must mark the bindings dirty and schedule a rebind. Null is allowed: every
   * bound value then falls back to null, false or 0.
   */
  public abstract void setViewModel(@Nullable CertifyViewModel viewModel);

  @Nullable
  public CertifyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root to a
   * container itself.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies layout params for the inflated hierarchy. With attachToRoot false, the
   * caller must still add the returned root view itself.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. The layout resource is fixed, so this always produces the
   * home_fragment hierarchy.
   */
  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, gov.nyc.health.evitalcertify.R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form, with no parent and no attach.
    return (HomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, gov.nyc.health.evitalcertify.R.layout.home_fragment, null, false, component);
  }

  /**
   * The view must be the root of a home_fragment hierarchy, because the result is cast to this
   * type.
   */
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentBinding)ViewDataBinding.bind(component, view, gov.nyc.health.evitalcertify.R.layout.home_fragment);
  }
}
