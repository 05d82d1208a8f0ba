// Stand-in for the maker's billing library (com.sellevex.premium.visual): a text view that reports text
// size changes, so a Binder group of them keeps one common size (the smallest in the group).
package com.sellevex.premium.visual;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class SizeAwareTextView extends AppCompatTextView {

    interface OnTextSizeChangedListener {
        void onTextSizeChanged(SizeAwareTextView view, float textSizePx);
    }

    private OnTextSizeChangedListener onTextSizeChangedListener;

    public SizeAwareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (onTextSizeChangedListener != null) {
            onTextSizeChangedListener.onTextSizeChanged(this, getTextSize());
        }
    }

    public static class Binder {

        private final List<SizeAwareTextView> views = new ArrayList<>();

        public Binder add(SizeAwareTextView view) {
            views.add(view);
            return this;
        }

        /**
         * Brings every view down to the smallest size now in the group, then keeps doing so whenever
         * one of them changes size.
         */
        public void bind() {
            OnTextSizeChangedListener listener = (changed, textSizePx) -> shrinkTo(textSizePx);
            float smallest = Float.MAX_VALUE;
            for (SizeAwareTextView view : views) {
                view.onTextSizeChangedListener = listener;
                smallest = Math.min(smallest, view.getTextSize());
            }
            shrinkTo(smallest);
        }

        private void shrinkTo(float textSizePx) {
            for (SizeAwareTextView view : views) {
                // Only larger views change, so the change they report stops here.
                if (view.getTextSize() > textSizePx) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
                }
            }
        }
    }
}
