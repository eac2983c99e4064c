// Stand-in for a media3 progressive media period: keeps the seek map its extractor reports.
package source;

import extractor.SeekInfo;

public class RadioListAdapter {
    public SeekInfo seekInfo;

    public void onSeekInfo(SeekInfo info) {
        this.seekInfo = info;
    }
}
