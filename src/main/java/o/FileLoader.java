/*
 * A Glide ResourceDecoder that accepts every source and decodes a File by wrapping it unchanged in
 * a FileResource, ignoring size and options. The raw-typed overrides cast their argument to File
 * and call the typed methods.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;

public class FileLoader implements ResourceDecoder  {

    public Resource<File> decode(final File model, int width, int height, Options options) {
        return new FileResource(model);
    }

    public boolean handles(File source, Options options) {
        return true;
    }


    @Override
    public Resource decode(Object model, int width, int height, Options options) {
        // An argument that is not a File throws ClassCastException here.
        return decode((File) model, width, height, options);
    }

    @Override
    public boolean handles(Object source, Options options) {
        return handles((File) source, options);
    }
}
