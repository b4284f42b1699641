/*
 * Adds no behaviour to AppCompatEditText; its three constructors pass straight through, so it can
 * be built from code, inflated from a layout, or given a default style attribute.
 */
package ai.supersub.training.app.utils.view.supersublocationedit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The phone-number field of the phone sign-in screen; callers read and set its text and error like
 * any EditText.
 */
public class PhoneEditText extends AppCompatEditText {
    public PhoneEditText(Context context) {
        super(context);
    }

    /**
     * Used when inflating from XML; attrs carries the layout's attributes.
     */
    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
