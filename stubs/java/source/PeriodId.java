// Stand-in for media3's MediaPeriodId: the period's uid and its ad position (-1 when not an ad).
package source;

import java.util.Objects;

public final class PeriodId {
    public final Object periodUid;
    public final int adGroupIndex;

    public PeriodId(Object periodUid, int adGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PeriodId && Objects.equals(periodUid, ((PeriodId) obj).periodUid) && adGroupIndex == ((PeriodId) obj).adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, adGroupIndex);
    }
}
