package model;

import java.io.Serializable;

/** The app's details from the server (app_details), kept in the local database for offline use. */
public class AboutItem implements Serializable {
    public final String appName;
    public final String appLogo;
    public final String appVersion;
    public final String author;
    public final String contact;
    public final String email;
    public final String website;
    public final String description;
    public final String developedBy;

    public AboutItem(String appName, String appLogo, String appVersion, String author, String contact,
                     String email, String website, String description, String developedBy) {
        this.appName = appName;
        this.appLogo = appLogo;
        this.appVersion = appVersion;
        this.author = author;
        this.contact = contact;
        this.email = email;
        this.website = website;
        this.description = description;
        this.developedBy = developedBy;
    }
}
