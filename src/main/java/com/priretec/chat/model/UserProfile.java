/*
 * Holds a user's profile for display, filled by convert from a chat-store User or restored from a
 * Parcel. Setters for name, gender, country code and about fire notifyPropertyChanged so bound
 * views refresh; the other setters change their field silently. Equality and hash use only the
 * jid. The birthday is kept as an object but is written to the parcel as text.
 */
package com.priretec.chat.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import co.chatsdk.core.dao.User;
import co.chatsdk.core.types.AnchorVideoInfo;

/**
 * A user's profile as the screens show it, read from a chat user. Bindings observe it: the setters
 * of name, gender, country code and about tell them which property changed.
 */
public class UserProfile extends BaseObservable implements Parcelable {
    /** Property ids the profile bindings listen for. */
    private static final int PROPERTY_ABOUT = 1;
    private static final int PROPERTY_COUNTRY_CODE = 11;
    private static final int PROPERTY_GENDER = 16;
    private static final int PROPERTY_NAME = 48;

    private String jId;
    private String name;
    private String avatarUrl;
    /**
     * Kept as int: a null gender from the User or from setGender becomes 0.
     */
    private int gender;
    private String countryCode;
    private Birthday birthday;
    private String about;
    private String talent;
    private String welcome;
    private String language;
    private String goddessCoverUrl;
    private AnchorVideoInfo video;
    /**
     * Starts empty rather than null, so getAlbums never returns null and the Parcel constructor
     * can fill this list in place.
     */
    private List<String> albums = new ArrayList<>();

    public UserProfile() {
    }

    public static UserProfile convert(User user) {
        UserProfile profile = new UserProfile();
        // A null user yields a blank profile: null strings, gender 0, no birthday and an empty
        // album list.
        if (user == null) {
            return profile;
        }
        profile.jId = user.getEntityID();
        profile.name = user.getName();
        profile.avatarUrl = user.getAvatarURL();
        Integer gender = user.getGender();
        profile.gender = gender == null ? 0 : gender;
        profile.countryCode = user.getCountryCode();
        // An empty or malformed date gives a null birthday rather than an error.
        profile.birthday = Birthday.parseFormatedString(user.getDateOfBirth());
        profile.about = user.getAboutMe();
        profile.talent = user.getTalent();
        profile.welcome = user.getWelCome();
        profile.language = user.getLang();
        // The cover url, video and albums are not read from the User, so a converted profile
        // leaves them null or empty.
        return profile;
    }

    public String getJId() {
        return jId;
    }

    /** The numeric user id inside the jid ("user_12345@host" gives 12345), or 0. */
    public long getVChatId() {
        if (jId == null) {
            return 0L;
        }
        // For "user_12345@host", start is 5 and end is 10, giving "12345". With no underscore,
        // indexOf returns -1 and start becomes 0, so "987@host" parses to 987.
        int start = jId.indexOf('_') + 1;
        int end = jId.indexOf('@');
        // A jid without '@' is read to its end.
        if (end < 0) {
            end = jId.length();
        }
        try {
            // An empty span, as in "user_@host", or non-numeric characters give 0.
            return end > start ? Long.parseLong(jId.substring(start, end)) : 0L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(PROPERTY_NAME);
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /** 1 male, 2 female, 0 unknown. */
    public int getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender == null ? 0 : gender;
        notifyPropertyChanged(PROPERTY_GENDER);
    }

    /** The gender as the match service names it. */
    public String getGenderStr() {
        return gender == 1 ? "male" : gender == 2 ? "female" : "";
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        notifyPropertyChanged(PROPERTY_COUNTRY_CODE);
    }

    public Birthday getBirthday() {
        return birthday;
    }

    public void setBirthday(Birthday birthday) {
        this.birthday = birthday;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
        notifyPropertyChanged(PROPERTY_ABOUT);
    }

    public String getTalent() {
        return talent;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    public String getLanguage() {
        return language;
    }

    public String getGoddessCoverUrl() {
        return goddessCoverUrl;
    }

    /** The anchor's intro video, or null. */
    public AnchorVideoInfo getVideo() {
        return video;
    }

    /** The anchor's album image urls. */
    public List<String> getAlbums() {
        return albums;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Two profiles with null jids count as equal, because TextUtils.equals treats two nulls as
        // equal.
        return o instanceof UserProfile && TextUtils.equals(jId, ((UserProfile) o).jId);
    }

    @Override
    public int hashCode() {
        // Matches equals: only the jid is hashed, so equal profiles share a hash.
        return jId == null ? 0 : jId.hashCode();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field on
     * only one side shifts every later read.
     */
    protected UserProfile(Parcel in) {
        jId = in.readString();
        name = in.readString();
        avatarUrl = in.readString();
        gender = in.readInt();
        countryCode = in.readString();
        // The birthday comes back by parsing its text, so the null written for a missing birthday
        // reads back as null.
        birthday = Birthday.parseFormatedString(in.readString());
        about = in.readString();
        talent = in.readString();
        welcome = in.readString();
        language = in.readString();
        goddessCoverUrl = in.readString();
        video = in.readParcelable(AnchorVideoInfo.class.getClassLoader());
        // Fills the list the field initializer already created, which exists before this body
        // runs.
        in.readStringList(albums);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jId);
        dest.writeString(name);
        dest.writeString(avatarUrl);
        dest.writeInt(gender);
        dest.writeString(countryCode);
        // Written as "yyyy-MM-dd" text, or as null when there is no birthday, to be parsed back in
        // the Parcel constructor.
        dest.writeString(birthday == null ? null : birthday.toFormatedString());
        dest.writeString(about);
        dest.writeString(talent);
        dest.writeString(welcome);
        dest.writeString(language);
        dest.writeString(goddessCoverUrl);
        dest.writeParcelable(video, flags);
        dest.writeStringList(albums);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR; it builds profiles through the Parcel constructor.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    /** A date of birth; its text form is "yyyy-MM-dd", the form the chat user stores. */
    public static class Birthday {
        public final int year;
        public final int month;
        public final int day;

        public Birthday(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public String toFormatedString() {
            // Locale.US keeps the digits ASCII: Birthday(1995, 3, 7) gives "1995-03-07".
            return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
        }

        /** Reads "yyyy-MM-dd"; null when the text is empty or not of that form. */
        public static Birthday parseFormatedString(String text) {
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            // The text is trimmed first. "1995-03-07" splits into three parts and gives
            // Birthday(1995, 3, 7), while "1995/03/07" stays a single part and gives null.
            String[] parts = text.trim().split("-");
            if (parts.length != 3) {
                return null;
            }
            try {
                // A part that is not an integer, such as "19x5", makes parseInt throw, and the
                // result is null.
                return new Birthday(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }
}
