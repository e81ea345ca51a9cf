/*
 * Forwards a view's clicks to one binding together with a fixed source id, so a single Listener
 * method can handle many views.
 */
package callback;

import android.view.View;

/**
 * A click listener that hands each click to a binding with the source id it was made with, so one
 * binding can tell its clickable views apart.
 */
public class ClickCallback implements View.OnClickListener {

    public interface Listener {
        /**
         * sourceId is the value given to the constructor, unchanged.
         */
        void _internalCallbackOnClick(int sourceId, View v);
    }

    private final Listener mListener;
    private final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        // Passes the clicked view along with the stored id.
        mListener._internalCallbackOnClick(mSourceId, v);
    }
}
