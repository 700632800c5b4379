/*
 * Small text-view helpers: one rewrites link spans so links draw without an underline, the other
 * dismisses the soft keyboard for a view's window.
 */
package ccue;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public abstract class TextLinkUtils {

    public static void removeUnderlines(TextView view) {
        SpannableString s = new SpannableString(view.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span: spans) {
            // Offsets are read before removeSpan, after which the span no longer has a position in
            // the text.
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new NoUnderlineUrlSpan(span.getURL());
            s.setSpan(span, start, end, 0);
        }
        // The view gets the rewritten copy; links keep their URLs and ranges.
        view.setText(s);
    }

    public static void hideKeyboard(Context context, View view) {
        // A null view does nothing, since the window token comes from it.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static class NoUnderlineUrlSpan extends URLSpan {

        public NoUnderlineUrlSpan(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Runs after the base URLSpan styling so only the underline is cleared and the link
            // color stays.
            ds.setUnderlineText(false);
        }
    }
}
