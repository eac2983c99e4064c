package model;

import java.io.Serializable;

/** A text row (a notification): id, title, subtitle (the message) and detail (the date). */
public class TextItem implements Serializable {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String detail;

    public TextItem(String id, String title, String subtitle, String detail) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
    }
}
