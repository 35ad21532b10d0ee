package com.business.opportunities.employees.entity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.Serializable;

public class IMGroupDescEntity implements Serializable{
    private int sId;
    private int allSilence;

    // Parses a group description. Null or empty gives null, as Gson does; a description that is
    // not this JSON (e.g. plain text set by another client) gives a fresh entity.
    public static IMGroupDescEntity fromDescription(String description) {
        try {
            return new Gson().fromJson(description, IMGroupDescEntity.class);
        } catch (JsonParseException e) {
            return new IMGroupDescEntity();
        }
    }

    public int getSId() {
        return sId;
    }

    public void setSId(int sId) {
        this.sId = sId;
    }

    public int getAllSilence() {
        return allSilence;
    }

    public void setAllSilence(int allSilence) {
        this.allSilence = allSilence;
    }
}
