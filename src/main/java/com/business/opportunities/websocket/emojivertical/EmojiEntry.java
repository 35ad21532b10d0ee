/*
 * A plain holder whose fields start at 0 and null until the setters run. faceName can be set but
 * has no getter here, while id and character have both.
 */
package com.business.opportunities.websocket.emojivertical;

/** One cell of the emoji keyboard: its picture, the text it stands for (such as "[微笑]") and the picture's name. */
public class EmojiEntry {

    private int id;
    private String character;
    private String faceName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }
}
