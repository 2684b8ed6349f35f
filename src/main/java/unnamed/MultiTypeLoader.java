/*
 * Resource decoder whose input type is set by kind: 0 wraps a File, 1 parses SVG from an
 * InputStream, 2 wraps a Bitmap, and any other kind wraps a Drawable. canDecode returns true for
 * every kind once its cast succeeds. A value of the wrong type for the kind therefore fails with
 * ClassCastException rather than returning false.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.File;
import java.io.InputStream;

public final class MultiTypeLoader implements ResourceDecoder2 {
  public final byte kind;

  public MultiTypeLoader(byte kind) {
    this.kind = kind;
  }

  @Override // unnamed.ResourceDecoder2
  public final TypedHolder2 decode(Object obj, int width, int height, LoadOptions options) {
    byte b = this.kind;
    if (b != 0) {
      if (b == 1) {
        InputStream stream = (InputStream) obj;
        stream.getClass();
        options.getClass();
        try {
          // A stream that fails to parse as SVG gives a null result instead of an exception.
          return new PictureDrawableResult(SVG.getFromInputStream(stream));
        } catch (SVGParseException unused) {
          return null;
        }
      } else if (b != 2) {
        Drawable drawable = (Drawable) obj;
        // A null drawable gives a null result; the other kinds do not check for null here.
        if (drawable != null) {
          return new DrawableHolder(drawable, (byte) 1);
        }
        return null;
      } else {
        return new PictureDrawableResult((Bitmap) obj);
      }
    }
    File file = (File) obj;
    return new FileHolder(file);
  }

  @Override // unnamed.ResourceDecoder2
  public final boolean canDecode(Object obj, LoadOptions options) {
    switch (this.kind) {
      case 0:
        File file = (File) obj;
        // The cast is the only check; the file itself is not looked at.
        return true;
      case 1:
        ((InputStream) obj)
            .getClass();
        options.getClass();
        return true;
      case 2:
        Bitmap bitmap = (Bitmap) obj;
        return true;
      default:
        Drawable drawable = (Drawable) obj;
        return true;
    }
  }
}
