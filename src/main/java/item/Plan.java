package item;

/** One subscription plan of the billing screen: its store product id, name, description, days, price and currency. */
public final class Plan {
    public final String id;
    public final String name;
    public final String description;
    public final String duration;
    public final String price;
    public final String currency;

    public Plan(String id, String name, String description, String duration, String price, String currency) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.duration = duration;
        this.price = price;
        this.currency = currency;
    }
}
