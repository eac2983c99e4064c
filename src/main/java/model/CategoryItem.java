package model;

import java.io.Serializable;

/** An entry of the server's Category lists: id, name and image URL. */
public class CategoryItem implements Serializable {
    public final String id;
    public final String name;
    public final String image;

    public CategoryItem(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
