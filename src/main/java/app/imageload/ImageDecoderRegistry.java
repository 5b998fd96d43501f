package app.imageload;

/** Looks up the stored thumbnail of an image; ImageReader holds one. */
public interface ImageDecoderRegistry {}
