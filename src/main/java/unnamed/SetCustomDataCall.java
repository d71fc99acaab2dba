/*
 * Passes the custom JSON to zzb on RemoteMediaClient.d(client) while holding the monitor of
 * RemoteMediaClient.c(client); an IOException becomes a status 2100 result.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

public class SetCustomDataCall extends RemoteMediaClient.b
{

    final RemoteMediaClient client;
    final JSONObject customData;

    public SetCustomDataCall(RemoteMediaClient remotemediaclient, GoogleApiClient googleapiclient, JSONObject jsonobject)
    {
        super(googleapiclient);
        client = remotemediaclient;
        customData = jsonobject;
    }

    @Override
    protected void a(zze castClient)
    {
        synchronized (RemoteMediaClient.c(client))
        {
            try
            {
                // zzb is what separates this call from the two other JSON-only calls, which send
                // the same kind of argument through zza and zzc.
                RemoteMediaClient.d(client).zzb(g, customData);
            }
            catch (IOException ioexception)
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
