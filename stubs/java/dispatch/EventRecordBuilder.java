// Stand-in for Firebase In-App Messaging's internal builder of an analytics event record.
package dispatch;

public class EventRecordBuilder {
    public final String campaignId;
    public final String projectNumber;
    public EventType eventType;

    public EventRecordBuilder(String campaignId, String projectNumber) {
        this.campaignId = campaignId;
        this.projectNumber = projectNumber;
    }

    public EventRecordBuilder setEventType(EventType type) {
        this.eventType = type;
        return this;
    }

    public Object build() {
        return new EventRecord(campaignId, projectNumber, eventType);
    }
}
