/*
 * Holds the text of one list row as plain strings, filled from a server JSON object by parse or
 * through the setters and handed back unchanged by the getters.
 */
package com.example.user.my_ouote.First;

import org.json.JSONObject;

/**
 * One row of a list: an event of the events feed, or a crush name of an event's list.
 */
public class Model {
    private String thumbnail;
    private String title;
    private String desc;
    private String date;
    private String location;
    private String time;
    private String mapDetails;
    private String c_location;
    private String y_name;

    /** An item of a server list. optString returns "" for a missing key, so no field is null. */
    static Model parse(JSONObject post) {
        Model item = new Model();
        item.setThumbnail(post.optString("thumbnail"));
        item.setLocation(post.optString("location"));
        item.setTitle(post.optString("title"));
        item.setC_location(post.optString("c_location"));
        item.setY_name(post.optString("y_name"));
        item.setDate(post.optString("date"));
        item.setTime(post.optString("time"));
        item.setDesc(post.optString("desc"));
        // map_details is the one JSON key whose name differs from its field, mapDetails.
        item.setMapDetails(post.optString("map_details"));
        return item;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMapDetails() {
        return mapDetails;
    }

    public void setMapDetails(String mapDetails) {
        this.mapDetails = mapDetails;
    }

    public String getC_location() {
        return c_location;
    }

    public void setC_location(String c_location) {
        this.c_location = c_location;
    }

    public String getY_name() {
        return y_name;
    }

    public void setY_name(String y_name) {
        this.y_name = y_name;
    }
}
