/*
 * Holds a content resolver, an encoder registry, a decoder registry and a list of Glide image
 * header parsers together, each stored as given. Loading the class also creates one
 * DefaultService.
 */
package app.imageload;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

import registry.EncoderRegistry;
import service.DefaultService;

public final class ImageReader {

    public final ContentResolver resolver;
    public final EncoderRegistry encoderRegistry;
    public final ImageDecoderRegistry decoderRegistry;
    public final List<ImageHeaderParser> headerParsers;

    static {
        // Created once when the class is loaded; the instance is not kept.
        new DefaultService();
    }

    public ImageReader(ArrayList arrayList, ImageDecoderRegistry imageDecoderRegistry, EncoderRegistry encoderRegistry, ContentResolver contentResolver) {
        this.decoderRegistry = imageDecoderRegistry;
        this.encoderRegistry = encoderRegistry;
        this.resolver = contentResolver;
        // The list is kept by reference, so later changes the caller makes to it are visible here.
        this.headerParsers = arrayList;
    }
}
