/*
 * Carries either one wallpaper as Gson reads it from JSON or one native ad placed in the same
 * list. The constructors mark the kind by id: -2 with a NativeAd, -1 for an empty item, or an id
 * given by the caller. assignIds later replaces ids with list positions.
 */
package com.elnovo.models;

import com.facebook.ads.NativeAd;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WallsPOJO implements Serializable {

    /**
     * Has no SerializedName; it is set by the constructors and by setId.
     */
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("url")
    public String url;

    @SerializedName("categories")
    public String categories;

    @SerializedName("premium")
    public boolean premium;

    /**
     * Null for items built with the five-argument or no-argument constructors; set only by the
     * NativeAd constructor or setNativeAd.
     */
    public NativeAd nativeAd;


    public String getCategories() {
        return categories;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * Builds an entry that carries only an ad, with id -2 and every wallpaper field empty.
     */
    public WallsPOJO(NativeAd nativeAd) {
        this.id = -2;
        this.name = null;
        this.url = null;
        this.categories = null;
        this.premium = false;
        this.nativeAd = nativeAd;

    }

    public WallsPOJO(int id, String name, String url, String categories, boolean premium) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.categories = categories;
        this.premium = premium;
        this.nativeAd = null;

    }

    /**
     * Gson can use this no-argument constructor; id starts at -1 until setId changes it.
     */
    public WallsPOJO() {
        this.id = -1;
        this.name = null;
        this.url = null;
        this.categories = null;
        this.premium = false;
        this.nativeAd = null;
    }
}
