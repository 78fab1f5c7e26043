/*
 * Carries the price and the identifiers of one paid chat media item, so it can travel as a
 * Parcelable in a dialog's arguments. The constructor that takes a Parcel reads the fields in
 * exactly the order in which writeToParcel writes them.
 */
package com.priretec.chat.module.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A paid private image or video in a chat: what unlocking it costs and which media it opens.
 */
public final class UnlockMessageModel implements Parcelable {
    public final int price;
    public final String messageId;
    public final String targetJid;
    public final String url;
    public final String category;
    public final String mediaKey;

    public UnlockMessageModel(int price, String messageId, String targetJid, String url, String category, String mediaKey) {
        this.price = price;
        this.messageId = messageId;
        this.targetJid = targetJid;
        this.url = url;
        this.category = category;
        this.mediaKey = mediaKey;
    }

    private UnlockMessageModel(Parcel in) {
        // The read order here matches the write order below: the int price comes first, then the
        // five strings; changing one side alone shifts every field.
        this(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(price);
        dest.writeString(messageId);
        dest.writeString(targetJid);
        dest.writeString(url);
        dest.writeString(category);
        dest.writeString(mediaKey);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the model holds no file descriptors.
        return 0;
    }

    /**
     * Used by the Parcel machinery to rebuild the model, for example when getParcelable reads the
     * unlock dialog's argument.
     */
    public static final Creator<UnlockMessageModel> CREATOR = new Creator<UnlockMessageModel>() {
        @Override
        public UnlockMessageModel createFromParcel(Parcel in) {
            return new UnlockMessageModel(in);
        }

        @Override
        public UnlockMessageModel[] newArray(int size) {
            return new UnlockMessageModel[size];
        }
    };
}
