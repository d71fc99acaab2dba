/*
 * Passes the custom JSON to zzc on the object that RemoteMediaClient.d returns for the client,
 * while holding the monitor of the object RemoteMediaClient.c returns. The framework entry zza
 * casts its argument to zze and forwards to a, where the send happens.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

public class GetCustomDataCall extends RemoteMediaClient.b
{

    final RemoteMediaClient client;
    final JSONObject customData;

    public GetCustomDataCall(RemoteMediaClient remotemediaclient, GoogleApiClient googleapiclient, JSONObject jsonobject)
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
                RemoteMediaClient.d(client).zzc(g, customData);
            }
            catch (IOException ioexception)
            {
                // The inner zzc builds a result from the Status and the outer zzc delivers it, so
                // an IOException reaches the caller as status 2100 instead of being thrown.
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
