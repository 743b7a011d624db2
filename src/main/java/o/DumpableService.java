/*
 * Service contract with start, stop, isRunning and refresh controls, two generic methods that each
 * take and return the same Play services ApiMethodImpl type, and a dump method writing to a
 * PrintWriter.
 */
package o;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface DumpableService {
    void start();

    <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T register(T v);

    void stop();

    boolean isRunning();

    <A extends Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T execute(T v);

    void refresh();

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
