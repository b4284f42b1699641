// Stand-in for the SmileyRating widget (com.hsalf.smileyrating), which isn't served: a row of five faces, one of which can be picked.
package com.hsalf.smileyrating;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmileyRating extends LinearLayout {
    /** The faces, worst to best, and NONE while none is picked. */
    public enum Type {
        TERRIBLE(1, "\uD83D\uDE2B", "Terrible"),
        BAD(2, "\u2639\uFE0F", "Bad"),
        OKAY(3, "\uD83D\uDE10", "Okay"),
        GOOD(4, "\uD83D\uDE42", "Good"),
        GREAT(5, "\uD83D\uDE04", "Great"),
        NONE(-1, "", "");

        private final int rating;
        private final String face;
        private final String label;

        Type(int rating, String face, String label) {
            this.rating = rating;
            this.face = face;
            this.label = label;
        }

        /** 1 (terrible) to 5 (great); -1 for NONE. */
        public int getRating() {
            return rating;
        }
    }

    /** Told each face picked. */
    public interface OnSmileySelectedListener {
        void onSmileySelected(Type type);
    }

    private final TextView[] faces = new TextView[5];
    private Type selected = Type.NONE;
    private OnSmileySelectedListener listener;

    public SmileyRating(Context context) {
        this(context, null);
    }

    public SmileyRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < 5; i++) {
            Type type = Type.values()[i];
            TextView face = new TextView(context);
            face.setText(type.face + "\n" + type.label);
            face.setGravity(Gravity.CENTER);
            face.setTextSize(18f);
            face.setContentDescription(type.label);
            face.setOnClickListener(view -> setSelectedSmiley(type));
            addView(face, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            faces[i] = face;
        }
        showSelection();
    }

    public void setSmileySelectedListener(OnSmileySelectedListener listener) {
        this.listener = listener;
    }

    /** The face picked, or NONE. */
    public Type getSelectedSmiley() {
        return selected;
    }

    /** Picks the face; picking the picked face again clears the pick. */
    public void setSelectedSmiley(Type type) {
        selected = type == selected ? Type.NONE : type;
        showSelection();
        if (listener != null) {
            listener.onSmileySelected(selected);
        }
    }

    private void showSelection() {
        for (int i = 0; i < 5; i++) {
            boolean picked = Type.values()[i] == selected;
            faces[i].setAlpha(picked || selected == Type.NONE ? 1f : 0.4f);
            faces[i].setTypeface(null, picked ? Typeface.BOLD : Typeface.NORMAL);
            faces[i].setSelected(picked);
        }
    }
}
