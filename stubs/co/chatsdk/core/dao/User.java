// Stands in for the app's fork of its chat SDK (co.chatsdk, not served): written from the app's calls.
// A chat user, one row of USER: its jid (ENTITY_ID) and a JSON METADATA column with the profile.
package co.chatsdk.core.dao;

import android.database.Cursor;

import java.util.Map;

public class User extends ChatEntity {
    String entityID;
    Map<String, Object> metadata = readMap(null);

    public User() {
    }

    public User(String entityID) {
        this.entityID = entityID;
    }

    public String getEntityID() {
        return entityID;
    }

    private String meta(String key) {
        Object value = metadata.get(key);
        return value == null ? null : value.toString();
    }

    private void setMeta(String key, Object value) {
        if (value == null) {
            metadata.remove(key);
        } else {
            metadata.put(key, value);
        }
    }

    public String getName() {
        return meta("name");
    }

    public void setName(String name) {
        setMeta("name", name);
    }

    public String getAvatarURL() {
        return meta("avatar-url");
    }

    public void setAvatarURL(String avatarURL) {
        setMeta("avatar-url", avatarURL);
    }

    public String getCountryCode() {
        return meta("country-code");
    }

    public void setCountryCode(String countryCode) {
        setMeta("country-code", countryCode);
    }

    public String getLang() {
        return meta("lang");
    }

    public void setLang(String lang) {
        setMeta("lang", lang);
    }

    public Integer getGender() {
        String gender = meta("gender");
        return gender == null ? null : Integer.valueOf(gender);
    }

    public void setGender(Integer gender) {
        setMeta("gender", gender);
    }

    /** The gender as the match service names it: 1 male, 2 female. */
    public String getGenderStr() {
        Integer gender = getGender();
        return gender == null ? "" : gender == 1 ? "male" : gender == 2 ? "female" : "";
    }

    public String getDateOfBirth() {
        return meta("date-of-birth");
    }

    public void setDateOfBirth(String dateOfBirth) {
        setMeta("date-of-birth", dateOfBirth);
    }

    public String getAboutMe() {
        return meta("about-me");
    }

    public void setAboutMe(String aboutMe) {
        setMeta("about-me", aboutMe);
    }

    public String getTalent() {
        return meta("talent");
    }

    public void setTalent(String talent) {
        setMeta("talent", talent);
    }

    public String getWelCome() {
        return meta("welcome");
    }

    public void setWelCome(String welcome) {
        setMeta("welcome", welcome);
    }

    @Override
    Object[] columnValues() {
        return new Object[]{entityID, writeMap(metadata)};
    }

    @Override
    void readColumns(Cursor cursor, int offset) {
        entityID = string(cursor, offset);
        metadata = readMap(string(cursor, offset + 1));
    }
}
