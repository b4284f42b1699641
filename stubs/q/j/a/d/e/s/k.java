// Thin class under the shrinker's name for the static helpers it merged into one class (Play services' Tasks, Kotlin's stdlib and coroutines, RxJava's error hook, Play Core and Firebase Auth entry points); each hands on to the real call.
package q.j.a.d.e.s;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import q.j.a.d.n.f0;

public final class k {
    private k() {
    }

    /** A task already completed with the result (Tasks.forResult). */
    public static <T> q.j.a.d.n.i<T> k0(T result) {
        f0<T> task = new f0<>();
        task.trySetResult(result);
        return task;
    }

    /** A task already failed with the exception (Tasks.forException). */
    public static <T> q.j.a.d.n.i<T> j0(Exception exception) {
        f0<T> task = new f0<>();
        task.trySetException(exception);
        return task;
    }

    /** A Play Core task already failed with the exception (Play Core's Tasks.forException). */
    public static <T> q.j.a.f.a.i.r_2<T> k(Exception exception) {
        q.j.a.f.a.i.r_2<T> task = new q.j.a.f.a.i.r_2<>();
        task.a(exception);
        return task;
    }

    /** Rethrows the failure a coroutine was resumed with (Kotlin's ResultKt.throwOnFailure). */
    public static void M1(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Starts the coroutine block in the scope (kotlinx.coroutines' launch, with its defaults for the arguments marked in mask). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job Y0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object unused) {
        if ((mask & 1) != 0) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start, block);
    }

    /** Compares two values, nulls first (Kotlin's compareValues). */
    public static <T extends Comparable<?>> int L(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** Deletes the file or directory with all its contents (Kotlin's File.deleteRecursively). */
    public static boolean X(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    /** Adds every element of the iterable to the collection (Kotlin's MutableCollection.addAll). */
    public static <T> boolean a(Collection<? super T> collection, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }

    /** The array as a list (Kotlin's listOf(vararg)). */
    public static <T> List<T> d1(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** Rounds to the nearest integer (Kotlin's Double.roundToInt). */
    public static int x1(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Checks that a component module was given (Dagger's Preconditions.checkBuilderRequirement). */
    public static <T> T E0(T requirement, Class<T> type) {
        if (requirement == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
        return requirement;
    }

    /** Reports an error that could not be delivered (RxJava's RxJavaPlugins.onError). */
    public static void h1(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }

    /** Calls the scheduler supplier and checks its result (RxJava's RxJavaPlugins.initXScheduler with no hook set). */
    public static <T> T q(Callable<T> supplier) {
        try {
            // Any init-scheduler hook set in RxJavaPlugins is ignored, unlike its initXScheduler
            // methods, which apply a set hook to the supplier.
            T scheduler = supplier.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable result can't be null");
            }
            return scheduler;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts verifying the phone number of the options (Firebase Auth's PhoneAuthProvider.verifyPhoneNumber). */
    public static void T1(com.google.firebase.auth.PhoneAuthOptions options) {
        com.google.firebase.auth.PhoneAuthProvider.verifyPhoneNumber(options);
    }
}
