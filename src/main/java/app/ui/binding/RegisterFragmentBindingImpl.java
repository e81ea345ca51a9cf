/*
 * Keeps the registration screen in step with a CertifyViewModel. Three LiveData values from the
 * model fill headerImage, loginIdText and userNameText, and taps on nextButton and loginButton
 * call the model's showPhotoReadyAgain and showCaptureStarted. Each LiveData has its own observer
 * slot and dirty bit, so a change to one redraws only its own view, while a new model or
 * invalidateAll redraws all three. setViewModel, invalidateAll and the change hooks only set bits
 * in mDirtyFlags, and executeBindings takes and clears those bits under the same lock before doing
 * the reads and view updates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import gov.nyc.health.evitalcertify.R;

public class RegisterFragmentBindingImpl extends RegisterFragmentBinding implements ClickCallback.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists only the views no expression touches, at slots 6 to 10. Slots 0 to 5 are the root and
   * the five bound views, whose tags the constructor clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.register_separator, 6);
    sViewsWithIds.put(R.id.register_title, 7);
    sViewsWithIds.put(R.id.register_name_image, 8);
    sViewsWithIds.put(R.id.register_mail_image, 9);
    sViewsWithIds.put(R.id.register_welcome, 10);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback2;
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public RegisterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the slot count, covering indexes 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public RegisterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of LiveData observer slots: 0 for the login id, 1 for the header image and 2
    // for the user name.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.Button) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nextButton.setTag(null);
    this.headerImage.setTag(null);
    this.loginIdText.setTag(null);
    this.userNameText.setTag(null);
    this.loginButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickCallback(this, 2);
    // The second argument is the source id passed back to _internalCallbackOnClick. It is 1 here
    // for nextButton and 2 for mCallback2 on loginButton.
    mCallback1 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 on its own passes all three masks 0x19, 0x1a and 0x1c as well as the listener
        // check, so every view is refreshed.
        mDirtyFlags = 0x10L;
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
    // Id 2 is the viewModel variable, the same id sent by notifyPropertyChanged. Any other id
    // returns false and is not stored.
    if (2 == variableId) {
      setViewModel((app.certify.model.CertifyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable app.certify.model.CertifyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is inside 0x19, 0x1a and 0x1c, so a new model reads all three LiveData values
      // again. It does not set the listeners again, because they need 0x10.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case number is the slot given to updateLiveDataRegistration in executeBindings, so each
    // case matches the LiveData read there.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoginIdInput((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelHeaderImage((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
      case 2 :
        return onChangeViewModelUserNameInput((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLoginIdInput(androidx.lifecycle.LiveData<java.lang.String> ViewModelLoginIdInput, int fieldId) {
    // The same rule holds in all three hooks: only fieldId 0 sets the bit and returns true, and
    // that makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelHeaderImage(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelHeaderImage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelUserNameInput(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserNameInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen in one locked step, so a bit set while this pass runs
      // survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewModelLoginIdInput = null;
    java.lang.String viewModelLoginIdInputGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelHeaderImage = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelUserNameInput = null;
    app.certify.model.CertifyViewModel viewModel = mViewModel;
    android.graphics.Bitmap viewModelHeaderImageGetValue = null;
    java.lang.String viewModelUserNameInputGetValue = null;

    if ((dirtyFlags & 0x1fL) != 0) {



      // Example: after only the login id LiveData changes, dirtyFlags is 0x1. Then 0x1 & 0x19 is
      // nonzero, but 0x1 & 0x1a and 0x1 & 0x1c are 0, so only loginIdText is read and set again.
      if ((dirtyFlags & 0x19L) != 0) {
        // read viewModel.loginIdInput
        if (viewModel != null) {
          // read viewModel.getLoginIdInputLive()
          viewModelLoginIdInput = viewModel.getLoginIdInputLive();
        }
        // This registers whatever the model returned, null included, so slot 0 follows the current
        // model's LiveData rather than an earlier one.
        updateLiveDataRegistration(0, viewModelLoginIdInput);


        if (viewModelLoginIdInput != null) {
          // read viewModel.loginIdInput.getValue()
          viewModelLoginIdInputGetValue = viewModelLoginIdInput.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        // read viewModel.headerImage
        if (viewModel != null) {
          // read viewModel.getHeaderImageLive()
          viewModelHeaderImage = viewModel.getHeaderImageLive();
        }
        updateLiveDataRegistration(1, viewModelHeaderImage);


        if (viewModelHeaderImage != null) {
          // read viewModel.headerImage.getValue()
          viewModelHeaderImageGetValue = viewModelHeaderImage.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        // read viewModel.userNameInput
        if (viewModel != null) {
          // read viewModel.getUserNameInputLive()
          viewModelUserNameInput = viewModel.getUserNameInputLive();
        }
        updateLiveDataRegistration(2, viewModelUserNameInput);


        if (viewModelUserNameInput != null) {
          // read viewModel.userNameInput.getValue()
          viewModelUserNameInputGetValue = viewModelUserNameInput.getValue();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x10L) != 0) {

      // These are set only on a full refresh, and the two listener objects live as long as the
      // binding.
      this.nextButton.setOnClickListener(mCallback1);
      this.loginButton.setOnClickListener(mCallback2);
    }
    // A null model or value passes null and clears headerImage.
    if ((dirtyFlags & 0x1aL) != 0) {

      this.headerImage.setImageBitmap(viewModelHeaderImageGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // A null model or a null value passes null text to loginIdText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginIdText, viewModelLoginIdInputGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, viewModelUserNameInputGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // viewModel
        app.certify.model.CertifyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local, so the null check and the call use the same
        // instance. With no model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.showCaptureStarted();
        }
        break;
      }
      // Source id 1 comes from nextButton through mCallback1.
      case 1: {
        // localize variables for thread safety
        // viewModel
        app.certify.model.CertifyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.showPhotoReadyAgain();
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loginIdInput
      flag 1 (0x2L): viewModel.headerImage
      flag 2 (0x4L): viewModel.userNameInput
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
