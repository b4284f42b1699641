package unnamed;

import android.widget.NumberPicker;

public final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    public final int $id;
    public final Object target;

    /**
     * Both ids behave the same: the picked value is stored in field element of a Ref.IntRef target.
     */
    public PickerValueListener(int $id, Object target) {
        this.$id = $id;
        this.target = target;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        // Any $id other than 0 or 1 throws; the old value is ignored.
        switch (this.$id) {
            case 0:
                ((kotlin.jvm.internal.Ref.IntRef) this.target).element = newValue;
                return;
            case 1:
                ((kotlin.jvm.internal.Ref.IntRef) this.target).element = newValue;
                return;
            default:
                throw null;
        }
    }
}
