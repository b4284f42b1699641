/*
 * Draws a one-time-code entry field on top of an EditText: a row of underlined slots with one
 * character per slot, optional short dividers between slots, and a blinking caret in the first
 * empty slot. The constructor reads colours, slot count, spacing and divider settings from styled
 * attributes, removes the background and hides the system caret. Text, focus and selection
 * callbacks keep the selection pinned at the end and restart the blink cycle. CursorBlinkTask
 * flips cursorVisible every 500 ms and invalidates, and onDraw reads that flag. onMeasure sizes
 * the view from the font height plus bottomOffset, and uses 80 px per slot when its width is not
 * exact.
 */
package ai.supersub.training.app.utils.view.otp;

import ai.supersub.training.app.R;
import ai.supersub.training.app.extensions.Extensions;
import app.ui.actionmode.ActionModeCallback;
import app.ui.actionmode.OtpClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;

public final class OtpView extends AppCompatEditText {
    /**
     * Recomputed at the start of every onDraw from the current view width, so values set from
     * outside are overwritten.
     */
    public float boxWidth;
    /**
     * Gap in pixels between slots; at zero or below, onDraw makes every gap as wide as a slot.
     */
    public float boxSpacing;
    /**
     * Written by scheduleBlink, onFocusChanged and CursorBlinkTask; onDraw draws the caret only
     * while it is true.
     */
    public boolean cursorVisible;
    public CursorBlinkTask blinkTask;
    public View.OnClickListener clickListener;
    /**
     * When nonzero, gives the divider length in pixels instead of the value derived from the slot
     * width.
     */
    public float dividerInset;
    public boolean showDividers = true;
    public int boxCount = 6;
    public int dividerColor = -7829368;
    public int gradientEnd = -7829368;
    public int gradientStart = -7829368;
    /**
     * Given in dp and converted to pixels in the constructor, so after construction it holds
     * pixels (10 dp at density 2 is 20 px).
     */
    public float bottomOffset = 10.0F;
    public float thickStroke = 2.0F;
    public float thinStroke = 1.0F;
    /**
     * When true, every underline is drawn thick and black with no gradient; setOnTouchListener
     * resets it.
     */
    public boolean highlighted;
    /**
     * Separate copy of the text paint for underlines and dividers, so their stroke and shader
     * changes do not reach the drawn text.
     */
    public Paint paint;

    /**
     * Throws so the action-mode callback installed in the constructor through super cannot be
     * replaced.
     */
    @Override public void setCustomSelectionActionModeCallback(final ActionMode.Callback actionModeCallback) {
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        thinStroke = dpToPx(1f);
        // Converts the 2 dp default in place, so at density 2 thinStroke becomes 2 px and
        // thickStroke 4 px.
        thickStroke = dpToPx(thickStroke);

        paint = new Paint(getPaint());
        paint.setStrokeWidth(thinStroke);

        Context context2 = getContext();
        setHintTextColor(Extensions.getColorCompat(context2, R.color.black));
        Context themedContext = getContext();
        Resources.Theme theme = themedContext.getTheme();
        TypedArray typedArray;
        if (theme != null) {
            typedArray = theme.obtainStyledAttributes(attrs, R.styleable.OtpView, 0, 0);
        } else {
            typedArray = null;
        }
        // TypedArray reads go by index into the OtpView styleable array, so these positions must
        // match the order of that attribute declaration.
        gradientStart = typedArray.getInt(5, -16777216);
        gradientEnd = typedArray.getInt(4, -65536);
        dividerColor = typedArray.getInt(0, -7829368);
        boxCount = typedArray.getInt(3, 6);
        dividerInset = typedArray.getFloat(1, 0.0F);
        boxSpacing = typedArray.getFloat(7, 0.0F);
        showDividers = typedArray.getBoolean(6, true);
        // Recycle only after every value has been read from the array.
        typedArray.recycle();
        // Removes the default EditText background so that only the drawn underlines show.
        setBackgroundResource(0);
        bottomOffset = dpToPx(bottomOffset);
        attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
        // Calls super directly because this class's own override throws.
        super.setCustomSelectionActionModeCallback(new ActionModeCallback());
        this.addTextChangedListener(new OtpTextWatcher(this));
        // Goes to super because the overridden setOnClickListener only stores the listener in
        // clickListener.
        super.setOnClickListener(new OtpClickListener(this));
        super.setCursorVisible(false);
        setTextIsSelectable(false);
    }

    public static final boolean checkFocused(OtpView view) {
        return view.isFocused();
    }

    /**
     * When focused, cancels any pending blink, hides the caret and reposts, so after each edit the
     * caret stays hidden for 500 ms before it blinks again; when unfocused it only cancels. The
     * task is created lazily on first use.
     */
    public final void scheduleBlink() {
        if (this.isFocused()) {
            if (blinkTask == null) {
                blinkTask = new CursorBlinkTask();
            }
            removeCallbacks(blinkTask);
            cursorVisible = false;
            postDelayed(blinkTask, 500);
        } else {
            CursorBlinkTask task = blinkTask;
            if (task != null) {
                removeCallbacks(task);
            }
        }
    }

    @Override public void onDraw(Canvas canvas) {
        float width = getWidth();
        float spacerDiv = 0.0f;
        // With no spacing the width is split into 2n-1 equal parts, slots alternating with equal
        // gaps: 1100 px and 6 slots gives 100 px slots. With spacing, the gaps are taken off
        // first: 1000 px, 40 px spacing and 6 slots gives (1000-200)/6 ≈ 133 px.
        if (boxSpacing <= spacerDiv) {
            spacerDiv = ((float) boxCount * 2 - 1);
        } else {
            int numOfSpaces = boxCount;
            width -= boxSpacing * (float) (numOfSpaces - 1);
            spacerDiv = numOfSpaces;
        }
        boxWidth = width / spacerDiv;
        int x = getPaddingLeft();
        int y = getHeight();
        int textLength = getText().length();
        float[] textWidths = new float[textLength];
        getPaint().getTextWidths(getText(), 0, textLength, textWidths);
        TextPaint textPaint = getPaint();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Line height, used below to lift each character above the underline.
        float textHeight = fm.descent - fm.ascent + fm.leading;
        int currentCharIndex = 0;
        // Runs once per slot; a boxCount of zero or less draws nothing.
        if (0 < boxCount) {
            do {
                canvas.save();
                int offset;
                float startX;
                float startY;
                // Blinking caret in the first empty slot
                if (currentCharIndex == textLength) {
                    startX = x + boxWidth / 2;
                    startY = (float) y - bottomOffset;
                    // The caret sets black and a 4 px stroke on the text paint itself, so
                    // characters drawn later in this frame use that colour.
                    if (cursorVisible) {
                        TextPaint metricsPaint = getPaint();
                        Paint.FontMetrics cursorMetrics = metricsPaint.getFontMetrics();
                        float cursorHeight = cursorMetrics.descent - cursorMetrics.ascent + cursorMetrics.leading;
                        int cursorColor = Extensions.getColorCompat(getContext(), R.color.black);
                        TextPaint colorPaint = getPaint();
                        colorPaint.setColor(cursorColor);
                        TextPaint strokePaint = getPaint();
                        strokePaint.setStrokeWidth(4f);
                        canvas.drawLine(startX, startY, startX, startY - cursorHeight, this.getPaint());
                    }
                }
                // Negative for slots that already hold a character.
                offset = currentCharIndex - textLength;
                startX = (float) x;
                startY = (float) y;
                float endX = (float) x + boxWidth;
                float endY = (float) y;
                if (highlighted) {
                    paint.setStrokeWidth(thickStroke);
                    paint.setColor(Extensions.getColorCompat(getContext(), R.color.black));
                    paint.setShader(null);
                } else {
                    // Filled slots and the first slot get a thick stroke with a horizontal
                    // gradient spanning the slot; the remaining empty slots get a thin grey line.
                    if (offset < 0 || currentCharIndex == 0) {
                        paint.setStrokeWidth(thickStroke);
                        paint.setColor(Extensions.getColorCompat(getContext(), R.color.black));
                        LinearGradient gradient = new LinearGradient(startX, startY, endX, endY, gradientStart, gradientEnd,
                                Shader.TileMode.MIRROR);
                        paint.setShader(gradient);
                    } else {
                        paint.setStrokeWidth(thinStroke);
                        paint.setShader(null);
                        int boxColor = Extensions.getColorCompat(getContext(), R.color.greyBg);
                        paint.setColor(boxColor);
                    }
                }

                float lineEndX = startX + boxWidth;
                // Underline sits on the bottom edge of the view, since y is the view height.
                canvas.drawLine(startX, startY, lineEndX, startY, paint);
                if (getText().length() > currentCharIndex) {
                    // Horizontal placement subtracts half of the first character's width for every
                    // slot.
                    float xPos = startX + boxWidth / 2 - textWidths[0] / (float) 2;
                    float yPos = startY - bottomOffset - textHeight / (float) 4;
                    canvas.drawText(getText(), currentCharIndex, currentCharIndex + 1, xPos, yPos,
                            getPaint());
                }

                ++currentCharIndex;
                // Dividers go only between slots, never after the last one. x is truncated to an
                // int at each step, so fractional slot widths drift by under a pixel per slot.
                if (currentCharIndex <= boxCount - 1) {
                    if (boxSpacing > 0.0F) {
                        x += (int) (boxWidth + boxSpacing);
                        drawDivider(canvas, boxSpacing / (float) 2 + startX + boxWidth,
                                startY - bottomOffset, boxWidth * 3f / 10);
                    } else {
                        x += (int) (boxWidth * 2);
                        // The divider starts halfway into the slot-wide gap, and the length passed
                        // is 0.3 of a slot width.
                        drawDivider(canvas, boxWidth / (float) 2 + startX + boxWidth,
                                startY - bottomOffset, boxWidth * 3f / 10);
                    }
                }

                canvas.restore();
            } while (currentCharIndex < boxCount);

        }
    }

    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        TextPaint paint = getPaint();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Needed height is one line of text plus the bottom offset for the underline.
        int height = (int) (fm.descent - fm.ascent + fm.leading + bottomOffset);
        if (modeWidth != MeasureSpec.EXACTLY) {
            // For 6 slots and no spacing this gives 11 × 80 = 880 px; with 20 px spacing it gives
            // 480 + 100 = 580 px, with padding added after.
            int width = boxSpacing > (float) 0
                    ? (int) ((float) (80 * boxCount) + boxSpacing * (float) (boxCount - 1))
                    : (boxCount * 2 - 1) * 80;
            sizeWidth = (int) (ViewCompat.getPaddingEnd(this) + (float) width + (float) getPaddingStart());
        }

        if (modeHeight != MeasureSpec.EXACTLY) {
            sizeHeight = (int) ((float) height + (float) getPaddingTop() + (float) getPaddingBottom());
        }

        setMeasuredDimension(sizeWidth, sizeHeight);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        super.setOnTouchListener(listener);
        // Each time a touch listener is set, highlighting is cleared and the view redrawn.
        this.highlighted = false;
        invalidate();
    }

    /**
     * Example: 10 dp at density 3 gives 30 px.
     */
    public final float dpToPx(float dp) {
        Context context = this.getContext();
        Resources resources = context.getResources();
        return resources.getDisplayMetrics().density * dp;
    }

    /**
     * Shares paint with the underlines, so it resets stroke, colour and shader; the next slot's
     * pass sets them again before its underline is drawn.
     */
    public final void drawDivider(Canvas canvas, float startX, float centerY, float length) {
        if (showDividers) {
            paint.setStrokeWidth(5.0F);
            paint.setColor(dividerColor);
            paint.setShader((Shader) null);
            TextPaint textPaint = this.getPaint();
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent + fm.leading;
            float startY;
            float endX;
            // Without an inset, the line is half of length (0.15 of a slot width from onDraw);
            // otherwise it is dividerInset pixels. In both cases it sits half a line height above
            // centerY.
            if (dividerInset == 0.0F) {
                startY = (float) centerY - textHeight / (float) 2;
                endX = startX + length / (float) 2;
            } else {
                startY = (float) centerY - (float) textHeight / (float) 2;
                endX = startX + dividerInset;
            }

            canvas.drawLine(startX, startY, endX, startY, paint);
        }
    }

    public final void moveCursorToEnd() {
        if (getText() != null) {
            setSelection(getText().length());
        }
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            // Gaining focus puts the selection at the end and starts the blink cycle.
            moveCursorToEnd();
            scheduleBlink();
        } else {
            cursorVisible = false;
            // scheduleBlink only cancels the pending task when isFocused() is false.
            scheduleBlink();
            invalidate();
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (getText() != null) {
            // Any selection that does not end at the text end is moved there. setSelection raises
            // this callback again with selEnd equal to the length, which ends the cycle.
            if (selEnd != getText().length()) {
                moveCursorToEnd();
                return;
            }
        }

    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Not passed to super, so the OtpClickListener set in the constructor keeps receiving
        // clicks.
        this.clickListener = listener;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Typing "3" after "12" gives start 2 and length 3, so the selection is moved to the end;
        // deleting the last character of "123" gives start 2 and length 2, so nothing moves.
        if (start != text.length()) {
            moveCursorToEnd();
        }

        scheduleBlink();
    }

    // Toggles the caret every 500 ms while the view has focus
    public final class CursorBlinkTask implements Runnable {
        @Override
        public void run() {
            // Removing itself first keeps at most one pending post; once the view loses focus, the
            // task stops reposting.
            removeCallbacks(this);
            if (OtpView.checkFocused(OtpView.this)) {
                boolean newVisibility = !cursorVisible;
                if (cursorVisible != newVisibility) {
                    cursorVisible = newVisibility;
                    invalidate();
                }

                postDelayed(this, 500L);
            }

        }
    }
}
