/*
 * Holds one application's control code and URL as a media metadata entry that can be passed
 * through a Parcel. The parcel holds the URL first and the control code second. CREATOR reads them
 * in that order and writeToParcel writes them in it, so changing one side alone swaps the fields.
 */
package ait;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

import android.os.Parcel;
import android.os.Parcelable;

public final class AitEntry implements Metadata.Entry {
    public static final Parcelable.Creator<AitEntry> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            String url = parcel.readString();
            // A null string read from the parcel fails here with NullPointerException instead of
            // producing an entry with a null url.
            url.getClass();
            int controlCode = parcel.readInt();
            return new AitEntry(controlCode, url);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new AitEntry[i];
        }
    };
    public final int controlCode;
    public final String url;

    public AitEntry(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Null means the entry wraps no other metadata format, which matches getWrappedMetadataBytes
     * also returning null.
     */
    @Override // androidx.media3.common.Metadata.Entry
    public final Format getWrappedMetadataFormat() {
        return null;
    }

    /**
     * Left empty, so this entry adds nothing to media metadata.
     */
    @Override // androidx.media3.common.Metadata.Entry
    public final void populateMediaMetadata(MediaMetadata.Builder builder) {
    }

    public final String toString() {
        return "Ait(controlCode=" + controlCode + ",url=" + url + ")";
    }

    @Override // androidx.media3.common.Metadata.Entry
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(url);
        parcel.writeInt(controlCode);
    }
}
