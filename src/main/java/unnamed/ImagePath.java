package unnamed;

// An image file that needs its own decoder (TIFF, HEIF); implemented by TiffImage and HeifImage.
public interface ImagePath {
    String getPath();
}
