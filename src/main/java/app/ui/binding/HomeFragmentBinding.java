/*
 * Declares the typed handle onto the home_fragment layout: one final field for each view the
 * layout exposes, plus the bindable CertifyViewModel the layout reads from. Every static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * home_fragment layout id, which builds the concrete binding and returns it cast to this type. The
 * constructor only stores the views it is given, so the subclass must locate them and implement
 * setViewModel. HomeFragmentBindingImpl stores the model in mViewModel, which getViewModel
 * returns.
 */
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

public abstract class HomeFragmentBinding extends ViewDataBinding {
  /**
   * Clicking this image reaches CertifyViewModel.showLoginPrompt through the listener
   * HomeFragmentBindingImpl attaches, the same action as homePersonalLogin.
   */
  @NonNull
  public final ImageView homeUnregisteredLogin;

  /**
   * Shown only while getHasSavedPhotoLive holds exactly true; HomeFragmentBindingImpl sets it GONE
   * in every other case, including a null model.
   */
  @NonNull
  public final FrameLayout homePhotoFrame;

  @NonNull
  public final ImageView bottomBannerLogo;

  @NonNull
  public final ImageView homeHeaderImage;

  @NonNull
  public final ConstraintLayout homePersonal;

  @NonNull
  public final TextView homePoweredBy;

  /**
   * Its picture is the drawable resource id taken from getScanIconLive, and a click calls
   * showWaitingPrompt, as homeUnregisteredScan does.
   */
  @NonNull
  public final ImageView homePersonalScan;

  @NonNull
  public final FrameLayout homeSeparator;

  @NonNull
  public final TextView homeHeaderName;

  @NonNull
  public final ConstraintLayout homeUnregistered;

  @NonNull
  public final ImageView homePersonalHelp;

  @NonNull
  public final TextView homeWelcomeFooter;

  /**
   * Its text is bound from getLastCountLive.
   */
  @NonNull
  public final TextView homeCountToday;

  @NonNull
  public final ImageView homePersonalLogin;

  @NonNull
  public final ImageView homeUserPhoto;

  @NonNull
  public final TextView personalDashboardTitle;

  @NonNull
  public final TextView personalDashboardWelcome;

  @NonNull
  public final TextView homeContactEmail;

  @NonNull
  public final TextView homeLastDate;

  @NonNull
  public final ConstraintLayout personalDetailsHolder;

  @NonNull
  public final TextView homeLastTime;

  @NonNull
  public final TextView personalDetailsTitle;

  @NonNull
  public final TextView homeStatusText;

  @NonNull
  public final TextView homeUserName;

  @NonNull
  public final TextView personalLabelCaseId;

  @NonNull
  public final TextView personalLabelDate;

  @NonNull
  public final TextView personalLabelTime;

  @NonNull
  public final TextView personalLabelType;

  @NonNull
  public final ImageView homeUnregisteredScan;

  @NonNull
  public final LinearLayout personalStatsAvg;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final ConstraintLayout personalStatsHolder;

  @NonNull
  public final LinearLayout personalStatsToday;

  @NonNull
  public final TextView homeLastScore;

  @NonNull
  public final LinearLayout personalStatsTotal;

  @NonNull
  public final ImageView homeUnregisteredHelp;

  /**
   * Holds the model that the bound expressions and the click handlers read. setViewModel in the
   * subclass writes it directly, and each click reads it afresh rather than keeping an earlier
   * instance.
   */
  @androidx.databinding.Bindable
  public CertifyViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed values inside ViewDataBinding;
   * HomeFragmentBindingImpl passes 13, one slot per LiveData it observes. Every view field below
   * is assigned exactly once here.
   */
  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeUnregisteredLogin, FrameLayout homePhotoFrame, ImageView bottomBannerLogo,
      ImageView homeHeaderImage, ConstraintLayout homePersonal, TextView homePoweredBy, ImageView homePersonalScan,
      FrameLayout homeSeparator, TextView homeHeaderName, ConstraintLayout homeUnregistered,
      ImageView homePersonalHelp, TextView homeWelcomeFooter, TextView homeCountToday, ImageView homePersonalLogin,
      ImageView homeUserPhoto, TextView personalDashboardTitle, TextView personalDashboardWelcome,
      TextView homeContactEmail, TextView homeLastDate, ConstraintLayout personalDetailsHolder,
      TextView homeLastTime, TextView personalDetailsTitle, TextView homeStatusText, TextView homeUserName,
      TextView personalLabelCaseId, TextView personalLabelDate, TextView personalLabelTime,
      TextView personalLabelType, ImageView homeUnregisteredScan, LinearLayout personalStatsAvg,
      TextView homeScore, ConstraintLayout personalStatsHolder, LinearLayout personalStatsToday,
      TextView homeLastScore, LinearLayout personalStatsTotal, ImageView homeUnregisteredHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeUnregisteredLogin = homeUnregisteredLogin;
    this.homePhotoFrame = homePhotoFrame;
    this.bottomBannerLogo = bottomBannerLogo;
    this.homeHeaderImage = homeHeaderImage;
    this.homePersonal = homePersonal;
    this.homePoweredBy = homePoweredBy;
    this.homePersonalScan = homePersonalScan;
    this.homeSeparator = homeSeparator;
    this.homeHeaderName = homeHeaderName;
    this.homeUnregistered = homeUnregistered;
    this.homePersonalHelp = homePersonalHelp;
    this.homeWelcomeFooter = homeWelcomeFooter;
    this.homeCountToday = homeCountToday;
    this.homePersonalLogin = homePersonalLogin;
    this.homeUserPhoto = homeUserPhoto;
    this.personalDashboardTitle = personalDashboardTitle;
    this.personalDashboardWelcome = personalDashboardWelcome;
    this.homeContactEmail = homeContactEmail;
    this.homeLastDate = homeLastDate;
    this.personalDetailsHolder = personalDetailsHolder;
    this.homeLastTime = homeLastTime;
    this.personalDetailsTitle = personalDetailsTitle;
    this.homeStatusText = homeStatusText;
    this.homeUserName = homeUserName;
    this.personalLabelCaseId = personalLabelCaseId;
    this.personalLabelDate = personalLabelDate;
    this.personalLabelTime = personalLabelTime;
    this.personalLabelType = personalLabelType;
    this.homeUnregisteredScan = homeUnregisteredScan;
    this.personalStatsAvg = personalStatsAvg;
    this.homeScore = homeScore;
    this.personalStatsHolder = personalStatsHolder;
    this.personalStatsToday = personalStatsToday;
    this.homeLastScore = homeLastScore;
    this.personalStatsTotal = personalStatsTotal;
    this.homeUnregisteredHelp = homeUnregisteredHelp;
  }

  /**
   * In HomeFragmentBindingImpl this marks every LiveData-backed view for refresh and schedules a
   * rebind; a null model clears those views on the next pass.
   */
  public abstract void setViewModel(@Nullable CertifyViewModel viewModel);

  @Nullable
  public CertifyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent and no parent, so the inflated root is not attached
   * anywhere.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated view, as with LayoutInflater.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both non-deprecated inflate overloads end here or in the two-argument variant below, each
    // passing the home_fragment layout id so inflateInternal returns the binding for that layout.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, gov.nyc.health.evitalcertify.R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, gov.nyc.health.evitalcertify.R.layout.home_fragment, null, false, component);
  }

  /**
   * view should be the root of an inflated home_fragment layout; the cast in the overload below
   * assumes the binding found for it is of this type.
   */
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentBinding)ViewDataBinding.bind(component, view, gov.nyc.health.evitalcertify.R.layout.home_fragment);
  }
}
