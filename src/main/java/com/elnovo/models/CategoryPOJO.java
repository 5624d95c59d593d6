/*
 * Holds one category as Gson reads it from JSON: name, name_kor and three preview values mapped by
 * SerializedName. wallsCount has no annotation and is filled through its setter.
 */
package com.elnovo.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryPOJO implements Serializable {

    @SerializedName("name")
    public String name;

    @SerializedName("name_kor")
    public String name_kor;

    /**
     * Has no SerializedName, so under Gson's default naming it is matched by its field name; it is
     * 0 when that key is absent and until setWallsCount sets it.
     */
    public int wallsCount;

    @SerializedName("preview1")
    public String preview1;

    @SerializedName("preview2")
    public String preview2;

    @SerializedName("preview3")
    public String preview3;


    public String getName() {
        return name;
    }

    public String getNameKor() { return name_kor; }

    public String getPreview1() {
        return preview1;
    }

    public String getPreview2() {
        return preview2;
    }

    public String getPreview3() {
        return preview3;
    }

    public int getWallsCount() {
        return wallsCount;
    }

    public void setWallsCount(int wallsCount) {
        this.wallsCount = wallsCount;
    }

}
