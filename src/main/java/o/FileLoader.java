package o;

import java.io.File;

/**
 * Every source is accepted, and decoding only wraps the file without reading it.
 */
public class FileLoader implements SourceDecoder  {

    public DecodedResource<File> decode(final File model, int width, int height, DecodeOptions options) {
        return new SimpleFileResource(model);
    }

    public boolean handles(File source, DecodeOptions options) {
        return true;
    }


    @Override
    public DecodedResource decode(Object model, int width, int height, DecodeOptions options) {
        // A model that is not a File makes this cast throw ClassCastException. The same applies to
        // handles.
        return decode((File) model, width, height, options);
    }

    @Override
    public boolean handles(Object source, DecodeOptions options) {
        return handles((File) source, options);
    }
}
