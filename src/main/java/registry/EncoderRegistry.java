package registry;

/** Pool of byte buffers reused while reading images; ImageReader holds one. */
public interface EncoderRegistry {}
