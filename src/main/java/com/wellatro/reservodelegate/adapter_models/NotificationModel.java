package com.wellatro.reservodelegate.adapter_models;

/**
 * One notification row: its title, the time it was sent and its text.
 */
public class NotificationModel {
    private String title, time, body;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
