/*
 * Holds one emoji with its character text, a face name and an int id, each set through setters
 * after construction.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class EmojiEntry implements Serializable {
    private String character;
    private String faceName;
    /**
     * id starts at 0 until setId runs.
     */
    private int id;

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
