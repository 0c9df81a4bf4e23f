// Stand-in for the data-binding adapters library's TextViewBindingAdapter
// (androidx.databinding.adapters).
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** The android:text adapter: sets the text unless it is already shown. */
public class TextViewBindingAdapter {
  public static void setText(TextView view, CharSequence text) {
    CharSequence old = view.getText();
    if (text == old || (text == null && old.length() == 0)) {
      return;
    }
    if (text instanceof Spanned) {
      if (text.equals(old)) {
        return;
      }
    } else if (text != null && old != null && text.toString().contentEquals(old)) {
      return;
    }
    view.setText(text);
  }
}
