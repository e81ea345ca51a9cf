/*
 * Stand-in for the data-binding adapters' TextViewBindingAdapter (not served by any registry): the
 * text setter that the binding classes call.
 */
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Leaves the view alone when the text is unchanged, so an edit field keeps its cursor. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Compares only the characters, so a Spanned text whose spans alone differ is skipped
        // here, unlike the library, which compares Spanned text with equals and sets it.
        if (text != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }
}
