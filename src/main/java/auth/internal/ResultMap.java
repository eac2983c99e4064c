package auth.internal;

import java.util.Map;

import org.json.JSONObject;

import div.error.AdData;
import ads.OnAdListener;
import support.FormatSupport;

public final class ResultMap implements OnAdListener {
    public Map values;

    @Override
    public AdData getOrThrow(String str, JSONObject object) {
        return FormatSupport.resolve(this, str, object);
    }

    @Override
    public AdData get(String str) {
        return (AdData) values.get(str);
    }
}
