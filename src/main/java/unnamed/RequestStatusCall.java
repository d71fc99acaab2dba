/*
 * Calls the one-argument zza on RemoteMediaClient.d(client) with only g, holding the monitor of
 * RemoteMediaClient.c(client); an IOException becomes a status 2100 result.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

public class RequestStatusCall extends RemoteMediaClient.b
{

    final RemoteMediaClient client;

    public RequestStatusCall(RemoteMediaClient remotemediaclient, GoogleApiClient googleapiclient)
    {
        super(googleapiclient);
        client = remotemediaclient;
    }

    @Override
    protected void a(zze castClient)
    {
        synchronized (RemoteMediaClient.c(client))
        {
            try
            {
                RemoteMediaClient.d(client).zza(g);
            }
            catch (IOException ioexception)
            {
                // As in the other call classes, the failure is reported rather than thrown, so the
                // caller still receives a result.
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
