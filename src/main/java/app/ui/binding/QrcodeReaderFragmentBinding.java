/*
 * Holds direct references to the views of the qrcode_reader_fragment layout together with the
 * QrcodeReaderViewModel they display, and offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.qrcode_reader_fragment,
 * which build the concrete subclass and pass its views into the constructor here. Callers then
 * hand a model to setViewModel, which the subclass implements so the views update from it.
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
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.certify.model.QrcodeReaderViewModel;
import com.authomate.dohmhcertify.util.CountdownIndicator;
import com.authomate.dohmhcertify.util.GraphicOverlay;

import gov.nyc.health.evitalcertify.R;

public abstract class QrcodeReaderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomBorder;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final CountdownIndicator countdownIndicator;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final FrameLayout leftBorder;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final FrameLayout rightBorder;

  @NonNull
  public final TextView scanText;

  @NonNull
  public final FrameLayout separator;

  @NonNull
  public final FrameLayout topBorder;

  /**
   * Null until the subclass's setViewModel stores a model here, so getViewModel can return null.
   */
  @Bindable
  public QrcodeReaderViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding, where _localFieldCount is the number
   * of observable values the subclass watches. The view arguments are matched by position, so the
   * subclass must pass them in exactly this order.
   */
  public QrcodeReaderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomBorder, Button actionButton, TextView countdownText,
      CountdownIndicator countdownIndicator, GraphicOverlay graphicOverlay, ImageView qrcodeImage,
      FrameLayout leftBorder, PreviewView previewView, FrameLayout rightBorder, TextView scanText,
      FrameLayout separator, FrameLayout topBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBorder = bottomBorder;
    this.actionButton = actionButton;
    this.countdownText = countdownText;
    this.countdownIndicator = countdownIndicator;
    this.graphicOverlay = graphicOverlay;
    this.qrcodeImage = qrcodeImage;
    this.leftBorder = leftBorder;
    this.previewView = previewView;
    this.rightBorder = rightBorder;
    this.scanText = scanText;
    this.separator = separator;
    this.topBorder = topBorder;
  }

  public abstract void setViewModel(@Nullable QrcodeReaderViewModel viewModel);

  @Nullable
  public QrcodeReaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QrcodeReaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned root view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrcodeReaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrcodeReaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and a root with attachToRoot true receives the
    // new view.
    return ViewDataBinding.<QrcodeReaderFragmentBinding>inflateInternal(inflater, R.layout.qrcode_reader_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QrcodeReaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QrcodeReaderFragmentBinding>inflateInternal(inflater, R.layout.qrcode_reader_fragment, null, false, component);
  }

  public static QrcodeReaderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrcodeReaderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout rather than inflating a new one.
    return (QrcodeReaderFragmentBinding)bind(component, view, R.layout.qrcode_reader_fragment);
  }
}
