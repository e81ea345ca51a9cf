/*
 * Concrete binding for home_fragment that pushes thirteen CertifyViewModel LiveData values into
 * views and routes six image clicks back to the model. State lives in mDirtyFlags: each LiveData
 * owns one low bit (0x1 to 0x1000, matching its registration id 0 to 12), setViewModel sets 0x2000
 * and invalidateAll sets 0x4000. onFieldChange and setViewModel set bits and request a rebind.
 * executeBindings then takes and clears the bits, refreshes only the views whose mask overlaps
 * them, and re-registers each LiveData it re-reads. Clicks go through ClickCallback objects into
 * _internalCallbackOnClick, which reads mViewModel at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallback;
import app.certify.model.CertifyViewModel;

/**
 * Implements ClickCallback.Listener so that all six click listeners funnel into _internalCallbackOnClick,
 * distinguished by the source id each callback was created with.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding implements ClickCallback.Listener {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding indices 19 to 36, the views that have an id but no bound expression
     * or listener. Indices 0 to 18, which hold the root at 0 and every view this class writes to,
     * do not appear in this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(gov.nyc.health.evitalcertify.R.id.home_separator, 19);
        sViewsWithIds.put(gov.nyc.health.evitalcertify.R.id.home_unregistered, 20);
        sViewsWithIds.put(gov.nyc.health.evitalcertify.R.id.home_welcome_footer, 21);
        sViewsWithIds.put(gov.nyc.health.evitalcertify.R.id.home_personal, 22);
        sViewsWithIds.put(gov.nyc.health.evitalcertify.R.id.personal_dashboard_title, 23);
        sViewsWithIds.put(gov.nyc.health.evitalcertify.R.id.personal_dashboard_welcome, 24);
        sViewsWithIds.put(gov.nyc.health.evitalcertify.R.id.personal_details_holder, 25);
        sViewsWithIds.put(gov.nyc.health.evitalcertify.R.id.personal_details_title, 26);
        sViewsWithIds.put(gov.nyc.health.evitalcertify.R.id.personal_label_caseid, 27);
        sViewsWithIds.put(gov.nyc.health.evitalcertify.R.id.personal_label_type, 28);
        sViewsWithIds.put(gov.nyc.health.evitalcertify.R.id.personal_label_date, 29);
        sViewsWithIds.put(gov.nyc.health.evitalcertify.R.id.personal_label_time, 30);
        sViewsWithIds.put(gov.nyc.health.evitalcertify.R.id.personal_stats_holder, 31);
        sViewsWithIds.put(gov.nyc.health.evitalcertify.R.id.personal_stats_today, 32);
        sViewsWithIds.put(gov.nyc.health.evitalcertify.R.id.personal_stats_avg, 33);
        sViewsWithIds.put(gov.nyc.health.evitalcertify.R.id.personal_stats_total, 34);
        sViewsWithIds.put(gov.nyc.health.evitalcertify.R.id.home_poweredby, 35);
        sViewsWithIds.put(gov.nyc.health.evitalcertify.R.id.home_bottom_banner_logo, 36);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener callback3;
    /**
     * callback3 goes on homePersonalHelp and this one on homeUnregisteredScan; each callback's
     * number is the source id it reports to _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener callback4;
    @Nullable
    public final android.view.View.OnClickListener callback5;
    /**
     * callback1 is attached to homePersonalScan and callback2 to homeUnregisteredLogin.
     */
    @Nullable
    public final android.view.View.OnClickListener callback1;
    @Nullable
    public final android.view.View.OnClickListener callback2;
    /**
     * callback5 is attached to homePersonalLogin and this one to homeUnregisteredHelp.
     */
    @Nullable
    public final android.view.View.OnClickListener callback6;
    // invalidate flag
    public long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 37 slots, one for each index 0 to 36, with 19 to 36 placed through
     * sViewsWithIds, then hands the array to the second constructor.
     */
    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to super is one observer slot per LiveData registration id 0 to 12. Index 0 is
     * the root ConstraintLayout, kept only as rootLayout; the remaining indices are cast to the
     * types the superclass expects. If the layout changes a view's type or position, these casts
     * fail or bind the wrong view.
     */
    public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[8]
            );
        // Tags are set to null on every view at indices 0 to 18, including rootLayout below; the
        // views at 19 to 36 keep their tags.
        this.homeUnregisteredLogin.setTag(null);
        this.homePhotoFrame.setTag(null);
        this.homeHeaderImage.setTag(null);
        this.homePersonalScan.setTag(null);
        this.homeHeaderName.setTag(null);
        this.homePersonalHelp.setTag(null);
        this.homeCountToday.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.homePersonalLogin.setTag(null);
        this.homeUserPhoto.setTag(null);
        this.homeContactEmail.setTag(null);
        this.homeLastDate.setTag(null);
        this.homeLastTime.setTag(null);
        this.homeStatusText.setTag(null);
        this.homeUserName.setTag(null);
        this.homeUnregisteredScan.setTag(null);
        this.homeScore.setTag(null);
        this.homeLastScore.setTag(null);
        this.homeUnregisteredHelp.setTag(null);
        // Stores this binding as the root view's tag, so a later bind call on the same root finds
        // this binding instead of building another.
        setRootTag(root);
        // listeners
        callback3 = new ClickCallback(this, 3);
        // The second argument is the source id switched on in _internalCallbackOnClick; the order
        // in which the callbacks are created has no effect.
        callback4 = new ClickCallback(this, 4);
        callback5 = new ClickCallback(this, 5);
        callback1 = new ClickCallback(this, 1);
        callback2 = new ClickCallback(this, 2);
        callback6 = new ClickCallback(this, 6);
        // 0x4000 appears in every mask in executeBindings. The first pass therefore attaches all
        // six listeners and reads all thirteen LiveData, even while mViewModel is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4000 alone already selects every block, so any
            // bits already pending are covered.
            mDirtyFlags = 0x4000L;
        }
        // Runs outside the lock; requestRebind schedules executeBindings rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setViewModel call or tracked LiveData change that has not been executed
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id setViewModel also passes to notifyPropertyChanged. Any other id is ignored
        // and reported as not set, and a value that is not a CertifyViewModel fails the cast.
        if (2 == variableId) {
            setViewModel((CertifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings. Each
        // handler's bit must equal that id's bit there. For example, id 7 registers getLastCertifiedDateLive and
        // must set 0x80.
        switch (localFieldId) {
            // Each cast matches the LiveData type registered under that id in executeBindings, for
            // example Boolean for id 4 and Integer for id 11.
            case 0 :
                return onChangeViewModelLastCountLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSavedContactEmailLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeaderNameLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLastCertifiedTimeLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHasSavedPhotoLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSavedUserNameLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelScoreLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLastCertifiedDateLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelStatusTextLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelHeaderImageLive((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 10 :
                return onChangeViewModelLastScoreLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelScanIconLive((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelUserImageLive((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
        }
        // Ids outside 0 to 12 are never registered by this class; returning false leaves the flags
        // unchanged and requests no rebind.
        return false;
    }
    public final boolean onChangeViewModelLastCountLive(androidx.lifecycle.LiveData<java.lang.String> ViewModelLastCountLive, int fieldId) {
        // Returns true only for fieldId 0, the id that LiveData changes arrive with, after setting
        // bit 0x1 for registration id 0 (getLastCountLive, shown in homeCountToday). Any other
        // fieldId leaves the flags alone.
        if (fieldId == 0) {
            // Every handler takes the same lock as executeBindings, so a change that arrives
            // during a pass is kept for the next pass instead of being cleared.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches registration id 1, which is getSavedContactEmailLive.
     */
    public final boolean onChangeViewModelSavedContactEmailLive(androidx.lifecycle.LiveData<java.lang.String> ViewModelSavedContactEmailLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 belongs to registration id 7, getLastCertifiedDateLive, whose text goes to
     * homeLastDate.
     */
    public final boolean onChangeViewModelLastCertifiedDateLive(androidx.lifecycle.LiveData<java.lang.String> ViewModelLastCertifiedDateLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to registration id 2, getHeaderNameLive, whose text goes to homeHeaderName.
     */
    public final boolean onChangeViewModelHeaderNameLive(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeaderNameLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to registration id 3, getLastCertifiedTimeLive, whose text goes to
     * homeLastTime.
     */
    public final boolean onChangeViewModelLastCertifiedTimeLive(androidx.lifecycle.LiveData<java.lang.String> ViewModelLastCertifiedTimeLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of homePhotoFrame only.
     */
    public final boolean onChangeViewModelHasSavedPhotoLive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasSavedPhotoLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 belongs to registration id 8, getStatusTextLive, whose text goes to
     * homeStatusText.
     */
    public final boolean onChangeViewModelStatusTextLive(androidx.lifecycle.LiveData<java.lang.String> ViewModelStatusTextLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 belongs to registration id 9, getHeaderImageLive, whose bitmap goes to
     * homeHeaderImage.
     */
    public final boolean onChangeViewModelHeaderImageLive(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelHeaderImageLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs to registration id 5, getSavedUserNameLive, whose text goes to
     * homeUserName.
     */
    public final boolean onChangeViewModelSavedUserNameLive(androidx.lifecycle.LiveData<java.lang.String> ViewModelSavedUserNameLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 belongs to registration id 6, getScoreLive, whose text goes to homeScore.
     */
    public final boolean onChangeViewModelScoreLive(androidx.lifecycle.LiveData<java.lang.String> ViewModelScoreLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 belongs to registration id 10, getLastScoreLive, whose text goes to homeLastScore.
     */
    public final boolean onChangeViewModelLastScoreLive(androidx.lifecycle.LiveData<java.lang.String> ViewModelLastScoreLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 belongs to registration id 11, getScanIconLive, whose value becomes the image
     * resource of homePersonalScan.
     */
    public final boolean onChangeViewModelScanIconLive(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelScanIconLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 matches registration id 12, which is getUserImageLive.
     */
    public final boolean onChangeViewModelUserImageLive(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelUserImageLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked trace: when only getScoreLive changes, onFieldChange(6, liveData, 0) sets 0x40. Here
     * dirtyFlags is 0x40, and only the blocks with mask 0x6040 match, so only homeScore is re-read
     * and re-set. After setViewModel, dirtyFlags is 0x2000. Every LiveData block then matches, but
     * the listener block (0x4000) does not.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means bits set while this pass
            // runs survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleData = null;
        // The model is read once into a local, so every block in this pass uses the same instance.
        CertifyViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTodayData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateData = null;
        android.graphics.Bitmap viewModelImageDataGetValue = null;
        java.lang.String viewModelTodayDataGetValue = null;
        int viewModelVisibilityDataViewVISIBLEViewGONE = 0;
        android.graphics.Bitmap viewModelAvatarDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWelcomeData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibilityData = null;
        java.lang.Boolean viewModelVisibilityDataGetValue = null;
        java.lang.String viewModelFooterDataGetValue = null;
        java.lang.String viewModelTimeDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvgData = null;
        java.lang.String viewModelWelcomeDataGetValue = null;
        java.lang.String viewModelDateDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFooterData = null;
        java.lang.String viewModelAvgDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCountData = null;
        java.lang.Integer viewModelCountDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalData = null;
        java.lang.String viewModelTotalDataGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelAvatarData = null;
        int viewModelCountDataGetValueInt = 0;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelImageData = null;
        boolean viewModelVisibilityDataGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleDataViewModelHeaderName = null;
        java.lang.String viewModelHeaderNameDataGetValue = null;

        // 0x7fff covers bits 0x1 to 0x4000, which is every flag this class sets on mDirtyFlags.
        if ((dirtyFlags & 0x7fffL) != 0) {


            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // Holds getLastCountLive, whose value is set on homeCountToday.
                        viewModelTitleData = viewModel.getLastCountLive();
                    }
                    // Runs even when the model is null. It moves observer slot 0 to the current
                    // LiveData, or drops it when that is null, so the LiveData of a replaced model
                    // no longer triggers this binding.
                    updateLiveDataRegistration(0, viewModelTitleData);


                    if (viewModelTitleData != null) {
                        // getValue is null until the LiveData holds a value, and that null is
                        // passed on to setText as it is.
                        viewModelTitleDataGetValue = viewModelTitleData.getValue();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // Holds getSavedContactEmailLive, whose value is set on homeContactEmail.
                        viewModelTodayData = viewModel.getSavedContactEmailLive();
                    }
                    updateLiveDataRegistration(1, viewModelTodayData);


                    if (viewModelTodayData != null) {
                        viewModelTodayDataGetValue = viewModelTodayData.getValue();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        viewModelTitleDataViewModelHeaderName = viewModel.getHeaderNameLive();
                    }
                    updateLiveDataRegistration(2, viewModelTitleDataViewModelHeaderName);


                    if (viewModelTitleDataViewModelHeaderName != null) {
                        viewModelHeaderNameDataGetValue = viewModelTitleDataViewModelHeaderName.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // Holds getLastCertifiedTimeLive, whose value is set on homeLastTime.
                        viewModelDateData = viewModel.getLastCertifiedTimeLive();
                    }
                    updateLiveDataRegistration(3, viewModelDateData);


                    if (viewModelDateData != null) {
                        viewModelDateDataGetValue = viewModelDateData.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        viewModelVisibilityData = viewModel.getHasSavedPhotoLive();
                    }
                    updateLiveDataRegistration(4, viewModelVisibilityData);


                    if (viewModelVisibilityData != null) {
                        viewModelVisibilityDataGetValue = viewModelVisibilityData.getValue();
                    }


                    // A null model, a null LiveData and a null value all unbox to false.
                    // homePhotoFrame is therefore GONE unless the value is exactly true.
                    viewModelVisibilityDataGetValueBoolean = ViewDataBinding.safeUnbox(viewModelVisibilityDataGetValue);
                if((dirtyFlags & 0x6010L) != 0) {
                    if(viewModelVisibilityDataGetValueBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                viewModelVisibilityDataViewVISIBLEViewGONE = ((viewModelVisibilityDataGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // Holds getSavedUserNameLive, whose value is set on homeUserName.
                        viewModelAvgData = viewModel.getSavedUserNameLive();
                    }
                    updateLiveDataRegistration(5, viewModelAvgData);


                    if (viewModelAvgData != null) {
                        viewModelAvgDataGetValue = viewModelAvgData.getValue();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // Holds getScoreLive, whose value is set on homeScore.
                        viewModelTotalData = viewModel.getScoreLive();
                    }
                    updateLiveDataRegistration(6, viewModelTotalData);


                    if (viewModelTotalData != null) {
                        viewModelTotalDataGetValue = viewModelTotalData.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // Holds getLastCertifiedDateLive, whose value is set on homeLastDate.
                        viewModelWelcomeData = viewModel.getLastCertifiedDateLive();
                    }
                    updateLiveDataRegistration(7, viewModelWelcomeData);


                    if (viewModelWelcomeData != null) {
                        viewModelWelcomeDataGetValue = viewModelWelcomeData.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // Holds getStatusTextLive, whose value is set on homeStatusText.
                        viewModelFooterData = viewModel.getStatusTextLive();
                    }
                    updateLiveDataRegistration(8, viewModelFooterData);


                    if (viewModelFooterData != null) {
                        viewModelFooterDataGetValue = viewModelFooterData.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        viewModelImageData = viewModel.getHeaderImageLive();
                    }
                    updateLiveDataRegistration(9, viewModelImageData);


                    if (viewModelImageData != null) {
                        viewModelImageDataGetValue = viewModelImageData.getValue();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // Holds getLastScoreLive, whose value is set on homeLastScore.
                        viewModelTimeData = viewModel.getLastScoreLive();
                    }
                    updateLiveDataRegistration(10, viewModelTimeData);


                    if (viewModelTimeData != null) {
                        viewModelTimeDataGetValue = viewModelTimeData.getValue();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // Holds getScanIconLive, an Integer LiveData, unlike the String and Bitmap
                        // sources around it.
                        viewModelCountData = viewModel.getScanIconLive();
                    }
                    updateLiveDataRegistration(11, viewModelCountData);


                    if (viewModelCountData != null) {
                        viewModelCountDataGetValue = viewModelCountData.getValue();
                    }


                    // A null model, LiveData or value becomes resource id 0 before it reaches
                    // setImageResource on homePersonalScan.
                    viewModelCountDataGetValueInt = ViewDataBinding.safeUnbox(viewModelCountDataGetValue);
            }
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        viewModelAvatarData = viewModel.getUserImageLive();
                    }
                    updateLiveDataRegistration(12, viewModelAvatarData);


                    if (viewModelAvatarData != null) {
                        viewModelAvatarDataGetValue = viewModelAvatarData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

            // Listeners are attached only on a full invalidate, not on setViewModel, because each
            // callback reads mViewModel when clicked. In both the personal and the unregistered
            // group, the scan image calls showWaitingPrompt, the login image showLoginPrompt and
            // the help image showRetryPrompt.
            this.homeUnregisteredLogin.setOnClickListener(callback2);
            this.homePersonalScan.setOnClickListener(callback1);
            this.homePersonalHelp.setOnClickListener(callback3);
            this.homePersonalLogin.setOnClickListener(callback5);
            this.homeUnregisteredScan.setOnClickListener(callback4);
            this.homeUnregisteredHelp.setOnClickListener(callback6);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // This is bound from getHasSavedPhotoLive through registration id 4.
            this.homePhotoFrame.setVisibility(viewModelVisibilityDataViewVISIBLEViewGONE);
        }
        // A null bitmap, coming from a null model or a LiveData with no value, is passed straight
        // to setImageBitmap.
        if ((dirtyFlags & 0x6200L) != 0) {

            this.homeHeaderImage.setImageBitmap(viewModelImageDataGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // The value is used as a drawable resource id taken from getScanIconLive.
            this.homePersonalScan.setImageResource(viewModelCountDataGetValueInt);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            TextViewBindingAdapter.setText(this.homeHeaderName, viewModelHeaderNameDataGetValue);
        }
        // Each text view is refreshed only when its own bit, 0x2000 or 0x4000 is set, so views
        // whose source did not change are left untouched.
        if ((dirtyFlags & 0x6001L) != 0) {

            TextViewBindingAdapter.setText(this.homeCountToday, viewModelTitleDataGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // Bound from getUserImageLive. Mask 0x7000 is 0x4000 | 0x2000 | 0x1000.
            this.homeUserPhoto.setImageBitmap(viewModelAvatarDataGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            TextViewBindingAdapter.setText(this.homeContactEmail, viewModelTodayDataGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            TextViewBindingAdapter.setText(this.homeLastDate, viewModelWelcomeDataGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            TextViewBindingAdapter.setText(this.homeLastTime, viewModelDateDataGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            TextViewBindingAdapter.setText(this.homeStatusText, viewModelFooterDataGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            TextViewBindingAdapter.setText(this.homeUserName, viewModelAvgDataGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            TextViewBindingAdapter.setText(this.homeScore, viewModelTotalDataGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            TextViewBindingAdapter.setText(this.homeLastScore, viewModelTimeDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number each ClickCallback was built with, and an unknown id does
        // nothing. In every case a click while mViewModel is null is dropped by the null check,
        // and the clicked view argument is not used.
        switch(sourceId) {
            // Ids 1 and 4 both call showWaitingPrompt; they come from the personal and the
            // unregistered scan images.
            case 1: {
                CertifyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showWaitingPrompt();
                }
                break;
            }
            // Ids 2 and 5 come from the unregistered and the personal login images.
            case 2: {
                CertifyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showLoginPrompt();
                }
                break;
            }
            // Ids 3 and 6 come from the personal and the unregistered help images.
            case 3: {
                CertifyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showRetryPrompt();
                }
                break;
            }
            case 4: {
                CertifyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showWaitingPrompt();
                }
                break;
            }
            case 5: {
                CertifyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showLoginPrompt();
                }
                break;
            }
            case 6: {
                CertifyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showRetryPrompt();
                }
                break;
            }
        }
    }
    /**
     * Bit 0x2000 is in every LiveData mask, so the next pass re-reads all thirteen LiveData from
     * the new model and moves each observer slot to it. Passing null clears the bound texts and
     * images and unregisters every slot, while the listeners stay attached.
     */
    @Override
    public void setViewModel(@Nullable CertifyViewModel ViewModel) {
        // Written outside the lock; executeBindings copies it into a local once per pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Uses property id 2, the same id setVariable accepts, so observers of the binding's
        // bindable viewModel hear about the change.
        notifyPropertyChanged(2);
        // Several model or LiveData changes made before the scheduled pass runs are merged into
        // one executeBindings call through the OR'd flags.
        super.requestRebind();
    }
}
