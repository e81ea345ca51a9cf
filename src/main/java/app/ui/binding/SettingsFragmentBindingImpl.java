/*
 * Binds the settings layout to a SettingsViewModel. It maps the layout's views into the superclass
 * fields, watches five LiveData values of the model and pushes their current values into the
 * views, and routes seven click listeners back to model methods. Every change only sets a bit in
 * mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits and
 * refreshes just the views whose bits are set. Bits 0x1 to 0x10 mark the bitmap, enabled, url,
 * title and visibility LiveData, 0x20 marks a new view model, and 0x40 marks a full refresh that
 * also attaches the listeners. Call setViewModel, and set a lifecycle owner on the binding so
 * LiveData changes arrive, before expecting the views to show data.
 */
package app.ui.binding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import callback.ClickCallback;
import gov.nyc.health.evitalcertify.R;
import app.certify.model.SettingsViewModel;

/**
 * Also acts as ClickCallback.Listener, so each ClickCallback built in the constructor calls back
 * into _internalCallbackOnClick with the id it was created with.
 */
public class SettingsFragmentBindingImpl extends SettingsFragmentBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have a layout id but no binding expression are mapped here to binding slots
        // 13 to 22; slots 0 to 12 are the views mapBindings finds through the layout's binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_top_separator, 13);
        sViewsWithIds.put(R.id.settings_title, 14);
        sViewsWithIds.put(R.id.settings_separator, 15);
        sViewsWithIds.put(R.id.settings_mainurl, 16);
        sViewsWithIds.put(R.id.settings_user_interface_label, 17);
        sViewsWithIds.put(R.id.settings_ui_radioGroup, 18);
        sViewsWithIds.put(R.id.settings_mode_label, 19);
        sViewsWithIds.put(R.id.settings_mode_radioGroup, 20);
        sViewsWithIds.put(R.id.settings_poweredby, 21);
        sViewsWithIds.put(R.id.settings_bottom_banner_logo, 22);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from the start; the
     * constructor's invalidateAll then narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public SettingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, slots 0 to 22, which the next constructor indexes
        // and casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, ids 0 to 4, which updateLiveDataRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 5
            , (Button) bindings[2]
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[22]
            , (ImageView) bindings[1]
            , (TextInputLayout) bindings[16]
            , (TextInputEditText) bindings[5]
            , (RadioButton) bindings[9]
            , (TextView) bindings[19]
            , (RadioButton) bindings[6]
            , (RadioGroup) bindings[20]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[10]
            , (TextView) bindings[21]
            , (Button) bindings[11]
            , (FrameLayout) bindings[15]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[4]
            , (TextView) bindings[14]
            , (FrameLayout) bindings[13]
            , (RadioGroup) bindings[18]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tags mapBindings located these views by, now that the references are held in
        // fields.
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        this.progressFrame.setTag(null);
        this.helpImage.setTag(null);
        this.serverNameInput.setTag(null);
        this.option1Radio.setTag(null);
        this.option2Radio.setTag(null);
        this.option3Radio.setTag(null);
        this.option4Radio.setTag(null);
        this.option5Radio.setTag(null);
        this.resetButton.setTag(null);
        this.urlLayout.setTag(null);
        this.serverUrlInput.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 6);
        // Callback ids do not follow the field numbers. Id 1 is save, 2/3/4 are options 2/3/4, 5
        // is option 1, 6 is option 5 and 7 is reset. The switch in _internalCallbackOnClick must stay in step with
        // these ids.
        mCallback2 = new ClickCallback(this, 3);
        mCallback3 = new ClickCallback(this, 1);
        mCallback4 = new ClickCallback(this, 7);
        mCallback5 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 4);
        mCallback7 = new ClickCallback(this, 2);
        // Queues the first full pass, which attaches the listeners and reads the model; the model
        // stays null until setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 lies inside every mask in executeBindings, so this
                // one bit refreshes every view and reattaches the listeners.
                mDirtyFlags = 0x40L;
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
        // Only variable id 2, the view model, is known here; any other id returns false and leaves
        // the binding unchanged.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in the masks of all five LiveData reads but not in the listener mask 0x40. A
            // new model therefore re-reads every value and re-registers observers on its LiveData,
            // while the listeners stay attached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 bitmap, 1 enabled, 2
        // url, 3 title, 4 visibility. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBitmap((LiveData<Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUrl((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelVisibility((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBitmap(LiveData<Bitmap> ViewModelBitmap, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true has the base class schedule a
        // rebind; any other fieldId is ignored.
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
    public final boolean onChangeViewModelUrl(LiveData<String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each slot n sets bit 1<<n, so visibility (slot 4) sets 0x10 and title (slot 3) sets 0x8,
     * whatever order these methods appear in.
     */
    public final boolean onChangeViewModelVisibility(LiveData<java.lang.Integer> ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        SettingsViewModel viewModel = mViewModel;
        int viewModelVisibilityViewVISIBLEViewGONE = 0;
        int viewModelEnabledViewVISIBLEViewINVISIBLE = 0;
        java.lang.Integer viewModelVisibilityGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVisibility = null;
        android.graphics.Bitmap viewModelBitmap = null;
        java.lang.String viewModelUrlGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUrl = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelBitmap1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;

        // 0x7f covers all seven bits, so a full refresh (0x40) or a new model (0x20) always enters
        // this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means a bitmap change (0x1), a new model (0x20) or a full refresh (0x40). For
            // example, if only the title LiveData changed, dirtyFlags is 0x8: this block and every
            // other one except the 0x68 blocks are skipped, and only serverNameInput is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.getBitmap()
                    viewModelBitmap1 = (viewModel != null) ? viewModel.getBitmap() : null;
                    // Registering on each read moves the observer to the LiveData of a new model;
                    // passing null when there is no model drops the observer in slot 0.
                    updateLiveDataRegistration(0, viewModelBitmap1);
                    viewModelBitmap = (viewModelBitmap1 != null) ? viewModelBitmap1.getValue() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.getEnabled()
                    viewModelEnabled = (viewModel != null) ? viewModel.getEnabled() : null;
                    updateLiveDataRegistration(1, viewModelEnabled);
                    // A null model, LiveData or value unboxes to false, which makes progressFrame
                    // INVISIBLE, so it keeps its space in the layout.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = ViewDataBinding.safeUnbox((viewModelEnabled != null) ? viewModelEnabled.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
                    viewModelEnabledViewVISIBLEViewINVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue) ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.getUrl()
                    viewModelUrl = (viewModel != null) ? viewModel.getUrl() : null;
                    updateLiveDataRegistration(2, viewModelUrl);
                    viewModelUrlGetValue = (viewModelUrl != null) ? viewModelUrl.getValue() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.getTitle()
                    viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                    updateLiveDataRegistration(3, viewModelTitle);
                    viewModelTitleGetValue = (viewModelTitle != null) ? viewModelTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.getVisibility()
                    viewModelVisibility = (viewModel != null) ? viewModel.getVisibility() : null;
                    updateLiveDataRegistration(4, viewModelVisibility);
                    viewModelVisibilityGetValue = (viewModelVisibility != null) ? viewModelVisibility.getValue() : null;
                    // safeUnbox turns a null value into 0, which is View.VISIBLE, so urlLayout
                    // shows until the model provides a value; any other integer is handed to
                    // setVisibility as is.
                    viewModelVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelVisibilityGetValue);
            }
        }

        // Listeners are attached only on a full refresh. They read mViewModel when clicked, so a
        // later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.saveButton.setOnClickListener(mCallback3);
            this.option1Radio.setOnClickListener(mCallback5);
            this.option2Radio.setOnClickListener(mCallback7);
            this.option3Radio.setOnClickListener(mCallback2);
            this.option4Radio.setOnClickListener(mCallback6);
            this.option5Radio.setOnClickListener(mCallback1);
            this.resetButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.progressFrame.setVisibility(viewModelEnabledViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null bitmap, including when there is no model, clears the image.
            this.helpImage.setImageBitmap(viewModelBitmap);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // One-way binding: text typed into serverNameInput is not written back to the model
            // here. The adapter skips the write when the text already matches, so rebinding does
            // not disturb an edit in progress.
            TextViewBindingAdapter.setText(this.serverNameInput, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.urlLayout.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.serverUrlInput, viewModelUrlGetValue);
        }
    }

    // id is the one each ClickCallback was created with
    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // Each case reads mViewModel at click time and does nothing while it is null.
        switch(id) {
            case 1: {
                SettingsViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onSaveClick();
                }
                break;
            }
            case 2: {
                SettingsViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onOption2Click();
                }
                break;
            }
            case 3: {
                SettingsViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onOption3Click();
                }
                break;
            }
            case 4: {
                SettingsViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onOption4Click();
                }
                break;
            }
            case 5: {
                SettingsViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onOption1Click();
                }
                break;
            }
            case 6: {
                SettingsViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onOption5Click();
                }
                break;
            }
            case 7: {
                SettingsViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onResetClick();
                }
                break;
            }
            // Ids outside 1 to 7 are ignored.
            default:
                break;
        }
    }
}
