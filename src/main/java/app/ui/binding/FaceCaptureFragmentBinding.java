/*
 * Declares typed handles for the face capture layout's views: camera preview, graphic overlay,
 * animated guide image, title and message texts, countdown indicator and text, three circle
 * images, a progress bar and the retake and continue buttons. It also holds the
 * FaceCaptureFragment variable that the button clicks call. Every inflate and bind overload ends
 * in ViewDataBinding with the face_capture_fragment layout, which builds the concrete subclass;
 * that subclass hands the mapped views to the constructor. The fragment is set only through the
 * abstract setFragment, and getFragment just reads the field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.authomate.dohmhcertify.fragment.FaceCaptureFragment;
import com.authomate.dohmhcertify.util.CountdownIndicator;
import com.authomate.dohmhcertify.util.GraphicOverlay;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gov.nyc.health.evitalcertify.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class FaceCaptureFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button retakeButton;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final CountdownIndicator countdownIndicator;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final ImageView greenCircle;

  @NonNull
  public final GifImageView guideImage;

  @NonNull
  public final TextView guideMessage;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView redCircle;

  @NonNull
  public final TextView threeTwoOne;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView whiteCircle;

  /**
   * Set it through setFragment so the subclass records the change. Assigning it directly still
   * reaches clicks, because the handlers read this field when a button is pressed.
   */
  @Bindable
  public FaceCaptureFragment mFragment;

  public FaceCaptureFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retakeButton, TextView countdownText, CountdownIndicator countdownIndicator,
      FrameLayout frameBottom, FrameLayout frameTop, GraphicOverlay graphicOverlay,
      ImageView greenCircle, GifImageView guideImage, TextView guideMessage, TextView message,
      Button continueButton, PreviewView preview, ProgressBar progressBar, ImageView redCircle,
      TextView threeTwoOne, TextView title, ImageView whiteCircle) {
    // The subclass passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.retakeButton = retakeButton;
    this.countdownText = countdownText;
    this.countdownIndicator = countdownIndicator;
    this.frameBottom = frameBottom;
    this.frameTop = frameTop;
    this.graphicOverlay = graphicOverlay;
    this.greenCircle = greenCircle;
    this.guideImage = guideImage;
    this.guideMessage = guideMessage;
    this.message = message;
    this.continueButton = continueButton;
    this.preview = preview;
    this.progressBar = progressBar;
    this.redCircle = redCircle;
    this.threeTwoOne = threeTwoOne;
    this.title = title;
    this.whiteCircle = whiteCircle;
  }

  @Nullable
  public FaceCaptureFragment getFragment() {
    // Returns null until setFragment has been given a fragment, and again after it is set back to
    // null.
    return mFragment;
  }

  public abstract void setFragment(@Nullable FaceCaptureFragment fragment);

  @NonNull
  public static FaceCaptureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component and no parent, so the root view comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaceCaptureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; the binding is returned in either
    // case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceCaptureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here or in the overload below, and always with the
    // face_capture_fragment layout.
    return ViewDataBinding.<FaceCaptureFragmentBinding>inflateInternal(inflater, R.layout.face_capture_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FaceCaptureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FaceCaptureFragmentBinding>inflateInternal(inflater, R.layout.face_capture_fragment, null, false, component);
  }

  public static FaceCaptureFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceCaptureFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a face_capture_fragment layout, and the result is cast to this
    // type.
    return (FaceCaptureFragmentBinding)ViewDataBinding.bind(component, view, R.layout.face_capture_fragment);
  }
}
