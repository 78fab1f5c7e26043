// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
// An anchor's profile video: cover, playable url (empty until bought when it is private), id and price.
package co.chatsdk.core.types;

import android.os.Parcel;
import android.os.Parcelable;

public class AnchorVideoInfo implements Parcelable {
    public String coverUrl;
    public String videoUrl;
    public String videoId;
    public int price;
    /** A public video (not one to unlock). */
    public boolean isPublic;

    public AnchorVideoInfo() {
    }

    protected AnchorVideoInfo(Parcel in) {
        coverUrl = in.readString();
        videoUrl = in.readString();
        videoId = in.readString();
        price = in.readInt();
        isPublic = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coverUrl);
        dest.writeString(videoUrl);
        dest.writeString(videoId);
        dest.writeInt(price);
        dest.writeInt(isPublic ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnchorVideoInfo> CREATOR = new Creator<AnchorVideoInfo>() {
        @Override
        public AnchorVideoInfo createFromParcel(Parcel in) {
            return new AnchorVideoInfo(in);
        }

        @Override
        public AnchorVideoInfo[] newArray(int size) {
            return new AnchorVideoInfo[size];
        }
    };
}
