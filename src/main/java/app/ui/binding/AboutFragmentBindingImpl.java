/*
 * Keeps the about screen in step with an AboutViewModel: four LiveData values (name, photo, user
 * id and a visibility flag) drive nameText, photoImage, userIdText and contentFrame, and
 * actionButton clicks go to the model. setViewModel, invalidateAll and the onChange handlers
 * record what changed as bits in mDirtyFlags under the object lock. A true return from
 * onFieldChange lets the base class schedule the rebind, and the other two schedule it themselves.
 * executeBindings takes and clears the flags in one step and then touches only the views whose
 * masks match. Clicks travel through callback to _internalCallbackOnClick, which reads mViewModel
 * at that moment.
 */
package app.ui.binding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.certify.model.AboutViewModel;

import callback.ClickCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import gov.nyc.health.evitalcertify.R;

public class AboutFragmentBindingImpl extends AboutFragmentBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Puts the plain views into slots 6-15 of the bindings array. Slots 0-5 hold the root and
        // the five bound views, which are found without these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_top_separator, 6);
        sViewsWithIds.put(R.id.about_title, 7);
        sViewsWithIds.put(R.id.about_separator, 8);
        sViewsWithIds.put(R.id.about_version_label, 9);
        sViewsWithIds.put(R.id.about_userid_label, 10);
        sViewsWithIds.put(R.id.about_welcome_icon, 11);
        sViewsWithIds.put(R.id.about_welcome, 12);
        sViewsWithIds.put(R.id.about_app_description, 13);
        sViewsWithIds.put(R.id.about_poweredby, 14);
        sViewsWithIds.put(R.id.about_bottom_banner_logo, 15);
    }
    // Bits 0x1-0x8 mark changed LiveData fields, 0x10 a new view model, 0x20 a full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener callback;

    public AboutFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array and covers slots 0-15 used by the constructor
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public AboutFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, ids 0-3, as handled in onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[13]
            , (Button) bindings[2]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[15]
            , (ImageView) bindings[1]
            , (TextView) bindings[14]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (ImageView) bindings[11]
            );
        // The root and the five bound views in slots 0-5 get their tags reset once mapped.
        // setRootTag then records this binding on the root view.
        this.actionButton.setTag(null);
        this.contentFrame.setTag(null);
        this.photoImage.setTag(null);
        this.nameText.setTag(null);
        this.userIdText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, which ignores it because this layout has one
        // click source.
        this.callback = new ClickCallback(this, 1);
        // The full-rebind bit makes the first executeBindings register all four LiveData and
        // attach the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Stays true from construction until the first executeBindings, because
                // invalidateAll leaves 0x20 set.
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone is enough, because each field mask in executeBindings() (0x31, 0x32, 0x34, 0x38)
            // includes it.
            mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings, which reads and clears the flags when it runs.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateLiveDataRegistration in executeBindings(): 0 name, 1 photo, 2 user id, 3
        // visible. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoto((LiveData<Bitmap>) object, fieldId);
            case 2 :
                return onChangeViewModelUserId((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. Any other id returns false, so no rebind
     * is scheduled.
     */
    public final boolean onChangeViewModelName(LiveData<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the 0x32 checks in executeBindings match, so only the photo is
     * reloaded.
     */
    public final boolean onChangeViewModelPhoto(LiveData<Bitmap> ViewModelPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, so the next pass re-reads only the user id.
     */
    public final boolean onChangeViewModelUserId(LiveData<String> ViewModelUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, so the next pass recomputes only contentFrame's visibility.
     */
    public final boolean onChangeViewModelVisible(LiveData<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AboutViewModel ViewModel) {
        // The field is written before the flag so the rebind reads the new model. A null model
        // still rebinds and blanks the views: null text, a null bitmap and contentFrame GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the model unchanged.
        if (2 == variableId) {
            setViewModel((AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a change flagged during this pass stays set
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUserId = null;
        android.graphics.Bitmap viewModelPhoto = null;
        AboutViewModel viewModel = mViewModel;
        boolean viewModelVisibleGetValueTrueViewVISIBLEViewGONE = false;

        // Example: dirtyFlags 0x4 passes only the 0x34 tests, so just the user id is re-read and
        // only userIdText is updated below.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<java.lang.String> viewModelNameData = (viewModel != null) ? viewModel.getName() : null;
                // Re-registering slot 0 against the current model's LiveData is what routes later
                // value changes to onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelNameData);
                viewModelName = (viewModelNameData != null) ? viewModelNameData.getValue() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<android.graphics.Bitmap> viewModelPhotoData = (viewModel != null) ? viewModel.getPhoto() : null;
                updateLiveDataRegistration(1, viewModelPhotoData);
                viewModelPhoto = (viewModelPhotoData != null) ? viewModelPhotoData.getValue() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<java.lang.String> viewModelUserIdData = (viewModel != null) ? viewModel.getUserId() : null;
                updateLiveDataRegistration(2, viewModelUserIdData);
                viewModelUserId = (viewModelUserIdData != null) ? viewModelUserIdData.getValue() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<java.lang.Boolean> viewModelVisible = (viewModel != null) ? viewModel.getVisible() : null;
                updateLiveDataRegistration(3, viewModelVisible);
                // safeUnbox turns a null LiveData or a null value into false, so the frame stays
                // hidden until the flag is actually true.
                viewModelVisibleGetValueTrueViewVISIBLEViewGONE = ViewDataBinding.safeUnbox((viewModelVisible != null) ? viewModelVisible.getValue() : null);

                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelVisibleGetValueTrueViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // Example: true gives View.VISIBLE, while false or null gives View.GONE, which
                    // is applied to contentFrame below.
                    viewModelVisibleViewVISIBLEViewGONE = (viewModelVisibleGetValueTrueViewVISIBLEViewGONE) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind, because the listener does not depend on the model;
            // each click reads mViewModel afresh.
            this.actionButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.contentFrame.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.photoImage.setImageBitmap(viewModelPhoto);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The adapter compares with the current text, so an unchanged name leaves the TextView
            // alone.
            TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.userIdText, viewModelUserId);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        AboutViewModel viewModel = mViewModel;


        // With no model set, a click is dropped and nothing is called.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onActionClick();
        }
    }

}
