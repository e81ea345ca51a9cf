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

import f.o0_2;
import f.q0_2;

import gov.nyc.health.evitalcertify.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract binding for face_capture_fragment. It holds one final field per view and the fragment
 * as the single bindable variable; no LiveData is observed.
 */
public abstract class FaceCaptureFragmentBinding extends ViewDataBinding {
  @o0_2
  public final Button retakeButton;

  @o0_2
  public final TextView countdownText;

  @o0_2
  public final CountdownIndicator countdownIndicator;

  @o0_2
  public final FrameLayout frameBottom;

  @o0_2
  public final FrameLayout frameTop;

  @o0_2
  public final GraphicOverlay graphicOverlay;

  @o0_2
  public final ImageView greenCircle;

  @o0_2
  public final GifImageView guideImage;

  @o0_2
  public final TextView guideMessage;

  @o0_2
  public final TextView message;

  @o0_2
  public final Button continueButton;

  @o0_2
  public final PreviewView preview;

  @o0_2
  public final ProgressBar progressBar;

  @o0_2
  public final ImageView redCircle;

  @o0_2
  public final TextView threeTwoOne;

  @o0_2
  public final TextView title;

  @o0_2
  public final ImageView whiteCircle;

  /**
   * Set through setFragment. The click handlers call into it and do nothing while it is null.
   */
  @Bindable
  public FaceCaptureFragment mFragment;

  /**
   * Parameter order decides which bindings slot lands in which field. The two Buttons and the
   * several TextViews and ImageViews share types, so a swap still compiles.
   */
  public FaceCaptureFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retakeButton, TextView countdownText, CountdownIndicator countdownIndicator,
      FrameLayout frameBottom, FrameLayout frameTop, GraphicOverlay graphicOverlay,
      ImageView greenCircle, GifImageView guideImage, TextView guideMessage, TextView message,
      Button continueButton, PreviewView preview, ProgressBar progressBar, ImageView redCircle,
      TextView threeTwoOne, TextView title, ImageView whiteCircle) {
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

  @q0_2
  public FaceCaptureFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@q0_2 FaceCaptureFragment fragment);

  @o0_2
  public static FaceCaptureFragmentBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.i());
  }

  @o0_2
  public static FaceCaptureFragmentBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.i());
  }

  /**
   * The layout id is fixed to face_capture_fragment, and the component argument is handed on
   * unchanged.
   */
  @o0_2
  @Deprecated
  public static FaceCaptureFragmentBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    return (FaceCaptureFragmentBinding)ViewDataBinding.Z(inflater, R.layout.face_capture_fragment, root, attachToRoot, component);
  }

  @o0_2
  @Deprecated
  public static FaceCaptureFragmentBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to any view.
    return (FaceCaptureFragmentBinding)ViewDataBinding.Z(inflater, R.layout.face_capture_fragment, null, false, component);
  }

  public static FaceCaptureFragmentBinding bind(@o0_2 View view) {
    return bind(view, DataBindingUtil.i());
  }

  @Deprecated
  public static FaceCaptureFragmentBinding bind(@o0_2 View view, @q0_2 Object component) {
    // The view must come from face_capture_fragment, since the layout id passed here is fixed.
    return (FaceCaptureFragmentBinding)ViewDataBinding.m(component, view, R.layout.face_capture_fragment);
  }
}
