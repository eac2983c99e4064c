// Stand-in for Firebase In-App Messaging's internal analytics event record, serialized as bytes.
package dispatch;

public class EventRecord {
    public final String campaignId;
    public final String projectNumber;
    public final EventType eventType;

    public EventRecord(String campaignId, String projectNumber, EventType eventType) {
        this.campaignId = campaignId;
        this.projectNumber = projectNumber;
        this.eventType = eventType;
    }

    public byte[] toByteArray() {
        return (campaignId + "|" + projectNumber + "|" + eventType).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
