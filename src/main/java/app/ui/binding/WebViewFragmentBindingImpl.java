/*
 * Binds the web view layout to a WebViewModel. A bitmap LiveData feeds the logo image, a Boolean
 * LiveData shows or removes contentLayout, and the back button calls onBackClick on the model. As
 * in the settings binding, changes only set bits in mDirtyFlags (0x1 bitmap, 0x2 enabled, 0x4 new
 * model, 0x8 full refresh), and executeBindings updates just the views those bits select. LiveData
 * changes arrive only once a lifecycle owner is set on the binding.
 */
package app.ui.binding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import callback.ClickCallback;
import gov.nyc.health.evitalcertify.R;
import viewmodel.WebViewModel;

public class WebViewFragmentBindingImpl extends WebViewFragmentBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 4 to 11; slots 0 to 3 (root, logo, back
        // button and content) come from binding tags.
        sViewsWithIds.put(R.id.webview_headerseparator, 4);
        sViewsWithIds.put(R.id.webview_webback, 5);
        sViewsWithIds.put(R.id.webview_webforward, 6);
        sViewsWithIds.put(R.id.webview_title, 7);
        sViewsWithIds.put(R.id.webview_separator, 8);
        sViewsWithIds.put(R.id.webview_webview, 9);
        sViewsWithIds.put(R.id.webview_poweredby, 10);
        sViewsWithIds.put(R.id.webview_bottom_banner_logo, 11);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public WebViewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 12 slots, 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public WebViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots are used: 0 for the bitmap and 1 for enabled.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[11]
            , (Button) bindings[2]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[10]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (WebView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        this.backButton.setTag(null);
        this.logoImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // The only callback, so _internalCallbackOnClick needs no id check.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in each of the masks 0xf, 0xe, 0xd and 0x8, so this one bit refreshes
                // every view and attaches the back listener.
                mDirtyFlags = 0x8L;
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
        // Only id 2, the view model, is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in 0xd and 0xe, so a new model re-reads both LiveData values and moves
            // their observers. The listener, under mask 0x8, stays attached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the bitmap and slot 1 is enabled; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBitmap((LiveData<Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBitmap(LiveData<Bitmap> ViewModelBitmap, int fieldId) {
        // A LiveData change arrives with fieldId 0; returning true has the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(LiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = false;
        int viewModelEnabledViewVISIBLEViewGONE = 0;
        android.graphics.Bitmap viewModelBitmap = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelBitmap1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means a bitmap change (0x1), a new model (0x4) or a full refresh (0x8). For
            // example, if only enabled changed, dirtyFlags is 0x2: 0x2 & 0xd is 0, so the logo is
            // left alone and only the 0xe block runs.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.getBitmap()
                    viewModelBitmap1 = (viewModel != null) ? viewModel.getBitmap() : null;
                    // Passing null when there is no model removes the old observer from slot 0.
                    updateLiveDataRegistration(0, viewModelBitmap1);
                    viewModelBitmap = (viewModelBitmap1 != null) ? viewModelBitmap1.getValue() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.getEnabled()
                    viewModelEnabled = (viewModel != null) ? viewModel.getEnabled() : null;
                    updateLiveDataRegistration(1, viewModelEnabled);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = ViewDataBinding.safeUnbox((viewModelEnabled != null) ? viewModelEnabled.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
                    // Unlike the settings progress frame, false gives GONE here, so contentLayout
                    // takes no space. A null model, LiveData or value counts as false.
                    viewModelEnabledViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue) ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            this.contentLayout.setVisibility(viewModelEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached on a full refresh only. The callback reads mViewModel when clicked, so a
            // later model swap needs no reattachment.
            this.backButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null bitmap, including when there is no model, clears the logo.
            this.logoImage.setImageBitmap(viewModelBitmap);
        }
    }

    // only the back button is wired, so the id is not checked
    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // The model is read at click time, so clicks while no model is set do nothing.
        WebViewModel viewModel = mViewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.onBackClick();
        }
    }
}
