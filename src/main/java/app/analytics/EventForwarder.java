/*
 * Passes measurement events to an EventReceiver only when the event name is in the allowed set
 * that EventNameFilter.accept maintains. Before delivery through the filter's EventRelay, the name
 * is replaced by the result of zzji.zza when that result is non-null.
 */
package app.analytics;

import app.bridge.EventRelay;
import app.collect.FixedArrayList;
import app.events.EventReceiver;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzji;

public final class EventForwarder implements AppMeasurementSdk.OnEventListener
{
    public final EventNameFilter filter;

    public EventForwarder(EventNameFilter filter)
    {
        this.filter = filter;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp)
    {
        EventNameFilter filter = this.filter;
        // The allowed-set check uses the incoming name before any replacement; origin, params and
        // timestamp are never read.
        if(!filter.allowedNames.contains(name))
        {
            return;
        }
        else
        {
            Bundle bundle = new Bundle();
            FixedArrayList rules = EventNameRules.NAMES;
            String s = zzji.zza(name);
            if(s != null)
                name = s;
            bundle.putString("events", name);
            EventRelay relay = filter.listener;
            relay.getClass();
            name = bundle.getString("events");
            ((EventReceiver)relay.receiver).receive(name);
        }
    }
}
