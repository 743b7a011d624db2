package o;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The tasks library's completion source, under the name these Google API helpers give it.
 */
public class TaskSource<TResult> extends TaskCompletionSource<TResult> {
}
