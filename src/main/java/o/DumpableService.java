package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface DumpableService {
    void start();

    <A extends ServiceApi.Client, T extends ServiceCall.Request<? extends CallResult, A>> T register(T v);

    void stop();

    boolean isRunning();

    <A extends ServiceApi.Client, R extends CallResult, T extends ServiceCall.Request<R, A>> T execute(T v);

    void refresh();

    /**
     * Writes this service's state to the writer, each line starting with prefix.
     */
    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
