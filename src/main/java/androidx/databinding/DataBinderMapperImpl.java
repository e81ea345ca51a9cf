/*
 * Chooses the data-binding class for an inflated layout by its layout resource id and builds it on
 * the given view with the given component. Each known layout maps to exactly one generated binding
 * implementation. The checks run in order and stop at the first match.
 */
package androidx.databinding;

import android.view.View;

import app.ui.binding.AboutFragmentBindingImpl;
import app.ui.binding.FaceCaptureFragmentBindingImpl;
import app.ui.binding.HomeFragmentBindingImpl;
import app.ui.binding.QrcodeReaderFragmentBindingImpl;
import app.ui.binding.RegisterFragmentBindingImpl;
import app.ui.binding.SettingsFragmentBindingImpl;
import app.ui.binding.WebViewFragmentBindingImpl;

import gov.nyc.health.evitalcertify.R;

/**
 * The app's mapper from each of its layouts to the binding class that binds it (in a full build the
 * data-binding compiler writes this class).
 */
public class DataBinderMapperImpl {

    /**
     * Compares the id with each layout the app binds. An id that matches none falls through to
     * null, so a caller must treat null as "no binding for this layout".
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.about_fragment) {
            return new AboutFragmentBindingImpl(component, view);
        } else if (layoutId == R.layout.face_capture_fragment) {
            return new FaceCaptureFragmentBindingImpl(component, view);
        } else if (layoutId == R.layout.home_fragment) {
            return new HomeFragmentBindingImpl(component, view);
        } else if (layoutId == R.layout.qrcode_reader_fragment) {
            return new QrcodeReaderFragmentBindingImpl(component, view);
        } else if (layoutId == R.layout.register_fragment) {
            return new RegisterFragmentBindingImpl(component, view);
        } else if (layoutId == R.layout.settings_fragment) {
            return new SettingsFragmentBindingImpl(component, view);
        } else if (layoutId == R.layout.webview_fragment) {
            return new WebViewFragmentBindingImpl(component, view);
        }
        // Reached only when the layout id is none of the seven known layouts.
        return null;
    }
}
