/*
 * Sends the stored long array through zza on RemoteMediaClient.d(client), with no custom JSON,
 * while holding the monitor of RemoteMediaClient.c(client); an IOException becomes a status 2100
 * result.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

public class SetActiveTrackIdsCall extends RemoteMediaClient.b
{

    final RemoteMediaClient client;
    /**
     * The caller's array is kept by reference and read only when a runs, so any change made to it
     * before then is what gets sent.
     */
    final long trackIds[];

    public SetActiveTrackIdsCall(RemoteMediaClient remotemediaclient, GoogleApiClient googleapiclient, long ids[])
    {
        super(googleapiclient);
        client = remotemediaclient;
        trackIds = ids;
    }

    @Override
    protected void a(zze castClient)
    {
        synchronized (RemoteMediaClient.c(client))
        {
            try
            {
                RemoteMediaClient.d(client).zza(g, trackIds);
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
