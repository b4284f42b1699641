/*
 * Gives every view model a coroutine scope on the main dispatcher, whose job is cancelled in
 * onCleared so coroutines launched with the view model as scope stop once it is cleared.
 */
package app.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import org.jetbrains.annotations.NotNull;

public abstract class BaseViewModel extends AndroidViewModel implements CoroutineScope {
   /**
    * A SupervisorJob keeps one failed child coroutine from cancelling the scope or its siblings.
    */
   public final Job job = (Job)(SupervisorKt.SupervisorJob((Job)null));

   @Override
   public CoroutineContext getCoroutineContext() {
      // Builds a new context on each call, but always around the same job.
      return job.plus((CoroutineContext)Dispatchers.getMain());
   }

   @Override
   public void onCleared() {
      job.cancel((CancellationException)null);
   }

   public BaseViewModel(@NotNull Application application){
      super(application);
      Intrinsics.checkNotNullParameter(application,"application");
   }
}
