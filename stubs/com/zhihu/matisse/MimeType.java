// Stand-in for Matisse (com.zhihu.matisse, picture picker library): the kinds of media that the picker offers.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    IMAGE("image/*"),
    VIDEO("video/*");

    private final String type;

    MimeType(String type) {
        this.type = type;
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(IMAGE);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(VIDEO);
    }

    static String intentType(Set<MimeType> mimeTypes) {
        return mimeTypes.size() == 1 ? mimeTypes.iterator().next().type : "*/*";
    }
}
