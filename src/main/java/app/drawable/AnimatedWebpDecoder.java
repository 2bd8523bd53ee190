/*
 * Decodes animated WebP data into an AnimatedImageDrawable resource using the platform
 * ImageDecoder. Two nested ResourceDecoder adapters handle the input, one for ByteBuffer and one
 * for InputStream. Each first answers handles by sniffing the header type through the shared list
 * of header parsers. It then turns its input into an ImageDecoder.Source and calls the shared
 * decode. decode hands the requested size and options to a HeaderDecodedListener and wraps the
 * result in an AnimatedDrawableResource, which estimates its memory size and stops the animation
 * on recycle.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import util.ByteBufferUtil;
import util.Util;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import decode.HeaderDecodedListener;

import load.Options;
import load.ResourceDecoder;

import engine.Resource;

import pool.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * A decoder that provides support for animated webp images on API 28 and later.
 */
@RequiresApi(28)
public final class AnimatedWebpDecoder {
  public final List<ImageHeaderParser> parsers;
  /**
   * Array pool passed to header parsing only when the input is a stream; buffer sniffing does not
   * use it.
   */
  public final ArrayPool bitmapPool;

  public AnimatedWebpDecoder(List<ImageHeaderParser> parsers, ArrayPool bitmapPool) {
    this.parsers = parsers;
    this.bitmapPool = bitmapPool;
  }

  /**
   * Each factory call builds its own AnimatedWebpDecoder over the given parsers and pool.
   */
  public static ResourceDecoder<ByteBuffer, Drawable> byteBufferDecoder(
      List<ImageHeaderParser> parsers, ArrayPool bitmapPool) {

    return new ByteBufferDecoder(new AnimatedWebpDecoder(parsers, bitmapPool));
  }

  public static ResourceDecoder<InputStream, Drawable> streamDecoder(
          List<ImageHeaderParser> parsers, ArrayPool bitmapPool) {

    return new StreamDecoder(new AnimatedWebpDecoder(parsers, bitmapPool));
  }

  /**
   * Shared by both adapters. Width, height and options reach ImageDecoder only through the
   * HeaderDecodedListener.
   */
  public Resource<Drawable> decode(
      @NonNull ImageDecoder.Source source, int width, int height, @NonNull Options options)
      throws IOException {

    Drawable result =
        ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(width, height, options));

    // Only an AnimatedImageDrawable is accepted; any other drawable makes decode fail with an
    // IOException that names it.
    if (result instanceof AnimatedImageDrawable) {
      return new AnimatedDrawableResource((AnimatedImageDrawable) result);
    } else {
      throw new IOException(
          "Received unexpected drawable type for animated webp, failing: " + result);
    }
  }

  public boolean isAnimatedWebpStream(InputStream is) throws IOException {
    ImageType type = ImageHeaderParserUtils.getType(parsers, is, bitmapPool);
    return isAnimatedWebpType(type);
  }

  public boolean isAnimatedWebpBuffer(ByteBuffer byteBuffer) throws IOException {
    ImageType type = ImageHeaderParserUtils.getType(parsers, byteBuffer);
    return isAnimatedWebpType(type);
  }

  /**
   * Only ImageType.ANIMATED_WEBP counts, so a still WEBP or any other type makes handles return
   * false.
   */
  public final boolean isAnimatedWebpType(ImageType imageType) {
    return imageType == ImageType.ANIMATED_WEBP;
  }

  public static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {
    public final AnimatedWebpDecoder decoder;

    public ByteBufferDecoder(AnimatedWebpDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public Resource<Drawable> decode(@NonNull ByteBuffer source, int width, int height,
                                           @NonNull Options options)
        throws IOException {

      ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
      return decoder.decode(imageSource, width, height, options);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) throws IOException {
      return decoder.isAnimatedWebpBuffer(source);
    }
  }

  public static final class StreamDecoder implements ResourceDecoder<InputStream, Drawable> {
    public final AnimatedWebpDecoder decoder;

    public StreamDecoder(AnimatedWebpDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public Resource<Drawable> decode(@NonNull InputStream source, int width, int height,
                                   @NonNull Options options)
        throws IOException {

      ImageDecoder.Source imageSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
      return decoder.decode(imageSource, width, height, options);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
      return decoder.isAnimatedWebpStream(source);
    }
  }

  public static final class AnimatedDrawableResource
      implements Resource<Drawable> {
    /**
     * Extra multiplier applied on top of the ARGB_8888 per-pixel size in getSize.
     */
    public static final int BYTES_PER_PIXEL = 2;
    public final AnimatedImageDrawable drawable;

    public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
      this.drawable = drawable;
    }

    @Override
    public int getSize() {
      // Estimate is width times height times the ARGB_8888 byte count times BYTES_PER_PIXEL. If
      // getBytesPerPixel returns 4, a 100 by 50 image gives 100*50*4*2 = 40000 bytes.
      return drawable.getIntrinsicWidth()
          * drawable.getIntrinsicHeight()
          * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888)
          * BYTES_PER_PIXEL;
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
      return Drawable.class;
    }

    @NonNull
    @Override
    public AnimatedImageDrawable get() {
      return drawable;
    }

    @Override
    public void recycle() {
      // Recycling only stops playback and drops animation callbacks; nothing else is released
      // here.
      drawable.stop();
      drawable.clearAnimationCallbacks();
    }
  }
}
