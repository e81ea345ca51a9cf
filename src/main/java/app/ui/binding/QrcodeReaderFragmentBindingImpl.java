/*
 * Keeps the QR reader screen in step with its QrcodeReaderViewModel by showing the model's QR code
 * bitmap in qrcodeImage and passing taps on actionButton to the model's startScan. setViewModel,
 * invalidateAll and the LiveData change hook only set bits in mDirtyFlags. executeBindings later
 * takes and clears those bits under the same lock and redraws only what they cover. On each such
 * pass it fetches the bitmap LiveData from the model again and registers it again in observer slot
 * 0, so a new model or a new LiveData instance is picked up.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import gov.nyc.health.evitalcertify.R;

public class QrcodeReaderFragmentBindingImpl extends QrcodeReaderFragmentBinding implements ClickCallback.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id that no expression touches to its slot in the bindings array. Slots 0 to 2
   * are the root and the two bound views, whose tags the constructor clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.qrcode_preview, 3);
    sViewsWithIds.put(R.id.qrcode_graphic_overlay, 4);
    sViewsWithIds.put(R.id.qrcode_leftborder, 5);
    sViewsWithIds.put(R.id.qrcode_rightborder, 6);
    sViewsWithIds.put(R.id.qrcode_topborder, 7);
    sViewsWithIds.put(R.id.qrcode_separator, 8);
    sViewsWithIds.put(R.id.qrcode_scantext, 9);
    sViewsWithIds.put(R.id.qrcode_bottomborder, 10);
    sViewsWithIds.put(R.id.qrcode_countdown_icon, 11);
    sViewsWithIds.put(R.id.qrcode_countdown, 12);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public QrcodeReaderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array size, one slot for each index 0 to 12 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public QrcodeReaderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (com.authomate.dohmhcertify.util.CountdownIndicator) bindings[11]
        , (com.authomate.dohmhcertify.util.GraphicOverlay) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.camera.view.PreviewView) bindings[3]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.actionButton.setTag(null);
    this.qrcodeImage.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallback(this, 1);
    // Sets the full-refresh flag so the first executeBindings pass both wires the button and reads
    // the bitmap.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs because 0x4 alone already passes both masks in
        // executeBindings, 0x7 and 0x4.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the id of the viewModel variable, the same id sent by notifyPropertyChanged in
    // setViewModel. Any other id is refused with false.
    if (2 == variableId) {
      setViewModel((app.certify.model.QrcodeReaderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable app.certify.model.QrcodeReaderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 0x2 alone makes the next pass read the bitmap again but leaves the click listener as
      // is, since 0x2 & 0x4 is 0.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the bitmap LiveData registered in executeBindings, and any other id
        // yields false.
        return onChangeViewModelBitmap((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelBitmap(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelBitmap, int fieldId) {
    // Only fieldId 0 counts as a change. Returning true asks the base class to schedule a rebind,
    // while false leaves the views alone.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared in one locked step, so a change arriving during the pass
      // sets fresh bits and gets its own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelBitmap = null;
    android.graphics.Bitmap viewModelBitmapGetValue = null;
    app.certify.model.QrcodeReaderViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



      if ((dirtyFlags & 0x7L) != 0) {
        // read viewModel.qrcodeBitmap
        if (viewModel != null) {
          // read viewModel.getQrcodeBitmap()
          viewModelBitmap = viewModel.getQrcodeBitmap();
        }
        // This runs with whatever the model returned, null included, so slot 0 follows the current
        // model's LiveData rather than an earlier one.
        updateLiveDataRegistration(0, viewModelBitmap);


        if (viewModelBitmap != null) {
          // read viewModel.qrcodeBitmap.getValue()
          viewModelBitmapGetValue = viewModelBitmap.getValue();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

      // Only a full refresh (0x4) sets the listener, and the constructor creates that listener
      // object once for reuse.
      this.actionButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Any of the three flags redraws the image. A null model, a null LiveData or a LiveData with
      // no value all pass null here.
      this.qrcodeImage.setImageBitmap(viewModelBitmapGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    app.certify.model.QrcodeReaderViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The model is copied to a local first, so the null check and the startScan call see the same
    // instance. With no model the tap does nothing, and sourceId is ignored because this class has
    // only one callback.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.startScan();
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.qrcodeBitmap
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
