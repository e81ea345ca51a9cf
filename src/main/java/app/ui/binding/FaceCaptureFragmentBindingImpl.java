/*
 * Connects the face capture screen's retake and continue buttons to the FaceCaptureFragment held
 * in mFragment. Nothing is observed, so mDirtyFlags is the only state. invalidateAll sets the
 * full-rebind bit, and executeBindings takes and clears it under the lock and attaches the two
 * ClickCallback listeners built once in the constructor. A click carries its listener's source id
 * to _internalCallbackOnClick, which picks the fragment method by that id. The remaining views get
 * no bound values here and are reached only through the base class fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.authomate.dohmhcertify.fragment.FaceCaptureFragment;
import com.authomate.dohmhcertify.util.CountdownIndicator;
import com.authomate.dohmhcertify.util.GraphicOverlay;

import callback.ClickCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gov.nyc.health.evitalcertify.R;

import pl.droidsonroids.gif.GifImageView;

public class FaceCaptureFragmentBindingImpl extends FaceCaptureFragmentBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Puts the id-only views into slots 3-17 of the bindings array. Slots 0-2 hold the root
        // and the two buttons, which are found without these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facecapture_preview, 3);
        sViewsWithIds.put(R.id.facecapture_graphic_overlay, 4);
        sViewsWithIds.put(R.id.facecapture_guideimage, 5);
        sViewsWithIds.put(R.id.facecapture_title, 6);
        sViewsWithIds.put(R.id.facecapture_frametop, 7);
        sViewsWithIds.put(R.id.facecapture_message, 8);
        sViewsWithIds.put(R.id.facecapture_guidemsg, 9);
        sViewsWithIds.put(R.id.facecapture_whitecircle, 10);
        sViewsWithIds.put(R.id.facecapture_greencircle, 11);
        sViewsWithIds.put(R.id.facecapture_redcircle, 12);
        sViewsWithIds.put(R.id.facecapture_threetwoone, 13);
        sViewsWithIds.put(R.id.facecapture_framebottom, 14);
        sViewsWithIds.put(R.id.facecapture_progressBar, 15);
        sViewsWithIds.put(R.id.facecapture_countdown_icon, 16);
        sViewsWithIds.put(R.id.facecapture_countdown, 17);
    }
    // Bit 0x1 marks a new fragment, 0x2 a full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener continueClickListener;
    @Nullable
    public final android.view.View.OnClickListener retakeClickListener;

    public FaceCaptureFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the bindings array size and covers slots 0-17 used by the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FaceCaptureFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange always reports no change.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[17]
            , (CountdownIndicator) bindings[16]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[7]
            , (GraphicOverlay) bindings[4]
            , (ImageView) bindings[11]
            , (GifImageView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (Button) bindings[2]
            , (PreviewView) bindings[3]
            , (ProgressBar) bindings[15]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (ImageView) bindings[10]
            );
        // The two buttons and the root get their tags reset once mapped. setRootTag then records
        // this binding on the root view.
        this.retakeButton.setTag(null);
        this.continueButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source ids must match the branches in _internalCallbackOnClick: 1 is retake, 2 is continue.
        this.continueClickListener = new ClickCallback(this, 2);
        this.retakeClickListener = new ClickCallback(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Stays true from construction until the first executeBindings clears the flags.
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit executeBindings() acts on, so the listeners are attached only on a full
            // rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this never asks for a rebind.
        return false;
    }

    @Override
    public void setFragment(@Nullable com.authomate.dohmhcertify.fragment.FaceCaptureFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings() never reads 0x1. The listeners look up mFragment when clicked, so a new fragment
            // needs no view update.
            mDirtyFlags |= 0x1L;
        }
        // 1 is the same variable id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the fragment unchanged.
        if (1 == variableId) {
            setFragment((com.authomate.dohmhcertify.fragment.FaceCaptureFragment) variable);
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
            // Reading and zeroing under one lock keeps a bit set during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after setFragment alone, dirtyFlags is 0x1, this test fails and the pass does
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.continueButton.setOnClickListener(continueClickListener);

            this.retakeButton.setOnClickListener(retakeClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        int callbackId = 0;
        boolean fragmentJavaLangObjectNull = false;
        // A click with no fragment set, or with a source id other than 1 or 2, calls nothing.
        com.authomate.dohmhcertify.fragment.FaceCaptureFragment fragment = mFragment;

        callbackId = sourceId;

        // Source id 1 comes from retakeClickListener, so this branch calls onRetakeClick; id 2
        // comes from continueClickListener and calls onContinueClick.
        if (callbackId == 1) {
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {

                fragment.onRetakeClick();
            }
        }
        else if (callbackId == 2) {
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {

                fragment.onContinueClick();
            }
        }
    }

}
