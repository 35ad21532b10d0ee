// Stand-in for JMessage's UserInfo (cn.jpush.im): a user of the in-process messaging server
// (see InProcessServer).
package cn.jpush.im.android.api.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.callback.DownloadAvatarCallback;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.api.BasicCallback;

public class UserInfo {
    String userName;
    String appKey;
    long userId;
    String nickname = "";
    String signature = "";
    String noteName = "";
    String noteText = "";
    String avatarPath;
    Gender gender = Gender.unknown;
    long birthday;
    final Map<String, String> extras = new HashMap<>();

    public UserInfo() {
    }

    public enum Gender {
        male, female, unknown
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    public long getUserID() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSignature() {
        return signature;
    }

    public Gender getGender() {
        return gender;
    }

    public String getExtra(String key) {
        return extras.get(key);
    }

    public void setUserExtras(String key, String value) {
        extras.put(key, value);
    }

    public void setUserExtras(Map<String, String> map) {
        extras.putAll(map);
    }

    public String getNotename() {
        return noteName;
    }

    public String getNoteText() {
        return noteText;
    }

    public void updateNoteName(String noteName, BasicCallback callback) {
        this.noteName = noteName;
        InProcessServer.answer(callback, 0, "Success");
    }

    public void updateNoteText(String noteText, BasicCallback callback) {
        this.noteText = noteText;
        InProcessServer.answer(callback, 0, "Success");
    }

    /** The note name, else the nickname, else the user name. */
    public String getDisplayName() {
        if (noteName != null && !noteName.isEmpty()) {
            return noteName;
        }
        return nickname != null && !nickname.isEmpty() ? nickname : userName;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public File getAvatarFile() {
        return avatarPath == null ? null : new File(avatarPath);
    }

    /**
     * Gives the same file as getAvatarFile, whereas JMessage keeps a separate large avatar;
     * getBigAvatarBitmap likewise decodes that one file.
     */
    public File getBigAvatarFile() {
        return getAvatarFile();
    }

    public void getAvatarFileAsync(DownloadAvatarCallback callback) {
        File avatar = getAvatarFile();
        // Nothing is downloaded here, unlike in JMessage: the callback gets the path already
        // known, or code 2 and a null file when there is none.
        InProcessServer.onMain(() -> callback.gotResult(avatar != null ? 0 : 2, avatar != null ? "Success" : "No avatar", avatar));
    }

    public void getAvatarBitmap(GetAvatarBitmapCallback callback) {
        File avatar = getAvatarFile();
        Bitmap bitmap = avatar == null ? null : BitmapFactory.decodeFile(avatar.getAbsolutePath());
        InProcessServer.onMain(() -> callback.gotResult(bitmap != null ? 0 : 2, bitmap != null ? "Success" : "No avatar", bitmap));
    }

    public void getBigAvatarBitmap(GetAvatarBitmapCallback callback) {
        getAvatarBitmap(callback);
    }

    /** Nothing in the app makes friends (see ContactManager), so no user is one. */
    public boolean isFriend() {
        return false;
    }

    public void removeFromFriendList(BasicCallback callback) {
        InProcessServer.answer(callback, InProcessServer.NOT_FOUND, "Not a friend");
    }

    /** 1 when the logged-in user has silenced this user. */
    public int getNoDisturb() {
        return InProcessServer.getNoDisturb("single:" + userName);
    }

    public void setNoDisturb(int noDisturb, BasicCallback callback) {
        InProcessServer.setNoDisturb("single:" + userName, noDisturb, callback);
    }

    /** 1 when the logged-in user has blocked this user; nothing in the app blocks one. */
    public int getBlacklist() {
        return 0;
    }
}
