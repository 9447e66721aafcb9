/*
 * Wraps a Spannable so that reads go straight to the delegate, while the first setSpan or
 * removeSpan may swap the delegate for a SpannableString copy. The copy is made only when the
 * delegate is precomputed text, using a different detector below API 28, and once it is made no
 * later change reaches the original object.
 */
package emoji.support;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.emoji2.text.UnprecomputeTextOnModificationSpannable.PrecomputedTextDetector;
import androidx.emoji2.text.UnprecomputeTextOnModificationSpannable.PrecomputedTextDetector_28;

import java.util.stream.IntStream;

/**
 * Spannable wrapper that may replace its delegate with a plain SpannableString copy
 * before the first modification.
 */
public final class CopyOnWriteSpannable implements Spannable {

    /**
     * Becomes true once the check in copyIfNeeded has run, whether or not a copy was made, and
     * never goes back to false.
     */
    public boolean copied;

    public Spannable delegate;

    public CopyOnWriteSpannable(Spannable spannable) {
        this.copied = false;
        this.delegate = spannable;
    }

    /**
     * Example: for precomputed text the first setSpan copies it and sets copied, and a second
     * setSpan skips the check; a plain SpannableString is never copied, but copied still becomes
     * true.
     */
    public final void copyIfNeeded() {
        Spannable spannable = this.delegate;
        if (!this.copied) {
            if ((Build.VERSION.SDK_INT < 28 ? new PrecomputedTextDetector() : new PrecomputedTextDetector_28()).isPrecomputedText(spannable)) {
                this.delegate = new SpannableString(spannable);
            }
            this.copied = true;
        }
    }

    /**
     * Reads never call copyIfNeeded, so until the first write they see the original object.
     */
    public char charAt(int n) {
        return this.delegate.charAt(n);
    }

    public IntStream chars() {
        return this.delegate.chars();
    }

    public IntStream codePoints() {
        return this.delegate.codePoints();
    }

    public int getSpanEnd(Object span) {
        return this.delegate.getSpanEnd(span);
    }

    public int getSpanFlags(Object span) {
        return this.delegate.getSpanFlags(span);
    }

    public int getSpanStart(Object span) {
        return this.delegate.getSpanStart(span);
    }

    public Object[] getSpans(int start, int end, Class clazz) {
        return this.delegate.getSpans(start, end, clazz);
    }

    public int length() {
        return this.delegate.length();
    }

    public int nextSpanTransition(int start, int limit, Class clazz) {
        return this.delegate.nextSpanTransition(start, limit, clazz);
    }

    public void removeSpan(Object span) {
        this.copyIfNeeded();
        this.delegate.removeSpan(span);
    }

    public void setSpan(Object span, int start, int end, int flags) {
        this.copyIfNeeded();
        this.delegate.setSpan(span, start, end, flags);
    }

    public CharSequence subSequence(int start, int end) {
        return this.delegate.subSequence(start, end);
    }

    public String toString() {
        return this.delegate.toString();
    }

    /**
     * Leaves delegate null and copied false, so any call before delegate is assigned throws
     * NullPointerException.
     */
    public CopyOnWriteSpannable() {}
}
