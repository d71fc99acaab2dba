/*
 * Sends the volume level and custom JSON through zza on RemoteMediaClient.d(client) while holding
 * the monitor of RemoteMediaClient.c(client). An IOException, IllegalStateException or
 * IllegalArgumentException from the send becomes a status 2100 result.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

public class SetVolumeCall extends RemoteMediaClient.b
{

    final RemoteMediaClient client;
    final double volume;
    final JSONObject customData;

    public SetVolumeCall(RemoteMediaClient remotemediaclient, GoogleApiClient googleapiclient, double level, JSONObject jsonobject)
    {
        super(googleapiclient);
        client = remotemediaclient;
        // Stored without a range check here; if zza rejects the value with an
        // IllegalArgumentException, the catch in a reports it as status 2100.
        volume = level;
        customData = jsonobject;
    }

    @Override
    protected void a(zze castClient)
    {
        synchronized (RemoteMediaClient.c(client))
        {
            try
            {
                RemoteMediaClient.d(client).zza(g, volume, customData);
                return;
            }
            catch (IllegalStateException | IllegalArgumentException | IOException exception)
            {
                zzc(zzc(new Status(2100)));
            }
        }
    }

    @Override
    protected void zza(Api.zzb apiClient)
    {
        a((zze) apiClient);
    }
}
