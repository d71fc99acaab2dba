/*
 * Passes the custom JSON to the two-argument zza on RemoteMediaClient.d(client) while holding the
 * monitor of RemoteMediaClient.c(client); an IOException becomes a status 2100 result.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

public class SendCustomDataCall extends RemoteMediaClient.b
{

    final RemoteMediaClient client;
    final JSONObject customData;

    public SendCustomDataCall(RemoteMediaClient remotemediaclient, GoogleApiClient googleapiclient, JSONObject jsonobject)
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
                // Apart from this method name, the class matches the two other JSON-only calls,
                // which use zzb and zzc on the same object.
                RemoteMediaClient.d(client).zza(g, customData);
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
