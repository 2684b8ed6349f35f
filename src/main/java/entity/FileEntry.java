package entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A file handed to the file preview: its path on disk and its content (MIME) type. */
public final class FileEntry implements Parcelable {
    private final String filePath;
    private final String fileContentType;

    public FileEntry(String filePath, String fileContentType) {
        this.filePath = filePath;
        this.fileContentType = fileContentType;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileContentType() {
        return fileContentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeString(fileContentType);
    }

    public static final Creator<FileEntry> CREATOR = new Creator<FileEntry>() {
        @Override
        public FileEntry createFromParcel(Parcel source) {
            return new FileEntry(source.readString(), source.readString());
        }

        @Override
        public FileEntry[] newArray(int size) {
            return new FileEntry[size];
        }
    };
}
