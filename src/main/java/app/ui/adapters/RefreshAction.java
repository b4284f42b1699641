package app.ui.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that asks the adapter's onPlayNext to move the list on. It returns Unit, as
 * Function0 requires.
 */
public final class RefreshAction extends Lambda<Unit> implements Function0<Unit> {
   public final DrillVideoAdapter holder;

   public RefreshAction(DrillVideoAdapter adapter) {
      super(0);
      this.holder = adapter;
   }

   @Override
   public Unit invoke() {
      this.holder.onPlayNext.invoke();
      return Unit.INSTANCE;
   }
}
