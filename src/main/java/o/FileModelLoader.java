/*
 * Lets Glide load File models by delegating the open and close steps to a FileOpener for one data
 * type. A FileModelLoaderFactory holds the opener and gives it to every loader it builds. Each
 * load request gets a FileFetcher keyed by the File. The fetcher opens the file in loadData, hands
 * the result to the callback, and closes it in cleanup. Two ready-made factories supply openers:
 * one for read-only ParcelFileDescriptors and one for FileInputStreams.
 */
package o;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileModelLoader<Data> implements ModelLoader<File, Data> {
    private final FileOpener<Data> opener;

    public FileModelLoader(FileOpener<Data> fileOpener) {
        this.opener = fileOpener;
    }

    @Override
    public boolean handles(File file) {
        // Claims every File; a missing file only shows up when loadData tries to open it.
        return true;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(File file, int width, int height, Options options) {
        // The cache key is the File object itself, so it follows File path equality, not the
        // file's contents; nothing is opened until the fetcher's loadData runs.
        return new ModelLoader.LoadData<>(new ObjectKey(file), new FileFetcher(file, this.opener));
    }

    static final class FileFetcher<Data> implements DataFetcher<Data> {
        private Data data;
        private final File file;
        private final FileOpener<Data> opener;

        FileFetcher(File file, FileOpener<Data> fileOpener) {
            this.file = file;
            this.opener = fileOpener;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Data> callback) {
            try {
                // The opened value is kept so cleanup can close it. Only FileNotFoundException is
                // turned into onLoadFailed; any other exception from open propagates to Glide's
                // caller.
                this.data = this.opener.open(this.file);
            } catch (FileNotFoundException e) {
                callback.onLoadFailed(e);
                return;
            }
            callback.onDataReady(this.data);
        }

        @Override
        public void cleanup() {
            // data is still null if loadData never ran or open failed, and then nothing is closed.
            // Close errors are dropped because cleanup has no way to report them.
            Data current = this.data;
            if (current != null) {
                try {
                    this.opener.close(current);
                } catch (IOException ignored) {
                }
            }
        }

        /**
         * Opening happens entirely inside loadData, so there is no pending work here to stop.
         */
        @Override
        public void cancel() {
        }

        @Override
        public Class<Data> getDataClass() {
            return this.opener.getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    public static class FileDescriptorFactory extends FileModelLoaderFactory<ParcelFileDescriptor> {
        public FileDescriptorFactory() {
            super(new FileOpener<ParcelFileDescriptor>() {
                @Override
                public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    // Opened read-only; the descriptor is released by the matching close call that
                    // cleanup makes.
                    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                }

                @Override
                public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
                    parcelFileDescriptor.close();
                }

                @Override // o.FileModelLoader.FileOpener
                public Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }
            });
        }
    }

    public static class FileInputStreamFactory extends FileModelLoaderFactory<InputStream> {
        public FileInputStreamFactory() {
            super(new FileOpener<InputStream>() {
                @Override
                public InputStream open(File file) throws FileNotFoundException {
                    return new FileInputStream(file);
                }

                @Override
                public void close(InputStream inputStream) throws IOException {
                    inputStream.close();
                }

                @Override // o.FileModelLoader.FileOpener
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }
            });
        }
    }

    /**
     * Per fetch, open runs once in loadData, and close runs once in cleanup on the value open
     * returned. getDataClass names the type Glide receives.
     */
    public interface FileOpener<Data> {
        void close(Data data) throws IOException;

        Data open(File file) throws FileNotFoundException;

        Class<Data> getDataClass();
    }

    public static class FileModelLoaderFactory<Data> implements ModelLoaderFactory<File, Data> {
        private final FileOpener<Data> opener;

        public FileModelLoaderFactory(FileOpener<Data> fileOpener) {
            this.opener = fileOpener;
        }

        @Override
        public final ModelLoader<File, Data> build(MultiModelLoaderFactory multiFactory) {
            // Each build returns a new loader that shares this factory's single opener.
            return new FileModelLoader<>(this.opener);
        }

        // Glide's factories release what they hold here; this one holds only its opener.
        @Override
        public final void teardown() {
        }
    }
}
